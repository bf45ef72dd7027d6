/*
 * Defines the request parameter names used when talking to the server as string constants, so
 * every call site spells each key the same way. Several constants share one value: SLIP_USER_NAME,
 * INVITE_USER_NAME and USER_NAME are all user_name, SLIP_AMOUNT and PAYMENT_AMOUNT are both
 * amount, and PROVIDER_TYPE and TRANSFER_TYPE are both type. Each is still a separate constant, so
 * editing one string leaves its twins unchanged.
 */
package com.dortetra.successlanka.API;

public class Keys {

    //Post Parameter Keys
    public static final String SLIP_REF = "ref";
    public static final String SLIP_BANK = "bank";
    public static final String SLIP_DATE = "slip_date";
    public static final String SLIP_AMOUNT = "amount";
    public static final String SLIP_USER_NAME = "user_name";
    public static final String SLIP_SUB_CHAT = "sub_chat";

    /**
     * Same value as SLIP_USER_NAME and USER_NAME. A request that uses this constant sends the
     * user_name key.
     */
    public static final String INVITE_USER_NAME = "user_name";

    public static final String USER_NAME = "user_name";
    public static final String PASS = "pass";
    public static final String USER = "user";

    public static final String PROVIDER_TYPE = "type";

    public static final String INVITE_FIRST_NAME = "first_name";
    public static final String INVITE_LAST_NAME = "last_name";

    public static final String PROFILE_WHATSAPP_NO = "whatsapp_no";
    public static final String PROFILE_EMAIL_ADDRESS = "email_address";
    public static final String PROFILE_USER_ID = "user_id";

    /**
     * The payment user key is user_a, not user_name. A payment request built with USER_NAME would
     * send a different key.
     */
    public static final String PAYMENT_USER = "user_a";
    public static final String PAYMENT_MOBILE = "mobile";
    public static final String PAYMENT_AMOUNT = "amount";
    public static final String PAYMENT_PROVIDER = "provider";
    public static final String PAYMENT_COMPANY = "company";

    /**
     * The transfer user key is user_k, which differs from both user_name and the payment key
     * user_a.
     */
    public static final String TRANSFER_USER_NAME = "user_k";
    public static final String TRANSFER_CASH = "cash";
    public static final String TRANSFER_TYPE = "type";

    /**
     * The bank detail keys use short server-side names such as accnumber and hname rather than the
     * constant names.
     */
    public static final String BANK_ACC_NO = "accnumber";
    public static final String BANK_HOLDER_NAME = "hname";
    public static final String BANK_NAME = "bname";
    public static final String BANK_BRANCH_NAME = "brname";

    public static final String COMPLAINT_ID = "id";

}
