package com.dortetra.successlanka.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dortetra.successlanka.Model.BankAccountInfo;
import com.dortetra.successlanka.Model.BankInfo;
import com.dortetra.successlanka.Model.BranchInfo;
import com.dortetra.successlanka.Model.Invite;
import com.dortetra.successlanka.Model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountApiTest extends ApiTestBase {

    @Test
    public void signInChecksThePasswordAndProfileUpdateIsKept() throws Exception {
        User user = call(cb -> api.signInUser("agent01", "pass1234", cb)).get("onUserSignInSuccessful");
        assertEquals("SL1001", user.getUserID());
        assertEquals("1001", user.getUserID_No());
        assertEquals("Nimal", user.getfName());
        assertEquals("94771234567", user.getWhatsappNo());
        assertEquals("AF1001", user.getAutoFundCode());

        assertEquals("Invalid user name or password.",
                call(cb -> api.signInUser("agent01", "wrong", cb)).failure());

        assertTrue(call(cb -> api.updateProfile("1001", "new@mail.example", "779998887", cb)).got.containsKey("onUpdateProfileSuccess"));
        assertEquals("Enter a valid e-mail address.",
                call(cb -> api.updateProfile("1001", "not-an-email", "779998887", cb)).failure());
        user = call(cb -> api.signInUser("agent01", "pass1234", cb)).get("onUserSignInSuccessful");
        assertEquals("new@mail.example", user.getEmail());
        assertEquals("94779998887", user.getWhatsappNo());

        assertEquals("AF1002", call(cb -> api.getFundReferralCode("SL1002", cb)).get("onFundReferralCodeReceived"));
    }

    @Test
    public void balanceReportsBothCallbacksWithTheSubscription() throws Exception {
        Results active = call(cb -> api.getAppBalance("SL1001", cb));
        assertEquals(5000.0, active.<Double>get("onAppBalanceLoaded"), 0.001);
        assertEquals(true, active.get("onAppBalanceLoaded2", 1));
        Results expired = call(cb -> api.getAppBalance("SL1002", cb));
        assertEquals(150.0, expired.<Double>get("onAppBalanceLoaded2"), 0.001);
        assertEquals(false, expired.get("onAppBalanceLoaded2", 1));

        assertEquals("User not found.", call(cb -> api.getAppBalance("NOBODY", cb)).failure());
    }

    @Test
    public void bankListAndAccountDetails() throws Exception {
        Results list = call(cb -> api.getBankList(cb));
        List<BankInfo> banks = list.get("onBankListLoaded", 0);
        List<BranchInfo> branches = list.get("onBankListLoaded", 1);
        assertEquals("Bank of Ceylon", banks.get(0).getBankName());
        assertEquals("7010", banks.get(0).getBankCode());
        assertEquals("Kandy", branches.get(1).getBranchName());
        assertEquals("7010", branches.get(1).getBankCode());

        assertEquals("Kandy", call(cb -> api.getBankAccountDetails("SL1002", cb))
                .<BankAccountInfo>get("onBankAccountDetailsLoaded").getBranchName());
        Results none = call(cb -> api.getBankAccountDetails("SL1001", cb));
        assertTrue(none.got.containsKey("onBankAccountDetailsLoaded"));
        assertNull(none.get("onBankAccountDetailsLoaded"));

        assertEquals("Unknown bank or branch.",
                call(cb -> api.addBankAccountDetails("SL1001", "N Perera", "1234567", "7010", "014", cb)).failure());
        BankAccountInfo saved = call(cb -> api.addBankAccountDetails("SL1001", "N Perera", "1234567", "7278", "014", cb))
                .get("onBankDetailsUpdateSuccessful", 1);
        assertEquals("Sampath Bank", saved.getBankName());
        BankAccountInfo loaded = call(cb -> api.getBankAccountDetails("SL1001", cb)).get("onBankAccountDetailsLoaded");
        assertEquals("Galle", loaded.getBranchName());
        assertEquals("1234567", loaded.getAccountNo());
        assertEquals("N Perera", loaded.getHolderName());
    }

    @Test
    public void invitesMakeACodeAndAnEntry() throws Exception {
        String code = call(cb -> api.sendInvite("SL1001", "Ruwan", "Jayasinghe", cb)).get("onInviteGenerated");
        assertEquals(8, code.length());
        Results log = call(cb -> api.getInviteLog("SL1001", cb));
        List<Invite> invites = log.get("onInvitesLoaded", 0);
        assertEquals(2, invites.size());
        assertEquals("Ruwan", invites.get(0).getFirstName());
        assertEquals("881112223V", invites.get(1).getNIC());
        assertTrue(log.<String>get("onInvitesLoaded", 1).endsWith("/SL1001"));
        assertNull(log.get("onInvitesLoaded", 2));

        Results expired = call(cb -> api.getInviteLog("SL1002", cb));
        assertNull(expired.get("onInvitesLoaded", 1));
        assertFalse(expired.<String>get("onInvitesLoaded", 2).isEmpty());
        assertEquals("First and last name are required.", call(cb -> api.sendInvite("SL1001", " ", "X", cb)).failure());
    }

    @Test
    public void unreachableServerReportsAFailure() throws Exception {
        System.setProperty(APIOperation.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        assertTrue(call(cb -> api.getAppBalance("SL1001", cb)).failure().startsWith("Could not connect"));
    }
}
