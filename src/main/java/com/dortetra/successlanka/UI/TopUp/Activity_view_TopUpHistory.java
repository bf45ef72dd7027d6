/*
 * Shows the signed-in user's top-up history in a vertical list. Setup builds the list and its
 * adapter, reads the stored user, and then either sends the user to sign-in or requests the top-up
 * log at once; the refresh button empties the list and sends the request again. The reply comes
 * back through the callback methods, which either refill the shared list or show the failure text.
 * Both callbacks call hideAlerts first, pairing with the displayProgress call made just before the
 * request.
 */
package com.dortetra.successlanka.UI.TopUp;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Adapters.TopUpHistoryAdapter;
import com.dortetra.successlanka.Model.TopUpHistoryItem;
import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.Activity_SignIn;
import com.dortetra.successlanka.UI.BaseActivity;
import com.dortetra.successlanka.Util.ItemOffsetDecoration;
import com.dortetra.successlanka.databinding.ActivityViewTopUpHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_view_TopUpHistory extends BaseActivity implements APIOperation.OnAPIResultCallback {

    User user;
    private String TAG = "Activity_view_TopUpHistory";
    private ActivityViewTopUpHistoryBinding binding;
    private TopUpHistoryAdapter topUpHistoryAdapter;
    /**
     * This is the same list instance handed to the adapter in setupResources; it is only cleared
     * and refilled in place, never reassigned, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<TopUpHistoryItem> topUpHistoryItemList;
    private Animation recyclerAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityViewTopUpHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setupResources must run before setListeners, because the refresh handler uses the list
        // and adapter created there.
        setupResources();
        setListeners();
    }

    private void setListeners() {
        binding.btnBack.setOnClickListener(view -> finish());
        binding.btnRefresh.setOnClickListener(view -> {
            // The list is emptied, and the adapter told, before the request is sent, so the screen
            // stays empty while the request is in flight or if it fails.
            topUpHistoryItemList.clear();
            topUpHistoryAdapter.notifyDataSetChanged();
            refreshTopUpData();
        });
    }

    private void setupResources() {
        recyclerAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_enter);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen._8sdp);
        binding.listTopUpHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.listTopUpHistory.addItemDecoration(itemDecoration);
        binding.listTopUpHistory.setLayoutAnimation(controller);

        topUpHistoryItemList = new ArrayList<>();
        topUpHistoryAdapter = new TopUpHistoryAdapter(topUpHistoryItemList, this); // Pass the list here
        binding.listTopUpHistory.setAdapter(topUpHistoryAdapter);

        user = appConfig.getUserConfig();
        // With no stored user or user ID, a toast is shown, sign-in opens with a fade, and
        // finishAffinity closes this activity and those below it in the task, so no request is
        // made.
        if (user == null || user.getUserID() == null) {
            Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();

            startActivity(new Intent(this, Activity_SignIn.class));
            Bungee.fade(this);
            finishAffinity();
        } else {
            refreshTopUpData();
        }
    }

    private void refreshTopUpData() {
        // Without a connection only a warning is shown; the list keeps what it held, which is
        // empty after a refresh click.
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
            // This activity is passed as the callback, so the result arrives in onTopUpDataLoaded
            // or onOperationFailed.
            apiOperation.getTopUpLog(user.getUserID(), this);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onTopUpDataLoaded(List<TopUpHistoryItem> itemsArr) {
        hideAlerts();

        // Items are replaced rather than appended, so repeated loads never duplicate rows; an
        // empty result leaves an empty list.
        topUpHistoryItemList.clear(); // Clear the existing list
        topUpHistoryItemList.addAll(itemsArr); // Add all new items to the list
        topUpHistoryAdapter.notifyDataSetChanged(); // Notify the adapter of data changes

        // The fade animation plays on the whole list view after each successful load.
        binding.listTopUpHistory.startAnimation(recyclerAnimation);
    }

    @Override
    public void onOperationFailed(String description) {
        hideAlerts();
        // The list is left untouched, so a failed refresh after the button click shows the error
        // over an empty list.
        displayAlert(this, AlertType.ERROR, "Operation Failed", description);
    }
}
