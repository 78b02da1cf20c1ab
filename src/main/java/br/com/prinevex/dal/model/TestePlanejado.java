/*
 * Models a planned test linked to a Projeto, a TipoTeste and a GrupoTestePlanejado, with an
 * instruction, outcome messages, a registration date and public int codes. Identity is the id
 * alone. setProjeto keeps the link two-way by adding this test to the project's own list when it
 * is not already there, and that membership check relies on the same id-based equals.
 */
package br.com.prinevex.dal.model;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TestePlanejado{
	
	private Long id;
	private Projeto equipamentoProjeto;
	private TipoTeste tipoTestePlanejado;
	private GrupoTestePlanejado grupoTestePlanejado;
	private List<ProjetoClasseVersaoTesteGrupo> pcvtg;
	private String instrucao;
	private String okMsg;
	private String onGoingMsg;
	private String notOkMsg;
	private Calendar dtCadastro;

	/**
	 * Named integer codes: each value is distinct, but the set is sparse and not in numeric order,
	 * so no single range of numbers covers exactly these codes.
	 */
	public static final int SENSOR_SERIAL_UMIDADE_TEMPERATURA = 141;
	public static final int ODOMETRO_CAN = 89;
	public static final int MEIA_LUZ = 85;
	public static final int PAINEL_SOLAR = 84;
	public static final int TABLET = 83;
	public static final int NOMEAR_PLACA_BLUETOOTH = 82;
	public static final int POSICAO_CT = 81;
	public static final int ATIVACAO_CT = 80;
	public static final int IBUTTON = 74;
	public static final int EMBARCAR_MOTORISTA = 73;
	public static final int AFERICAO_RPM = 72;
	public static final int RPM_MARCHA_LENTA = 71;
	public static final int RPM_MAXIMA = 70;
	public static final int CONFIG_TEMPO_POS_EQ_PANICO = 69;
	public static final int CONFIG_TEMPO_POS_EQ_PADRAO = 68;
	public static final int CONFIG_TEMPO_POS_EQ_MOV = 67;
	public static final int CONFIG_TEMPO_POS_EQ = 66;
	public static final int POSICAO = 55;
	public static final int TECLADO = 54;
	public static final int CONFIG_LAYOUT_TECLADO = 53;
	public static final int TEMPERATURA = 52;
	public static final int ODOMETRO_FINAL = 51;
	public static final int ODOMETRO_INICIAL = 50;
	public static final int MOTOR_FUNCIONANDO = 49;
	public static final int LIMPADOR_LIGADO2 = 48;
	public static final int LIMPADOR_LIGADO = 47;
	public static final int FREIO2 = 46;
	public static final int FREIO = 45;
	public static final int EMBREAGEM2 = 44;
	public static final int EMBREAGEM = 43;
	public static final int CONFIG_LAYOUT_TELEMETRIA = 42;
	public static final int SATELITAL = 41;
	public static final int TRAVA5RODA = 40;
	public static final int VIOLACAO_GPS_BATERIA = 16;
	public static final int VIOLACAO_BATERIA = 15;
	public static final int VIOLACAO_GPS = 14;
	public static final int BLOQUEIO = 1;
	public static final int DESBLOQUEIO = 2;
	public static final int PANICO = 7;
	public static final int BLACKBOX = 90;

	public TestePlanejado() {
	
	}

	/**
	 * Builds an instance holding only an id, which is enough for equals and hashCode because they
	 * read nothing else.
	 */
	public TestePlanejado(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public Projeto getProjeto() {
		return equipamentoProjeto;
	}
	
	public void setProjeto(Projeto equipamentoProjeto) {
		this.equipamentoProjeto = equipamentoProjeto;
		// contains goes through equals, so a different instance with the same id already in the
		// list stops this one being added, and with a null id any entry whose id is null counts as
		// a match. Passing null clears only this side and leaves the previous project's list as it
		// was.
		if(this.equipamentoProjeto != null && !this.equipamentoProjeto.getTestePlanejado().contains(this)){
			this.equipamentoProjeto.getTestePlanejado().add(this);
		}
		
	}
	
	public TipoTeste getTipoTeste() {
		return tipoTestePlanejado;
	}
	
	public void setTipoTeste(TipoTeste tipoTestePlanejado) {
		this.tipoTestePlanejado = tipoTestePlanejado;
	}
	
	public String getInstrucao() {
		return instrucao;
	}
	
	public void setInstrucao(String instrucao) {
		this.instrucao = instrucao;
	}
	
	public Calendar getDtCadastro() {
		return dtCadastro;
	}
	
	public void setDtCadastro(Calendar dtCadastro) {
		this.dtCadastro = dtCadastro;
	}
	
	/**
	 * A null Timestamp is ignored and keeps the current date, whereas the Calendar overload stores
	 * null. Otherwise the millisecond time is copied into a new Calendar in the default time zone.
	 */
	public void setDtCadastro(Timestamp dtCadastro){
		if(dtCadastro == null){
			return;
		}
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(dtCadastro.getTime());
		this.dtCadastro = c;
	}

	public GrupoTestePlanejado getGrupoTestePlanejado() {
		return grupoTestePlanejado;
	}

	public void setGrupoTestePlanejado(GrupoTestePlanejado grupoTestePlanejado) {
		this.grupoTestePlanejado = grupoTestePlanejado;
	}

	public List<ProjetoClasseVersaoTesteGrupo> getPcvtg() {
		// Created on first access, so this getter never returns null, and anything callers add to
		// the returned list stays in this object.
		if(pcvtg == null){
			pcvtg = new ArrayList<ProjetoClasseVersaoTesteGrupo>();
		}
		return pcvtg;
	}

	public void setPcvtg(List<ProjetoClasseVersaoTesteGrupo> pcvtg) {
		this.pcvtg = pcvtg;
	}

	public String getOkMsg() {
		return okMsg;
	}

	public void setOkMsg(String okMsg) {
		this.okMsg = okMsg;
	}

	public String getOnGoingMsg() {
		return onGoingMsg;
	}

	public void setOnGoingMsg(String onGoingMsg) {
		this.onGoingMsg = onGoingMsg;
	}

	public String getNotOkMsg() {
		return notOkMsg;
	}

	public void setNotOkMsg(String notOkMsg) {
		this.notOkMsg = notOkMsg;
	}

	/**
	 * Uses the same id-only scheme as equals: id 5 hashes to 31 * 1 + 5 = 36 and a null id to 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TestePlanejado other = (TestePlanejado) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The output carries the prefix EquipamentoProjetoTestePlanejado rather than the class
		// name, and dtCadastro prints as its Date, or null when unset.
		builder.append("EquipamentoProjetoTestePlanejado [id=");
		builder.append(id);
		builder.append(", equipamentoProjeto=");
		builder.append(equipamentoProjeto);
		builder.append(", equipamentoProjetoTipoTestePlanejado=");
		builder.append(tipoTestePlanejado);
		builder.append(", instrucao=");
		builder.append(instrucao);
		builder.append(", dtCadastro=");
		builder.append(dtCadastro == null ? null : dtCadastro.getTime());
		builder.append("]");
		return builder.toString();
	}
}
