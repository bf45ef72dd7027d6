/*
 * Holds the signed-in user as signInUser builds it from the server's answer and as AppConfig saves
 * and rebuilds it, field by field. userID and userID_No are two separate identifiers:
 * APIOperation's methods take a userID, while updateProfile names the user by ID number. Only
 * e-mail, WhatsApp number and fund code have setters, so the rest is fixed after construction.
 * Serializable, with only String fields.
 */
package com.dortetra.successlanka.Model;

import java.io.Serializable;

/**
 * The signed-in agent as the server returns it; saved by AppConfig and sent as an extra.
 */
public class User implements Serializable {
    private String userID;
    private String userID_No;
    private String fName;
    private String lName;
    private String nickName;
    private String nic;
    private String mobileNo;
    private String whatsappNo;
    private String email;
    private String autoFundCode;

    public User(String userID, String userID_No, String fName, String lName, String nickName, String nic, String mobileNo, String whatsappNo, String email, String autoFundCode) {
        this.userID = userID;
        this.userID_No = userID_No;
        this.fName = fName;
        this.lName = lName;
        this.nickName = nickName;
        this.nic = nic;
        this.mobileNo = mobileNo;
        this.whatsappNo = whatsappNo;
        this.email = email;
        this.autoFundCode = autoFundCode;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserID_No() {
        return userID_No;
    }

    public String getfName() {
        return fName;
    }

    public String getlName() {
        return lName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNic() {
        return nic;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getWhatsappNo() {
        return whatsappNo;
    }

    /**
     * Changes only this object; the saved copy in AppConfig keeps the old value until
     * saveUserConfig is called again.
     */
    public void setWhatsappNo(String whatsappNo) {
        this.whatsappNo = whatsappNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAutoFundCode() {
        return autoFundCode;
    }

    public void setAutoFundCode(String autoFundCode) {
        this.autoFundCode = autoFundCode;
    }
}
