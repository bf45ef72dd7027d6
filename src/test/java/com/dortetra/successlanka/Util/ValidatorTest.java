/*
 * Pins down the Validator rules by example under Robolectric. With true, isValidAmount needs text
 * that parses as a number above zero; with false, it needs digits only. Names reject digits and
 * blanks. Phones with false accept the nine-digit form but not the ten-digit one with a leading 0.
 * Policy numbers reject empty text and spaces.
 */
package com.dortetra.successlanka.Util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidatorTest {

    @Test
    public void amountsAreParsableAndPositive() {
        assertTrue(Validator.isValidAmount("1500.50", true));
        assertTrue(Validator.isValidAmount("100", true));
        // Zero fails even though it parses, so the true flag demands a strictly positive value.
        assertFalse(Validator.isValidAmount("0", true));
        assertFalse(Validator.isValidAmount("12a", true));
        assertFalse(Validator.isValidAmount("", true));
    }

    @Test
    public void numbersAreDigitsOnly() {
        // With false a leading 0 passes but a decimal point fails, so only digit characters count
        // here, not the numeric value.
        assertTrue(Validator.isValidAmount("0771234567", false));
        assertFalse(Validator.isValidAmount("12.5", false));
        assertFalse(Validator.isValidAmount("", false));
    }

    @Test
    public void namesEmailsPhonesAndPolicyNumbers() {
        assertTrue(Validator.isValidName("A. B. Perera"));
        assertFalse(Validator.isValidName("John3"));
        assertFalse(Validator.isValidName(" "));

        assertTrue(Validator.isValidEmail("agent@mail.example"));
        assertFalse(Validator.isValidEmail("agent@"));

        assertTrue(Validator.isValidPhone("771234567", false));
        assertFalse(Validator.isValidPhone("0771234567", false));

        assertTrue(Validator.isValidPolicyNo("POL-2020/118"));
        assertFalse(Validator.isValidPolicyNo(""));
        assertFalse(Validator.isValidPolicyNo("12 34"));
    }
}
