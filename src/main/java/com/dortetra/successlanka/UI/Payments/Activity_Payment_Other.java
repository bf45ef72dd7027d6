/*
 * Screen for paying an account or bill number through a provider in the "other" category,
 * deducting the amount from the signed-in user's app balance. setupResources builds the provider
 * spinner, reads the user config and calls refreshUI. refreshUI starts three API requests: app
 * balance, provider list and reload commissions. Their callbacks return to this class in whichever
 * order they arrive, and shared load flags let the last one hide the progress display. The pay
 * button validates input and calls validateAndProcessRequest, which is answered through
 * onRechargePostPaidSuccessful, onOperationFailed or onRequestTimeout.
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
import com.dortetra.successlanka.databinding.ActivityPaymentOtherBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_Payment_Other extends BaseActivity implements APIOperation.OnAPIResultCallback {

    private ActivityPaymentOtherBinding binding;
    /**
     * Read from the app config in setupResources; a null result sends the user to sign-in before
     * any API request is made.
     */
    User user;

    // Provider information
    private List<ProviderInfo> providerInfoList;
    /**
     * Wrapped by providerDataAdapter, so spinner position i is expected to name the provider at
     * index i of providerInfoList. validateAndProcessRequest relies on this to map the selected
     * position to a provider code.
     */
    private List<String> providerNamesList;
    private ArrayAdapter<String> providerDataAdapter;

    // Flags to indicate web API completion
    private boolean providerDataLoaded = false;
    /**
     * Each flag is reset by refreshUI and set by its own callback. A callback hides the progress
     * display only when the other two flags are already true, so whichever of the three arrives
     * last dismisses it.
     */
    private boolean appBalanceLoaded = false;
    private boolean reloadCommissionsLoaded = false;

    // Data fetched from web API, displayed in UI
    private Double accBalance = 0D;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaymentOtherBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());

        // Resources come first because setupResources may already start the API loads, and their
        // callbacks use the binding and the spinner adapter created there.
        setupResources();
        setListeners();
    }

    /*
     * Initialize event listeners for UI elements
     */
    private void setListeners() {

        // Goes back to previous activity
        binding.btnBack.setOnClickListener(view -> {
            finish();
        });

        // Reloads data from the API
        binding.btnRefresh.setOnClickListener(view -> {
            // Clear current provider data
            providerInfoList.clear();
            // The spinner adapter is told these lists were emptied, so it shows no stale entries
            // until new provider data arrives. The list cleared first may be the one handed in by
            // the last provider callback rather than the list created at setup.
            providerNamesList.clear();
            providerDataAdapter.notifyDataSetChanged();

            refreshUI();
        });

        // Validates input and proceeds with transaction
        binding.btnPayNow.setOnClickListener(view -> {

            // Checks run in order and stop at the first failure, so only one field error appears
            // at a time. The connection check comes after the field checks, so no request is
            // attempted offline.
            if (!Validator.isValidAmount(binding.txtAmount.getText().toString(), true)) {
                binding.txtAmount.setError("Enter a valid amount");
                return;
            }
            if (!Validator.isValidPolicyNo(binding.txtAccBillNo.getText().toString())) {
                binding.txtAccBillNo.setError("Enter a valid acc/bill number");
                return;
            }
            if (!isConnected()) {
                displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
                return;
            }
            validateAndProcessRequest();
        });

    }

    /*
     * Initialize resources used by the activity at launch
     */
    private void setupResources() {

        // Run entry animations for data containers
        binding.containerAppBalance.startAnimation(animEnterFromLeft);
        binding.containerAppCommissions.startAnimation(animEnterFromRight);

        // Setup provider spinner adapter
        providerInfoList = new ArrayList<>();
        providerNamesList = new ArrayList<>();

        // ArrayAdapter keeps this list as its backing store, so later clear and addAll calls on
        // the adapter change providerNamesList itself.
        providerDataAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, providerNamesList);
        providerDataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.spinnerProvider.setAdapter(providerDataAdapter);

        // Retrieve user config
        user = appConfig.getUserConfig();
        // Without a stored user there is no ID to query with, so the task's activities are closed
        // and sign-in is opened instead of loading data.
        if (user == null) {
            Toast.makeText(this, "User Session not found, Please Sign in", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, Activity_SignIn.class));
            Bungee.fade(this);
            finishAffinity();
            return;
        }

        refreshUI();
    }

    /*
     * Validates the request and initiates the payment via the API.
     */
    private void validateAndProcessRequest() {
        if (user.getUserID() == null) {
            displayAlert(this, AlertType.ERROR, "Transaction Failed", "User name not found.");
            return;
        }
        // An empty list means provider data has not arrived yet or was cleared by refresh;
        // checking it first keeps the get below from indexing an empty list.
        if (providerInfoList.size() == 0) {
            displayAlert(this, AlertType.ERROR, "Transaction Failed", "Provider data not found. Please try again.");
            return;
        }
        if (providerInfoList.get(binding.spinnerProvider.getSelectedItemPosition()).getProviderCode() == null) {
            displayAlert(this, AlertType.ERROR, "Transaction Failed", "Provider not selected!");
            return;
        }
        try {
            displayProgress(this);
            // Integer.parseInt throws on amount text that is not a whole number, such as "150.50".
            // Control then lands in the catch, which shows the transaction error alert instead of
            // sending a request.
            apiOperation.performPostPaidPayment(
                    binding.txtAccBillNo.getText().toString(),
                    providerInfoList.get(binding.spinnerProvider.getSelectedItemPosition()).getProviderCode(),
                    Integer.parseInt(binding.txtAmount.getText().toString()),
                    user.getUserID(),
                    this
            );
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            displayAlert(this, AlertType.ERROR, "Transaction Failed", "Transaction error occurred. Please try again!");
        }
    }


    /*
     * Loads balance, provider and commission values via API(s)
     * for the signed in user
     */
    private void refreshUI() {
        // Flags are cleared before the connection check so results from an earlier round cannot
        // count toward completing this one.
        providerDataLoaded = false;
        appBalanceLoaded = false;
        reloadCommissionsLoaded = false;
        if (!isConnected()) {
            displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
            return;
        }
        try {
            if (user.getUserID() != null) {

                displayProgress(this);

                // The three requests start together. Their results arrive through the callbacks
                // below.
                apiOperation.getAppBalance(user.getUserID(), this);
                apiOperation.getProviderInfo("other", this);
                apiOperation.getReloadCommissions(user.getUserID(), this);

            } else {
                Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, Activity_SignIn.class));
                Bungee.fade(this);
                finishAffinity();
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onRechargePostPaidSuccessful(String message) {
        try {
            hideAlerts();

            // The amount is read before the fields are cleared below; for example, a balance of
            // 1500.00 and an amount of 200 shows "1300.00 LKR". If parsing throws, the outer catch
            // only records the error and the fields keep their values.
            accBalance = accBalance - Integer.parseInt(binding.txtAmount.getText().toString());
            binding.txtAppBalance.setText(String.format(Locale.US, "%.2f LKR", accBalance));

            binding.txtAmount.setText("");
            binding.txtAccBillNo.setText("");

            try {
                displayOperationSuccess("Success", message);
            } catch (Exception e) {
                displayAlert(this, AlertType.SUCCESS, "Success", "Your transaction was successful.");
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onReloadCommissionsLoaded(Double accReloadCommissions) {

        reloadCommissionsLoaded = true;
        if (appBalanceLoaded && providerDataLoaded) {
            hideAlerts();
        }

        binding.txtAppCommissions.setText(String.format(Locale.US, "%.2f LKR", accReloadCommissions));

    }

    @Override
    public void onProviderInformationLoaded(List<ProviderInfo> providerDataList, List<String> providerNamesList) {

        providerDataLoaded = true;
        // The callback's list is used as given, not copied, and spinner positions now index into
        // it.
        providerInfoList = providerDataList;

        if (appBalanceLoaded && reloadCommissionsLoaded) {
            hideAlerts();
        }

        // Update provider spinner
        if (providerNamesList.size() > 0) {

            // The parameter hides the field of the same name. Clearing and refilling the adapter
            // writes the new names into the field list it wraps, and with no names the spinner
            // keeps its current entries.
            providerDataAdapter.clear();
            providerDataAdapter.addAll(providerNamesList);
            providerDataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAppBalanceLoaded(Double accBalance) {

        appBalanceLoaded = true;
        if (providerDataLoaded && reloadCommissionsLoaded) {
            hideAlerts();
        }

        this.accBalance = accBalance;

        binding.txtAppBalance.setText(String.format(Locale.US, "%.2f LKR", accBalance));
    }

    @Override
    public void onOperationFailed(String message) {
        hideAlerts();
        try {
            // If the failure dialog throws, a plain error alert is shown instead and the exception
            // is recorded.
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
        // Dismissing the timeout alert retries all three loads; refreshUI resets the load flags.
        displayAlert(this, AlertType.INFO, "Timeout error", message, dismissType -> refreshUI());
    }

}
