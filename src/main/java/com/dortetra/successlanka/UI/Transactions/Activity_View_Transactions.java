/*
 * Lists the signed-in user's transactions and opens a receipt screen for the one the user taps.
 * Setup builds the list and its adapter, checks the stored user, and then either sends the user to
 * sign-in or requests the transaction log; the refresh button empties the list and requests it
 * again. The log arrives in onTransactionDataLoaded, which refills the list the adapter draws
 * from, and failures arrive in onOperationFailed. The adapter reports receipt taps back through
 * onViewReceiptClicked with the row position.
 */
package com.dortetra.successlanka.UI.Transactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Adapters.TransactionItemAdapter;
import com.dortetra.successlanka.Model.Transaction;
import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.Activity_SignIn;
import com.dortetra.successlanka.UI.BaseActivity;
import com.dortetra.successlanka.Util.ItemOffsetDecoration;
import com.dortetra.successlanka.databinding.ActivityViewTransactionsBinding;

import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_View_Transactions extends BaseActivity implements TransactionItemAdapter.OnViewReceiptClickedListener, APIOperation.OnAPIResultCallback {

    User user;
    private String TAG = "Activity_View_Transactions";
    private ActivityViewTransactionsBinding binding;
    private TransactionItemAdapter transactionItemAdapter;
    /**
     * This list is shared with the adapter built in setupResources, and onViewReceiptClicked
     * indexes it by the adapter's row position, so it must only change in place and be followed by
     * a notify call.
     */
    private List<Transaction> transactionList;
    private Animation recyclerAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityViewTransactionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupResources();
        setListeners();
    }

    private void setListeners() {
        binding.btnBack.setOnClickListener(view -> finish());
        binding.btnRefresh.setOnClickListener(view -> {
            // The list is emptied and redrawn before the request, so the screen stays empty while
            // loading and after a failure.
            transactionList.clear();
            transactionItemAdapter.notifyDataSetChanged();
            refreshTransactionData();
        });
    }

    private void setupResources() {
        recyclerAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_enter);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen._8sdp);
        binding.listTransactions.setLayoutManager(new LinearLayoutManager(this));
        binding.listTransactions.addItemDecoration(itemDecoration);
        binding.listTransactions.setLayoutAnimation(controller);

        transactionList = new ArrayList<>();
        transactionItemAdapter = new TransactionItemAdapter(transactionList, this, this);
        binding.listTransactions.setAdapter(transactionItemAdapter);

        user = appConfig.getUserConfig();
        // With no stored user or user ID, sign-in opens and finishAffinity closes this task's
        // activities, so no log request is sent.
        if (user == null || user.getUserID() == null) {
            Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();

            startActivity(new Intent(this, Activity_SignIn.class));
            Bungee.fade(this);
            finishAffinity();
        } else {
            refreshTransactionData();
        }
    }

    private void refreshTransactionData() {
        // Without a connection only a warning is shown and no progress or request starts.
        if (!isConnected()) {
            displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
            return;
        }

        try {

            if (user.getUserID() == null) {
                Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();

                startActivity(new Intent(this, Activity_SignIn.class));
                Bungee.fade(this);
                finishAffinity();

                return;
            }

            displayProgress(this);
            // This activity is the callback, so the reply lands in onTransactionDataLoaded or
            // onOperationFailed.
            apiOperation.getTransactionLog(user.getUserID(), this);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onViewReceiptClicked(int position) {
        // The transaction is sent under "TRANSACTION", the key Activity_View_TransactionReceipt
        // reads back with getSerializableExtra and casts to Transaction.
        startActivity(
                new Intent(this, Activity_View_TransactionReceipt.class)
                        .putExtra("TRANSACTION", transactionList.get(position)));

        Bungee.fade(this);
    }

    @Override
    public void onTransactionDataLoaded(List<Transaction> itemsArr) {
        hideAlerts();

        try {
            // Items are replaced rather than appended, so repeated loads never duplicate rows; an
            // exception while refilling is logged and the user is asked to refresh.
            transactionList.clear();
            transactionList.addAll(itemsArr);
            transactionItemAdapter.notifyDataSetChanged();

            binding.listTransactions.startAnimation(recyclerAnimation);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            displayAlert(this, AlertType.ERROR, "Operation Failed", "Failed to refresh transactions please refresh.");
        }
    }

    @Override
    public void onOperationFailed(String description) {
        hideAlerts();
        // The list keeps its current contents, which are empty after a refresh click.
        displayAlert(this, AlertType.ERROR, "Operation Failed", description);
    }
}
