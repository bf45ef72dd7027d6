/*
 * Top-up screen that previews a 2.9% service charge as an amount is typed, then sends the user to
 * an external payment page in a browser. setupResources loads the saved user, builds the
 * confirmation dialog and requests the user's fund referral code, which onFundReferralCodeReceived
 * saves back into the stored User and displays. The top-up button checks the amount and
 * connection, and openPaymentPage draws a random order ID and checks the user fields before
 * showing the dialog. The dialog's button builds the payment URL from orderID, netAmount,
 * enteredAmount and the user fields, opens it and finishes this screen.
 */
package com.dortetra.successlanka.UI;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syletra.animdialog.AnimDialog;
import com.squareup.picasso.Picasso;
import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.SlipUpload.Activity_Slip_Upload;
import com.dortetra.successlanka.Util.Validator;
import com.dortetra.successlanka.databinding.ActivityTopUpNowBinding;

import java.util.Locale;
import java.util.Random;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_TopUpNow extends BaseActivity implements APIOperation.OnAPIResultCallback {

    private ActivityTopUpNowBinding binding;
    private AnimDialog paymentInfoDialog;

    /**
     * Last parsed amount from the amount field; sent as the pre-charge amount in the payment URL.
     */
    private Double enteredAmount = 0.00;
    /**
     * Replaced with a fresh random six-digit ID on every openPaymentPage call before the dialog
     * can use it.
     */
    private String orderID = "215245";
    /**
     * Amount including the 2.9% charge; openPaymentPage refuses values of zero or less.
     */
    private Double netAmount = 0.00;

    private User user;

    private Random randomGenerator;

    private String TAG = "Activity_TopUpNow";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTopUpNowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupResources();
        setListeners();
    }


    private void setListeners() {

        binding.btnBack.setOnClickListener(view -> finish());

        binding.txtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    if (s.toString().equals("")) {
                        binding.txtServiceCharges.setText("00.00 LKR");
                        binding.txtTotalAmount.setText("00.00 LKR");
                        return;
                    }

                    // A value that cannot be parsed throws here and is caught below, so
                    // enteredAmount and netAmount keep their previous values.
                    enteredAmount = Double.parseDouble(s.toString());

                    // amount plus 2.9% service charge
                    netAmount = enteredAmount * 1.029;

                    // For 1000 entered, the charge is 1000 × 0.029 = 29.00 and the total is 1000 ×
                    // 1.029 = 1029.00 LKR.
                    binding.txtServiceCharges.setText(String.format(Locale.US, "%.2f LKR", enteredAmount * 0.029));
                    binding.txtTotalAmount.setText(String.format(Locale.US, "%.2f LKR", netAmount));

                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnTopUpNow.setOnClickListener(view -> {

            // The amount field is checked again on click, since the watcher only updates the
            // preview and blocks nothing.
            if (!Validator.isValidAmount(binding.txtAmount.getText().toString(), true)) {
                binding.txtAmount.setError("Enter a valid amount");
                return;
            }

            if (!isConnected()) {
                displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
                return;
            }

            openPaymentPage();
        });

        binding.txtSlipUpload.setOnClickListener(view -> {
            startActivity(new Intent(this, Activity_Slip_Upload.class));
            Bungee.fade(this);
        });

    }

    private void openPaymentPage() {

        // nextInt(899999) returns 0 to 899998, so adding 100000 gives IDs from 100000 to 999998.
        orderID = String.valueOf(randomGenerator.nextInt(899999) + 100000);

        if (orderID.length() < 6) {
            displayAlert(this, AlertType.ERROR, "Top-up Error", "Could not complete Top-up, Please try again");
            Log.e(TAG, "Could not generate order ID");
            return;
        }

        // A zero or negative total stops the flow before the dialog is shown.
        if (netAmount <= 0.00) {
            displayAlert(this, AlertType.ERROR, "Top-up Error", "Invalid total amount, Please try again");
            Log.e(TAG, "TNet amount is empty");
            return;
        }

        // Each user field that the payment URL needs is checked for null in turn, and the first
        // missing one stops the flow with its own message.
        if (user.getNickName() == null) {
            displayAlert(this, AlertType.ERROR, "Top-up Error", "User Name not found, Please try again");
            return;
        }

        if (user.getfName() == null) {
            displayAlert(this, AlertType.ERROR, "Top-up Error", "First Name not found, Please try again");
            return;
        }

        if (user.getlName() == null) {
            displayAlert(this, AlertType.ERROR, "Top-up Error", "Last Name not found, Please try again");
            return;
        }

        if (user.getEmail() == null) {
            displayAlert(this, AlertType.ERROR, "Top-up Error", "User Email not found, Please try again");
            return;
        }

        if (user.getMobileNo() == null) {
            displayAlert(this, AlertType.ERROR, "Top-up Error", "User Phone no not found, Please try again");
            return;
        }

        paymentInfoDialog.show();
    }

    private void setupResources() {

        randomGenerator = new Random();

        // A missing user or user ID sends the user to sign-in and clears this task's activities,
        // and the rest of the setup is skipped.
        user = appConfig.getUserConfig();
        if (user == null || user.getUserID() == null) {
            Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, Activity_SignIn.class));
            Bungee.fade(this);
            finishAffinity();
            return;
        }

        Picasso.get().load("https://portal.example/app/icon/Bank.jpg").into(binding.imgBankDetails);

        // Built once here and shown by openPaymentPage; it reads orderID and netAmount only when
        // Ok is pressed, so it always uses the latest values.
        paymentInfoDialog = new AnimDialog(this).createAnimatedSingleDialog()
                .setTextGravity(Gravity.CENTER)
                .setAnimation("payment.json")
                .setBackgroundColor(R.color.white)
                .setButton1BackgroundColor(R.color.green_light)
                .setTitle("Continue Top-up")
                .setTitleColor(R.color.gray)
                .setContentColor(R.color.gray)
                .setContent("To continue the top-up process. Select a browser (ex: chrome) from the next menu and select either options 'Just Once' or 'Always'.")
                .setButton1("Ok", R.color.white, false, new AnimDialog.AnimOnClickListener() {
                    @Override
                    public void onClicked(Dialog dialog) {
                        // appendQueryParameter encodes each value, so names or emails with spaces
                        // or symbols form a valid URL.
                        final String url = Uri.parse("https://payments.example/app/pay2.php").buildUpon()
                                .appendQueryParameter("order_id", orderID)
                                .appendQueryParameter("amount", String.valueOf(netAmount))
                                .appendQueryParameter("items", user.getNickName())
                                .appendQueryParameter("first_name", user.getfName())
                                .appendQueryParameter("last_name", user.getlName())
                                .appendQueryParameter("email", user.getEmail())
                                .appendQueryParameter("phone", user.getMobileNo())
                                .appendQueryParameter("address", "Sri Lanka")
                                .appendQueryParameter("city", "Sri Lanka")
                                .appendQueryParameter("country", "Sri Lanka")
                                .appendQueryParameter("type", "2")
                                .appendQueryParameter("amount1", String.valueOf(enteredAmount))
                                .appendQueryParameter("user_ad", user.getNickName())
                                .appendQueryParameter("qty", "1")
                                .appendQueryParameter("dis", "0")
                                .build()
                                .toString();

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        // This screen finishes once the browser opens, so returning to the app
                        // does not show the old amount or order ID.
                        finish();
                    }
                });

        // When offline, the code skips the referral code request; the dialog and the rest of the
        // screen are already set up.
        if (!isConnected()) {
            displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
            return;
        }

        Log.e("Fetching code", "Fetching fund referral code");
        displayProgress(this);
        // The progress alert shown here is dismissed by hideAlerts in both result callbacks.
        apiOperation.getFundReferralCode(appConfig.getUserConfig().getUserID(), this);

    }

    @Override
    public void onFundReferralCodeReceived(String fundReferralCode) {
        hideAlerts();

        // A null code leaves the stored user and the code field unchanged.
        if (fundReferralCode == null) {
            return;
        }

        // The user is read again from appConfig, the code is set on it, and it is saved back, so
        // the stored config keeps the new code.
        User user = appConfig.getUserConfig();
        user.setAutoFundCode(fundReferralCode);
        appConfig.saveUserConfig(user);

        binding.txtAutoFundCode.setText(fundReferralCode);
    }

    @Override
    public void onOperationFailed(String error) {
        hideAlerts();
        // On failure the code field is cleared, so no earlier code stays visible.
        binding.txtAutoFundCode.setText(null);
        displayAlert(this, AlertType.ERROR, "Operation Failed", error);
    }
}
