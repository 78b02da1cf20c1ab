package br.com.prinevex.dal.model;

import java.util.ArrayList;
import java.util.List;

public class ObrigacaoFinanceira {

	private Long id;
	private List<ObrigacaoFinanceiraTecnica> ofTecnicas;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public List<ObrigacaoFinanceiraTecnica> getOfTecnicas() {
		// Created on first access, so callers can add to it without a null check.
		return ofTecnicas == null ? (ofTecnicas = new ArrayList<ObrigacaoFinanceiraTecnica>()) : ofTecnicas;
	}

	public void setOfTecnicas(List<ObrigacaoFinanceiraTecnica> ofTecnicas) {
		this.ofTecnicas = ofTecnicas;
	}
}
