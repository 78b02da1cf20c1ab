/*
 * Loads the command and test settings for one equipment project, version, test type and class. A
 * single query walks from the command through its equipment and test links to the planned test,
 * its type and the project-class-version row. The row's command, test-type and project columns are
 * then mapped into one EquipamentoComandosTeste.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.EquipamentoComandosTesteDAO;
import br.com.prinevex.dal.dao.impl.mapper.EquipamentoComandosTesteMapper;
import br.com.prinevex.dal.model.EquipamentoComandosTeste;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class EquipamentoComandosTesteDAOImpl implements EquipamentoComandosTesteDAO {

	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
	private JdbcTemplate jdbcTemplatePortalServicos;

	/**
	 * Arguments bind in the order of the WHERE placeholders: codProjeto to eproid, codVersao to
	 * eveoid, codTipoTeste to epttoid and codEquClasse to eqcoid.
	 */
	@Override
	public EquipamentoComandosTeste buscarEstrutura(final Long codProjeto, final Long codVersao, final Long codTipoTeste,
			final Long codEquClasse) {
		final StringBuffer sql = new StringBuffer();

		sql.append("SELECT");
		sql.append("	cmd.cmdoid, cmd.cmdcomando, cmd.cmdcomando_param1, cmd.cmdmeio,");
		sql.append("	eptt.epttacao, eptt.epttverifica_porta, eptt.epttvalida_posicao,");
		sql.append("	eptt.epttsigla_teste, eptt.epttindica_satelital, eptt.epttenvia_configuracao,");
		sql.append("	epr.eprtipo, epr.eprconfirma_cmd, epr.eprqtd_testes_posicao,");
		sql.append("	epr.eprintervalo_testes_posicao, epr.eprtempo_posicao_final,");
		sql.append("	epr.eprtempo_expiracao_bloqueio, eptp.eptpoid");
		sql.append("	FROM comandos cmd");
		sql.append("	INNER JOIN equipamento_comandos ecm");
		sql.append("	ON ecm.ecmcmdoid = cmd.cmdoid");
		sql.append("	INNER JOIN equipamento_comandos_testes ecmt");
		sql.append("	ON ecmt.ecmtecmoid = ecm.ecmoid");
		sql.append("	INNER JOIN equipamento_projeto_teste_planejado eptp");
		sql.append("	ON ecmt.ecmteptpoid = eptp.eptpoid");
		sql.append("	INNER JOIN equipamento_projeto_tipo_teste_planejado eptt");
		sql.append("	ON eptp.eptpepttoid = eptt.epttoid");
		sql.append("	INNER JOIN equipamento_projeto_classe_versao epcv");
		sql.append("	ON ecm.ecmepcvoid = epcv.epcvoid");
		sql.append("	INNER JOIN equipamento_projeto epr");
		sql.append("	ON epcv.epcveproid = epr.eproid");
		sql.append("	INNER JOIN equipamento_versao eve");
		sql.append("	ON epcv.epcveveoid = eve.eveoid");
		sql.append("	INNER JOIN equipamento_classe eqc");
		sql.append("	ON epcv.epcveqcoid = eqc.eqcoid");
		sql.append("	WHERE epr.eproid = ?");
		sql.append("	AND eve.eveoid = ?");
		sql.append("	AND eptt.epttoid = ?");
		sql.append("	AND eqc.eqcoid = ?");
		// Rows soft-deleted in any of these five link tables are skipped, so a removed command
		// link or planned test drops out of the result.
		sql.append("	AND epcv.epcvdt_exclusao IS NULL");
		sql.append("	AND ecm.ecmdt_exclusao IS NULL");
		sql.append("	AND ecmt.ecmtdt_exclusao IS NULL");
		sql.append("	AND eptp.eptpdt_exclusao IS NULL");
		sql.append("	AND eptt.epttdt_exclusao IS NULL");
		// Several commands can match; ordering by cmdoid with LIMIT 1 keeps the lowest, so
		// queryForObject never sees more than one row, and with none it throws
		// EmptyResultDataAccessException.
		sql.append("	ORDER BY cmdoid LIMIT 1");

		return jdbcTemplatePortalServicos.queryForObject(sql.toString(),
				new Object[] { codProjeto, codVersao, codTipoTeste, codEquClasse }, new EquipamentoComandosTesteMapper());
	}

}
