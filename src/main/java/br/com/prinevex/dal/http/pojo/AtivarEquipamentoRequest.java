/*
 * Carries the parameters of an equipment activation request as ten plain string fields, each with
 * a getter and setter. Nothing is validated or defaulted, so any field left unset stays null, and
 * a caller fills in whichever fields the request needs before passing the object on.
 */
package br.com.prinevex.dal.http.pojo;

public class AtivarEquipamentoRequest {

	/**
	 * The fields have package access, so classes in br.com.prinevex.dal.http.pojo can read and write
	 * them without the accessors.
	 */
	String cod_local;
	/**
	 * Every field is a String, including identifiers and callback URLs, so any numeric or URL
	 * format is left to the code that fills or reads them.
	 */
	String ccid;
	String placa;
	String rf;
	String api_key;
	String id_seguradora;
	String descricao_seguradora;
	String company_id;
	String success_callback_url;
	String error_callback_url;

	public String getCod_local() {
		return cod_local;
	}

	public void setCod_local(String cod_local) {
		this.cod_local = cod_local;
	}

	public String getCcid() {
		return ccid;
	}

	public void setCcid(String ccid) {
		this.ccid = ccid;
	}

	public String getPlaca() {
		return placa;
	}

	public void setPlaca(String placa) {
		this.placa = placa;
	}

	public String getRf() {
		return rf;
	}

	public void setRf(String rf) {
		this.rf = rf;
	}

	public String getApi_key() {
		return api_key;
	}

	public void setApi_key(String api_key) {
		this.api_key = api_key;
	}

	public String getId_seguradora() {
		return id_seguradora;
	}

	public void setId_seguradora(String id_seguradora) {
		this.id_seguradora = id_seguradora;
	}

	public String getDescricao_seguradora() {
		return descricao_seguradora;
	}

	public void setDescricao_seguradora(String descricao_seguradora) {
		this.descricao_seguradora = descricao_seguradora;
	}

	public String getCompany_id() {
		return company_id;
	}

	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}

	public String getSuccess_callback_url() {
		return success_callback_url;
	}

	public void setSuccess_callback_url(String success_callback_url) {
		this.success_callback_url = success_callback_url;
	}

	public String getError_callback_url() {
		return error_callback_url;
	}

	public void setError_callback_url(String error_callback_url) {
		this.error_callback_url = error_callback_url;
	}

	/**
	 * Builds a one-line dump of all ten fields in declaration order. Unset fields print as the
	 * text null. api_key is included verbatim, so the full value appears wherever this string is
	 * logged or printed.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AtivarEquipamentoRequest [cod_local=");
		builder.append(cod_local);
		builder.append(", ccid=");
		builder.append(ccid);
		builder.append(", placa=");
		builder.append(placa);
		builder.append(", rf=");
		builder.append(rf);
		builder.append(", api_key=");
		builder.append(api_key);
		builder.append(", id_seguradora=");
		builder.append(id_seguradora);
		builder.append(", descricao_seguradora=");
		builder.append(descricao_seguradora);
		builder.append(", company_id=");
		builder.append(company_id);
		builder.append(", success_callback_url=");
		builder.append(success_callback_url);
		builder.append(", error_callback_url=");
		builder.append(error_callback_url);
		builder.append("]");
		return builder.toString();
	}
}
