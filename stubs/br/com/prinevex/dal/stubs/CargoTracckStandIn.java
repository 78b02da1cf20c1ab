package br.com.prinevex.dal.stubs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN, tests only: replaces the CargoTracck HTTP API, which can't be had here. A small HTTP
 * server on 127.0.0.1, written from CargoTracckClientImpl alone, that answers JSON with the fields
 * of RestResponse. It knows the installers and SIM cards (ICCIDs) it was set up with and the
 * positions it holds for each SIM:
 * <ul>
 * <li>POST /login (cpf): hands an installer a new api key in codigo;</li>
 * <li>GET /disponivel (api_key, ccid): whether the SIM is free, i.e. not yet activated;</li>
 * <li>POST /ativar (the activation form): records the activation and answers its protocol;</li>
 * <li>GET /posicao (api_key, ccid): counts the positions held for the SIM.</li>
 * </ul>
 * An unknown CPF, key or ICCID, or a missing field, is answered in error.
 */
public class CargoTracckStandIn {

	private final HttpServer servidor;
	private final ObjectMapper json = new ObjectMapper();
	private final Map<String, String> instaladores = new HashMap<String, String>();
	private final Map<String, String> chaves = new HashMap<String, String>();
	private final Map<String, Integer> posicoesPorSim = new HashMap<String, Integer>();
	private final Map<String, Map<String, String>> ativacoes = new LinkedHashMap<String, Map<String, String>>();
	private int ultimoProtocolo;

	public CargoTracckStandIn() throws IOException {
		servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		servidor.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange troca) throws IOException {
				responder(troca);
			}
		});
		servidor.start();
	}

	public String getUrl() {
		return "http://127.0.0.1:" + servidor.getAddress().getPort();
	}

	public void parar() {
		servidor.stop(0);
	}

	public synchronized void cadastrarInstalador(String cpf, String nome) {
		instaladores.put(cpf, nome);
	}

	public synchronized void cadastrarSim(String iccid) {
		posicoesPorSim.put(iccid, 0);
	}

	public synchronized void receberPosicao(String iccid) {
		posicoesPorSim.put(iccid, posicoesPorSim.get(iccid) + 1);
	}

	/** The activation form recorded for the SIM, or null. */
	public synchronized Map<String, String> getAtivacao(String iccid) {
		return ativacoes.get(iccid);
	}

	private synchronized Map<String, Object> executar(String metodo, String caminho, Map<String, String> campos) {
		Map<String, Object> resposta = new LinkedHashMap<String, Object>();
		if ("POST".equals(metodo) && "/login".equals(caminho)) {
			String nome = instaladores.get(campos.get("cpf"));
			if (nome == null) {
				return erro(resposta, "CPF nao cadastrado: " + campos.get("cpf"));
			}
			String chave = UUID.randomUUID().toString();
			chaves.put(chave, campos.get("cpf"));
			resposta.put("codigo", chave);
			resposta.put("mensagem", "Instalador " + nome + " autenticado");
			return resposta;
		}
		String ccid = campos.get("ccid");
		if (!chaves.containsKey(campos.get("api_key"))) {
			return erro(resposta, "api_key invalida");
		}
		if (!posicoesPorSim.containsKey(ccid)) {
			return erro(resposta, "ICCID desconhecido: " + ccid);
		}
		if ("GET".equals(metodo) && "/disponivel".equals(caminho)) {
			boolean livre = !ativacoes.containsKey(ccid);
			resposta.put("codigo", livre ? "1" : "0");
			resposta.put("mensagem", livre ? "SIM disponivel" : "SIM ja ativado");
		} else if ("GET".equals(metodo) && "/posicao".equals(caminho)) {
			resposta.put("posicoes", posicoesPorSim.get(ccid));
			resposta.put("mensagem", posicoesPorSim.get(ccid) + " posicoes do SIM " + ccid);
		} else if ("POST".equals(metodo) && "/ativar".equals(caminho)) {
			for (String campo : new String[] { "cod_local", "placa", "rf", "company_id" }) {
				if (campos.get(campo) == null || campos.get(campo).isEmpty()) {
					return erro(resposta, "Campo obrigatorio ausente: " + campo);
				}
			}
			if (ativacoes.containsKey(ccid)) {
				return erro(resposta, "SIM ja ativado: " + ccid);
			}
			ativacoes.put(ccid, campos);
			resposta.put("protocolo", String.valueOf(++ultimoProtocolo));
			resposta.put("mensagem", "Ativacao do SIM " + ccid + " na placa " + campos.get("placa") + " registrada");
		} else {
			return erro(resposta, "Recurso desconhecido: " + metodo + " " + caminho);
		}
		return resposta;
	}

	private static Map<String, Object> erro(Map<String, Object> resposta, String mensagem) {
		resposta.put("error", mensagem);
		return resposta;
	}

	private void responder(HttpExchange troca) throws IOException {
		String corpo = "POST".equals(troca.getRequestMethod()) ? ler(troca.getRequestBody()) : troca.getRequestURI().getRawQuery();
		enviar(troca, "application/json", json.writeValueAsBytes(executar(troca.getRequestMethod(), troca.getRequestURI().getPath(), campos(corpo))));
	}

	static void enviar(HttpExchange troca, String tipo, byte[] resposta) throws IOException {
		troca.getResponseHeaders().set("Content-Type", tipo);
		troca.sendResponseHeaders(200, resposta.length);
		OutputStream saida = troca.getResponseBody();
		saida.write(resposta);
		saida.close();
	}

	private static Map<String, String> campos(String formulario) throws IOException {
		Map<String, String> campos = new HashMap<String, String>();
		if (formulario != null && !formulario.isEmpty()) {
			for (String par : formulario.split("&")) {
				int igual = par.indexOf('=');
				String nome = URLDecoder.decode(igual < 0 ? par : par.substring(0, igual), "UTF-8");
				campos.put(nome, igual < 0 ? "" : URLDecoder.decode(par.substring(igual + 1), "UTF-8"));
			}
		}
		return campos;
	}

	static String ler(InputStream entrada) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int lidos; (lidos = entrada.read(buffer)) > 0;) {
			bytes.write(buffer, 0, lidos);
		}
		return bytes.toString("UTF-8");
	}
}
