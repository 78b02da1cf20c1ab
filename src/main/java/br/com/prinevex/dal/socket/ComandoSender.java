/*
 * Sends one command to a host and port and returns its reply.
 */
package br.com.prinevex.dal.socket;

import java.io.IOException;

public interface ComandoSender {

	String enviarComando(String comando, String host, int port, int timeout) throws IOException;
}
