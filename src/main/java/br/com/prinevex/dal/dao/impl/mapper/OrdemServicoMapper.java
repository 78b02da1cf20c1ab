/*
 * Builds an OrdemServico with its Contrato from one joined row, assembling the graph bottom-up:
 * Classe and Projeto into Versao, Versao into Equipamento, Modelo into Veiculo, then these plus
 * Gerenciadora and TipoContrato into the Contrato. Objects are new per call and the class holds no
 * state. Ids come from getLong, so a NULL key from an outer join yields an object with id 0 rather
 * than no object.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.Classe;
import br.com.prinevex.dal.model.Contrato;
import br.com.prinevex.dal.model.Equipamento;
import br.com.prinevex.dal.model.Gerenciadora;
import br.com.prinevex.dal.model.Modelo;
import br.com.prinevex.dal.model.OrdemServico;
import br.com.prinevex.dal.model.Projeto;
import br.com.prinevex.dal.model.TipoContrato;
import br.com.prinevex.dal.model.Veiculo;
import br.com.prinevex.dal.model.Versao;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class OrdemServicoMapper implements RowMapper<OrdemServico>{

	@Override
	public OrdemServico mapRow(ResultSet rs, int rowNum) throws SQLException {
		final Projeto equipprojeto = new Projeto();
        equipprojeto.setId(rs.getLong("eproid"));
        // The Projeto name is filled from the eprtipo column.
        equipprojeto.setNome(rs.getString("eprtipo"));
        
        final Gerenciadora geren = new Gerenciadora();
		geren.setId(rs.getLong("geroid"));
		geren.setNome(rs.getString("gernome"));
		
		final Classe equiclasse = new Classe();
		// This one Classe instance is attached both to the Versao and to the Contrato, so a change
		// made through one path shows through the other.
		equiclasse.setId(rs.getLong("coneqcoid"));
			
		final TipoContrato tpContrato = new TipoContrato();
		tpContrato.setId(rs.getLong("conno_tipo"));
		
		final Versao equipversao = new Versao();
		equipversao.setId(rs.getLong("eveoid"));
		equipversao.setClasse(equiclasse);
		equipversao.setProjeto(equipprojeto);
		
		final Equipamento equip = new Equipamento();
		equip.setId(rs.getLong("equoid"));
		equip.setVersao(equipversao);
		
		final Modelo modelo = new Modelo();
		modelo.setId(rs.getLong("veimlooid"));
		
		final Veiculo veiculo = new Veiculo();
		veiculo.setId(rs.getLong("veioid"));
		veiculo.setPlaca(rs.getString("veiplaca"));
		veiculo.setAnoFabricacao(rs.getInt("veino_ano"));
		veiculo.setModelo(modelo);
		
		final Contrato contrato = new Contrato();
		contrato.setNumero(rs.getLong("connumero"));
		contrato.setIniVigencia(rs.getTimestamp("condt_ini_vigencia"));
		contrato.setEquipamento(equip);
		contrato.setGerenciadora(geren);
		contrato.setEquipamentoClasse(equiclasse);
		contrato.setVeiculo(veiculo);
		contrato.setTipoContrato(tpContrato);

		final OrdemServico os = new OrdemServico();
		os.setId(rs.getLong("ordoid"));
		os.setContrato(contrato);
		// The Veiculo set here is the same instance the Contrato holds.
		os.setVeiculo(veiculo);

		return os;

	}


}
