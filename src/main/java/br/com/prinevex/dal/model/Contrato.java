/*
 * Describes a contract identified by its number. It links a manager, a vehicle, equipment and its
 * class, and a contract type, and it keeps dates as Calendar and two lazily created child lists.
 * Equality and hashing use only numero. The Timestamp overload of setIniVigencia lets rows from
 * java.sql be assigned directly, converting them to Calendar.
 */
package br.com.prinevex.dal.model;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Contrato {
    
    private Long numero;
    private Gerenciadora gerenciadora;
    private Veiculo veiculo;
    private Equipamento equipamento;
    private Classe equipamentoClasse;
    /**
     * The Calendar dates are stored by reference, so a caller that keeps and changes the Calendar
     * it passed in also changes this contract's date.
     */
    private Calendar iniVigencia;
    private TipoContrato tipoContrato;
    private Calendar dtInstalacao;
    private Calendar dtExpiraTestePortal;
    private Long codLocalInstalacao;
    
    private List<ContratoServico> contratoServicos;
    private List<ContratoTesteInstalacao> contratoTesteInstalacaos;
    
    public Contrato() {
    }
    
    /**
     * Sets only numero, which is enough for equals and hashCode, so an instance built this way can
     * serve as a lookup key for a full contract.
     */
    public Contrato(Long numero) {
        this.numero = numero;
    }
    
    public Long getNumero() {
        return numero;
    }
    
    public void setNumero(Long numero) {
        this.numero = numero;
    }
    
    public Gerenciadora getGerenciadora() {
        return gerenciadora;
    }
    
    public void setGerenciadora(Gerenciadora gerenciadora) {
        this.gerenciadora = gerenciadora;
    }
    
    public Equipamento getEquipamento() {
        return equipamento;
    }
    
    public void setEquipamento(Equipamento equipamento) {
        this.equipamento = equipamento;
    }
    
    public Veiculo getVeiculo() {
        return veiculo;
    }
    
    public void setVeiculo(Veiculo veiculo) {
        this.veiculo = veiculo;
    }
    
    public Classe getEquipamentoClasse() {
        return equipamentoClasse;
    }
    
    public void setEquipamentoClasse(Classe equipamentoClasse) {
        this.equipamentoClasse = equipamentoClasse;
    }
    
    public Calendar getIniVigencia() {
        return iniVigencia;
    }
    
    public void setIniVigencia(Calendar iniVigencia) {
        this.iniVigencia = iniVigencia;
    }
    
    /**
     * A null Timestamp returns early and keeps the current start date, while the Calendar overload
     * stores null. Because both parameter types are references, a bare setIniVigencia(null) does
     * not compile as ambiguous, and the caller must cast to choose one.
     */
    public void setIniVigencia(Timestamp iniVigencia) {
        if (iniVigencia == null) {
            return;
        }
        
        // Copies the instant in milliseconds into a Calendar with the default time zone and
        // locale. The moment in time is kept, but the time zone is not.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(iniVigencia.getTime());
        this.iniVigencia = c;
    }
    
    public TipoContrato getTipoContrato() {
        return tipoContrato;
    }
    
    public void setTipoContrato(TipoContrato tipoContrato) {
        this.tipoContrato = tipoContrato;
    }
    
    public Calendar getDtInstalacao() {
        return dtInstalacao;
    }
    
    public void setDtInstalacao(Calendar dtInstalacao) {
        this.dtInstalacao = dtInstalacao;
    }
    
    public Calendar getDtExpiraTestePortal() {
        return dtExpiraTestePortal;
    }
    
    public void setDtExpiraTestePortal(Calendar dtExpiraTestePortal) {
        this.dtExpiraTestePortal = dtExpiraTestePortal;
    }
    
    public List<ContratoServico> getContratoServicos() {
        // Never returns null: the first call on an unset list installs an empty ArrayList and
        // returns that same list, so elements added through the getter are kept.
        return contratoServicos == null ? (contratoServicos = new ArrayList<ContratoServico>()) : contratoServicos;
    }
    
    /**
     * Accepts null, which the next getter call replaces with a new empty list.
     */
    public void setContratoServicos(List<ContratoServico> contratoServicos) {
        this.contratoServicos = contratoServicos;
    }
    
    public List<ContratoTesteInstalacao> getContratoTesteInstalacaos() {
        return contratoTesteInstalacaos == null ? (contratoTesteInstalacaos = new ArrayList<ContratoTesteInstalacao>()) : contratoTesteInstalacaos;
    }
    
    public void setContratoTesteInstalacaos(List<ContratoTesteInstalacao> contratoTesteInstalacaos) {
        this.contratoTesteInstalacaos = contratoTesteInstalacaos;
    }
    
    public Long getCodLocalInstalacao() {
        return codLocalInstalacao;
    }
    
    public void setCodLocalInstalacao(Long codLocalInstalacao) {
        this.codLocalInstalacao = codLocalInstalacao;
    }
    
    /**
     * Hash is 31 plus numero's hash, so numero 10 gives 41 and a null numero gives 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((numero == null) ? 0 : numero.hashCode());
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
        
        Contrato other = (Contrato) obj;
        
        // Two contracts without a number are equal to each other, which matters in hash-based
        // collections before numbers are assigned.
        if (numero == null) {
            if (other.numero != null)
                return false;
        } else if (!numero.equals(other.numero))
            return false;
        
        return true;
    }
    
    /**
     * Omits codLocalInstalacao and both child lists. Dates print through getTime() as Date values,
     * or as null when unset.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Contrato [numero=").append(numero);
        builder.append(", gerenciadora=").append(gerenciadora);
        builder.append(", veiculo=").append(veiculo);
        builder.append(", equipamento=").append(equipamento);
        builder.append(", equipamentoClasse=").append(equipamentoClasse);
        builder.append(", iniVigencia=").append(iniVigencia == null ? null : iniVigencia.getTime());
        builder.append(", tipoContrato=").append(tipoContrato);
        builder.append(", dtInstalacao=").append(dtInstalacao == null ? null : dtInstalacao.getTime());
        builder.append(", dtExpiraTestePortal=").append(dtExpiraTestePortal == null ? null : dtExpiraTestePortal.getTime());
        builder.append("]");
        return builder.toString();
    }
}
