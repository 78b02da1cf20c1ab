-- Schema of the central database: the vehicle sync table read by BlackboxDAO and TecladoDAO.
CREATE TABLE veiculo_sincroniza (
	vscveioid integer,
	vscequesn text,
	vscconggeroid3 integer
);
