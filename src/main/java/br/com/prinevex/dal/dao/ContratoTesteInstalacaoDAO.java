package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.ContratoTesteInstalacao;
import br.com.prinevex.dal.model.SimplifiedTeste;
import br.com.prinevex.dal.model.Usuario;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Installation test records and their measured readings, addressed by test id.
 */
public interface ContratoTesteInstalacaoDAO {

	Long buscarId(Long ordemServico, Long obrigacaoFinanceiraId);

	Integer insert(ContratoTesteInstalacao contratoTesteInstalacao, Usuario usuario);

	Integer deleteAll(Long tciid, Long contratoId);

	/**
	 * The update and mudarStatus overloads are picked by parameter types, so the types of the
	 * arguments decide which statement runs.
	 */
	Integer update(Long cntiid, Long contratoId);

	Integer mudarStatus(Long cntiid, Long idUsuario, String status, Date data, Long id, boolean bloqueio);
	
	Integer update(Long status, Long id, Long serial);
	
	Integer deleteNotConfirmed(Long contratoId, Long teciid, List<Long> listaCtis);
	
	List<SimplifiedTeste> buscarTestesPlanejados(Long projetoId);
	
	SimplifiedTeste buscarTestesDependentes(Long oid, Long projetoId);
	
	ContratoTesteInstalacao buscarTeste(Long cntioid);

	Integer mudarStatus(Long status, String id, boolean bloqueio);

	Integer adicionarTensaoBateria(Long cntivlbateria, Long cntioid);
	
	Integer adicionarRPM(Long cntiRPM, Long cntioid);
	
	Integer adicionarRPMiButton(Long cntiRPMiButton, Long cntioid);
	
	Integer adicionarRPMMarchaLenta(Long cntiRPMMarchaLenta, Long cntioid);
	
	Integer adicionarRPMMaxima(Long cntiRPMMaxima, Long cntioid);
	
	Integer adicionarRPMAfericao(Long cntiRPMAfericao, Long cntioid);	
	
	
	Map<String, Object> buscarTicketandDtEnvio(Long oid);
	
	Long buscarTensaoBateria(Long cntioid);
	
	Long buscarRPM(Long cntioid);
	
	Long buscarRPMiButton(Long cntioid);
	
	Long buscarRPMMarchaLenta(Long cntioid);
	
	Long buscarRPMMaxima(Long cntioid);
	
	Long buscarRPMAfericao(Long cntioid);
	
	Long buscarTesteProjetoId(Long teciid);
	
	Integer verificarTelemetria(Long equoid);

	ContratoTesteInstalacao buscarIdOdometroIncial(Long cnticntoid);
	
	Map<String,Object> buscarParametrosOdometro(Long equipamentoId);

	Integer adicionarOdometroFinal(Long odometroIntermediario, Long cntioid);

	Integer buscarOdometroFinal(Long id);

	Integer adicionarTemperatura(Long temperatura, Long id);
	
	Integer buscarTemperatura(Long testeId);
	
	/**
	 * The temperature, humidity and CAN odometer setters take the test id as a Double, while their
	 * readers take it as a Long.
	 */
	Integer adicionarTemperaturaSerial(Long valorSerial, Double id);

	Double buscarTemperaturaSerial(Long id);

	Integer adicionarUmidadeSerial(Long umidadeId, Double id);

	Double buscarUmidadeSerial(Long id);
	
	Map<String,Object> buscarDetalhes(Long cntioid);
	
	Long buscarTicket(Long cntioid);

	String buscarStatus(Long cntioid);
	
	Map<String,Object> buscarDetalhesVerificacao(Long cntioid);

	Boolean verificarRVS(Long equoid);
	
	Long buscarEquipamentoId(Long cntioid);

	Long buscarAjusteRPM(Long equoid);

	Integer buscarPrecisaoOdometro(Long cntioid);

	Integer adicionarOdometroCAN(Long odometroIntermediario, Double cntioid);

	Double buscarOdometroCAN(Long id);
	
	List<Map<String, Object>> buscaListaJustificativasTestes();
	
	Integer persisteJustificativaTestes(int justificativa, Long testeId);
	
	public List<Integer> tipoItensOrdemServico(final Long ordemServicoId);
}
