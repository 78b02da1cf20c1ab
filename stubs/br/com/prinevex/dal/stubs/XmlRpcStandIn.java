package br.com.prinevex.dal.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * STAND-IN, tests only: replaces the XML-RPC server of the keyboard messages and MDT (tablet)
 * authorizations, which can't be had here. A small HTTP server on 127.0.0.1, written from
 * EnviarComandoImpl alone, that reads the struct of a methodCall and answers a methodResponse
 * whose struct members are name/value pairs:
 * <ul>
 * <li>texto (login, password, placa, texto, ticket): keeps the message under its plate;</li>
 * <li>verificarAutorizacaoMdt (login, password, placa, numero_verificacao): the MAC of the
 * plate's tablet and a description of the verification;</li>
 * <li>autorizarMdt (login, password, placa, mac): the MAC and whether the tablet is released,
 * that is whether the MAC is the one of the plate's tablet.</li>
 * </ul>
 * A login and password it was not set up with gets a fault; an unknown plate an empty struct.
 */
public class XmlRpcStandIn {

	private final HttpServer servidor;
	private final Map<String, String> senhas = new HashMap<String, String>();
	private final Map<String, String> tablets = new HashMap<String, String>();
	private final Map<String, List<String>> mensagens = new HashMap<String, List<String>>();

	public XmlRpcStandIn() throws IOException {
		servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		servidor.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange troca) throws IOException {
				CargoTracckStandIn.enviar(troca, "text/xml", responder(CargoTracckStandIn.ler(troca.getRequestBody())).getBytes("UTF-8"));
			}
		});
		servidor.start();
	}

	public String getUrl() {
		return "http://127.0.0.1:" + servidor.getAddress().getPort() + "/RPC2";
	}

	public void parar() {
		servidor.stop(0);
	}

	public synchronized void cadastrarUsuario(String login, String senha) {
		senhas.put(login, senha);
	}

	public synchronized void cadastrarTablet(String placa, String mac) {
		tablets.put(placa, mac);
	}

	/** The messages received for the plate, each as "ticket:texto". */
	public synchronized List<String> getMensagens(String placa) {
		return mensagens.containsKey(placa) ? mensagens.get(placa) : new ArrayList<String>();
	}

	private synchronized String responder(String chamada) {
		Map<String, String> membros = new HashMap<String, String>();
		String metodo;
		try {
			DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
			fabrica.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Document doc = fabrica.newDocumentBuilder().parse(new ByteArrayInputStream(chamada.getBytes("UTF-8")));
			metodo = doc.getElementsByTagName("methodName").item(0).getTextContent().trim();
			NodeList lista = doc.getElementsByTagName("member");
			for (int i = 0; i < lista.getLength(); i++) {
				Element membro = (Element) lista.item(i);
				membros.put(membro.getElementsByTagName("name").item(0).getTextContent().trim(),
						membro.getElementsByTagName("value").item(0).getTextContent().trim());
			}
		} catch (Exception e) {
			return falha(1, "Chamada invalida: " + e.getMessage());
		}
		String senha = senhas.get(membros.get("login"));
		if (senha == null || !senha.equals(membros.get("password"))) {
			return falha(2, "Login ou senha invalidos");
		}
		String placa = membros.get("placa");
		Map<String, String> resposta = new LinkedHashMap<String, String>();
		if ("texto".equals(metodo)) {
			if (!mensagens.containsKey(placa)) {
				mensagens.put(placa, new ArrayList<String>());
			}
			mensagens.get(placa).add(membros.get("ticket") + ":" + membros.get("texto"));
			resposta.put("ticket", membros.get("ticket"));
		} else if (!tablets.containsKey(placa)) {
			return estrutura(resposta);
		} else if ("verificarAutorizacaoMdt".equals(metodo)) {
			resposta.put("mac", tablets.get(placa));
			resposta.put("descricao", "Verificacao " + membros.get("numero_verificacao") + " do tablet da placa " + placa);
		} else if ("autorizarMdt".equals(metodo)) {
			resposta.put("mac", membros.get("mac"));
			resposta.put("liberacao", String.valueOf(tablets.get(placa).equals(membros.get("mac"))));
		} else {
			return falha(3, "Metodo desconhecido: " + metodo);
		}
		return estrutura(resposta);
	}

	private static String estrutura(Map<String, String> membros) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><methodResponse><params><param><value><struct>");
		for (Map.Entry<String, String> membro : membros.entrySet()) {
			xml.append("<member><name>").append(membro.getKey()).append("</name><value><string>")
					.append(membro.getValue().replace("&", "&amp;").replace("<", "&lt;")).append("</string></value></member>");
		}
		return xml.append("</struct></value></param></params></methodResponse>").toString();
	}

	private static String falha(int codigo, String mensagem) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><methodResponse><fault><value><struct>"
				+ "<member><name>faultCode</name><value><int>" + codigo + "</int></value></member>"
				+ "<member><name>faultString</name><value><string>" + mensagem.replace("&", "&amp;").replace("<", "&lt;")
				+ "</string></value></member></struct></value></fault></methodResponse>";
	}
}
