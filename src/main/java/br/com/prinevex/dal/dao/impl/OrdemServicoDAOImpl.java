/*
 * Reads service-order data from the portal services database through one JdbcTemplate chosen by
 * qualifier. Each method builds a fixed SQL string, binds its arguments in placeholder order and
 * returns one value or one mapped row. No method keeps state between calls. Order, contract,
 * vehicle and equipment tables are joined so that an order id or a vehicle plate leads to the
 * contract's equipment, its equesn, its project, its manager or an accessory reference.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.OrdemServicoDAO;
import br.com.prinevex.dal.dao.impl.mapper.OrdemServicoMapper;
import br.com.prinevex.dal.model.OrdemServico;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class OrdemServicoDAOImpl implements OrdemServicoDAO {

	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
	private JdbcTemplate jdbcTemplatePortalServicos;

	/**
	 * Joins the order to its contract, vehicle, equipment, version, project and manager.
	 * queryForObject needs exactly one resulting row: an unknown id raises
	 * EmptyResultDataAccessException, and more than one matching row raises
	 * IncorrectResultSizeDataAccessException.
	 */
	@Override
	public OrdemServico buscarOs(Long id) {

		StringBuilder sql = new StringBuilder();
		sql.append("SELECT	");
		sql.append("	os.ordoid, co.connumero, co.conno_tipo,");
		sql.append("	co.coneqcoid, co.condt_ini_vigencia,");
		sql.append("	ve.veioid, ve.veiplaca, ve.veino_ano,");
		sql.append("	ve.veimlooid, eq.equoid, ev.eveoid,");
		sql.append("	ep.eproid, ep.eprtipo, ge.geroid, ge.gernome");
		sql.append("	FROM ordem_servico AS os");
		sql.append("	INNER JOIN contrato as co");
		sql.append("	ON os.ordconnumero = co.connumero");
		sql.append("	INNER JOIN veiculo AS ve");
		sql.append("	ON co.conveioid = ve.veioid");
		sql.append("	INNER JOIN equipamento AS eq");
		sql.append("	ON co.conequoid = eq.equoid");
		sql.append("	INNER JOIN equipamento_versao AS ev");
		sql.append("	ON eq.equeveoid = ev.eveoid");
		sql.append("	INNER JOIN equipamento_projeto AS ep");
		sql.append("	ON ev.eveprojeto = ep.eproid");
		// This is an inner join, so an order whose contract has no contrato_gerenciadora row
		// yields no row at all. The left join below leaves the ge columns null when conggeroid3
		// matches no gerenciadora. Two such rows for one contract yield two rows, and the
		// single-row read then throws.
		sql.append("	INNER JOIN contrato_gerenciadora AS cg");
		sql.append("	ON co.connumero = cg.congconnumero");
		sql.append("	LEFT JOIN gerenciadora AS ge");
		sql.append("	ON cg.conggeroid3 = ge.geroid");
		sql.append("	WHERE os.ordoid = ?");

		return this.jdbcTemplatePortalServicos.queryForObject(sql.toString(), new Object[] { id },
				new OrdemServicoMapper());
	}

	/**
	 * Returns consrefioid only for an obligation whose product has prdcargotracck set.
	 * queryForLong throws when no row or several rows match, and gives 0 when the single value is
	 * null.
	 */
	@Override
	public Long buscarRefAcessorio(Long ordoid, Long obroid) {

		StringBuilder sql = new StringBuilder();
		sql.append("SELECT consrefioid");
		sql.append("	FROM ordem_servico");
		sql.append("	INNER JOIN contrato_servico ON ordconnumero = consconoid");
		sql.append("	INNER JOIN obrigacao_financeira ON consobroid = obroid");
		sql.append("	INNER JOIN produto ON obrprdoid = prdoid");
		sql.append("	WHERE ordoid = ?");
		sql.append("	AND obroid = ?");
		sql.append("	AND prdcargotracck IS TRUE;");

		return this.jdbcTemplatePortalServicos.queryForLong(sql.toString(), new Object[] { ordoid, obroid });
	}

	@Override
	public String buscarEsn(Long ordoid) {

		StringBuilder sql = new StringBuilder();
		sql.append("SELECT equesn");
		sql.append("	FROM equipamento");
		sql.append("	INNER JOIN contrato");
		sql.append("	ON conequoid = equoid");
		sql.append("	INNER JOIN ordem_servico");
		sql.append("	ON ordconnumero = connumero");
		sql.append("	WHERE ordoid = ?");

		return this.jdbcTemplatePortalServicos.queryForObject(sql.toString(), new Object[] { ordoid },
				String.class);
	}

	/**
	 * Finds the equipment project id by plate alone, so every contract for that plate counts.
	 * Exactly one row must come back, otherwise queryForObject throws.
	 */
	@Override
	public Integer buscarIdEquipamento(String placa) {

		StringBuilder sql = new StringBuilder();
		sql.append("SELECT 	ep.eproid ");
		sql.append("    FROM  contrato as co ");
		sql.append("	INNER JOIN veiculo AS ve");
		sql.append("	ON co.conveioid = ve.veioid ");
		sql.append("	INNER JOIN equipamento AS eq");
		sql.append("	ON co.conequoid = eq.equoid");
		sql.append("	INNER JOIN equipamento_versao AS ev");
		sql.append("	ON eq.equeveoid = ev.eveoid");
		sql.append("	INNER JOIN equipamento_projeto AS ep");
		sql.append("	ON ev.eveprojeto = ep.eproid");
		sql.append("	WHERE ve.veiplaca = ?");

		return this.jdbcTemplatePortalServicos.queryForObject(sql.toString(), new Object[] { placa },
				Integer.class);
	}

}
