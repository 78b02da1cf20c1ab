/*
 * Holds one set of readings as Integer, Long and Double wrappers plus a time, each read and
 * written through its own accessor with no checks. The time is the only field that is converted:
 * it is set from a Timestamp and read back as a Calendar, and no setter accepts a Calendar.
 */
package br.com.prinevex.dal.model;

import java.sql.Timestamp;
import java.util.Calendar;

public class UltimaPosicaoView {
	/**
	 * Every field is a wrapper, so any reading that is never set stays null rather than 0.
	 */
	private Integer upostemperatura1;
	private Integer upostemperatura2;
	private Long uposgps_odometro;
	private Calendar uposdatahora;
	private Long uposvcc_alim;
	private Long uposodometro_real;
	private Long uposid_ibutton;
	private Long uposrpm;
	private Long uposgps_valido;
	private Double upostemperatura_serial;
	private Double uposumidade_serial;

	public Integer getUpostemperatura1() {
		return upostemperatura1;
	}

	public void setUpostemperatura1(Integer upostemperatura1) {
		this.upostemperatura1 = upostemperatura1;
	}

	public Integer getUpostemperatura2() {
		return upostemperatura2;
	}

	public void setUpostemperatura2(Integer upostemperatura2) {
		this.upostemperatura2 = upostemperatura2;
	}

	public Long getUposgps_odometro() {
		return uposgps_odometro;
	}

	public void setUposgps_odometro(Long uposgps_odometro) {
		this.uposgps_odometro = uposgps_odometro;
	}

	public Calendar getUposdatahora() {
		return uposdatahora;
	}

	/**
	 * A null timestamp returns early and keeps any earlier value, so a null argument cannot clear
	 * the time. Otherwise its millisecond value is copied into a new Calendar in the default time
	 * zone, which holds nothing finer than a millisecond.
	 */
	public void setUposdatahora(Timestamp timestamp) {
		if (timestamp == null) {
			return;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp.getTime());
		this.uposdatahora = cal;
	}

	public Long getUposvcc_alim() {
		return uposvcc_alim;
	}

	public void setUposvcc_alim(Long uposvcc_alim) {
		this.uposvcc_alim = uposvcc_alim;
	}

	public void setUposodometro_real(Long uposodometro_real) {
		this.uposodometro_real = uposodometro_real;
	}

	public Long getUposodometro_real() {
		return uposodometro_real;
	}

	public void setUposid_ibutton(Long uposid_ibutton) {
		this.uposid_ibutton = uposid_ibutton;
	}

	public Long getUposid_ibutton() {
		return uposid_ibutton;
	}

	public Long getUposrpm() {
		return uposrpm;
	}

	public void setUposrpm(Long uposrpm) {
		this.uposrpm = uposrpm;
	}

	public Long getUposgps_valido() {
		return uposgps_valido;
	}

	public void setUposgps_valido(Long uposgps_valido) {
		this.uposgps_valido = uposgps_valido;
	}

	public Double getUpostemperatura_serial() {
		return upostemperatura_serial;
	}

	public void setUpostemperatura_serial(Double upostemperatura_serial) {
		this.upostemperatura_serial = upostemperatura_serial;
	}

	public Double getUposumidade_serial() {
		return uposumidade_serial;
	}

	public void setUposumidade_serial(Double uposumidade_serial) {
		this.uposumidade_serial = uposumidade_serial;
	}

	/**
	 * Fields print in a different order from their declaration, with the serial humidity and
	 * temperature right after the two integer temperatures. The time prints as a Date, or null
	 * when unset.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UltimaPosicaoView [upostemperatura1=");
		builder.append(upostemperatura1);
		builder.append(", upostemperatura2=");
		builder.append(upostemperatura2);
		builder.append(", uposumidade_serial=");
		builder.append(uposumidade_serial);
		builder.append(", upostemperatura_serial=");
		builder.append(upostemperatura_serial);
		builder.append(", uposgps_odometro=");
		builder.append(uposgps_odometro);
		builder.append(", uposdatahora=");
		builder.append(uposdatahora == null ? null : uposdatahora.getTime());
		builder.append(", uposvcc_alim=");
		builder.append(uposvcc_alim);
		builder.append(", uposodometro_real=");
		builder.append(uposodometro_real);
		builder.append(", uposid_ibutton=");
		builder.append(uposid_ibutton);
		builder.append(", uposrpm=");
		builder.append(uposrpm);
		builder.append(", uposgps_valido=");
		builder.append(uposgps_valido);
		builder.append("]");
		return builder.toString();
	}
}
