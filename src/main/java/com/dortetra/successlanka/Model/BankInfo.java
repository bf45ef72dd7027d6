package com.dortetra.successlanka.Model;

/**
 * A bank in the cached bank list: its display name and its code.
 */
public class BankInfo {
    /**
     * bankCode is the value that BranchInfo.getBankCode refers to.
     */
    private String bankName;
    private String bankCode;

    public BankInfo(String bankName, String bankCode) {
        this.bankName = bankName;
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }
}
