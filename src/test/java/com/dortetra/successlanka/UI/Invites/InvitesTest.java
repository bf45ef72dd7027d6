/*
 * Covers the invite screens against the local API server: Activity_Invites, opened from the main
 * menu, and Activity_InviteFriend. For an account with a referral code, the invite log loads and
 * the invitation link is shared as plain text through a chooser. For agent02 the server's reason
 * is shown, and offline a refresh prompt appears instead. The friend screen validates both names
 * before sending, then shows and shares the join link the server returned. The shared helper
 * unwraps the chooser intent each share starts and asserts its action and type.
 */
package com.dortetra.successlanka.UI.Invites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.Activity_MainMenu;
import com.dortetra.successlanka.UI.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InvitesTest extends AppTestBase {

    /**
     * Prefix of every join link: the invite log appends the user's referral code to it, and a sent
     * invite appends an 8-character code.
     */
    private static final String LINK = "https://www.invite-portal.example/join/";

    @Test
    public void mainMenuOpensTheInviteLogWhoseLinkIsShared() {
        signIn("agent01", "pass1234");
        Activity_MainMenu menu = start(Activity_MainMenu.class);
        menu.findViewById(R.id.btnInvite).performClick();
        // The invites screen is built from the intent the menu button actually started.
        Activity invites = start(Activity_Invites.class, shadowOf(menu).getNextStartedActivity());

        assertTrue(waitUntil(() -> texts(invites.findViewById(R.id.listInvites)).contains("Sunil Fernando")));
        assertEquals(LINK + "SL1001", text(invites, R.id.txtInvitationLink));
        invites.findViewById(R.id.btnCopyLink).performClick();
        // Copy starts a chooser whose text is the same link shown on screen.
        assertEquals(LINK + "SL1001", shared(invites));

        // a refresh offline empties the log on screen too
        assertEquals(0, rowsAfterOfflineRefresh(invites, R.id.listInvites));
    }

    /**
     * agent02's log comes back without a link. Copy then shows the server's explanation and starts
     * no activity.
     */
    @Test
    public void withoutALinkCopyShowsTheServersReasonOrTheRefreshPrompt() {
        signIn("agent02", "secret99");
        Activity invites = start(Activity_Invites.class);
        assertTrue(waitUntil(() -> !texts(decor(invites)).contains("Please wait")));
        invites.findViewById(R.id.btnCopyLink).performClick();
        assertTrue(texts(decor(invites)).contains("Your subscription has expired. Renew it to invite friends."));
        assertNull(shadowOf(invites).getNextStartedActivity());

        // offline no log is asked for, so there is neither a link nor a reason
        goOffline();
        // Started after goOffline, so the screen shows the connection message and never asks for
        // the log.
        Activity offline = start(Activity_Invites.class);
        assertTrue(texts(decor(offline)).contains("An available internet connection is required!"));
        offline.findViewById(R.id.btnCopyLink).performClick();
        assertTrue(texts(decor(offline)).contains("Could not generate invitation link please refresh!"));
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    @Test
    public void inviteFriendChecksNamesAndSharesTheJoinLinkOfTheSentInvite() {
        signIn("agent01", "pass1234");
        Activity friend = start(Activity_InviteFriend.class);
        EditText first = friend.findViewById(R.id.txtFirstName);
        EditText last = friend.findViewById(R.id.txtLastName);

        // Before any invite is sent there is no link to copy, so only a toast appears.
        friend.findViewById(R.id.btnCopyInvite).performClick();
        assertEquals("Could not find invite link.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(friend).getNextStartedActivity());

        friend.findViewById(R.id.btnInvite).performClick();
        assertEquals("Enter a valid First Name.", first.getError());
        first.setText("Ruwan");
        // A first name alone is not enough: the last name "K2" is refused, and the invite info
        // stays hidden.
        last.setText("K2");
        friend.findViewById(R.id.btnInvite).performClick();
        assertEquals("Enter a valid Last Name.", last.getError());
        assertFalse(friend.findViewById(R.id.container_invite_info).isShown());

        last.setText("Jayasuriya");
        friend.findViewById(R.id.btnInvite).performClick();
        assertTrue(waitUntil(() -> friend.findViewById(R.id.container_invite_info).isShown()));
        String link = text(friend, R.id.txtInviteCode);
        // The dots in the prefix are escaped so they match literally. The code that follows must
        // be 8 characters from A-Z and 2-9.
        assertTrue(link, link.matches(LINK.replace(".", "\\.") + "[A-Z2-9]{8}"));
        friend.findViewById(R.id.btnCopyInvite).performClick();
        assertEquals(link, shared(friend));
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the ACTION_SEND the activity offered through the chooser. */
    private static String shared(Activity activity) {
        // getNextStartedActivity removes the intent it returns from Robolectric's record, so each
        // share is read once.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
