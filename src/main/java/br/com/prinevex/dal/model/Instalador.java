/*
 * Bean for an installer: a nome, the cpf as a string, the Representante it belongs to, a boxed
 * habilitado flag and a one-character funcao. PortalDAOTest expects InstaladorDAO to return the
 * cpf left-padded with zeros to eleven digits, and compares it after trim().
 */
package br.com.prinevex.dal.model;

public class Instalador {

	private String nome;
	private String cpf;
	private Representante representante;
	private Boolean habilitado;
	private Character funcao;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public Representante getRepresentante() {
		return representante;
	}

	public void setRepresentante(Representante representante) {
		this.representante = representante;
	}

	public Boolean getHabilitado() {
		return habilitado;
	}

	public void setHabilitado(Boolean habilitado) {
		this.habilitado = habilitado;
	}

	public Character getFuncao() {
		return funcao;
	}

	public void setFuncao(Character funcao) {
		this.funcao = funcao;
	}
}
