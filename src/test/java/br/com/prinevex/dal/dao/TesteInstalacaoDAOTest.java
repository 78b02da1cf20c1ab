/*
 * Before each test, one service order is built in the portal database with its vehicle, contract,
 * two pieces of equipment, project, four planned tests, commands and panic links, and three
 * installation tests are then inserted through `ctiDAO` as the portal would. Each test then drives
 * the DAOs (lookups, status changes, readings, project parameters, the command structure and the
 * equipment view) and asserts on values that trace back to that fixture. Ids follow insertion
 * order, and a later insert in a test gets the next id, 4. Tests that need more data add it with
 * `portal` before calling the DAO.
 */
package br.com.prinevex.dal.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.prinevex.dal.DalTestBase;
import br.com.prinevex.dal.model.Contrato;
import br.com.prinevex.dal.model.ContratoTesteInstalacao;
import br.com.prinevex.dal.model.EquipamentoComandosTeste;
import br.com.prinevex.dal.model.Equipamento;
import br.com.prinevex.dal.model.OrdemServico;
import br.com.prinevex.dal.model.SimplifiedTeste;
import br.com.prinevex.dal.model.TesteEquipamentoView;
import br.com.prinevex.dal.model.TestePlanejado;
import br.com.prinevex.dal.model.Usuario;
import br.com.prinevex.dal.model.enums.TipoTesteEnum;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.dao.IncorrectResultSizeDataAccessException;

/**
 * Jobs 6 to 12, 14 and 26: the installation tests of service order 100 (contract 500, vehicle 1,
 * equipment 10 of project 30), created through the DAO as the portal creates them.
 */
public class TesteInstalacaoDAOTest extends DalTestBase {

	@Autowired
	private ContratoTesteInstalacaoDAO ctiDAO;

	@Autowired
	private EquipamentoComandosTesteDAO equipamentoComandosTesteDAO;

	@Autowired
	private TesteEquipamentoViewDAO testeEquipamentoViewDAO;

	@Before
	public void criarOrdemDeServico() {
		// Equipment 11 exists only so tests can move a test onto it. Planned test 7 (panic) is
		// left uninserted so a test can add it. The project values 3, 1.5, 10, 2, 150 and name are
		// read back by later assertions. The command link `(91, 2, 1)` makes planned test 1 the
		// predecessor of planned test 2.
		portal.batchUpdate(new String[] {
			"INSERT INTO veiculo (veioid, veiplaca, veino_ano) VALUES (1, 'ABC1234', 2020)",
			"INSERT INTO contrato (connumero, conclioid, conveioid, conequoid, conno_tipo) VALUES (500, 77, 1, 10, 1)",
			"INSERT INTO representante VALUES (3, true)",
			"INSERT INTO relacionamento_representante VALUES (2, 3)",
			"INSERT INTO ordem_servico (ordoid, ordconnumero, ordveioid, ordrelroid, ordostoid) VALUES (100, 500, 1, 2, 4)",
			"INSERT INTO equipamento_classe (eqcoid) VALUES (20)",
			"INSERT INTO equipamento_projeto (eproid, eprnome, eprtipo, eprqtd_testes_posicao, eprmultiplicador_odometro_posicao,"
					+ " eprtolerancia_odometro, eprprecisao_odometro_portal, eprvalor_ajuste_rpm, eprconfirma_cmd,"
					+ " eprintervalo_testes_posicao, eprtempo_posicao_final, eprtempo_expiracao_bloqueio)"
					+ " VALUES (30, 'Projeto RVS 2', 'CG', 3, 1.5, 10, 2, 150, true, 30, 60, 15)",
			"INSERT INTO equipamento_versao (eveoid, eveeqcoid, eveprojeto) VALUES (40, 20, 30)",
			"INSERT INTO equipamento (equoid, equeveoid, equno_serie, equesn) VALUES (10, 40, 123456, 'ESN10'), (11, 40, 654321, 'ESN11')",
			"INSERT INTO equipamento_projeto_classe_versao (epcvoid, epcveqcoid, epcveproid, epcveveoid) VALUES (50, 20, 30, 40)",
			"INSERT INTO equipamento_projeto_tipo_teste_planejado (epttoid, epttdescricao, epttacao, epttverifica_porta,"
					+ " epttvalida_posicao, epttsigla_teste, epttindica_satelital, epttenvia_configuracao) VALUES"
					+ " (60, 'Bloqueio', true, true, false, 'BLQ', false, true),"
					+ " (61, 'Desbloqueio', false, false, true, 'DBL', true, false),"
					+ " (62, 'Odometro inicial', false, false, false, 'ODO', false, false),"
					+ " (63, 'Panico', false, false, true, 'PAN', false, false)",
			"INSERT INTO equipamento_projeto_grupo_teste_planejado VALUES (70, 'Atuadores', 1)",
			"INSERT INTO equipamento_projeto_teste_planejado (eptpoid, eptpepttoid, eptpepgtpoid, eptpinstrucao, eptpmsg_teste,"
					+ " eptpmsg_teste_ok, eptpmsg_teste_nok, eptpobrigatorio, eptpostoid_teste_obrigatorio, eptpdt_cadastro) VALUES"
					+ " (1, 60, 70, 'Instale o bloqueio', 'Bloqueando', 'Bloqueio OK', 'Bloqueio falhou', false, '{\"4\",\"5\"}', now()),"
					+ " (2, 61, 70, 'Desbloqueie', NULL, 'Desbloqueio OK', 'Desbloqueio falhou', true, '{}', now()),"
					+ " (50, 62, 70, 'Leia o odometro', NULL, 'Odometro lido', 'Odometro falhou', false, '{}', now()),"
					+ " (7, 63, 70, 'Aperte o panico', NULL, 'Panico OK', 'Panico falhou', false, '{}', now())",
			"INSERT INTO comandos VALUES (80, 'BLOQ', 'P1', 'GPRS'), (81, 'DESBLOQ', NULL, 'SMS')",
			"INSERT INTO equipamento_comandos VALUES (90, 50, 80, NULL), (91, 50, 81, NULL)",
			"INSERT INTO equipamento_comandos_testes (ecmtecmoid, ecmteptpoid, ecmteptpoid_antecessor) VALUES"
					+ " (90, 1, NULL), (91, 2, 1), (90, 50, NULL)",
			"INSERT INTO equipamento_panicos VALUES (95, 50, NULL)",
			"INSERT INTO equipamento_panicos_testes VALUES (95, 7, NULL)" });
		// cntioid 1, 2 and 3 for planned tests 1, 2 and 50.
		for (long eptpoid : new long[] { 1, 2, 50 }) {
			// Each insert must report one row; a failure here aborts every test in the class.
			assertEquals(Integer.valueOf(1), ctiDAO.insert(novoTeste(eptpoid), new Usuario()));
		}
	}

	private ContratoTesteInstalacao novoTeste(long eptpoid) {
		// Only ids are set on the linked objects: contract 500, order 100 and equipment 10,
		// matching the fixture rows.
		ContratoTesteInstalacao teste = new ContratoTesteInstalacao();
		teste.setTestePlanejado(new TestePlanejado(eptpoid));
		teste.setContrato(new Contrato(500L));
		OrdemServico os = new OrdemServico();
		os.setId(100L);
		teste.setOrdemServico(os);
		Equipamento equipamento = new Equipamento();
		equipamento.setId(10L);
		teste.setEquipamento(equipamento);
		return teste;
	}

	/** Contract service with obligation 300 on port 3 of actuator group 213 ('A'), linked to test type 60. */
	private void criarServicoDoContrato() {
		portal.batchUpdate(new String[] {
			"INSERT INTO contrato_servico (consconoid, consobroid, consporta, consinstalacao) VALUES (500, 300, 3, now())",
			"INSERT INTO obrigacao_financeira (obroid) VALUES (300)",
			"INSERT INTO equipamento_projeto_tipo_obrigacao_testes (eptotepttoid, eptotobroid) VALUES (60, 300)",
			"INSERT INTO atuador_grupo VALUES (213, 'A')",
			"INSERT INTO obrigacao_financeira_tecnica (oftcobroid, oftcatgoid) VALUES (300, 213)" });
	}

	@Test
	public void criaRepontaEApagaOsTestesDaOrdem() {
		// Planned test 2 was the second insert, so its id is 2.
		assertEquals(Long.valueOf(2), ctiDAO.buscarId(100L, 2L));

		// Both update forms move a test to equipment 11; the second form also takes the order id.
		assertEquals(Integer.valueOf(1), ctiDAO.update(11L, 1L));
		assertEquals(Integer.valueOf(1), ctiDAO.update(11L, 2L, 100L));
		assertEquals(Long.valueOf(11), ctiDAO.buscarEquipamentoId(2L));

		// Removes one row: test 3, the only one outside the list. Tests 1 and 2 remain for
		// `deleteAll`.
		assertEquals(Integer.valueOf(1), ctiDAO.deleteNotConfirmed(100L, 9L, Arrays.asList(1L, 2L)));
		assertEquals(Integer.valueOf(2), ctiDAO.deleteAll(100L, 9L));
		// A second `deleteAll` on an empty order returns 0 rather than failing.
		assertEquals(Integer.valueOf(0), ctiDAO.deleteAll(100L, 9L));
		// Updating a deleted test affects 0 rows without throwing.
		assertEquals(Integer.valueOf(0), ctiDAO.update(10L, 1L));
	}

	@Test
	public void listaOsTestesPlanejadosComStatusTiposDeItemEAntecessor() {
		// Order type 4 and two items of type 5, one of which has a non-null date.
		portal.update("INSERT INTO os_tipo VALUES (4, 'INSTALACAO'), (5, 'ASSISTENCIA')");
		portal.update("INSERT INTO os_tipo_item VALUES (1, 4), (2, 5), (3, 5)");
		portal.update("INSERT INTO ordem_servico_item VALUES (100, 1, NULL), (100, 2, NULL), (100, 3, now())");

		List<SimplifiedTeste> testes = ctiDAO.buscarTestesPlanejados(100L);

		assertEquals(3, testes.size());
		assertEquals(Long.valueOf(1), testes.get(0).getId());
		assertEquals("Bloqueio", testes.get(0).getDescricao());
		// None of the fixture tests has a stored status, and the description falls back to
		// "Pendente".
		assertEquals("Pendente", testes.get(0).getStatusDescricao());
		assertEquals("C", testes.get(0).getTipoEquipamento());
		// The third row is test 3 (planned test 50).
		assertEquals(Long.valueOf(3), testes.get(2).getId());
		// Type 5 appears once even though two items carry it.
		assertEquals(Arrays.asList(4, 5), ctiDAO.tipoItensOrdemServico(100L));

		// The predecessor comes from the command link `(91, 2, 1)`. Test 1 has no success flag, so
		// `getSucesso` is false.
		SimplifiedTeste antecessor = ctiDAO.buscarTestesDependentes(100L, 2L);
		assertEquals(Long.valueOf(1), antecessor.getId());
		assertEquals("Bloqueio", antecessor.getDescricao());
		assertFalse(antecessor.getSucesso());
	}

	@Test
	public void statusNormalizadoETravaDaJustificativa() {
		portal.update("UPDATE contrato_teste_instalacao SET cntistatus = 'AE' WHERE cntioid IN (1, 2)");
		portal.update("UPDATE contrato_teste_instalacao SET cntistatus = 'EX', cntiteste_sucesso = true WHERE cntioid = 3");

		List<SimplifiedTeste> testes = ctiDAO.buscarTestesPlanejados(100L);

		// Optional test of a representative who may justify: the combo is free.
		assertEquals("AE", testes.get(0).getStatus());
		assertEquals("Aguardando Execução", testes.get(0).getStatusDescricao());
		assertFalse(testes.get(0).getTravaComboJustificativa());
		// The stored array `{"4","5"}` comes back joined as "4,5".
		assertEquals("4,5", testes.get(0).getTipoOSTesteObrigatorio());
		assertEquals("Instale o bloqueio", testes.get(0).getInstrucao());
		assertEquals("Bloqueando", testes.get(0).getInstrucaoAndamento());
		// Mandatory test: locked; no in-progress message falls back to the instruction.
		assertTrue(testes.get(1).getTravaComboJustificativa());
		assertEquals("Desbloqueie", testes.get(1).getInstrucaoAndamento());
		// An empty array gives an empty string; a NULL column gives null, as checked at the end of
		// this test.
		assertEquals("", testes.get(1).getTipoOSTesteObrigatorio());
		// A successful test is executed whatever its stored status, and locked.
		assertEquals("TE", testes.get(2).getStatus());
		assertEquals("Teste Executado", testes.get(2).getStatusDescricao());
		assertTrue(testes.get(2).getTravaComboJustificativa());
		// No mandatory order types stored at all.
		portal.update("UPDATE equipamento_projeto_teste_planejado SET eptpostoid_teste_obrigatorio = NULL WHERE eptpoid = 2");
		assertNull(ctiDAO.buscarTestesPlanejados(100L).get(1).getTipoOSTesteObrigatorio());
	}

	@Test
	public void testesComServicoDoContratoVemDoPrimeiroRamoComAPorta() {
		criarServicoDoContrato();

		List<SimplifiedTeste> testes = ctiDAO.buscarTestesPlanejados(100L);

		// Type 60 has an obligation: only the first branch lists it, with its port and group.
		assertEquals(3, testes.size());
		// "A3" joins the actuator group's letter with the contract service's port.
		assertEquals("A3", testes.get(0).getPortaInstalacao());
		assertEquals(Long.valueOf(213), testes.get(0).getIdGrupoAtuador());
		// Test type 61 has no obligation, so no port is shown.
		assertNull(testes.get(1).getPortaInstalacao());
		// Returns 1 with the contract service in place; `detalhesDeUmTeste` gets 0 without it.
		assertEquals(Integer.valueOf(1), ctiDAO.verificarTelemetria(1L));
	}

	@Test
	public void noProjeto71OSegundoRamoTambemListaOsTiposComObrigacao() {
		criarServicoDoContrato();
		// The project id is renamed in all three tables so the fixture's joins still match under
		// 71.
		portal.update("UPDATE equipamento_projeto_classe_versao SET epcveproid = 71");
		portal.update("UPDATE equipamento_versao SET eveprojeto = 71");
		portal.update("UPDATE equipamento_projeto SET eproid = 71");

		List<SimplifiedTeste> testes = ctiDAO.buscarTestesPlanejados(100L);

		// With project 71, test type 60 is listed by both branches, so test 1 appears twice.
		assertEquals(4, testes.size());
		assertEquals(testes.get(0).getId(), testes.get(1).getId());
	}

	@Test
	public void detalhesDeUmTeste() {
		// Gives test 1 ticket 4321 and a send time, which the lookups below read back.
		ctiDAO.mudarStatus(1L, 4321L, "AE", new Date(), 1700000000000L, false);

		ContratoTesteInstalacao teste = ctiDAO.buscarTeste(1L);
		// Test type 60 maps to `COMANDO`; the panic type 63 maps to `PANICO` in
		// `testeDePanicoMapeiaParaPanico`.
		assertEquals(TipoTesteEnum.COMANDO, teste.getTipoTeste());
		assertEquals(Long.valueOf(123456), teste.getEquipamento().getNrSerie());
		assertEquals("ESN10", teste.getEquipamento().getEsn());
		assertEquals("ABC1234", teste.getContrato().getVeiculo().getPlaca());
		assertEquals("Bloqueio OK", teste.getTestePlanejado().getOkMsg());
		assertEquals(Long.valueOf(30), teste.getTestePlanejado().getProjeto().getId());

		Map<String, Object> detalhes = ctiDAO.buscarDetalhes(1L);
		// The raw map keeps the database's numeric type, so the serial number comes back as a
		// `BigDecimal`.
		assertEquals(new BigDecimal("123456"), detalhes.get("equno_serie"));
		assertEquals("Bloqueio", detalhes.get("epttdescricao"));
		assertEquals(500L, ((Number) detalhes.get("connumero")).longValue());
		Map<String, Object> verificacao = ctiDAO.buscarDetalhesVerificacao(2L);
		assertEquals(Boolean.FALSE, verificacao.get("epttverifica_porta"));
		assertEquals(Boolean.TRUE, verificacao.get("epttvalida_posicao"));
		assertEquals("AE", ctiDAO.buscarStatus(1L));
		assertEquals(Long.valueOf(4321), ctiDAO.buscarTicket(1L));
		// Test 2 has no ticket, and the result is 0 rather than null.
		assertEquals(Long.valueOf(0), ctiDAO.buscarTicket(2L));
		Map<String, Object> ticket = ctiDAO.buscarTicketandDtEnvio(1L);
		assertEquals(4321L, ticket.get("cntitkt_teste"));
		assertEquals(1700000000000L, ticket.get("cntidt_envioteste_int"));
		assertEquals(Long.valueOf(10), ctiDAO.buscarEquipamentoId(1L));
		// Test 3 was created for planned test 50.
		assertEquals(Long.valueOf(50), ctiDAO.buscarTesteProjetoId(3L));
		// True while the project name is 'Projeto RVS 2'; `projetoSemRVSNoNome` gets false after
		// renaming it to 'Projeto CG'.
		assertTrue(ctiDAO.verificarRVS(1L));
		assertEquals(Integer.valueOf(0), ctiDAO.verificarTelemetria(1L));
	}

	@Test
	public void testeDePanicoMapeiaParaPanico() {
		// The fourth insert gets id 4 and uses planned test 7, of test type 63.
		ctiDAO.insert(novoTeste(7L), new Usuario());

		assertEquals(TipoTesteEnum.PANICO, ctiDAO.buscarTeste(4L).getTipoTeste());
	}

	@Test
	public void projetoSemRVSNoNome() {
		portal.update("UPDATE equipamento_projeto SET eprnome = 'Projeto CG'");

		assertFalse(ctiDAO.verificarRVS(1L));
	}

	@Test
	public void mudaOStatusDoTeste() {
		// A successful status change copies the planned test's OK message into
		// `cntiretorno_teste`.
		assertEquals(Integer.valueOf(1), ctiDAO.mudarStatus(1L, "TE", true));
		assertEquals("TE", ctiDAO.buscarStatus(1L));
		assertEquals("Bloqueio OK", portal.queryForObject("SELECT cntiretorno_teste FROM contrato_teste_instalacao WHERE cntioid = 1", String.class));

		Date envio = new Date(1700000000000L);
		// The longer form also stores the ticket and the send date.
		assertEquals(Integer.valueOf(1), ctiDAO.mudarStatus(2L, 77L, "TE", envio, envio.getTime(), true));
		Map<String, Object> teste = portal.queryForMap("SELECT * FROM contrato_teste_instalacao WHERE cntioid = 2");
		assertEquals("Desbloqueio OK", teste.get("cntiretorno_teste"));
		assertEquals(77L, teste.get("cntitkt_teste"));
		assertEquals(envio.getTime(), ((Date) teste.get("cntidt_envioteste")).getTime());
		assertEquals(Boolean.TRUE, teste.get("cntiteste_sucesso"));
	}

	@Test
	public void naoExecutadoGuardaORetornoEMarcaInsucesso() {
		// Preset on every row, so the check below can show they are kept or cleared.
		portal.update("UPDATE contrato_teste_instalacao SET cntiretorno_teste = 'anterior', cntiteste_sucesso = true");

		// With success false, both forms keep the old return text instead of writing the failure
		// message, and set the success flag to false.
		ctiDAO.mudarStatus(1L, "TI", false);
		ctiDAO.mudarStatus(2L, 5L, "TI", new Date(), 1L, false);

		for (Map<String, Object> teste : portal.queryForList("SELECT * FROM contrato_teste_instalacao WHERE cntioid IN (1, 2)")) {
			assertEquals("anterior", teste.get("cntiretorno_teste"));
			assertEquals(Boolean.FALSE, teste.get("cntiteste_sucesso"));
			assertEquals("TI", teste.get("cntistatus"));
		}
	}

	@Test
	public void guardaELeAsLeiturasDoTeste() {
		ctiDAO.adicionarTensaoBateria(1L, 12L);
		ctiDAO.adicionarRPM(1L, 800L);
		ctiDAO.adicionarRPMiButton(1L, 900L);
		ctiDAO.adicionarRPMMarchaLenta(1L, 700L);
		ctiDAO.adicionarRPMMaxima(1L, 5000L);
		ctiDAO.adicionarOdometroFinal(1L, 12345L);
		ctiDAO.adicionarOdometroCAN(1L, 54321.5);
		ctiDAO.adicionarTemperatura(1L, 25L);
		ctiDAO.adicionarTemperaturaSerial(1L, 24.5);
		ctiDAO.adicionarUmidadeSerial(1L, 60.2);

		assertEquals(Long.valueOf(12), ctiDAO.buscarTensaoBateria(1L));
		assertEquals(Long.valueOf(800), ctiDAO.buscarRPM(1L));
		assertEquals(Long.valueOf(900), ctiDAO.buscarRPMiButton(1L));
		assertEquals(Long.valueOf(700), ctiDAO.buscarRPMMarchaLenta(1L));
		assertEquals(Long.valueOf(5000), ctiDAO.buscarRPMMaxima(1L));
		assertEquals(Integer.valueOf(12345), ctiDAO.buscarOdometroFinal(1L));
		assertEquals(Double.valueOf(54321.5), ctiDAO.buscarOdometroCAN(1L));
		assertEquals(Integer.valueOf(25), ctiDAO.buscarTemperatura(1L));
		assertEquals(Double.valueOf(24.5), ctiDAO.buscarTemperaturaSerial(1L));
		assertEquals(Double.valueOf(60.2), ctiDAO.buscarUmidadeSerial(1L));
		// Calibration writes the same column as the plain RPM reading.
		ctiDAO.adicionarRPMAfericao(1L, 850L);
		assertEquals(Long.valueOf(850), ctiDAO.buscarRPMAfericao(1L));
		assertEquals(Long.valueOf(850), ctiDAO.buscarRPM(1L));
		// Readings never stored: 0 for the whole numbers, null for the decimal ones.
		assertEquals(Long.valueOf(0), ctiDAO.buscarTensaoBateria(2L));
		assertNull(ctiDAO.buscarTemperaturaSerial(2L));
		// An unknown test id updates 0 rows instead of throwing.
		assertEquals(Integer.valueOf(0), ctiDAO.adicionarRPM(999L, 1L));
	}

	@Test
	public void parametrosDeOdometroERPM() {
		// Marks test 3 (planned test 50, the odometer test) as executed with ticket 555.
		ctiDAO.mudarStatus(3L, 555L, "TE", new Date(), 1L, true);

		ContratoTesteInstalacao odometroInicial = ctiDAO.buscarIdOdometroIncial(1L);
		assertEquals(Long.valueOf(3), odometroInicial.getId());
		assertEquals(Long.valueOf(555), odometroInicial.getTicket());
		Map<String, Object> parametros = ctiDAO.buscarParametrosOdometro(1L);
		// Project 30's decimals arrive as `BigDecimal`, so the scale of the literal must match.
		assertEquals(new BigDecimal("1.5"), parametros.get("multiplicador"));
		assertEquals(new BigDecimal("10"), parametros.get("tolerancia"));
		assertEquals(Integer.valueOf(2), ctiDAO.buscarPrecisaoOdometro(1L));
		assertEquals(Long.valueOf(150), ctiDAO.buscarAjusteRPM(1L));
	}

	@Test
	public void justificativasDeTesteParcial() {
		// Reason 3 has a non-null third column and is left out of the list.
		portal.update("INSERT INTO motivo_teste_parcial VALUES (1, 'Veiculo sem bateria', NULL), (2, 'Cliente ausente', NULL), (3, 'Antigo', now())");

		List<Map<String, Object>> motivos = ctiDAO.buscaListaJustificativasTestes();
		assertEquals(2, motivos.size());
		assertEquals(2, motivos.get(0).get("codigo"));
		assertEquals("Cliente ausente", motivos.get(0).get("descricao"));

		// Stores justification 2 on test 1, which then shows as the first planned test's
		// `idJustificativa`.
		assertEquals(Integer.valueOf(1), ctiDAO.persisteJustificativaTestes(2, 1L));
		assertEquals(2, ctiDAO.buscarTestesPlanejados(100L).get(0).getIdJustificativa());
	}

	@Test
	public void estruturaDeComandosDoTeste() {
		// The arguments are the fixture's project 30, version 40, test type 60 and class 20; they
		// resolve to command 80 through link `(90, 1)`.
		EquipamentoComandosTeste estrutura = equipamentoComandosTesteDAO.buscarEstrutura(30L, 40L, 60L, 20L);

		assertEquals("BLOQ", estrutura.getEquipamentoComandos().getComandos().getComando());
		assertEquals("P1", estrutura.getEquipamentoComandos().getComandos().getComandoAux());
		assertEquals(Long.valueOf(1), estrutura.getTestePlanejado().getId());
		assertEquals("CG", estrutura.getTestePlanejado().getProjeto().getTipo());
		// Read from `eprqtd_testes_posicao`, which the fixture sets to 3.
		assertEquals(Integer.valueOf(3), estrutura.getTestePlanejado().getProjeto().getQtdLoopsAtivacao());
		assertEquals("BLQ", estrutura.getTestePlanejado().getTipoTeste().getSiglaTeste());
		assertTrue(estrutura.getTestePlanejado().getTipoTeste().getIndEnviaConfig());
	}

	@Test
	public void testesDeEquipamentoDaOrdemPelaView() {
		portal.update("INSERT INTO os_tipo VALUES (4, 'INSTALACAO'), (5, 'ASSISTENCIA')");
		portal.update("INSERT INTO os_tipo_item VALUES (1, 4), (2, 5)");
		portal.update("INSERT INTO ordem_servico_item VALUES (100, 1, NULL), (100, 2, NULL)");
		// Leaves tests 1 and 2, the ones the view should return.
		ctiDAO.deleteNotConfirmed(100L, 9L, Arrays.asList(1L, 2L));

		List<TesteEquipamentoView> testes = testeEquipamentoViewDAO.buscarDadosPorOrdoid(100L);

		assertEquals(2, testes.size());
		// The view's row order is not fixed, so the row is picked by planned test id.
		TesteEquipamentoView bloqueio = testes.get(0).getTestePlanejado().getId() == 1L ? testes.get(0) : testes.get(1);
		assertEquals("Bloqueio", bloqueio.getTipoTestePlanejado().getDescricao());
		assertEquals("Instale o bloqueio", bloqueio.getTestePlanejado().getInstrucao());
		assertEquals(4, bloqueio.getTipoOrdemServico());
		// Only item 1 is not of the assistance type.
		assertEquals(1, bloqueio.getQuantidadeItensOsNaoAssistencia());
		assertTrue(bloqueio.getRepresentanteJustificavel());
	}

	@Test
	public void linhaAusenteOuRepetidaLancaExcecao() {
		try {
			// No test 999 exists, so the single-row query throws.
			ctiDAO.buscarStatus(999L);
			fail();
		} catch (EmptyResultDataAccessException e) {
		}
		// A second test for planned test 1 makes the lookup below match two rows.
		ctiDAO.insert(novoTeste(1L), new Usuario());
		try {
			ctiDAO.buscarId(100L, 1L);
			fail();
		} catch (IncorrectResultSizeDataAccessException e) {
		}
		try {
			// Planned test 1 has no predecessor, so the lookup finds no row.
			ctiDAO.buscarTestesDependentes(100L, 1L);
			fail();
		} catch (EmptyResultDataAccessException e) {
		}
	}
}
