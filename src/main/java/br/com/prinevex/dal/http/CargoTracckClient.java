/*
 * Declares the calls to the CargoTracck service: installer authentication by CPF, availability and
 * position lookups by api key and ccid, and equipment activation.
 */
package br.com.prinevex.dal.http;

import br.com.prinevex.dal.http.pojo.AtivarEquipamentoRequest;
import br.com.prinevex.dal.http.pojo.RestResponse;

public interface CargoTracckClient {

	public RestResponse autenticarInstalador(String cpf);

	public RestResponse verificarDisponibilidade(String api_key, String ccid);

	public RestResponse ativarEquipamento(AtivarEquipamentoRequest ativarEquipamentoRequest);

	public RestResponse buscarPosicao(String api_key, String ccid);
}
