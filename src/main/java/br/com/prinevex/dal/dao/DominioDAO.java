/*
 * Supplies configured values: the command expiry time, the command server URLs, the XML-RPC
 * endpoints and their credentials, and the CargoTracck and CT callback URLs.
 */
package br.com.prinevex.dal.dao;

import java.util.List;

public interface DominioDAO {

	Integer buscarTempoComandoExpiracao();
	
	List<String> buscarURLServidorComandos();
	
	String buscarURLxmlrpc();
	
	String buscarURLGeralxmlrpc();
	
	List<String> buscarDadosAuthxmlrpc();

	public List<String> buscarDadosAuthxmlrpcTabletAutorizacao();
	
	public String buscarURLCargoTracckAtivar();
	
	public String buscarURLCargoTracckLogin();
	
	public String buscarURLCargoTracckDisponivel();
	
	public String buscarURLCargoTracckPosicao();

	public String buscarURLCTCallback();
	
}
