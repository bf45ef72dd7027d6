/*
 * Checks that AppConfig values round-trip. Values saved through one instance must be read back by
 * a new instance on the same application. Disabling the PIN removes its code. Clearing the user
 * also drops the bank details and the login state, while the intro flag is kept.
 */
package com.dortetra.successlanka.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dortetra.successlanka.Model.BankAccountInfo;
import com.dortetra.successlanka.Model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void keepsAndClearsUserPinIntroAndBankDetails() {
        AppConfig config = new AppConfig(RuntimeEnvironment.getApplication());
        // A fresh application starts with no saved user, so the logged-in flag is false.
        assertNull(config.getUserConfig());
        assertFalse(config.getUserLogged());

        // The last argument is the auto fund code, passed as null, and it must read back as null.
        config.saveUserConfig(new User("U1", "ID-1", "Nimal", "Perera", "nimal", "901234567V",
                "0771234567", "94771234567", "nimal@mail.example", null));
        config.setIntroStatus(true);
        config.enablePinOnStart("2580");
        config.saveBankDetails(new BankAccountInfo("N Perera", "123456", "Bank of Ceylon", "Kandy"));

        // read back through a new instance, as the next screen does
        AppConfig next = new AppConfig(RuntimeEnvironment.getApplication());
        User user = next.getUserConfig();
        assertTrue(next.getUserLogged());
        assertEquals("U1", user.getUserID());
        assertEquals("ID-1", user.getUserID_No());
        assertEquals("Perera", user.getlName());
        assertEquals("94771234567", user.getWhatsappNo());
        assertNull(user.getAutoFundCode());
        assertTrue(next.getIntroStatus());
        assertTrue(next.getPinStatusOnStart());
        assertEquals("2580", next.getPinCode());
        assertEquals("Kandy", next.getBankDetails().getBranchName());
        assertEquals("123456", next.getBankDetails().getAccountNo());

        // Disabling the PIN clears the stored code as well as the flag.
        next.disablePinOnStart();
        assertFalse(next.getPinStatusOnStart());
        assertNull(next.getPinCode());

        // Clearing the user also removes the bank details, while the intro flag survives.
        next.clearUserConfig();
        assertNull(next.getUserConfig());
        assertFalse(next.getUserLogged());
        assertNull(next.getBankDetails());
        assertTrue(next.getIntroStatus());
    }
}
