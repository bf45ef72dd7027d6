/*
 * Steps Activity_AppIntro through its pages with the Next/Finish and Prev buttons. After each step
 * it checks the ViewPager page, the button texts and visibility, the enlarged dot, and the intro
 * status stored in AppConfig. Only Finish on the last page sets that status and starts the sign-in
 * screen; paging back and forth leaves it false.
 */
package com.dortetra.successlanka.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dortetra.successlanka.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The three intro pages, their dots and buttons; Finish records the intro and opens sign-in. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest extends AppTestBase {

    @Test
    public void nextToTheEndThenFinishOpensSignIn() {
        Activity_AppIntro intro = start(Activity_AppIntro.class);
        Button next = intro.findViewById(R.id.btnNextFinish);
        // Two Next clicks reach the third page, where the same button reads Finish.
        next.performClick();
        next.performClick();
        assertEquals("Finish", next.getText().toString());
        assertTrue(texts(intro.getWindow().getDecorView()).contains("Invite Friends"));

        next.performClick();
        assertTrue(appConfig.getIntroStatus());
        assertTrue(intro.isFinishing());
        // The intent the intro started is used to build the sign-in screen, so the test follows
        // the real navigation.
        Activity_SignIn signIn = start(Activity_SignIn.class, shadowOf(intro).getNextStartedActivity());
        assertTrue(signIn.findViewById(R.id.btnSignIn).isShown());
    }

    @Test
    public void pagesMoveTheDotAndTheButtons() {
        Activity_AppIntro intro = start(Activity_AppIntro.class);
        ViewPager pager = intro.findViewById(R.id.viewPagerIntro);
        Button next = intro.findViewById(R.id.btnNextFinish);
        Button prev = intro.findViewById(R.id.btnPrev);
        assertEquals(View.INVISIBLE, prev.getVisibility());
        assertBigDot(intro, 0);

        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertBigDot(intro, 1);
        assertEquals(View.VISIBLE, prev.getVisibility());
        assertEquals("Prev", prev.getText().toString());
        assertEquals("Next", next.getText().toString());

        next.performClick();
        assertBigDot(intro, 2);
        prev.performClick();
        prev.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertBigDot(intro, 0);
        assertEquals(View.INVISIBLE, prev.getVisibility());
        assertFalse(prev.isEnabled());
        assertEquals("Next", next.getText().toString());
        // Paging alone never records the intro as seen.
        assertFalse(appConfig.getIntroStatus());
    }

    /**
     * A dot counts as big when its text size is larger than at least one of the other two. For
     * position 1, dot 1 is larger than dot 0, so it passes. Dots 0 and 2 are the same small size
     * and larger than neither, so they fail. Exactly 3 dots are required.
     */
    private static void assertBigDot(Activity_AppIntro intro, int position) {
        ViewGroup dots = intro.findViewById(R.id.linearDots);
        assertEquals(3, dots.getChildCount());
        for (int i = 0; i < 3; i++) {
            float size = ((TextView) dots.getChildAt(i)).getTextSize();
            assertEquals("dot " + i, i == position, size > ((TextView) dots.getChildAt((i + 1) % 3)).getTextSize()
                    || size > ((TextView) dots.getChildAt((i + 2) % 3)).getTextSize());
        }
    }
}
