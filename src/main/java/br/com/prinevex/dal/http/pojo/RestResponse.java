/*
 * Holds a reply from the REST api as a mutable bean with a message, a code, a protocol, an error
 * text, a Retorno payload and an integer count of positions. Fields start null, except posicoes,
 * which starts at zero, and they are filled through the setters.
 */
package br.com.prinevex.dal.http.pojo;

/**
 * Classe de entidade da resposta da api REST do dal.
 *
 */
public class RestResponse {
    
    private String mensagem;
    private Retorno retorno;
    private String codigo;
    private String protocolo;
    private String error;
    /**
     * A primitive int, so a reply that never sets it reads as 0 and cannot be told apart from an
     * explicit zero.
     */
    private int posicoes;
    
    public String getMensagem() {
        return mensagem;
    }
    
    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }
    
    public Retorno getRetorno() {
        return retorno;
    }
    
    public void setRetorno(Retorno retorno) {
        this.retorno = retorno;
    }
    
    public String getCodigo() {
        return codigo;
    }
    
    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }
    
    public String getProtocolo() {
        return protocolo;
    }
    
    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }
    
    public int getPosicoes() {
        return posicoes;
    }
    
    public void setPosicoes(int posicoes) {
        this.posicoes = posicoes;
    }

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	/**
	 * retorno is rendered through its own toString, and a null reference prints as null, so the
	 * output depends on how Retorno formats itself.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RestResponse [mensagem=");
		builder.append(mensagem);
		builder.append(", retorno=");
		builder.append(retorno);
		builder.append(", codigo=");
		builder.append(codigo);
		builder.append(", protocolo=");
		builder.append(protocolo);
		builder.append(", error=");
		builder.append(error);
		builder.append(", posicoes=");
		builder.append(posicoes);
		builder.append("]");
		return builder.toString();
	}
}
