/*
 * Holds one invite row as APIOperation.getInviteLog reads it: six strings, all required in the
 * answer and set only by the constructor. The registration date stays as the server's text, unlike
 * the Date fields of Transaction and SlipUploadItem.
 */
package com.dortetra.successlanka.Model;

/**
 * A friend invited by the user; NIC, nickname and contact number are known once they joined.
 */
public class Invite {
    private String firstName;
    private String lastName;
    private String regDate;
    private String nickName;
    private String NIC;
    private String contactNo;

    public Invite(String firstName, String lastName, String regDate, String nickName, String NIC, String contactNo) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.regDate = regDate;
        this.nickName = nickName;
        this.NIC = NIC;
        this.contactNo = contactNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Returned as the server's text; callers format it themselves.
     */
    public String getRegDate() {
        return regDate;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNIC() {
        return NIC;
    }

    public String getContactNo() {
        return contactNo;
    }
}
