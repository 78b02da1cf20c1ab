/*
 * Checked exception for command-server failures; each of the four constructors passes its message
 * and cause unchanged to Exception.
 */
package br.com.prinevex.dal.socket.exception;

public class ServidorComandosException extends Exception {

	private static final long serialVersionUID = -7146975449894475654L;

	public ServidorComandosException() {
		super();
	}

	public ServidorComandosException(String message) {
		super(message);
	}

	public ServidorComandosException(String message, Throwable cause) {
		super(message, cause);
	}

	public ServidorComandosException(Throwable cause) {
		super(cause);
	}
}
