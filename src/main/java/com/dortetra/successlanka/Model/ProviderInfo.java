/*
 * Holds a provider's name, code and commission as a mutable value object with plain getters and
 * setters.
 */
package com.dortetra.successlanka.Model;

public class ProviderInfo {
    private String providerName;
    /**
     * This is a boxed Double, so the commission can be null when none is supplied.
     */
    private Double commission;
    private String providerCode;

    public ProviderInfo(String providerName, Double commission, String providerCode) {
        this.providerName = providerName;
        this.commission = commission;
        this.providerCode = providerCode;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public Double getCommission() {
        return commission;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }


}
