/*
 * Resolves vehicle ids from a plate, an installation test or a service order, and reads or
 * overwrites a vehicle's maximum RPM in veiculo_dados_cellof. Every statement runs on the single
 * portal JdbcTemplate, and each lookup uses a single-value query that throws unless exactly one
 * row comes back.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.VeiculoDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class VeiculoDAOImpl implements VeiculoDAO{
	
	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
    private JdbcTemplate jdbcTemplatePortalServicos;

	@Override
	public Integer buscarRPMMaximo(Long veioid) {
		
		StringBuilder sql = new StringBuilder();
		
		sql.append("SELECT vdcveimax_rpm");
		sql.append("	FROM veiculo_dados_cellof");
		sql.append("	WHERE vdcveioid = ?");		
		
		// Throws when the vehicle has no veiculo_dados_cellof row or has more than one.
		return jdbcTemplatePortalServicos.queryForInt(sql.toString(), new Object[] {veioid});	
	}

	@Override
	public Integer updateRPMMaximo(Long veioid, Long rpmMax) {

		StringBuilder sql = new StringBuilder();
		
		sql.append("UPDATE veiculo_dados_cellof");
		sql.append("	SET vdcveimax_rpm = ?");
		sql.append("	WHERE vdcveioid = ?");		
		
		// No row is inserted, so a vehicle without a veiculo_dados_cellof row returns 0; rpmMax
		// binds first to follow the SQL order.
		return jdbcTemplatePortalServicos.update(sql.toString(), new Object[] {rpmMax, veioid});	
	}

	@Override
	public Long buscarId(String placa) {

		StringBuilder sql = new StringBuilder();
		
		sql.append("SELECT DISTINCT veioid");
		sql.append("	FROM veiculo");
		sql.append("	INNER JOIN contrato");
		sql.append("	ON veioid = conveioid");
		// ilike matches the plate ignoring case, and any % or _ inside placa acts as a wildcard.
		sql.append("	WHERE veiplaca ilike ?");			
		sql.append("	AND conequoid IS NOT NULL");
		sql.append("	AND veidt_exclusao IS NULL");
		
		// DISTINCT gives a vehicle with several such contracts once. queryForLong throws unless
		// exactly one vehicle matches.
		return jdbcTemplatePortalServicos.queryForLong(sql.toString(), new Object[] {placa});	
	}

	@Override
	public Long buscarId(Long cntioid) {
		
		StringBuilder sql = new StringBuilder();
		
		sql.append("SELECT conveioid");
		sql.append("	FROM contrato_teste_instalacao");
		sql.append("	INNER JOIN contrato");
		sql.append("	ON cnticonoid = connumero");
		sql.append("	WHERE cntioid = ?");			
		
		// Reaches the vehicle through the test's contract; an unknown test id gives no row and the
		// call throws.
		return jdbcTemplatePortalServicos.queryForLong(sql.toString(), new Object[] {cntioid});	
	}

	@Override
	public Long buscarIdByOs(Long ordoid) {
		
		StringBuilder sql = new StringBuilder();
		
		sql.append("SELECT veioid");
		sql.append("	FROM ordem_servico");
		sql.append("	INNER JOIN veiculo");
		sql.append("	ON ordveioid = veioid");
		// The join with veiculo means an order whose vehicle row is missing returns no row, so the
		// call throws.
		sql.append("	WHERE ordoid = ?");			
		
		return jdbcTemplatePortalServicos.queryForLong(sql.toString(), new Object[] {ordoid});	
	}	
	
}
