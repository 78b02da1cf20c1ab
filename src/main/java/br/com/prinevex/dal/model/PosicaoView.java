/*
 * Holds a flat set of 152 values, 149 of them Long and three Calendar, each behind its own getter
 * and setter with no validation, so any field may be null and every value is stored exactly as
 * given. Nothing is computed from one field to another. An instance starts with every field null
 * and is filled by setter calls in any order. The three Calendar fields also have a setter taking
 * java.sql.Timestamp, which copies the instant into a new Calendar in the default time zone and
 * ignores null. toString lists every field in declaration order, printing the Calendar fields as
 * Date text.
 */
package br.com.prinevex.dal.model;

import java.sql.Timestamp;
import java.util.Calendar;

/**
 * No constructor is declared, so the implicit no-argument one gives an instance with all 152
 * fields null. The class does not override equals or hashCode, so two instances holding the same
 * values still compare unequal and hash by identity, which matters if they are put in sets or used
 * as map keys.
 */
public class PosicaoView {

	/**
	 * Like every Long field below, a value that was never set stays null. Any caller that unboxes
	 * it into a primitive long, for example in arithmetic or a comparison with a long, throws
	 * NullPointerException, so check for null first.
	 */
	private Long posveioid;
	/**
	 * Kept apart from the Calendar posdatahora. No setter writes both, so the two can disagree, or
	 * one can be null while the other is set.
	 */
	private Long posdatahoraint;
	/**
	 * One of only three Calendar fields, with posdatachegada and posdt_insercao. Each of the three
	 * has both a Calendar setter and a Timestamp setter, and toString prints each through
	 * getTime().
	 */
	private Calendar posdatahora;
	/**
	 * Written either directly as a Calendar or through the Timestamp overload further down, which
	 * converts its argument instead of storing it.
	 */
	private Calendar posdatachegada;
	/**
	 * Sixteen separate fields numbered 0 to 15 rather than an array, so there is no lookup by
	 * index. Code that walks them must name each getter. Adding a seventeenth means a field, two
	 * accessors and a toString entry, kept in the same order.
	 */
	private Long posentrada0;
	private Long posentrada1;
	private Long posentrada2;
	private Long posentrada3;
	private Long posentrada4;
	private Long posentrada5;
	private Long posentrada6;
	private Long posentrada7;
	private Long posentrada8;
	private Long posentrada9;
	private Long posentrada10;
	private Long posentrada11;
	private Long posentrada12;
	private Long posentrada13;
	private Long posentrada14;
	private Long posentrada15;
	/**
	 * Ten numbered fields, 0 to 9, a shorter range than the sixteen-field series above; indexes 10
	 * to 15 exist only in that other series.
	 */
	private Long possaida0;
	private Long possaida1;
	private Long possaida2;
	private Long possaida3;
	private Long possaida4;
	private Long possaida5;
	private Long possaida6;
	private Long possaida7;
	private Long possaida8;
	private Long possaida9;
	/**
	 * From here the fields are single Long values with no numbering. No setter checks range or
	 * sign, so a negative or very large Long is stored exactly as passed.
	 */
	private Long posgps_odometro;
	private Long posgps_velocidade;
	private Long posid_ponto;
	private Long posalt_setup;
	private Long pospos_memoria;
	private Long posgps_valido;
	private Long posgps_falha_ant;
	private Long posgps_dr;
	private Long posvelocidade_excedida;
	private Long posexcesso_tmp_parado;
	private Long posbaixo_consumo;
	private Long poscfc;
	private Long postipo_login;
	private Long poschamada_voz;
	private Long possatelital;
	/**
	 * posoperacao has no index and is separate from the four numbered fields posoperacao0 to
	 * posoperacao3 declared later; setting one never changes the others.
	 */
	private Long posoperacao;
	private Long posforcar_gprs;
	private Long possleep;
	private Long posurb_rodov;
	private Long posacoes_emb_cliente;
	private Long posanalise_ponto;
	private Long posanalise_area;
	private Long posanalise_cerca;
	private Long posalarme;
	private Long posacao_login;
	private Long posancora;
	/**
	 * Three fields numbered 2 to 4 with none numbered 1, while the posad fields further down run
	 * from 1 to 4.
	 */
	private Long posad2_filter_enable;
	private Long posad3_filter_enable;
	private Long posad4_filter_enable;
	private Long pospos_newest;
	private Long poscsq;
	private Long posrota_embarcada;
	private Long posdirecao;
	private Long possatelites;
	private Long poshdop;
	private Long posindice_posicao;
	private Long posgps_altitude;
	private Long posid_motorista;
	private Long posestado_bateria_int;
	private Long posestado_bateria_ext;
	private Long posestado_alimentacao;
	/**
	 * Held apart from posad1 to posad4. setPosad1 does not touch this field, and this field's
	 * setter does not touch posad1.
	 */
	private Long posad1range;
	/**
	 * Seven fields share the poshorimetro prefix. Each is independent, and no delta or total is
	 * worked out from the others inside this class.
	 */
	private Long poshorimetro;
	private Long poshorimetro_td50;
	private Long poshorimetro_imagem;
	private Long poshorimetro_evento;
	private Long poshorimetro_tm;
	private Long poshorimetro_delta_tm;
	private Long poshorimetro_evento_tm;
	private Long postmp_ult_val;
	/**
	 * A four-field series numbered 1 to 4, unlike the entrada and saida series, which start at 0.
	 */
	private Long posad1;
	private Long posad2;
	private Long posad3;
	private Long posad4;
	/**
	 * Three fields numbered from 1; there is no postemperatura0.
	 */
	private Long postemperatura1;
	private Long postemperatura2;
	private Long postemperatura3;
	private Long posseguranca_saidas;
	private Long posseguranca_entradas;
	private Long posvcc_alim;
	private Long posid_area;
	private Long posrpm;
	private Long postipo;
	private Long posorigem;
	/**
	 * Three parallel series, ponto_ref, distancia_ref and angulo_ref, each numbered 0 to 3. The
	 * class keeps nothing in step between them, so index 2 of one series can be set while index 2
	 * of another stays null.
	 */
	private Long posponto_ref0;
	private Long posponto_ref1;
	private Long posponto_ref2;
	private Long posponto_ref3;
	private Long posdistancia_ref0;
	private Long posdistancia_ref1;
	private Long posdistancia_ref2;
	private Long posdistancia_ref3;
	private Long posangulo_ref0;
	private Long posangulo_ref1;
	private Long posangulo_ref2;
	private Long posangulo_ref3;
	/**
	 * Three fields numbered 1 to 3, starting at 1 rather than at 0 like the ref series just above.
	 */
	private Long posgeroid1;
	private Long posgeroid2;
	private Long posgeroid3;
	private Long posid_imagem;
	/**
	 * Typed Long, unlike the Calendar field posdt_insercao, so it has no Timestamp setter and
	 * toString prints the raw number.
	 */
	private Long posdt_req_imagem;
	private Long posresolucao;
	private Long poscameras;
	private Long posbloqueio;
	private Long pospanico;
	private Long posalerta_interno;
	private Long possomente_posicao;
	private Long posentrada_ponto;
	private Long possaida_ponto;
	private Long posalerta_bateria;
	private Long posperiferico;
	private Long poscod_periferico;
	private Long posviagem_aberta;
	private Long posviagem_fechada;
	private Long posfuga_cerca;
	private Long posponto_referencia;
	private Long posignicao;
	private Long postem_mensagem;
	private Long posanti_theft;
	private Long posodometro_real;
	private Long posvelocidade_real;
	/**
	 * Third and last Calendar field. Like the other two, it has a Calendar setter that stores the
	 * reference and a Timestamp setter that builds a new Calendar.
	 */
	private Calendar posdt_insercao;
	/**
	 * Two four-field series numbered 0 to 3 follow: posrota0 to posrota3, then posoperacao0 to
	 * posoperacao3.
	 */
	private Long posrota0;
	private Long posrota1;
	private Long posrota2;
	private Long posrota3;
	private Long posoperacao0;
	private Long posoperacao1;
	private Long posoperacao2;
	private Long posoperacao3;
	private Long posjamming;
	/**
	 * posentradas and possaidas are single values, separate from the numbered entrada and saida
	 * series. No code here builds these from the numbered fields or splits these into them.
	 */
	private Long posentradas;
	private Long possaidas;
	private Long postemp_motor;
	private Long posnivel_combustivel;
	private Long postensao_altern_pos_chave;
	private Long posest_embreagem;
	private Long posest_freio_motor;
	private Long posmotor_funcionando;
	private Long posest_freio;
	private Long poslimpador_ligado;
	/**
	 * Last field declared and last printed by toString, just before the closing bracket.
	 */
	private Long posid_ibutton;

	/**
	 * Plain getter returning the wrapper as stored. Like every Long getter here, it returns null
	 * until the matching setter has run with a non-null value.
	 */
	public Long getPosveioid() {
		return posveioid;
	}

	/**
	 * Plain setter. Passing null is allowed and clears the value, which is the only way to reset a
	 * Long field, since the class has no reset or clear method.
	 */
	public void setPosveioid(Long posveioid) {
		this.posveioid = posveioid;
	}

	/**
	 * Returns only the Long field. It is not derived from posdatahora and does not follow changes
	 * to that Calendar.
	 */
	public Long getPosdatahoraint() {
		return posdatahoraint;
	}

	public void setPosdatahoraint(Long posdatahoraint) {
		this.posdatahoraint = posdatahoraint;
	}

	/**
	 * Returns the stored Calendar instance itself, not a copy. A caller that calls add or set on
	 * it changes this object's value too, including what toString prints later.
	 */
	public Calendar getPosdatahora() {
		return posdatahora;
	}

	/**
	 * Keeps the caller's Calendar by reference and accepts null, which clears the field. The
	 * Timestamp overload below treats null differently and leaves the field as it was. A bare null
	 * literal matches both overloads and does not compile: casting it to Calendar clears the
	 * field, while casting it to Timestamp does nothing.
	 */
	public void setPosdatahora(Calendar posdatahora) {
		this.posdatahora = posdatahora;
	}

	/**
	 * Same sharing rule as getPosdatahora: the returned Calendar is the field itself, so changes
	 * made through it change this object.
	 */
	public Calendar getPosdatachegada() {
		return posdatachegada;
	}

	/**
	 * Stores the reference, or null to clear. The converting overload setPosdatachegada(Timestamp)
	 * skips null instead.
	 */
	public void setPosdatachegada(Calendar posdatachegada) {
		this.posdatachegada = posdatachegada;
	}

	/**
	 * First of sixteen numbered getters, up to getPosentrada15. Callers cannot pass the index as a
	 * parameter and must pick the method by name.
	 */
	public Long getPosentrada0() {
		return posentrada0;
	}

	public void setPosentrada0(Long posentrada0) {
		this.posentrada0 = posentrada0;
	}

	public Long getPosentrada1() {
		return posentrada1;
	}

	public void setPosentrada1(Long posentrada1) {
		this.posentrada1 = posentrada1;
	}

	public Long getPosentrada2() {
		return posentrada2;
	}

	public void setPosentrada2(Long posentrada2) {
		this.posentrada2 = posentrada2;
	}

	public Long getPosentrada3() {
		return posentrada3;
	}

	public void setPosentrada3(Long posentrada3) {
		this.posentrada3 = posentrada3;
	}

	public Long getPosentrada4() {
		return posentrada4;
	}

	public void setPosentrada4(Long posentrada4) {
		this.posentrada4 = posentrada4;
	}

	public Long getPosentrada5() {
		return posentrada5;
	}

	public void setPosentrada5(Long posentrada5) {
		this.posentrada5 = posentrada5;
	}

	public Long getPosentrada6() {
		return posentrada6;
	}

	public void setPosentrada6(Long posentrada6) {
		this.posentrada6 = posentrada6;
	}

	public Long getPosentrada7() {
		return posentrada7;
	}

	public void setPosentrada7(Long posentrada7) {
		this.posentrada7 = posentrada7;
	}

	public Long getPosentrada8() {
		return posentrada8;
	}

	public void setPosentrada8(Long posentrada8) {
		this.posentrada8 = posentrada8;
	}

	public Long getPosentrada9() {
		return posentrada9;
	}

	public void setPosentrada9(Long posentrada9) {
		this.posentrada9 = posentrada9;
	}

	public Long getPosentrada10() {
		return posentrada10;
	}

	public void setPosentrada10(Long posentrada10) {
		this.posentrada10 = posentrada10;
	}

	public Long getPosentrada11() {
		return posentrada11;
	}

	public void setPosentrada11(Long posentrada11) {
		this.posentrada11 = posentrada11;
	}

	public Long getPosentrada12() {
		return posentrada12;
	}

	public void setPosentrada12(Long posentrada12) {
		this.posentrada12 = posentrada12;
	}

	public Long getPosentrada13() {
		return posentrada13;
	}

	public void setPosentrada13(Long posentrada13) {
		this.posentrada13 = posentrada13;
	}

	public Long getPosentrada14() {
		return posentrada14;
	}

	public void setPosentrada14(Long posentrada14) {
		this.posentrada14 = posentrada14;
	}

	public Long getPosentrada15() {
		return posentrada15;
	}

	public void setPosentrada15(Long posentrada15) {
		this.posentrada15 = posentrada15;
	}

	/**
	 * Start of the ten possaida getters, ending at getPossaida9; there is no getPossaida10.
	 */
	public Long getPossaida0() {
		return possaida0;
	}

	public void setPossaida0(Long possaida0) {
		this.possaida0 = possaida0;
	}

	public Long getPossaida1() {
		return possaida1;
	}

	public void setPossaida1(Long possaida1) {
		this.possaida1 = possaida1;
	}

	public Long getPossaida2() {
		return possaida2;
	}

	public void setPossaida2(Long possaida2) {
		this.possaida2 = possaida2;
	}

	public Long getPossaida3() {
		return possaida3;
	}

	public void setPossaida3(Long possaida3) {
		this.possaida3 = possaida3;
	}

	public Long getPossaida4() {
		return possaida4;
	}

	public void setPossaida4(Long possaida4) {
		this.possaida4 = possaida4;
	}

	public Long getPossaida5() {
		return possaida5;
	}

	public void setPossaida5(Long possaida5) {
		this.possaida5 = possaida5;
	}

	public Long getPossaida6() {
		return possaida6;
	}

	public void setPossaida6(Long possaida6) {
		this.possaida6 = possaida6;
	}

	public Long getPossaida7() {
		return possaida7;
	}

	public void setPossaida7(Long possaida7) {
		this.possaida7 = possaida7;
	}

	public Long getPossaida8() {
		return possaida8;
	}

	public void setPossaida8(Long possaida8) {
		this.possaida8 = possaida8;
	}

	public Long getPossaida9() {
		return possaida9;
	}

	public void setPossaida9(Long possaida9) {
		this.possaida9 = possaida9;
	}

	public Long getPosgps_odometro() {
		return posgps_odometro;
	}

	public void setPosgps_odometro(Long posgps_odometro) {
		this.posgps_odometro = posgps_odometro;
	}

	public Long getPosgps_velocidade() {
		return posgps_velocidade;
	}

	public void setPosgps_velocidade(Long posgps_velocidade) {
		this.posgps_velocidade = posgps_velocidade;
	}

	public Long getPosid_ponto() {
		return posid_ponto;
	}

	public void setPosid_ponto(Long posid_ponto) {
		this.posid_ponto = posid_ponto;
	}

	public Long getPosalt_setup() {
		return posalt_setup;
	}

	public void setPosalt_setup(Long posalt_setup) {
		this.posalt_setup = posalt_setup;
	}

	public Long getPospos_memoria() {
		return pospos_memoria;
	}

	public void setPospos_memoria(Long pospos_memoria) {
		this.pospos_memoria = pospos_memoria;
	}

	/**
	 * Returns whatever Long was stored. The class does not limit it to 0 and 1, so callers testing
	 * it as a flag should also handle null and any other value.
	 */
	public Long getPosgps_valido() {
		return posgps_valido;
	}

	public void setPosgps_valido(Long posgps_valido) {
		this.posgps_valido = posgps_valido;
	}

	public Long getPosgps_falha_ant() {
		return posgps_falha_ant;
	}

	public void setPosgps_falha_ant(Long posgps_falha_ant) {
		this.posgps_falha_ant = posgps_falha_ant;
	}

	public Long getPosgps_dr() {
		return posgps_dr;
	}

	public void setPosgps_dr(Long posgps_dr) {
		this.posgps_dr = posgps_dr;
	}

	public Long getPosvelocidade_excedida() {
		return posvelocidade_excedida;
	}

	public void setPosvelocidade_excedida(Long posvelocidade_excedida) {
		this.posvelocidade_excedida = posvelocidade_excedida;
	}

	public Long getPosexcesso_tmp_parado() {
		return posexcesso_tmp_parado;
	}

	public void setPosexcesso_tmp_parado(Long posexcesso_tmp_parado) {
		this.posexcesso_tmp_parado = posexcesso_tmp_parado;
	}

	public Long getPosbaixo_consumo() {
		return posbaixo_consumo;
	}

	public void setPosbaixo_consumo(Long posbaixo_consumo) {
		this.posbaixo_consumo = posbaixo_consumo;
	}

	public Long getPoscfc() {
		return poscfc;
	}

	public void setPoscfc(Long poscfc) {
		this.poscfc = poscfc;
	}

	public Long getPostipo_login() {
		return postipo_login;
	}

	public void setPostipo_login(Long postipo_login) {
		this.postipo_login = postipo_login;
	}

	public Long getPoschamada_voz() {
		return poschamada_voz;
	}

	public void setPoschamada_voz(Long poschamada_voz) {
		this.poschamada_voz = poschamada_voz;
	}

	public Long getPossatelital() {
		return possatelital;
	}

	public void setPossatelital(Long possatelital) {
		this.possatelital = possatelital;
	}

	/**
	 * Reads only the unnumbered field. It is not an alias for getPosoperacao0, and the two can
	 * hold different values.
	 */
	public Long getPosoperacao() {
		return posoperacao;
	}

	public void setPosoperacao(Long posoperacao) {
		this.posoperacao = posoperacao;
	}

	public Long getPosforcar_gprs() {
		return posforcar_gprs;
	}

	public void setPosforcar_gprs(Long posforcar_gprs) {
		this.posforcar_gprs = posforcar_gprs;
	}

	public Long getPossleep() {
		return possleep;
	}

	public void setPossleep(Long possleep) {
		this.possleep = possleep;
	}

	public Long getPosurb_rodov() {
		return posurb_rodov;
	}

	public void setPosurb_rodov(Long posurb_rodov) {
		this.posurb_rodov = posurb_rodov;
	}

	public Long getPosacoes_emb_cliente() {
		return posacoes_emb_cliente;
	}

	public void setPosacoes_emb_cliente(Long posacoes_emb_cliente) {
		this.posacoes_emb_cliente = posacoes_emb_cliente;
	}

	public Long getPosanalise_ponto() {
		return posanalise_ponto;
	}

	public void setPosanalise_ponto(Long posanalise_ponto) {
		this.posanalise_ponto = posanalise_ponto;
	}

	public Long getPosanalise_area() {
		return posanalise_area;
	}

	public void setPosanalise_area(Long posanalise_area) {
		this.posanalise_area = posanalise_area;
	}

	public Long getPosanalise_cerca() {
		return posanalise_cerca;
	}

	public void setPosanalise_cerca(Long posanalise_cerca) {
		this.posanalise_cerca = posanalise_cerca;
	}

	public Long getPosalarme() {
		return posalarme;
	}

	public void setPosalarme(Long posalarme) {
		this.posalarme = posalarme;
	}

	public Long getPosacao_login() {
		return posacao_login;
	}

	public void setPosacao_login(Long posacao_login) {
		this.posacao_login = posacao_login;
	}

	public Long getPosancora() {
		return posancora;
	}

	public void setPosancora(Long posancora) {
		this.posancora = posancora;
	}

	public Long getPosad2_filter_enable() {
		return posad2_filter_enable;
	}

	public void setPosad2_filter_enable(Long posad2_filter_enable) {
		this.posad2_filter_enable = posad2_filter_enable;
	}

	public Long getPosad3_filter_enable() {
		return posad3_filter_enable;
	}

	public void setPosad3_filter_enable(Long posad3_filter_enable) {
		this.posad3_filter_enable = posad3_filter_enable;
	}

	public Long getPosad4_filter_enable() {
		return posad4_filter_enable;
	}

	public void setPosad4_filter_enable(Long posad4_filter_enable) {
		this.posad4_filter_enable = posad4_filter_enable;
	}

	public Long getPospos_newest() {
		return pospos_newest;
	}

	public void setPospos_newest(Long pospos_newest) {
		this.pospos_newest = pospos_newest;
	}

	public Long getPoscsq() {
		return poscsq;
	}

	public void setPoscsq(Long poscsq) {
		this.poscsq = poscsq;
	}

	public Long getPosrota_embarcada() {
		return posrota_embarcada;
	}

	public void setPosrota_embarcada(Long posrota_embarcada) {
		this.posrota_embarcada = posrota_embarcada;
	}

	public Long getPosdirecao() {
		return posdirecao;
	}

	public void setPosdirecao(Long posdirecao) {
		this.posdirecao = posdirecao;
	}

	public Long getPossatelites() {
		return possatelites;
	}

	public void setPossatelites(Long possatelites) {
		this.possatelites = possatelites;
	}

	public Long getPoshdop() {
		return poshdop;
	}

	public void setPoshdop(Long poshdop) {
		this.poshdop = poshdop;
	}

	public Long getPosindice_posicao() {
		return posindice_posicao;
	}

	public void setPosindice_posicao(Long posindice_posicao) {
		this.posindice_posicao = posindice_posicao;
	}

	public Long getPosgps_altitude() {
		return posgps_altitude;
	}

	public void setPosgps_altitude(Long posgps_altitude) {
		this.posgps_altitude = posgps_altitude;
	}

	public Long getPosid_motorista() {
		return posid_motorista;
	}

	public void setPosid_motorista(Long posid_motorista) {
		this.posid_motorista = posid_motorista;
	}

	public Long getPosestado_bateria_int() {
		return posestado_bateria_int;
	}

	public void setPosestado_bateria_int(Long posestado_bateria_int) {
		this.posestado_bateria_int = posestado_bateria_int;
	}

	public Long getPosestado_bateria_ext() {
		return posestado_bateria_ext;
	}

	public void setPosestado_bateria_ext(Long posestado_bateria_ext) {
		this.posestado_bateria_ext = posestado_bateria_ext;
	}

	public Long getPosestado_alimentacao() {
		return posestado_alimentacao;
	}

	public void setPosestado_alimentacao(Long posestado_alimentacao) {
		this.posestado_alimentacao = posestado_alimentacao;
	}

	public Long getPosad1range() {
		return posad1range;
	}

	public void setPosad1range(Long posad1range) {
		this.posad1range = posad1range;
	}

	public Long getPoshorimetro() {
		return poshorimetro;
	}

	public void setPoshorimetro(Long poshorimetro) {
		this.poshorimetro = poshorimetro;
	}

	public Long getPoshorimetro_td50() {
		return poshorimetro_td50;
	}

	public void setPoshorimetro_td50(Long poshorimetro_td50) {
		this.poshorimetro_td50 = poshorimetro_td50;
	}

	public Long getPoshorimetro_imagem() {
		return poshorimetro_imagem;
	}

	public void setPoshorimetro_imagem(Long poshorimetro_imagem) {
		this.poshorimetro_imagem = poshorimetro_imagem;
	}

	public Long getPoshorimetro_evento() {
		return poshorimetro_evento;
	}

	public void setPoshorimetro_evento(Long poshorimetro_evento) {
		this.poshorimetro_evento = poshorimetro_evento;
	}

	public Long getPoshorimetro_tm() {
		return poshorimetro_tm;
	}

	public void setPoshorimetro_tm(Long poshorimetro_tm) {
		this.poshorimetro_tm = poshorimetro_tm;
	}

	public Long getPoshorimetro_delta_tm() {
		return poshorimetro_delta_tm;
	}

	public void setPoshorimetro_delta_tm(Long poshorimetro_delta_tm) {
		this.poshorimetro_delta_tm = poshorimetro_delta_tm;
	}

	public Long getPoshorimetro_evento_tm() {
		return poshorimetro_evento_tm;
	}

	public void setPoshorimetro_evento_tm(Long poshorimetro_evento_tm) {
		this.poshorimetro_evento_tm = poshorimetro_evento_tm;
	}

	public Long getPostmp_ult_val() {
		return postmp_ult_val;
	}

	public void setPostmp_ult_val(Long postmp_ult_val) {
		this.postmp_ult_val = postmp_ult_val;
	}

	/**
	 * Index 1 is the lowest in this series; there is no getPosad0.
	 */
	public Long getPosad1() {
		return posad1;
	}

	public void setPosad1(Long posad1) {
		this.posad1 = posad1;
	}

	public Long getPosad2() {
		return posad2;
	}

	public void setPosad2(Long posad2) {
		this.posad2 = posad2;
	}

	public Long getPosad3() {
		return posad3;
	}

	public void setPosad3(Long posad3) {
		this.posad3 = posad3;
	}

	public Long getPosad4() {
		return posad4;
	}

	public void setPosad4(Long posad4) {
		this.posad4 = posad4;
	}

	public Long getPostemperatura1() {
		return postemperatura1;
	}

	public void setPostemperatura1(Long postemperatura1) {
		this.postemperatura1 = postemperatura1;
	}

	public Long getPostemperatura2() {
		return postemperatura2;
	}

	public void setPostemperatura2(Long postemperatura2) {
		this.postemperatura2 = postemperatura2;
	}

	public Long getPostemperatura3() {
		return postemperatura3;
	}

	public void setPostemperatura3(Long postemperatura3) {
		this.postemperatura3 = postemperatura3;
	}

	public Long getPosseguranca_saidas() {
		return posseguranca_saidas;
	}

	public void setPosseguranca_saidas(Long posseguranca_saidas) {
		this.posseguranca_saidas = posseguranca_saidas;
	}

	public Long getPosseguranca_entradas() {
		return posseguranca_entradas;
	}

	public void setPosseguranca_entradas(Long posseguranca_entradas) {
		this.posseguranca_entradas = posseguranca_entradas;
	}

	public Long getPosvcc_alim() {
		return posvcc_alim;
	}

	public void setPosvcc_alim(Long posvcc_alim) {
		this.posvcc_alim = posvcc_alim;
	}

	public Long getPosid_area() {
		return posid_area;
	}

	public void setPosid_area(Long posid_area) {
		this.posid_area = posid_area;
	}

	public Long getPosrpm() {
		return posrpm;
	}

	public void setPosrpm(Long posrpm) {
		this.posrpm = posrpm;
	}

	public Long getPostipo() {
		return postipo;
	}

	public void setPostipo(Long postipo) {
		this.postipo = postipo;
	}

	public Long getPosorigem() {
		return posorigem;
	}

	public void setPosorigem(Long posorigem) {
		this.posorigem = posorigem;
	}

	public Long getPosponto_ref0() {
		return posponto_ref0;
	}

	public void setPosponto_ref0(Long posponto_ref0) {
		this.posponto_ref0 = posponto_ref0;
	}

	public Long getPosponto_ref1() {
		return posponto_ref1;
	}

	public void setPosponto_ref1(Long posponto_ref1) {
		this.posponto_ref1 = posponto_ref1;
	}

	public Long getPosponto_ref2() {
		return posponto_ref2;
	}

	public void setPosponto_ref2(Long posponto_ref2) {
		this.posponto_ref2 = posponto_ref2;
	}

	public Long getPosponto_ref3() {
		return posponto_ref3;
	}

	public void setPosponto_ref3(Long posponto_ref3) {
		this.posponto_ref3 = posponto_ref3;
	}

	public Long getPosdistancia_ref0() {
		return posdistancia_ref0;
	}

	public void setPosdistancia_ref0(Long posdistancia_ref0) {
		this.posdistancia_ref0 = posdistancia_ref0;
	}

	public Long getPosdistancia_ref1() {
		return posdistancia_ref1;
	}

	public void setPosdistancia_ref1(Long posdistancia_ref1) {
		this.posdistancia_ref1 = posdistancia_ref1;
	}

	public Long getPosdistancia_ref2() {
		return posdistancia_ref2;
	}

	public void setPosdistancia_ref2(Long posdistancia_ref2) {
		this.posdistancia_ref2 = posdistancia_ref2;
	}

	public Long getPosdistancia_ref3() {
		return posdistancia_ref3;
	}

	public void setPosdistancia_ref3(Long posdistancia_ref3) {
		this.posdistancia_ref3 = posdistancia_ref3;
	}

	public Long getPosangulo_ref0() {
		return posangulo_ref0;
	}

	public void setPosangulo_ref0(Long posangulo_ref0) {
		this.posangulo_ref0 = posangulo_ref0;
	}

	public Long getPosangulo_ref1() {
		return posangulo_ref1;
	}

	public void setPosangulo_ref1(Long posangulo_ref1) {
		this.posangulo_ref1 = posangulo_ref1;
	}

	public Long getPosangulo_ref2() {
		return posangulo_ref2;
	}

	public void setPosangulo_ref2(Long posangulo_ref2) {
		this.posangulo_ref2 = posangulo_ref2;
	}

	public Long getPosangulo_ref3() {
		return posangulo_ref3;
	}

	public void setPosangulo_ref3(Long posangulo_ref3) {
		this.posangulo_ref3 = posangulo_ref3;
	}

	public Long getPosgeroid1() {
		return posgeroid1;
	}

	public void setPosgeroid1(Long posgeroid1) {
		this.posgeroid1 = posgeroid1;
	}

	public Long getPosgeroid2() {
		return posgeroid2;
	}

	public void setPosgeroid2(Long posgeroid2) {
		this.posgeroid2 = posgeroid2;
	}

	public Long getPosgeroid3() {
		return posgeroid3;
	}

	public void setPosgeroid3(Long posgeroid3) {
		this.posgeroid3 = posgeroid3;
	}

	public Long getPosid_imagem() {
		return posid_imagem;
	}

	public void setPosid_imagem(Long posid_imagem) {
		this.posid_imagem = posid_imagem;
	}

	public Long getPosdt_req_imagem() {
		return posdt_req_imagem;
	}

	public void setPosdt_req_imagem(Long posdt_req_imagem) {
		this.posdt_req_imagem = posdt_req_imagem;
	}

	public Long getPosresolucao() {
		return posresolucao;
	}

	public void setPosresolucao(Long posresolucao) {
		this.posresolucao = posresolucao;
	}

	public Long getPoscameras() {
		return poscameras;
	}

	public void setPoscameras(Long poscameras) {
		this.poscameras = poscameras;
	}

	public Long getPosbloqueio() {
		return posbloqueio;
	}

	public void setPosbloqueio(Long posbloqueio) {
		this.posbloqueio = posbloqueio;
	}

	public Long getPospanico() {
		return pospanico;
	}

	public void setPospanico(Long pospanico) {
		this.pospanico = pospanico;
	}

	public Long getPosalerta_interno() {
		return posalerta_interno;
	}

	public void setPosalerta_interno(Long posalerta_interno) {
		this.posalerta_interno = posalerta_interno;
	}

	public Long getPossomente_posicao() {
		return possomente_posicao;
	}

	public void setPossomente_posicao(Long possomente_posicao) {
		this.possomente_posicao = possomente_posicao;
	}

	public Long getPosentrada_ponto() {
		return posentrada_ponto;
	}

	public void setPosentrada_ponto(Long posentrada_ponto) {
		this.posentrada_ponto = posentrada_ponto;
	}

	public Long getPossaida_ponto() {
		return possaida_ponto;
	}

	public void setPossaida_ponto(Long possaida_ponto) {
		this.possaida_ponto = possaida_ponto;
	}

	public Long getPosalerta_bateria() {
		return posalerta_bateria;
	}

	public void setPosalerta_bateria(Long posalerta_bateria) {
		this.posalerta_bateria = posalerta_bateria;
	}

	public Long getPosperiferico() {
		return posperiferico;
	}

	public void setPosperiferico(Long posperiferico) {
		this.posperiferico = posperiferico;
	}

	public Long getPoscod_periferico() {
		return poscod_periferico;
	}

	public void setPoscod_periferico(Long poscod_periferico) {
		this.poscod_periferico = poscod_periferico;
	}

	public Long getPosviagem_aberta() {
		return posviagem_aberta;
	}

	public void setPosviagem_aberta(Long posviagem_aberta) {
		this.posviagem_aberta = posviagem_aberta;
	}

	public Long getPosviagem_fechada() {
		return posviagem_fechada;
	}

	public void setPosviagem_fechada(Long posviagem_fechada) {
		this.posviagem_fechada = posviagem_fechada;
	}

	public Long getPosfuga_cerca() {
		return posfuga_cerca;
	}

	public void setPosfuga_cerca(Long posfuga_cerca) {
		this.posfuga_cerca = posfuga_cerca;
	}

	public Long getPosponto_referencia() {
		return posponto_referencia;
	}

	public void setPosponto_referencia(Long posponto_referencia) {
		this.posponto_referencia = posponto_referencia;
	}

	public Long getPosignicao() {
		return posignicao;
	}

	public void setPosignicao(Long posignicao) {
		this.posignicao = posignicao;
	}

	public Long getPostem_mensagem() {
		return postem_mensagem;
	}

	public void setPostem_mensagem(Long postem_mensagem) {
		this.postem_mensagem = postem_mensagem;
	}

	public Long getPosanti_theft() {
		return posanti_theft;
	}

	public void setPosanti_theft(Long posanti_theft) {
		this.posanti_theft = posanti_theft;
	}

	public Long getPosodometro_real() {
		return posodometro_real;
	}

	public void setPosodometro_real(Long posodometro_real) {
		this.posodometro_real = posodometro_real;
	}

	public Long getPosvelocidade_real() {
		return posvelocidade_real;
	}

	public void setPosvelocidade_real(Long posvelocidade_real) {
		this.posvelocidade_real = posvelocidade_real;
	}

	/**
	 * Returns the stored Calendar reference, so changes a caller makes to it show up in this
	 * object.
	 */
	public Calendar getPosdt_insercao() {
		return posdt_insercao;
	}

	/**
	 * Calendar setter for posdt_insercao. Null clears the field, unlike the Timestamp overload,
	 * which ignores null.
	 */
	public void setPosdt_insercao(Calendar posdt_insercao) {
		this.posdt_insercao = posdt_insercao;
	}

	/**
	 * The rota getters run from 0 to 3, and each reads its own field only.
	 */
	public Long getPosrota0() {
		return posrota0;
	}

	public void setPosrota0(Long posrota0) {
		this.posrota0 = posrota0;
	}

	public Long getPosrota1() {
		return posrota1;
	}

	public void setPosrota1(Long posrota1) {
		this.posrota1 = posrota1;
	}

	public Long getPosrota2() {
		return posrota2;
	}

	public void setPosrota2(Long posrota2) {
		this.posrota2 = posrota2;
	}

	public Long getPosrota3() {
		return posrota3;
	}

	public void setPosrota3(Long posrota3) {
		this.posrota3 = posrota3;
	}

	/**
	 * These numbered operacao getters read different fields from getPosoperacao, so a value set in
	 * posoperacao0 is not visible through getPosoperacao.
	 */
	public Long getPosoperacao0() {
		return posoperacao0;
	}

	public void setPosoperacao0(Long posoperacao0) {
		this.posoperacao0 = posoperacao0;
	}

	public Long getPosoperacao1() {
		return posoperacao1;
	}

	public void setPosoperacao1(Long posoperacao1) {
		this.posoperacao1 = posoperacao1;
	}

	public Long getPosoperacao2() {
		return posoperacao2;
	}

	public void setPosoperacao2(Long posoperacao2) {
		this.posoperacao2 = posoperacao2;
	}

	public Long getPosoperacao3() {
		return posoperacao3;
	}

	public void setPosoperacao3(Long posoperacao3) {
		this.posoperacao3 = posoperacao3;
	}

	public Long getPosjamming() {
		return posjamming;
	}

	public void setPosjamming(Long posjamming) {
		this.posjamming = posjamming;
	}

	/**
	 * Reads the single posentradas field. It is not recomputed from posentrada0 to posentrada15.
	 */
	public Long getPosentradas() {
		return posentradas;
	}

	public void setPosentradas(Long posentradas) {
		this.posentradas = posentradas;
	}

	public Long getPossaidas() {
		return possaidas;
	}

	public void setPossaidas(Long possaidas) {
		this.possaidas = possaidas;
	}

	public Long getPostemp_motor() {
		return postemp_motor;
	}

	public void setPostemp_motor(Long postemp_motor) {
		this.postemp_motor = postemp_motor;
	}

	public Long getPosnivel_combustivel() {
		return posnivel_combustivel;
	}

	public void setPosnivel_combustivel(Long posnivel_combustivel) {
		this.posnivel_combustivel = posnivel_combustivel;
	}

	public Long getPostensao_altern_pos_chave() {
		return postensao_altern_pos_chave;
	}

	public void setPostensao_altern_pos_chave(Long postensao_altern_pos_chave) {
		this.postensao_altern_pos_chave = postensao_altern_pos_chave;
	}

	public Long getPosest_embreagem() {
		return posest_embreagem;
	}

	public void setPosest_embreagem(Long posest_embreagem) {
		this.posest_embreagem = posest_embreagem;
	}

	public Long getPosest_freio_motor() {
		return posest_freio_motor;
	}

	public void setPosest_freio_motor(Long posest_freio_motor) {
		this.posest_freio_motor = posest_freio_motor;
	}

	public Long getPosmotor_funcionando() {
		return posmotor_funcionando;
	}

	public void setPosmotor_funcionando(Long posmotor_funcionando) {
		this.posmotor_funcionando = posmotor_funcionando;
	}

	public Long getPosest_freio() {
		return posest_freio;
	}

	public void setPosest_freio(Long posest_freio) {
		this.posest_freio = posest_freio;
	}

	public Long getPoslimpador_ligado() {
		return poslimpador_ligado;
	}

	public void setPoslimpador_ligado(Long poslimpador_ligado) {
		this.poslimpador_ligado = poslimpador_ligado;
	}

	public Long getPosid_ibutton() {
		return posid_ibutton;
	}

	/**
	 * Last accessor for a Long field. Any setter added after it for a new field also needs a
	 * matching append in toString.
	 */
	public void setPosid_ibutton(Long posid_ibutton) {
		this.posid_ibutton = posid_ibutton;
	}

	/**
	 * Converts a java.sql.Timestamp into a new Calendar holding the same instant.
	 * Timestamp.getTime() keeps only whole milliseconds of the fractional part. For example, a
	 * timestamp 5 seconds after the epoch with 123,456,789 nanoseconds gives getTime() of 5123, so
	 * the Calendar holds 5123 ms and the remaining 456,789 nanoseconds are dropped. The Calendar
	 * uses the JVM default time zone and locale, which changes how its fields read but not the
	 * instant.
	 */
	public void setPosdt_insercao(Timestamp timestamp) {
		// A null timestamp returns early and leaves any earlier Calendar in place, so this
		// overload cannot clear the field; use the Calendar setter with null for that.
		if (timestamp == null) return;
		
		// A new Calendar is created on every call, so the stored value is never shared with the
		// Timestamp, with an earlier value, or with the other date fields.
		Calendar cal = Calendar.getInstance();
		// Calendar.getInstance starts at the current moment. setTimeInMillis overwrites that with
		// the timestamp's instant; without this line the field would hold the time of the call.
		cal.setTimeInMillis(timestamp.getTime());
		posdt_insercao = cal;
	}

	/**
	 * Same conversion as setPosdt_insercao(Timestamp), applied to posdatachegada: the milliseconds
	 * go into a new default-zone Calendar, and null is ignored.
	 */
	public void setPosdatachegada(Timestamp timestamp) {
		if (timestamp == null) return;
		
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp.getTime());
		posdatachegada = cal;
	}

	/**
	 * Same conversion for posdatahora. The Long posdatahoraint is not updated from the timestamp,
	 * so the two can drift apart.
	 */
	public void setPosdatahora(Timestamp timestamp) {
		if (timestamp == null) return;
		
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp.getTime());
		posdatahora = cal;
	}

	/**
	 * Long fields go through StringBuilder.append(Object), so a null prints as the text null. For
	 * a new instance with only posveioid set to 7, the output starts with PosicaoView
	 * [posveioid=7, posdatahoraint=null, posdatahora=null, and every later field reads null.
	 */
	@Override
	public String toString() {
		// One StringBuilder collects all 152 name=value pairs before a single toString call at the
		// end.
		StringBuilder builder = new StringBuilder();
		builder.append("PosicaoView [posveioid=");
		builder.append(posveioid);
		builder.append(", posdatahoraint=");
		builder.append(posdatahoraint);
		builder.append(", posdatahora=");
		// The conditional has type Date, so a null Calendar appends the text null, while a set one
		// appends Date.toString(). That formats the instant in the JVM default time zone, not in
		// the zone the Calendar itself carries.
		builder.append(posdatahora == null ? null : posdatahora.getTime());
		builder.append(", posdatachegada=");
		// The same guard as for posdatahora; without the null check, calling getTime() on an unset
		// field would throw NullPointerException.
		builder.append(posdatachegada == null ? null : posdatachegada.getTime());
		// The sixteen numbered entries follow in index order, 0 to 15, each appended on its own
		// since there is no array to join.
		builder.append(", posentrada0=");
		builder.append(posentrada0);
		builder.append(", posentrada1=");
		builder.append(posentrada1);
		builder.append(", posentrada2=");
		builder.append(posentrada2);
		builder.append(", posentrada3=");
		builder.append(posentrada3);
		builder.append(", posentrada4=");
		builder.append(posentrada4);
		builder.append(", posentrada5=");
		builder.append(posentrada5);
		builder.append(", posentrada6=");
		builder.append(posentrada6);
		builder.append(", posentrada7=");
		builder.append(posentrada7);
		builder.append(", posentrada8=");
		builder.append(posentrada8);
		builder.append(", posentrada9=");
		builder.append(posentrada9);
		builder.append(", posentrada10=");
		builder.append(posentrada10);
		builder.append(", posentrada11=");
		builder.append(posentrada11);
		builder.append(", posentrada12=");
		builder.append(posentrada12);
		builder.append(", posentrada13=");
		builder.append(posentrada13);
		builder.append(", posentrada14=");
		builder.append(posentrada14);
		builder.append(", posentrada15=");
		builder.append(posentrada15);
		// Then the ten possaida entries, 0 to 9, before the single-value fields.
		builder.append(", possaida0=");
		builder.append(possaida0);
		builder.append(", possaida1=");
		builder.append(possaida1);
		builder.append(", possaida2=");
		builder.append(possaida2);
		builder.append(", possaida3=");
		builder.append(possaida3);
		builder.append(", possaida4=");
		builder.append(possaida4);
		builder.append(", possaida5=");
		builder.append(possaida5);
		builder.append(", possaida6=");
		builder.append(possaida6);
		builder.append(", possaida7=");
		builder.append(possaida7);
		builder.append(", possaida8=");
		builder.append(possaida8);
		builder.append(", possaida9=");
		builder.append(possaida9);
		// From here each single Long field is printed in declaration order, so the output can be
		// matched against the field list when a field is added.
		builder.append(", posgps_odometro=");
		builder.append(posgps_odometro);
		builder.append(", posgps_velocidade=");
		builder.append(posgps_velocidade);
		builder.append(", posid_ponto=");
		builder.append(posid_ponto);
		builder.append(", posalt_setup=");
		builder.append(posalt_setup);
		builder.append(", pospos_memoria=");
		builder.append(pospos_memoria);
		builder.append(", posgps_valido=");
		builder.append(posgps_valido);
		builder.append(", posgps_falha_ant=");
		builder.append(posgps_falha_ant);
		builder.append(", posgps_dr=");
		builder.append(posgps_dr);
		builder.append(", posvelocidade_excedida=");
		builder.append(posvelocidade_excedida);
		builder.append(", posexcesso_tmp_parado=");
		builder.append(posexcesso_tmp_parado);
		builder.append(", posbaixo_consumo=");
		builder.append(posbaixo_consumo);
		builder.append(", poscfc=");
		builder.append(poscfc);
		builder.append(", postipo_login=");
		builder.append(postipo_login);
		builder.append(", poschamada_voz=");
		builder.append(poschamada_voz);
		builder.append(", possatelital=");
		builder.append(possatelital);
		builder.append(", posoperacao=");
		builder.append(posoperacao);
		builder.append(", posforcar_gprs=");
		builder.append(posforcar_gprs);
		builder.append(", possleep=");
		builder.append(possleep);
		builder.append(", posurb_rodov=");
		builder.append(posurb_rodov);
		builder.append(", posacoes_emb_cliente=");
		builder.append(posacoes_emb_cliente);
		builder.append(", posanalise_ponto=");
		builder.append(posanalise_ponto);
		builder.append(", posanalise_area=");
		builder.append(posanalise_area);
		builder.append(", posanalise_cerca=");
		builder.append(posanalise_cerca);
		builder.append(", posalarme=");
		builder.append(posalarme);
		builder.append(", posacao_login=");
		builder.append(posacao_login);
		builder.append(", posancora=");
		builder.append(posancora);
		builder.append(", posad2_filter_enable=");
		builder.append(posad2_filter_enable);
		builder.append(", posad3_filter_enable=");
		builder.append(posad3_filter_enable);
		builder.append(", posad4_filter_enable=");
		builder.append(posad4_filter_enable);
		builder.append(", pospos_newest=");
		builder.append(pospos_newest);
		builder.append(", poscsq=");
		builder.append(poscsq);
		builder.append(", posrota_embarcada=");
		builder.append(posrota_embarcada);
		builder.append(", posdirecao=");
		builder.append(posdirecao);
		builder.append(", possatelites=");
		builder.append(possatelites);
		builder.append(", poshdop=");
		builder.append(poshdop);
		builder.append(", posindice_posicao=");
		builder.append(posindice_posicao);
		builder.append(", posgps_altitude=");
		builder.append(posgps_altitude);
		builder.append(", posid_motorista=");
		builder.append(posid_motorista);
		builder.append(", posestado_bateria_int=");
		builder.append(posestado_bateria_int);
		builder.append(", posestado_bateria_ext=");
		builder.append(posestado_bateria_ext);
		builder.append(", posestado_alimentacao=");
		builder.append(posestado_alimentacao);
		builder.append(", posad1range=");
		builder.append(posad1range);
		builder.append(", poshorimetro=");
		builder.append(poshorimetro);
		builder.append(", poshorimetro_td50=");
		builder.append(poshorimetro_td50);
		builder.append(", poshorimetro_imagem=");
		builder.append(poshorimetro_imagem);
		builder.append(", poshorimetro_evento=");
		builder.append(poshorimetro_evento);
		builder.append(", poshorimetro_tm=");
		builder.append(poshorimetro_tm);
		builder.append(", poshorimetro_delta_tm=");
		builder.append(poshorimetro_delta_tm);
		builder.append(", poshorimetro_evento_tm=");
		builder.append(poshorimetro_evento_tm);
		builder.append(", postmp_ult_val=");
		builder.append(postmp_ult_val);
		builder.append(", posad1=");
		builder.append(posad1);
		builder.append(", posad2=");
		builder.append(posad2);
		builder.append(", posad3=");
		builder.append(posad3);
		builder.append(", posad4=");
		builder.append(posad4);
		builder.append(", postemperatura1=");
		builder.append(postemperatura1);
		builder.append(", postemperatura2=");
		builder.append(postemperatura2);
		builder.append(", postemperatura3=");
		builder.append(postemperatura3);
		builder.append(", posseguranca_saidas=");
		builder.append(posseguranca_saidas);
		builder.append(", posseguranca_entradas=");
		builder.append(posseguranca_entradas);
		builder.append(", posvcc_alim=");
		builder.append(posvcc_alim);
		builder.append(", posid_area=");
		builder.append(posid_area);
		builder.append(", posrpm=");
		builder.append(posrpm);
		builder.append(", postipo=");
		builder.append(postipo);
		builder.append(", posorigem=");
		builder.append(posorigem);
		// The three ref series are printed one series at a time, all ponto_ref first, then
		// distancia_ref, then angulo_ref, not interleaved by index.
		builder.append(", posponto_ref0=");
		builder.append(posponto_ref0);
		builder.append(", posponto_ref1=");
		builder.append(posponto_ref1);
		builder.append(", posponto_ref2=");
		builder.append(posponto_ref2);
		builder.append(", posponto_ref3=");
		builder.append(posponto_ref3);
		builder.append(", posdistancia_ref0=");
		builder.append(posdistancia_ref0);
		builder.append(", posdistancia_ref1=");
		builder.append(posdistancia_ref1);
		builder.append(", posdistancia_ref2=");
		builder.append(posdistancia_ref2);
		builder.append(", posdistancia_ref3=");
		builder.append(posdistancia_ref3);
		builder.append(", posangulo_ref0=");
		builder.append(posangulo_ref0);
		builder.append(", posangulo_ref1=");
		builder.append(posangulo_ref1);
		builder.append(", posangulo_ref2=");
		builder.append(posangulo_ref2);
		builder.append(", posangulo_ref3=");
		builder.append(posangulo_ref3);
		builder.append(", posgeroid1=");
		builder.append(posgeroid1);
		builder.append(", posgeroid2=");
		builder.append(posgeroid2);
		builder.append(", posgeroid3=");
		builder.append(posgeroid3);
		builder.append(", posid_imagem=");
		builder.append(posid_imagem);
		builder.append(", posdt_req_imagem=");
		builder.append(posdt_req_imagem);
		builder.append(", posresolucao=");
		builder.append(posresolucao);
		builder.append(", poscameras=");
		builder.append(poscameras);
		builder.append(", posbloqueio=");
		builder.append(posbloqueio);
		builder.append(", pospanico=");
		builder.append(pospanico);
		builder.append(", posalerta_interno=");
		builder.append(posalerta_interno);
		builder.append(", possomente_posicao=");
		builder.append(possomente_posicao);
		builder.append(", posentrada_ponto=");
		builder.append(posentrada_ponto);
		builder.append(", possaida_ponto=");
		builder.append(possaida_ponto);
		builder.append(", posalerta_bateria=");
		builder.append(posalerta_bateria);
		builder.append(", posperiferico=");
		builder.append(posperiferico);
		builder.append(", poscod_periferico=");
		builder.append(poscod_periferico);
		builder.append(", posviagem_aberta=");
		builder.append(posviagem_aberta);
		builder.append(", posviagem_fechada=");
		builder.append(posviagem_fechada);
		builder.append(", posfuga_cerca=");
		builder.append(posfuga_cerca);
		builder.append(", posponto_referencia=");
		builder.append(posponto_referencia);
		builder.append(", posignicao=");
		builder.append(posignicao);
		builder.append(", postem_mensagem=");
		builder.append(postem_mensagem);
		builder.append(", posanti_theft=");
		builder.append(posanti_theft);
		builder.append(", posodometro_real=");
		builder.append(posodometro_real);
		builder.append(", posvelocidade_real=");
		builder.append(posvelocidade_real);
		builder.append(", posdt_insercao=");
		// Third and last Calendar conversion, guarded against null by the same conditional.
		builder.append(posdt_insercao == null ? null : posdt_insercao.getTime());
		// The rota and operacao series follow, each from 0 to 3.
		builder.append(", posrota0=");
		builder.append(posrota0);
		builder.append(", posrota1=");
		builder.append(posrota1);
		builder.append(", posrota2=");
		builder.append(posrota2);
		builder.append(", posrota3=");
		builder.append(posrota3);
		builder.append(", posoperacao0=");
		builder.append(posoperacao0);
		builder.append(", posoperacao1=");
		builder.append(posoperacao1);
		builder.append(", posoperacao2=");
		builder.append(posoperacao2);
		builder.append(", posoperacao3=");
		builder.append(posoperacao3);
		builder.append(", posjamming=");
		builder.append(posjamming);
		builder.append(", posentradas=");
		builder.append(posentradas);
		builder.append(", possaidas=");
		builder.append(possaidas);
		builder.append(", postemp_motor=");
		builder.append(postemp_motor);
		builder.append(", posnivel_combustivel=");
		builder.append(posnivel_combustivel);
		builder.append(", postensao_altern_pos_chave=");
		builder.append(postensao_altern_pos_chave);
		builder.append(", posest_embreagem=");
		builder.append(posest_embreagem);
		builder.append(", posest_freio_motor=");
		builder.append(posest_freio_motor);
		builder.append(", posmotor_funcionando=");
		builder.append(posmotor_funcionando);
		builder.append(", posest_freio=");
		builder.append(posest_freio);
		builder.append(", poslimpador_ligado=");
		builder.append(poslimpador_ligado);
		builder.append(", posid_ibutton=");
		builder.append(posid_ibutton);
		// The closing bracket ends the list. A field added to the class but not appended before
		// this point is left out of the output with no error.
		builder.append("]");
		return builder.toString();
	}

}
