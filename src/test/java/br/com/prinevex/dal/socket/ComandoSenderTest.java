/*
 * Tests ComandoSender against two local TCP endpoints. One is a server that answers each command
 * line with a numbered ticket. The other is a bare ServerSocket that never replies, used to check
 * that the last argument bounds the wait for an answer.
 */
package br.com.prinevex.dal.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.prinevex.dal.DalTestBase;
import br.com.prinevex.dal.stubs.ServidorComandosStandIn;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Job 30, against the command server stand-in in stubs/.
 */
public class ComandoSenderTest extends DalTestBase {

	@Autowired
	private ComandoSender comandoSender;

	@Test
	public void cadaComandoRecebeSeuTicket() throws Exception {
		ServidorComandosStandIn servidor = new ServidorComandosStandIn();
		try {
			// Accepted commands are numbered from 1, and the reply echoes the ESN and the command.
			assertEquals("OK 1 5551 BLOQ", comandoSender.enviarComando("5551 BLOQ", "127.0.0.1", servidor.getPorta(), 2000));
			assertEquals("OK 2 5552 SETUP 30", comandoSender.enviarComando("5552 SETUP 30", "127.0.0.1", servidor.getPorta(), 2000));
			// An empty line is answered "ERRO comando vazio" and is not recorded, so only two
			// commands are listed.
			assertTrue(comandoSender.enviarComando("", "127.0.0.1", servidor.getPorta(), 2000).startsWith("ERRO"));
			assertEquals(Arrays.asList("5551 BLOQ", "5552 SETUP 30"), servidor.getComandos());
		} finally {
			servidor.parar();
		}
	}

	@Test
	public void servidorQueNaoRespondeEsgotaOTempoDeLeitura() throws Exception {
		// The socket binds a free port and never accepts, but the OS queues the connection, so the
		// send goes through while the read waits.
		ServerSocket mudo = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		long inicio = System.currentTimeMillis();
		try {
			comandoSender.enviarComando("5551 BLOQ", "127.0.0.1", mudo.getLocalPort(), 300);
			fail();
		} catch (SocketTimeoutException e) {
			assertTrue(System.currentTimeMillis() - inicio >= 300);
		} finally {
			mudo.close();
		}
	}
}
