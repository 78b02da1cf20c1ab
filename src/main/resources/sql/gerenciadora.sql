-- Schema of the gerenciadora database.
CREATE TABLE veiculo (
	veioid integer PRIMARY KEY,
	veigerenciadora3 integer
);

-- Called by TecladoDAO.carregarFuncoes, which reads its result as a number: the count of
-- functions loaded in the public schema.
CREATE FUNCTION carrega_funcoes() RETURNS bigint AS $$
	SELECT count(*) FROM pg_proc p INNER JOIN pg_namespace n ON n.oid = p.pronamespace WHERE n.nspname = 'public';
$$ LANGUAGE sql;
