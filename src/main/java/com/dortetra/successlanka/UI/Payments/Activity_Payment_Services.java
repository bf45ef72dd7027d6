/*
 * Lets the user pay a service account or bill from the app balance. It loads data the same way as
 * the prepaid screen: a progress dialog, three parallel requests (app balance, the "services"
 * provider list and reload commissions), and flags that let the last load callback hide the
 * dialog. Here the provider list only fills the spinner; no commission panels or net amount are
 * computed. Pay Now checks the amount and the account/bill number, then calls
 * `performPostPaidPayment` with the code of the selected provider. On success, the paid amount is
 * subtracted from the displayed balance.
 */
package com.dortetra.successlanka.UI.Payments;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Model.ProviderInfo;
import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.Activity_SignIn;
import com.dortetra.successlanka.UI.BaseActivity;
import com.dortetra.successlanka.Util.Validator;
import com.dortetra.successlanka.databinding.ActivityPaymentServicesBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

/**
 * All request results arrive through the `OnAPIResultCallback` overrides below and update the
 * fields held here.
 */
public class Activity_Payment_Services extends BaseActivity implements APIOperation.OnAPIResultCallback {
    /**
     * Set in `setupResources`. `refreshUI` and `validateAndProcessRequest` call `getUserID()` on
     * it without a null check.
     */
    User user;
    private ArrayAdapter<String> providerDataAdapter;
    private ActivityPaymentServicesBinding binding;
    private List<String> providerNamesList;
    private List<ProviderInfo> providerInfoList;
    private boolean providerDataLoaded = false;
    private boolean appBalanceLoaded = false;
    private boolean reloadCommissionsLoaded = false;
    /**
     * Last balance from the server, lowered locally after each successful payment.
     */
    private Double accBalance = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaymentServicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupResources();
        setListeners();
    }

    private void setListeners() {
        binding.btnBack.setOnClickListener(view -> finish());

        // Emptying both lists blanks the spinner until the provider callback refills it.
        binding.btnRefresh.setOnClickListener(view -> {
            providerInfoList.clear();
            providerNamesList.clear();
            providerDataAdapter.notifyDataSetChanged();
            refreshUI();
        });

        binding.btnPayNow.setOnClickListener(view -> {
            // The account/bill number is checked with `Validator.isValidPolicyNo`.
            if (!Validator.isValidAmount(binding.txtAmount.getText().toString(), true)) {
                binding.txtAmount.setError("Enter a valid amount");
            } else if (!Validator.isValidPolicyNo(binding.txtAccBillNo.getText().toString())) {
                binding.txtAccBillNo.setError("Enter a valid acc/bill number");
            } else if (!isConnected()) {
                displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
            } else {
                validateAndProcessRequest();
            }
        });
    }

    private void setupResources() {
        binding.containerAppBalance.startAnimation(animEnterFromLeft);
        binding.containerAppCommissions.startAnimation(animEnterFromRight);

        providerInfoList = new ArrayList<>();
        providerNamesList = new ArrayList<>();

        // The adapter is backed by `providerNamesList`, so its `clear` and `addAll` change that
        // list directly.
        providerDataAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, providerNamesList);
        providerDataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.spinnerProvider.setAdapter(providerDataAdapter);

        // Without a saved user, the screen opens sign-in and closes this activity along with those
        // below it in the task.
        user = appConfig.getUserConfig();
        if (user != null) {
            refreshUI();
        } else {
            Toast.makeText(this, "User Session not found, Please Sign in", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, Activity_SignIn.class));
            Bungee.fade(this);
            finishAffinity();
        }
    }

    private void validateAndProcessRequest() {
        if (user.getUserID() == null) {
            displayAlert(this, AlertType.ERROR, "Transaction Failed", "User name not found.");
        } else if (providerInfoList.size() == 0) {
            displayAlert(this, AlertType.ERROR, "Transaction Failed", "Provider data not found. Please try again.");
        } else if (providerInfoList.get(binding.spinnerProvider.getSelectedItemPosition()).getProviderCode() == null) {
            displayAlert(this, AlertType.ERROR, "Transaction Failed", "Provider not selected!");
        } else {
            try {
                displayProgress(this);
                apiOperation.performPostPaidPayment(binding.txtAccBillNo.getText().toString(),
                        providerInfoList.get(binding.spinnerProvider.getSelectedItemPosition()).getProviderCode(),
                        Integer.parseInt(binding.txtAmount.getText().toString()),
                        user.getUserID(),
                        this);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                displayAlert(this, AlertType.ERROR, "Transaction Failed", "Transaction error occurred. Please try again!");
            }
        }
    }

    private void refreshUI() {
        // Clearing the flags before the requests keeps any one response from hiding the progress
        // dialog before the others arrive.
        providerDataLoaded = false;
        appBalanceLoaded = false;
        reloadCommissionsLoaded = false;
        if (!isConnected()) {
            displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
        } else {
            try {
                if (user.getUserID() == null) {
                    Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(this, Activity_SignIn.class));
                    Bungee.fade(this);
                    finishAffinity();
                } else {
                    displayProgress(this);
                    // Same three requests as the prepaid screen, but with the "services" provider
                    // category.
                    apiOperation.getAppBalance(user.getUserID(), this);
                    apiOperation.getProviderInfo("services", this);
                    apiOperation.getReloadCommissions(user.getUserID(), this);
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onRechargePostPaidSuccessful(String message) {
        try {
            hideAlerts();
            // The amount is read before the fields are cleared; otherwise parsing "" would throw.
            // Example: 800.00 minus 250 shows "550.00 LKR".
            accBalance = accBalance - Integer.parseInt(binding.txtAmount.getText().toString());
            binding.txtAppBalance.setText(String.format(Locale.US, "%.2f LKR", accBalance));
            binding.txtAmount.setText("");
            binding.txtAccBillNo.setText("");

            try {
                // If the success dialog throws, a plain success alert is shown instead.
                displayOperationSuccess("Success", message);
            } catch (Exception e) {
                displayAlert(this, AlertType.SUCCESS, "Success", "Your transaction was successful.");
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } catch (Exception e) {
            // An exception here is only recorded, and no message is shown.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onReloadCommissionsLoaded(Double reloadCommissions) {
        reloadCommissionsLoaded = true;
        if (appBalanceLoaded && providerDataLoaded) {
            hideAlerts();
        }

        binding.txtAppCommissions.setText(String.format(Locale.US, "%.2f LKR", reloadCommissions));
    }

    @Override
    public void onProviderInformationLoaded(List<ProviderInfo> providerInfoList, List<String> providerNames) {
        providerDataLoaded = true;
        // Later spinner positions index into this delivered list.
        this.providerInfoList = providerInfoList;
        if (appBalanceLoaded && reloadCommissionsLoaded) {
            hideAlerts();
        }

        // An empty provider list leaves the spinner as it was.
        if (providerNames.size() > 0) {
            providerDataAdapter.clear();
            providerDataAdapter.addAll(providerNames);
            providerDataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAppBalanceLoaded(Double appBalance) {
        appBalanceLoaded = true;
        if (providerDataLoaded && reloadCommissionsLoaded) {
            hideAlerts();
        }

        // Kept so a successful payment can subtract from it locally.
        this.accBalance = appBalance;
        binding.txtAppBalance.setText(String.format(Locale.US, "%.2f LKR", appBalance));
    }

    @Override
    public void onOperationFailed(String message) {
        // Hides the progress before showing the failure dialog.
        hideAlerts();
        try {
            displayOperationFailed("Operation Failed", message);
        } catch (Exception e) {
            displayAlert(this, AlertType.ERROR, "Error", "Your transaction was un-successful.");
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onRequestTimeout(String message) {
        hideAlerts();
        // Dismissing the timeout alert runs `refreshUI`, which resends all three load requests.
        displayAlert(this, AlertType.INFO, "Timeout error", message, dismissType -> refreshUI());
    }
}
