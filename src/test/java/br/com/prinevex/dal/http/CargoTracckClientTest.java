/*
 * Tests CargoTracckClient against a local HTTP server from CargoTracckStandIn. A new server is
 * started before each test and stopped after it. Setup registers one installer CPF and one SIM,
 * then writes the server's four endpoint URLs into the valor table. The first test threads one api
 * key through login, availability, activation and position count. The second test checks the error
 * texts for an unknown CPF, a bad key and an unknown ICCID.
 */
package br.com.prinevex.dal.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import br.com.prinevex.dal.DalTestBase;
import br.com.prinevex.dal.http.pojo.AtivarEquipamentoRequest;
import br.com.prinevex.dal.http.pojo.RestResponse;
import br.com.prinevex.dal.stubs.CargoTracckStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Job 28, against the CargoTracck stand-in in stubs/, whose URLs the valor table holds.
 */
public class CargoTracckClientTest extends DalTestBase {

	@Autowired
	private CargoTracckClient cargoTracckClient;

	private CargoTracckStandIn cargoTracck;

	@Before
	public void iniciarCargoTracck() throws Exception {
		cargoTracck = new CargoTracckStandIn();
		// This CPF and ICCID are the only ones the server knows, so every successful call in the
		// tests must use exactly these values.
		cargoTracck.cadastrarInstalador("12345678901", "Ana");
		cargoTracck.cadastrarSim("8955000000000000001");
		String url = cargoTracck.getUrl();
		// The server binds port 0 and so gets a different port on each run, which means these rows
		// must be rebuilt from getUrl each time; 120 is login, 122 activation, 124 position and
		// 126 availability.
		portal.update("INSERT INTO valor (valoid, valvalor) VALUES (120, ?), (122, ?), (124, ?), (126, ?)",
				url + "/login", url + "/ativar", url + "/posicao", url + "/disponivel");
	}

	@After
	public void pararCargoTracck() {
		// Each test gets a fresh server with empty state, so the activation made in one test never
		// carries over into the other.
		cargoTracck.parar();
	}

	@Test
	public void loginDisponibilidadeAtivacaoEPosicoes() {
		RestResponse login = cargoTracckClient.autenticarInstalador("12345678901");
		assertNull(login.getError());
		assertEquals("Instalador Ana autenticado", login.getMensagem());
		// The key is a random UUID the server issues on each login, and every later call in this
		// test must send it.
		String chave = login.getCodigo();

		assertEquals("1", cargoTracckClient.verificarDisponibilidade(chave, "8955000000000000001").getCodigo());

		AtivarEquipamentoRequest ativacao = new AtivarEquipamentoRequest();
		ativacao.setCod_local("33");
		ativacao.setCcid("8955000000000000001");
		ativacao.setPlaca("ABC1234");
		ativacao.setRf("999");
		ativacao.setApi_key(chave);
		ativacao.setCompany_id("CIA1");
		ativacao.setSuccess_callback_url("http://portal/ok");
		RestResponse ativada = cargoTracckClient.ativarEquipamento(ativacao);
		assertNull(ativada.getError());
		// The protocol counter starts at zero for each new server, so the first activation gets
		// "1".
		assertEquals("1", ativada.getProtocolo());
		assertEquals("ABC1234", cargoTracck.getAtivacao("8955000000000000001").get("placa"));
		assertEquals("http://portal/ok", cargoTracck.getAtivacao("8955000000000000001").get("success_callback_url"));
		assertEquals("0", cargoTracckClient.verificarDisponibilidade(chave, "8955000000000000001").getCodigo());
		// Activating the same ICCID a second time is refused, and availability has already dropped
		// to "0".
		assertNotNull(cargoTracckClient.ativarEquipamento(ativacao).getError());

		cargoTracck.receberPosicao("8955000000000000001");
		cargoTracck.receberPosicao("8955000000000000001");
		assertEquals(2, cargoTracckClient.buscarPosicao(chave, "8955000000000000001").getPosicoes());
	}

	@Test
	public void cpfChaveOuSimDesconhecidosVoltamComErro() {
		assertEquals("CPF nao cadastrado: 999", cargoTracckClient.autenticarInstalador("999").getError());
		// The key is checked before the ICCID, so a known ICCID sent with a fake key still gets
		// the key error.
		assertEquals("api_key invalida", cargoTracckClient.buscarPosicao("chave-falsa", "8955000000000000001").getError());
		String chave = cargoTracckClient.autenticarInstalador("12345678901").getCodigo();
		assertNotNull(cargoTracckClient.verificarDisponibilidade(chave, "0000").getError());
	}
}
