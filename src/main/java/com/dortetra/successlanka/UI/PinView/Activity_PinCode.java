/*
 * Shows a PIN pad in a mode chosen by intent extras. With PIN_SET_MODE the pad takes a new PIN,
 * which onSuccess stores through appConfig.enablePinOnStart before closing. With PIN_CHECK_MODE
 * the pad is given the stored PIN, a correct entry starts the NEXT_INTENT extra and closes this
 * screen, and a wrong entry only shows a toast.
 */
package com.dortetra.successlanka.UI.PinView;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.syletra.pinview.PasscodeView;
import com.dortetra.successlanka.UI.BaseActivity;
import com.dortetra.successlanka.databinding.ActivityPinCodeBinding;

public class Activity_PinCode extends BaseActivity {

    private ActivityPinCodeBinding binding;
    private Intent nextIntent;
    /**
     * Decides what onSuccess does; it stays false unless PIN_CHECK_MODE is true, so any launch
     * without that extra stores the entered PIN.
     */
    private boolean isCheckMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPinCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupResources();
        setListeners();
    }

    private void setListeners() {
        binding.passcodeView.setListener(new PasscodeView.PasscodeViewListener() {
            @Override
            public void onFail(String wrongPin) {
                if (isCheckMode) {
                    Toast.makeText(Activity_PinCode.this, "Invalid PIN", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(String correctPin) {

                // In check mode with no NEXT_INTENT extra, a correct PIN does nothing and the
                // screen stays open.
                if (isCheckMode && nextIntent != null) {
                    //start next activity
                    startActivity(nextIntent);
                    finish();
                } else if (!isCheckMode) {
                    appConfig.enablePinOnStart(correctPin);
                    Toast.makeText(Activity_PinCode.this, "PIN Code Enabled", Toast.LENGTH_LONG).show();
                    // If we are in pin set/change mode we just finish the activity
                    finish();
                }

            }
        });
    }

    private void setupResources() {

        if (getIntent().getBooleanExtra("PIN_SET_MODE", false)) {
            //set passcode mode
            binding.passcodeView.setPasscodeType(PasscodeView.TYPE_SET_PASSCODE);
        }

        // This runs after the set-mode check, so if both extras are true, check mode wins: it
        // overrides set mode and isCheckMode becomes true.
        if (getIntent().getBooleanExtra("PIN_CHECK_MODE", false)) {
            // The view checks entries against this stored PIN in check mode.
            binding.passcodeView.setLocalPasscode(appConfig.getPinCode());
            //check passcode mode
            binding.passcodeView.setPasscodeType(PasscodeView.TYPE_CHECK_PASSCODE);
            isCheckMode = true;
            nextIntent = getIntent().getParcelableExtra("NEXT_INTENT");
        }
    }
}
