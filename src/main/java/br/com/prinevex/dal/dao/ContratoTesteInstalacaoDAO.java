package br.com.prinevex.dal.dao;

import br.com.prinevex.dal.model.ContratoTesteInstalacao;
import br.com.prinevex.dal.model.SimplifiedTeste;
import br.com.prinevex.dal.model.Usuario;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Declares access to installation test records, keyed mostly by the test id cntioid, with other
 * lookups by service order (ordoid). Tests are planned per order, inserted on behalf of a user,
 * linked to equipment and moved through status changes. Each measured reading has a pair of
 * methods, one to add and one to read, taking the test id. The readings are battery voltage,
 * several RPM kinds, final and CAN odometer, temperature and serial humidity. Justification
 * methods attach a chosen justification id to a test.
 */
public interface ContratoTesteInstalacaoDAO {

	Long buscarId(Long ordoid, Long eptpoid);

	Integer insert(ContratoTesteInstalacao contratoTesteInstalacao, Usuario usuario);

	Integer deleteAll(Long ordoid, Long usuoid);

	Integer update(Long equoid, Long cntioid);

	/**
	 * Besides status and executed flag, this overload records the command ticket and the send
	 * time, both as a Date and in milliseconds.
	 */
	Integer mudarStatus(Long cntioid, Long ticket, String novoStatus, Date dataEnvio, Long milisEnvio, boolean executado);
	
	/**
	 * Unlike the two-argument update, this overload locates the test by service order and test
	 * type (eptpoid) rather than by cntioid.
	 */
	Integer update(Long equoid, Long eptpoid, Long ordoid);
	
	Integer deleteNotConfirmed(Long ordoid, Long usuoid, List<Long> idTstPlanejado);
	
	List<SimplifiedTeste> buscarTestesPlanejados(Long ordoid);
	
	SimplifiedTeste buscarTestesDependentes(Long ordoid, Long cntioid);
	
	ContratoTesteInstalacao buscarTeste(Long cntioid);

	/**
	 * The shorter status overload sets only the status and executed flag, with no ticket or send
	 * time.
	 */
	Integer mudarStatus(Long cntioid, String status, boolean executado);

	Integer adicionarTensaoBateria(Long cntioid, Long tensaoBateria);
	
	Integer adicionarRPM(Long cntioid, Long rpm);
	
	Integer adicionarRPMiButton(Long cntioid, Long rpmIButton);
	
	Integer adicionarRPMMarchaLenta(Long cntioid, Long rpmMarchaLenta);
	
	Integer adicionarRPMMaxima(Long cntioid, Long rpmMaxima);
	
	Integer adicionarRPMAfericao(Long cntioid, Long rpmAfericao);	
	
	
	Map<String, Object> buscarTicketandDtEnvio(Long cntioid);
	
	Long buscarTensaoBateria(Long cntioid);
	
	Long buscarRPM(Long cntioid);
	
	Long buscarRPMiButton(Long cntioid);
	
	Long buscarRPMMarchaLenta(Long cntioid);
	
	Long buscarRPMMaxima(Long cntioid);
	
	Long buscarRPMAfericao(Long cntioid);
	
	Long buscarTesteProjetoId(Long cntioid);
	
	Integer verificarTelemetria(Long cntioid);

	ContratoTesteInstalacao buscarIdOdometroIncial(Long cntioid);
	
	Map<String,Object> buscarParametrosOdometro(Long cntioid);

	Integer adicionarOdometroFinal(Long cntioid, Long odometroFinal);

	Integer buscarOdometroFinal(Long cntioid);

	Integer adicionarTemperatura(Long cntioid, Long temperatura);
	
	Integer buscarTemperatura(Long cntioid);
	
	/**
	 * The serial temperature, serial humidity and CAN odometer readings are Doubles; the other
	 * readings are Longs.
	 */
	Integer adicionarTemperaturaSerial(Long cntioid, Double temperaturaSerial);

	Double buscarTemperaturaSerial(Long cntioid);

	Integer adicionarUmidadeSerial(Long cntioid, Double umidadeSerial);

	Double buscarUmidadeSerial(Long cntioid);
	
	Map<String,Object> buscarDetalhes(Long cntioid);
	
	Long buscarTicket(Long cntioid);

	String buscarStatus(Long cntioid);
	
	Map<String,Object> buscarDetalhesVerificacao(Long cntioid);

	Boolean verificarRVS(Long cntioid);
	
	Long buscarEquipamentoId(Long cntioid);

	Long buscarAjusteRPM(Long cntioid);

	Integer buscarPrecisaoOdometro(Long cntioid);

	Integer adicionarOdometroCAN(Long cntioid, Double odometroCAN);

	Double buscarOdometroCAN(Long cntioid);
	
	List<Map<String, Object>> buscaListaJustificativasTestes();
	
	Integer persisteJustificativaTestes(int idJustificativa, Long cntioid);
	
	/**
	 * The explicit public modifier changes nothing, because interface methods are public either
	 * way.
	 */
	public List<Integer> tipoItensOrdemServico(final Long ordoid);
}
