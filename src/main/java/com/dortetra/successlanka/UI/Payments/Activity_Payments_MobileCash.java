/*
 * Lets a signed-in user send a mobile-cash top-up. It shows the wallet balance, the reload
 * commissions earned and each provider's commission rate, then submits a payment for the chosen
 * provider, amount and mobile number or driver ID. setupResources builds the spinner adapter and,
 * when a user session exists, calls refreshUI. refreshUI fires three asynchronous API requests
 * whose results come back through the OnAPIResultCallback methods, and three loaded flags let
 * whichever callback arrives last dismiss the progress dialog. The spinner listener and the amount
 * text watcher keep commissionPercentage, enteredAmount and netAmount in step, and a successful
 * payment deducts the amount from the cached balance locally.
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
import com.dortetra.successlanka.databinding.ActivityPaymentsMobileCashBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_Payments_MobileCash extends BaseActivity implements APIOperation.OnAPIResultCallback {

    private ActivityPaymentsMobileCashBinding binding;

    /**
     * Provider records from the latest provider callback; the spinner position is used directly as
     * an index into this list, so it must stay in the same order as the names in the spinner.
     */
    private List<ProviderInfo> providerInfoList;
    /**
     * Backing list of providerDataAdapter, so clearing or filling the adapter changes this list
     * too.
     */
    private List<String> providerNamesList;
    private ArrayAdapter<String> providerDataAdapter;

    /**
     * Each flag is set by its own callback and reset in refreshUI; progress is hidden only once
     * all three are true.
     */
    private boolean providerDataLoaded = false;
    private boolean appBalanceLoaded = false;
    private boolean reloadCommissionsLoaded = false;
    /**
     * Held as a percentage, not a fraction: 2.5 means 2.5 percent.
     */
    private Double commissionPercentage = 0.0;
    private Double enteredAmount = 0.0;
    private Double netAmount = 0.0;
    /**
     * Balance from the last server load, reduced locally after each successful payment.
     */
    private Double accBalance = 0.0;


    User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentsMobileCashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupResources();
        setListeners();
    }


    private void setListeners() {
        binding.btnBack.setOnClickListener(view -> finish());

        // Empties both lists and the spinner before reloading, so the old providers are gone while
        // the new request runs.
        binding.btnRefresh.setOnClickListener(view -> {
            providerInfoList.clear();
            providerNamesList.clear();
            providerDataAdapter.notifyDataSetChanged();
            refreshUI();
        });

        binding.btnRecharge.setOnClickListener(view -> {

            // The amount is validated first, so when both fields are bad only the amount field
            // shows an error.
            if (!Validator.isValidAmount(binding.txtAmount.getText().toString(), true)) {
                binding.txtAmount.setError("Enter a valid amount");
            } else if (!Validator.isValidAmount(binding.txtMobileNoDriverID.getText().toString(), false)) {
                binding.txtMobileNoDriverID.setError("Enter a valid mobile/ driver ID");
            } else {
                if (isConnected()) {
                    validateAndProcessRequest();
                } else {
                    displayAlert(Activity_Payments_MobileCash.this, AlertType.WARNING, "No Connection",
                            "An available internet connection is required!");
                }
            }
        });


        binding.spinnerProvider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Takes the selected provider's commission and recomputes netAmount from the
                // current text; for example, 1000 at 2.5 gives 1000 - 1000 * 0.025 = 975.
                try {
                    if (providerInfoList.size() > 0) {
                        //retrieve commission percentage
                        commissionPercentage = providerInfoList.get(position).getCommission();
                    }
                    //calculate net amount
                    if (binding.txtAmount.getText().toString().length() > 0) {
                        enteredAmount = Double.parseDouble(binding.txtAmount.getText().toString());
                        netAmount = enteredAmount - (enteredAmount * (commissionPercentage / 100f));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if (e instanceof NumberFormatException) {
                        Toast.makeText(Activity_Payments_MobileCash.this, "Invalid amount", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //adding text watcher for entered amount
        binding.txtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field returns early, so enteredAmount and netAmount keep the last
                // values parsed.
                if (charSequence.toString().equals(""))
                    return;
                try {
                    // Partial input such as "." fails to parse; the failure is recorded and shown
                    // as an "Invalid amount" toast.
                    enteredAmount = Double.parseDouble(charSequence.toString());
                    netAmount = enteredAmount - (enteredAmount * (commissionPercentage / 100f));
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if (e instanceof NumberFormatException) {
                        Toast.makeText(Activity_Payments_MobileCash.this, "Invalid amount", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void setupResources() {

        //start animations
        binding.containerAppBalance.startAnimation(animEnterFromLeft);
        binding.containerAppCommissions.startAnimation(animEnterFromRight);
        binding.scrollviewCommissions.startAnimation(animEnterFromBottom);

        providerInfoList = new ArrayList<>();
        providerNamesList = new ArrayList<>();

        //setup ArrayAdapter for provider details spinner
        providerDataAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, providerNamesList);
        providerDataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.spinnerProvider.setAdapter(providerDataAdapter);

        //loading user config
        user = appConfig.getUserConfig();
        // With no stored session the user is sent to sign in and finishAffinity closes this
        // activity and those below it in the task, so no requests are made.
        if (user == null) {
            Toast.makeText(this, "User Session not found, Please Sign in", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, Activity_SignIn.class));
            Bungee.fade(this);
            finishAffinity();
        } else {
            refreshUI();
        }
    }


    private void refreshUI() {
        // The flags are reset before the requests go out, so results from an earlier load can't
        // hide the new progress dialog early.
        providerDataLoaded = false;
        appBalanceLoaded = false;
        reloadCommissionsLoaded = false;
        if (!isConnected()) {
            displayAlert(Activity_Payments_MobileCash.this, AlertType.WARNING, "No Connection",
                    "An available internet connection is required!");

        } else {
            try {
                if (user.getUserID() != null) {
                    displayProgress(this);
                    //retrieve available wallet balance
                    apiOperation.getAppBalance(user.getUserID(), this);
                    //retrieve provider info list
                    apiOperation.getProviderInfo("money", this);
                    //retrieve reload commissions earned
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
    }

    //private method to set individual commissions to each provider
    private void fillUIPlaceholders(String providerName, Double commission) {
        // Matches the lowercased name against these two exact labels, and any other provider name
        // leaves the screen unchanged. Hiding the overlay reveals the rate, which is formatted so
        // that 2.5 shows as "2.50 %".
        switch (providerName.toLowerCase()) {
            case "d-ez cash top-up":
                binding.overlayEzCash.setVisibility(View.INVISIBLE);
                binding.txtEzCashCommission.setText(String.format(Locale.US, "%.2f %%", commission));
                break;
            case "m - cash top-up":
                binding.overlayMCash.setVisibility(View.INVISIBLE);
                binding.txtMCashCommission.setText(String.format(Locale.US, "%.2f %%", commission));
                break;
        }
    }

    //private method for post-paid recharge payment
    private void validateAndProcessRequest() {

        // The checks run in this order and the first one that fails shows its alert. A request is
        // sent only when a user ID, a provider list and a provider code for the selected position
        // all exist.
        if (user.getUserID() == null) {
            displayAlert(Activity_Payments_MobileCash.this, AlertType.ERROR, "Transaction Failed", "User name not found.");
        } else if (providerInfoList.size() == 0) {
            displayAlert(Activity_Payments_MobileCash.this, AlertType.ERROR, "Transaction Failed", "Provider data not found. Please try again.");
        } else if (providerInfoList.get(binding.spinnerProvider.getSelectedItemPosition()).getProviderCode() == null) {
            displayAlert(Activity_Payments_MobileCash.this, AlertType.ERROR, "Transaction Failed", "Provider not selected!");
        } else {
            try {
                displayProgress(this);
                // Integer.parseInt accepts only whole numbers; input like "10.5" throws here and
                // ends in the generic failure alert with no request sent.
                apiOperation.performPostPaidPayment(
                        binding.txtMobileNoDriverID.getText().toString(),
                        providerInfoList.get(binding.spinnerProvider.getSelectedItemPosition()).getProviderCode(),
                        Integer.parseInt(binding.txtAmount.getText().toString()),
                        user.getUserID(),
                        Activity_Payments_MobileCash.this);

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                displayAlert(Activity_Payments_MobileCash.this,
                        AlertType.ERROR, "Transaction Failed",
                        "Transaction error occurred. Please try again!");
            }
        }
    }

    @Override
    public void onRechargePostPaidSuccessful(String message) {
        try {
            hideAlerts();
            // The amount is read before the fields are cleared below. For example, a balance of
            // 5000 after paying 1000 shows "4000.00 LKR" without reloading from the server.
            accBalance -= Integer.parseInt(binding.txtAmount.getText().toString());
            binding.txtAppBalance.setText(String.format(Locale.US, "%.2f LKR", accBalance));
            //clear entries
            binding.txtAmount.setText("");
            binding.txtMobileNoDriverID.setText("");

            try {
                // If the success dialog itself throws, a plain success alert is shown instead.
                displayOperationSuccess("Success", message);
            } catch (Exception e) {
                displayAlert(Activity_Payments_MobileCash.this, AlertType.SUCCESS, "Success", "Your transaction was successful.");
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onProviderInformationLoaded(List<ProviderInfo> providerInfoList, List<String> providerNames) {
        //set providers load status as true
        providerDataLoaded = true;
        //setup providers list
        this.providerInfoList = providerInfoList;
        if (appBalanceLoaded && reloadCommissionsLoaded) {
            hideAlerts();
        }
        if (providerNames.size() > 0) {
            //set the fee charged as the commission of the first provider
            commissionPercentage = providerInfoList.get(0).getCommission();

            //Set provider names to dropdown
            providerDataAdapter.clear();
            // These names and providerInfoList are treated as aligned by position.
            providerDataAdapter.addAll(providerNames);
            providerDataAdapter.notifyDataSetChanged();

            //Filling commissions
            for (ProviderInfo info : providerInfoList) {
                fillUIPlaceholders(info.getProviderName(), info.getCommission());
            }
        }
    }


    @Override
    public void onReloadCommissionsLoaded(Double commissions) {
        //set reload commissions loaded status to true
        reloadCommissionsLoaded = true;
        // Only the last of the three loading callbacks to arrive finds the other two flags set and
        // hides the progress dialog.
        if (appBalanceLoaded && providerDataLoaded) {
            hideAlerts();
        }
        //set value
        binding.txtAppCommissions.setText(String.format(Locale.US, "%.2f LKR", commissions));
    }

    @Override
    public void onAppBalanceLoaded(Double accBalance) {
        //mark that data is loaded
        appBalanceLoaded = true;
        if (providerDataLoaded && reloadCommissionsLoaded) {
            hideAlerts();
        }
        this.accBalance = accBalance;
        binding.txtAppBalance.setText(String.format(Locale.US, "%.2f LKR", accBalance));
    }

    @Override
    public void onOperationFailed(String message) {
        // Any failure, including one from the three loading requests, hides the progress dialog
        // even if other requests are still pending.
        hideAlerts();
        try {
            displayOperationFailed("Operation Failed", message);

        } catch (Exception e) {
            displayAlert(Activity_Payments_MobileCash.this, AlertType.ERROR, "Error", "Your transaction was un-successful.");
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onRequestTimeout(String message) {
        hideAlerts();
        // Dismissing the timeout alert calls refreshUI, which resets the flags and sends all three
        // loading requests again.
        displayAlert(Activity_Payments_MobileCash.this, AlertType.INFO, "Timeout error", message, dismissType -> refreshUI());
    }
}
