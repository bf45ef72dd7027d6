/*
 * Shows the PIN-on-start setting as a switch whose starting state comes from the app config.
 * Turning the switch off disables the PIN at once. Turning it on stores nothing here and opens the
 * PIN screen in set mode instead.
 */
package com.dortetra.successlanka.UI.Settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dortetra.successlanka.UI.BaseActivity;
import com.dortetra.successlanka.UI.PinView.Activity_PinCode;
import com.dortetra.successlanka.databinding.ActivitySettingsBinding;

public class Activity_Settings extends BaseActivity {
    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Resources are set up before listeners, so setting the switch's initial state cannot fire
        // the change listener and so cannot disable the PIN or open the PIN screen.
        setupResources();
        setListeners();
    }

    private void setListeners() {
        this.binding.btnBack.setOnClickListener(view -> finish());
        this.binding.switchPin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                this.appConfig.disablePinOnStart();
                Toast.makeText(this, "PIN Code Disabled", Toast.LENGTH_LONG).show();
            } else {
                startActivity(new Intent(this, Activity_PinCode.class).putExtra("PIN_SET_MODE", true));
            }
        });
    }

    private void setupResources() {
        this.binding.switchPin.setChecked(appConfig.getPinStatusOnStart());
    }
}
