-- Schema of the portal database: only the tables, columns, view and functions that the
-- library's SQL touches.

CREATE TABLE valor (
	valoid integer PRIMARY KEY,
	valregoid integer,
	valtpvoid integer,
	valvalor text
);

CREATE TABLE veiculo (
	veioid serial PRIMARY KEY,
	veiplaca text,
	veino_ano integer,
	veimlooid integer,
	veidt_exclusao timestamp
);

CREATE TABLE veiculo_dados_cellof (
	vdcveioid integer,
	vdcveimax_rpm integer
);

CREATE TABLE tipo_contrato (
	tpcoid integer PRIMARY KEY,
	tpcdescricao text,
	tpccompany_id text
);

CREATE TABLE contrato (
	connumero bigint PRIMARY KEY,
	conclioid integer,
	conveioid integer,
	conequoid integer,
	coneqcoid integer,
	conno_tipo integer,
	condt_ini_vigencia timestamp,
	condt_instalacao timestamp,
	condt_expira_teste_portal timestamp,
	conalidoid_equipamento integer
);

CREATE TABLE gerenciadora (
	geroid integer PRIMARY KEY,
	gernome text
);

CREATE TABLE contrato_gerenciadora (
	congconnumero bigint,
	conggeroid3 integer
);

CREATE TABLE representante (
	repoid integer PRIMARY KEY,
	repjustifica_teste boolean
);

CREATE TABLE relacionamento_representante (
	relroid integer PRIMARY KEY,
	relrrepoid integer
);

CREATE TABLE instalador (
	itlnome text,
	itlno_cpf numeric(11),
	itlrepoid integer,
	itlhabilitado boolean,
	itlfuncao char(1),
	itldt_exclusao timestamp
);

CREATE TABLE ordem_servico (
	ordoid serial PRIMARY KEY,
	ordconnumero bigint,
	ordveioid integer,
	ordrelroid integer,
	ordostoid integer
);

CREATE TABLE os_tipo (
	ostoid integer PRIMARY KEY,
	ostdescricao text
);

CREATE TABLE os_tipo_item (
	otioid integer PRIMARY KEY,
	otiostoid integer
);

CREATE TABLE ordem_servico_item (
	ositordoid integer,
	ositotioid integer,
	ositexclusao timestamp
);

CREATE TABLE produto (
	prdoid integer PRIMARY KEY,
	prdcargotracck boolean,
	prdposicoes_enviadas integer
);

CREATE TABLE linha (
	linnumero bigint,
	linaraoid integer,
	lincid text
);

CREATE TABLE equipamento_classe (
	eqcoid integer PRIMARY KEY,
	eqcinativo timestamp
);

CREATE TABLE equipamento_projeto (
	eproid integer PRIMARY KEY,
	eprnome text,
	eprtipo text,
	eprconfirma_cmd boolean,
	eprqtd_testes_posicao integer,
	eprintervalo_testes_posicao integer,
	eprtempo_posicao_final integer,
	eprtempo_expiracao_bloqueio integer,
	eprmultiplicador_odometro_posicao numeric,
	eprtolerancia_odometro numeric,
	eprprecisao_odometro_portal integer,
	eprvalor_ajuste_rpm bigint
);

CREATE TABLE equipamento_versao (
	eveoid integer PRIMARY KEY,
	eveeqcoid integer,
	eveprojeto integer,
	evedt_exclusao timestamp
);

CREATE TABLE equipamento (
	equoid serial PRIMARY KEY,
	equeveoid integer,
	equno_serie numeric,
	equesn text,
	equno_fone bigint,
	equaraoid integer,
	equprdoid integer,
	equdt_exclusao timestamp
);

CREATE TABLE equipamento_projeto_classe_versao (
	epcvoid integer PRIMARY KEY,
	epcveqcoid integer,
	epcveproid integer,
	epcveveoid integer,
	epcvdt_exclusao timestamp
);

CREATE TABLE equipamento_projeto_tipo_teste_planejado (
	epttoid integer PRIMARY KEY,
	epttdescricao text,
	epttacao boolean,
	epttverifica_porta boolean,
	epttvalida_posicao boolean,
	epttsigla_teste text,
	epttindica_satelital boolean,
	epttenvia_configuracao boolean,
	epttdt_exclusao timestamp
);

CREATE TABLE equipamento_projeto_grupo_teste_planejado (
	epgtpoid integer PRIMARY KEY,
	epgtpdescricao text,
	epgtpordem integer
);

-- eptpostoid_teste_obrigatorio holds the service-order types as array text, e.g. {"1","2"}.
CREATE TABLE equipamento_projeto_teste_planejado (
	eptpoid integer PRIMARY KEY,
	eptpepttoid integer,
	eptpepgtpoid integer,
	eptpinstrucao text,
	eptpmsg_teste text,
	eptpmsg_teste_ok text,
	eptpmsg_teste_nok text,
	eptpobrigatorio boolean,
	eptpostoid_teste_obrigatorio text DEFAULT '{}',
	eptpdt_cadastro timestamp,
	eptpdt_exclusao timestamp
);

CREATE TABLE equipamento_grupo_teste (
	egtoid integer PRIMARY KEY,
	egtnome text
);

CREATE TABLE equipamento_projeto_classe_versao_teste_grupo (
	eptgepcvoid integer,
	eptgeptpoid integer,
	eptgegtoid integer
);

CREATE TABLE equipamento_projeto_tipo_obrigacao_testes (
	eptotepttoid integer,
	eptotobroid integer,
	eptotdt_exclusao timestamp
);

CREATE TABLE comandos (
	cmdoid integer PRIMARY KEY,
	cmdcomando text,
	cmdcomando_param1 text,
	cmdmeio text
);

CREATE TABLE parametros (
	pmtoid integer PRIMARY KEY,
	pmtabrev text
);

CREATE TABLE comandos_parametros (
	cmpcmdoid integer,
	cmppmtoid integer,
	cmpordem integer,
	cmpvl_min bigint,
	cmpvl_max bigint,
	cmpvl_default text,
	cmpnewline boolean
);

CREATE TABLE equipamento_comandos (
	ecmoid integer PRIMARY KEY,
	ecmepcvoid integer,
	ecmcmdoid integer,
	ecmdt_exclusao timestamp
);

CREATE TABLE equipamento_comandos_testes (
	ecmtecmoid integer,
	ecmteptpoid integer,
	ecmteptpoid_antecessor integer,
	ecmtdt_exclusao timestamp
);

CREATE TABLE equipamento_panicos (
	epnoid integer PRIMARY KEY,
	epnepcvoid integer,
	epndt_exclusao timestamp
);

CREATE TABLE equipamento_panicos_testes (
	epntepnoid integer,
	epnteptpoid integer,
	epntdt_exclusao timestamp
);

CREATE TABLE obrigacao_financeira (
	obroid integer PRIMARY KEY,
	obrprdoid integer,
	obrdt_exclusao timestamp
);

CREATE TABLE atuador_grupo (
	atgoid integer PRIMARY KEY,
	atgporta text
);

CREATE TABLE obrigacao_financeira_tecnica (
	oftcobroid integer,
	oftcatgoid integer,
	oftcexclusao timestamp
);

CREATE TABLE contrato_servico (
	consconoid bigint,
	consobroid integer,
	consrefioid integer,
	consalioid integer,
	consporta integer,
	consinstalacao timestamp,
	consiexclusao timestamp
);

CREATE TABLE trava_5roda (
	trroid integer PRIMARY KEY,
	trrno_serie_smart text
);

CREATE TABLE motivo_teste_parcial (
	mtpoid integer PRIMARY KEY,
	mtpdescricao text,
	mtpdt_exclusao timestamp
);

CREATE TABLE contrato_teste_instalacao (
	cntioid serial PRIMARY KEY,
	cntieptpoid integer,
	cnticonoid bigint,
	cntiordoid integer,
	cntiequoid integer,
	cntiusuoid_cadastro integer,
	cntiusuoid_exclusao integer,
	cntidt_exclusao timestamp,
	cntistatus text,
	cntiteste_sucesso boolean,
	cntiexecucao boolean,
	cntiretorno_teste text,
	cntitkt_teste bigint,
	cntidt_envioteste timestamp,
	cntidt_envioteste_int bigint,
	cntimtpoid integer,
	cntivcc_alimentacao bigint,
	cntirpm bigint,
	cntirpm_ibutton bigint,
	cntirpm_lenta bigint,
	cntirpm_maxima bigint,
	cntiodometro_final bigint,
	cntiodometro_can numeric,
	cntiotemperatura bigint,
	cntitemperatura_serial numeric,
	cntiumidade_serial numeric,
	cntigeroid3 integer,
	cntivinculo_gerenciadora boolean,
	cntidt_vinculo_gerenciadora timestamp
);

CREATE TABLE mensagem_teclado_teste_portal (
	mttpoid serial PRIMARY KEY,
	mttpcntioid integer,
	mttpmensagem text,
	mttpdt_inclusao timestamp
);

CREATE TABLE imobilizado (
	imoboid integer PRIMARY KEY,
	imobserial text
);

CREATE TABLE atributo_equipamento_ct (
	aectimoboid integer,
	aectrf integer
);

CREATE TABLE status_retorno_equipamento_ct (
	srectoid serial PRIMARY KEY,
	srectequoid integer,
	srectconsoid integer,
	srectstatus text,
	srectprotocolo text,
	srectapi_key text,
	srectdt_ultima_solicitacao timestamp,
	srectdt_exclusao timestamp
);

CREATE TABLE setup_projeto (
	sepoid integer PRIMARY KEY,
	septag text
);

CREATE TABLE setup_projeto_firmware (
	sepfoid integer PRIMARY KEY,
	sepfeproid integer,
	sepfvigente boolean
);

CREATE TABLE setup_projeto_padrao (
	seppoid integer PRIMARY KEY,
	seppsepoid integer,
	seppsepfoid integer,
	seppeqcoid integer
);

CREATE TABLE setup_projeto_padrao_parametros (
	sepaoid serial PRIMARY KEY,
	sepaseppoid integer,
	sepavalor text
);

-- A panic stays pending until central_atende records who attended it and panico_d closes it.
-- PostgreSQL 12 and later have no system oid column, so oid is a column of the table.
CREATE TABLE panicos_pendentes (
	oid serial PRIMARY KEY,
	papequoid integer,
	paptipo integer,
	paphorario timestamp,
	papusuoid_atendimento integer,
	papdt_atendimento timestamp,
	papdt_encerramento timestamp
);

-- The panic history, one of the tables whose name PanicoDAO.buscarPanico takes from its caller.
CREATE TABLE panicos_historico (
	panequoid integer,
	pantipo integer,
	pandatahora timestamp
);

CREATE TABLE historico_termo (
	hitoid serial PRIMARY KEY,
	hitconnumero integer,
	hitusuoid integer,
	hitobs varchar,
	hitdt_cadastro timestamp DEFAULT now()
);

-- Records one term history entry and returns its id.
CREATE FUNCTION historico_termo_i(integer, integer, varchar) RETURNS integer AS $$
	INSERT INTO historico_termo (hitconnumero, hitusuoid, hitobs) VALUES ($1, $2, $3) RETURNING hitoid;
$$ LANGUAGE sql;

-- Marks the pending panic as attended by the user; returns the number of panics marked.
-- Arguments: user, origin, code, panic oid.
CREATE FUNCTION central_atende(bigint, text, integer, bigint) RETURNS integer AS $$
	WITH atendido AS (
		UPDATE panicos_pendentes SET papusuoid_atendimento = $1, papdt_atendimento = now()
		WHERE oid = $4 AND papdt_atendimento IS NULL RETURNING oid
	)
	SELECT count(*)::integer FROM atendido;
$$ LANGUAGE sql;

-- Closes the pending panic; returns the number of panics closed.
-- Arguments: panic oid, user, code.
CREATE FUNCTION panico_d(bigint, bigint, integer) RETURNS integer AS $$
	WITH encerrado AS (
		UPDATE panicos_pendentes SET papusuoid_atendimento = coalesce(papusuoid_atendimento, $2), papdt_encerramento = now()
		WHERE oid = $1 AND papdt_encerramento IS NULL RETURNING oid
	)
	SELECT count(*)::integer FROM encerrado;
$$ LANGUAGE sql;

-- The active planned tests of each service order, with the order's type and how many of its
-- items are not assistance items.
CREATE VIEW testes_equipamentos_view AS
	SELECT
		ordoid, epttoid AS id_tipo_teste, epttdescricao AS descricao,
		eptpinstrucao AS instrucao, eptpoid AS id_teste, epttsigla_teste AS tipo_teste, eptpdt_cadastro,
		eptpobrigatorio AS flag_teste_obrigatorio, eptpostoid_teste_obrigatorio AS tipo_os_teste_obrigatorio,
		ordostoid AS tipo_os, repjustifica_teste AS flag_rt_justificavel,
		(SELECT count(*)::integer
			FROM ordem_servico_item
			INNER JOIN os_tipo_item ON ositotioid = otioid
			INNER JOIN os_tipo ON otiostoid = ostoid
			WHERE ositordoid = ordoid
			AND ositexclusao IS NULL
			AND ostdescricao IS DISTINCT FROM 'ASSISTENCIA') AS qtd_itens_os_nao_assitencia
	FROM contrato_teste_instalacao
	INNER JOIN ordem_servico ON cntiordoid = ordoid
	INNER JOIN equipamento_projeto_teste_planejado ON cntieptpoid = eptpoid
	INNER JOIN equipamento_projeto_tipo_teste_planejado ON eptpepttoid = epttoid
	LEFT JOIN relacionamento_representante ON ordrelroid = relroid
	LEFT JOIN representante ON relrrepoid = repoid
	WHERE cntidt_exclusao IS NULL
	AND eptpdt_exclusao IS NULL;
