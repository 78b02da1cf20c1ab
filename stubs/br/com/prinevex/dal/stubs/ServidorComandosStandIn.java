package br.com.prinevex.dal.stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN, tests only: replaces the command server, which can't be had here. A small TCP server
 * on 127.0.0.1, written from ComandoSenderImpl alone: it reads one command line per connection,
 * "ESN COMMAND [PARAMETERS]" with a numeric ESN, records it under the next ticket number, answers
 * "OK ticket ESN COMMAND" and closes. An empty or malformed command is answered "ERRO reason".
 */
public class ServidorComandosStandIn {

	private final ServerSocket servidor;
	private final List<String> comandos = new ArrayList<String>();

	public ServidorComandosStandIn() throws IOException {
		servidor = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		Thread atendente = new Thread(new Runnable() {
			@Override
			public void run() {
				while (!servidor.isClosed()) {
					try {
						atender(servidor.accept());
					} catch (IOException e) {
						// closed by parar()
					}
				}
			}
		});
		atendente.setDaemon(true);
		atendente.start();
	}

	public int getPorta() {
		return servidor.getLocalPort();
	}

	public void parar() throws IOException {
		servidor.close();
	}

	/** The commands received, in order; the ticket of each is its position plus one. */
	public synchronized List<String> getComandos() {
		return new ArrayList<String>(comandos);
	}

	private void atender(Socket conexao) throws IOException {
		try {
			BufferedReader leitor = new BufferedReader(new InputStreamReader(conexao.getInputStream()));
			new PrintWriter(conexao.getOutputStream(), true).println(registrar(leitor.readLine()));
		} finally {
			conexao.close();
		}
	}

	private synchronized String registrar(String comando) {
		if (comando == null || comando.trim().isEmpty()) {
			return "ERRO comando vazio";
		}
		String[] partes = comando.trim().split("\\s+", 2);
		if (partes.length < 2 || !partes[0].matches("\\d+")) {
			return "ERRO comando malformado: " + comando.trim();
		}
		comandos.add(comando.trim());
		return "OK " + comandos.size() + " " + partes[0] + " " + partes[1];
	}
}
