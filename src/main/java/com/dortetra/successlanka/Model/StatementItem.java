/*
 * Holds one statement line from getAllStatements: the date and claim status as the server's text,
 * the amount as a Double. Fields are set only by the constructor, and the date is not parsed,
 * unlike the other history items.
 */
package com.dortetra.successlanka.Model;

/**
 * A back-office statement line: a commission earned or a withdrawal.
 */
public class StatementItem {
    private String date;
    private String description;
    private Double amount;
    private String claimStatus;

    public StatementItem(String date, String description, Double amount, String claimStatus) {
        this.date = date;
        this.description = description;
        this.amount = amount;
        this.claimStatus = claimStatus;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public Double getAmount() {
        return amount;
    }

    public String getClaimStatus() {
        return claimStatus;
    }
}
