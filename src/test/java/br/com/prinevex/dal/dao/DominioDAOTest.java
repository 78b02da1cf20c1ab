/*
 * Inserts valor rows 120 and 122 and checks that the login and activation URL getters of
 * DominioDAO each return the value of their own id.
 */
package br.com.prinevex.dal.dao;

import static org.junit.Assert.assertEquals;

import br.com.prinevex.dal.DalTestBase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DominioDAOTest extends DalTestBase {

	@Autowired
	private DominioDAO dominioDAO;

	@Test
	public void leValorDeConfiguracaoPorId() {
		// Both rows go in with one multi-row INSERT; columns not named take their defaults.
		portal.update("INSERT INTO valor (valoid, valvalor) VALUES (120, 'http://localhost/login'), (122, 'http://localhost/ativar')");

		assertEquals("http://localhost/login", dominioDAO.buscarURLCargoTracckLogin());
		assertEquals("http://localhost/ativar", dominioDAO.buscarURLCargoTracckAtivar());
	}
}
