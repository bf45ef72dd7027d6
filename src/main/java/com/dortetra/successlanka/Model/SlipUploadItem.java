/*
 * Holds one uploaded slip as getSlipUploadLog reads it, set only by the constructor. The date is
 * parsed from the server's text, comment is an empty string and imageURL null when the answer
 * lacks them, and status stays a string code. Being Serializable, it can go through Java
 * serialization, and its Date and Double fields are serializable too.
 */
package com.dortetra.successlanka.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * An uploaded bank slip; status "0" pending, "2" accepted, "3" rejected.
 */
public class SlipUploadItem implements Serializable {
    private String bankName;
    private Double amount;
    private String order_slipNo;
    private Date date;
    private String status;
    private String comment;
    private String imageURL;

    public SlipUploadItem(String bankName, Double amount, String order_slipNo, Date date, String status, String comment, String imageURL) {
        this.bankName = bankName;
        this.amount = amount;
        this.order_slipNo = order_slipNo;
        this.date = date;
        this.status = status;
        this.comment = comment;
        this.imageURL = imageURL;
    }

    public String getBankName() {
        return bankName;
    }

    public Double getAmount() {
        return amount;
    }

    public String getOrder_slipNo() {
        return order_slipNo;
    }

    public Date getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getComment() {
        return comment;
    }

    public String getImageURL() {
        return imageURL;
    }
}
