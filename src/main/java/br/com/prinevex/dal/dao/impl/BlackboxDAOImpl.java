/*
 * Decides whether a vehicle reported to the blackbox database within the last ten minutes, and
 * reads its ESN from the central database. testeExecutadoComSucesso counts the vehicle's POSICAO
 * rows whose packet time is later than a cutoff string built by obtemDataAtualMenos10Minutos, and
 * any count above zero means success. Two JdbcTemplates are injected by qualifier, one for each
 * database, and each method uses only one of them.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.BlackboxDAO;

import java.util.Calendar;
import java.util.TimeZone;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class BlackboxDAOImpl implements BlackboxDAO {

	@Autowired
	@Qualifier("jdbcTemplateBlackbox")
	private JdbcTemplate jdbcTemplateBlackbox;
	
	@Autowired
	@Qualifier("jdbcTemplateCentral")
	private JdbcTemplate jdbcTemplateCentral;
	
	private static final Logger LOGGER = Logger.getLogger(BlackboxDAOImpl.class);
	
	@Override
	public Boolean testeExecutadoComSucesso(Long veioid) {
		
		LOGGER.warn("Iniciando busca por último pacote blackbox com veioid: " + veioid);
		
		StringBuffer query = new StringBuffer();
		query.append("SELECT \n ");
		query.append("count(*) \n ");
		query.append("FROM \n ");
		query.append("POSICAO \n ");
		query.append("WHERE \n ");
		query.append("posveioid = ? \n ");
		// The cutoff is computed after the base query is built but before the time condition is
		// appended, so the logged query lacks that condition.
		String dataPesquisa = this.obtemDataAtualMenos10Minutos();
		
		LOGGER.warn("Query: " + query);
		LOGGER.warn("Data da pesquisa: " + dataPesquisa); 
		
		// The cutoff is inserted into the SQL text as a literal, so its layout must match the
		// TO_TIMESTAMP mask dd/mm/yyyy hh24:mi:ss exactly.
		query.append("AND posdt_pacote > TO_TIMESTAMP('" + dataPesquisa + "', 'dd/mm/yyyy hh24:mi:ss')");
		Integer retorno = this.jdbcTemplateBlackbox.queryForInt(query.toString(),
				new Object[]{veioid});
		
		LOGGER.warn("Retorno da pesquisa: " + retorno);
		
		// A count query always returns one row, so retorno is never null here; 0 means no recent
		// packet and gives false.
		Boolean testeOk = (retorno > 0);
		LOGGER.warn(testeOk ? "Resultado do teste será sucesso" : "Resultado do teste será erro");
		return testeOk;
	}

	private String obtemDataAtualMenos10Minutos(){
		TimeZone tzSaoPaulo = TimeZone.getTimeZone("America/Sao_Paulo");
		// The raw offset of the time zone in whole hours, made positive: for UTC-3 this gives -3,
		// which becomes 3.
		int horasFuso = (tzSaoPaulo.getRawOffset() / 60 / 60 / 1000);
		if(horasFuso < 0){
			horasFuso = horasFuso * -1;
		}
		Calendar cal = Calendar.getInstance(tzSaoPaulo);
		// The current daylight-saving shift in hours is subtracted, so the total added is the
		// zone's actual distance from UTC: 3 - 0 = 3 normally, and 3 - 1 = 2 during DST.
		int horasVerao = (cal.get(Calendar.DST_OFFSET) / 60 / 60 / 1000);
		cal.add(Calendar.HOUR_OF_DAY, (horasFuso - horasVerao));
		// Example: at 14:05:30 São Paulo time without DST, adding 3 hours gives 17:05:30 and
		// subtracting 10 minutes gives 16:55:30. Calendar.add carries across day, month and year
		// boundaries.
		cal.add(Calendar.MINUTE, -10);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		int month = cal.get(Calendar.MONTH) + 1;
		int year = cal.get(Calendar.YEAR);
		int hour = cal.get(Calendar.HOUR_OF_DAY); 
		int minute = cal.get(Calendar.MINUTE);
		int second = cal.get(Calendar.SECOND);
		StringBuffer retorno = new StringBuffer();
		// Each field is zero-padded to two digits, so 5 becomes "05" and the string keeps a fixed
		// width that matches the mask.
		retorno.append(day < 10 ? "0" + day : day);
		retorno.append("/");
		retorno.append(month < 10 ? "0" + month : month);
		retorno.append("/");
		retorno.append(year);
		retorno.append(" ");
		retorno.append(hour < 10 ? "0" + hour : hour);
		retorno.append(":");
		retorno.append(minute < 10 ? "0" + minute : minute);
		retorno.append(":");
		retorno.append(second < 10 ? "0" + second : second);
		
		return retorno.toString();		
	}
	
	@Override
	public String obtemEsn(Long veioid) {
		String query = "SELECT vscequesn FROM veiculo_sincroniza WHERE vscveioid = ?";
		
		// queryForObject needs exactly one veiculo_sincroniza row: none or several make Spring
		// throw instead of returning null.
		return jdbcTemplateCentral.queryForObject(query, String.class, veioid);
	}
}
