/*
 * Loads the equipment tests of one service order from the testes_equipamentos_view view on the
 * portal database, turning each row into a TesteEquipamentoView through
 * TesteEquipamentoViewMapper.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.TesteEquipamentoViewDAO;
import br.com.prinevex.dal.dao.impl.mapper.TesteEquipamentoViewMapper;
import br.com.prinevex.dal.model.TesteEquipamentoView;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class TesteEquipamentoViewDAOImpl implements TesteEquipamentoViewDAO{
	
	@Autowired
	@Qualifier("jdbcTemplatePortalServicos")
    private JdbcTemplate jdbcTemplatePortalServicos;
	/**
	 * The logger is registered under the interface's name, not this class's, so logging settings
	 * must target TesteEquipamentoViewDAO.
	 */
	private static final Logger log = Logger.getLogger(TesteEquipamentoViewDAO.class);

	@Override
	public List<TesteEquipamentoView> buscarDadosPorOrdoid(Long ordoid) {
		
		log.info("Iniciando: buscarDadosPorOrdoid");
		
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT ordoid, id_tipo_teste, descricao,");
		sql.append("	instrucao, id_teste, tipo_teste, eptpdt_cadastro, ");
		sql.append("	flag_teste_obrigatorio, tipo_os_teste_obrigatorio, tipo_os, flag_rt_justificavel, qtd_itens_os_nao_assitencia ");
		sql.append("	FROM testes_equipamentos_view");
		sql.append("	WHERE ordoid = ?");
		
		// One element per view row with this ordoid, an empty list when there are none; the mapper
		// can read only the columns selected above.
		return jdbcTemplatePortalServicos.query(sql.toString(), new Object[] {ordoid}, new TesteEquipamentoViewMapper());		
		
	}
}
