package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.LogComandos;

import java.util.Date;
import java.util.List;

/**
 * Command log access keyed by ticket; both cancellations match the ESN or the vehicle id.
 */
public interface LogComandosDAO {
	
	public LogComandos buscarStatus(Long ticket);
	
	public Integer pesquisarComandosPendentes(Long veioid);
	
	public Date buscarDtEnvio(Long ticket);
	
	public List<Long> buscarTickets(String esn);
	
	public Integer cancelarComandoFila(Long esn, Long veioid);
	
	public Integer cancelarComando(Long esn, Long veioid, Long usuId);


}
