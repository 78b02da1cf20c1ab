/*
 * Tests EnviarComando against a local XML-RPC server started before each test and stopped after
 * it. The server knows two logins and two plate-to-MAC tablets. The matching credentials go into
 * valor rows under valregoid 57, and every call is given the server URL directly. One test covers
 * the keyboard message, MDT verification and MDT authorization. The other test breaks the
 * passwords and checks that nothing is recorded and that the results come back empty.
 */
package br.com.prinevex.dal.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.prinevex.dal.DalTestBase;
import br.com.prinevex.dal.stubs.XmlRpcStandIn;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Job 29, against the XML-RPC stand-in in stubs/, with the credentials in the valor table.
 */
public class EnviarComandoTest extends DalTestBase {

	@Autowired
	private EnviarComando enviarComando;

	private XmlRpcStandIn xmlRpc;

	@Before
	public void iniciarXmlRpc() throws Exception {
		xmlRpc = new XmlRpcStandIn();
		xmlRpc.cadastrarUsuario("teclado", "senha1");
		xmlRpc.cadastrarUsuario("tablet", "senha2");
		xmlRpc.cadastrarTablet("ABC1234", "AA:BB:CC:00:00:01");
		xmlRpc.cadastrarTablet("XYZ9876", "AA:BB:CC:00:00:02");
		// Rows 115 and 117 hold the teclado login and password, and 378 and 380 hold the tablet
		// ones.
		portal.update("INSERT INTO valor (valoid, valregoid, valvalor) VALUES (115, 57, 'teclado'), (117, 57, 'senha1'), (378, 57, 'tablet'), (380, 57, 'senha2')");
	}

	@After
	public void pararXmlRpc() {
		xmlRpc.parar();
	}

	@Test
	public void mensagemDeTecladoEAutorizacaoDoTablet() throws Exception {
		enviarComando.enviarMsgTeclado("ABC1234", "Teste 42", 7L, xmlRpc.getUrl());
		// The server stores each message as "ticket:texto", so ticket 7 with "Teste 42" becomes
		// "7:Teste 42".
		assertEquals(Arrays.asList("7:Teste 42"), xmlRpc.getMensagens("ABC1234"));

		Map<String, String> verificacao = enviarComando.verificarAutorizacaoMdt("XYZ9876", "314", xmlRpc.getUrl());
		assertEquals("AA:BB:CC:00:00:02", verificacao.get("mac"));
		assertEquals("Verificacao 314 do tablet da placa XYZ9876", verificacao.get("descricao"));

		Map<String, String> autorizacao = enviarComando.autorizarMDT("ABC1234", "AA:BB:CC:00:00:01", xmlRpc.getUrl());
		assertEquals("AA:BB:CC:00:00:01", autorizacao.get("mac"));
		assertEquals("true", autorizacao.get("liberacao"));
		// The MAC of the ABC1234 tablet does not match the XYZ9876 tablet, so the tablet is not
		// released.
		assertEquals("false", enviarComando.autorizarMDT("XYZ9876", "AA:BB:CC:00:00:01", xmlRpc.getUrl()).get("liberacao"));
		// An unknown plate gets an empty struct back, so no mac entry is present.
		assertNull(enviarComando.verificarAutorizacaoMdt("OUT0000", "1", xmlRpc.getUrl()).get("mac"));
	}

	@Test
	public void senhaErradaEhRecusada() throws Exception {
		// Only the two password rows change, so both logins now get a fault from the server.
		portal.update("UPDATE valor SET valvalor = 'errada' WHERE valoid IN (117, 380)");

		enviarComando.enviarMsgTeclado("ABC1234", "Teste 42", 7L, xmlRpc.getUrl());
		// The call returns normally after the fault, but no message is recorded.
		assertTrue(xmlRpc.getMensagens("ABC1234").isEmpty());
		Map<String, String> verificacao = enviarComando.verificarAutorizacaoMdt("ABC1234", "314", xmlRpc.getUrl());
		assertNull(verificacao.get("mac"));
		assertNull(verificacao.get("descricao"));
	}
}
