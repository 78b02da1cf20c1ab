/*
 * Maps a last-position row into an UltimaPosicaoView. It keeps NULL as null for the temperature
 * and humidity readings and scales the two serial sensor values.
 */
package br.com.prinevex.dal.dao.impl.mapper;

import br.com.prinevex.dal.model.UltimaPosicaoView;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class UltimaPosicaoViewMapper implements RowMapper<UltimaPosicaoView> {

	@Override
	public UltimaPosicaoView mapRow(ResultSet rs, int rowNum) throws SQLException {
		UltimaPosicaoView ultimaPosicao = new UltimaPosicaoView();
		ultimaPosicao.setUpostemperatura1(rs.getInt("upostemperatura1"));
		// wasNull refers to the column read just before, so each check must directly follow its
		// own getter; it replaces the 0 that JDBC returns for NULL.
		if (rs.wasNull()) {
			ultimaPosicao.setUpostemperatura1(null);
		}
		ultimaPosicao.setUpostemperatura2(rs.getInt("upostemperatura2"));
		if (rs.wasNull()) {
			ultimaPosicao.setUpostemperatura2(null);
		}
		// The stored serial value is divided by 10, so 253 becomes 25.3.
		ultimaPosicao.setUposumidade_serial(rs.getDouble("uposumidade_serial") / 10);
		if (rs.wasNull()) {
			ultimaPosicao.setUposumidade_serial(null);
		}
		ultimaPosicao.setUpostemperatura_serial(rs.getDouble("upostemperatura_serial") / 10);
		if (rs.wasNull()) {
			ultimaPosicao.setUpostemperatura_serial(null);
		}
		// These columns have no wasNull check, so a NULL arrives as 0.
		ultimaPosicao.setUposgps_odometro(rs.getLong("uposgps_odometro"));
		ultimaPosicao.setUposodometro_real(rs.getLong("uposodometro_real"));
		ultimaPosicao.setUposdatahora(rs.getTimestamp("uposdatahora"));
		ultimaPosicao.setUposvcc_alim(rs.getLong("uposvcc_alim"));
		ultimaPosicao.setUposid_ibutton(rs.getLong("uposid_ibutton"));
		ultimaPosicao.setUposrpm(rs.getLong("uposrpm"));
		ultimaPosicao.setUposgps_valido(rs.getLong("uposgps_valido"));
		return ultimaPosicao;
	}
}
