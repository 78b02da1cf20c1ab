/*
 * Maps one row into a TesteEquipamentoView holding a service order, a planned test and its test
 * type. It also fills flat fields on mandatory tests, order type, justification and item count.
 * The nested objects are built first and then attached to the view.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.OrdemServico;
import br.com.prinevex.dal.model.TesteEquipamentoView;
import br.com.prinevex.dal.model.TestePlanejado;
import br.com.prinevex.dal.model.TipoTeste;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class TesteEquipamentoViewMapper implements RowMapper<TesteEquipamentoView> {

	@Override
	public TesteEquipamentoView mapRow(ResultSet rs, int rowNum) throws SQLException {
		OrdemServico ordemServico = new OrdemServico();
		ordemServico.setId(rs.getLong("ordoid"));
		
		TipoTeste tipoTestePlanejado = new TipoTeste();
		tipoTestePlanejado.setId(rs.getLong("id_tipo_teste"));
		tipoTestePlanejado.setDescricao(rs.getString("descricao"));
		
		TestePlanejado testePlanejado = new TestePlanejado();
		testePlanejado.setId(rs.getLong("id_teste"));
		testePlanejado.setInstrucao(rs.getString("instrucao"));
		testePlanejado.setTipoTeste(tipoTestePlanejado);
		testePlanejado.setDtCadastro(rs.getTimestamp("eptpdt_cadastro"));
		
		TesteEquipamentoView view = new TesteEquipamentoView();
		view.setOrdemServico(ordemServico);
		// The same TipoTeste object is set here and inside the planned test, so a later change
		// made through either path shows in both.
		view.setTipoTestePlanejado(tipoTestePlanejado);
		view.setTestePlanejado(testePlanejado);
		// tipo_teste is a separate text column, distinct from the id and description already
		// placed in tipoTestePlanejado.
		view.setTipoTeste(rs.getString("tipo_teste"));
		view.setTesteObrigatorio(rs.getBoolean("flag_teste_obrigatorio"));
		view.setTipoOSTesteObrigatorio(rs.getString("tipo_os_teste_obrigatorio"));
		view.setTipoOrdemServico(rs.getInt("tipo_os"));
		view.setRepresentanteJustificavel(rs.getBoolean("flag_rt_justificavel"));
		view.setQuantidadeItensOSNaoAssistencia(rs.getInt("qtd_itens_os_nao_assitencia"));
		
		return view;
	}
}
