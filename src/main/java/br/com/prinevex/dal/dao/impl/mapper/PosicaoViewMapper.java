/*
 * Copies one row of position data into a flat PosicaoView, one setter per column, with no nesting
 * or computation. Every numeric column is read with getLong and the three timestamp columns with
 * getTimestamp, so SQL NULL becomes 0 for numbers and null for timestamps. A new object is built
 * per call and the class keeps no fields. Labels are written in upper case; JDBC matches column
 * labels without regard to case, so lower-case names in the query still resolve.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.PosicaoView;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class PosicaoViewMapper implements RowMapper<PosicaoView> {

	@Override
	public PosicaoView mapRow(ResultSet rs, int rowNum) throws SQLException {
		final PosicaoView posicaoView = new PosicaoView();
		// Setter names are the column label lower-cased with its first letter capitalised and
		// underscores kept, e.g. POSGPS_ODOMETRO goes to setPosgps_odometro; keep that pattern
		// when adding a column.
		posicaoView.setPosveioid(rs.getLong("POSVEIOID"));
		// POSDATAHORAINT is taken as a long and POSDATAHORA as a Timestamp; each is copied as it
		// stands and neither is derived from the other here.
		posicaoView.setPosdatahoraint(rs.getLong("POSDATAHORAINT"));
		posicaoView.setPosdatahora(rs.getTimestamp("POSDATAHORA"));
		posicaoView.setPosdatachegada(rs.getTimestamp("POSDATACHEGADA"));
		// The POSENTRADA0 to POSENTRADA15 run fills sixteen indexed setters; a query that lacks
		// any one of these labels makes getLong throw SQLException and the whole row fails.
		posicaoView.setPosentrada0(rs.getLong("POSENTRADA0"));
		posicaoView.setPosentrada1(rs.getLong("POSENTRADA1"));
		posicaoView.setPosentrada2(rs.getLong("POSENTRADA2"));
		posicaoView.setPosentrada3(rs.getLong("POSENTRADA3"));
		posicaoView.setPosentrada4(rs.getLong("POSENTRADA4"));
		posicaoView.setPosentrada5(rs.getLong("POSENTRADA5"));
		posicaoView.setPosentrada6(rs.getLong("POSENTRADA6"));
		posicaoView.setPosentrada7(rs.getLong("POSENTRADA7"));
		posicaoView.setPosentrada8(rs.getLong("POSENTRADA8"));
		posicaoView.setPosentrada9(rs.getLong("POSENTRADA9"));
		posicaoView.setPosentrada10(rs.getLong("POSENTRADA10"));
		posicaoView.setPosentrada11(rs.getLong("POSENTRADA11"));
		posicaoView.setPosentrada12(rs.getLong("POSENTRADA12"));
		posicaoView.setPosentrada13(rs.getLong("POSENTRADA13"));
		posicaoView.setPosentrada14(rs.getLong("POSENTRADA14"));
		posicaoView.setPosentrada15(rs.getLong("POSENTRADA15"));
		// POSSAIDA has ten indexed columns, 0 to 9, not sixteen like POSENTRADA, so the two runs
		// do not line up index for index.
		posicaoView.setPossaida0(rs.getLong("POSSAIDA0"));
		posicaoView.setPossaida1(rs.getLong("POSSAIDA1"));
		posicaoView.setPossaida2(rs.getLong("POSSAIDA2"));
		posicaoView.setPossaida3(rs.getLong("POSSAIDA3"));
		posicaoView.setPossaida4(rs.getLong("POSSAIDA4"));
		posicaoView.setPossaida5(rs.getLong("POSSAIDA5"));
		posicaoView.setPossaida6(rs.getLong("POSSAIDA6"));
		posicaoView.setPossaida7(rs.getLong("POSSAIDA7"));
		posicaoView.setPossaida8(rs.getLong("POSSAIDA8"));
		posicaoView.setPossaida9(rs.getLong("POSSAIDA9"));
		// From here the reads are single columns; because getLong turns NULL into 0, a caller
		// cannot tell an absent value from a stored zero.
		posicaoView.setPosgps_odometro(rs.getLong("POSGPS_ODOMETRO"));
		posicaoView.setPosgps_velocidade(rs.getLong("POSGPS_VELOCIDADE"));
		posicaoView.setPosid_ponto(rs.getLong("POSID_PONTO"));
		posicaoView.setPosalt_setup(rs.getLong("POSALT_SETUP"));
		posicaoView.setPospos_memoria(rs.getLong("POSPOS_MEMORIA"));
		posicaoView.setPosgps_valido(rs.getLong("POSGPS_VALIDO"));
		posicaoView.setPosgps_falha_ant(rs.getLong("POSGPS_FALHA_ANT"));
		posicaoView.setPosgps_dr(rs.getLong("POSGPS_DR"));
		posicaoView.setPosvelocidade_excedida(rs.getLong("POSVELOCIDADE_EXCEDIDA"));
		posicaoView.setPosexcesso_tmp_parado(rs.getLong("POSEXCESSO_TMP_PARADO"));
		posicaoView.setPosbaixo_consumo(rs.getLong("POSBAIXO_CONSUMO"));
		posicaoView.setPoscfc(rs.getLong("POSCFC"));
		posicaoView.setPostipo_login(rs.getLong("POSTIPO_LOGIN"));
		posicaoView.setPoschamada_voz(rs.getLong("POSCHAMADA_VOZ"));
		posicaoView.setPossatelital(rs.getLong("POSSATELITAL"));
		posicaoView.setPosoperacao(rs.getLong("POSOPERACAO"));
		posicaoView.setPosforcar_gprs(rs.getLong("POSFORCAR_GPRS"));
		posicaoView.setPossleep(rs.getLong("POSSLEEP"));
		posicaoView.setPosurb_rodov(rs.getLong("POSURB_RODOV"));
		posicaoView.setPosacoes_emb_cliente(rs.getLong("POSACOES_EMB_CLIENTE"));
		posicaoView.setPosanalise_ponto(rs.getLong("POSANALISE_PONTO"));
		posicaoView.setPosanalise_area(rs.getLong("POSANALISE_AREA"));
		posicaoView.setPosanalise_cerca(rs.getLong("POSANALISE_CERCA"));
		posicaoView.setPosalarme(rs.getLong("POSALARME"));
		posicaoView.setPosacao_login(rs.getLong("POSACAO_LOGIN"));
		posicaoView.setPosancora(rs.getLong("POSANCORA"));
		posicaoView.setPosad2_filter_enable(rs.getLong("POSAD2_FILTER_ENABLE"));
		posicaoView.setPosad3_filter_enable(rs.getLong("POSAD3_FILTER_ENABLE"));
		posicaoView.setPosad4_filter_enable(rs.getLong("POSAD4_FILTER_ENABLE"));
		posicaoView.setPospos_newest(rs.getLong("POSPOS_NEWEST"));
		posicaoView.setPoscsq(rs.getLong("POSCSQ"));
		posicaoView.setPosrota_embarcada(rs.getLong("POSROTA_EMBARCADA"));
		posicaoView.setPosdirecao(rs.getLong("POSDIRECAO"));
		posicaoView.setPossatelites(rs.getLong("POSSATELITES"));
		posicaoView.setPoshdop(rs.getLong("POSHDOP"));
		posicaoView.setPosindice_posicao(rs.getLong("POSINDICE_POSICAO"));
		posicaoView.setPosgps_altitude(rs.getLong("POSGPS_ALTITUDE"));
		posicaoView.setPosid_motorista(rs.getLong("POSID_MOTORISTA"));
		posicaoView.setPosestado_bateria_int(rs.getLong("POSESTADO_BATERIA_INT"));
		posicaoView.setPosestado_bateria_ext(rs.getLong("POSESTADO_BATERIA_EXT"));
		posicaoView.setPosestado_alimentacao(rs.getLong("POSESTADO_ALIMENTACAO"));
		// POSAD1RANGE has no underscore in label or setter, unlike the POSAD2_FILTER_ENABLE group
		// above.
		posicaoView.setPosad1range(rs.getLong("POSAD1RANGE"));
		posicaoView.setPoshorimetro(rs.getLong("POSHORIMETRO"));
		posicaoView.setPoshorimetro_td50(rs.getLong("POSHORIMETRO_TD50"));
		posicaoView.setPoshorimetro_imagem(rs.getLong("POSHORIMETRO_IMAGEM"));
		posicaoView.setPoshorimetro_evento(rs.getLong("POSHORIMETRO_EVENTO"));
		posicaoView.setPoshorimetro_tm(rs.getLong("POSHORIMETRO_TM"));
		posicaoView.setPoshorimetro_delta_tm(rs.getLong("POSHORIMETRO_DELTA_TM"));
		posicaoView.setPoshorimetro_evento_tm(rs.getLong("POSHORIMETRO_EVENTO_TM"));
		posicaoView.setPostmp_ult_val(rs.getLong("POSTMP_ULT_VAL"));
		// POSAD1 to POSAD4 and POSTEMPERATURA1 to POSTEMPERATURA3 start counting at 1, unlike the
		// zero-based POSENTRADA, POSSAIDA and POSPONTO_REF runs.
		posicaoView.setPosad1(rs.getLong("POSAD1"));
		posicaoView.setPosad2(rs.getLong("POSAD2"));
		posicaoView.setPosad3(rs.getLong("POSAD3"));
		posicaoView.setPosad4(rs.getLong("POSAD4"));
		posicaoView.setPostemperatura1(rs.getLong("POSTEMPERATURA1"));
		posicaoView.setPostemperatura2(rs.getLong("POSTEMPERATURA2"));
		posicaoView.setPostemperatura3(rs.getLong("POSTEMPERATURA3"));
		posicaoView.setPosseguranca_saidas(rs.getLong("POSSEGURANCA_SAIDAS"));
		posicaoView.setPosseguranca_entradas(rs.getLong("POSSEGURANCA_ENTRADAS"));
		posicaoView.setPosvcc_alim(rs.getLong("POSVCC_ALIM"));
		posicaoView.setPosid_area(rs.getLong("POSID_AREA"));
		posicaoView.setPosrpm(rs.getLong("POSRPM"));
		posicaoView.setPostipo(rs.getLong("POSTIPO"));
		posicaoView.setPosorigem(rs.getLong("POSORIGEM"));
		// The POSPONTO_REF, POSDISTANCIA_REF and POSANGULO_REF runs each hold indexes 0 to 3 and
		// are copied into separate setters with the same indexes.
		posicaoView.setPosponto_ref0(rs.getLong("POSPONTO_REF0"));
		posicaoView.setPosponto_ref1(rs.getLong("POSPONTO_REF1"));
		posicaoView.setPosponto_ref2(rs.getLong("POSPONTO_REF2"));
		posicaoView.setPosponto_ref3(rs.getLong("POSPONTO_REF3"));
		posicaoView.setPosdistancia_ref0(rs.getLong("POSDISTANCIA_REF0"));
		posicaoView.setPosdistancia_ref1(rs.getLong("POSDISTANCIA_REF1"));
		posicaoView.setPosdistancia_ref2(rs.getLong("POSDISTANCIA_REF2"));
		posicaoView.setPosdistancia_ref3(rs.getLong("POSDISTANCIA_REF3"));
		posicaoView.setPosangulo_ref0(rs.getLong("POSANGULO_REF0"));
		posicaoView.setPosangulo_ref1(rs.getLong("POSANGULO_REF1"));
		posicaoView.setPosangulo_ref2(rs.getLong("POSANGULO_REF2"));
		posicaoView.setPosangulo_ref3(rs.getLong("POSANGULO_REF3"));
		// POSGEROID1 to POSGEROID3 are three separate numeric columns copied as is; no lookup is
		// made here.
		posicaoView.setPosgeroid1(rs.getLong("POSGEROID1"));
		posicaoView.setPosgeroid2(rs.getLong("POSGEROID2"));
		posicaoView.setPosgeroid3(rs.getLong("POSGEROID3"));
		posicaoView.setPosid_imagem(rs.getLong("POSID_IMAGEM"));
		// POSDT_REQ_IMAGEM is read with getLong, not getTimestamp, so whatever numeric form the
		// column holds is passed through unchanged.
		posicaoView.setPosdt_req_imagem(rs.getLong("POSDT_REQ_IMAGEM"));
		posicaoView.setPosresolucao(rs.getLong("POSRESOLUCAO"));
		posicaoView.setPoscameras(rs.getLong("POSCAMERAS"));
		posicaoView.setPosbloqueio(rs.getLong("POSBLOQUEIO"));
		posicaoView.setPospanico(rs.getLong("POSPANICO"));
		posicaoView.setPosalerta_interno(rs.getLong("POSALERTA_INTERNO"));
		posicaoView.setPossomente_posicao(rs.getLong("POSSOMENTE_POSICAO"));
		posicaoView.setPosentrada_ponto(rs.getLong("POSENTRADA_PONTO"));
		posicaoView.setPossaida_ponto(rs.getLong("POSSAIDA_PONTO"));
		posicaoView.setPosalerta_bateria(rs.getLong("POSALERTA_BATERIA"));
		posicaoView.setPosperiferico(rs.getLong("POSPERIFERICO"));
		posicaoView.setPoscod_periferico(rs.getLong("POSCOD_PERIFERICO"));
		posicaoView.setPosviagem_aberta(rs.getLong("POSVIAGEM_ABERTA"));
		posicaoView.setPosviagem_fechada(rs.getLong("POSVIAGEM_FECHADA"));
		posicaoView.setPosfuga_cerca(rs.getLong("POSFUGA_CERCA"));
		posicaoView.setPosponto_referencia(rs.getLong("POSPONTO_REFERENCIA"));
		posicaoView.setPosignicao(rs.getLong("POSIGNICAO"));
		posicaoView.setPostem_mensagem(rs.getLong("POSTEM_MENSAGEM"));
		posicaoView.setPosanti_theft(rs.getLong("POSANTI_THEFT"));
		posicaoView.setPosodometro_real(rs.getLong("POSODOMETRO_REAL"));
		posicaoView.setPosvelocidade_real(rs.getLong("POSVELOCIDADE_REAL"));
		// POSDT_INSERCAO is the third timestamp; unlike the numeric reads, it stays null when the
		// column is NULL.
		posicaoView.setPosdt_insercao(rs.getTimestamp("POSDT_INSERCAO"));
		// POSROTA0 to POSROTA3 and POSOPERACAO0 to POSOPERACAO3 are indexed runs distinct from the
		// single POSOPERACAO column read earlier.
		posicaoView.setPosrota0(rs.getLong("POSROTA0"));
		posicaoView.setPosrota1(rs.getLong("POSROTA1"));
		posicaoView.setPosrota2(rs.getLong("POSROTA2"));
		posicaoView.setPosrota3(rs.getLong("POSROTA3"));
		posicaoView.setPosoperacao0(rs.getLong("POSOPERACAO0"));
		posicaoView.setPosoperacao1(rs.getLong("POSOPERACAO1"));
		posicaoView.setPosoperacao2(rs.getLong("POSOPERACAO2"));
		posicaoView.setPosoperacao3(rs.getLong("POSOPERACAO3"));
		posicaoView.setPosjamming(rs.getLong("POSJAMMING"));
		// POSENTRADAS and POSSAIDAS are single columns separate from the indexed POSENTRADA and
		// POSSAIDA runs; this mapper does not check them against each other.
		posicaoView.setPosentradas(rs.getLong("POSENTRADAS"));
		posicaoView.setPossaidas(rs.getLong("POSSAIDAS"));
		posicaoView.setPostemp_motor(rs.getLong("POSTEMP_MOTOR"));
		posicaoView.setPosnivel_combustivel(rs.getLong("POSNIVEL_COMBUSTIVEL"));
		posicaoView.setPostensao_altern_pos_chave(rs.getLong("POSTENSAO_ALTERN_POS_CHAVE"));
		posicaoView.setPosest_embreagem(rs.getLong("POSEST_EMBREAGEM"));
		posicaoView.setPosest_freio_motor(rs.getLong("POSEST_FREIO_MOTOR"));
		posicaoView.setPosmotor_funcionando(rs.getLong("POSMOTOR_FUNCIONANDO"));
		posicaoView.setPosest_freio(rs.getLong("POSEST_FREIO"));
		posicaoView.setPoslimpador_ligado(rs.getLong("POSLIMPADOR_LIGADO"));
		posicaoView.setPosid_ibutton(rs.getLong("POSID_IBUTTON"));
		
		// Every column listed above has been copied; a column added to the query needs both a
		// setter on PosicaoView and a line here before it reaches the object.
		return posicaoView;
	}

}
