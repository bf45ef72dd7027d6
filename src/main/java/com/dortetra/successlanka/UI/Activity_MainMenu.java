/*
 * Main screen shown after sign-in, which greets the saved user, shows the app balance and opens
 * every other feature. onCreate loads the stored User and registers the listeners, and the balance
 * is then fetched on each onResume and on each pull-to-refresh through apiOperation, with this
 * activity as the callback. The result arrives in onAppBalanceLoaded, which either shows the
 * balance or, when the subscription is inactive, clears the saved session and returns to sign-in.
 * A failed request ends in onOperationFailed, which shows the error.
 */
package com.dortetra.successlanka.UI;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syletra.animdialog.AnimDialog;
import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.Invites.Activity_Invites;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Finance;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Insurance;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Internet;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Landline;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Other;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Postpaid;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Prepaid;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_Services;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_TV;
import com.dortetra.successlanka.UI.Payments.Activity_Payment_UtilityBill;
import com.dortetra.successlanka.UI.Payments.Activity_Payments_MobileCash;
import com.dortetra.successlanka.UI.Profile.Activity_Profile;
import com.dortetra.successlanka.UI.SlipUpload.Activity_Slip_Upload;
import com.dortetra.successlanka.UI.TopUp.Activity_view_TopUpHistory;
import com.dortetra.successlanka.UI.Transactions.Activity_View_Transactions;
import com.dortetra.successlanka.databinding.ActivityMainMenuBinding;

import java.util.Calendar;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_MainMenu extends BaseActivity implements APIOperation.OnAPIResultCallback {

    /**
     * View binding created in onCreate before setupResources or setListeners touch any view.
     */
    ActivityMainMenuBinding binding;

    Calendar calendar;
    /**
     * Read once from appConfig in setupResources; refreshUI takes the user ID from it for each
     * balance request.
     */
    User user;

    /**
     * Loaded once in setupResources and replayed on the balance container after each successful
     * balance load.
     */
    Animation appBalanceAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs before setListeners so the user, greeting and animation are set before any listener
        // or onResume needs them; it may instead redirect to sign-in when no user is saved.
        setupResources();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again on each return from a screen opened here, so the
        // balance reloads every time this screen comes back to the front.
        refreshUI();
    }

    private void setListeners() {

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, because refreshUI shows its own progress
                // alert while the request runs.
                binding.swipeRefresh.setRefreshing(false);
                refreshUI();
            }
        });

        // Each navigation listener below follows one pattern: start one screen, then apply
        // Bungee's fade transition. This activity is not finished, so Back returns here and
        // onResume refreshes the balance.
        binding.btnInvite.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Invites.class));
            Bungee.fade(this);
        });

        binding.imgProfile.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Profile.class));
            Bungee.fade(this);
        });

        binding.btnBackOffice.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_BackOffice.class));
            Bungee.fade(this);
        });

        binding.btnTopUpNow.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_TopUpNow.class));
            Bungee.fade(this);
        });

        binding.containerTransactions.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_View_Transactions.class));
            Bungee.fade(this);
        });

        binding.containerTopupHistory.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_view_TopUpHistory.class));
            Bungee.fade(this);
        });

        binding.containerChat.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Slip_Upload.class));
            Bungee.fade(this);
        });

        binding.btnPrepaid.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Payment_Prepaid.class));
            Bungee.fade(this);
        });

        binding.btnPostPaid.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Payment_Postpaid.class));
            Bungee.fade(this);
        });

        binding.btnLandLine.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Payment_Landline.class));
            Bungee.fade(this);
        });

        binding.btnInternet.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Payment_Internet.class));
            Bungee.fade(this);
        });

        binding.btnTV.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Payment_TV.class));
            Bungee.fade(this);
        });

        binding.btnInsurance.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Payment_Insurance.class));
            Bungee.fade(this);
        });

        binding.btnElectricity.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Payment_UtilityBill.class));
            Bungee.fade(this);
        });

        binding.btnMobileCash.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Payments_MobileCash.class));
            Bungee.fade(this);
        });

        binding.btnFinance.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Payment_Finance.class));
            Bungee.fade(this);
        });

        binding.btnServices.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Payment_Services.class));
            Bungee.fade(this);
        });

        binding.btnOther.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Payment_Other.class));
            Bungee.fade(this);
        });

    }

    private void setupResources() {
        appBalanceAnimation = AnimationUtils.loadAnimation(this, R.anim.shrink_enter);

        calendar = Calendar.getInstance();

        // Only the AM/PM half of the day is checked: 11:59 gives "Morning," and 12:00 or later
        // gives "Evening,".
        if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
            binding.txtGreeting.setText("Morning,");
        } else {
            binding.txtGreeting.setText("Evening,");
        }

        user = appConfig.getUserConfig();
        // Without a saved user, the code sends the user to sign-in and finishAffinity removes this
        // task's activities, so Back cannot reach this screen.
        if (user == null) {
            Toast.makeText(this, "User Session not found, Please Sign in", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, Activity_SignIn.class));
            Bungee.fade(this);
            finishAffinity();
            return;
        }

        // Only the first name is checked; a null last name is still formatted by %s and shows as
        // the text "null".
        if (user.getfName() != null) {
            binding.txtUserName.setText(String.format(Locale.US, "%s %s", user.getfName(), user.getlName()));
        }

        binding.containerBottom.startAnimation(animEnterFromBottom);
    }

    private void refreshUI() {

        // When offline, the code shows the network-lost alert and sends no request, so the shown
        // balance stays as it was.
        if (!isConnected()) {
            displayNetworkLost(this);
            return;
        }

        try {
            // Same redirect as in setupResources, for a saved user whose ID is missing.
            if (user.getUserID() == null) {
                Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, Activity_SignIn.class));
                Bungee.fade(this);
                finishAffinity();
                return;
            }

            // The progress alert shown here is dismissed by hideAlerts at the start of both
            // onAppBalanceLoaded and onOperationFailed.
            displayProgress(this);
            apiOperation.getAppBalance(user.getUserID(), this);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while starting the request is printed and reported to Crashlytics, and
            // the screen stays as it is.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onAppBalanceLoaded(Double balance, boolean subscriptionActive) {
        hideAlerts();

        // With an inactive subscription the balance is never displayed. The dialog's Ok button
        // clears the stored user config and restarts at sign-in with finishAffinity, so the old
        // session cannot be reused from the back stack.
        if (!subscriptionActive) {
            new AnimDialog(this).createAnimatedSingleDialog()
                    .setTextGravity(Gravity.CENTER)
                    .setAnimation("denied.json")
                    .setBackgroundColor(R.color.white)
                    .setButton1BackgroundColor(R.color.green_light)
                    .setTitle("Renewal Required")
                    .setTitleColor(R.color.gray)
                    .setContentColor(R.color.gray)
                    .setContent("Your subscription has being expired. Please visit www.portal.example to renew your subscription")
                    .setButton1("Ok", R.color.white, false, dialog -> {
                        dialog.dismiss();

                        appConfig.clearUserConfig();

                        startActivity(new Intent(this, Activity_SignIn.class));
                        finishAffinity();
                    }).show();
            return;
        }

        // Locale.US fixes a dot decimal separator with two places, e.g. 1234.5 becomes "1234.50".
        binding.txtBalance.setText(String.format(Locale.US, "%.2f", balance));
        binding.containerAppBalance.startAnimation(appBalanceAnimation);
    }

    @Override
    public void onOperationFailed(String error) {
        hideAlerts();
        displayAlert(this, AlertType.ERROR, "Operation Failed", error);
    }
}
