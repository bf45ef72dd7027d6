package com.syletra.pinview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A PIN pad: a prompt, one CircleView dot per digit typed and a numeric keypad (0-9 and delete),
 * all built in code. Type 0 sets a PIN (typed, then typed again; onSuccess when both match, else
 * onFail and it starts over); type 1 checks the typed PIN against the local passcode.
 */
public class PasscodeView extends LinearLayout {

    public interface PasscodeViewListener {
        void onFail(String wrongPin);

        void onSuccess(String correctPin);
    }

    private static final int PASSCODE_LENGTH = 4;
    public static final int TYPE_SET_PASSCODE = 0;
    public static final int TYPE_CHECK_PASSCODE = 1;
    private static final int DOT_EMPTY = Color.parseColor("#BDBDBD");
    private static final int DOT_FILLED = Color.parseColor("#212121");
    private static final String DELETE = "\u232B";

    private final StringBuilder input = new StringBuilder();
    private final CircleView[] dots = new CircleView[PASSCODE_LENGTH];
    private TextView txtPrompt;

    private int passcodeType = TYPE_SET_PASSCODE;
    private String localPasscode;
    // in set mode, the PIN typed first, waiting for its confirmation
    private String firstPasscode;
    private PasscodeViewListener listener;

    public PasscodeView(Context context) {
        super(context);
        init();
    }

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        txtPrompt = new TextView(getContext());
        txtPrompt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txtPrompt.setGravity(Gravity.CENTER);
        addView(txtPrompt, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout dotsRow = new LinearLayout(getContext());
        dotsRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < PASSCODE_LENGTH; i++) {
            dots[i] = new CircleView(getContext());
            LayoutParams params = new LayoutParams(dp(16), dp(16));
            params.setMargins(dp(8), dp(16), dp(8), dp(24));
            dotsRow.addView(dots[i], params);
        }
        addView(dotsRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        String[][] keys = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE}};
        for (String[] rowKeys : keys) {
            LinearLayout row = new LinearLayout(getContext());
            for (String key : rowKeys) {
                View keyView;
                if (key.isEmpty()) {
                    keyView = new View(getContext());
                } else {
                    Button button = new Button(getContext());
                    button.setText(key);
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    if (DELETE.equals(key)) {
                        button.setContentDescription("Delete");
                        button.setOnClickListener(v -> deleteDigit());
                    } else {
                        button.setOnClickListener(v -> addDigit(key.charAt(0)));
                    }
                    keyView = button;
                }
                row.addView(keyView, new LayoutParams(0, dp(64), 1f));
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    /**
     * 0: set a new PIN (typed twice); 1: check against the local passcode.
     */
    public void setPasscodeType(int passcodeType) {
        this.passcodeType = passcodeType;
        firstPasscode = null;
        input.setLength(0);
        refresh();
    }

    public void setLocalPasscode(String localPasscode) {
        this.localPasscode = localPasscode;
    }

    public void setListener(PasscodeViewListener listener) {
        this.listener = listener;
    }

    private void addDigit(char digit) {
        if (input.length() >= PASSCODE_LENGTH) {
            return;
        }
        input.append(digit);
        refresh();
        if (input.length() == PASSCODE_LENGTH) {
            String pin = input.toString();
            input.setLength(0);
            onPasscodeTyped(pin);
            refresh();
        }
    }

    private void deleteDigit() {
        if (input.length() > 0) {
            input.deleteCharAt(input.length() - 1);
            refresh();
        }
    }

    private void onPasscodeTyped(String pin) {
        if (passcodeType == TYPE_CHECK_PASSCODE) {
            report(pin.equals(localPasscode), pin);
        } else if (firstPasscode == null) {
            firstPasscode = pin;
        } else {
            String first = firstPasscode;
            firstPasscode = null;
            report(first.equals(pin), pin);
        }
    }

    private void report(boolean success, String pin) {
        if (listener == null) {
            return;
        }
        if (success) {
            listener.onSuccess(pin);
        } else {
            listener.onFail(pin);
        }
    }

    private void refresh() {
        for (int i = 0; i < PASSCODE_LENGTH; i++) {
            dots[i].setColor(i < input.length() ? DOT_FILLED : DOT_EMPTY);
        }
        if (passcodeType == TYPE_CHECK_PASSCODE) {
            txtPrompt.setText("Enter your PIN");
        } else if (firstPasscode == null) {
            txtPrompt.setText("Enter a new PIN");
        } else {
            txtPrompt.setText("Confirm the new PIN");
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
