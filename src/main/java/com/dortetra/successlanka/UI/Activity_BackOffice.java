/*
 * Shows the user's balance summary and statement history, and lets them request a transfer of
 * their pending balance to a bank account or a wallet. setupResources builds the dialogs and the
 * statement list, loads the user and calls refreshUI. refreshUI fires the balance and statement
 * requests together, and their callbacks each set a flag so the progress display closes only after
 * both have arrived. The submit button checks the amount against the shown maximum, then
 * processTransfer checks bank details (reread in onResume), the connection and the user id before
 * calling transferCash. Both transfer callbacks re-enable submit, and the success dialog reloads
 * the data.
 */
package com.dortetra.successlanka.UI;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syletra.animdialog.AnimDialog;
import com.syletra.tinypopup.TinyPopups;
import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Adapters.AllStatementAdapter;
import com.dortetra.successlanka.Model.BankAccountInfo;
import com.dortetra.successlanka.Model.StatementItem;
import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.Profile.Activity_Add_BankDetails;
import com.dortetra.successlanka.Util.ItemOffsetDecoration;
import com.dortetra.successlanka.Util.Validator;
import com.dortetra.successlanka.databinding.ActivityBackOfficeBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_BackOffice extends BaseActivity implements APIOperation.OnAPIResultCallback {

    /**
     * Set from appConfig in setupResources. refreshUI and processTransfer both call getUserID on
     * it.
     */
    User user;
    private ActivityBackOfficeBinding binding;
    private TinyPopups bankDetailsPopup;
    private Animation recyclerAnimation;
    private List<StatementItem> statementItemList;
    private AllStatementAdapter allStatementAdapter;
    protected AnimDialog transferSuccessDialog;
    /**
     * Reread on every onResume, so details saved on Activity_Add_BankDetails are picked up on
     * return.
     */
    private BankAccountInfo bankAccountInfo;
    /**
     * Pending value from the latest balance summary. It stays 0 until that arrives: with the bank
     * type the limit is then 0 − 500 = −500, so every amount is rejected.
     */
    private Double maxWithdrawals = 0D;

    /**
     * Both requests run in parallel. These flags let whichever callback arrives second hide the
     * progress, and refreshUI resets them before each reload.
     */
    private boolean allStatementsLoaded = false;
    private boolean balanceSummaryLoaded = false;

    private String TAG = "Activity_BackOffice";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBackOfficeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupResources();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bankAccountInfo = appConfig.getBankDetails();
    }

    private void setListeners() {
        binding.btnBack.setOnClickListener(view -> {
            finish();
        });
        binding.btnRefresh.setOnClickListener(view -> {
            // The old statements are cleared at once, so stale rows do not stay visible while the
            // reload runs.
            statementItemList.clear();
            allStatementAdapter.notifyDataSetChanged();
            refreshUI();
        });

        binding.spinnerTransferType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i == 0) {
                    // Bank deposit - show bank hold status
                    binding.textBankHold.setVisibility(View.VISIBLE);
                    // Worked example: with a pending value of 2000, the bank type shows "1500 LKR"
                    // and the wallet type shows "2000 LKR". %.0f rounds to whole rupees.
                    binding.txtMaxWithdrawal.setText(String.format(Locale.US, "%.0f LKR", maxWithdrawals - 500));
                } else {
                    // Wallet deposit - hide bank hold status
                    binding.textBankHold.setVisibility(View.INVISIBLE);
                    binding.txtMaxWithdrawal.setText(String.format(Locale.US, "%.0f LKR", maxWithdrawals));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.btnSumbit.setOnClickListener(view -> {
            if (Validator.isValidAmount(binding.txtAmount.getText().toString(), true)) {

                try {
                    // A value that does not parse throws here. The catch below records it and
                    // stops the submit without a field error.
                    Double withdrawalRequest = Double.parseDouble(binding.txtAmount.getText().toString());

                    // Compares with the maximum shown: for bank deposits 500 below the pending value.
                    double maximum = binding.spinnerTransferType.getSelectedItemPosition() == 0 ? maxWithdrawals - 500 : maxWithdrawals;
                    // Worked example: with pending 2000 and the bank type, the maximum is 1500, so
                    // a request of 1600 gets "Maximum amount is 1500 LKR" and processTransfer is
                    // not called.
                    if (withdrawalRequest > maximum) {
                        binding.txtAmount.setError(String.format(Locale.US, " Maximum amount is %.0f LKR", maximum));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
                processTransfer();

            } else {
                binding.txtAmount.setError("Enter a valid amount");
            }
        });
    }

    private void processTransfer() {

        // Missing bank details block both transfer types, wallet included. The popup offers to
        // open the bank details screen.
        if (bankAccountInfo == null || bankAccountInfo.getAccountNo() == null) {
            bankDetailsPopup.show();
        } else {

            if (isConnected()) {
                try {
                    if (user.getUserID() == null) {
                        Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(this, Activity_SignIn.class));
                        Bungee.fade(this);
                        // finishAffinity clears this task's activities, so Back cannot return here
                        // without signing in again.
                        finishAffinity();
                    } else {
                        // Integer.parseInt rejects decimal amounts such as "10.5", which the catch
                        // below records; it runs before the progress shows, so the screen stays
                        // usable. Type code 4 means bank and 7 means wallet, matching the
                        // spinner positions.
                        int amount = Integer.parseInt(binding.txtAmount.getText().toString());
                        displayProgress(this);
                        // Submit stays disabled while the request is in flight, so repeated taps
                        // cannot send duplicate transfers. onTransferSuccess or onOperationFailed
                        // turns it back on.
                        binding.btnSumbit.setEnabled(false);

                        apiOperation.transferCash(user.getUserID(),
                                amount,
                                binding.spinnerTransferType.getSelectedItemPosition() == 0 ? 4 : 7,
                                this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } else {
                displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
            }

        }

    }

    private void setupResources() {
        recyclerAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_enter);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen._8sdp);
        // The dialog's OK button calls refreshUI, so the summary and statements reload to reflect
        // the completed transfer.
        transferSuccessDialog = new AnimDialog(this).createAnimatedSingleDialog().setTextGravity(Gravity.CENTER)
                .setAnimation("success.json")
                .setBackgroundColor(R.color.white)
                .setButton1BackgroundColor(R.color.green_light)
                .setTitle("Success")
                .setTitleColor(R.color.gray)
                .setContentColor(R.color.gray)
                .setContent("Your request has been successfully processed.")
                .setButton1("Ok", R.color.white, false, responseDialog -> {
                    responseDialog.dismiss();
                    refreshUI();
                });

        // The popup cannot be dismissed by touching outside it. Its first button opens the bank
        // details screen, and onResume rereads the details on return.
        bankDetailsPopup = new TinyPopups(this).createDualActionDialog()
                .setCancelledOnOutside(false)
                .setTitle("Bank Account Details")
                .setMessage("Could not find your bank details. Please make sure you have submitted your details on the Bank Details page.")
                .setBackgroundColor(R.color.white)
                .setTitleColor(R.color.black)
                .setMessageColor(R.color.black)
                .setBtn1Caption("Bank Details")
                .setBtn1Color(R.color.green_light)
                .setBtn1CaptionColor(R.color.white)
                .setBtn1AllCaps(false)
                .setBtn1Action((responseDialog) -> {
                    responseDialog.dismiss();
                    startActivity(new Intent(this, Activity_Add_BankDetails.class));
                }).setBtn2Caption("Cancel")
                .setBtn2Color(R.color.red)
                .setBtn2CaptionColor(R.color.white)
                .setBtn2AllCaps(false)
                .setBtn2Action(Dialog::dismiss);

        binding.listAllStatements.setLayoutManager(new LinearLayoutManager(this));
        binding.listAllStatements.addItemDecoration(itemOffsetDecoration);
        binding.listAllStatements.setLayoutAnimation(controller);
        // This list is the adapter's backing list. It is only assigned here and afterwards cleared
        // and refilled in place, so the adapter always sees the same instance.
        statementItemList = new ArrayList<>();
        allStatementAdapter = new AllStatementAdapter(statementItemList, this);
        binding.listAllStatements.setAdapter(allStatementAdapter);
        // The user must be set before refreshUI runs, since refreshUI dereferences it.
        user = appConfig.getUserConfig();
        refreshUI();
    }

    private void refreshUI() {
        if (isConnected()) {
            try {
                if (user.getUserID() == null) {
                    Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(this, Activity_SignIn.class));
                    Bungee.fade(this);
                    finishAffinity();
                } else {

                    displayProgress(this);
                    // Both flags are reset before either request starts, so the two callbacks may
                    // arrive in any order.
                    allStatementsLoaded = false;
                    balanceSummaryLoaded = false;
                    apiOperation.getBalanceSummary(user.getUserID(), this);
                    apiOperation.getAllStatements(user.getUserID(), this);

                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
        }
    }


    @Override
    public void onBalanceSummaryLoaded(Double earningsValue, Double withdrawalsValue, Double pendingValue, boolean transferEnabled) {

        // If the statements have already arrived, this is the second callback and the progress can
        // close.
        balanceSummaryLoaded = true;
        if (allStatementsLoaded) {
            hideAlerts();
        }

        maxWithdrawals = pendingValue;
        // The label assumes the bank type, since it subtracts 500. Picking the wallet type
        // recomputes it in the spinner listener.
        binding.txtMaxWithdrawal.setText(String.format(Locale.US, "%.0f LKR", maxWithdrawals - 500));
        binding.txtEarnings.setText(String.format(Locale.US, "%.0f LKR", earningsValue));
        binding.containerEarnings.startAnimation(animEnterFromLeft);

        // The withdrawn amount is negated for display: −3000 shows as "3000 LKR".
        binding.txtClaimed.setText(String.format(Locale.US, "%.0f LKR", withdrawalsValue * -1));
        binding.containerClaimed.startAnimation(animEnterFromBottom);

        binding.txtWithdrawal.setText(String.format(Locale.US, "%.0f LKR", pendingValue));
        binding.containerWithdrawal.startAnimation(animEnterFromRight);

        // A disabled transfer covers the form with an overlay and disables its inputs. An enabled
        // one restores them, which also re-enables submit after a refresh.
        if (!transferEnabled) {

            binding.containerDisabledOverlay.setVisibility(View.VISIBLE);

            binding.spinnerTransferType.setEnabled(false);
            binding.txtAmount.setEnabled(false);
            binding.btnSumbit.setEnabled(false);

        } else {

            binding.containerDisabledOverlay.setVisibility(View.GONE);

            binding.spinnerTransferType.setEnabled(true);
            binding.txtAmount.setEnabled(true);
            binding.btnSumbit.setEnabled(true);

        }
    }

    @Override
    public void onAllStatementsLoaded(List<StatementItem> allStatements) {

        allStatementsLoaded = true;
        // Mirrors the flag check in onBalanceSummaryLoaded, so the progress closes only once both
        // results are in.
        if (balanceSummaryLoaded) {
            hideAlerts();
        }

        statementItemList.clear();
        // The contents are replaced in place so the adapter's list reference stays valid.
        statementItemList.addAll(allStatements);
        allStatementAdapter.notifyDataSetChanged();
        binding.listAllStatements.startAnimation(recyclerAnimation);
    }

    @Override
    public void onTransferSuccess(String msg) {
        hideAlerts();
        binding.btnSumbit.setEnabled(true);
        // Puts the transfer type back to the first spinner entry, the bank type, before showing
        // the success dialog.
        binding.spinnerTransferType.setSelection(0);
        transferSuccessDialog.show();
    }

    @Override
    public void onOperationFailed(String msg) {
        hideAlerts();
        // Submit is re-enabled so the user can retry after reading the error the API returned.
        binding.btnSumbit.setEnabled(true);
        displayAlert(this, AlertType.ERROR, "Operation Failed", msg);
    }
}
