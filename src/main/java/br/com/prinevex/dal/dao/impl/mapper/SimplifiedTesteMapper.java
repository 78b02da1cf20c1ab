/*
 * Converts one row of a query joining contract test, project test and group columns into a
 * SimplifiedTeste. Besides copying columns, it normalises the status code and derives a readable
 * status label. It also picks a fallback in-progress message and decides whether the justification
 * combo is locked.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.SimplifiedTeste;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class SimplifiedTesteMapper implements RowMapper<SimplifiedTeste> {

	@Override
	public SimplifiedTeste mapRow(ResultSet rs, int rowNum) throws SQLException {
		SimplifiedTeste sCti = new SimplifiedTeste();
		sCti.setId(rs.getLong("cntioid"));
		sCti.setSucesso(rs.getBoolean("cntiteste_sucesso"));
		sCti.setDescricaoGrupo(rs.getString("epgtpdescricao"));
		sCti.setNomeGrupo(rs.getString("egtnome"));
		
		sCti.setInstrucao(rs.getString("eptpinstrucao"));
		sCti.setInstrucaoSucesso(rs.getString("eptpmsg_teste_ok"));
		// Uses the in-progress message when present and otherwise repeats the general instruction,
		// so the field is null only when both columns are NULL.
		sCti.setInstrucaoAndamento(
				(rs.getString("eptpmsg_teste") != null) ? rs.getString("eptpmsg_teste") : rs.getString("eptpinstrucao")); 
		sCti.setInstrucaoInsucesso(rs.getString("eptpmsg_teste_nok"));
		
		sCti.setDescricao(rs.getString("epttdescricao"));
		sCti.setPortaInstalacao(rs.getString("porta"));
		sCti.setIdGrupoAtuador(rs.getLong("atgoid"));
		sCti.setIdTesteProjeto(rs.getLong("eptpoid"));
		sCti.setTipoEquipamento(rs.getString("eprtipo"));
		sCti.setAtivacao(rs.getBoolean("epttacao"));
		String status = rs.getString("cntistatus");
		sCti.setStatus(status == null ? "PE" : status);
		// A successful test overrides the stored code: with cntiteste_sucesso true and cntistatus
		// AE, the status becomes TE, labelled Teste Executado. A NULL status was already turned
		// into PE above. A code other than TE, PE, AE, EX or TI leaves the label unset.
		if (sCti.getSucesso() || "TE".equals(sCti.getStatus())) {
			if (!"TE".equals(sCti.getStatus())){
				sCti.setStatus("TE");
			}
			sCti.setStatusDescricao("Teste Executado");
		}
		else if ("PE".equals(sCti.getStatus())) {
			sCti.setStatusDescricao("Pendente");
		}
		else if ("AE".equals(sCti.getStatus())) {
			sCti.setStatusDescricao("Aguardando Execução");
		}
		else if ("EX".equals(sCti.getStatus())) {
			sCti.setStatusDescricao("Expirado");
		}
		else if ("TI".equals(sCti.getStatus())) {
			sCti.setStatusDescricao("Teste Insucesso");
		}
		sCti.setQtdTentativas(rs.getInt("eprqtd_testes_posicao"));
		
		String testeObrigatorio = rs.getString("eptpostoid_teste_obrigatorio");
		// The combo starts locked and is unlocked below only when all three hold: the test is
		// optional, the representative may justify and the status is not TE. For example, an
		// optional, justifiable test still pending is unlocked.
		Boolean travarComboJustificativa = true;
		sCti.setTesteObrigatorio(rs.getBoolean("eptpobrigatorio"));
		// Strips braces and quotes from the array-like text, so {"1","2"} becomes 1,2. A NULL stays null.
		sCti.setTipoOSTesteObrigatorio(testeObrigatorio == null ? null : testeObrigatorio.replace("{", "").replace("}", "").replace("\"", "").trim());
		sCti.setTipoOrdemServico(rs.getInt("ordostoid"));
		sCti.setRepresentanteJustificavel(rs.getBoolean("repjustifica_teste"));
		// JDBC getInt yields 0 for a NULL column, so a row with no justification gets id 0.
		sCti.setIdJustificativa(rs.getInt("cntimtpoid"));
		
		if (!sCti.getTesteObrigatorio() && sCti.getRepresentanteJustificavel() && !sCti.getStatus().equals("TE")) {
			travarComboJustificativa = false;
		}
		sCti.setTravaComboJustificativa(travarComboJustificativa);
		return sCti;
	}
}
