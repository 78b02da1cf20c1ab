package br.com.prinevex.dal.http.pojo;

/**
 * Type of RestResponse.retorno. Nothing reads its members, so it has none.
 */
public class Retorno {

}
