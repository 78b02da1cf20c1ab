/*
 * Searches a DOM tree depth-first, in document order, for a "name" element whose text equals the
 * requested key. It returns the text of the next sibling named "value". The first match wins, and
 * the search returns null when no element matches.
 */
package br.com.prinevex.dal.http.utils;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DOMReader {

	/*
	 * Método recursivo para percorrer todos os nós do dom de acordo com o valor do nome do nó
	 */
	public static String searchValueBy(NodeList nodeList, final String nameElement) {
		for (int count = 0; count < nodeList.getLength(); count++) {

			Node tempNode = nodeList.item(count);
			if (tempNode.getNodeType() == Node.ELEMENT_NODE) {
				if("name".equals(tempNode.getNodeName())) {

					if(nameElement.equals(tempNode.getTextContent())) {
						Node sibling = tempNode.getNextSibling();
						// Skips text and other nodes between the name and its value, such as
						// whitespace, by walking forward until a node named "value" appears.
						while(sibling != null && !"value".equals(sibling.getNodeName())) {
							sibling = sibling.getNextSibling();
						}

						String valor = sibling.getTextContent();
						System.out.println("Valor do " + nameElement + " é :" + sibling.getTextContent());
						return valor;
					}
				}
			}
			// Recurses into every node's children, including a "name" element that did not match.
			// A non-null result stops the whole search at once.
			if (tempNode.hasChildNodes()) {
				String textContent = searchValueBy(tempNode.getChildNodes(), nameElement);
				if(textContent != null) {
					return textContent;
				}
			}
		}

		return null;
	}
}
