/*
 * Starts the library's Spring context from dal-context.xml, reads one service order through
 * OrdemServicoDAO, then the planned tests for the same id through ContratoTesteInstalacaoDAO, and
 * prints them. An order that does not exist ends in a not-found message, and once the context is
 * open it is closed whether or not the lookups succeed.
 */
import br.com.prinevex.dal.dao.ContratoTesteInstalacaoDAO;
import br.com.prinevex.dal.dao.OrdemServicoDAO;
import br.com.prinevex.dal.model.OrdemServico;
import br.com.prinevex.dal.model.SimplifiedTeste;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.dao.EmptyResultDataAccessException;

/**
 * Example of a caller: prints a service order and its planned tests with their status texts.
 * Usage: ExemploOrdemServico ordoid
 */
public class ExemploOrdemServico {

	public static void main(String[] args) {
		// Fails before any context is opened if no argument is given or the argument is not a
		// number.
		Long ordoid = Long.valueOf(args[0]);
		ClassPathXmlApplicationContext contexto = new ClassPathXmlApplicationContext("dal-context.xml");
		try {
			OrdemServico os = contexto.getBean(OrdemServicoDAO.class).buscarOs(ordoid);
			System.out.println("Ordem de servico " + os.getId() + ": contrato " + os.getContrato().getNumero()
					+ ", placa " + os.getVeiculo().getPlaca() + ", projeto " + os.getContrato().getEquipamento().getVersao().getProjeto().getId());
			for (SimplifiedTeste teste : contexto.getBean(ContratoTesteInstalacaoDAO.class).buscarTestesPlanejados(ordoid)) {
				System.out.println("  teste " + teste.getId() + " " + teste.getDescricao() + ": " + teste.getStatusDescricao());
			}
		} catch (EmptyResultDataAccessException e) {
			System.out.println("Ordem de servico " + ordoid + " nao encontrada");
		} finally {
			contexto.close();
		}
	}
}
