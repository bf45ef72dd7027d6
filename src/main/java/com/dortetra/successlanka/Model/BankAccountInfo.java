/*
 * Holds one bank account's holder name, number, bank and branch, set only by the constructor since
 * there are no setters. APIOperation builds it from the server's account object, and AppConfig
 * writes its four getters to preferences and rebuilds it from them.
 */
package com.dortetra.successlanka.Model;

/**
 * The bank account that back-office transfers are paid into.
 */
public class BankAccountInfo {
    private String holderName;
    private String accountNo;
    private String bankName;
    private String branchName;

    public BankAccountInfo(String holderName, String accountNo, String bankName, String branchName) {
        this.holderName = holderName;
        this.accountNo = accountNo;
        this.bankName = bankName;
        this.branchName = branchName;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchName() {
        return branchName;
    }
}
