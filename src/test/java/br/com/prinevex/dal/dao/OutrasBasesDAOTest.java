/*
 * Each test inserts only the rows it reads after DalTestBase has emptied every table. Times are
 * set relative to now(), so the age windows the DAOs apply can be hit from both sides. Several
 * tests end with a lookup that finds nothing and must throw EmptyResultDataAccessException rather
 * than return null.
 */
package br.com.prinevex.dal.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.prinevex.dal.DalTestBase;
import br.com.prinevex.dal.model.LogComandos;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;

/**
 * Jobs 1, 17, 20 and 25, on the blackbox, central, servidor de comandos, gerenciadora and
 * gerenciadora2 databases beside the portal one.
 */
public class OutrasBasesDAOTest extends DalTestBase {

	@Autowired
	private BlackboxDAO blackboxDAO;
	@Autowired
	private LogComandosDAO logComandosDAO;
	@Autowired
	private PanicoDAO panicoDAO;
	@Autowired
	private TecladoDAO tecladoDAO;

	@Test
	public void resultadoDoBlackboxEEsnDoVeiculo() {
		// Vehicle 1 reported one minute ago and vehicle 2 twenty minutes ago, both in UTC. The
		// asserts below place the success window somewhere between those two ages.
		blackbox.update("INSERT INTO posicao VALUES (1, (now() AT TIME ZONE 'UTC') - interval '1 minute'),"
				+ " (2, (now() AT TIME ZONE 'UTC') - interval '20 minutes')");
		central.update("INSERT INTO veiculo_sincroniza (vscveioid, vscequesn) VALUES (1, 'ESN1')");

		assertTrue(blackboxDAO.testeExecutadoComSucesso(1L));
		assertFalse(blackboxDAO.testeExecutadoComSucesso(2L));
		// Vehicle 3 has no position row at all, and the result is still false rather than an
		// exception.
		assertFalse(blackboxDAO.testeExecutadoComSucesso(3L));
		assertEquals("ESN1", blackboxDAO.obtemEsn(1L));
		try {
			// Vehicle 2 has no veiculo_sincroniza row, so obtemEsn throws instead of returning
			// null.
			blackboxDAO.obtemEsn(2L);
			fail();
		} catch (EmptyResultDataAccessException e) {
		}
	}

	@Test
	public void logDeComandosStatusPendentesTicketsECancelamento() {
		// Three commands for vehicle 1 and ESN 5551: two sent but not executed, and one executed.
		// Because of the identity reset their ids are 1, 2 and 3.
		servidorComandos.update("INSERT INTO log_comando (logcveioid, logcesn, logccomando_enviado, logcdt_envio, logcdt_execucao) VALUES"
				+ " (1, 5551, 'BLOQ', now(), NULL), (1, 5551, 'DESBLOQ', now(), NULL), (1, 5551, 'POS', now(), now())");
		servidorComandos.update("INSERT INTO fila VALUES (1, NULL), (2, NULL), (3, NULL)");

		// Command 3 was executed, so its status has an execution date and is neither expired nor
		// excluded.
		LogComandos status = logComandosDAO.buscarStatus(3L);
		assertFalse(status.getExpirado());
		assertNull(status.getDtExclusao());
		assertNotNull(status.getDtExecucao());
		// Only the two unexecuted commands count as pending.
		assertEquals(Integer.valueOf(2), logComandosDAO.pesquisarComandosPendentes(1L));
		assertNotNull(logComandosDAO.buscarDtEnvio(1L));
		assertEquals(Arrays.asList(1L, 2L, 3L), logComandosDAO.buscarTickets("5551"));

		// Queue first, then the log, so the queue still finds the pending commands.
		assertEquals(Integer.valueOf(2), logComandosDAO.cancelarComandoFila(5551L, 1L));
		assertEquals(Integer.valueOf(2), logComandosDAO.cancelarComando(5551L, 1L, 9L));
		// After both cancellations nothing is pending and only ticket 3 is left. Only that
		// ticket's queue row stays uncancelled, and command 1's status now carries an exclusion
		// date.
		assertEquals(Integer.valueOf(0), logComandosDAO.pesquisarComandosPendentes(1L));
		assertEquals(Arrays.asList(3L), logComandosDAO.buscarTickets("5551"));
		assertEquals(1, servidorComandos.queryForInt("SELECT count(*) FROM fila WHERE filcancelamento IS NULL"));
		assertNotNull(logComandosDAO.buscarStatus(1L).getDtExclusao());
	}

	@Test
	public void comandosPendentesDeixamDeForaAntigosSetupEExpirados() {
		// Vehicle 1 gets four rows: one three days old, one get_SETUP command, one expired, and
		// one with no command text. Only one of them is counted as pending, and vehicle 2's row is
		// not counted for vehicle 1.
		servidorComandos.update("INSERT INTO log_comando (logcveioid, logccomando_enviado, logcdt_envio, logcexpirado) VALUES"
				+ " (1, 'BLOQ', now() - interval '3 days', false), (1, 'get_SETUP 1', now(), false),"
				+ " (1, 'BLOQ', now(), true), (1, NULL, now(), false), (2, 'BLOQ', now(), false)");
		servidorComandos.update("INSERT INTO fila VALUES (1, NULL), (2, NULL), (3, NULL), (4, NULL), (5, NULL)");

		assertEquals(Integer.valueOf(1), logComandosDAO.pesquisarComandosPendentes(1L));
		try {
			// No log row has id 99, so buscarStatus throws rather than returning an empty status.
			logComandosDAO.buscarStatus(99L);
			fail();
		} catch (EmptyResultDataAccessException e) {
		}
	}

	@Test
	public void panicoPendenteEncontradoAtendidoEEncerrado() {
		// One pending row of type 7 for id 10, and three history rows, two of type 7 and one of
		// type 8.
		portal.update("INSERT INTO panicos_pendentes (papequoid, paptipo, paphorario) VALUES (10, 7, now())");
		portal.update("INSERT INTO panicos_historico VALUES (10, 7, now()), (10, 7, now()), (10, 8, now())");

		// The counts come back as entries of one map and are read as Number, so longValue() works
		// whatever numeric type the driver returns.
		Map<String, Object> panico = panicoDAO.buscarPanico(90L, 10L, 7L, "panicos_historico");
		assertEquals(3L, ((Number) panico.get("contador")).longValue());
		assertEquals(1L, ((Number) panico.get("pendentes")).longValue());
		assertEquals(1L, ((Number) panico.get("historico")).longValue());

		// This is the first row in panicos_pendentes after the identity reset, hence id 1.
		Long oid = panicoDAO.buscarIdPanicoPendente(10L, 7L);
		assertEquals(Long.valueOf(1), oid);
		// Marks the panic as attended; panicoD then closes it. The row afterwards holds 9 in
		// papusuoid_atendimento and both an attendance date and a closing date.
		assertEquals(Integer.valueOf(1), panicoDAO.panicoPendente(9L, oid));
		assertEquals(Integer.valueOf(1), panicoDAO.panicoD(9L, oid));
		Map<String, Object> registro = portal.queryForMap("SELECT * FROM panicos_pendentes");
		assertEquals(9, registro.get("papusuoid_atendimento"));
		assertNotNull(registro.get("papdt_atendimento"));
		assertNotNull(registro.get("papdt_encerramento"));
		// A second close on the same panic updates nothing and returns 0.
		assertEquals(Integer.valueOf(0), panicoDAO.panicoD(9L, oid));
	}

	@Test
	public void panicosSoDosUltimos30MinutosETipoOpcional() {
		// The type-7 pending row is 40 minutes old and the type-8 row is fresh.
		portal.update("INSERT INTO panicos_pendentes (papequoid, paptipo, paphorario) VALUES (10, 7, now() - interval '40 minutes'), (10, 8, now())");
		portal.update("INSERT INTO panicos_historico VALUES (10, 7, now() - interval '31 minutes'), (11, 7, now())");

		Map<String, Object> panico = panicoDAO.buscarPanico(90L, 10L, 7L, "panicos_historico");
		assertEquals(0L, ((Number) panico.get("contador")).longValue());
		assertEquals(0L, ((Number) panico.get("historico")).longValue());
		// With a null type the fresh type-8 row is found, id 2. With type 7 only the 40-minute-old
		// row exists, so the lookup throws. History rows 31 minutes old are already outside the
		// count above.
		assertEquals(Long.valueOf(2), panicoDAO.buscarIdPanicoPendente(10L, null));
		try {
			panicoDAO.buscarIdPanicoPendente(10L, 7L);
			fail();
		} catch (EmptyResultDataAccessException e) {
		}
	}

	@Test
	public void testeDeTecladoGerenciadoraSincroniaEMensagens() {
		// Contract 500 is linked to gerenciadora 100 in portal. Vehicle 1 carries 100 as its third
		// gerenciadora both in gerenciadora and in central.
		portal.update("INSERT INTO contrato (connumero, conveioid) VALUES (500, 1)");
		portal.update("INSERT INTO contrato_gerenciadora VALUES (500, 100)");
		portal.update("INSERT INTO contrato_teste_instalacao (cnticonoid) VALUES (500)");
		gerenciadora.update("INSERT INTO veiculo VALUES (1, 100)");
		central.update("INSERT INTO veiculo_sincroniza VALUES (1, 'ESN1', 100)");

		assertEquals(Long.valueOf(100), tecladoDAO.buscarTerceiraGerenciadora(500L));
		// The link changes contract 500's third gerenciadora to 614. The following calls copy that
		// value into the vehicle rows of gerenciadora and central and into the installation test
		// row.
		assertEquals(Integer.valueOf(1), tecladoDAO.vincularContratoGerenciadora(500L));
		assertEquals(Long.valueOf(614), tecladoDAO.buscarTerceiraGerenciadora(500L));
		tecladoDAO.vincularGerenciadoraVeiculo(1L);
		assertEquals(Integer.valueOf(614), gerenciadora.queryForObject("SELECT veigerenciadora3 FROM veiculo", Integer.class));
		assertEquals(Integer.valueOf(1), tecladoDAO.sincronizarGerenciadoraVeiculo(1L));
		assertEquals(Integer.valueOf(614), central.queryForObject("SELECT vscconggeroid3 FROM veiculo_sincroniza", Integer.class));
		assertEquals(Integer.valueOf(1), tecladoDAO.atualizarTerceiraGerenciadora(1L, 614L));
		Map<String, Object> teste = portal.queryForMap("SELECT cntigeroid3, cntivinculo_gerenciadora FROM contrato_teste_instalacao");
		assertEquals(614, teste.get("cntigeroid3"));
		assertEquals(Boolean.TRUE, teste.get("cntivinculo_gerenciadora"));
		// Only checked for not throwing; nothing here asserts what it loads.
		tecladoDAO.carregarFuncoes();

		// Ids 1 and 2 come from the identity reset. The read-back shows that
		// buscarMensagemTecladoIntranet returns the second message, stored upper-cased.
		assertEquals(Long.valueOf(1), tecladoDAO.inserirNovaMensagem(1L, "primeira"));
		assertEquals(Long.valueOf(2), tecladoDAO.inserirNovaMensagem(1L, "Teste 42"));
		Map<String, Object> mensagem = tecladoDAO.buscarMensagemTecladoIntranet(1L);
		assertEquals("TESTE 42", mensagem.get("mttpmensagem"));
		assertNotNull(mensagem.get("mttpdt_inclusao"));

		// The last argument picks the table: here 1234 reaches mensagem_teclado_cli4 and not cli3,
		// and in the next test 10 reaches cli0, each matching its last digit. Only the VS row
		// comes back, upper-cased.
		gerenciadora2.update("INSERT INTO mensagem_teclado_cli4 VALUES (1, 'Teste 42', 'VS', now()), (1, 'outra', 'CL', now())");
		gerenciadora2.update("INSERT INTO mensagem_teclado_cli3 VALUES (1, 'errada', 'VS', now())");
		assertEquals(Arrays.asList("TESTE 42"), tecladoDAO.buscarCountMensagemTecladoGerenciadora(1L, (Date) mensagem.get("mttpdt_inclusao"), 1234L));
	}

	@Test
	public void mensagensDaGerenciadoraSoDosUltimosCincoDias() {
		// A six-day-old and a four-day-old VS message. Only the newer one is returned even with
		// new Date(0) as the start, so the cut-off lies between four and six days.
		gerenciadora2.update("INSERT INTO mensagem_teclado_cli0 VALUES (1, 'antiga', 'VS', now() - interval '6 days'), (1, 'nova', 'VS', now() - interval '4 days')");

		assertEquals(Arrays.asList("NOVA"), tecladoDAO.buscarCountMensagemTecladoGerenciadora(1L, new Date(0), 10L));
		try {
			// No message was inserted through inserirNovaMensagem in this test, so the intranet
			// lookup throws.
			tecladoDAO.buscarMensagemTecladoIntranet(1L);
			fail();
		} catch (EmptyResultDataAccessException e) {
		}
	}
}
