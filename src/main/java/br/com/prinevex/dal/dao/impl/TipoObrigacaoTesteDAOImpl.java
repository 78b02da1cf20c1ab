/*
 * Lists the obligations linked to one test type whose links are not marked excluded, reading the
 * portal database and mapping rows with ObrigacaoFinanceiraMapper.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.TipoObrigacaoTesteDAO;
import br.com.prinevex.dal.dao.impl.mapper.ObrigacaoFinanceiraMapper;
import br.com.prinevex.dal.model.ObrigacaoFinanceira;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class TipoObrigacaoTesteDAOImpl implements TipoObrigacaoTesteDAO{
	
	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
    private JdbcTemplate jdbcTemplatePortalServicos;

	@Override
	public List<ObrigacaoFinanceira> listarObrFinNExcluidas(Long idTipoTeste) {
		
		StringBuffer sql = new StringBuffer();
		
		sql.append("SELECT eptotobroid");
		sql.append("	FROM equipamento_projeto_tipo_obrigacao_testes");
		sql.append("	WHERE eptotepttoid = ?");
		sql.append("	AND eptotdt_exclusao IS NULL");		
		
		// Only eptotobroid is selected, so the mapper receives a single-column result; rows with
		// an eptotdt_exclusao date are skipped, and no match gives an empty list.
		return jdbcTemplatePortalServicos.query(sql.toString(), new Object[] {idTipoTeste}, new ObrigacaoFinanceiraMapper());
	}
	
}
