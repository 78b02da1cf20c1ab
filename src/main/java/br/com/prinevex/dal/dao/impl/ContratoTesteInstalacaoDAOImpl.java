/*
 * Reads and writes contrato_teste_instalacao rows, each of which records one planned installation
 * test for a service order, contract and piece of equipment, together with the readings the test
 * collects. Each method builds its SQL in a buffer and runs it through the single injected
 * JdbcTemplate using positional parameters, so the order of the arguments must match the order of
 * the placeholders. Rows are soft-deleted by stamping cntidt_exclusao, and many of the queries
 * skip such rows. The reading setters and getters (battery, RPM, odometer, temperature, humidity)
 * are paired by column and keyed by cntioid. Single-row lookups throw when the query finds no row
 * or more than one row.
 */
package br.com.prinevex.dal.dao.impl;

import br.com.prinevex.dal.dao.ContratoTesteInstalacaoDAO;
import br.com.prinevex.dal.dao.impl.mapper.ContratoTesteInstalacaoSecondaryMapper;
import br.com.prinevex.dal.dao.impl.mapper.SimplifiedContratoTesteInstalacaoSecondaryMapper;
import br.com.prinevex.dal.dao.impl.mapper.SimplifiedTesteMapper;
import br.com.prinevex.dal.dao.impl.mapper.TicketAndCntioidMapper;
import br.com.prinevex.dal.model.ContratoTesteInstalacao;
import br.com.prinevex.dal.model.SimplifiedTeste;
import br.com.prinevex.dal.model.Usuario;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ContratoTesteInstalacaoDAOImpl implements ContratoTesteInstalacaoDAO {

    /**
     * Every query in this class goes through this template, which is picked by bean name among the
     * configured templates. Because no method opens a transaction here, each statement commits or
     * fails independently unless a caller wraps several of them.
     */
    @Autowired
    @Qualifier(value = "jdbcTemplatePortalServicos")
    private JdbcTemplate jdbcTemplatePortalServicos;

    /**
     * Finds the active test row for an order and a planned test. queryForLong needs exactly one
     * row, so a missing pair or a duplicated active pair raises an exception instead of returning
     * a value.
     */
    @Override
    public Long buscarId(Long ordoid, Long eptpoid){
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT cntioid");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntiordoid = ?");
        sql.append("	AND cntieptpoid = ?");
        sql.append("	AND cntidt_exclusao IS NULL");

        // The arguments are bound in order: ordoid fills cntiordoid and eptpoid fills cntieptpoid.
        return jdbcTemplatePortalServicos.queryForLong(sql.toString(), ordoid, eptpoid);
    }

    @Override
    public Map<String, Object> buscarTicketandDtEnvio(Long cntioid){
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT cntitkt_teste, cntidt_envioteste_int");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForMap(sql.toString(), cntioid);
    }

    @Override
    public Long buscarTicket(Long cntioid){
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT cntitkt_teste");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        // queryForLong turns a NULL cntitkt_teste into 0, so callers cannot tell a test with no
        // ticket yet from a ticket whose value is 0.
        return jdbcTemplatePortalServicos.queryForLong(sql.toString(), cntioid);
    }

    /**
     * Creates a new active test row and returns the affected row count (1 on success), not the
     * generated cntioid. Callers that need the id can look it up afterwards with buscarId using
     * the same order and planned test.
     */
    @Override
    public Integer insert(ContratoTesteInstalacao testeInstalacao, Usuario usuario){
        StringBuffer sql = new StringBuffer();

        sql.append("INSERT INTO contrato_teste_instalacao");
        sql.append("	(cntieptpoid, cnticonoid, cntiordoid, cntiequoid, cntiusuoid_cadastro)");
        sql.append("	VALUES");
        sql.append("	(?, ?, ?, ?, ?)");

        // Each nested object (planned test, contract, order, equipment) must be non-null, or the
        // getter chain fails before the statement runs. The contract column is filled from the
        // contract number, which is the same key that the joins on connumero use.
        return jdbcTemplatePortalServicos.update(sql.toString(),
                testeInstalacao.getTestePlanejado().getId(),
                testeInstalacao.getContrato().getNumero(),
                testeInstalacao.getOrdemServico().getId(),
                testeInstalacao.getEquipamento().getId(),
                usuario.getId());
    }

    /**
     * Soft-deletes every active test row of the order by stamping the current time and the user,
     * and returns how many rows were marked. Rows that were already excluded keep their original
     * exclusion data.
     */
    @Override
    public Integer deleteAll(Long ordoid, Long usuoid) {
        StringBuffer sql = new StringBuffer();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET");
        sql.append("	cntidt_exclusao = now(),");
        sql.append("  	cntiusuoid_exclusao = ?");
        sql.append("	WHERE cntiordoid = ?");
        sql.append("	AND cntidt_exclusao IS NULL");

        // The user id comes first because its placeholder precedes the order placeholder in the
        // SET clause.
        return jdbcTemplatePortalServicos.update(sql.toString(), usuoid, ordoid);
    }

    @Override
    public Integer update(Long equoid, Long cntioid) {
        StringBuffer sql = new StringBuffer();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET cntiequoid = ?");
        sql.append("	WHERE cntioid = ?");
        sql.append("	AND cntidt_exclusao IS NULL;");

        return jdbcTemplatePortalServicos.update(sql.toString(), equoid, cntioid);
    }

    @Override
    public Integer update(Long equoid, Long eptpoid, Long ordoid) {
        StringBuffer sql = new StringBuffer();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET cntiequoid = ?");
        sql.append("	WHERE cntieptpoid = ?");
        sql.append("	AND cntiordoid = ?");
        sql.append("	AND cntidt_exclusao IS NULL");

        return jdbcTemplatePortalServicos.update(sql.toString(), equoid, eptpoid, ordoid);
    }

    @Override
    public Integer deleteNotConfirmed(Long ordoid, Long usuoid, List<Long> idTstPlanejado){
        StringBuffer sql = new StringBuffer();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET");
        sql.append("	cntidt_exclusao = now(),");
        sql.append("	cntiusuoid_exclusao = ?");
        sql.append("	WHERE cntiordoid = ?");
        sql.append("	AND cntieptpoid NOT IN ( ");
        // Writes one placeholder per id, with a comma after each one except the last. For example,
        // three ids give "?, ?, ?".
        for (int i = 0; i < idTstPlanejado.size(); i++) {
            if(i == idTstPlanejado.size() - 1){
                sql.append("?");
            }
            else {
                sql.append("?, ");
            }
        }
        sql.append("	)");
        sql.append("	AND cntidt_exclusao IS NULL");

        // The parameters must follow the placeholder order: the user for cntiusuoid_exclusao, then
        // the order, then the planned-test ids in list order.
        List<Object> params = new ArrayList<Object>();

        params.add(usuoid);
        params.add(ordoid);
        params.addAll(idTstPlanejado);

        return jdbcTemplatePortalServicos.update(sql.toString(), params.toArray());
    }

    @Override
    public List<SimplifiedTeste> buscarTestesPlanejados(Long ordoid) {
        StringBuffer sql = new StringBuffer();

        // Wrapping both branches in a derived table lets the ORDER BY apply to the combined rows.
        // The outer DISTINCT runs on top of the de-duplication that UNION already does.
        sql.append("SELECT DISTINCT * FROM ");
        sql.append("( ");
        sql.append("	SELECT DISTINCT ");
        sql.append("		cti.cntioid, cti.cntiteste_sucesso, cti.cntiexecucao, cti.cntiretorno_teste, ");
        sql.append("		cti.cntiordoid, cti.cntistatus, epr.eproid, eptp.eptpoid, eptp.eptpinstrucao, ");
        sql.append("		eptp.eptpmsg_teste_ok, eptp.eptpmsg_teste, eptp.eptpmsg_teste_nok, ");
        // The project type is reduced to one letter: CG becomes C, CO becomes S, and any other
        // value becomes an empty string.
        sql.append("		CASE ");
        sql.append("			WHEN epr.eprtipo = 'CG' THEN 'C' ");
        sql.append("			WHEN epr.eprtipo = 'CO' THEN 'S' ");
        sql.append("			ELSE '' ");
        sql.append("		END AS eprtipo, ");
        sql.append("		epttp.epttoid, epttp.epttdescricao, epttp.epttenvia_configuracao, ");
        sql.append("		epttp.epttacao, epgtp.epgtpoid, epgtp.epgtpdescricao, ");
        sql.append("		epgtp.epgtpordem, epcvtg.eptgepcvoid, epcvtg.eptgeptpoid, ");
        sql.append("		egt.egtoid, egt.egtnome, cs.consconoid, cs.consobroid, ");
        sql.append("		ag.atgoid, ");
        // Joins the actuator-group port and the service port as text. For example, 'A' and '1'
        // give 'A1'. In PostgreSQL the || operator yields NULL when either side is NULL, which
        // happens when the left joins find no actuator group.
        sql.append("		(ag.atgporta || cs.consporta) AS porta, epr.eprqtd_testes_posicao, ");
        sql.append("		eptpobrigatorio, eptpostoid_teste_obrigatorio, ordostoid, repjustifica_teste, cntimtpoid ");
        sql.append("	FROM contrato_teste_instalacao cti ");
        sql.append("	INNER JOIN ordem_servico ON cntiordoid=ordoid");
        sql.append("	INNER JOIN relacionamento_representante ON relroid=ordrelroid");
        sql.append("	INNER JOIN representante ON repoid=relrrepoid");
        sql.append("	INNER JOIN equipamento eq ON eq.equoid = cti.cntiequoid ");
        sql.append("	INNER JOIN equipamento_versao eve ON eve.eveoid = eq.equeveoid ");
        sql.append("	INNER JOIN equipamento_classe eqc ON eqc.eqcoid = eve.eveeqcoid ");
        sql.append("	INNER JOIN equipamento_projeto epr ON epr.eproid = eve.eveprojeto ");
        sql.append("	INNER JOIN equipamento_projeto_classe_versao epcv ON epcv.epcveqcoid  = eqc.eqcoid ");
        sql.append("	AND epcv.epcveproid = epr.eproid ");
        sql.append("	AND epcv.epcveveoid = eve.eveoid ");
        sql.append("	INNER JOIN equipamento_projeto_teste_planejado eptp ON eptp.eptpoid = cti.cntieptpoid ");
        sql.append("	INNER JOIN equipamento_projeto_tipo_teste_planejado epttp ON epttp.epttoid = eptp.eptpepttoid ");
        sql.append("	INNER JOIN equipamento_projeto_grupo_teste_planejado epgtp ON epgtp.epgtpoid = eptp.eptpepgtpoid ");
        sql.append("	LEFT JOIN equipamento_projeto_classe_versao_teste_grupo epcvtg ON eptp.eptpoid = epcvtg.eptgeptpoid ");
        sql.append("	AND epcvtg.eptgepcvoid = epcv.epcvoid ");
        sql.append("	LEFT JOIN equipamento_grupo_teste egt ON epcvtg.eptgegtoid = egt.egtoid ");
        sql.append("	LEFT JOIN equipamento_projeto_tipo_obrigacao_testes eptot ON epttp.epttoid = eptot.eptotepttoid AND eptotdt_exclusao is null ");
        // Only contract services that have not been excluded join in. Because this is an inner
        // join, the first branch keeps only tests whose contract has at least one active service.
        sql.append("	INNER JOIN contrato_servico cs ON cti.cnticonoid = cs.consconoid AND cs.consiexclusao is null ");
        sql.append("	LEFT JOIN obrigacao_financeira_tecnica oft ON cs.consobroid = oft.oftcobroid ");
        sql.append("	LEFT JOIN atuador_grupo ag ON oft.oftcatgoid = ag.atgoid ");
        sql.append("	WHERE cti.cntidt_exclusao IS NULL ");
        sql.append("	AND cti.cntiordoid = ? ");
        sql.append("	AND ");
        // Because contrato_servico is inner-joined above, consconoid is set in every row here. A
        // row is therefore kept only when an obligation-type row of the test type matches the
        // service's obligation. Otherwise the comparison is false or NULL and the row is dropped.
        sql.append("	CASE ");
        sql.append("		WHEN cs.consconoid IS NOT NULL THEN eptot.eptotobroid = cs.consobroid ");
        sql.append("			ELSE TRUE ");
        sql.append("	END ");
        sql.append(" ");
        // UNION needs both branches to have matching column counts and types. The result column
        // names come from this first branch, so the mapper sees consconoid, consobroid, atgoid and
        // porta in both cases.
        sql.append("UNION ");
        sql.append(" ");
        sql.append("	SELECT DISTINCT ");
        sql.append("		cti.cntioid, cti.cntiteste_sucesso, cti.cntiexecucao, cti.cntiretorno_teste, ");
        sql.append("		cti.cntiordoid, cti.cntistatus, epr.eproid, eptp.eptpoid, eptp.eptpinstrucao, ");
        sql.append("		eptp.eptpmsg_teste_ok, eptp.eptpmsg_teste, eptp.eptpmsg_teste_nok, ");
        sql.append("		CASE ");
        sql.append("			WHEN epr.eprtipo = 'CG' THEN 'C' ");
        sql.append("			WHEN epr.eprtipo = 'CO' THEN 'S' ");
        sql.append("			ELSE '' ");
        sql.append("		END AS eprtipo, ");
        sql.append("		epttp.epttoid, epttp.epttdescricao, epttp.epttenvia_configuracao, epttp.epttacao, ");
        sql.append("		epgtp.epgtpoid, epgtp.epgtpdescricao, epgtp.epgtpordem, epcvtg.eptgepcvoid, ");
        sql.append("		epcvtg.eptgeptpoid, egt.egtoid, egt.egtnome, ");
        // The typed NULLs stand in the service columns so their types line up with the integer
        // columns of the first branch. The port column is left as an untyped NULL to match the
        // text port.
        sql.append("		NULL::INT AS consconoid, ");
        sql.append("		NULL::INT AS oftcobroid, ");
        sql.append("		NULL::INT AS atgoid, ");
        sql.append("		NULL AS porta, epr.eprqtd_testes_posicao, ");
        sql.append("		eptpobrigatorio, eptpostoid_teste_obrigatorio, ordostoid, repjustifica_teste, cntimtpoid ");
        sql.append("	FROM contrato_teste_instalacao cti ");
        sql.append("	INNER JOIN ordem_servico ON cntiordoid=ordoid");
        sql.append("	INNER JOIN relacionamento_representante ON relroid=ordrelroid");
        sql.append("	INNER JOIN representante ON repoid=relrrepoid");
        sql.append("	INNER JOIN equipamento eq ON eq.equoid = cti.cntiequoid ");
        sql.append("	INNER JOIN equipamento_versao eve ON eve.eveoid = eq.equeveoid ");
        sql.append("	INNER JOIN equipamento_classe eqc ON eqc.eqcoid = eve.eveeqcoid ");
        sql.append("	INNER JOIN equipamento_projeto epr ON epr.eproid = eve.eveprojeto ");
        sql.append("	INNER JOIN equipamento_projeto_classe_versao epcv ON epcv.epcveqcoid  = eqc.eqcoid ");
        sql.append("	AND epcv.epcveproid = epr.eproid ");
        sql.append("	AND epcv.epcveveoid = eve.eveoid ");
        sql.append("	INNER JOIN equipamento_projeto_teste_planejado eptp ON eptp.eptpoid = cti.cntieptpoid ");
        sql.append("	INNER JOIN equipamento_projeto_tipo_teste_planejado epttp ON epttp.epttoid = eptp.eptpepttoid ");
        sql.append("	INNER JOIN equipamento_projeto_grupo_teste_planejado epgtp ON epgtp.epgtpoid = eptp.eptpepgtpoid ");
        sql.append("	LEFT JOIN equipamento_projeto_classe_versao_teste_grupo epcvtg ON eptp.eptpoid = epcvtg.eptgeptpoid ");
        sql.append("	AND epcvtg.eptgepcvoid = epcv.epcvoid ");
        sql.append("	LEFT JOIN equipamento_grupo_teste egt ON epcvtg.eptgegtoid = egt.egtoid ");
        sql.append("	WHERE cti.cntidt_exclusao IS NULL ");
        sql.append("	AND cti.cntiordoid = ? ");
        // For any project id other than the literal 71, this keeps only test types that are absent
        // from equipamento_projeto_tipo_obrigacao_testes. Those test types are the ones the first
        // branch handles through service obligations. For project 71, every test type passes.
        sql.append("	AND case when epcveproid <> 71 then epttp.epttoid  NOT IN (SELECT eptotepttoid FROM equipamento_projeto_tipo_obrigacao_testes GROUP BY eptotepttoid) else true end");
        sql.append("	) tmp");
        sql.append("	ORDER BY");
        sql.append("	epgtpdescricao,");
        sql.append("	epttoid");

        // Both placeholders receive the same order id, one for each branch of the union.
        return jdbcTemplatePortalServicos.query(sql.toString(), new Object[]{ordoid, ordoid}, new SimplifiedTesteMapper());
    }

    @Override
    public List<Integer> tipoItensOrdemServico(Long ordoid) {
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT DISTINCT ostoid ");
        sql.append("FROM ");
        sql.append("ordem_servico ");
        sql.append("INNER JOIN ordem_servico_item ON  (ositordoid = ordoid) ");
        sql.append("JOIN os_tipo_item ON ositotioid = otioid ");
        sql.append("JOIN os_tipo ON otiostoid = ostoid ");
        sql.append("where ordoid = ? ");
        sql.append("AND ositexclusao IS NULL ");

        return jdbcTemplatePortalServicos.queryForList(sql.toString(), new Object[]{ordoid}, Integer.class);
    }

    @Override
    public SimplifiedTeste buscarTestesDependentes(Long ordoid, Long cntioid) {
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT");
        sql.append("	cti_td.cntioid as td_cntioid,");
        sql.append("	eptt_td.epttdescricao as td_epttdescricao,");
        sql.append("	cti_td.cntiteste_sucesso as td_cntisucesso");
        sql.append("	FROM contrato_teste_instalacao cti");
        sql.append("	INNER JOIN equipamento eq");
        sql.append("	ON eq.equoid = cti.cntiequoid");
        sql.append("	INNER JOIN equipamento_versao ev");
        sql.append("	ON ev.eveoid = equeveoid");
        sql.append("	INNER JOIN equipamento_classe ec");
        sql.append("	ON ec.eqcoid = ev.eveeqcoid");
        sql.append("	INNER JOIN equipamento_projeto ep");
        sql.append("	ON ep.eproid = ev.eveprojeto");
        sql.append("	INNER JOIN equipamento_projeto_classe_versao epcv");
        sql.append("	ON epcv.epcveqcoid = ec.eqcoid");
        sql.append("	AND epcv.epcveproid = ep.eproid");
        sql.append("	AND epcv.epcveveoid = ev.eveoid");
        sql.append("	INNER JOIN equipamento_comandos ecm");
        sql.append("	ON ecm.ecmepcvoid = epcv.epcvoid");
        sql.append("	INNER JOIN equipamento_comandos_testes ecmt");
        sql.append("	ON ecmt.ecmtecmoid = ecm.ecmoid");
        sql.append("	INNER JOIN equipamento_projeto_teste_planejado eptp");
        sql.append("	ON eptp.eptpoid = ecmt.ecmteptpoid");
        // This second join condition ties the command-test link to the planned test of this
        // particular row, so the predecessor is looked up for this test only.
        sql.append("	AND eptp.eptpoid = cti.cntieptpoid");
        sql.append("	INNER JOIN contrato_teste_instalacao cti_td");
        // This self-join picks the predecessor's own test row. Matching on order and equipment
        // keeps it from picking up the same predecessor test from another order or device.
        sql.append("	ON cti_td.cntieptpoid = ecmt.ecmteptpoid_antecessor");
        sql.append("	AND cti_td.cntiordoid = cti.cntiordoid");
        sql.append("	AND cti_td.cntiequoid = cti.cntiequoid");
        sql.append("	INNER JOIN equipamento_projeto_teste_planejado eptp_td");
        sql.append("	ON eptp_td.eptpoid = ecmt.ecmteptpoid_antecessor");
        sql.append("	INNER JOIN equipamento_projeto_tipo_teste_planejado eptt_td");
        sql.append("	ON eptt_td.epttoid = eptp_td.eptpepttoid");
        sql.append("	WHERE cti.cntioid = ?");
        sql.append("	AND cti.cntiordoid = ?");
        sql.append("	AND cti.cntidt_exclusao IS NULL");
        sql.append("	AND eq.equdt_exclusao IS NULL");
        sql.append("	AND ev.evedt_exclusao IS NULL");
        sql.append("	AND ec.eqcinativo IS NULL");
        sql.append("	AND epcv.epcvdt_exclusao IS NULL");
        sql.append("	AND ecm.ecmdt_exclusao IS NULL");
        sql.append("	AND ecmt.ecmtdt_exclusao IS NULL");
        sql.append("	AND eptp.eptpdt_exclusao IS NULL");
        sql.append("	AND cti_td.cntidt_exclusao IS NULL");
        sql.append("	AND eptp_td.eptpdt_exclusao IS NULL");
        sql.append("	AND eptt_td.epttdt_exclusao IS NULL");

        // cntioid is bound first and ordoid second, following the WHERE clause order.
        return jdbcTemplatePortalServicos.queryForObject(sql.toString(),
                new Object[]{cntioid, ordoid},
                new SimplifiedContratoTesteInstalacaoSecondaryMapper());
    }

    /**
     * Busca equipamentos de um contrato de instalacao, seja telemetria ou panicos
     *
     * @param cntioid codigo do teste a ser executado
     */
    @Override
    public ContratoTesteInstalacao buscarTeste(Long cntioid) {
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT");
        sql.append("	equesn, equno_serie,");
        sql.append("	tipo, epttoid, eveoid, eqcoid,");
        sql.append("    eproid, veioid, connumero,");
        sql.append("    inst_sucesso, inst_erro,");
        sql.append("	descricao_teste, equoid, inst_andamento, veiplaca, ordoid");
        // The derived table merges the command-driven tests, tagged 'C', with the panic-driven
        // tests, tagged 'P'. The outer SELECT fixes the column order that
        // ContratoTesteInstalacaoSecondaryMapper reads.
        sql.append("	FROM (");
        sql.append("	SELECT");
        sql.append("		equesn, equno_serie, eveeqcoid AS eqcoid,");
        sql.append("		epcveproid AS eproid, epcveveoid AS eveoid,");
        sql.append("		'C' AS tipo, eptpepttoid AS epttoid,");
        sql.append("		conveioid AS veioid, ordconnumero AS connumero,");
        sql.append("		eptpmsg_teste_ok AS inst_sucesso,");
        sql.append("		eptpmsg_teste_nok AS inst_erro,");
        sql.append("		epttdescricao AS descricao_teste,");
        sql.append("		equoid, eptpmsg_teste AS inst_andamento, veiplaca, ordoid");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	INNER JOIN contrato");
        sql.append("	ON cnticonoid = connumero");
        sql.append("	INNER JOIN veiculo");
        sql.append("	ON conveioid = veioid");
        sql.append("	INNER JOIN equipamento_projeto_teste_planejado");
        sql.append("	ON cntieptpoid = eptpoid");
        sql.append("	INNER JOIN equipamento_comandos_testes");
        sql.append("	ON ecmteptpoid = eptpoid");
        sql.append("	INNER JOIN equipamento_comandos");
        sql.append("	ON ecmtecmoid = ecmoid");
        sql.append("	INNER JOIN equipamento_projeto_classe_versao");
        sql.append("	ON ecmepcvoid = epcvoid");
        sql.append("	INNER JOIN equipamento_versao");
        sql.append("	ON epcveveoid = eveoid");
        sql.append("	AND epcveproid = eveprojeto");
        sql.append("	INNER JOIN equipamento");
        sql.append("	ON eveoid = equeveoid");
        // The equipment is matched to the contract's equipment (conequoid), not to the row's
        // cntiequoid. Serial numbers and version therefore describe the device on the contract.
        sql.append("	AND equoid = conequoid");
        sql.append("	INNER JOIN ordem_servico");
        sql.append("	ON cntiordoid = ordoid");
        sql.append("	INNER JOIN equipamento_projeto_tipo_teste_planejado");
        sql.append("	ON epttoid = eptpepttoid");
        sql.append("	WHERE eptpdt_exclusao IS NULL");
        sql.append("	AND epttdt_exclusao IS NULL");
        sql.append("	AND epcvdt_exclusao IS NULL");
        sql.append("	AND ecmdt_exclusao IS NULL");
        sql.append("	AND ecmtdt_exclusao IS NULL");
        sql.append("	AND cntidt_exclusao IS NULL");
        sql.append("	AND cntioid = ?");
        // UNION drops only identical rows. Because the two branches differ in the tipo column, a
        // test configured both as a command and as a panic gives two rows, and the single-row
        // lookup below then throws.
        sql.append("	UNION");
        sql.append("	SELECT");
        sql.append("		equesn, equno_serie, eveeqcoid AS eqcoid,");
        sql.append("		epcveproid AS eproid, epcveveoid AS eveoid,");
        sql.append("		'P' AS tipo, eptpepttoid AS epttoid,");
        sql.append("		conveioid AS veioid, ordconnumero AS connumero,");
        sql.append("		eptpmsg_teste_ok AS inst_sucesso,");
        sql.append("		eptpmsg_teste_nok AS inst_erro,");
        sql.append("		epttdescricao AS descricao_teste,");
        sql.append("		equoid, eptpmsg_teste AS inst_andamento, veiplaca, ordoid");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	INNER JOIN contrato");
        sql.append("	ON cnticonoid = connumero");
        sql.append("	INNER JOIN veiculo");
        sql.append("	ON conveioid = veioid");
        sql.append("	INNER JOIN equipamento_projeto_teste_planejado");
        sql.append("	ON cntieptpoid = eptpoid");
        sql.append("	INNER JOIN equipamento_panicos_testes");
        sql.append("	ON epnteptpoid = eptpoid");
        sql.append("	INNER JOIN equipamento_panicos");
        sql.append("	ON epntepnoid = epnoid");
        sql.append("	INNER JOIN equipamento_projeto_classe_versao");
        sql.append("	ON epnepcvoid = epcvoid");
        sql.append("	INNER JOIN equipamento_versao");
        sql.append("	ON epcveveoid = eveoid");
        sql.append("	AND epcveproid = eveprojeto");
        sql.append("	INNER JOIN equipamento");
        sql.append("	ON eveoid = equeveoid");
        sql.append("	AND equoid = conequoid");
        sql.append("	INNER JOIN ordem_servico");
        sql.append("	ON cntiordoid = ordoid");
        sql.append("	INNER JOIN equipamento_projeto_tipo_teste_planejado");
        sql.append("	ON epttoid = eptpepttoid");
        sql.append("	WHERE  eptpdt_exclusao IS NULL");
        sql.append("	AND epttdt_exclusao IS NULL");
        // The panic branch checks the panic tables for exclusion where the command branch checks
        // the command tables. The other active-row filters are the same.
        sql.append("	AND epndt_exclusao IS NULL");
        sql.append("	AND epntdt_exclusao IS NULL");
        sql.append("	AND epcvdt_exclusao IS NULL");
        sql.append("	AND cntidt_exclusao IS NULL");
        sql.append("	AND cntioid = ?");
        sql.append(") testes");

        // Both placeholders get the same cntioid, one per branch. queryForObject needs exactly one
        // row in total.
        return jdbcTemplatePortalServicos.queryForObject(sql.toString(), new Object[]{cntioid, cntioid},
                new ContratoTesteInstalacaoSecondaryMapper());
    }

    @Override
    public Integer adicionarTensaoBateria(Long cntioid, Long tensaoBateria) {
        StringBuilder sql = new StringBuilder();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET cntivcc_alimentacao = ?");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.update(sql.toString(), tensaoBateria, cntioid);
    }

    @Override
    public Integer adicionarRPM(Long cntioid, Long rpm) {
        StringBuilder sql = new StringBuilder();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET cntirpm = ?");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.update(sql.toString(), rpm, cntioid);
    }

    @Override
    public Integer adicionarRPMMaxima(Long cntioid, Long rpmMaxima) {
        StringBuilder sql = new StringBuilder();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET cntirpm_maxima = ?");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.update(sql.toString(), rpmMaxima, cntioid);
    }

    @Override
    public Integer adicionarRPMMarchaLenta(Long cntioid, Long rpmMarchaLenta) {
        StringBuilder sql = new StringBuilder();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET cntirpm_lenta = ?");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.update(sql.toString(), rpmMarchaLenta, cntioid);
    }

    @Override
    public Integer adicionarRPMiButton(Long cntioid, Long rpmIButton) {
        StringBuilder sql = new StringBuilder();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET cntirpm_ibutton = ?");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.update(sql.toString(), rpmIButton, cntioid);
    }

    @Override
    public Integer adicionarRPMAfericao(Long cntioid, Long rpmAfericao) {
        StringBuilder sql = new StringBuilder();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET cntirpm = ?");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.update(sql.toString(), rpmAfericao, cntioid);
    }

    @Override
    public Integer mudarStatus(Long cntioid, String status, boolean executado) {

        List<Object> params = new ArrayList<Object>();

        StringBuilder sql = new StringBuilder();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET");
        // The subquery's placeholder comes before the SET placeholders, so cntioid must be added
        // to the parameter list before anything else. For example, with executado true the list is
        // [cntioid, status, true, cntioid]; with false it is [status, false, cntioid].
        if (executado) {
            sql.append("	cntiretorno_teste = ");
            sql.append("		(SELECT eptp.eptpmsg_teste_ok");
            sql.append("		FROM contrato_teste_instalacao cti");
            sql.append("		INNER JOIN equipamento_projeto_teste_planejado eptp");
            sql.append("		ON eptp.eptpoid = cti.cntieptpoid");
            sql.append("		WHERE cti.cntioid = ?),");

            // The subquery ends with a comma inside the appended text. This lets the fixed
            // assignments that follow join the SET list without extra separators.
            params.add(cntioid);

        }
        sql.append("		cntistatus = ?,");
        // cntiteste_sucesso is set directly from executado. Passing false therefore also records
        // the test as not successful.
        sql.append("		cntiteste_sucesso = ?");
        sql.append("	WHERE cntioid = ?");

        params.add(status);
        params.add(executado);
        params.add(cntioid);

        return jdbcTemplatePortalServicos.update(sql.toString(), params.toArray());
    }

    @Override
    public Integer mudarStatus(Long cntioid, Long ticket, String novoStatus,
                               Date dataEnvio, Long milisEnvio, boolean executado) {

        List<Object> params = new ArrayList<Object>();

        StringBuffer sql = new StringBuffer();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET");

        // As in the shorter overload, the optional subquery adds cntioid as the first parameter,
        // ahead of the six values for the SET and WHERE clauses.
        if (executado) {
            sql.append("	cntiretorno_teste = ");
            sql.append("		(SELECT eptp.eptpmsg_teste_ok");
            sql.append("		FROM contrato_teste_instalacao cti");
            sql.append("		INNER JOIN equipamento_projeto_teste_planejado eptp");
            sql.append("		ON eptp.eptpoid = cti.cntieptpoid");
            sql.append("		WHERE cti.cntioid = ?),");

            params.add(cntioid);

        }
        sql.append("		cntistatus = ?, cntitkt_teste = ?,");
        sql.append("		cntidt_envioteste = ?, cntidt_envioteste_int = ?, cntiteste_sucesso = ?");
        sql.append("	WHERE cntioid = ?");

        // The order is status, ticket, date, milliseconds, success flag, and then the key,
        // matching the placeholders from left to right.
        params.add(novoStatus);
        params.add(ticket);
        params.add(dataEnvio);
        params.add(milisEnvio);
        params.add(executado);
        params.add(cntioid);

        return jdbcTemplatePortalServicos.update(sql.toString(), params.toArray());
    }

    @Override
    public Long buscarTensaoBateria(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT cntivcc_alimentacao");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForLong(sql.toString(), cntioid);
    }

    @Override
    public Long buscarRPM(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT cntirpm");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForLong(sql.toString(), cntioid);
    }

    @Override
    public Long buscarRPMiButton(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT cntirpm_ibutton");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForLong(sql.toString(), cntioid);
    }

    @Override
    public Long buscarRPMMarchaLenta(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT cntirpm_lenta");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForLong(sql.toString(), cntioid);
    }

    @Override
    public Long buscarRPMMaxima(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT cntirpm_maxima");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForLong(sql.toString(), cntioid);
    }

    @Override
    public Long buscarRPMAfericao(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT cntirpm");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForLong(sql.toString(), cntioid);
    }

    @Override
    public Long buscarTesteProjetoId(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT eptpoid");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	INNER JOIN equipamento_projeto_teste_planejado");
        sql.append("	ON cntieptpoid = eptpoid");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForLong(sql.toString(), cntioid);
    }

    @Override
    public Integer verificarTelemetria(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT count(atgoid)");
        sql.append("	FROM contrato_teste_instalacao cti");
        sql.append("	INNER JOIN contrato_servico cs");
        sql.append("	ON cti.cnticonoid = cs.consconoid");
        sql.append("	INNER JOIN obrigacao_financeira_tecnica oft");
        sql.append("	ON cs.consobroid = oft.oftcobroid");
        sql.append("	INNER JOIN atuador_grupo ag");
        sql.append("	ON oft.oftcatgoid = ag.atgoid");
        sql.append("	where consiexclusao IS NULL");
        sql.append("	AND oftcexclusao IS NULL");
        sql.append("	AND cntioid = ?");
        sql.append("	AND atgoid IN (213)");

        return jdbcTemplatePortalServicos.queryForInt(sql.toString(), cntioid);
    }

    @Override
    public ContratoTesteInstalacao buscarIdOdometroIncial(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT cti.cntioid, cti.cntitkt_teste");
        sql.append("	FROM contrato_teste_instalacao cti");
        sql.append("	INNER JOIN equipamento_projeto_teste_planejado eptp");
        sql.append("	ON cti.cntieptpoid = eptp.eptpoid");
        sql.append("	WHERE eptp.eptpoid = 50");
        // Both subqueries look up the given test by cntioid, so both placeholders receive the same
        // value. If that test does not exist, both subqueries yield NULL, no row matches, and the
        // lookup throws.
        sql.append("	AND cti.cnticonoid = (");
        sql.append("		SELECT cnticonoid");
        sql.append("		FROM contrato_teste_instalacao");
        sql.append("		WHERE cntioid = ?");
        sql.append("	)");
        sql.append("	AND cti.cntiordoid = (");
        sql.append("		SELECT cntiordoid");
        sql.append("		FROM contrato_teste_instalacao");
        sql.append("		WHERE cntioid = ?");
        sql.append("	)");
        sql.append("	AND cti.cntitkt_teste IS NOT NULL");
        sql.append("	AND cti.cntidt_exclusao IS NULL");

        // queryForObject throws when no ticketed row is found yet, or when more than one such row
        // is active.
        return jdbcTemplatePortalServicos.queryForObject(sql.toString(),
                new Object[]{cntioid, cntioid},
                new TicketAndCntioidMapper());
    }

    @Override
    public Map<String, Object> buscarParametrosOdometro(Long cntioid) {
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT");
        sql.append("	eprmultiplicador_odometro_posicao as multiplicador,");
        sql.append("	eprtolerancia_odometro as tolerancia");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	INNER JOIN contrato");
        sql.append("	ON cnticonoid = connumero");
        sql.append("	INNER JOIN equipamento_projeto_teste_planejado");
        sql.append("	ON cntieptpoid = eptpoid");
        sql.append("	INNER JOIN equipamento_comandos_testes");
        sql.append("	ON ecmteptpoid = eptpoid");
        sql.append("	INNER JOIN equipamento_comandos");
        sql.append("	ON ecmtecmoid = ecmoid");
        sql.append("	INNER JOIN equipamento_projeto_classe_versao");
        sql.append("	ON ecmepcvoid = epcvoid");
        sql.append("	INNER JOIN equipamento_versao");
        sql.append("	ON epcveveoid = eveoid");
        sql.append("	AND epcveproid = eveprojeto");
        sql.append("	INNER JOIN equipamento_projeto");
        sql.append("	ON epcveproid = eproid");
        sql.append("	INNER JOIN equipamento");
        sql.append("	ON eveoid = equeveoid");
        sql.append("	AND equoid = conequoid");
        sql.append("	INNER JOIN ordem_servico");
        sql.append("	ON cntiordoid = ordoid");
        sql.append("	INNER JOIN equipamento_projeto_tipo_teste_planejado");
        sql.append("	ON epttoid = eptpepttoid");
        sql.append("	WHERE eptpdt_exclusao IS NULL");
        sql.append("	AND epcvdt_exclusao IS NULL");
        sql.append("	AND ecmdt_exclusao IS NULL");
        sql.append("	AND ecmtdt_exclusao IS NULL");
        sql.append("	AND eptpdt_exclusao IS NULL");
        sql.append("	AND epttdt_exclusao IS NULL");
        sql.append("	AND cntioid = ?");
        // The join path can repeat the project row, for example when a planned test is linked to
        // several commands. LIMIT 1 keeps queryForMap from failing on such repeats, but no row at
        // all still throws.
        sql.append("	LIMIT 1");

        return jdbcTemplatePortalServicos.queryForMap(sql.toString(), cntioid);
    }

    @Override
    public Integer buscarPrecisaoOdometro(Long cntioid) {
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT");
        sql.append("	eprprecisao_odometro_portal as precisao");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	INNER JOIN contrato");
        sql.append("	ON cnticonoid = connumero");
        sql.append("	INNER JOIN equipamento_projeto_teste_planejado");
        sql.append("	ON cntieptpoid = eptpoid");
        sql.append("	INNER JOIN equipamento_comandos_testes");
        sql.append("	ON ecmteptpoid = eptpoid");
        sql.append("	INNER JOIN equipamento_comandos");
        sql.append("	ON ecmtecmoid = ecmoid");
        sql.append("	INNER JOIN equipamento_projeto_classe_versao");
        sql.append("	ON ecmepcvoid = epcvoid");
        sql.append("	INNER JOIN equipamento_versao");
        sql.append("	ON epcveveoid = eveoid");
        sql.append("	AND epcveproid = eveprojeto");
        sql.append("	INNER JOIN equipamento_projeto");
        sql.append("	ON epcveproid = eproid");
        sql.append("	INNER JOIN equipamento");
        sql.append("	ON eveoid = equeveoid");
        sql.append("	AND equoid = conequoid");
        sql.append("	INNER JOIN ordem_servico");
        sql.append("	ON cntiordoid = ordoid");
        sql.append("	INNER JOIN equipamento_projeto_tipo_teste_planejado");
        sql.append("	ON epttoid = eptpepttoid");
        sql.append("	WHERE eptpdt_exclusao IS NULL");
        sql.append("	AND epcvdt_exclusao IS NULL");
        sql.append("	AND ecmdt_exclusao IS NULL");
        sql.append("	AND ecmtdt_exclusao IS NULL");
        sql.append("	AND eptpdt_exclusao IS NULL");
        sql.append("	AND epttdt_exclusao IS NULL");
        sql.append("	AND cntioid = ?");
        sql.append("	LIMIT 1");

        return jdbcTemplatePortalServicos.queryForInt(sql.toString(), cntioid);
    }

    @Override
    public Integer adicionarOdometroFinal(Long cntioid, Long odometroFinal) {
        StringBuilder sql = new StringBuilder();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET cntiodometro_final = ?");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.update(sql.toString(), odometroFinal, cntioid);
    }

    @Override
    public Integer adicionarOdometroCAN(Long cntioid, Double odometroCAN) {
        StringBuilder sql = new StringBuilder();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET cntiodometro_can = ?");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.update(sql.toString(), odometroCAN, cntioid);

    }

    @Override
    public Integer buscarOdometroFinal(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT cntiodometro_final");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForInt(sql.toString(), cntioid);
    }

    @Override
    public Double buscarOdometroCAN(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT cntiodometro_can");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForObject(sql.toString(), new Object[]{cntioid}, Double.class);
    }

    @Override
    public Integer adicionarTemperatura(Long cntioid, Long temperatura) {
        StringBuilder sql = new StringBuilder();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET cntiotemperatura = ?");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.update(sql.toString(), temperatura, cntioid);
    }

    @Override
    public Integer buscarTemperatura(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT cntiotemperatura");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForInt(sql.toString(), cntioid);
    }

    @Override
    public Integer adicionarTemperaturaSerial(Long cntioid, Double temperaturaSerial) {
        StringBuilder sql = new StringBuilder();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET cntitemperatura_serial = ?");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.update(sql.toString(), temperaturaSerial, cntioid);
    }

    @Override
    public Double buscarTemperaturaSerial(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT cntitemperatura_serial");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForObject(sql.toString(), new Object[]{cntioid}, Double.class);
    }

    @Override
    public Integer adicionarUmidadeSerial(Long cntioid, Double umidadeSerial) {
        StringBuilder sql = new StringBuilder();

        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET cntiumidade_serial = ?");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.update(sql.toString(), umidadeSerial, cntioid);
    }

    @Override
    public Double buscarUmidadeSerial(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT cntiumidade_serial");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForObject(sql.toString(), new Object[]{cntioid}, Double.class);
    }

    @Override
    public Map<String, Object> buscarDetalhes(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT equno_serie, epttdescricao, connumero");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	INNER JOIN contrato");
        sql.append("	ON cnticonoid = connumero");
        sql.append("	INNER JOIN equipamento");
        sql.append("	ON equoid = conequoid");
        sql.append("	INNER JOIN equipamento_projeto_teste_planejado");
        sql.append("	ON cntieptpoid = eptpoid");
        sql.append("	INNER JOIN equipamento_projeto_tipo_teste_planejado");
        sql.append("	ON epttoid = eptpepttoid");
        sql.append("	WHERE eptpdt_exclusao IS NULL");
        sql.append("	AND epttdt_exclusao IS NULL");
        sql.append("	AND cntidt_exclusao IS NULL");
        sql.append("	AND cntioid = ?");

        // queryForMap needs exactly one row. A test whose planned test or test type is excluded
        // therefore makes the call throw.
        return jdbcTemplatePortalServicos.queryForMap(sql.toString(), cntioid);
    }

    @Override
    public Map<String, Object> buscarDetalhesVerificacao(Long cntioid) {
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT");
        sql.append("	eptt.epttverifica_porta, eptt.epttvalida_posicao, eptt.epttacao");
        sql.append("	FROM contrato_teste_instalacao cnti");
        sql.append("	INNER JOIN equipamento_projeto_teste_planejado eptp");
        sql.append("	ON cnti.cntieptpoid = eptp.eptpoid");
        sql.append("	INNER JOIN equipamento_projeto_tipo_teste_planejado eptt");
        sql.append("	ON eptp.eptpepttoid = eptt.epttoid");
        sql.append("	WHERE cnti.cntioid = ?");

        return jdbcTemplatePortalServicos.queryForMap(sql.toString(), cntioid);
    }

    @Override
    public String buscarStatus(Long cntioid) {
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT cntistatus");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForObject(sql.toString(), new Object[]{cntioid}, String.class);
    }

    @Override
    public Boolean verificarRVS(Long cntioid) {
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT CASE");
        sql.append("	WHEN ev.eveprojeto IN");
        sql.append("	(");
        sql.append("		select eproid");
        sql.append("		from equipamento_projeto");
        sql.append("		where eprnome ilike '%RVS%'");
        sql.append("	)");
        sql.append("	THEN true ELSE false");
        sql.append("	END as isrvs");
        sql.append("	FROM contrato_teste_instalacao cnti");
        sql.append("	INNER JOIN equipamento eq");
        sql.append("	ON eq.equoid = cnti.cntiequoid");
        sql.append("	INNER JOIN equipamento_versao ev");
        sql.append("	ON ev.eveoid = eq.equeveoid");
        sql.append("	WHERE cnti.cntioid = ?");

        return jdbcTemplatePortalServicos.queryForObject(sql.toString(), new Object[]{cntioid}, Boolean.class);
    }

    @Override
    public Long buscarEquipamentoId(Long cntioid) {
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT cntiequoid");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.queryForLong(sql.toString(), cntioid);
    }

    @Override
    public Long buscarAjusteRPM(Long cntioid) {
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT eprvalor_ajuste_rpm");
        sql.append("	FROM contrato_teste_instalacao");
        sql.append("	INNER JOIN contrato");
        sql.append("	ON cnticonoid = connumero");
        sql.append("	INNER JOIN veiculo");
        sql.append("	ON veioid = conveioid");
        sql.append("	INNER JOIN equipamento_projeto_teste_planejado");
        sql.append("	ON cntieptpoid = eptpoid");
        sql.append("	INNER JOIN equipamento_comandos_testes");
        sql.append("	ON ecmteptpoid = eptpoid");
        sql.append("	INNER JOIN equipamento_comandos");
        sql.append("	ON ecmtecmoid = ecmoid");
        sql.append("	INNER JOIN equipamento_projeto_classe_versao");
        sql.append("	ON ecmepcvoid = epcvoid");
        sql.append("	INNER JOIN equipamento_projeto");
        sql.append("	ON epcveproid = eproid");
        sql.append("	INNER JOIN equipamento_versao");
        sql.append("	ON epcveveoid = eveoid");
        sql.append("	AND epcveproid = eveprojeto");
        sql.append("	INNER JOIN equipamento");
        sql.append("	ON eveoid = equeveoid");
        sql.append("	AND equoid = conequoid");
        sql.append("	INNER JOIN equipamento AS acessorio");
        sql.append("	ON cntiequoid = acessorio.equoid");
        sql.append("	INNER JOIN ordem_servico");
        sql.append("	ON cntiordoid = ordoid");
        sql.append("	INNER JOIN equipamento_projeto_tipo_teste_planejado");
        sql.append("	ON epttoid = eptpepttoid");
        sql.append("	WHERE eptpdt_exclusao IS NULL");
        sql.append("	AND cntioid = ?");
        sql.append("	AND ecmtdt_exclusao IS NULL");
        sql.append("	AND ecmdt_exclusao IS NULL");
        sql.append("	AND epcvdt_exclusao IS NULL");
        sql.append("	AND epttdt_exclusao IS NULL");
        sql.append("	AND cntidt_exclusao IS NULL");
        // LIMIT 1 lets repeated rows from the join path through without a size error. queryForLong
        // still throws when the chain matches nothing and returns 0 when the adjustment is NULL.
        sql.append("	LIMIT 1");

        return jdbcTemplatePortalServicos.queryForLong(sql.toString(), cntioid);
    }

    @Override
    public List<Map<String, Object>> buscaListaJustificativasTestes() {
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT mtpoid AS codigo, mtpdescricao AS descricao ");
        sql.append("FROM motivo_teste_parcial ");
        sql.append("WHERE mtpdt_exclusao IS NULL  ORDER BY mtpdescricao");

        return jdbcTemplatePortalServicos.queryForList(sql.toString());
    }

    @Override
    public Integer persisteJustificativaTestes(int idJustificativa, Long cntioid) {
        StringBuilder sql = new StringBuilder();
        sql.append("UPDATE contrato_teste_instalacao");
        sql.append("	SET cntimtpoid = ?");
        sql.append("	WHERE cntioid = ?");

        return jdbcTemplatePortalServicos.update( sql.toString(), idJustificativa, cntioid);

    }
}
