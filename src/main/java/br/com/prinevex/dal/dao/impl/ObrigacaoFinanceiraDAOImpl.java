/*
 * Reads obrigacao_financeira links on the portal-services template: those attached to a contract's
 * services, the one tied to a test type, and the consrefioid of a service order's service whose
 * product has prdcargotracck set. The first two map rows with ObrigacaoFinanceiraMapper, while the
 * third returns a plain long.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.ObrigacaoFinanceiraDAO;
import br.com.prinevex.dal.dao.impl.mapper.ObrigacaoFinanceiraMapper;
import br.com.prinevex.dal.model.ObrigacaoFinanceira;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ObrigacaoFinanceiraDAOImpl implements ObrigacaoFinanceiraDAO {

	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
	private JdbcTemplate jdbcTemplatePortalServicos;

	/**
	 * Only services with consiexclusao null, obligations without an exclusion date and a contract
	 * with condt_instalacao set are listed. The result is empty when nothing matches and holds one
	 * element for each service row, so an obroid used by two services appears twice.
	 */
	@Override
	public List<ObrigacaoFinanceira> listarNaoExcluidas(final Long numeroContrato) {
        final StringBuilder sql = new StringBuilder();
        sql.append("SELECT obroid");
        sql.append("	FROM obrigacao_financeira ob");
        sql.append("	INNER JOIN contrato_servico cs");
        sql.append("	ON consobroid = obroid");
        sql.append("	INNER JOIN contrato co");
		sql.append("	ON consconoid = connumero");
		sql.append("	WHERE consiexclusao IS NULL");
		sql.append("	AND obrdt_exclusao IS NULL");
		sql.append("	AND condt_instalacao IS NOT NULL");
		sql.append("	AND consconoid = ?");

        return jdbcTemplatePortalServicos.query(sql.toString(), new Object[]{numeroContrato},  new ObrigacaoFinanceiraMapper());
	}

	/**
	 * queryForObject throws when the test type has no non-excluded link, and also when it has more
	 * than one.
	 */
	@Override
	public ObrigacaoFinanceira buscarObrigacaoFinanceira(final Long idTipoTeste) {
		final StringBuffer sql = new StringBuffer();
		sql.append("SELECT eptotobroid");
		sql.append("	FROM equipamento_projeto_tipo_obrigacao_testes");
		sql.append("	WHERE eptotepttoid = ?");
		sql.append("	AND eptotdt_exclusao IS NULL");

		return jdbcTemplatePortalServicos.queryForObject(sql.toString(), new Object[] {idTipoTeste}, new ObrigacaoFinanceiraMapper());
	}

	/**
	 * osId binds to ordoid and ofId to obroid; queryForLong throws when no row or several rows
	 * match, and returns 0 when consrefioid is null.
	 */
	@Override
	public Long buscarObrigacaoFinanceiraCT(final Long osId, final Long ofId) {
		final StringBuffer sql = new StringBuffer();
		sql.append("SELECT consrefioid");
		sql.append("	FROM ordem_servico");
		sql.append("	INNER JOIN contrato_servico");
		sql.append("	ON ordconnumero = consconoid");
		sql.append("	INNER JOIN obrigacao_financeira");
		sql.append("	ON consobroid = obroid");
		sql.append("	INNER JOIN produto ON obrprdoid = prdoid");
		sql.append("	WHERE ordoid = ?");
		sql.append("	AND obroid = ?");
		sql.append("	AND prdcargotracck IS TRUE");

		return jdbcTemplatePortalServicos.queryForLong(sql.toString(), new Object[] { osId, ofId });
	}

}
