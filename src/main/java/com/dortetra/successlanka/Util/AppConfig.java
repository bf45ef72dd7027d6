/*
 * Stores the app's settings as flat keys in one private preferences file, in three groups, user,
 * PIN and bank account, each with a flag key written together with its values in one edit.
 * getUserConfig and getBankDetails check their flag first and return null without it. Writes use
 * apply, which updates the in-memory values at once and saves to disk later. Signing out removes
 * all three groups and keeps only the intro flag.
 */
package com.dortetra.successlanka.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortetra.successlanka.Model.BankAccountInfo;
import com.dortetra.successlanka.Model.User;

/**
 * The app's saved settings, kept in SharedPreferences: the signed-in user, the intro flag, the
 * PIN asked for at start and the user's bank account details.
 */
public class AppConfig {

    /**
     * Every AppConfig opens the file by this name, so instances made from different Contexts read
     * and write the same values.
     */
    private static final String PREFS_NAME = "SUCCESS_LANKA_CONFIG";

    /**
     * Gate for the user group: getUserConfig returns null while it is unset, whatever the other
     * user keys hold.
     */
    private static final String KEY_USER_LOGGED = "user_logged";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_ID_NO = "user_id_no";
    private static final String KEY_USER_FIRST_NAME = "user_first_name";
    private static final String KEY_USER_LAST_NAME = "user_last_name";
    private static final String KEY_USER_NICK_NAME = "user_nick_name";
    private static final String KEY_USER_NIC = "user_nic";
    private static final String KEY_USER_MOBILE_NO = "user_mobile_no";
    private static final String KEY_USER_WHATSAPP_NO = "user_whatsapp_no";
    private static final String KEY_USER_EMAIL = "user_email";
    private static final String KEY_USER_AUTO_FUND_CODE = "user_auto_fund_code";

    /**
     * Kept on sign-out, unlike every key below.
     */
    private static final String KEY_INTRO_SHOWN = "intro_shown";

    /**
     * Flag and PIN are written and removed together by enablePinOnStart and disablePinOnStart.
     */
    private static final String KEY_PIN_ON_START = "pin_on_start";
    private static final String KEY_PIN_CODE = "pin_code";

    /**
     * Gate for the bank group, set by saveBankDetails; getBankDetails returns null without it.
     */
    private static final String KEY_BANK_SAVED = "bank_saved";
    private static final String KEY_BANK_HOLDER_NAME = "bank_holder_name";
    private static final String KEY_BANK_ACCOUNT_NO = "bank_account_no";
    private static final String KEY_BANK_NAME = "bank_name";
    private static final String KEY_BANK_BRANCH_NAME = "bank_branch_name";

    private final SharedPreferences preferences;

    public AppConfig(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves (or replaces) the signed-in user; the user then counts as logged in.
     */
    public void saveUserConfig(User user) {
        // One edit writes the flag with all ten fields, so readers see the whole user once apply
        // returns; a null field is stored as absent and read back as null.
        preferences.edit()
                .putBoolean(KEY_USER_LOGGED, true)
                .putString(KEY_USER_ID, user.getUserID())
                .putString(KEY_USER_ID_NO, user.getUserID_No())
                .putString(KEY_USER_FIRST_NAME, user.getfName())
                .putString(KEY_USER_LAST_NAME, user.getlName())
                .putString(KEY_USER_NICK_NAME, user.getNickName())
                .putString(KEY_USER_NIC, user.getNic())
                .putString(KEY_USER_MOBILE_NO, user.getMobileNo())
                .putString(KEY_USER_WHATSAPP_NO, user.getWhatsappNo())
                .putString(KEY_USER_EMAIL, user.getEmail())
                .putString(KEY_USER_AUTO_FUND_CODE, user.getAutoFundCode())
                .apply();
    }

    /**
     * The saved user, or null when no user is saved.
     */
    public User getUserConfig() {
        // Only the flag is checked; a field missing from the file comes back as null in the User.
        if (!getUserLogged()) {
            return null;
        }
        return new User(
                preferences.getString(KEY_USER_ID, null),
                preferences.getString(KEY_USER_ID_NO, null),
                preferences.getString(KEY_USER_FIRST_NAME, null),
                preferences.getString(KEY_USER_LAST_NAME, null),
                preferences.getString(KEY_USER_NICK_NAME, null),
                preferences.getString(KEY_USER_NIC, null),
                preferences.getString(KEY_USER_MOBILE_NO, null),
                preferences.getString(KEY_USER_WHATSAPP_NO, null),
                preferences.getString(KEY_USER_EMAIL, null),
                preferences.getString(KEY_USER_AUTO_FUND_CODE, null));
    }

    /**
     * False until saveUserConfig runs, and false again after clearUserConfig.
     */
    public boolean getUserLogged() {
        return preferences.getBoolean(KEY_USER_LOGGED, false);
    }

    /**
     * Signs the user out: removes the user and what belongs to them (the PIN and the bank
     * details). The intro flag stays.
     */
    public void clearUserConfig() {
        // Removes all three flags with their values in one edit, so a half-cleared state is never
        // seen.
        preferences.edit()
                .remove(KEY_USER_LOGGED)
                .remove(KEY_USER_ID)
                .remove(KEY_USER_ID_NO)
                .remove(KEY_USER_FIRST_NAME)
                .remove(KEY_USER_LAST_NAME)
                .remove(KEY_USER_NICK_NAME)
                .remove(KEY_USER_NIC)
                .remove(KEY_USER_MOBILE_NO)
                .remove(KEY_USER_WHATSAPP_NO)
                .remove(KEY_USER_EMAIL)
                .remove(KEY_USER_AUTO_FUND_CODE)
                .remove(KEY_PIN_ON_START)
                .remove(KEY_PIN_CODE)
                .remove(KEY_BANK_SAVED)
                .remove(KEY_BANK_HOLDER_NAME)
                .remove(KEY_BANK_ACCOUNT_NO)
                .remove(KEY_BANK_NAME)
                .remove(KEY_BANK_BRANCH_NAME)
                .apply();
    }

    /**
     * Marks the intro as seen (true), so it is not shown again.
     */
    public void setIntroStatus(boolean shown) {
        // Passing false resets the mark, and getIntroStatus then returns false as on a fresh
        // install.
        preferences.edit().putBoolean(KEY_INTRO_SHOWN, shown).apply();
    }

    public boolean getIntroStatus() {
        // False until setIntroStatus(true) is called; sign-out does not reset it.
        return preferences.getBoolean(KEY_INTRO_SHOWN, false);
    }

    /**
     * Keeps the PIN and asks for it at every start.
     */
    public void enablePinOnStart(String pin) {
        // Sets the flag and stores the PIN as given, replacing any earlier PIN.
        preferences.edit()
                .putBoolean(KEY_PIN_ON_START, true)
                .putString(KEY_PIN_CODE, pin)
                .apply();
    }

    /**
     * Removes the PIN with the flag, so getPinCode returns null afterwards.
     */
    public void disablePinOnStart() {
        preferences.edit()
                .remove(KEY_PIN_ON_START)
                .remove(KEY_PIN_CODE)
                .apply();
    }

    public boolean getPinStatusOnStart() {
        // True only between enablePinOnStart and the next disablePinOnStart or sign-out.
        return preferences.getBoolean(KEY_PIN_ON_START, false);
    }

    /**
     * The saved PIN, or null when none is set.
     */
    public String getPinCode() {
        // Reads the PIN key directly without checking the flag; this class only writes and removes
        // the two together.
        return preferences.getString(KEY_PIN_CODE, null);
    }

    public void saveBankDetails(BankAccountInfo bankAccountInfo) {
        // Sets the flag with the four values in one edit; a later save replaces them, and the
        // object passed must not be null.
        preferences.edit()
                .putBoolean(KEY_BANK_SAVED, true)
                .putString(KEY_BANK_HOLDER_NAME, bankAccountInfo.getHolderName())
                .putString(KEY_BANK_ACCOUNT_NO, bankAccountInfo.getAccountNo())
                .putString(KEY_BANK_NAME, bankAccountInfo.getBankName())
                .putString(KEY_BANK_BRANCH_NAME, bankAccountInfo.getBranchName())
                .apply();
    }

    /**
     * The saved bank account, or null when none is saved.
     */
    public BankAccountInfo getBankDetails() {
        // Same gate as getUserConfig: the four fields are read only when a save has happened since
        // the last sign-out.
        if (!preferences.getBoolean(KEY_BANK_SAVED, false)) {
            return null;
        }
        return new BankAccountInfo(
                preferences.getString(KEY_BANK_HOLDER_NAME, null),
                preferences.getString(KEY_BANK_ACCOUNT_NO, null),
                preferences.getString(KEY_BANK_NAME, null),
                preferences.getString(KEY_BANK_BRANCH_NAME, null));
    }
}
