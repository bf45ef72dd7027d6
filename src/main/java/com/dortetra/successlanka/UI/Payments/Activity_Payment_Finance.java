/*
 * Lets a signed-in user pay a finance account or bill through the API, and shows the app balance
 * and reload commissions. onCreate builds the provider spinner. When a user session exists,
 * refreshUI starts three requests; each result callback fills one part of the screen and sets a
 * loaded flag, and the progress display is hidden once all three flags are set. Pay Now checks the
 * inputs, then validateAndProcessRequest sends a post-paid payment. The success callback lowers
 * the shown balance locally instead of requesting it again. The refresh button and the timeout
 * alert both go back through refreshUI.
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
import com.dortetra.successlanka.databinding.ActivityPaymentFinanceBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_Payment_Finance extends BaseActivity implements APIOperation.OnAPIResultCallback {
    private ActivityPaymentFinanceBinding binding;
    /**
     * There is one flag per request started by refreshUI. Each result callback sets its own flag
     * and hides the progress display only when the other two are already set, so the results can
     * arrive in any order.
     */
    private boolean providerDataLoaded = false;
    private boolean appBalanceLoaded = false;
    private boolean reloadCommissionsLoaded = false;
    private ArrayAdapter<String> providerDataAdapter;
    private List<ProviderInfo> providerInfoList;
    private List<String> providerNamesList;
    /**
     * Holds the balance last received in onAppBalanceLoaded. Each successful payment lowers it
     * locally, so the display changes without another request.
     */
    private Double accBalance = 0.0;

    /**
     * Read once in setupResources. A null session sends the user to sign-in and finishes the task
     * stack instead of loading data.
     */
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentFinanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setupResources must run before setListeners, because it creates the lists and the
        // adapter that the refresh handler clears and notifies.
        setupResources();
        setListeners();
    }
    private void setListeners() {
        binding.btnBack.setOnClickListener(view -> finish());
        binding.btnRefresh.setOnClickListener(view -> {
            // Clearing providerInfoList makes Pay Now report missing provider data until the
            // reload arrives. Clearing the names and notifying empties the spinner in the
            // meantime.
            providerInfoList.clear();
            providerNamesList.clear();
            providerDataAdapter.notifyDataSetChanged();
            refreshUI();
        });

        binding.btnPayNow.setOnClickListener(view -> {
            // The checks run in order and stop at the first failure: amount, then account or bill
            // number, then connectivity. The user and provider checks follow in
            // validateAndProcessRequest.
            if (!Validator.isValidAmount(binding.txtAmount.getText().toString(), true)) {
                binding.txtAmount.setError("Enter a valid amount");
                return;
            }
            if (!Validator.isValidPolicyNo(binding.txtAccBillNo.getText().toString())) {
                binding.txtAccBillNo.setError("Enter a valid acc/bill number");
                return;
            }
            if (!isConnected()) {
                displayAlert(this,AlertType.WARNING,"No Connection","An available internet connection is required!");
                return;
            }
            validateAndProcessRequest();
        });


    }
    private void setupResources() {
        binding.containerAppBalance.startAnimation(animEnterFromLeft);
        binding.containerAppCommissions.startAnimation(animEnterFromRight);

        providerInfoList = new ArrayList<>();
        providerNamesList =  new ArrayList<>();

        // The adapter is built on providerNamesList, which is why the refresh handler can empty
        // the spinner by clearing that list.
        providerDataAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, providerNamesList);
        providerDataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.spinnerProvider.setAdapter(providerDataAdapter);

        user = appConfig.getUserConfig();
        if (user == null) {
            Toast.makeText(this,"User Session not found, Please Sign in",Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, Activity_SignIn.class));
            Bungee.fade(this);
            finishAffinity();
        } else {
            refreshUI();
        }
    }

    private void validateAndProcessRequest() {
        if (user.getUserID() == null) {
            displayAlert(this,AlertType.ERROR,"Transaction Failed","User name not found.");
            return;
        }

        // Guards the get below, because with an empty list any spinner position would be out of
        // range.
        if (providerInfoList.size() == 0) {
            displayAlert(this,AlertType.ERROR,"Transaction Failed","Provider data not found. Please try again.");
            return;
        }

        // The spinner position is used directly as an index into providerInfoList. This relies on
        // the names and the info entries from onProviderInformationLoaded being in the same order.
        String providerCode = providerInfoList.get(binding.spinnerProvider.getSelectedItemPosition()).getProviderCode();

        if (providerCode == null) {
            displayAlert(this,AlertType.ERROR,"Transaction Failed","Provider not selected!");
            return;
        }


        try {
            // Progress is shown before the request, and the result callbacks hide it. If parsing
            // the amount or starting the request throws, the catch logs the error and shows an
            // error alert.
            displayProgress(this);
            //Sending l'instruction à l'API
            apiOperation.performPostPaidPayment(
                    binding.txtAccBillNo.getText().toString(),
                    providerCode,
                    Integer.parseInt(binding.txtAmount.getText().toString()),
                    user.getUserID(),
                    this
            );
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            displayAlert(this,AlertType.ERROR,"Transaction Failed","Transaction error occurred. Please try again!");
        }
    }
    private void refreshUI() {
        // The flags are cleared before the connectivity check, so even an offline refresh leaves
        // the screen counted as not loaded.
        providerDataLoaded = false;
        appBalanceLoaded = false;
        reloadCommissionsLoaded = false;
        if (!isConnected()) {
            displayAlert(this,AlertType.WARNING,"No Connection","An available internet connection is required!");
            return;
        }
        try {
            if (user.getUserID() == null) {
                Toast.makeText(this,"UserID not found, Please Sign in",Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, Activity_SignIn.class));
                Bungee.fade(this);
                finishAffinity();
            } else {
                // The three requests are independent, and the loaded flags decide when the
                // progress display goes away.
                displayProgress(this);
                apiOperation.getAppBalance(user.getUserID(),this);
                apiOperation.getProviderInfo("finance", this);
                apiOperation.getReloadCommissions(user.getUserID(), this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onRechargePostPaidSuccessful(String message) {
        try {
            // The paid amount is read from txtAmount before the field is reset below. For example,
            // a balance of 5000.00 and an amount of 1200 shows "3800.00 LKR". Resetting first
            // would make the parse fail and send control to the outer catch.
            hideAlerts();

            //Update UI
            accBalance -= Integer.parseInt(binding.txtAmount.getText().toString());
            binding.txtAppBalance.setText(String.format(Locale.US,"%.2f LKR", accBalance));

            //Reset UI
            binding.txtAmount.setText("");
            binding.txtAccBillNo.setText("");
            //Display alert
            try {
                // If the success dialog throws, a plain success alert is shown instead and the
                // error is logged.
                displayOperationSuccess("Success",message);
            } catch (Exception e) {
                displayAlert(this,AlertType.SUCCESS,"Success","Your transaction was successful.");
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onReloadCommissionsLoaded(Double commissions) {
        reloadCommissionsLoaded = true;
        if (appBalanceLoaded && providerDataLoaded) {
            hideAlerts();
        }
        // Shows two decimals with US formatting, so 12.5 appears as "12.50 LKR".
        binding.txtAppCommissions.setText(String.format(Locale.US,"%.2f LKR", commissions));
    }

    @Override
    public void onProviderInformationLoaded(List<ProviderInfo> providerInfoList, List<String> providerNames) {
        providerDataLoaded = true;
        // The list from the callback replaces the one created in setupResources, and later spinner
        // positions index into it.
        this.providerInfoList = providerInfoList;
        if (appBalanceLoaded && reloadCommissionsLoaded) {
            hideAlerts();
        }
        // An empty name list leaves the spinner's current entries in place.
        if (providerNames.size() > 0) {
            providerDataAdapter.clear();
            providerDataAdapter.addAll(providerNames);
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
        binding.txtAppBalance.setText(String.format(Locale.US,"%.2f LKR", accBalance));
    }

    @Override
    public void onOperationFailed(String reason) {
        // Progress is hidden first, so the failure dialog, or the error alert if that dialog
        // throws, is not left behind it.
        hideAlerts();
        try {
            displayOperationFailed("Operation Failed", reason);
        } catch (Exception e) {
            displayAlert(this,AlertType.ERROR,"Error","Your transaction was un-successful.");
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onRequestTimeout(String message) {
        hideAlerts();
        // Closing the timeout alert reloads all three data sets, with the loaded flags cleared
        // first.
        displayAlert(this,AlertType.INFO,"Timeout error", message,dismissType -> refreshUI());
    }
}
