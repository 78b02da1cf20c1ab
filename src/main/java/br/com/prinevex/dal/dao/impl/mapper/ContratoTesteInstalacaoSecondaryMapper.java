/*
 * Maps one row into a test run carrying its planned test messages, its equipment with version,
 * project and class, its contract with vehicle and equipment, its service order, and whether it is
 * a command or a panic test. The same Equipamento instance is set on both the test run and the
 * contract, and the same Projeto on the version and the planned test, so a change made through one
 * path shows through the other.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.Classe;
import br.com.prinevex.dal.model.Contrato;
import br.com.prinevex.dal.model.ContratoTesteInstalacao;
import br.com.prinevex.dal.model.Equipamento;
import br.com.prinevex.dal.model.OrdemServico;
import br.com.prinevex.dal.model.Projeto;
import br.com.prinevex.dal.model.TestePlanejado;
import br.com.prinevex.dal.model.TipoTeste;
import br.com.prinevex.dal.model.Veiculo;
import br.com.prinevex.dal.model.Versao;
import br.com.prinevex.dal.model.enums.TipoTesteEnum;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ContratoTesteInstalacaoSecondaryMapper implements RowMapper<ContratoTesteInstalacao> {

	@Override
	public ContratoTesteInstalacao mapRow(ResultSet rs, int rowNum) throws SQLException {
		
		TipoTeste eptt = new TipoTeste();
		eptt.setId(rs.getLong("epttoid"));
		eptt.setDescricao(rs.getString("descricao_teste"));
		
		Projeto epro = new Projeto();
		epro.setId(rs.getLong("eproid"));
		
		Classe eqc = new Classe();
		eqc.setId(rs.getLong("eqcoid"));
		
		Versao eve = new Versao();
		eve.setId(rs.getLong("eveoid"));
		eve.setProjeto(epro);
		eve.setClasse(eqc);
		
		Veiculo veio = new Veiculo();
		veio.setId(rs.getLong("veioid"));
		veio.setPlaca(rs.getString("veiplaca"));

		TestePlanejado eptp = new TestePlanejado();
		eptp.setTipoTeste(eptt);
		// The success, error and in-progress messages are plain strings; NULL columns stay null.
		eptp.setOkMsg(rs.getString("inst_sucesso"));
		eptp.setNotOkMsg(rs.getString("inst_erro"));
		eptp.setOnGoingMsg(rs.getString("inst_andamento"));
		eptp.setProjeto(epro);
		
		Equipamento equo = new Equipamento();
		equo.setId(rs.getLong("equoid"));
		equo.setNrSerie(rs.getLong("equno_serie"));
		// The ESN is read as text, while a NULL equno_serie becomes 0.
		equo.setEsn(rs.getString("equesn"));
		equo.setVersao(eve);
		
		Contrato conn = new Contrato();
		conn.setNumero(rs.getLong("connumero"));
		conn.setVeiculo(veio);
		conn.setEquipamento(equo);
		
		OrdemServico os = new OrdemServico();
		os.setId(rs.getLong("ordoid"));

		ContratoTesteInstalacao cti = new ContratoTesteInstalacao();
		cti.setTestePlanejado(eptp);
		cti.setEquipamento(equo);
		cti.setContrato(conn);
		cti.setOrdemServico(os);
		// Only the upper-cased first character decides: 'comando' gives COMANDO and any other
		// letter gives PANICO; a NULL tipo throws NullPointerException and an empty one throws
		// StringIndexOutOfBoundsException.
		cti.setTipoTeste((rs.getString("tipo").toUpperCase().charAt(0) == 'C' ? TipoTesteEnum.COMANDO : TipoTesteEnum.PANICO));
		
		return cti;
	}
}
