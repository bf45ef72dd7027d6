/*
 * Pays a landline bill from the user's app balance, with the same flow as the internet payment
 * screen but for the "landline" provider category and its own provider cards. onCreate inflates
 * the layout, then setupResources builds the spinner adapter and, if a user session exists,
 * refreshUI asks the API for balance, providers and reload commissions. The callback methods fill
 * the views as each answer arrives; the three loaded flags close the progress dialog once all
 * three are in. The Recharge button validates the input and sends a postpaid payment, and a
 * success lowers the locally kept balance.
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
import com.dortetra.successlanka.databinding.ActivityPaymentLandlineBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_Payment_Landline extends BaseActivity implements APIOperation.OnAPIResultCallback {

    private ActivityPaymentLandlineBinding binding;

    User user;
    /**
     * Spinner positions index this list directly, so it must stay in the same order as the names
     * in the adapter. It is replaced by the list passed to onProviderInformationLoaded.
     */
    private List<ProviderInfo> providerInfoList;
    /**
     * The adapter's backing list: adapter clear and addAll modify it in place.
     */
    private List<String> providerNamesList;
    private ArrayAdapter<String> providerDataAdapter;
    /**
     * refreshUI resets these flags and each load callback sets its own. The callback that finds
     * the other two already set hides the progress dialog.
     */
    private boolean providerDataLoaded = false;
    private boolean appBalanceLoaded = false;
    private boolean reloadCommissionsLoaded = false;
    /**
     * Percentage for the selected provider; 0 until providers load.
     */
    private Double commissionPercentage = 0.00d;
    private Double enteredAmount = 0.00d;
    /**
     * enteredAmount minus its commission share. For example, 200 at 5 % gives 200 - 10 = 190.
     */
    private Double netAmount = 0.00d;
    /**
     * The server balance from onAppBalanceLoaded, reduced locally by each successful payment until
     * the next refresh.
     */
    private Double accBalance = 0.00d; // for the UI

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentLandlineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The listeners set next rely on the lists and adapter created here.
        setupResources();
        setListeners();
    }

    private void setListeners()
    {
        binding.btnBack.setOnClickListener(v -> finish());

        // The spinner is emptied at once and refilled only by the provider callback. Until then,
        // Recharge reports that provider data is missing.
        binding.btnRefresh.setOnClickListener(v -> {

            // Refreshing data
            providerInfoList.clear();
            providerNamesList.clear();
            providerDataAdapter.notifyDataSetChanged();

            refreshUI();
        });

        binding.btnRecharge.setOnClickListener(v -> {

            // Validation stops at the first bad field, so only one error is shown at a time. The
            // amount is checked with true and the number with false.
            if (!Validator.isValidAmount(binding.txtAmount.getText().toString(), true)) {
                binding.txtAmount.setError("Enter a valid amount");
                return;
            }

            if (!Validator.isValidAmount(binding.txtNUmber.getText().toString(), false)) {
                binding.txtNUmber.setError("Enter a valid number");
                return;
            }

            if (!isConnected()) {
                displayAlert(Activity_Payment_Landline.this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
                return;
            }

            validateAndProcessRequest();
        });

        binding.spinnerProvider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {

                // Choosing a provider updates the commission and recomputes the net amount from
                // the current text. An amount that fails parseDouble produces a toast and a
                // Crashlytics log.
                try {
                    if(providerInfoList.size() > 0) {
                        commissionPercentage = providerInfoList.get(pos).getCommission();
                    }
                    if(binding.txtAmount.getText().toString().length() > 0) {
                        enteredAmount = Double.parseDouble(binding.txtAmount.getText().toString());
                        netAmount = enteredAmount - (enteredAmount * (commissionPercentage/100.00d));
                    }

                } catch(Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if(e instanceof NumberFormatException) {
                        Toast.makeText(Activity_Payment_Landline.this, "Invalid amount", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        binding.txtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty field is skipped, so the reset done after a successful payment neither
                // toasts nor changes the stored amounts.
                if(s.toString().equals("")) {
                    return;
                }

                try {
                    enteredAmount = Double.parseDouble(s.toString());
                    netAmount = enteredAmount - (enteredAmount * (commissionPercentage/100.00d));
                } catch(Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if(e instanceof NumberFormatException) {
                        Toast.makeText(Activity_Payment_Landline.this, "Invalid amount", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    private void setupResources()
    {
        binding.containerAppBalance.startAnimation(animEnterFromLeft);
        binding.containerAppCommissions.startAnimation(animEnterFromRight);
        binding.scrollviewCommissions.startAnimation(animEnterFromBottom);

        providerInfoList = new ArrayList<>();
        providerNamesList = new ArrayList<>();
        // The same dropdown layout serves the closed spinner and its list; providerNamesList is
        // the adapter's data.
        providerDataAdapter = new ArrayAdapter<>(Activity_Payment_Landline.this, R.layout.support_simple_spinner_dropdown_item, providerNamesList);
        providerDataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.spinnerProvider.setAdapter(providerDataAdapter);

        // Last thing to do is to load the provider list from API to the spinner
        user = appConfig.getUserConfig();
        // A missing session sends the user to sign in and closes this task's activities without
        // contacting the API.
        if(user == null) {
            Toast.makeText(this, "User Session not found, Please Sign in", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, Activity_SignIn.class));
            Bungee.fade(this);
            finishAffinity();
        }
        else {
            refreshUI();
        }
    }

    private void refreshUI()
    {
        // The flags are cleared even when the connection check then fails, so the next load starts
        // from a clean state.
        providerDataLoaded = false;
        appBalanceLoaded = false;
        reloadCommissionsLoaded = false;
        if(!isConnected()) {
            displayAlert(Activity_Payment_Landline.this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
            return;
        }

        // Errors while starting the requests are only logged, and the current values stay on
        // screen.
        try {
            // First check if the userID is present
            if (user.getUserID() == null) {
                Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, Activity_SignIn.class));
                Bungee.fade(this);
                finishAffinity();
                return;
            }

            // Loading balance, providers and commissions
            displayProgress(Activity_Payment_Landline.this);
            // All three requests are issued together; the flag checks let their answers come back
            // in any order.
            apiOperation.getAppBalance(user.getUserID(), Activity_Payment_Landline.this);
            apiOperation.getProviderInfo("landline",Activity_Payment_Landline.this);
            apiOperation.getReloadCommissions(user.getUserID(),Activity_Payment_Landline.this);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void fillUIPlaceholders(String providerName, Double commission) {

        // Only LANKA BELL, SLT and DIALOG CDMA have cards. A matching name hides that card's
        // overlay and shows its commission to two decimals, e.g. 3 becomes "3.00 %".
        switch (providerName) {

            case "LANKA BELL":
                binding.overlayLankaBell.setVisibility(View.INVISIBLE);
                binding.txtLankaBellCommission.setText(String.format(Locale.US, "%.2f %%", commission));
                break;

            case "SLT":
                binding.overlaySLT.setVisibility(View.INVISIBLE);
                binding.txtSLTCommission.setText(String.format(Locale.US, "%.2f %%", commission));
                break;

            case "DIALOG CDMA":
                binding.overlayDialog.setVisibility(View.INVISIBLE);
                binding.txtDialogCommission.setText(String.format(Locale.US, "%.2f %%", commission));
                break;
        }
    }

    private void validateAndProcessRequest() {

        // First check there is the valid data is available
        if(user.getUserID() == null) {
            // user id cannot be null
            displayAlert(Activity_Payment_Landline.this, AlertType.ERROR, "Transaction Failed", "User name not found.");
            return;
        }

        // Then check the provider data is available
        if(providerInfoList.size() == 0) {
            displayAlert(Activity_Payment_Landline.this, AlertType.ERROR, "Transaction Failed", "Provider data not found. Please try again.");
            return;
        }

        else if(providerInfoList.get(binding.spinnerProvider.getSelectedItemPosition()).getProviderCode() == null) {
            // The provider at the spinner's current position must carry a code, or the request is
            // refused.
            displayAlert(Activity_Payment_Landline.this, AlertType.ERROR, "Transaction Failed", "Provider not selected!");
            return;
        }

        // Integer.parseInt accepts only whole numbers, so an amount like 99.50 throws here and
        // shows the transaction-error alert.
        try {
            // Sending the payment request to the API
            displayProgress(Activity_Payment_Landline.this);
            apiOperation.performPostPaidPayment(binding.txtNUmber.getText().toString(), // Account No
                    providerInfoList.get(binding.spinnerProvider.getSelectedItemPosition()).getProviderCode(), // Provider Code
                    Integer.parseInt(binding.txtAmount.getText().toString()), // Payment Amount
                    user.getUserID(), // UserID
                    Activity_Payment_Landline.this); // Callback/Listener

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            displayAlert(Activity_Payment_Landline.this, AlertType.ERROR, "Transaction Failed", "Transaction error occurred. Please try again!");
        }
    }

    @Override
    public void onRechargePostPaidSuccessful(String responseMessage) {
        // The balance is reduced using the amount text before the fields are cleared; clearing
        // first would make parseInt throw on an empty string. For example, 800.00 minus 300 shows
        // 500.00 LKR.
        try {
            hideAlerts();

            // Decrement the balance
            accBalance = accBalance - Integer.parseInt(binding.txtAmount.getText().toString());
            binding.txtAppBalance.setText(String.format(Locale.US, "%.2f LKR", accBalance));

            // clearing editTexts
            binding.txtAmount.setText("");
            binding.txtNUmber.setText("");

            // A plain success alert replaces the success dialog if the dialog throws.
            try {
                displayOperationSuccess("Success", responseMessage);
            } catch (Exception e) {
                displayAlert(Activity_Payment_Landline.this, AlertType.SUCCESS, "Success", "Your transaction was successful.");
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onProviderInformationLoaded(List<ProviderInfo> providerInfoList, List<String> stringSpinnerData) {

        this.providerDataLoaded = true;
        // The callback's list becomes the field, and later refresh-button clears act on it.
        this.providerInfoList = providerInfoList;

        // Hiding progress once all data is loaded
        if(appBalanceLoaded && reloadCommissionsLoaded) hideAlerts();

        // Replacing the spinner data
        if(stringSpinnerData.size() > 0) {

            // Commission of the first provider, selected by default
            commissionPercentage = providerInfoList.get(0).getCommission();

            // Loading provider names into the spinner
            providerDataAdapter.clear();
            // Replacing the names updates providerNamesList. Position 0, whose commission was just
            // read, is the default selection.
            providerDataAdapter.addAll(stringSpinnerData);
            providerDataAdapter.notifyDataSetChanged();

            // Populating commission data for the cards view
            for(ProviderInfo info : providerInfoList) {
                // Fills each provider's card with its commission; names without a card are passed
                // over.
                fillUIPlaceholders(info.getProviderName(), info.getCommission());
            }
        }
    }

    @Override
    public void onReloadCommissionsLoaded(Double commission) {

        this.reloadCommissionsLoaded = true;

        // Hiding progress once all data is loaded
        if(appBalanceLoaded && providerDataLoaded) hideAlerts();

        // The reload commission is shown as an amount in LKR with two decimals.
        binding.txtAppCommissions.setText(String.format(Locale.US, "%.2f LKR", commission));
    }

    @Override
    public void onAppBalanceLoaded(Double balance) {

        this.appBalanceLoaded = true;

        // Hiding progress once all data is loaded
        if(providerDataLoaded && reloadCommissionsLoaded)  hideAlerts();

        // Storing balance data
        accBalance = balance;
        // This stored balance is the base for later local reductions after payments.
        binding.txtAppBalance.setText(String.format(Locale.US, "%.2f LKR", balance));
    }

    @Override
    public void onOperationFailed(String errorMessage) {

        hideAlerts();

        // A generic error alert is the fallback if the failure dialog cannot be shown.
        try {
            // Displaying error details retrieved from the API
            displayOperationFailed("Operation Failed", errorMessage);
        } catch (Exception e) {
            // Displaying error details
            displayAlert(Activity_Payment_Landline.this, AlertType.ERROR, "Error", "Your transaction was un-successful.");
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onRequestTimeout(String message) {

        // When the timeout alert is dismissed, refreshUI runs and reloads balance, providers and
        // commissions.
        hideAlerts();

        // Displaying request timeout message
        displayAlert(Activity_Payment_Landline.this, AlertType.INFO, "Timeout error", message, dismissType -> refreshUI());
    }
}
