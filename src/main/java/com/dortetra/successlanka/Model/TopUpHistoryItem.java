/*
 * Holds one top-up row from getTopUpLog, with the date already parsed to a Date and the type kept
 * as the server's text; there are no setters.
 */
package com.dortetra.successlanka.Model;

import java.util.Date;

/**
 * A past top-up of the app balance.
 */
public class TopUpHistoryItem {
    private Date date;
    private Double amount;
    private String type;

    public TopUpHistoryItem(Date date, Double amount, String type) {
        this.date = date;
        this.amount = amount;
        this.type = type;
    }

    public Date getDate() {
        return date;
    }

    public Double getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
