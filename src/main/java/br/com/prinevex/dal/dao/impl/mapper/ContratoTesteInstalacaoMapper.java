/*
 * Turns one joined row into an installation test run linked to its contract, service order and
 * planned test. The planned test in turn holds its type, its planned group and one
 * ProjetoClasseVersaoTesteGrupo link. Every object is new for each row, so several rows for the
 * same planned test or contract give separate instances, and any merging is left to the caller.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.AtuadorGrupo;
import br.com.prinevex.dal.model.Contrato;
import br.com.prinevex.dal.model.ContratoServico;
import br.com.prinevex.dal.model.ContratoTesteInstalacao;
import br.com.prinevex.dal.model.GrupoTeste;
import br.com.prinevex.dal.model.GrupoTestePlanejado;
import br.com.prinevex.dal.model.ObrigacaoFinanceira;
import br.com.prinevex.dal.model.ObrigacaoFinanceiraTecnica;
import br.com.prinevex.dal.model.OrdemServico;
import br.com.prinevex.dal.model.ProjetoClasseVersao;
import br.com.prinevex.dal.model.ProjetoClasseVersaoTesteGrupo;
import br.com.prinevex.dal.model.TestePlanejado;
import br.com.prinevex.dal.model.TipoTeste;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ContratoTesteInstalacaoMapper implements RowMapper<ContratoTesteInstalacao> {

	@Override
	public ContratoTesteInstalacao mapRow(ResultSet rs, int rowNum) throws SQLException {
		OrdemServico os = new OrdemServico();
		os.setId(rs.getLong("cntiordoid"));
		
		AtuadorGrupo at = new AtuadorGrupo();
		at.setId(rs.getLong("atgoid"));
		String porta = rs.getString("atgporta");
		// Only the first character of atgporta is kept, e.g. 'AB' becomes 'A'; NULL or empty gives
		// null instead of throwing.
		at.setPorta(porta != null && porta.length() > 0 ? porta.charAt(0) : null);
		
		ObrigacaoFinanceiraTecnica oft = new ObrigacaoFinanceiraTecnica();
		oft.setAg(at);
		
		ObrigacaoFinanceira of = new ObrigacaoFinanceira();
		of.setId(rs.getLong("oftcobroid"));
		of.getOfTecnicas().add(oft);
		
		Contrato c = new Contrato();
		// The contract number comes from consconoid, not connumero, so the query must expose it
		// under that name.
		c.setNumero(rs.getLong("consconoid"));
		
		ContratoServico cs = new ContratoServico();
		cs.setPorta(rs.getInt("consporta"));
		cs.setContrato(c);
		cs.setObrigacaoFinanceira(of);
		
		TipoTeste eptt = new TipoTeste();
		eptt.setId(rs.getLong("epttoid"));
		eptt.setDescricao(rs.getString("epttdescricao"));
		// A NULL epttenvia_configuracao becomes false.
		eptt.setEnviaConfig(rs.getBoolean("epttenvia_configuracao"));
		
		GrupoTestePlanejado epgtp = new GrupoTestePlanejado();
		epgtp.setId(rs.getLong("epgtpoid"));
		epgtp.setDescricao(rs.getString("epgtpdescricao"));
		epgtp.setOrdem(rs.getInt("epgtpordem"));
		
		ProjetoClasseVersao pcv = new ProjetoClasseVersao();
		// This project version and the planned test below it are separate from eptp: the link's
		// planned test takes its id from eptgeptpoid, so it can differ from eptp's own eptpoid.
		pcv.setId(rs.getLong("eptgepcvoid"));
		
		TestePlanejado eptpepcvtg = new TestePlanejado();
		eptpepcvtg.setId(rs.getLong("eptgeptpoid"));
		
		GrupoTeste gt = new GrupoTeste();
		gt.setId(rs.getLong("egtoid"));
		gt.setNome(rs.getString("egtnome"));
		
		// No column supplies this link's id; it only joins the version, the separate planned test
		// and the group.
		ProjetoClasseVersaoTesteGrupo epcvtg = new ProjetoClasseVersaoTesteGrupo();
		epcvtg.setId(0L); /* Importante! Id zerado*/
		epcvtg.setProjetoClasseVersao(pcv);
		epcvtg.setTestePlanejado(eptpepcvtg);
		epcvtg.setGrupo(gt);		
		
		TestePlanejado eptp = new TestePlanejado();
		eptp.setId(rs.getLong("eptpoid"));
		eptp.setTipoTeste(eptt);		
		eptp.setGrupoTestePlanejado(epgtp);
		// Each row adds exactly one link to this freshly built planned test.
		eptp.getPcvtg().add(epcvtg);
		
		ContratoTesteInstalacao cti = new ContratoTesteInstalacao();
		cti.setId(rs.getLong("cntioid"));
		// NULL flags read as false, so an unknown result counts as neither successful nor running.
		cti.setTestadoComSucesso(rs.getBoolean("cntiteste_sucesso"));
		cti.setEmExecucao(rs.getBoolean("cntiexecucao"));
		cti.setRetornoTeste(rs.getString("cntiretorno_teste"));
		cti.setContrato(c);
		cti.setOrdemServico(os);
		cti.setTestePlanejado(eptp);
		
		return cti;
	}
}
