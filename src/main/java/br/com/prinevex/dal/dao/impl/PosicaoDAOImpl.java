/*
 * Reads vehicle position records from the Sasdb database, which takes Oracle SQL. One query
 * returns every position of a vehicle newer than a moment given in epoch milliseconds, newest
 * first, mapped by PosicaoViewMapper. The other returns the single latest-position row, mapped by
 * UltimaPosicaoViewMapper. Timestamps stored as GMT are shifted to the session time zone in the
 * select list, while the filters compare the stored values directly.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.PosicaoDAO;
import br.com.prinevex.dal.dao.impl.mapper.PosicaoViewMapper;
import br.com.prinevex.dal.dao.impl.mapper.UltimaPosicaoViewMapper;
import br.com.prinevex.dal.model.PosicaoView;
import br.com.prinevex.dal.model.UltimaPosicaoView;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class PosicaoDAOImpl implements PosicaoDAO {

	@Autowired
	@Qualifier("jdbcTemplateSasdb")
	private JdbcTemplate jdbcTemplateSasdb;

	@Override
	public List<PosicaoView> buscarPosicao(Long veioid, Long miliEnvioTeste) {

		StringBuilder sql = new StringBuilder();
		// The column names and aliases here are the labels the mapper receives. Each converted
		// date keeps its original column name through an alias.
		sql.append("SELECT POSVEIOID, POSDATAHORAINT,");
		// FROM_TZ marks the stored value as GMT, AT TIME ZONE moves it to SESSIONTIMEZONE, and the
		// cast turns it into a DATE. The TO_CHAR/TO_DATE round trip with one format then yields a
		// second-precision DATE in session time.
		sql.append("	TO_DATE(TO_CHAR(CAST(FROM_TZ(CAST(POSDATAHORA AS TIMESTAMP),'GMT')");
		sql.append("	AT TIME ZONE SESSIONTIMEZONE as date), 'DD/MM/YYYY HH24:MI:SS'),");
		sql.append("	'DD/MM/YYYY HH24:MI:SS') as POSDATAHORA,");
		sql.append("	TO_DATE(TO_CHAR(CAST(FROM_TZ(CAST(POSDATACHEGADA AS TIMESTAMP),'GMT')");
		sql.append("	AT TIME ZONE SESSIONTIMEZONE as date), 'DD/MM/YYYY HH24:MI:SS'),");
		sql.append("	'DD/MM/YYYY HH24:MI:SS') as POSDATACHEGADA, POSDT_INSERCAO,");
		sql.append("  POSUMIDADE_SERIAL, POSTEMPERATURA_SERIAL, ");
		sql.append("	POSENTRADA0, POSENTRADA1, POSENTRADA2, POSENTRADA3, POSENTRADA4, POSENTRADA5, POSENTRADA6, POSENTRADA7, POSENTRADA8,");
		sql.append("	POSENTRADA9, POSENTRADA10, POSENTRADA11, POSENTRADA12, POSENTRADA13, POSENTRADA14, POSENTRADA15, POSSAIDA0, POSSAIDA1,");
		sql.append("	POSSAIDA2, POSSAIDA3, POSSAIDA4, POSSAIDA5, POSSAIDA6, POSSAIDA7, POSSAIDA8, POSSAIDA9, POSCOORDENADA_LAT_LONG, POSGPS_ODOMETRO,");
		sql.append("	POSGPS_VELOCIDADE, POSID_PONTO, POSALT_SETUP, POSPOS_MEMORIA, POSGPS_VALIDO, POSGPS_FALHA_ANT, POSGPS_DR, POSVELOCIDADE_EXCEDIDA,");
		sql.append("	POSEXCESSO_TMP_PARADO, POSBAIXO_CONSUMO, POSCFC, POSTIPO_LOGIN, POSCHAMADA_VOZ,POSSATELITAL, POSOPERACAO, POSFORCAR_GPRS, POSSLEEP,");
		sql.append("	POSURB_RODOV, POSACOES_EMB_CLIENTE, POSANALISE_PONTO, POSANALISE_AREA, POSANALISE_CERCA, POSALARME, POSACAO_LOGIN, POSANCORA, POSAD2_FILTER_ENABLE,");
		sql.append("	POSAD3_FILTER_ENABLE, POSAD4_FILTER_ENABLE, POSPOS_NEWEST, POSCSQ, POSROTA_EMBARCADA, POSDIRECAO, POSSATELITES, POSHDOP, POSINDICE_POSICAO,");
		sql.append("	POSGPS_ALTITUDE, POSID_MOTORISTA, POSESTADO_BATERIA_INT, POSESTADO_BATERIA_EXT, POSMOTOR_FUNCIONANDO, POSEST_FREIO, POSLIMPADOR_LIGADO, POSID_IBUTTON,");
		sql.append("	POSESTADO_ALIMENTACAO, POSAD1RANGE, POSHORIMETRO, POSHORIMETRO_TD50, POSHORIMETRO_IMAGEM, POSHORIMETRO_EVENTO, POSHORIMETRO_TM,");
		sql.append("	POSHORIMETRO_DELTA_TM, POSHORIMETRO_EVENTO_TM, POSTMP_ULT_VAL, POSAD1, POSAD2, POSAD3, POSAD4, POSTEMPERATURA1, POSTEMPERATURA2,");
		sql.append("	POSTEMPERATURA3, POSSEGURANCA_SAIDAS, POSSEGURANCA_ENTRADAS, POSVCC_ALIM, POSID_AREA, POSRPM, POSTIPO, POSORIGEM, POSPONTO_REF0,");
		sql.append("	POSPONTO_REF1, POSPONTO_REF2, POSPONTO_REF3, POSDISTANCIA_REF0, POSDISTANCIA_REF1, POSDISTANCIA_REF2, POSDISTANCIA_REF3, POSANGULO_REF0,");
		sql.append("	POSANGULO_REF1, POSANGULO_REF2, POSANGULO_REF3, POSGEROID1, POSGEROID2, POSGEROID3, POSID_IMAGEM, POSDT_REQ_IMAGEM, POSRESOLUCAO,");
		sql.append("	POSCAMERAS, POSBLOQUEIO, POSPANICO, POSALERTA_INTERNO, POSSOMENTE_POSICAO, POSENTRADA_PONTO, POSSAIDA_PONTO, POSALERTA_BATERIA,");
		sql.append("	POSPERIFERICO, POSCOD_PERIFERICO, POSVIAGEM_ABERTA, POSVIAGEM_FECHADA, POSFUGA_CERCA, POSPONTO_REFERENCIA, POSIGNICAO, POSTEM_MENSAGEM,");
		sql.append("	POSANTI_THEFT, POSODOMETRO_REAL, POSVELOCIDADE_REAL, POSROTA0, POSROTA1, POSROTA2, POSROTA3, POSOPERACAO0, POSOPERACAO1,");
		sql.append("	POSOPERACAO2, POSOPERACAO3, POSJAMMING, POSENTRADAS, POSSAIDAS, POSTEMP_MOTOR, POSNIVEL_COMBUSTIVEL, POSTENSAO_ALTERN_POS_CHAVE,");
		sql.append("	POSEST_EMBREAGEM, POSEST_FREIO_MOTOR");
		sql.append("	FROM PRINEVEX.POSICAO_VIEW");
		sql.append("	WHERE POSVEIOID = ?");
		// Turns epoch milliseconds into days and adds them to 1970-01-01, since adding a number to
		// an Oracle DATE adds days. So 86400000 gives 1970-01-02 00:00:00, and 1500 adds about
		// 0.0000174 days, or 1.5 seconds. The bound is compared with the raw POSDATAHORA, so it is
		// read as GMT. A null argument makes the comparison unknown, and no rows return.
		sql.append("	AND POSDATAHORA > (to_date('1970-01-01','yyyy-mm-dd') + (?/1000/60/60/24))");
	// Sorts newest first by the integer timestamp, not by the converted date.
	sql.append("	ORDER BY POSDATAHORAINT DESC");

		return this.jdbcTemplateSasdb.query(sql.toString(), new Object[] { veioid, miliEnvioTeste },
				new PosicaoViewMapper());
	}

	/**
	 * queryForObject needs exactly one row in ultposicao_view for the vehicle. No row raises
	 * EmptyResultDataAccessException, and several rows raise
	 * IncorrectResultSizeDataAccessException. The select uses the same GMT-to-session conversion
	 * as the position query.
	 */
	@Override
	public UltimaPosicaoView buscarUltimaPosicao(Long veioid) {

		StringBuilder sql = new StringBuilder();
		sql.append("SELECT upostemperatura1, upostemperatura2, uposodometro_real, uposid_ibutton,");
		sql.append("	uposumidade_serial, upostemperatura_serial, ");
		sql.append("	TO_DATE(TO_CHAR(CAST(FROM_TZ(CAST(UPOSDATAHORA AS TIMESTAMP),'GMT')");
		sql.append("	AT TIME ZONE SESSIONTIMEZONE as date), 'DD/MM/YYYY HH24:MI:SS'),");
		sql.append("	'DD/MM/YYYY HH24:MI:SS') as uposdatahora,");
		sql.append("	uposgps_odometro, uposvcc_alim, uposrpm, uposgps_valido");
		sql.append("	FROM prinevex.ultposicao_view");
		sql.append("	WHERE uposveioid = ?");

		return this.jdbcTemplateSasdb.queryForObject(sql.toString(), new Object[] { veioid },
				new UltimaPosicaoViewMapper());
	}

}
