/*
 * Turns one joined result row into an EquipamentoComandosTeste graph: a Comandos wrapped in an
 * EquipamentoComandos, plus a TestePlanejado that carries a Projeto and a TipoTeste. Each call
 * builds fresh objects from the current row only, and the class keeps no fields, so one instance
 * can be reused across queries. The query must expose every label read here, with the cmd, epr,
 * eptt and eptp prefixes, or the ResultSet throws SQLException and the row fails.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.Comandos;
import br.com.prinevex.dal.model.EquipamentoComandos;
import br.com.prinevex.dal.model.EquipamentoComandosTeste;
import br.com.prinevex.dal.model.Projeto;
import br.com.prinevex.dal.model.TestePlanejado;
import br.com.prinevex.dal.model.TipoTeste;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class EquipamentoComandosTesteMapper implements RowMapper<EquipamentoComandosTeste> {

	@Override
	public EquipamentoComandosTeste mapRow(ResultSet rs, int rowNum) throws SQLException {
		final Comandos comandos = new Comandos();
		// Numeric and boolean getters return 0 or false for SQL NULL, so a missing command id,
		// Projeto count or TipoTeste flag shows up as 0 or false, not null.
		comandos.setId(rs.getLong("cmdoid"));
		comandos.setComando(rs.getString("cmdcomando"));
		comandos.setComandoAux(rs.getString("cmdcomando_param1"));
		comandos.setMeio(rs.getString("cmdmeio"));
		
		final Projeto projeto = new Projeto();
		projeto.setTipo(rs.getString("eprtipo"));
		projeto.setIndConfirmaCmd(rs.getBoolean("eprconfirma_cmd"));
		projeto.setQtdLoopsAtivacao(rs.getInt("eprqtd_testes_posicao"));
		projeto.setIntervaloLoopsSeg(rs.getInt("eprintervalo_testes_posicao"));
		projeto.setTempoPosicaoFinalSeg(rs.getInt("eprtempo_posicao_final"));
		projeto.setTempoExpiracaoBloqueioMin(rs.getInt("eprtempo_expiracao_bloqueio"));
		
		final TipoTeste tipoTestePlanejado = new TipoTeste();
		tipoTestePlanejado.setIndAcao(rs.getBoolean("epttacao"));	
		tipoTestePlanejado.setIndVerificacaoPortas(rs.getBoolean("epttverifica_porta"));
		tipoTestePlanejado.setIndValidaPosicao(rs.getBoolean("epttvalida_posicao"));
		tipoTestePlanejado.setSiglaTeste(rs.getString("epttsigla_teste"));
		tipoTestePlanejado.setIndSatelital(rs.getBoolean("epttindica_satelital"));
		tipoTestePlanejado.setIndEnviaConfig(rs.getBoolean("epttenvia_configuracao"));
		
		final EquipamentoComandos equipamentoComandos = new EquipamentoComandos();
		// Only the Comandos link is set; no other EquipamentoComandos field is filled from this
		// row.
		equipamentoComandos.setComandos(comandos);
		
		final TestePlanejado testePlanejado = new TestePlanejado();
		testePlanejado.setId(rs.getLong("eptpoid"));
		testePlanejado.setProjeto(projeto);
		testePlanejado.setTipoTeste(tipoTestePlanejado);
		
		final EquipamentoComandosTeste cmdTst = new EquipamentoComandosTeste();
		cmdTst.setEquipamentoComandos(equipamentoComandos);
		cmdTst.setTestePlanejado(testePlanejado);
		return cmdTst;
	}
}
