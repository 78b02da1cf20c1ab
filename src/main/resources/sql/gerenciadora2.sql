-- Schema of the gerenciadora2 database: one keyboard message table per last digit of the client id.
CREATE TABLE mensagem_teclado_cli0 (
	mentveioid integer,
	mentmensagem text,
	mentorigem text,
	mentdata timestamp
);
CREATE TABLE mensagem_teclado_cli1 (
	mentveioid integer,
	mentmensagem text,
	mentorigem text,
	mentdata timestamp
);
CREATE TABLE mensagem_teclado_cli2 (
	mentveioid integer,
	mentmensagem text,
	mentorigem text,
	mentdata timestamp
);
CREATE TABLE mensagem_teclado_cli3 (
	mentveioid integer,
	mentmensagem text,
	mentorigem text,
	mentdata timestamp
);
CREATE TABLE mensagem_teclado_cli4 (
	mentveioid integer,
	mentmensagem text,
	mentorigem text,
	mentdata timestamp
);
CREATE TABLE mensagem_teclado_cli5 (
	mentveioid integer,
	mentmensagem text,
	mentorigem text,
	mentdata timestamp
);
CREATE TABLE mensagem_teclado_cli6 (
	mentveioid integer,
	mentmensagem text,
	mentorigem text,
	mentdata timestamp
);
CREATE TABLE mensagem_teclado_cli7 (
	mentveioid integer,
	mentmensagem text,
	mentorigem text,
	mentdata timestamp
);
CREATE TABLE mensagem_teclado_cli8 (
	mentveioid integer,
	mentmensagem text,
	mentorigem text,
	mentdata timestamp
);
CREATE TABLE mensagem_teclado_cli9 (
	mentveioid integer,
	mentmensagem text,
	mentorigem text,
	mentdata timestamp
);
