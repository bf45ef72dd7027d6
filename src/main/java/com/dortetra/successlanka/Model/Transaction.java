/*
 * Holds one row of getTransactionLog, filled by the constructor and read through getters only.
 * Both amount and netAmount come from the server; nothing here works one out from the other. The
 * date is parsed from the server's text, complainRef is an empty string when the answer has none,
 * and the other fields are required. Serializable, with only serializable field types.
 */
package com.dortetra.successlanka.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * A payment made from the app balance, with its status and complaint (inquiry) state.
 */
public class Transaction implements Serializable {
    private String transactionID;
    private String transactionRef;
    private String type;
    private String phoneNo;
    private Double amount;
    private Double netAmount;
    private Date date;
    private String status;
    private String inquiryStatus;
    /**
     * Empty string, not null, when no complaint reference was returned.
     */
    private String complainRef;

    public Transaction(String transactionID, String transactionRef, String type, String phoneNo, Double amount, Double netAmount, Date date, String status, String inquiryStatus, String complainRef) {
        this.transactionID = transactionID;
        this.transactionRef = transactionRef;
        this.type = type;
        this.phoneNo = phoneNo;
        this.amount = amount;
        this.netAmount = netAmount;
        this.date = date;
        this.status = status;
        this.inquiryStatus = inquiryStatus;
        this.complainRef = complainRef;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getTransactionRef() {
        return transactionRef;
    }

    public String getType() {
        return type;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public Date getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getInquiryStatus() {
        return inquiryStatus;
    }

    public String getComplainRef() {
        return complainRef;
    }
}
