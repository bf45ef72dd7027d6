package com.dortetra.successlanka.Model;

/**
 * A bank branch: its display name, its code and the code of the bank it belongs to.
 */
public class BranchInfo {
    private String branchName;
    private String branchCode;
    /**
     * Links the branch to the BankInfo with the same code. Filter by it to list one bank's
     * branches.
     */
    private String bankCode;

    public BranchInfo(String branchName, String branchCode, String bankCode) {
        this.branchName = branchName;
        this.branchCode = branchCode;
        this.bankCode = bankCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBankCode() {
        return bankCode;
    }
}
