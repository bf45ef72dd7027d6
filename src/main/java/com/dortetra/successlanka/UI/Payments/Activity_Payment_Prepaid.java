/*
 * Lets the user top up a prepaid mobile number from their app balance. On open it reads the saved
 * user. If the user has an ID, it shows a progress dialog and asks `apiOperation` for three
 * things: the app balance, the "prepaid" provider list and the reload commissions. Each of the
 * three load callbacks sets its own flag, and the callback that finds the other two flags already
 * set hides the dialog. The provider list fills the spinner and the per-provider commission
 * panels, and the selected provider's commission feeds a net amount that is recalculated as the
 * amount or the selection changes. Recharge validates the form, sends the payment and, on success,
 * subtracts the amount from the shown balance locally instead of reloading it.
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
import com.dortetra.successlanka.databinding.ActivityPaymentPrepaidBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Results from every request this screen sends come back through the `OnAPIResultCallback` methods
 * below, and the results are kept in these fields.
 */
public class Activity_Payment_Prepaid extends BaseActivity implements APIOperation.OnAPIResultCallback {
    private ActivityPaymentPrepaidBinding binding;
    /**
     * Set in `setupResources`. `refreshUI` and `validateAndProcessRequest` call `getUserID()` on
     * it without a null check.
     */
    User user;
    private ArrayAdapter<String> providerDataAdapter;
    /**
     * Backing list of `providerDataAdapter`, so the adapter's `clear` and `addAll` change this
     * list.
     */
    private List<String> providerNamesList;
    /**
     * Spinner positions index straight into this list, so it must stay in the same order as the
     * names shown. `onProviderInformationLoaded` replaces it with the list the API delivers.
     */
    private List<ProviderInfo> providerInfoList;
    /**
     * The three loaded flags are reset by each refresh and set by their matching callbacks.
     */
    private boolean providerDataLoaded = false;
    private boolean appBalanceLoaded = false;
    private boolean reloadCommissionsLoaded = false;
    /**
     * A percentage, not a fraction: 2.5 means 2.5 %.
     */
    private Double commissionPercentage = 0.0;
    private Double enteredAmount = 0.0;
    private Double netAmount = 0.0;
    /**
     * Last balance from the server, lowered locally after each successful recharge.
     */
    private Double accBalance = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaymentPrepaidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupResources();
        setListeners();
    }

    private void setListeners() {
        binding.btnBack.setOnClickListener(view -> finish());

        // Emptying both lists and notifying the adapter leaves the spinner blank until fresh
        // provider data arrives.
        binding.btnRefresh.setOnClickListener(view -> {
            providerInfoList.clear();
            providerNamesList.clear();
            providerDataAdapter.notifyDataSetChanged();
            refreshUI();
        });

        binding.btnRecharge.setOnClickListener(view -> {
            // The mobile number is checked with the same amount validator as the amount, passing
            // `false` instead of `true`.
            if (!Validator.isValidAmount(binding.txtAmount.getText().toString(), true)) {
                binding.txtAmount.setError("Enter a valid amount");
            } else if (!Validator.isValidAmount(binding.txtMobileNo.getText().toString(), false)) {
                binding.txtMobileNo.setError("Enter a valid number");
            } else if (!isConnected()) {
                displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
            } else {
                validateAndProcessRequest();
            }
        });

        binding.spinnerProvider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                try {
                    // Before providers load the list is empty, so the previous commission
                    // (initially 0.0) is kept.
                    if (providerInfoList.size() > 0) {
                        commissionPercentage = providerInfoList.get(position).getCommission();
                    }
                    if (binding.txtAmount.getText().toString().length() > 0) {
                        // Example: 100 at a 2.5 % commission gives 100 - 100 × 0.025 = 97.5.
                        enteredAmount = Double.parseDouble(binding.txtAmount.getText().toString());
                        // Amount remaining after the provider's commission is deducted
                        netAmount = enteredAmount - (enteredAmount * (commissionPercentage / 100));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    // Only a parse failure gets a toast; any other exception is just recorded.
                    if (e instanceof NumberFormatException) {
                        Toast.makeText(Activity_Payment_Prepaid.this, "Invalid amount", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.txtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field leaves `enteredAmount` and `netAmount` at their last values.
                if (charSequence.toString().equals("")) {
                    return;
                }
                try {
                    // Partial input such as "." fails to parse, which records an exception and
                    // shows "Invalid amount".
                    enteredAmount = Double.parseDouble(charSequence.toString());
                    netAmount = enteredAmount - (enteredAmount * (commissionPercentage / 100));
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if (e instanceof NumberFormatException) {
                        Toast.makeText(Activity_Payment_Prepaid.this, "Invalid amount", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void setupResources() {
        binding.containerAppBalance.startAnimation(animEnterFromLeft);
        binding.containerAppCommissions.startAnimation(animEnterFromRight);
        binding.scrollviewCommissions.startAnimation(animEnterFromBottom);

        providerInfoList = new ArrayList<>();
        providerNamesList = new ArrayList<>();

        providerDataAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, providerNamesList);
        providerDataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.spinnerProvider.setAdapter(providerDataAdapter);

        // Without a saved user, the screen opens sign-in, and `finishAffinity` closes this
        // activity and the ones below it in the task.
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

    private void refreshUI() {
        // Reset before any request goes out so a late callback from an earlier refresh cannot
        // combine with stale flags to hide the progress early.
        providerDataLoaded = false;
        appBalanceLoaded = false;
        reloadCommissionsLoaded = false;
        if (!isConnected()) {
            displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
        } else {
            try {
                // Having a user object is not enough. Without an ID the session is treated as
                // invalid, and the user is sent back to sign in.
                if (user.getUserID() == null) {
                    Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(this, Activity_SignIn.class));
                    Bungee.fade(this);
                    finishAffinity();
                } else {
                    displayProgress(this);
                    // The three requests are sent back-to-back. The progress dialog is hidden by
                    // whichever of the three load callbacks finds the other two flags already set.
                    apiOperation.getAppBalance(user.getUserID(), this);
                    apiOperation.getProviderInfo("prepaid", this);
                    apiOperation.getReloadCommissions(user.getUserID(), this);
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    private void fillUIPlaceholders(String providerName, Double commissionPercentage) {
        // Names are matched exactly and case-sensitively. Any provider other than these five is
        // ignored, and its overlay stays in place.
        switch (providerName) {
            case "Dialog":
                binding.overlayDialog.setVisibility(View.INVISIBLE);
                // Hiding the overlay reveals the commission text. For example, 2.5 is formatted as
                // "2.50 %".
                binding.txtDialogCommission.setText(String.format(Locale.US, "%.2f %%", commissionPercentage));
                break;
            case "Mobitel":
                binding.overlayMobitel.setVisibility(View.INVISIBLE);
                binding.txtMobitelCommission.setText(String.format(Locale.US, "%.2f %%", commissionPercentage));
                break;
            case "Hutch":
                binding.overlayHutch.setVisibility(View.INVISIBLE);
                binding.txtHutchCommission.setText(String.format(Locale.US, "%.2f %%", commissionPercentage));
                break;
            case "Airtel":
                binding.overlayAirtel.setVisibility(View.INVISIBLE);
                binding.txtAirtelCommission.setText(String.format(Locale.US, "%.2f %%", commissionPercentage));
                break;
            case "Etisalat":
                binding.overlayEtisalat.setVisibility(View.INVISIBLE);
                binding.txtEtisalatCommission.setText(String.format(Locale.US, "%.2f %%", commissionPercentage));
                break;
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
                apiOperation.performPrepaidPayment(binding.txtMobileNo.getText().toString(),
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

    @Override
    public void onRechargePrepaidSuccessful(String message) {
        try {
            hideAlerts();
            // The amount is read before the field is cleared two lines down; otherwise parsing ""
            // would throw. Example: 1500.00 minus 200 shows "1300.00 LKR".
            accBalance = accBalance - Integer.parseInt(binding.txtAmount.getText().toString());
            binding.txtAppBalance.setText(String.format(Locale.US, "%.2f LKR", accBalance));
            binding.txtAmount.setText("");
            binding.txtMobileNo.setText("");

            try {
                // If the success dialog itself throws, a plain success alert is shown instead.
                displayOperationSuccess("Success", message);
            } catch (Exception e) {
                displayAlert(this, AlertType.SUCCESS, "Success", "Your transaction was successful.");
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } catch (Exception e) {
            // An exception here, such as an unparseable amount, is only recorded, and no message
            // is shown.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onProviderInformationLoaded(List<ProviderInfo> providerInfoList, List<String> providerNames) {
        providerDataLoaded = true;
        // From here on, spinner positions index into the list the API delivered.
        this.providerInfoList = providerInfoList;
        if (appBalanceLoaded && reloadCommissionsLoaded) {
            hideAlerts();
        }

        if (providerNames.size() > 0) {
            // The spinner starts at position 0, so the first provider's commission is applied
            // before any selection event arrives.
            commissionPercentage = providerInfoList.get(0).getCommission();
            providerDataAdapter.clear();
            providerDataAdapter.addAll(providerNames);
            providerDataAdapter.notifyDataSetChanged();

            // Each provider with a known name gets its commission panel filled.
            for (ProviderInfo providerInfo : providerInfoList) {
                fillUIPlaceholders(providerInfo.getProviderName(), providerInfo.getCommission());
            }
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
    public void onAppBalanceLoaded(Double appBalance) {
        appBalanceLoaded = true;
        if (providerDataLoaded && reloadCommissionsLoaded) {
            hideAlerts();
        }

        // Stored so `onRechargePrepaidSuccessful` can subtract from it without another request.
        this.accBalance = appBalance;
        binding.txtAppBalance.setText(String.format(Locale.US, "%.2f LKR", appBalance));
    }

    @Override
    public void onOperationFailed(String message) {
        // Hides the progress before the failure dialog so the two do not overlap.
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
