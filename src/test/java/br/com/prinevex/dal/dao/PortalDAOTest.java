/*
 * Runs each portal DAO against a fixture that criarContrato inserts before every test, after
 * DalTestBase has emptied the tables. The fixture has model 8, contract type 1, client 77, project
 * 30, version 40, a second equipment row and a line. Each test adds only the rows its DAO reads.
 * Many pair a positive lookup with a filtered-out case that must throw
 * EmptyResultDataAccessException, or IncorrectResultSizeDataAccessException when several rows
 * match.
 */
package br.com.prinevex.dal.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.prinevex.dal.DalTestBase;
import br.com.prinevex.dal.model.ComandosParametros;
import br.com.prinevex.dal.model.Contrato;
import br.com.prinevex.dal.model.HistoricoTermo;
import br.com.prinevex.dal.model.Instalador;
import br.com.prinevex.dal.model.ObrigacaoFinanceira;
import br.com.prinevex.dal.model.OrdemServico;
import br.com.prinevex.dal.model.TagSetupProjeto;
import br.com.prinevex.dal.model.Usuario;
import br.com.prinevex.dal.model.enums.ObservacaoEnum;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.dao.IncorrectResultSizeDataAccessException;

/**
 * Jobs 2 to 5, 13, 15, 16, 18, 19, 23, 24 and 27: contract 500 of vehicle 1 (plate ABC1234), with
 * equipment 10 and service order 100, in the portal database.
 */
public class PortalDAOTest extends DalTestBase {

	@Autowired
	private ClienteDAO clienteDAO;
	@Autowired
	private ComandosParametrosDAO comandosParametrosDAO;
	@Autowired
	private ContratoDAO contratoDAO;
	@Autowired
	private ContratoServicoDAO contratoServicoDAO;
	@Autowired
	private DominioDAO dominioDAO;
	@Autowired
	private HistoricoTermoDAO historicoTermoDAO;
	@Autowired
	private InstaladorDAO instaladorDAO;
	@Autowired
	private ObrigacaoFinanceiraDAO obrigacaoFinanceiraDAO;
	@Autowired
	private TipoObrigacaoTesteDAO tipoObrigacaoTesteDAO;
	@Autowired
	private OrdemServicoDAO ordemServicoDAO;
	@Autowired
	private SetupProjetoDAO setupProjetoDAO;
	@Autowired
	private TabelasCTDAO tabelasCTDAO;
	@Autowired
	private VeiculoDAO veiculoDAO;

	@Before
	public void criarContrato() {
		// The contract's coneqcoid 20 matches version 40's eveeqcoid, which points to project 30.
		// Equipment 10 has serial 123456, ESN10, the phone that joins it to the linha row, and
		// product 600. Equipment 11, serial 777, has no phone, product or equaraoid.
		portal.batchUpdate(new String[] {
			"INSERT INTO veiculo (veioid, veiplaca, veino_ano, veimlooid) VALUES (1, 'ABC1234', 2020, 8)",
			"INSERT INTO tipo_contrato VALUES (1, 'Carga', 'CIA1')",
			"INSERT INTO contrato (connumero, conclioid, conveioid, conequoid, coneqcoid, conno_tipo, condt_ini_vigencia, conalidoid_equipamento)"
					+ " VALUES (500, 77, 1, 10, 20, 1, '2026-01-02 03:04:05', 33)",
			"INSERT INTO ordem_servico (ordoid, ordconnumero, ordveioid) VALUES (100, 500, 1)",
			"INSERT INTO equipamento_projeto (eproid, eprtipo) VALUES (30, 'CG')",
			"INSERT INTO equipamento_versao (eveoid, eveeqcoid, eveprojeto) VALUES (40, 20, 30)",
			"INSERT INTO equipamento (equoid, equeveoid, equno_serie, equesn, equno_fone, equaraoid, equprdoid)"
					+ " VALUES (10, 40, 123456, 'ESN10', 11999990000, 5, 600), (11, 40, 777, 'ESN11', NULL, NULL, NULL)",
			"INSERT INTO linha VALUES (11999990000, 5, '8955000000000000001')",
			"INSERT INTO produto VALUES (600, true, 42), (601, false, 0)",
			"INSERT INTO contrato_teste_instalacao (cntieptpoid, cnticonoid, cntiordoid, cntiequoid) VALUES (1, 500, 100, 10)" });
	}

	@Test
	public void clienteDoVeiculo() {
		// 77 is the conclioid of the contract on vehicle 1.
		assertEquals(Long.valueOf(77), clienteDAO.buscaIdPorVeiculo(1L));
	}

	@Test
	public void parametrosDoComandoEmOrdem() {
		portal.update("INSERT INTO parametros VALUES (1, 'TMP'), (2, 'VEL')");
		// Command 80's two parameters are inserted in reverse, yet come back with TMP first. A
		// null minimum is returned as 0 and a null newLine as FALSE, as the asserts show. Command
		// 81's row is not included.
		portal.update("INSERT INTO comandos_parametros VALUES (80, 2, 2, NULL, 120, '80', true), (80, 1, 1, 10, 60, '30', NULL), (81, 1, 1, 0, 0, '', false)");

		List<ComandosParametros> parametros = comandosParametrosDAO.buscarParametros(80L);

		assertEquals(2, parametros.size());
		assertEquals("TMP", parametros.get(0).getParametro().getAbreviatura());
		assertEquals(Long.valueOf(10), parametros.get(0).getValorMinimoParametro());
		assertEquals(Boolean.FALSE, parametros.get(0).getNewLine());
		assertEquals("VEL", parametros.get(1).getParametro().getAbreviatura());
		assertEquals(Long.valueOf(0), parametros.get(1).getValorMinimoParametro());
		assertEquals("80", parametros.get(1).getValorDefaultParametro());
		// An unknown command gives an empty list rather than an exception.
		assertTrue(comandosParametrosDAO.buscarParametros(99L).isEmpty());
	}

	@Test
	public void dadosDoContratoParaCTAtivacaoEExpiracao() {
		Contrato contrato = new Contrato(500L);
		Calendar expira = Calendar.getInstance();
		// 1800000000000 ms is written and read back unchanged, so the column keeps the full
		// timestamp to the millisecond.
		expira.setTimeInMillis(1800000000000L);
		contrato.setDtExpiraTestePortal(expira);
		assertEquals(Integer.valueOf(1), contratoDAO.atualizaDataExpiracao(contrato));
		assertEquals(1800000000000L, portal.queryForObject("SELECT condt_expira_teste_portal FROM contrato", Date.class).getTime());

		// obterDadosCT takes the vehicle id, 1, and returns the contract with equipment, line and
		// contract type filled.
		Contrato ct = contratoDAO.obterDadosCT(1L);
		assertEquals(Long.valueOf(500), ct.getNumero());
		assertEquals(Long.valueOf(123456), ct.getEquipamento().getNrSerie());
		assertEquals("8955000000000000001", ct.getEquipamento().getLinha().getIccid());
		assertEquals("CIA1", ct.getTipoContrato().getCompanyId());
		// Without a status row the equipment still carries a StatusRetorno, with id 0 and a null
		// status, rather than a null link.
		assertEquals(Long.valueOf(0), ct.getEquipamento().getStatus().getId());
		assertNull(ct.getEquipamento().getStatus().getStatus());

		// Once a status is written for equipment 10 with 9 as the fourth argument, obterDadosCT
		// returns it, and 9 comes back as its ContratoServico id.
		tabelasCTDAO.inserirStatusRetornoEquipamentoCT(10L, "ATIVO", "P1", 9L, "chave");
		ct = contratoDAO.obterDadosCT(1L);
		assertEquals("ATIVO", ct.getEquipamento().getStatus().getStatus());
		assertEquals(Long.valueOf(9), ct.getEquipamento().getStatus().getCs().getId());

		// Looked up by serial and contract. With no contrato_servico row, the install location is
		// the contract's own conalidoid_equipamento, 33.
		Contrato ativacao = contratoDAO.obterDadosAtivacao(123456L, 500L);
		assertEquals(Long.valueOf(33), ativacao.getCodLocalInstalacao());
		assertEquals("ABC1234", ativacao.getVeiculo().getPlaca());
		// A service whose consrefioid is 11, equipment 11's id, makes the lookup for serial 777
		// take location 44 from that service instead.
		portal.update("INSERT INTO contrato_servico (consconoid, consrefioid, consalioid) VALUES (500, 11, 44)");
		assertEquals(Long.valueOf(44), contratoDAO.obterDadosAtivacao(777L, 500L).getCodLocalInstalacao());
	}

	@Test
	public void servicosDoContratoPortaETrava5Roda() {
		// Test type 60 links to obligations 300 and 301, whose services have ports 2 and 4, the
		// second installed later. Two services of obligation 1712 point through consrefioid to
		// trava_5roda rows 5 and 6, while row 7 is not referenced.
		portal.batchUpdate(new String[] {
			"INSERT INTO obrigacao_financeira (obroid) VALUES (300), (301), (1712)",
			"INSERT INTO equipamento_projeto_tipo_obrigacao_testes VALUES (60, 300, NULL), (60, 301, NULL)",
			"INSERT INTO contrato_servico (consconoid, consobroid, consporta, consinstalacao, consrefioid) VALUES"
					+ " (500, 300, 2, '2026-01-01', NULL), (500, 301, 4, '2026-02-01', NULL), (500, 1712, NULL, NULL, 5), (500, 1712, NULL, NULL, 6)",
			"INSERT INTO trava_5roda VALUES (5, 'SMART5'), (6, 'SMART6'), (7, 'SMART7')" });

		// Two services match and the call returns 4, from the service installed later and with the
		// higher port, rather than failing.
		assertEquals(Integer.valueOf(4), contratoServicoDAO.buscarPorta(500L, 60L));
		// Only SMART5 and SMART6, the rows referenced by 1712 services, are returned. The list is
		// sorted before comparing because the test does not rely on the DAO's order.
		List<String> seriais = contratoServicoDAO.buscarSeriaisTrava5Roda(100L);
		Collections.sort(seriais);
		assertEquals(Arrays.asList("SMART5", "SMART6"), seriais);
		// Two 1712 services give 2.
		assertEquals(Long.valueOf(2), contratoServicoDAO.buscarObrigacaoFinanceiraTrava5RodaInteligente(100L));
	}

	@Test
	public void trava5RodaSoComAObrigacao1712() {
		portal.update("INSERT INTO contrato_servico (consconoid, consobroid, consrefioid) VALUES (500, 1711, 5)");
		portal.update("INSERT INTO trava_5roda VALUES (5, 'SMART5')");

		// Obligation 1711 does not match, so the list is empty and the count is 0 rather than an
		// exception. buscarPorta still throws, since no service links to test type 60 here.
		assertTrue(contratoServicoDAO.buscarSeriaisTrava5Roda(100L).isEmpty());
		assertEquals(Long.valueOf(0), contratoServicoDAO.buscarObrigacaoFinanceiraTrava5RodaInteligente(100L));
		try {
			contratoServicoDAO.buscarPorta(500L, 60L);
			fail();
		} catch (EmptyResultDataAccessException e) {
		}
	}

	@Test
	public void valoresDeConfiguracao() {
		// The asserted values tie each single-value getter to one id: 1 for the expiry time, 113
		// and 130 for the two xmlrpc URLs, and 124, 126 and 128 for the last three URL getters.
		// 109 and 111 are the two command servers, and 378 with 380 is the tablet pair.
		portal.update("INSERT INTO valor VALUES (1, 54, 1, '15'), (109, 55, 1, 'cmd1:9000'), (111, 55, 1, 'cmd2:9000'),"
				+ " (113, 56, 1, 'http://xmlrpc'), (130, 56, 1, 'http://geral'), (115, 57, 1, 'login'), (117, 57, 1, 'senha'),"
				+ " (378, 57, 1, 'tablet'), (380, 57, 1, 'tsenha'), (120, 58, 1, 'u120'), (122, 58, 1, 'u122'),"
				+ " (124, 58, 1, 'u124'), (126, 58, 1, 'u126'), (128, 58, 1, 'u128')");

		// The value is stored as the text '15' and returned as Integer 15.
		assertEquals(Integer.valueOf(15), dominioDAO.buscarTempoComandoExpiracao());
		List<String> servidores = dominioDAO.buscarURLServidorComandos();
		Collections.sort(servidores);
		assertEquals(Arrays.asList("cmd1:9000", "cmd2:9000"), servidores);
		assertEquals("http://xmlrpc", dominioDAO.buscarURLxmlrpc());
		assertEquals("http://geral", dominioDAO.buscarURLGeralxmlrpc());
		assertEquals(2, dominioDAO.buscarDadosAuthxmlrpc().size());
		assertTrue(dominioDAO.buscarDadosAuthxmlrpcTabletAutorizacao().containsAll(Arrays.asList("tablet", "tsenha")));
		assertEquals("u124", dominioDAO.buscarURLCargoTracckPosicao());
		assertEquals("u126", dominioDAO.buscarURLCargoTracckDisponivel());
		assertEquals("u128", dominioDAO.buscarURLCTCallback());
	}

	@Test
	public void filtrosDeRegistroETipoDaConfiguracao() {
		// Compared with the previous test, row 1 has 2 in its third column, and rows 109 and 378
		// have a different second column. Each such row drops out, so the lookups also filter on
		// those two columns, not on the id alone.
		portal.update("INSERT INTO valor VALUES (1, 54, 2, '15'), (109, 99, 1, 'outro'), (111, 55, 1, 'cmd2'), (378, 58, 1, 'x'), (380, 57, 1, 'y')");

		try {
			dominioDAO.buscarTempoComandoExpiracao();
			fail();
		} catch (EmptyResultDataAccessException e) {
		}
		// 109 is excluded by its second column, which leaves only 111.
		assertEquals(Arrays.asList("cmd2"), dominioDAO.buscarURLServidorComandos());
		// 378 is excluded by its second column, so only 380 remains.
		assertEquals(Arrays.asList("y"), dominioDAO.buscarDadosAuthxmlrpcTabletAutorizacao());
		try {
			// There is no row 113 here, so the lookup throws.
			dominioDAO.buscarURLxmlrpc();
			fail();
		} catch (EmptyResultDataAccessException e) {
		}
	}

	@Test
	public void historicoDoTermoComTextoDaObservacao() {
		Usuario usuario = new Usuario();
		usuario.setId(9L);
		HistoricoTermo historico = new HistoricoTermo(new Contrato(500L), usuario);
		// Code 7's text holds :serial and :nomeTeste markers, which the caller fills here before
		// insertion.
		ObservacaoEnum observacao = ObservacaoEnum.getByCodigo(7);
		historico.setObservacao(observacao.getTexto().replace(":serial", "123456").replace(":nomeTeste", "Bloqueio"));

		assertEquals(Integer.valueOf(1), historicoTermoDAO.inserirHistorico(historico));
		Map<String, Object> gravado = portal.queryForMap("SELECT * FROM historico_termo");
		assertEquals(500, gravado.get("hitconnumero"));
		assertEquals(9, gravado.get("hitusuoid"));
		assertEquals("Teste 123456 Bloqueio executado com sucesso", gravado.get("hitobs"));
		// No constant has code 3, so getByCodigo returns null instead of throwing.
		assertNull(ObservacaoEnum.getByCodigo(3));

		historico.setObservacao(null);
		// A null observation is still inserted. Two inserts returning 1 and then 2 show that the
		// result is the generated id, not a row count.
		assertEquals(Integer.valueOf(2), historicoTermoDAO.inserirHistorico(historico));
	}

	@Test
	public void instaladorPeloRepresentanteEFimDoCPF() {
		// Five installers of representante 3. The first cpf is stored as the number 1234567890,
		// and a second one ends in 32100.
		portal.update("INSERT INTO instalador VALUES ('Ana', 1234567890, 3, true, 'I', NULL), ('Bia', 98765432100, 3, true, 'I', NULL),"
				+ " ('Caio', 11111567890, 3, false, 'I', NULL), ('Davi', 22222567890, 3, true, 'A', NULL), ('Eva', 33333567890, 3, true, 'I', now())");

		// The stored number comes back padded to eleven digits. Searching with or without the
		// leading zero finds the same row.
		Instalador instalador = instaladorDAO.buscarInstalador(3L, "1234567890");
		assertEquals("Ana", instalador.getNome());
		assertEquals("01234567890", instalador.getCpf().trim());
		assertEquals("Ana", instaladorDAO.buscarInstalador(3L, "01234567890").getNome());
		assertEquals(Long.valueOf(3), instalador.getRepresentante().getId());
		// The last five digits alone find the matching installer, so the match is on the end of
		// the cpf.
		assertEquals("Bia", instaladorDAO.buscarInstalador(3L, "32100").getNome());
		try {
			// Representante 4 has no installers.
			instaladorDAO.buscarInstalador(4L, "1234567890");
			fail();
		} catch (EmptyResultDataAccessException e) {
		}
		try {
			// At least two cpfs end in 0, so the single-row lookup throws instead of picking one.
			instaladorDAO.buscarInstalador(3L, "0");
			fail();
		} catch (IncorrectResultSizeDataAccessException e) {
		}
	}

	@Test
	public void obrigacoesFinanceiras() {
		portal.batchUpdate(new String[] {
			"INSERT INTO obrigacao_financeira VALUES (300, 600, NULL), (301, 601, NULL), (302, 600, now())",
			"INSERT INTO contrato_servico (consconoid, consobroid, consrefioid, consiexclusao) VALUES"
					+ " (500, 300, 11, NULL), (500, 301, 12, NULL), (500, 302, 13, NULL), (500, 301, 14, now())",
			"INSERT INTO equipamento_projeto_tipo_obrigacao_testes VALUES (60, 300, NULL), (60, 301, now()), (61, 301, NULL), (61, 302, NULL)" });

		// The list stays empty until the contract has an installation date, which the next line
		// sets.
		assertTrue(obrigacaoFinanceiraDAO.listarNaoExcluidas(500L).isEmpty());
		portal.update("UPDATE contrato SET condt_instalacao = now()");
		List<ObrigacaoFinanceira> doContrato = obrigacaoFinanceiraDAO.listarNaoExcluidas(500L);
		// Two obligations come back, although the contract has live services for three.
		assertEquals(2, doContrato.size());
		// Test type 60's link to 301 is excluded, leaving only 300.
		assertEquals(Long.valueOf(300), obrigacaoFinanceiraDAO.buscarObrigacaoFinanceira(60L).getId());
		// 11 is the consrefioid of order 100's service for obligation 300.
		assertEquals(Long.valueOf(11), obrigacaoFinanceiraDAO.buscarObrigacaoFinanceiraCT(100L, 300L));
		try {
			// Obligation 301 yields no reference, so the lookup throws.
			obrigacaoFinanceiraDAO.buscarObrigacaoFinanceiraCT(100L, 301L);
			fail();
		} catch (EmptyResultDataAccessException e) {
		}
		try {
			// Test type 61 has two live links, 301 and 302, so a lookup that expects one row
			// throws.
			obrigacaoFinanceiraDAO.buscarObrigacaoFinanceira(61L);
			fail();
		} catch (IncorrectResultSizeDataAccessException e) {
		}
		// As with buscarObrigacaoFinanceira, 301's excluded link leaves only 300 for type 60.
		List<ObrigacaoFinanceira> doTipoDeTeste = tipoObrigacaoTesteDAO.listarObrFinNExcluidas(60L);
		assertEquals(1, doTipoDeTeste.size());
		assertEquals(Long.valueOf(300), doTipoDeTeste.get(0).getId());
	}

	@Test
	public void ordemDeServicoAcessorioEsnEProjeto() {
		// Gives contract 500 a gerenciadora whose name the order lookup reads.
		portal.update("INSERT INTO gerenciadora VALUES (614, 'PORTAL ATENDIMENTO')");
		portal.update("INSERT INTO contrato_gerenciadora VALUES (500, 614)");
		portal.update("INSERT INTO obrigacao_financeira VALUES (300, 600, NULL)");
		portal.update("INSERT INTO contrato_servico (consconoid, consobroid, consrefioid) VALUES (500, 300, 11)");

		OrdemServico os = ordemServicoDAO.buscarOs(100L);
		assertEquals(Long.valueOf(100), os.getId());
		assertEquals(Long.valueOf(500), os.getContrato().getNumero());
		assertEquals("ABC1234", os.getVeiculo().getPlaca());
		assertEquals(Integer.valueOf(2020), os.getVeiculo().getAnoFabricacao());
		assertEquals(Long.valueOf(8), os.getVeiculo().getModelo().getId());
		assertEquals(Long.valueOf(30), os.getContrato().getEquipamento().getVersao().getProjeto().getId());
		assertEquals("PORTAL ATENDIMENTO", os.getContrato().getGerenciadora().getNome());
		assertEquals(Long.valueOf(1), os.getContrato().getTipoContrato().getId());
		// Built in local time from the inserted timestamp and cleared first, so milliseconds are
		// zero and it compares exactly.
		Calendar inicio = Calendar.getInstance();
		inicio.clear();
		inicio.set(2026, Calendar.JANUARY, 2, 3, 4, 5);
		assertEquals(inicio.getTimeInMillis(), os.getContrato().getIniVigencia().getTimeInMillis());
		// 11 is the reference of the service for obligation 300 on order 100.
		assertEquals(Long.valueOf(11), ordemServicoDAO.buscarRefAcessorio(100L, 300L));
		assertEquals("ESN10", ordemServicoDAO.buscarEsn(100L));
		// By plate this returns 30, the project id, not equipment 10.
		assertEquals(Integer.valueOf(30), ordemServicoDAO.buscarIdEquipamento("ABC1234"));
	}

	@Test
	public void tagsPadraoDoSetupEmOrdem() {
		// Firmware 11 is marked false and padrao 103 belongs to 21, so 'velho' and 'outra' are
		// left out. Padrao 100 has two parameter rows, so TAG_B comes back twice, the second time
		// with a null value.
		portal.batchUpdate(new String[] {
			"INSERT INTO setup_projeto VALUES (1, 'TAG_A'), (2, 'TAG_B')",
			"INSERT INTO setup_projeto_firmware VALUES (10, 30, true), (11, 30, false)",
			"INSERT INTO setup_projeto_padrao VALUES (100, 2, 10, 20), (101, 1, 10, 20), (102, 1, 11, 20), (103, 1, 10, 21)",
			"INSERT INTO setup_projeto_padrao_parametros (sepaseppoid, sepavalor) VALUES (100, 'b1'), (101, 'a1'), (102, 'velho'), (103, 'outra'), (100, NULL)" });

		List<TagSetupProjeto> tags = setupProjetoDAO.buscarSetupPadrao(30L, 20L);

		assertEquals(3, tags.size());
		assertEquals("TAG_B", tags.get(0).getTag());
		assertEquals("b1", tags.get(0).getValor());
		assertEquals("TAG_A", tags.get(1).getTag());
		assertNull(tags.get(2).getValor());
	}

	@Test
	public void tabelasDoCargoTracck() {
		portal.update("INSERT INTO imobilizado VALUES (900, 'SER900')");

		// Stores SER900's imobilizado id 900 with aectrf 999.
		assertEquals(Integer.valueOf(1), tabelasCTDAO.inserirAtributoEquipamentoCT("SER900"));
		assertEquals(Arrays.asList(900), portal.queryForList("SELECT aectimoboid FROM atributo_equipamento_ct WHERE aectrf = 999", Integer.class));
		assertEquals(Integer.valueOf(1), tabelasCTDAO.inserirStatusRetornoEquipamentoCT(10L, "PENDENTE", "P1", 9L, "k1"));
		// Id 1 is the status row just inserted. The update replaces the status, srectprotocolo and
		// key, and stamps the last-request date.
		assertEquals(Integer.valueOf(1), tabelasCTDAO.atualizarStatusRetornoEquipamentoCT("ATIVO", "P2", 1L, "k2"));
		Map<String, Object> status = portal.queryForMap("SELECT * FROM status_retorno_equipamento_ct");
		assertEquals("ATIVO", status.get("srectstatus"));
		assertEquals("P2", status.get("srectprotocolo"));
		assertEquals("k2", status.get("srectapi_key"));
		assertTrue(status.get("srectdt_ultima_solicitacao") != null);
		// 42 comes from product 600 of equipment 10, whose line carries this iccid.
		assertEquals(Integer.valueOf(42), tabelasCTDAO.buscarQuantidadePosicoes("8955000000000000001"));
	}

	@Test
	public void veiculoIdsERPMMaximo() {
		portal.update("INSERT INTO veiculo_dados_cellof VALUES (1, 4000)");

		assertEquals(Integer.valueOf(4000), veiculoDAO.buscarRPMMaximo(1L));
		assertEquals(Integer.valueOf(1), veiculoDAO.updateRPMMaximo(1L, 4500L));
		assertEquals(Integer.valueOf(4500), veiculoDAO.buscarRPMMaximo(1L));
		// Vehicle 2 has no row, so the update touches nothing and returns 0.
		assertEquals(Integer.valueOf(0), veiculoDAO.updateRPMMaximo(2L, 4500L));
		// The lowercase plate still finds vehicle 1, so the lookup ignores case.
		assertEquals(Long.valueOf(1), veiculoDAO.buscarId("abc1234"));
		// A renewed contract of the same vehicle, also with equipment.
		portal.update("INSERT INTO contrato (connumero, conveioid, conequoid) VALUES (501, 1, 11)");
		// Two contracts with equipment for the same vehicle still give one id instead of a
		// result-size error.
		assertEquals(Long.valueOf(1), veiculoDAO.buscarId("abc1234"));
		assertEquals(Long.valueOf(1), veiculoDAO.buscarId(1L));
		assertEquals(Long.valueOf(1), veiculoDAO.buscarIdByOs(100L));
	}

	@Test
	public void veiculoExcluidoOuSemEquipamentoNaoEhEncontradoERPMNuloEhZero() {
		// A contract without equipment hides the vehicle from the plate lookup.
		portal.update("UPDATE contrato SET conequoid = NULL");
		try {
			veiculoDAO.buscarId("ABC1234");
			fail();
		} catch (EmptyResultDataAccessException e) {
		}
		portal.update("UPDATE contrato SET conequoid = 10");
		// An exclusion date on the vehicle hides it as well.
		portal.update("UPDATE veiculo SET veidt_exclusao = now()");
		try {
			veiculoDAO.buscarId("ABC1234");
			fail();
		} catch (EmptyResultDataAccessException e) {
		}
		portal.update("INSERT INTO veiculo_dados_cellof VALUES (1, NULL)");
		// A null RPM reads as 0, while a missing row throws.
		assertEquals(Integer.valueOf(0), veiculoDAO.buscarRPMMaximo(1L));
		try {
			veiculoDAO.buscarRPMMaximo(2L);
			fail();
		} catch (EmptyResultDataAccessException e) {
		}
	}
}
