/*
 * Writes and reads CT equipment records in the portal services database. Two methods insert rows,
 * one updates a status row by its oid, and one reads the product's position count for a line's
 * CCID. The writes return the affected row count from JdbcTemplate.update.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.TabelasCTDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class TabelasCTDAOImpl implements TabelasCTDAO {

	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
	private JdbcTemplate jdbcTemplatePortalServicos;

	@Override
	public Integer inserirAtributoEquipamentoCT(String nrSerie) {

		StringBuffer sql = new StringBuffer();
		sql.append("INSERT INTO atributo_equipamento_ct (aectimoboid, aectrf)");
		// The imobilizado id comes from a subquery on the serial. No match inserts null into
		// aectimoboid, which succeeds only if that column accepts null. Several matches make the
		// statement fail.
		sql.append("	VALUES ((SELECT imoboid FROM imobilizado WHERE imobserial = ?), 999)");

		return this.jdbcTemplatePortalServicos.update(sql.toString(), new Object[] { nrSerie });
	}

	@Override
	public Integer atualizarStatusRetornoEquipamentoCT(String status, String protocolo, Long srectoid, String apiKey) {

		StringBuffer sql = new StringBuffer();
		sql.append("UPDATE status_retorno_equipamento_ct");
		sql.append("	SET srectstatus = ?,");
		sql.append("	srectprotocolo = ?,");
		sql.append("	srectapi_key = ?,");
		sql.append("	srectdt_ultima_solicitacao = now()");
		// Values are bound as status, protocol, API key, oid to follow the placeholders, not the
		// method's argument order. The database clock sets the last-request time, and an unknown
		// oid updates 0 rows.
		sql.append("	WHERE srectoid = ?");

		return this.jdbcTemplatePortalServicos.update(sql.toString(),
				new Object[] { status, protocolo, apiKey, srectoid });
	}

	@Override
	public Integer inserirStatusRetornoEquipamentoCT(Long equoid, String status, String protocolo, Long conServicoId,
			String apiKey) {

		StringBuffer sql = new StringBuffer();
		sql.append("INSERT INTO status_retorno_equipamento_ct");
		sql.append("	(srectequoid, srectstatus, srectprotocolo, srectconsoid, srectapi_key)");
		sql.append("	VALUES");
		// Values follow the column list, with conServicoId going into srectconsoid.
		sql.append("	(?, ?, ?, ?, ?)");

		return this.jdbcTemplatePortalServicos.update(sql.toString(),
				new Object[] { equoid, status, protocolo, conServicoId, apiKey });
	}
	
	@Override
	public Integer buscarQuantidadePosicoes(String ccid) {
		
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT prdposicoes_enviadas");
		sql.append("	FROM linha");
		sql.append("	INNER JOIN equipamento");
		sql.append("	ON equaraoid = linaraoid");
		sql.append("	AND equno_fone = linnumero");
		// The left join keeps equipment without a product, and its null count comes back from
		// queryForInt as 0. The query must match exactly one non-deleted equipment for the CCID,
		// otherwise it throws.
		sql.append("	LEFT JOIN produto");
		sql.append("	ON prdoid = equprdoid");
		sql.append("	WHERE lincid = ?");
		sql.append("	AND equdt_exclusao IS NULL");
		
		return this.jdbcTemplatePortalServicos.queryForInt(sql.toString(), new Object[] {ccid});
	}

}
