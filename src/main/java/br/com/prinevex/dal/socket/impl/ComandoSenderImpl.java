/*
 * Sends each command over a new TCP socket: connect, write one line, read one line back, then
 * close.
 */
package br.com.prinevex.dal.socket.impl;

import br.com.prinevex.dal.socket.ComandoSender;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

import org.springframework.stereotype.Repository;

@Repository
public class ComandoSenderImpl implements ComandoSender {

	/** {@inheritDoc} */
	@Override
    public String enviarComando(String comando, String host, int port, int timeout) throws IOException {

        Socket servidorComandos = null;

        try {
        	servidorComandos = new Socket(host, port);
        	// Read timeout in milliseconds; readLine throws SocketTimeoutException past it, and 0
        	// waits forever. It does not bound the connect above.
        	servidorComandos.setSoTimeout(timeout);

            BufferedReader reader = new BufferedReader(new InputStreamReader(servidorComandos.getInputStream()));
            // Auto-flush makes println send the command at once, before the read blocks.
            PrintWriter writer = new PrintWriter(servidorComandos.getOutputStream(), true);

            writer.println(comando);
            // Null if the server closes without sending a line.
            return reader.readLine();
        } finally {
        	// Runs on success and on exceptions, so the socket is released either way.
        	if (servidorComandos != null && !servidorComandos.isClosed()) {
        		servidorComandos.close();
			}
        }
    }
}
