/*
 * Builds a Contrato from one joined row, with its contract type and its equipment, which carries a
 * line ICCID and a return status tied to a service id. Every object is created anew for each row,
 * so rows of the same contract yield separate instances.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.Contrato;
import br.com.prinevex.dal.model.ContratoServico;
import br.com.prinevex.dal.model.Equipamento;
import br.com.prinevex.dal.model.Linha;
import br.com.prinevex.dal.model.StatusRetorno;
import br.com.prinevex.dal.model.TipoContrato;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ContratoMapper implements RowMapper<Contrato> {

	@Override
	public Contrato mapRow(ResultSet rs, int rowNum) throws SQLException {
		
		ContratoServico cs = new ContratoServico();
		// Only the id is filled; as with every getLong here, a NULL column becomes 0.
		cs.setId(rs.getLong("srectconsoid"));
		
		StatusRetorno srect = new StatusRetorno();
		srect.setId(rs.getLong("srectoid"));
		srect.setStatus(rs.getString("srectstatus"));
		srect.setCs(cs);
		
		Linha l = new Linha();
		l.setIccid(rs.getString("lincid"));
		
		Equipamento eq = new Equipamento();
		eq.setId(rs.getLong("equoid"));
		eq.setNrSerie(rs.getLong("equno_serie"));
		eq.setStatus(srect);
		eq.setLinha(l);
		
		TipoContrato tipoContrato = new TipoContrato();
		tipoContrato.setId(rs.getLong("tpcoid"));
		tipoContrato.setDescricao(rs.getString("tpcdescricao"));
		tipoContrato.setCompanyId(rs.getString("tpccompany_id"));
		
		// The query must select every column named in this method, or the ResultSet getter throws
		// SQLException.
		Contrato c = new Contrato();
		c.setNumero(rs.getLong("connumero"));
		c.setTipoContrato(tipoContrato);
		c.setEquipamento(eq);
		
		
		return c;
	}
	

}
