/*
 * Screen for paying a postpaid mobile number through a selected provider, deducting the amount
 * from the signed-in user's app balance. setupResources builds the provider spinner, reads the
 * user config and calls refreshUI. refreshUI starts app balance, postpaid provider and reload
 * commission requests. Their callbacks fill the balance, the commission total, the spinner and the
 * per-provider commission labels, and shared flags let the last callback to arrive hide the
 * progress display. The spinner listener and amount watcher keep a commission rate, entered amount
 * and net amount current. The recharge button validates input and calls validateAndProcessRequest,
 * answered by the success, failure or timeout callback.
 */
package com.dortetra.successlanka.UI.Payments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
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
import com.dortetra.successlanka.databinding.ActivityPaymentPostpaidBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_Payment_Postpaid extends BaseActivity implements APIOperation.OnAPIResultCallback {

    private ActivityPaymentPostpaidBinding binding;
    /**
     * Read from the app config in setupResources; a null result sends the user to sign-in before
     * any API request is made.
     */
    User user;

    // Provider information
    private List<ProviderInfo> providerInfoList;
    /**
     * Wrapped by providerDataAdapter, so spinner position i is expected to name the provider at
     * index i of providerInfoList. Both the item-selected listener and validateAndProcessRequest
     * index by that position.
     */
    private List<String> providerNamesList;
    private ArrayAdapter<String> providerDataAdapter;

    // Flags to indicate web API completion
    private boolean providerDataLoaded = false;
    /**
     * Reset together in refreshUI and each set by its own callback. A callback hides the progress
     * display only if the other two flags are already true, so the last of the three to arrive
     * dismisses it.
     */
    private boolean appBalanceLoaded = false;
    private boolean reloadCommissionsLoaded = false;

    // Commission and amount values used in calculations and display
    private Double commissionPercentage = 0D;
    /**
     * Last amount parsed from the amount field. It and netAmount keep their old values when the
     * field is emptied, because onTextChanged returns early on empty text.
     */
    private Double enteredAmount = 0D;
    /**
     * Entered amount minus its commission percentage; for example, 1000 at 2.5 gives 1000 - 25 =
     * 975.
     */
    private Double netAmount = 0D;
    /**
     * Local copy of the app balance. onAppBalanceLoaded replaces it, and each successful payment
     * reduces it so the display changes without a reload.
     */
    private Double accBalance = 0D;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaymentPostpaidBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());

        // Resources come first because setupResources may already start the API loads, and their
        // callbacks use the binding and the adapter created there.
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
            // The spinner adapter is told these lists were emptied, so its old entries do not
            // remain until new provider data arrives.
            providerNamesList.clear();
            providerDataAdapter.notifyDataSetChanged();

            refreshUI();
        });

        // Validates input and proceeds with transaction
        binding.btnRecharge.setOnClickListener(view -> {

            // Checks stop at the first failure, so only one field error appears at a time. The
            // mobile number goes through the same amount validator with false as its second
            // argument.
            if (!Validator.isValidAmount(binding.txtAmount.getText().toString(), true)) {
                binding.txtAmount.setError("Enter a valid amount");
                return;
            }
            if (!Validator.isValidAmount(binding.txtMobileNo.getText().toString(), false)) {
                binding.txtMobileNo.setError("Enter a valid number");
                return;
            }
            if (!isConnected()) {
                displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
                return;
            }
            validateAndProcessRequest();
        });

        // Updates the commission percentage and net amount for the selected provider
        binding.spinnerProvider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Before provider data arrives the list is empty, so the previous rate is kept
                    // instead of indexing into it.
                    if (providerInfoList.size() > 0) {
                        commissionPercentage = providerInfoList.get(position).getCommission();
                    }
                    // Net amount is recomputed here as well as in the text watcher, so changing
                    // the provider after typing an amount applies the new rate; for example, 500
                    // at 3 becomes 485.
                    if (binding.txtAmount.getText().toString().length() > 0) {
                        enteredAmount = Double.parseDouble(binding.txtAmount.getText().toString());
                        netAmount = enteredAmount - (enteredAmount * (commissionPercentage / 100));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    // Only a bad number is shown to the user; any other exception is just printed
                    // and recorded.
                    if (e instanceof NumberFormatException) {
                        Toast.makeText(Activity_Payment_Postpaid.this, "Invalid amount", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Recalculates the net amount after commission deduction as the amount is entered
        binding.txtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field skips parsing, so clearing the amount raises no error toast.
                if (s.toString().equals("")) {
                    return;
                }
                try {
                    // The current commissionPercentage is used; until provider data or a selection
                    // sets it, it is 0, and netAmount equals the amount.
                    enteredAmount = Double.parseDouble(s.toString());
                    netAmount = enteredAmount - (enteredAmount * (commissionPercentage / 100));
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if (e instanceof NumberFormatException) {
                        Toast.makeText(Activity_Payment_Postpaid.this, "Invalid amount", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /*
     * Initialize resources used by the activity at launch
     */
    private void setupResources() {

        // Run entry animations for data containers
        binding.containerAppBalance.startAnimation(animEnterFromLeft);
        binding.containerAppCommissions.startAnimation(animEnterFromRight);
        binding.scrollviewCommissions.startAnimation(animEnterFromBottom);

        // Setup provider spinner adapter
        providerInfoList = new ArrayList<>();
        providerNamesList = new ArrayList<>();
        // ArrayAdapter keeps this list as its backing store, so later clear and addAll calls on
        // the adapter change providerNamesList itself.
        providerDataAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, providerNamesList);
        providerDataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.spinnerProvider.setAdapter(providerDataAdapter);

        // Retrieve user from config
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

                // All three requests start together. Their results arrive through the callbacks
                // further down.
                apiOperation.getAppBalance(user.getUserID(), this);
                apiOperation.getProviderInfo("postpaid", this);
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

    /*
     * Updates the UI commission placeholders for each provider.
     */
    private void fillUIPlaceholders(String providerName, Double commission) {

        // Only these exact names reveal a provider's commission label by hiding its overlay; a
        // name matching no case changes nothing. The "Mobiltel" case drives the overlayMobitel and
        // txtMobitelCommission views, and the format turns 2.5 into "2.50 %".
        switch (providerName) {
            case "Airtel":
                binding.overlayAirtel.setVisibility(View.INVISIBLE);
                binding.txtAirtelCommission.setText(String.format(Locale.US, "%.2f %%", commission));
                break;

            case "Dialog":
                binding.overlayDialog.setVisibility(View.INVISIBLE);
                binding.txtDialogCommission.setText(String.format(Locale.US, "%.2f %%", commission));
                break;

            case "Etisalat":
                binding.overlayEtisalat.setVisibility(View.INVISIBLE);
                binding.txtEtisalatCommission.setText(String.format(Locale.US, "%.2f %%", commission));
                break;

            case "Hutch":
                binding.overlayHutch.setVisibility(View.INVISIBLE);
                binding.txtHutchCommission.setText(String.format(Locale.US, "%.2f %%", commission));
                break;

            case "Mobiltel":
                binding.overlayMobitel.setVisibility(View.INVISIBLE);
                binding.txtMobitelCommission.setText(String.format(Locale.US, "%.2f %%", commission));
                break;
        }
    }

    /*
     * Validates the request and initiates the payment via the API.
     */
    private void validateAndProcessRequest() {
        if (user.getUserID() == null) {
            displayAlert(this, AlertType.ERROR, "Transaction Failed", "User name not found.");
            return;
        }
        // An empty list means provider data has not arrived or was cleared by refresh; checking it
        // first keeps the get below from indexing an empty list.
        if (providerInfoList.size() == 0) {
            displayAlert(this, AlertType.ERROR, "Transaction Failed", "Provider data not found. Please try again.");
            return;
        }
        // The selected spinner position indexes providerInfoList directly, and a provider with no
        // code cannot be sent to the payment API.
        if (providerInfoList.get(binding.spinnerProvider.getSelectedItemPosition()).getProviderCode() == null) {
            displayAlert(this, AlertType.ERROR, "Transaction Failed", "Provider not selected!");
            return;
        }
        try {
            displayProgress(this);
            // Integer.parseInt throws on amount text that is not a whole number, such as "150.50".
            // Control then goes to the catch, which shows the transaction error alert instead of
            // sending a request.
            apiOperation.performPostPaidPayment(
                    binding.txtMobileNo.getText().toString(),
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

    // Callback to APIOperation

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
            binding.txtMobileNo.setText("");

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
    public void onProviderInformationLoaded(List<ProviderInfo> providerDataList, List<String> providerNamesList) {

        providerDataLoaded = true;
        // The callback's list is used as given, not copied, and spinner positions now index into
        // it.
        providerInfoList = providerDataList;

        if (appBalanceLoaded && reloadCommissionsLoaded) {
            hideAlerts();
        }

        // The parameter hides the field of the same name; refilling the adapter writes the new
        // names into the field list it wraps. The first provider's commission gives calculations a
        // rate before any selection, and the item-selected listener replaces it on selection. With
        // no names, the spinner and the labels are left unchanged.
        if (providerNamesList.size() > 0) {

            // Update current selected commission percentage
            commissionPercentage = providerDataList.get(0).getCommission();

            // Update provider spinner
            providerDataAdapter.clear();
            providerDataAdapter.addAll(providerNamesList);
            providerDataAdapter.notifyDataSetChanged();

            // Update UI
            for (ProviderInfo providerInfo: providerDataList) {
                // Each provider in the list fills its own label; providers whose names match no
                // case in fillUIPlaceholders change nothing.
                fillUIPlaceholders(providerInfo.getProviderName(), providerInfo.getCommission());
            }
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
