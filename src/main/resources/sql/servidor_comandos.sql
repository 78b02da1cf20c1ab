-- Schema of the command server database: the command log and its queue.
CREATE TABLE log_comando (
	logcoid serial PRIMARY KEY,
	logcveioid integer,
	logcesn numeric,
	logccomando_enviado text,
	logcdt_envio timestamp,
	logcdt_execucao timestamp,
	logcdt_exclusao timestamp,
	logcexpirado boolean DEFAULT false,
	logclogoid integer,
	logcorigem integer
);

CREATE TABLE fila (
	fillogcoid integer,
	filcancelamento timestamp
);
