/*
 * Calls the CargoTracck HTTP endpoints through an injected RestTemplate. Each call first reads its
 * endpoint URL from DominioDAO, so a changed stored URL is used on the next request.
 * Authentication and activation send form POSTs, while availability and position send GETs with
 * query parameters. Each method logs the URL and its inputs, then returns the reply body mapped to
 * RestResponse.
 */
package br.com.prinevex.dal.http.impl;

import br.com.prinevex.dal.dao.DominioDAO;
import br.com.prinevex.dal.http.CargoTracckClient;
import br.com.prinevex.dal.http.pojo.AtivarEquipamentoRequest;
import br.com.prinevex.dal.http.pojo.RestResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

@Component
public class CargoTracckClientImpl implements CargoTracckClient {

	private static final Logger log = Logger.getLogger(CargoTracckClientImpl.class);

	@Autowired
	private RestTemplate restTemplate;

	@Autowired
	private DominioDAO dominioDAO;

	@Override

	public RestResponse autenticarInstalador(String cpf) {
		// RestTemplate writes a MultiValueMap of strings as an application/x-www-form-urlencoded
		// body, so cpf travels as a form field.
		MultiValueMap<String, String> map = new LinkedMultiValueMap<String, String>();
		map.add("cpf", cpf);
		String url = dominioDAO.buscarURLCargoTracckLogin();
		log.info("Requisitando " + url + " =: Params: (" + cpf + ")");
		return restTemplate.postForObject(url, map, RestResponse.class);
	}

	@Override

	public RestResponse verificarDisponibilidade(String api_key, String ccid) {
		String url = dominioDAO.buscarURLCargoTracckDisponivel();
		StringBuffer urlBuffer = new StringBuffer();
		// Parameters are appended as given, without encoding: api_key abc and ccid 89 give
		// <url>?api_key=abc&ccid=89, and a null value appears as the text null.
		urlBuffer.append(url).append("?api_key=");
		urlBuffer.append(api_key).append("&ccid=").append(ccid);

		log.info("Requisitando " + url + " =: Params: (" + api_key + ", " + ccid + ")");
		return restTemplate.getForObject(urlBuffer.toString(), RestResponse.class);
	}

	@Override
	public RestResponse ativarEquipamento(AtivarEquipamentoRequest req) {
		String url = dominioDAO.buscarURLCargoTracckAtivar();
		// Each request getter's value becomes one form field under a snake_case name.
		MultiValueMap<String, String> map = new LinkedMultiValueMap<String, String>();
		map.add("cod_local", req.getCod_local());
		map.add("ccid", req.getCcid());
		map.add("placa", req.getPlaca());
		map.add("rf", req.getRf());
		map.add("api_key", req.getApi_key());
		map.add("id_seguradora", req.getId_seguradora());
		map.add("descricao_seguradora", req.getDescricao_seguradora());
		map.add("company_id", req.getCompany_id());
		map.add("success_callback_url", req.getSuccess_callback_url());
		map.add("error_callback_url", req.getError_callback_url());

		log.info("Requisitando " + url + " =: Params: (" + req + ")");
		return restTemplate.postForObject(url, map, RestResponse.class);
	}

	@Override

	public RestResponse buscarPosicao(String api_key, String ccid) {
		String url = dominioDAO.buscarURLCargoTracckPosicao();
		StringBuffer urlBuffer = new StringBuffer();
		urlBuffer.append(url).append("?api_key=");
		// Builds the query string the same way as verificarDisponibilidade; only the endpoint URL
		// differs.
		urlBuffer.append(api_key).append("&ccid=").append(ccid);
		
		log.info("Requisitando " + url + " =: Params: (" + api_key + ", " + ccid + ")");
		return restTemplate.getForObject(urlBuffer.toString(), RestResponse.class);
	}

}
