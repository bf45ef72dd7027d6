package com.dortetra.successlanka.Util;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Input checks for the forms. A null or empty value is never valid.
 */
public class Validator {

    // digits with an optional decimal part, e.g. "1500" or "1500.50"
    private static final Pattern DECIMAL = Pattern.compile("\\d+(\\.\\d+)?");
    // digits only, leading zeros kept (account and mobile numbers), e.g. "0771234567"
    private static final Pattern DIGITS = Pattern.compile("\\d+");
    // letters, with single spaces, dots, hyphens or apostrophes between them, e.g. "A. B. Perera"
    private static final Pattern NAME = Pattern.compile("\\p{L}+([ .'-]+\\p{L}+)*\\.?");
    // a mobile number without its 94 country code and leading 0, e.g. "771234567"
    private static final Pattern PHONE = Pattern.compile("\\d{9}");
    // letters and digits, may be split by '/' or '-', e.g. "POL-2020/118"
    private static final Pattern POLICY_NO = Pattern.compile("[A-Za-z0-9]+([/-][A-Za-z0-9]+)*");

    private Validator() {
    }

    /**
     * isAmount true: a money value above zero, digits with an optional decimal part (it is then
     * read with Double.parseDouble). isAmount false: a number made of digits only (account,
     * mobile or reference numbers), leading zeros allowed.
     */
    public static boolean isValidAmount(String value, boolean isAmount) {
        if (value == null) {
            return false;
        }
        if (!isAmount) {
            return DIGITS.matcher(value).matches();
        }
        return DECIMAL.matcher(value).matches() && Double.parseDouble(value) > 0;
    }

    public static boolean isValidName(String name) {
        return name != null && NAME.matcher(name.trim()).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * withCountryCode false: the 9 digits after the leading 0, e.g. "771234567" (the caller adds
     * the 94 itself); true: the same digits after "94", e.g. "94771234567".
     */
    public static boolean isValidPhone(String phone, boolean withCountryCode) {
        if (phone == null) {
            return false;
        }
        if (withCountryCode) {
            return phone.startsWith("94") && PHONE.matcher(phone.substring(2)).matches();
        }
        return PHONE.matcher(phone).matches();
    }

    public static boolean isValidPolicyNo(String policyNo) {
        return policyNo != null && POLICY_NO.matcher(policyNo).matches();
    }
}
