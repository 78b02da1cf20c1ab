/*
 * Declares the XML-RPC calls for a plate: sending a keyboard text message, checking an MDT
 * authorization by verification number, and authorizing an MDT by MAC. The last two return parsed
 * reply fields.
 */
package br.com.prinevex.dal.http;

import java.io.IOException;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public interface EnviarComando {
	
	void enviarMsgTeclado(String placa, String randomMsg, Long idMsgPortal,String url);
	
	Map<String, String> verificarAutorizacaoMdt(String placa, String nrVerificacao, String url) throws ParserConfigurationException, SAXException, IOException;
	
	Map<String, String> autorizarMDT(String placa, String mac, String url) throws ParserConfigurationException, SAXException, IOException;
}
