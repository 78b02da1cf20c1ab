/*
 * Records one history entry for a contract term, with the contract, the user and optionally an
 * installer, a test name, a serial number, an odometer reading, an observation or extra text.
 * Several constructors cover different combinations of these values, and any field a constructor
 * does not take stays null until its setter is called. The class has no equals or hashCode, so two
 * entries compare by identity.
 */
package br.com.prinevex.dal.model;

/**
 * Classe responsavel por representar todos os históricos de Termos.
 *
 */
public class HistoricoTermo {
    
    private Contrato contrato;
    private Usuario usuario;
    private Instalador instalador;
    private String observacao;
    private String nomeTeste;
    private String nroSerie;
    /**
     * Kept as text even though one constructor takes a Long, so a reading set through setOdometro
     * is not checked to be numeric.
     */
    private String odometro;
    private String extra;
    
    public HistoricoTermo() {
    }
    
    public HistoricoTermo(Contrato contrato, Usuario usuario, Instalador instalador) {
        this.contrato = contrato;
        this.usuario = usuario;
        this.instalador = instalador;
    }
    
    public HistoricoTermo(Contrato contrato, Usuario usuario) {
        this.contrato = contrato;
        this.usuario = usuario;
    }
    
    /**
     * Takes the serial number before the user and the test name after it. The five-argument
     * constructor uses a different order, so arguments cannot be reordered safely between the two.
     */
    public HistoricoTermo(Contrato contrato, String nroSerie, Usuario usuario, String nomeTeste) {
        this.contrato = contrato;
        this.nroSerie = nroSerie;
        this.usuario = usuario;
        this.nomeTeste = nomeTeste;
    }
    
    public HistoricoTermo(Contrato contrato, String nrSerie, String nomeTeste, Usuario usuario, Long odometro) {
        this.contrato = contrato;
        this.nroSerie = nrSerie;
        this.nomeTeste = nomeTeste;
        this.usuario = usuario;
        // A Long argument binds to String.valueOf(Object), so 12345L becomes "12345" and a null
        // odometro becomes the text null rather than a null field.
        this.odometro = String.valueOf(odometro);
    }
    
    /**
     * Shares its first two parameter types with the installer constructor, so a call with a bare
     * null as the third argument is ambiguous and needs a cast.
     */
    public HistoricoTermo(Contrato contrato, Usuario usuario, String extra) {
        this.contrato = contrato;
        this.usuario = usuario;
        this.extra = extra;
    }
    
    public Contrato getContrato() {
        return contrato;
    }
    
    public void setContrato(Contrato contrato) {
        this.contrato = contrato;
    }
    
    public Usuario getUsuario() {
        return usuario;
    }
    
    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }
    
    public String getObservacao() {
        return observacao;
    }
    
    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }
    
    public Instalador getInstalador() {
        return instalador;
    }
    
    public void setInstalador(Instalador instalador) {
        this.instalador = instalador;
    }
    
    public String getNomeTeste() {
        return nomeTeste;
    }
    
    public void setNomeTeste(String nomeTeste) {
        this.nomeTeste = nomeTeste;
    }
    
    public String getNroSerie() {
        return nroSerie;
    }
    
    public void setNroSerie(String nroSerie) {
        this.nroSerie = nroSerie;
    }
    
    public String getOdometro() {
        return odometro;
    }
    
    public void setOdometro(String odometro) {
        this.odometro = odometro;
    }
    
    public String getExtra() {
        return extra;
    }
    
    public void setExtra(String extra) {
        this.extra = extra;
    }
    
    /**
     * Prints only the contract, user, observation and installer. nomeTeste, nroSerie, odometro and
     * extra are left out, so two entries can look identical in logs while holding different data.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HistoricoTermo [contrato=").append(contrato);
        builder.append(", usuario=").append(usuario);
        builder.append(", observacao=").append(observacao);
        builder.append(", instalador=").append(instalador);
        builder.append("]");
        return builder.toString();
    }
}
