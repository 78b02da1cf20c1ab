/*
 * Checks and acts on panic alerts over two databases. The portal services template runs
 * PostgreSQL-style queries and database functions on pending panics. The Sasdb template counts
 * recent positions carrying the panic flag, in Oracle syntax (DUAL, SYSTIMESTAMP). Methods share
 * no state; each builds its SQL and binds its arguments in placeholder order.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.PanicoDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class PanicoDAOImpl implements PanicoDAO {

	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
	private JdbcTemplate jdbcTemplatePortalServicos;
	
	@Autowired
	@Qualifier("jdbcTemplateSasdb")
	private JdbcTemplate jdbcTemplateSasdb;

	/**
	 * Counts rows from the last 30 minutes in panicos_pendentes and in the table named by tabela.
	 * That name is appended as text because JDBC placeholders cannot stand for identifiers. Each
	 * union branch yields one row: its count, plus a 0/1 flag in its own column. The outer sums
	 * then give the total count and show whether each source had any rows. Example: 3 pending rows
	 * and 0 history rows give (3,1,0) and (0,0,0), which sum to contador 3, pendentes 1, historico
	 * 0.
	 */
	@Override
	public Map<String, Object> buscarPanico(Long idProjetoTeste, Long equoid, Long tipoPanico, String tabela) {
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT"); 
		sql.append("	Sum(contador)  AS contador,"); 
		sql.append("	Sum(pendentes) AS pendentes,"); 
		sql.append("	Sum(historico) AS historico"); 
		sql.append("	FROM (");
		sql.append("	     SELECT"); 
		sql.append("	      	Count(*) AS contador,");
		sql.append("	       	CASE");
		sql.append("	       		WHEN Count(*) > 0 THEN 1");
		sql.append("	           	ELSE 0");
		sql.append("	        END AS pendentes,"); 
		sql.append("	        0   AS historico");
		sql.append("	     FROM   panicos_pendentes");
		sql.append("	     WHERE  paphorario > Now() - interval '30 minutes'");
		sql.append("	     AND    papequoid = ?");
		sql.append("	     AND    paptipo = ?");
		// UNION drops duplicate rows, but the two branches can only be equal when both are
		// (0,0,0), so the sums are unchanged.
		sql.append("	     UNION");
		sql.append("	     SELECT");
		sql.append("	       	count(*) AS contador,");
		sql.append("		    0        AS pendentes,");
		sql.append("		    CASE"); 
		sql.append("				WHEN count(*) > 0 THEN 1"); 
		sql.append("		    	ELSE 0"); 
		sql.append("		 END AS historico"); 
		sql.append("		 FROM ").append(tabela);
		sql.append("		 WHERE  pandatahora > now() - interval '30 minutes'"); 
		sql.append("		 AND    panequoid = ?"); 
		sql.append("		 AND    pantipo = ?"); 
		sql.append("	) AS t"); 
		
		// equoid and tipoPanico are bound twice, once per branch. queryForMap returns the three
		// sums keyed by their aliases.
		return this.jdbcTemplatePortalServicos.queryForMap(sql.toString(), 
				new Object[]{equoid, tipoPanico, equoid, tipoPanico});
	}

	@Override
	public Long buscarIdPanicoPendente(Long equoid, Long tipoPanico) {
		
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT oid FROM panicos_pendentes");
		sql.append("	WHERE paphorario > NOW() - INTERVAL '30 minutes'");
		sql.append("	AND papequoid = ?");
		// When tipoPanico is null, the type filter is left out. The parameter list below is built
		// under the same test, so placeholders and values stay in step. queryForLong needs exactly
		// one matching row.
		if (tipoPanico != null) {
			sql.append("	AND paptipo = ?");
		}

		List<Object> params = new ArrayList<>();
		params.add(equoid);
		if (tipoPanico != null) {
			params.add(tipoPanico);
		}
		
		return this.jdbcTemplatePortalServicos.queryForLong(sql.toString(), 
				params.toArray());
	}

	@Override
	public Integer panicoPendente(Long usuoid, Long panicoOid) {
		
		String sql = "SELECT central_atende(?, 'AUTOMATICO', 0, ?)";
		return this.jdbcTemplatePortalServicos.queryForInt(sql,
				new Object[] { usuoid, panicoOid });
	}

	@Override
	public Integer panicoD(Long usuoid, Long panicoOid) {
		
		// panico_d receives the panic oid first and the user second, the reverse of this method's
		// argument order.
		String sql = "SELECT panico_d(?, ?, 0)";
		return this.jdbcTemplatePortalServicos.queryForInt(sql,
				new Object[] { panicoOid, usuoid });
	}

	@Override
	public Integer buscarPanicosAtivos(Long veioid) {
		
		StringBuilder sql = new StringBuilder();
		sql.append("SELECT count(*) as qtd");
		sql.append("	FROM prinevex.posicao_view");
		sql.append("	WHERE posveioid = ?");
		sql.append("	AND posdatahora");
		// The window is the last 20 minutes in UTC. It lines up with posdatahora only if that
		// column holds UTC time, which is how PosicaoDAOImpl treats it when converting from GMT.
		sql.append("	BETWEEN (SELECT SYS_EXTRACT_UTC(SYSTIMESTAMP - INTERVAL '20' MINUTE)UTC_SYS FROM DUAL) AND (SELECT SYS_EXTRACT_UTC(SYSTIMESTAMP)UTC_SYS FROM DUAL)");
		sql.append("	AND pospanico = 1");
		
		return this.jdbcTemplateSasdb.queryForInt(sql.toString(), 
				new Object[] { veioid });
	}

}
