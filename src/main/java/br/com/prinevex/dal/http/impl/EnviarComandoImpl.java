/*
 * Sends XML-RPC calls over HTTP POST to a URL supplied by the caller. Each method fetches a login
 * and password from DominioDAO and builds a methodCall document whose values are <!> slots. It
 * fills the slots in order through SimplePreparedXML and posts the result with a freshly built
 * RestTemplate. The keyboard message ignores the reply, while the two MDT calls parse it with a
 * DOM parser and use DOMReader to return named values in a map.
 */
package br.com.prinevex.dal.http.impl;

import br.com.prinevex.dal.dao.DominioDAO;
import br.com.prinevex.dal.http.EnviarComando;
import br.com.prinevex.dal.http.utils.DOMReader;
import br.com.prinevex.dal.http.utils.SimplePreparedXML;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

@Service
public class EnviarComandoImpl implements EnviarComando {

	@Autowired
	private DominioDAO dominioDAO;
	
	/**
	 * Sends a free-text message for a plate and returns nothing; an HTTP or connection failure
	 * surfaces as a RestTemplate exception.
	 */
	@Override
	public void enviarMsgTeclado(String placa, String randomMsg, Long idMsgPortal, String url) {
		// The list must hold the user at index 0 and the password at index 1; with fewer than two
		// entries, get throws IndexOutOfBoundsException before any request is made.
		List<String> authProps = dominioDAO.buscarDadosAuthxmlrpc();
		String usr = authProps.get(0);
		String pwd = authProps.get(1);
		
		// A new RestTemplate is built on each call, so injected configuration such as timeouts or
		// interceptors does not apply here.
		RestTemplate restTemplate = new RestTemplate();
		StringBuffer msg = new StringBuffer();
		// The template leaves every value as a <!> slot; no caller value is concatenated into this
		// string directly.
		msg.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?> ");
		msg.append("<methodCall> ");
		msg.append("  <methodName>texto</methodName> ");
		msg.append("  <params> ");
		msg.append("    <param> ");
		msg.append("      <value> ");
		msg.append("        <struct> ");
		msg.append("          <member> ");
		msg.append("            <name>login</name> ");
		msg.append("            <value><string><!></string></value> ");
		msg.append("          </member> ");
		msg.append("          <member> ");
		msg.append("            <name>password</name> ");
		msg.append("            <value><string><!></string></value> ");
		msg.append("          </member> ");
		msg.append("          <member> ");
		msg.append("            <name>placa</name> ");
		msg.append("            <value><string><!></string></value> ");
		msg.append("          </member> ");
		msg.append("          <member> ");
		msg.append("            <name>texto</name> ");
		msg.append("            <value><string><!></string></value> ");
		msg.append("          </member> ");
		msg.append("          <member> ");
		msg.append("            <name>ticket</name> ");
		msg.append("            <value><int><!></int></value> ");
		msg.append("          </member> ");
		msg.append("        </struct> ");
		msg.append("      </value> ");
		msg.append("    </param> ");
		msg.append("  </params> ");
		msg.append("</methodCall>");

		// The five parameters are added in the same order as the five slots appear: login,
		// password, placa, texto and ticket. idMsgPortal fills the int slot.
		SimplePreparedXML simplePreparedXML = new SimplePreparedXML();
		simplePreparedXML.setXml(msg.toString());
		simplePreparedXML.addParameter(1, usr);
		simplePreparedXML.addParameter(2, pwd);
		simplePreparedXML.addParameter(3, placa);
		simplePreparedXML.addParameter(4, randomMsg);
		simplePreparedXML.addParameter(5, idMsgPortal);

		// The reply is read as a String and not returned, so the caller learns only whether the
		// HTTP exchange threw.
		restTemplate.postForObject(url, simplePreparedXML.prepare(), String.class);
	}

	/**
	 * Asks whether a plate's MDT is authorized for a verification number and returns the mac and
	 * descricao values found in the reply.
	 */
	@Override
	public Map<String, String> verificarAutorizacaoMdt(String placa, String nrVerificacao, String url)
			throws ParserConfigurationException, SAXException, IOException {
		// Uses the credential set for MDT authorization rather than the one used for keyboard
		// messages.
		List<String> authProps = dominioDAO.buscarDadosAuthxmlrpcTabletAutorizacao();
		String usr = authProps.get(0);
		String pwd = authProps.get(1);

		RestTemplate restTemplate = new RestTemplate();
		StringBuffer msg = new StringBuffer();

		msg.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?> ");
		msg.append("<methodCall> ");
		msg.append("  <methodName>verificarAutorizacaoMdt</methodName> ");
		msg.append("    <params> ");
		msg.append("      <param> ");
		msg.append("        <value> ");
		msg.append("          <struct> ");
		msg.append("              <member> ");
		msg.append("                  <name>login</name> ");
		msg.append("                   <value><string><!></string></value> ");
		msg.append("              </member> ");
		msg.append("              <member> ");
		msg.append("                   <name>password</name> ");
		msg.append("                   <value><string><!></string></value> ");
		msg.append("              </member> ");
		msg.append("              <member> ");
		msg.append("                   <name>placa</name> ");
		msg.append("                   <value><string><!></string></value> ");
		msg.append("              </member> ");
		msg.append("              <member> ");
		msg.append("    	          <name>numero_verificacao</name> ");
		msg.append("	              <value><string><!></string></value> ");
		msg.append("              </member> ");
		msg.append("              <member> ");
		msg.append("                   <name>ticket</name> ");
		msg.append("                   <value><int><!></int></value> ");
		msg.append("             </member> ");
		msg.append("           </struct> ");
		msg.append("          </value> ");
		msg.append("        </param> ");
		msg.append("     </params> ");
		msg.append("</methodCall>");

		SimplePreparedXML simplePreparedXML = new SimplePreparedXML();
		simplePreparedXML.setXml(msg.toString());
		simplePreparedXML.addParameter(1, usr);
		simplePreparedXML.addParameter(2, pwd);
		simplePreparedXML.addParameter(3, placa);
		simplePreparedXML.addParameter(4, nrVerificacao);
		// The ticket slot receives a fixed integer rather than a caller value.
		simplePreparedXML.addParameter(5, 123456);

		// The reply is read as raw bytes, so the XML parser sees the document's own encoding
		// declaration instead of a pre-decoded string.
		ResponseEntity<byte[]> resposta = restTemplate.postForEntity(url, simplePreparedXML.prepare(), byte[].class);
		// A new factory is created per call, so the DOCTYPE refusal set below applies only to this
		// parse.
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		// The XML-RPC response needs no DOCTYPE; refusing it blocks external entities
		dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
		// Parsing throws SAXException on malformed XML, including a reply that carries a DOCTYPE.
		Document doc = dBuilder.parse(new ByteArrayInputStream(resposta.getBody()));
		Map<String, String> response = new HashMap<String, String>();
		// The map holds the two keys only when the document has child nodes; otherwise it is
		// returned empty.
		if (doc.hasChildNodes()) {
			response.put("mac", DOMReader.searchValueBy(doc.getChildNodes(), "mac"));
			response.put("descricao", DOMReader.searchValueBy(doc.getChildNodes(), "descricao"));
		}
		return response;
	}

	/**
	 * Requests authorization of a MAC address for a plate's MDT and returns the mac and liberacao
	 * values from the reply.
	 */
	@Override
	public Map<String, String> autorizarMDT(String placa, String mac, String url)
			throws ParserConfigurationException, SAXException, IOException {
		// Same credential lookup and two-entry rule as verificarAutorizacaoMdt.
		List<String> authProps = dominioDAO.buscarDadosAuthxmlrpcTabletAutorizacao();
		String usr = authProps.get(0);
		String pwd = authProps.get(1);

		RestTemplate restTemplate = new RestTemplate();
		StringBuffer msg = new StringBuffer();

		msg.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?> ");
		msg.append("<methodCall> ");
		msg.append("  <methodName>autorizarMdt</methodName> ");
		msg.append("    <params> ");
		msg.append("      <param> ");
		msg.append("        <value> ");
		msg.append("          <struct> ");
		msg.append("              <member> ");
		msg.append("                  <name>login</name> ");
		msg.append("                   <value><string><!></string></value> ");
		msg.append("              </member> ");
		msg.append("              <member> ");
		msg.append("                   <name>password</name> ");
		msg.append("                   <value><string><!></string></value> ");
		msg.append("              </member> ");
		msg.append("              <member> ");
		msg.append("                   <name>placa</name> ");
		msg.append("                   <value><string><!></string></value> ");
		msg.append("              </member> ");
		msg.append("              <member> ");
		msg.append("    	          <name>mac</name> ");
		msg.append("	              <value><string><!></string></value> ");
		msg.append("              </member> ");
		msg.append("              <member> ");
		msg.append("    	          <name>descricao</name> ");
		msg.append("	              <value><string><!></string></value> ");
		msg.append("              </member> ");
		msg.append("              <member> ");
		msg.append("                   <name>ticket</name> ");
		msg.append("                   <value><int><!></int></value> ");
		msg.append("             </member> ");
		msg.append("           </struct> ");
		msg.append("          </value> ");
		msg.append("        </param> ");
		msg.append("     </params> ");
		msg.append("</methodCall>");

		// Six parameters fill the six slots in template order: login, password, placa, mac,
		// descricao and ticket. The mac value fills both the mac and descricao slots.
		SimplePreparedXML simplePreparedXML = new SimplePreparedXML();
		simplePreparedXML.setXml(msg.toString());
		simplePreparedXML.addParameter(1, usr);
		simplePreparedXML.addParameter(2, pwd);
		simplePreparedXML.addParameter(3, placa);
		simplePreparedXML.addParameter(4, mac);
		simplePreparedXML.addParameter(5, mac);
		simplePreparedXML.addParameter(6, 123456);

		// Posted and parsed exactly as in verificarAutorizacaoMdt; only the method name, the extra
		// descricao member and the keys read back differ.
		ResponseEntity<byte[]> resposta = restTemplate.postForEntity(url, simplePreparedXML.prepare(), byte[].class);
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		// The XML-RPC response needs no DOCTYPE; refusing it blocks external entities
		dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
		Document doc = dBuilder.parse(new ByteArrayInputStream(resposta.getBody()));

		Map<String, String> response = new HashMap<String, String>();
		// As above, the map is empty when the document has no child nodes; here it holds mac and
		// liberacao.
		if (doc.hasChildNodes()) {
			response.put("mac", DOMReader.searchValueBy(doc.getChildNodes(), "mac"));
			response.put("liberacao", DOMReader.searchValueBy(doc.getChildNodes(), "liberacao"));
		}
		return response;
	}
}
