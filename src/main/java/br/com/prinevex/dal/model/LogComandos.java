/*
 * Records when a command log entry was executed and excluded, and whether it expired, keyed by id.
 * Each date has two setters: the Calendar one stores its argument as is, and the Timestamp one
 * converts it and ignores null. Equality and hashing depend only on id.
 */
package br.com.prinevex.dal.model;

import java.sql.Timestamp;
import java.util.Calendar;

public class LogComandos {
    
    private Long id;
    private Calendar dtExclusao;
    private Calendar dtExecucao;
    /**
     * A nullable Boolean, so an entry can be neither expired nor unexpired, and unboxing it while
     * null throws.
     */
    private Boolean expirado;
    
    public Long getId() {
        return id;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
    
    public Calendar getDtExclusao() {
        return dtExclusao;
    }
    
    public void setDtExclusao(Calendar dtExclusao) {
        this.dtExclusao = dtExclusao;
    }
    
    public Calendar getDtExecucao() {
        return dtExecucao;
    }
    
    public void setDtExecucao(Calendar dtExecucao) {
        this.dtExecucao = dtExecucao;
    }
    
    public Boolean getExpirado() {
        return expirado;
    }
    
    public void setExpirado(Boolean expirado) {
        this.expirado = expirado;
    }
    
    /**
     * A null Timestamp leaves the stored execution date unchanged, unlike the Calendar overload,
     * which would clear it. A bare null argument is ambiguous between the two, so a caller must
     * cast.
     */
    public void setDtExecucao(Timestamp timestamp) {
        if (timestamp == null)
            return;
        
        // Builds a new Calendar in the default time zone that holds the same millisecond instant,
        // so later changes to the Timestamp do not reach this object.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp.getTime());
        this.dtExecucao = c;
    }
    
    public void setDtExclusao(Timestamp timestamp) {
        if (timestamp == null)
            return;
        
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp.getTime());
        this.dtExclusao = c;
    }
    
    /**
     * Returns 31 plus id's hash, so id 7 gives 38 and a null id gives 31, which matches equals
     * comparing only id.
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
        
        LogComandos other = (LogComandos) obj;
        
        // Two entries with null ids are equal, so unsaved entries collide in sets and maps.
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        
        return true;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LogComandos [id=").append(id);
        builder.append(", dtExclusao=").append(dtExclusao == null ? null : dtExclusao.getTime());
        builder.append(", dtExecucao=").append(dtExecucao == null ? null : dtExecucao.getTime());
        builder.append(", expirado=").append(expirado);
        builder.append("]");
        return builder.toString();
    }
}
