/*
 * Each test puts position rows straight into the sasdb views through `inserirPosicao` or raw SQL,
 * then checks what `PosicaoDAO` and `PanicoDAO` return. The `@Before`/`@After` pair swaps the
 * JVM-wide default time zone and then restores it, so other test classes are unaffected. Times are
 * compared as epoch milliseconds, so every assertion on a date holds only if the DAO reads the
 * stored GMT wall-clock text back as GMT.
 */
package br.com.prinevex.dal.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.prinevex.dal.DalTestBase;
import br.com.prinevex.dal.model.PosicaoView;
import br.com.prinevex.dal.model.UltimaPosicaoView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Jobs 21 and 22, on the sasdb stand-in: positions are stored with GMT times, and the session runs
 * in America/Sao_Paulo so that the conversion to the session's zone shows.
 */
public class SasdbDAOTest extends DalTestBase {

	/**
	 * One minute in milliseconds; every offset in the tests is a multiple of it.
	 */
	private static final long MINUTO = 60000L;

	@Autowired
	private PosicaoDAO posicaoDAO;
	@Autowired
	private PanicoDAO panicoDAO;

	private TimeZone zonaOriginal;

	@Before
	public void sessaoEmSaoPaulo() {
		// Saved before the change so `zonaDeVolta` can put the JVM default back.
		zonaOriginal = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
	}

	@After
	public void zonaDeVolta() {
		TimeZone.setDefault(zonaOriginal);
	}

	private static String gmt(long instante) {
		// The pattern matches the `TO_DATE` mask in the inserts, so the database stores exactly
		// this GMT wall-clock text.
		SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		formato.setTimeZone(TimeZone.getTimeZone("GMT"));
		return formato.format(new Date(instante));
	}

	private void inserirPosicao(long veioid, long instante, int panico) {
		// Writes the whole-second time as `instante / 1000`, the arrival one minute after the
		// position, and an RPM of 800 to 806 taken from `instante % 7`.
		sasdb.update("INSERT INTO PRINEVEX.POSICAO_VIEW (POSVEIOID, POSDATAHORAINT, POSDATAHORA, POSDATACHEGADA, POSPANICO, POSRPM)"
				+ " VALUES (?, ?, TO_DATE(?, 'YYYY-MM-DD HH24:MI:SS'), TO_DATE(?, 'YYYY-MM-DD HH24:MI:SS'), ?, ?)",
				veioid, instante / 1000, gmt(instante), gmt(instante + MINUTO), panico, 800 + instante % 7);
	}

	@Test
	public void posicoesDesdeOEnvioDoTesteMaisNovasPrimeiro() {
		// Truncated to a whole second so `/ 1000` round-trips exactly, and set an hour back so
		// every inserted position lies in the past.
		long envio = (System.currentTimeMillis() / 1000) * 1000 - 60 * MINUTO;
		inserirPosicao(1, envio - 5 * MINUTO, 0);
		inserirPosicao(1, envio + 5 * MINUTO, 0);
		inserirPosicao(1, envio + 10 * MINUTO, 0);
		inserirPosicao(2, envio + 10 * MINUTO, 0);

		// Expected: only vehicle 1 at or after `envio`, newest first. The -5 minute row and
		// vehicle 2 are excluded, leaving +10 then +5.
		List<PosicaoView> posicoes = posicaoDAO.buscarPosicao(1L, envio);

		assertEquals(2, posicoes.size());
		assertEquals(Long.valueOf((envio + 10 * MINUTO) / 1000), posicoes.get(0).getPosdatahoraint());
		assertEquals(envio + 10 * MINUTO, posicoes.get(0).getPosdatahora().getTimeInMillis());
		assertEquals(envio + 11 * MINUTO, posicoes.get(0).getPosdatachegada().getTimeInMillis());
		assertEquals(envio + 5 * MINUTO, posicoes.get(1).getPosdatahora().getTimeInMillis());
		assertEquals(Long.valueOf(1), posicoes.get(1).getPosveioid());
	}

	@Test
	public void ultimaPosicaoComSensoresNulosEEmDecimos() {
		// A fixed whole-second instant, so the GMT text converts back to the same milliseconds.
		long instante = 1700000000000L;
		sasdb.update("INSERT INTO PRINEVEX.ULTPOSICAO_VIEW (UPOSVEIOID, UPOSDATAHORA, UPOSTEMPERATURA1, UPOSUMIDADE_SERIAL,"
				+ " UPOSTEMPERATURA_SERIAL, UPOSODOMETRO_REAL, UPOSRPM) VALUES (1, TO_DATE(?, 'YYYY-MM-DD HH24:MI:SS'), 21, 653, NULL, 12345, 900)",
				gmt(instante));

		UltimaPosicaoView ultima = posicaoDAO.buscarUltimaPosicao(1L);

		assertEquals(instante, ultima.getUposdatahora().getTimeInMillis());
		assertEquals(Integer.valueOf(21), ultima.getUpostemperatura1());
		// `UPOSTEMPERATURA2` is never inserted, so it reads as null, like the explicit NULL serial
		// temperature.
		assertNull(ultima.getUpostemperatura2());
		// The stored 653 comes back divided by ten, as 65.3.
		assertEquals(65.3, ultima.getUposumidade_serial(), 1e-9);
		assertNull(ultima.getUpostemperatura_serial());
		assertEquals(Long.valueOf(12345), ultima.getUposodometro_real());
		// The GPS odometer is not inserted, yet it reads as 0 rather than null.
		assertEquals(Long.valueOf(0), ultima.getUposgps_odometro());
	}

	@Test
	public void panicosAtivosDosUltimos20Minutos() {
		long agora = System.currentTimeMillis();
		inserirPosicao(1, agora - 5 * MINUTO, 1);
		inserirPosicao(1, agora - 10 * MINUTO, 1);
		inserirPosicao(1, agora - 30 * MINUTO, 1);
		inserirPosicao(1, agora - 2 * MINUTO, 0);
		inserirPosicao(2, agora - 2 * MINUTO, 1);

		// Counted: the -5 and -10 minute panics. The -30 minute row is outside the window, the -2
		// minute row has no panic flag, and the last row belongs to vehicle 2.
		assertEquals(Integer.valueOf(2), panicoDAO.buscarPanicosAtivos(1L));
	}
}
