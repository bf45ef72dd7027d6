/*
 * Lets a signed-in user invite someone by first and last name: the invite button validates both
 * names, then sends the request through the shared API operation with this activity as the
 * callback. On success the returned code is stored, shown as a join link in a panel that slides in
 * from the bottom, and can be shared through the system share sheet; on failure an error banner
 * appears. The progress banner opened before the request is closed in both callbacks. A missing
 * stored user sends the app to sign-in and closes this task's activities.
 */
package com.dortetra.successlanka.UI.Invites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.UI.Activity_SignIn;
import com.dortetra.successlanka.UI.BaseActivity;
import com.dortetra.successlanka.Util.Validator;
import com.dortetra.successlanka.databinding.ActivityInviteFriendBinding;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_InviteFriend extends BaseActivity implements APIOperation.OnAPIResultCallback {
    private ActivityInviteFriendBinding binding;

    User user;
    /**
     * Empty until onInviteGenerated runs; the copy button treats an empty code as not yet
     * generated.
     */
    String inviteCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInviteFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupResources();
        setListeners();
    }

    private void setListeners() {
        binding.btnBack.setOnClickListener(view -> {
            finish();
        });

        // The first name is checked before the last, so each tap marks at most one invalid field
        // and sends no request.
        binding.btnInvite.setOnClickListener(view -> {
            if (!Validator.isValidName(binding.txtFirstName.getText().toString())) {
                binding.txtFirstName.setError("Enter a valid First Name.");
                return;
            }
            if (!Validator.isValidName(binding.txtLastName.getText().toString())) {
                binding.txtLastName.setError("Enter a valid Last Name.");
                return;
            }
            sendInvite();
        });

        binding.btnCopyInvite.setOnClickListener(view -> {
            if (inviteCode.length() == 0) {
                Toast.makeText(this, "Could not find invite link.", Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "https://www.invite-portal.example/join/" + inviteCode);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, null));
        });
    }

    private void sendInvite() {
        if (!isConnected()) {
            displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
            return;
        }
        // Exceptions while starting the request are printed and reported to Crashlytics rather
        // than shown to the user.
        try {
            if (user.getUserID() == null) {
                Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, Activity_SignIn.class));
                Bungee.fade(this);
                finishAffinity();
                return;
            }
            displayProgress(this);
            // Hides the panel from an earlier invite so an old code is not on screen while the new
            // request runs.
            binding.containerInviteInfo.setVisibility(View.INVISIBLE);
            apiOperation.sendInvite(user.getUserID(), binding.txtFirstName.getText().toString(),
                    binding.txtLastName.getText().toString(), this);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * finishAffinity does not stop onCreate, so setListeners still runs after the redirect to
     * sign-in.
     */
    private void setupResources() {
        binding.containerInviteInfo.setVisibility(View.INVISIBLE);
        user = appConfig.getUserConfig();
        if (user == null || user.getUserID() == null) {
            Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, Activity_SignIn.class));
            Bungee.fade(this);
            finishAffinity();
        }
    }

    /**
     * Called by APIOperation once the invite is created; the panel was hidden during the request,
     * so it is made visible before the entry animation starts.
     */
    @Override
    public void onInviteGenerated(String code) {
        hideAlerts();
        inviteCode = code;
        binding.containerInviteInfo.setVisibility(View.VISIBLE);
        binding.txtInviteCode.setText("https://www.invite-portal.example/join/" + code);
        binding.containerInviteInfo.startAnimation(animEnterFromBottom);
    }

    @Override
    public void onOperationFailed(String msg) {
        hideAlerts();
        displayAlert(this, AlertType.ERROR, "Operation Failed", msg);
    }
}
