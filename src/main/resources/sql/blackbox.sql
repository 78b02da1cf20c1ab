-- Schema of the blackbox database: the packets BlackboxDAO counts. posdt_pacote is in UTC.
CREATE TABLE posicao (
	posveioid integer,
	posdt_pacote timestamp
);
