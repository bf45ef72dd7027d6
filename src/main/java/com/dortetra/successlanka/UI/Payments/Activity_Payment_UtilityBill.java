/*
 * Lets the signed-in user pay a utility bill from their app balance. Setup builds the provider
 * spinner, checks for a stored user and starts three asynchronous loads: the balance, the
 * providers of type "utility" and the reload commissions. Each load's callback sets its own flag,
 * so the progress display is hidden only after all three have answered. The amount field and the
 * spinner keep enteredAmount and netAmount up to date, with netAmount set to the amount plus a
 * fixed 15.00. The pay button checks the inputs and the connection and sends a utility payment; on
 * success the amount is taken off the balance shown on screen and the form is cleared.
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
import com.dortetra.successlanka.databinding.ActivityPaymentUtilityBillBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Passes itself as the callback to each apiOperation request, so the overridden methods below are
 * where request results arrive.
 */
public class Activity_Payment_UtilityBill extends BaseActivity implements APIOperation.OnAPIResultCallback {

    private ActivityPaymentUtilityBillBinding binding;

    /**
     * Set in setupResources; when it is null the screen sends the user to sign-in and never starts
     * loading.
     */
    User user;

    //Progress flags
    private boolean providerDataLoaded = false, appBalanceLoaded = false, reloadCommissionsLoaded = false;

    /**
     * Replaced by the list delivered in onProviderInformationLoaded; spinner positions are used as
     * indexes into it, so its order must match the adapter's names.
     */
    private List<ProviderInfo> providerInfoList;
    /**
     * Backing list of providerDataAdapter; the adapter's clear and addAll change this same list.
     */
    private List<String> providerNamesList;
    private ArrayAdapter<String> providerDataAdapter;

    //Business Variables
    private Double commissionPercentage = 0.0,
            enteredAmount = 0.0,
            netAmount = 0.0,
            accBalance = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentUtilityBillBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setupResources must run first: it creates the lists and the adapter that the handlers
        // added by setListeners read.
        setupResources();
        setListeners();
    }

    private void setListeners(){
        binding.btnBack.setOnClickListener(v -> finish());

        // Empties the provider data before reloading, so that a stale provider cannot be picked
        // while the new responses are pending.
        binding.btnRefresh.setOnClickListener(v -> {
            providerInfoList.clear();
            providerNamesList.clear();
            providerDataAdapter.notifyDataSetChanged();
            refreshUI();
        });

        // Checks run in order (amount, account number, connection) and the first failure stops the
        // rest.
        binding.btnPayNow.setOnClickListener(view -> {
            if (!Validator.isValidAmount(binding.txtAmount.getText().toString(), true)){
                binding.txtAmount.setError("Enter a valid amount");
            }else if (!Validator.isValidAmount(binding.txtAccountNUmber.getText().toString(), false)){
                binding.txtAccountNUmber.setError("Enter a valid account number");
            }else if(!isConnected()){
                displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
            }else
                validateAndProcessRequest();
        });

        binding.spinnerProvider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    //Update the commission
                    if (providerInfoList.size() > 0){
                        // Guarded because the spinner can report a selection before any providers
                        // have loaded.
                        commissionPercentage = providerInfoList.get(position).getCommission();
                    }

                    //Calculate net amount
                    if (binding.txtAmount.getText().toString().length() > 0){
                        enteredAmount = Double.parseDouble(binding.txtAmount.getText().toString());
                        // A fixed 15.00 is added whatever the provider, e.g. 2000 gives 2015; the
                        // commission is not used in this sum.
                        netAmount = enteredAmount + 15.00;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    // Every exception is reported to Crashlytics, but only a parse error shows the
                    // user a toast.
                    if (e instanceof NumberFormatException)
                        Toast.makeText(Activity_Payment_UtilityBill.this, "Invalid amount", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.txtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field is skipped, so clearing the box raises no parse error;
                // enteredAmount keeps its last value.
                if (charSequence.toString().equals(""))
                    return;

                try {
                    //Calculate the net amount
                    enteredAmount = Double.parseDouble(charSequence.toString());
                    // Same fixed 15.00 sum as in the spinner listener, so both paths give the same
                    // value.
                    netAmount = enteredAmount + 15.00;
                }catch (Exception e){
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if (e instanceof NumberFormatException)
                        Toast.makeText(Activity_Payment_UtilityBill.this, "Invalid amount", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setupResources(){
        //Set animations
        binding.containerAppBalance.startAnimation(animEnterFromLeft);
        binding.containerAppCommissions.startAnimation(animEnterFromRight);
        binding.scrollviewCommissions.startAnimation(animEnterFromBottom);

        //Initialize provider data
        providerNamesList = new ArrayList<>();
        providerDataAdapter = new ArrayAdapter<>(
                Activity_Payment_UtilityBill.this, R.layout.support_simple_spinner_dropdown_item,
                providerNamesList);
        providerDataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.spinnerProvider.setAdapter(providerDataAdapter);

        // Created before refreshUI can run, so the provider-count checks never see a null list.
        providerInfoList = new ArrayList<>();

        //Get the LoggedIn user configuration
        user = appConfig.getUserConfig();
        // With no stored user, the screen opens sign-in and finishAffinity closes this activity
        // and the ones below it in the task, so refreshUI is skipped.
        if (user == null){
            Toast.makeText(this, "User Session not found, Please Sign in", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, Activity_SignIn.class));
            Bungee.fade(this);
            finishAffinity();
        }else{
            //Load server data
            refreshUI();
        }

    }

    /**
     * Clears all three load flags before any request, so hideAlerts waits for three fresh
     * responses. If the device is offline it returns with the flags still false.
     */
    private void refreshUI(){
        providerDataLoaded = false;
        appBalanceLoaded = false;
        reloadCommissionsLoaded = false;
        //Check connection
        if (!isConnected()){
            displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
            return;
        }
        try {
            if (user.getUserID() == null){
                Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, Activity_SignIn.class));
                Bungee.fade(this);
                finishAffinity();
            }else {
                //Display progress
                displayProgress(this);
                //Load data
                apiOperation.getAppBalance(user.getUserID(), this);
                // The "utility" category decides which providers the server returns for this
                // screen.
                apiOperation.getProviderInfo("utility",this);
                apiOperation.getReloadCommissions(user.getUserID(), this);
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void validateAndProcessRequest(){
        if (user.getUserID() == null){
            displayAlert(this, AlertType.ERROR, "Transaction Failed", "User name not found.");
            return;
        }

        if (providerInfoList.size() == 0){
            displayAlert(this, AlertType.ERROR, "Transaction Failed", "Provider data not found. Please try again.");
            return;
        }

        // The selected spinner position is used as an index into providerInfoList, which assumes
        // the two lists have the same order.
        if (providerInfoList.get(binding.spinnerProvider.getSelectedItemPosition()).getProviderCode() == null){
            displayAlert(this, AlertType.ERROR, "Transaction Failed", "Provider not selected!");
            return;
        }
        try {
            //Perform operation
            displayProgress(this);
            // Integer.parseInt only accepts whole numbers, so an amount such as "10.5" throws here
            // and the catch shows the generic failure alert.
            apiOperation.performUtilityPayment(
                    binding.txtAccountNUmber.getText().toString(),
                    providerInfoList.get(binding.spinnerProvider.getSelectedItemPosition()).getProviderCode(),
                    Integer.parseInt(binding.txtAmount.getText().toString()),
                    user.getUserID(),
                    this
            );
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            displayAlert(this, AlertType.ERROR, "Transaction Failed", "Transaction error occurred. Please try again!");
        }
    }

    //APIOperation Results
    @Override
    public void onRechargeUtilitySuccessful(String message) {
        try {
            hideAlerts();
            //Update the balance and reset the UI
            accBalance -= Integer.parseInt(binding.txtAmount.getText().toString());
            binding.txtAppBalance.setText(String.format(Locale.US, "%.2f LKR", accBalance));
            binding.txtAmount.setText("");
            binding.txtAccountNUmber.setText("");
            try {
                // If the success dialog throws, a plain success alert is shown in its place and
                // the error is logged.
                displayOperationSuccess("Success", message);
            }catch (Exception e){
                displayAlert(this, AlertType.SUCCESS, "Success",
                        "Your transaction was successful.");
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onProviderInformationLoaded(List<ProviderInfo> pInfo, List<String> providerNames) {
        // Whichever of the three load callbacks arrives last finds the other two flags set and
        // hides the progress.
        providerDataLoaded = true;
        providerInfoList = pInfo;

        //Check for loaded status
        if(appBalanceLoaded && reloadCommissionsLoaded) hideAlerts();

        if(providerNames.size() > 0){
            //Update the commission
            commissionPercentage = pInfo.get(0).getCommission();
            providerDataAdapter.clear();
            providerDataAdapter.addAll(providerNames);
            providerDataAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReloadCommissionsLoaded(Double commissions) {
        reloadCommissionsLoaded = true;
        //Check for loaded status
        if(appBalanceLoaded && providerDataLoaded) hideAlerts();
        binding.txtAppCommissions.setText(String.format(Locale.US, "%.2f LKR", commissions));
    }

    @Override
    public void onAppBalanceLoaded(Double balance) {
        appBalanceLoaded = true;
        //Check for loaded status
        if(providerDataLoaded && reloadCommissionsLoaded) hideAlerts();
        // This value is the starting point for the local deduction made after a successful
        // payment.
        accBalance = balance;
        binding.txtAppBalance.setText(String.format(Locale.US, "%.2f LKR", balance));
    }

    @Override
    public void onOperationFailed(String errorMessage) {
        hideAlerts();
        try {
            // If the failure dialog throws, a plain error alert is shown instead and the exception
            // is logged.
            displayOperationFailed("Operation Failed", errorMessage);
        }catch (Exception e){
            displayAlert(this, AlertType.ERROR, "Error",
                    "Your transaction was un-successful.");
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onRequestTimeout(String message) {
        hideAlerts();
        // Dismissing the timeout alert runs refreshUI, which retries all three loads.
        displayAlert(this, AlertType.INFO, "Timeout error", message,
                dismissType -> refreshUI());
    }
}
