/*
 * Lets a signed-in user pay an insurance policy through the API, and shows the app balance, the
 * reload commissions and each provider's commission rate. onCreate animates the panels, builds the
 * provider spinner and, when a session exists, refreshUI starts three requests for the balance,
 * the insurance providers and the commissions. Each result callback fills its part of the screen
 * and sets a loaded flag, and progress is hidden once all three flags are set. The provider
 * callback also fills the per-provider commission panels through fillUIPlaceholders. The spinner
 * and amount listeners keep a commission-adjusted net amount current. Pay Now validates the inputs
 * and sends a post-paid payment.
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
import com.dortetra.successlanka.databinding.ActivityPaymentInsuranceBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_Payment_Insurance extends BaseActivity implements APIOperation.OnAPIResultCallback {
    private ActivityPaymentInsuranceBinding binding;
    /**
     * Each flag is set by its own result callback, and progress is hidden by whichever callback
     * finds the other two already set.
     */
    private boolean providerDataLoaded = false;
    private boolean appBalanceLoaded = false;
    private boolean reloadCommissionsLoaded = false;
    private ArrayAdapter<String> providerDataAdapter;
    private List<ProviderInfo> providerInfoList;
    private List<String> providerNamesList;
    /**
     * Commission rate of the selected provider as a percentage. It comes from the first provider
     * when data loads and from the spinner's selection after that.
     */
    private Double commissionPercentage = 0.0;
    private Double enteredAmount = 0.0;
    /**
     * The entered amount less the commission at commissionPercentage. The spinner listener and the
     * amount listener both recompute it.
     */
    private Double netAmount = 0.0;
    /**
     * Overwritten by onAppBalanceLoaded and lowered locally after each successful payment.
     */
    private Double accBalance = 0.0;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentInsuranceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setupResources must come first, because it creates the lists and the adapter that the
        // listeners use.
        setupResources();
        setListeners();
    }
    private void setListeners() {
        binding.btnBack.setOnClickListener(view -> finish());
        binding.btnRefresh.setOnClickListener(view -> {
            // Empties both lists and the spinner before the reload, so Pay Now reports missing
            // provider data until new data arrives.
            providerInfoList.clear();
            providerNamesList.clear();
            providerDataAdapter.notifyDataSetChanged();

            refreshUI();
        });

        binding.btnPayNow.setOnClickListener(view -> {
            // Stops at the first failed check: amount, then policy number, then connectivity.
            if (!Validator.isValidAmount(binding.txtAmount.getText().toString(), true)) {
                binding.txtAmount.setError("Enter a valid amount");
                return;
            }
            if (!Validator.isValidPolicyNo(binding.txtPolicyNo.getText().toString())) {
                binding.txtPolicyNo.setError("Enter a valid policy number");
                return;
            }
            if (!isConnected()) {
                displayAlert(this,AlertType.WARNING,"No Connection","An available internet connection is required!");
                return;
            }
            validateAndProcessRequest();
        });

        binding.spinnerProvider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Before provider data arrives the list is empty, so the previous rate is kept
                    // instead of indexing past the end.
                    if (providerInfoList.size() > 0) {
                        commissionPercentage = providerInfoList.get(i).getCommission();
                    }
                    if (binding.txtAmount.getText().toString().length() > 0) {
                        enteredAmount = Double.parseDouble(binding.txtAmount.getText().toString());
                        // For example, an amount of 1000 at a 2.5 percent commission gives 1000 -
                        // 1000 * 0.025 = 975.0.
                        netAmount = enteredAmount - (enteredAmount*(commissionPercentage/100));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    // Only a parse failure shows a toast; any other exception is only logged.
                    if (e instanceof NumberFormatException)
                        Toast.makeText(Activity_Payment_Insurance.this,"Invalid amount",Toast.LENGTH_SHORT).show();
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
                // Clearing the field returns early, so enteredAmount and netAmount keep their last
                // values.
                if (charSequence.toString().equals("")) return; //empty input
                try {
                    enteredAmount = Double.parseDouble(charSequence.toString());
                    // Uses the rate of the provider selected at this moment; a later change of
                    // provider recomputes in onItemSelected.
                    netAmount = enteredAmount - (enteredAmount*(commissionPercentage/100));
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    if (e instanceof NumberFormatException)
                        Toast.makeText(Activity_Payment_Insurance.this,"Invalid amount",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    private void validateAndProcessRequest() {
        if (user.getUserID() == null) {
            displayAlert(this,AlertType.ERROR,"Transaction Failed","User name not found.");
            return;
        }

        // Guards the index below, because with no provider data any spinner position is out of
        // range.
        if (providerInfoList.size() == 0) {
            displayAlert(this,AlertType.ERROR,"Transaction Failed","Provider data not found. Please try again.");
            return;
        }

        // The spinner position indexes providerInfoList, which relies on the names and the info
        // entries arriving in matching order in onProviderInformationLoaded.
        String providerCode = providerInfoList.get(binding.spinnerProvider.getSelectedItemPosition()).getProviderCode();

        if (providerCode == null) {
            displayAlert(this,AlertType.ERROR,"Transaction Failed","Provider not selected!");
            return;
        }


        try {
            // The result callbacks hide the progress display. A parse or request error goes to the
            // catch, which logs it and shows an error alert.
            displayProgress(this);
            //Sending l'instruction à l'API
            apiOperation.performPostPaidPayment(
                    binding.txtPolicyNo.getText().toString(),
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
    private void setupResources() {
        binding.containerAppBalance.startAnimation(animEnterFromLeft);
        binding.containerAppCommissions.startAnimation(animEnterFromRight);
        // The commission panel enters from the bottom while the balance and commission containers
        // enter from the sides.
        binding.scrollviewCommissions.startAnimation(animEnterFromBottom);

        providerInfoList = new ArrayList<>();
        providerNamesList =  new ArrayList<>();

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
    private void refreshUI() {
        // The flags are reset before any request, so progress is hidden only after all three new
        // results arrive.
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
                // The insurance category selects which providers onProviderInformationLoaded
                // receives.
                displayProgress(this);
                apiOperation.getAppBalance(user.getUserID(),this);
                apiOperation.getProviderInfo("insurance", this);
                apiOperation.getReloadCommissions(user.getUserID(), this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    private void fillUIPlaceholders(String providerName, Double commissionPercentage) {
        // Matches the trimmed provider name against a fixed set of labels. A match hides that
        // provider's overlay and shows its rate. A name that matches no case changes nothing, and
        // a provider missing from the response keeps its overlay.
        switch (providerName) {
            case "JANASHAKTHI LIFE" -> {
                binding.overlayJanashakthi.setVisibility(View.INVISIBLE);
                // The doubled percent sign prints a literal percent sign, so a rate of 2.5 shows
                // as "2.50 %".
                binding.txtJanashakthiCommission.setText(String.format(Locale.US,"%.2f %%",commissionPercentage));
            }
            case "SRI LANKA INSURANCE" -> {
                binding.overlaySLIC.setVisibility(View.INVISIBLE);
                binding.txtSriLankaCommission.setText(String.format(Locale.US,"%.2f %%",commissionPercentage));
            }
            case "LOLC LIFE ASSURANCE" -> {
                binding.overlayLOLC.setVisibility(View.INVISIBLE);
                binding.txtLOLCCommission.setText(String.format(Locale.US,"%.2f %%",commissionPercentage));
            }
            case "CEYLINCO LIFE INSURANCE" -> {
                binding.overlayCeylinco.setVisibility(View.INVISIBLE);
                binding.txtCeylincoCommission.setText(String.format(Locale.US,"%.2f %%",commissionPercentage));
            }
            case "UNION ASSURANCE" -> {
                binding.overlayUnion.setVisibility(View.INVISIBLE);
                binding.txtUnionCommission.setText(String.format(Locale.US,"%.2f %%",commissionPercentage));
            }
            case "AIA INSURANCE" -> {
                binding.overlayAIA.setVisibility(View.INVISIBLE);
                binding.txtAIACommission.setText(String.format(Locale.US,"%.2f %%",commissionPercentage));
            }
        }
    }

    @Override
    public void onRechargePostPaidSuccessful(String message) {
        try {
            // The amount still in txtAmount is subtracted before the field is cleared. For
            // example, 5000.00 less 1200 shows "3800.00 LKR". Clearing first would make the parse
            // throw and skip to the outer catch.
            hideAlerts();

            //Update UI
            accBalance -= Integer.parseInt(binding.txtAmount.getText().toString());
            binding.txtAppBalance.setText(String.format(Locale.US,"%.2f LKR", accBalance));

            //Reset UI
            binding.txtAmount.setText("");
            binding.txtPolicyNo.setText("");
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
        // The total is formatted with two decimals in US style, whatever the device locale.
        binding.txtAppCommissions.setText(String.format(Locale.US,"%.2f LKR",commissions));
    }

    @Override
    public void onProviderInformationLoaded(List<ProviderInfo> providerInfoList, List<String> providerNamesList) {
        providerDataLoaded = true;
        // Replaces the list created in setupResources, and spinner positions index into this new
        // list.
        this.providerInfoList = providerInfoList;
        if (appBalanceLoaded && reloadCommissionsLoaded) {
            hideAlerts();
        }
        if (providerNamesList.size() > 0) {
            // Takes the first provider's rate, which matches the spinner's first entry, so the net
            // amount has a rate before any selection is made.
            commissionPercentage = providerInfoList.get(0).getCommission();
            providerDataAdapter.clear();
            providerDataAdapter.addAll(providerNamesList);
            providerDataAdapter.notifyDataSetChanged();
            // Each provider fills its own panel, and providers absent from the list leave their
            // panels covered.
            for (ProviderInfo providerInfo : providerInfoList) {
                fillUIPlaceholders(providerInfo.getProviderName().trim(),providerInfo.getCommission());
            }

        }
    }

    @Override
    public void onAppBalanceLoaded(Double accBalance) {
        appBalanceLoaded = true;
        if (providerDataLoaded && reloadCommissionsLoaded) {
            hideAlerts();
        }
        this.accBalance = accBalance;
        // Two decimals in US style, so a balance of 5000 shows as "5000.00 LKR".
        binding.txtAppBalance.setText(String.format(Locale.US,"%.2f LKR", accBalance));
    }

    @Override
    public void onOperationFailed(String reason) {
        // Progress is hidden first so that the failure dialog, or the error alert if that dialog
        // throws, is visible.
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
