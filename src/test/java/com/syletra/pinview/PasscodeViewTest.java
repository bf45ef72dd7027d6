/*
 * Exercises PasscodeView by clicking its keypad buttons, found by their labels. Each listener
 * callback is recorded as a string in events, so a test can compare the whole sequence at once.
 * JUnit builds a new instance for each test, so setUp gives every test a fresh view and listener,
 * and events starts empty.
 */
package com.syletra.pinview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PasscodeViewTest {

    private PasscodeView view;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PasscodeView(activity);
        view.setListener(new PasscodeView.PasscodeViewListener() {
            @Override
            public void onFail(String wrongPin) {
                events.add("fail " + wrongPin);
            }

            @Override
            public void onSuccess(String correctPin) {
                events.add("success " + correctPin);
            }
        });
    }

    @Test
    public void setModeNeedsTheSamePinTwice() {
        // In type 0 the first entry of a PIN gives no callback and the second decides. 1234 twice
        // reports success 1234; then 5678 followed by 5679 reports fail with the second entry.
        view.setPasscodeType(0);
        type("1234");
        assertEquals(0, events.size());
        type("1234");
        type("5678");
        type("5679");
        assertEquals(List.of("success 1234", "fail 5679"), events);
    }

    @Test
    public void checkModeComparesWithTheLocalPasscode() {
        view.setLocalPasscode("2580");
        view.setPasscodeType(1);
        // Typing 2, 5, 9, delete, 8, 0 leaves 2580, which matches the local passcode and succeeds;
        // 1111 then fails.
        type("259<80"); // '<' is the delete key
        type("1111");
        assertEquals(List.of("success 2580", "fail 1111"), events);
    }

    private void type(String keys) {
        for (char key : keys.toCharArray()) {
            // The delete key is looked up by the U+232B erase-to-the-left symbol; any other
            // character is looked up by its own label.
            findKey(view, key == '<' ? "\u232B" : String.valueOf(key)).performClick();
        }
    }

    /**
     * Depth-first search for the first Button whose label equals the text. It returns null when no
     * key matches, and the performClick on that null throws a NullPointerException that fails the
     * test.
     */
    private static Button findKey(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findKey(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
