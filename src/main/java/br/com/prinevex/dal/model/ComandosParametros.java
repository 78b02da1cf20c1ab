/*
 * Links a command to one of its parameters and stores that parameter's minimum and maximum,
 * default, allowed value, position and a newline flag. Identity rests only on id: equals and
 * hashCode ignore every other field, so two links with the same id count as equal even if their
 * bounds differ.
 */
package br.com.prinevex.dal.model;

public class ComandosParametros {
    
    private Long id;
    private Comandos comando;
    private Parametros parametro;
    /**
     * The minimum and maximum are nullable Longs, so either bound may be absent. This class never
     * checks that minimum is below maximum, or that the default falls inside the range.
     */
    private Long valorMinimoParametro;
    private Long valorMaximoParametro;
    private String valorDefaultParametro;
    /**
     * A nullable Integer, so code that sorts by this order must handle links with no position set.
     */
    private Integer ordemParametro;
    /**
     * A Boolean wrapper that can be null, which is a third state besides true and false; unboxing
     * it when null throws NullPointerException.
     */
    private Boolean newLine;
    private String valorPermitido;
    
    public Long getId() {
        return id;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
    
    public Comandos getComando() {
        return comando;
    }
    
    public void setComando(Comandos comando) {
        this.comando = comando;
    }
    
    public Parametros getParametro() {
        return parametro;
    }
    
    public void setParametro(Parametros parametro) {
        this.parametro = parametro;
    }
    
    public Long getValorMinimoParametro() {
        return valorMinimoParametro;
    }
    
    public void setValorMinimoParametro(Long valorMinimoParametro) {
        this.valorMinimoParametro = valorMinimoParametro;
    }
    
    public Long getValorMaximoParametro() {
        return valorMaximoParametro;
    }
    
    public void setValorMaximoParametro(Long valorMaximoParametro) {
        this.valorMaximoParametro = valorMaximoParametro;
    }
    
    public String getValorDefaultParametro() {
        return valorDefaultParametro;
    }
    
    public void setValorDefaultParametro(String valorDefaultParametro) {
        this.valorDefaultParametro = valorDefaultParametro;
    }
    
    public Integer getOrdemParametro() {
        return ordemParametro;
    }
    
    public void setOrdemParametro(Integer ordemParametro) {
        this.ordemParametro = ordemParametro;
    }
    
    public Boolean getNewLine() {
        return newLine;
    }
    
    public void setNewLine(Boolean newLine) {
        this.newLine = newLine;
    }
    
    public String getValorPermitido() {
        return valorPermitido;
    }
    
    public void setValorPermitido(String valorPermitido) {
        this.valorPermitido = valorPermitido;
    }
    
    /**
     * Computes 31 * 1 + id.hashCode(), so id 5 gives 36 and a null id gives 31. It must stay
     * consistent with equals, which also compares only id.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        
        if (obj == null)
            return false;
        
        if (getClass() != obj.getClass())
            return false;
        
        ComandosParametros other = (ComandosParametros) obj;
        
        // Two instances that both have a null id are equal. Before ids are assigned, every unsaved
        // link therefore collapses into one entry in a HashSet.
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        
        return true;
    }
    
    /**
     * Nests the toString of comando and parametro, so the output grows with whatever those objects
     * print.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ComandosParametros [id=").append(id);
        builder.append(", comando=").append(comando);
        builder.append(", parametro=").append(parametro);
        builder.append(", valorMinimoParametro=").append(valorMinimoParametro);
        builder.append(", valorMaximoParametro=").append(valorMaximoParametro);
        builder.append(", valorDefaultParametro=").append(valorDefaultParametro);
        builder.append(", ordemParametro=").append(ordemParametro);
        builder.append(", newLine=").append(newLine);
        builder.append(", valorPermitido=").append(valorPermitido);
        builder.append("]");
        return builder.toString();
    }
}
