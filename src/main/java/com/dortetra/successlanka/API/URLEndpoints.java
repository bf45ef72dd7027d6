/*
 * Holds the absolute URL of every server script the app calls, one constant per action, as plain
 * strings. All of them sit under the same host and directory, but each is written out in full with
 * no shared base constant. Moving the server therefore means editing every line here. Call sites
 * pick a URL by action and pair it with parameter names from Keys.
 */
package com.dortetra.successlanka.API;

public class URLEndpoints {

    /**
     * The constant name says referral code, but the URL points at the auto fund code script. Keep
     * the name as it stands when searching for call sites.
     */
    public static final String fundReferralCode = "https://www.paynest.example/app/api/get_auto_fund_code.php";
    public static final String sendInvite = "https://www.paynest.example/app/api/send_invite.php";
    public static final String getInvites = "https://www.paynest.example/app/api/get_invites.php";
    public static final String getAllStatements = "https://www.paynest.example/app/api/get_all_statements.php";
    public static final String getAllBanks = "https://www.paynest.example/app/api/get_all_banks.php";
    public static final String getUploadedSlips = "https://www.paynest.example/app/api/get_uploaded_slips.php";
    public static final String uploadBankSlip = "https://www.paynest.example/app/api/add_slip_data.php";
    public static final String getBankDetails = "https://www.paynest.example/app/api/get_bank_details.php";
    public static final String getProviderDetails = "https://www.paynest.example/app/api/get_provider_details.php";
    public static final String getTopUpLog = "https://www.paynest.example/app/api/get_topup_log.php";
    public static final String getReloadCommissions = "https://www.paynest.example/app/api/get_reload_commission.php";
    public static final String updateProfile = "https://www.paynest.example/app/api/update_profile.php";
    /**
     * getBalance and getBalanceSummary, further down, are separate scripts. Changing one leaves
     * the other's response untouched.
     */
    public static final String getBalance = "https://www.paynest.example/app/api/get_balance.php";
    public static final String userSignIn = "https://www.paynest.example/app/api/sign_in.php";
    /**
     * Prepaid, postpaid and utility recharges each have their own script. The caller must pick the
     * URL that matches the kind of payment.
     */
    public static final String rechargePrepaid = "https://www.paynest.example/app/api/recharge_prepaid.php";
    public static final String rechargePostPaid = "https://www.paynest.example/app/api/recharge_postpaid.php";
    public static final String rechargeUtility = "https://www.paynest.example/app/api/recharge_utility.php";
    public static final String transferCash = "https://www.paynest.example/app/api/transfer_cash.php";
    public static final String getTransactions = "https://www.paynest.example/app/api/get_transactions.php";
    public static final String addBankDetails = "https://www.paynest.example/app/api/add_bank_details.php";
    public static final String addComplaint = "https://www.paynest.example/app/api/add_complaint.php";
    public static final String getBalanceSummary = "https://www.paynest.example/app/api/get_balance_summary.php";


}
