/*
 * Writes the fixed value 614 into link columns on three databases, stores installation-test
 * keyboard messages and reads them back. Each statement runs on one of four JdbcTemplate beans
 * chosen by qualifier, and the methods share no state beyond those templates. The message methods
 * work as a pair: inserirNovaMensagem stores a text for a test id, buscarMensagemTecladoIntranet
 * reads the newest text for that id with its date, and buscarCountMensagemTecladoGerenciadora
 * reads upper-cased 'VS' messages for a vehicle from a per-client table since that date.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.TecladoDAO;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class TecladoDAOImpl implements TecladoDAO{

	/**
	 * Each template is injected by bean name, so the database a statement reaches depends only on
	 * which of these fields its method uses.
	 */
	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
    private JdbcTemplate jdbcTemplatePortalServicos;
	
	@Autowired
	@Qualifier("jdbcTemplateCentral")
    private JdbcTemplate jdbcTemplateCentral;
	
	@Autowired
	@Qualifier("jdbcTemplateGerenciadora")
    private JdbcTemplate jdbcTemplateGerenciadora;
	
	@Autowired 
	@Qualifier("jdbcTemplateGerenciadora2")
	private JdbcTemplate jdbcTemplateGerenciadora2;
	
	/**
	 * Sets conggeroid3 to 614 on every contrato_gerenciadora row of the contract and returns how
	 * many rows changed, 0 when the contract has none.
	 */
	@Override
	public Integer vincularContratoGerenciadora(Long numContrato) {
		
		StringBuffer sql = new StringBuffer();
		
		sql.append("UPDATE contrato_gerenciadora");		
		sql.append("	SET conggeroid3 = 614");		
		sql.append("	WHERE congconnumero = ?");			
		
		return jdbcTemplatePortalServicos.update(sql.toString(), new Object[] {numContrato});
		
	}

	/**
	 * Calls the function carrega_funcoes on the Gerenciadora database; queryForLong expects
	 * exactly one row back, and the value is discarded.
	 */
	@Override
	public void carregarFuncoes() {
		
		String sql = "SELECT carrega_funcoes()";
		
		jdbcTemplateGerenciadora.queryForLong(sql);
		
	}

	/**
	 * Same value 614, on the veiculo table of the Gerenciadora database; the update count is not
	 * returned, so callers cannot tell whether the vehicle row existed.
	 */
	@Override
	public void vincularGerenciadoraVeiculo(Long idVeiculo) {

		StringBuilder sql = new StringBuilder();
					
		sql.append("UPDATE veiculo");		
		sql.append("	SET veigerenciadora3 = 614");		
		sql.append("	WHERE veioid = ?");			
		
		jdbcTemplateGerenciadora.update(sql.toString(), new Object[] {idVeiculo});
		
	}

	@Override
	public Integer sincronizarGerenciadoraVeiculo(Long idVeiculo) {
		
		StringBuffer sql = new StringBuffer();
		
		sql.append("UPDATE veiculo_sincroniza");
		sql.append("	SET vscconggeroid3 = 614");
		sql.append("	WHERE vscveioid = ?");
		
		return jdbcTemplateCentral.update(sql.toString(), new Object[] {idVeiculo});

	}
	
	/**
	 * The inner join drops rows whose contract is missing, and queryForLong throws unless exactly
	 * one row remains, so a contract with zero or several contrato_gerenciadora rows makes this
	 * call fail.
	 */
	@Override
	public Long buscarTerceiraGerenciadora(Long numContrato) {
		
		StringBuffer sql = new StringBuffer();
		
		sql.append("SELECT cg.conggeroid3");
		sql.append("	FROM contrato_gerenciadora AS cg");
		sql.append("	INNER JOIN contrato AS c");
		sql.append("	ON c.connumero = cg.congconnumero");
		sql.append("	WHERE connumero = ?");
		
		return jdbcTemplatePortalServicos.queryForLong(sql.toString(), new Object[] {numContrato});

	}

	/**
	 * Parameters bind in SQL order, so nrGerenciadora must precede cntioid in the array; the link
	 * date comes from the database clock.
	 */
	@Override
	public Integer atualizarTerceiraGerenciadora(Long cntioid, Long nrGerenciadora) {
		
		StringBuffer sql = new StringBuffer();
		
		sql.append("UPDATE contrato_teste_instalacao");		
		sql.append("	SET");		
		sql.append("	cntigeroid3 = ?,");		
		sql.append("	cntivinculo_gerenciadora = true,");		
		sql.append("	cntidt_vinculo_gerenciadora = now()");		
		sql.append("	WHERE cntioid = ?");
		
		return jdbcTemplatePortalServicos.update(sql.toString(), new Object[] {nrGerenciadora, cntioid});
	}

	/**
	 * RETURNING makes the insert yield a one-row result holding the new mttpoid, which is why it
	 * runs as a query instead of an update.
	 */
	@Override
	public Long inserirNovaMensagem(Long cntioid, String randomMsg) {

		StringBuffer sql = new StringBuffer();
		
		sql.append("INSERT INTO mensagem_teclado_teste_portal");		
		sql.append("	(mttpcntioid, mttpmensagem, mttpdt_inclusao)");	
		sql.append("	VALUES");		
		sql.append("	(?, ?, now())");	
		sql.append("	RETURNING mttpoid");		
		
		return jdbcTemplatePortalServicos.queryForLong(sql.toString(), new Object[] {cntioid, randomMsg});

	}

	@Override
	public List<String> buscarCountMensagemTecladoGerenciadora(Long veioid, Date msgPdtInclusao, Long clioid) {
		
		StringBuffer sql = new StringBuffer();
		
		sql.append("SELECT UPPER(mentmensagem)");
		// The table suffix is the last decimal digit of clioid, e.g. clioid 1234 reads
		// mensagem_teclado_cli4; a null clioid throws when unboxed.
		sql.append("	FROM mensagem_teclado_cli" + (clioid % 10));
		sql.append("	WHERE mentveioid = ?");
		sql.append("	AND mentorigem = 'VS'");
		// Only 'VS' messages from the last five days, measured by the database clock, and not older
		// than the portal message's inclusion date are returned.
		sql.append("	AND mentdata > (now() - interval '5 days')");
		sql.append("	AND mentdata >= ?");
		
		// Each message arrives as one upper-cased String, matching the upper-casing in
		// buscarMensagemTecladoIntranet; no match gives an empty list.
		return jdbcTemplateGerenciadora2.queryForList(sql.toString(), new Object[] {veioid, msgPdtInclusao}, String.class);
	}

	@Override
	public Map<String, Object> buscarMensagemTecladoIntranet(Long cntioid) {
		
		StringBuffer sql = new StringBuffer();
		
		// The alias keeps the map key as mttpmensagem after UPPER is applied.
		sql.append("SELECT UPPER(mttpmensagem) as mttpmensagem, mttpdt_inclusao");
		sql.append("	FROM mensagem_teclado_teste_portal");
		sql.append("	WHERE mttpcntioid = ?");
		sql.append("	ORDER BY mttpoid DESC");
		sql.append("	LIMIT 1");
		
		// The newest message is the one with the highest mttpoid; queryForMap throws when the test
		// has no message at all.
		return jdbcTemplatePortalServicos.queryForMap(sql.toString(), new Object[] {cntioid});
	}
	
}
