/*
 * Sign-in screen that checks the user name and password fields, then sends them to
 * apiOperation.signInUser with this activity as the callback. On success the returned User is
 * stored and the main menu replaces this screen; on failure an error alert shows the message.
 */
package com.dortetra.successlanka.UI;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.databinding.ActivitySignInBinding;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_SignIn extends BaseActivity implements APIOperation.OnAPIResultCallback {

    ActivitySignInBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupResources();
        setListeners();
    }

    private void setListeners() {

        binding.btnSignIn.setOnClickListener(view -> {

            // The checks run in order (user name, password, connection) and stop at the first
            // failure, so no request is sent with an empty field or while offline.
            if (binding.txtUserName.getText().toString().length() < 1) {
                binding.txtUserName.setError("Enter a valid User Name.");
                return;
            }

            if (binding.txtPassword.getText().toString().length() == 0) {
                binding.txtPassword.setError("Enter a valid Password.");
                return;
            }

            binding.textSignIn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            if (!isConnected()) {
                displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
                return;
            }

            try {
                // The progress alert shown here is dismissed by hideAlerts in both
                // onUserSignInSuccessful and onOperationFailed.
                displayProgress(this);
                apiOperation.signInUser(binding.txtUserName.getText().toString(), binding.txtPassword.getText().toString(), this);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });

    }

    private void setupResources() {

    }

    @Override
    public void onUserSignInSuccessful(User user) {
        hideAlerts();

        //save the user info
        appConfig.saveUserConfig(user);

        //open the main menu
        startActivity(new Intent(this, Activity_MainMenu.class));
        Bungee.fade(this);
        // Finishing removes sign-in from the back stack, so Back from the main menu does not
        // return here.
        finish();
    }

    @Override
    public void onOperationFailed(String error) {
        hideAlerts();
        displayAlert(this, AlertType.ERROR, "Sign-in Failed", error);
    }
}
