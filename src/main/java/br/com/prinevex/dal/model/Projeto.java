/*
 * Bean for a project: id, nome, tipo, a boxed indConfirmaCmd flag, four Integer count or timing
 * settings, and the list of its planned tests. Only the test list has behaviour. Its getter
 * creates and stores an empty ArrayList on the first read, so the list a caller receives is the
 * one this object keeps. Nothing here checks the range of any setting.
 */
package br.com.prinevex.dal.model;

import java.util.ArrayList;
import java.util.List;

public class Projeto {

	private Long id;
	private String nome;
	private String tipo;
	private Boolean indConfirmaCmd;
	/**
	 * Kept as a boxed Integer, like the three fields after it, so an unset value is null, and
	 * arithmetic on it without a check throws NullPointerException.
	 */
	private Integer qtdLoopsAtivacao;
	private Integer intervaloLoopsSeg;
	private Integer tempoPosicaoFinalSeg;
	private Integer tempoExpiracaoBloqueioMin;
	private List<TestePlanejado> testePlanejado;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Boolean getIndConfirmaCmd() {
		return indConfirmaCmd;
	}

	public void setIndConfirmaCmd(Boolean indConfirmaCmd) {
		this.indConfirmaCmd = indConfirmaCmd;
	}

	public Integer getQtdLoopsAtivacao() {
		return qtdLoopsAtivacao;
	}

	public void setQtdLoopsAtivacao(Integer qtdLoopsAtivacao) {
		this.qtdLoopsAtivacao = qtdLoopsAtivacao;
	}

	public Integer getIntervaloLoopsSeg() {
		return intervaloLoopsSeg;
	}

	public void setIntervaloLoopsSeg(Integer intervaloLoopsSeg) {
		this.intervaloLoopsSeg = intervaloLoopsSeg;
	}

	public Integer getTempoPosicaoFinalSeg() {
		return tempoPosicaoFinalSeg;
	}

	public void setTempoPosicaoFinalSeg(Integer tempoPosicaoFinalSeg) {
		this.tempoPosicaoFinalSeg = tempoPosicaoFinalSeg;
	}

	public Integer getTempoExpiracaoBloqueioMin() {
		return tempoExpiracaoBloqueioMin;
	}

	public void setTempoExpiracaoBloqueioMin(Integer tempoExpiracaoBloqueioMin) {
		this.tempoExpiracaoBloqueioMin = tempoExpiracaoBloqueioMin;
	}

	public List<TestePlanejado> getTestePlanejado() {
		// Created on first access, so callers can add to it without a null check.
		return testePlanejado == null ? (testePlanejado = new ArrayList<TestePlanejado>()) : testePlanejado;
	}

	/**
	 * Stores the given list itself, so later changes by the caller show up here. Passing null
	 * makes the next getTestePlanejado() create a fresh empty list.
	 */
	public void setTestePlanejado(List<TestePlanejado> testePlanejado) {
		this.testePlanejado = testePlanejado;
	}
}
