/*
 * Contract queries against the portal services database. obterDadosCT starts from an installation
 * test id and joins equipment, contract and contract type, plus the active CT return status and
 * the phone line when they exist; ContratoMapper maps the row. obterDadosAtivacao finds the
 * location code and plate for a serial and contract number. It looks through either the contract's
 * own equipment or a contract service, and ContratoSecondaryMapper maps the row.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.ContratoDAO;
import br.com.prinevex.dal.dao.impl.mapper.ContratoMapper;
import br.com.prinevex.dal.dao.impl.mapper.ContratoSecondaryMapper;
import br.com.prinevex.dal.model.Contrato;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ContratoDAOImpl implements ContratoDAO {

	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
	private JdbcTemplate jdbcTemplatePortalServicos;
	
	/**
	 * Binds the expiry date (the Calendar's Date) and returns the updated row count, 0 when no
	 * contract has that number. A null expiry date throws NullPointerException.
	 */
	@Override
	public Integer atualizaDataExpiracao(Contrato contrato) {
		
		StringBuffer sql = new StringBuffer();
		sql.append("UPDATE contrato");
		sql.append("\tSET condt_expira_teste_portal = ?");
		sql.append("\tWHERE connumero = ?");
		
		return this.jdbcTemplatePortalServicos.update(
				sql.toString(), new Object[]{ contrato.getDtExpiraTestePortal().getTime(), contrato.getNumero()});
	}
	
	@Override
	public Contrato obterDadosCT(Long cntioid) {

		StringBuffer sql = new StringBuffer();
		sql.append("SELECT");
		sql.append("\teq.equno_serie, eq.equoid, co.connumero,");
		sql.append("\tsrect.srectstatus, srect.srectconsoid, srect.srectoid,");
		sql.append("\ttp.tpccompany_id, tp.tpcoid,");
		sql.append("\ttp.tpcdescricao, l.lincid");
		sql.append("\tFROM equipamento eq");
		sql.append("\tINNER JOIN contrato_teste_instalacao cnti");
		sql.append("\tON eq.equoid = cnti.cntiequoid");
		// A left join, so equipment with no CT return status row still comes back, with the
		// status, service and status-id columns null.
		sql.append("\tLEFT JOIN status_retorno_equipamento_ct srect");
		sql.append("\tON srect.srectequoid = eq.equoid");
		sql.append("\tAND srect.srectdt_exclusao IS NULL");
		sql.append("\tINNER JOIN contrato co");
		sql.append("\tON co.connumero = cnti.cnticonoid");
		sql.append("\tINNER JOIN tipo_contrato tp");
		sql.append("\tON tp.tpcoid = co.conno_tipo");
		// The line must match on both number and equaraoid; if either differs, lincid is null
		// rather than the row being dropped.
		sql.append("\tLEFT JOIN linha l");
		sql.append("\tON l.linnumero = eq.equno_fone");
		sql.append("\tAND eq.equaraoid = l.linaraoid");
		sql.append("\tWHERE cnti.cntioid = ?");
		sql.append("\tAND cnti.cntidt_exclusao IS NULL");
		sql.append("\tAND eq.equdt_exclusao IS NULL");
		// Unmatched left-join rows have a null srectdt_exclusao and pass this test, so it keeps
		// equipment that has no status row.
		sql.append("\tAND srect.srectdt_exclusao IS NULL");

		// queryForObject demands exactly one row, so several active status rows for the equipment
		// or no matching test both throw.
		return jdbcTemplatePortalServicos.queryForObject(sql.toString(),
				new Object[] { cntioid }, new ContratoMapper());
	}

	@Override
	public Contrato obterDadosAtivacao(Long serial, Long numeroContrato) {
		
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT co.conalidoid_equipamento AS cod_local, ve.veiplaca");
		sql.append("\tFROM equipamento eq");
		sql.append("\tINNER JOIN contrato co");
		sql.append("\tON co.conequoid = eq.equoid");
		sql.append("\tINNER JOIN veiculo ve");
		sql.append("\tON co.conveioid = ve.veioid");
		sql.append("\tWHERE eq.equno_serie = ?");
		sql.append("\tAND co.connumero = ?");
		// UNION removes duplicates, so identical location and plate from both branches collapse
		// into one row; differing values give two rows, and queryForObject then throws.
		sql.append("\tUNION");
		sql.append(" SELECT cs.consalioid AS cod_local, ve.veiplaca");
		sql.append("\tFROM equipamento eq");
		sql.append("\tINNER JOIN contrato_servico cs");
		sql.append("\tON cs.consrefioid = eq.equoid");
		sql.append("\tINNER JOIN contrato co");
		sql.append("\tON cs.consconoid = co.connumero");
		sql.append("\tINNER JOIN veiculo ve");
		sql.append("\tON co.conveioid = ve.veioid");
		sql.append("\tWHERE eq.equno_serie = ?");
		sql.append("\tAND cs.consconoid = ?");

		return jdbcTemplatePortalServicos.queryForObject(sql.toString(),
				new Object[] { serial, numeroContrato, serial, numeroContrato }, new ContratoSecondaryMapper());
		
	}
	
}
