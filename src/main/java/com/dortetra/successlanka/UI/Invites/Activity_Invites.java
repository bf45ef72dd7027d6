/*
 * Shows the signed-in user's invite history and personal invitation link. On creation it sets up
 * the list with an adapter bound to one backing list, then loads the log through the shared API
 * operation; the refresh button clears the list and loads again. onInvitesLoaded stores the link
 * and error message from the response, shows the link, and fills the list only when entries came
 * back, hiding the empty-state animation. The copy button shares the stored link through the
 * system share sheet or, if none came back, warns with the returned error message or a default
 * one.
 */
package com.dortetra.successlanka.UI.Invites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Adapters.InvitesAdapter;
import com.dortetra.successlanka.Model.Invite;
import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.Activity_SignIn;
import com.dortetra.successlanka.UI.BaseActivity;
import com.dortetra.successlanka.Util.ItemOffsetDecoration;
import com.dortetra.successlanka.databinding.ActivityInvitesBinding;

import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_Invites extends BaseActivity implements InvitesAdapter.OnCopyInviteLinkPressedListener, APIOperation.OnAPIResultCallback {
    private ActivityInvitesBinding binding;

    User user;

    private InvitesAdapter invitesAdapter;
    /**
     * The adapter keeps this list object, so its contents are replaced in place and the field is
     * never reassigned.
     */
    private List<Invite> inviteList;
    /**
     * Both stay null until the invite log loads; errorMessage holds the message shown when no link was
     * returned.
     */
    String inviteURL = null, errorMessage = null;
    private Animation recyclerAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvitesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupResources();
        setListeners();
    }

    private void setListeners() {
        binding.btnBack.setOnClickListener(view -> finish());
        binding.btnRefresh.setOnClickListener(view -> {
            // Cleared before the request, and the adapter is told, so no stale rows stay shown.
            inviteList.clear();
            invitesAdapter.notifyDataSetChanged();
            refreshInviteData();
        });

        binding.btnCopyLink.setOnClickListener(view -> {
            // A null link with no error message means no response has set either value, so a
            // generic hint asking for a refresh is shown.
            if (inviteURL == null) {
                if (errorMessage != null) {
                    displayAlert(this, AlertType.WARNING, "Invitation Error", errorMessage);
                } else {
                    displayAlert(this, AlertType.WARNING, "Invitation Error", "Could not generate invitation link please refresh!");
                }
                return;
            }

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, inviteURL);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, null));
        });
    }

    private void setupResources() {
        recyclerAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_enter);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        // Adds spacing around each row, sized from the _8sdp dimension.
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen._8sdp);

        binding.listInvites.setLayoutManager(new LinearLayoutManager(this));
        binding.listInvites.addItemDecoration(itemOffsetDecoration);
        // The layout animation plays when rows are laid out; the separate fade in
        // recyclerAnimation is started on each load that returns entries.
        binding.listInvites.setLayoutAnimation(controller);

        inviteList = new ArrayList<>();
        invitesAdapter = new InvitesAdapter(this, inviteList, this);
        binding.listInvites.setAdapter(invitesAdapter);
        // user may be null here; refreshInviteData then sends the user to sign in.
        user = appConfig.getUserConfig();
        refreshInviteData();
    }

    /**
     * Shared by the first load and the refresh button; with no network it only warns, so after a
     * refresh the cleared list stays empty.
     */
    private void refreshInviteData() {
        if (!isConnected()) {
            displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
            return;
        }
        try {
            if (user == null || user.getUserID() == null) {
                Toast.makeText(this, "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();
                startActivity(new Intent(this, Activity_SignIn.class));
                Bungee.fade(this);
                finishAffinity();
                return;
            }
            // The progress banner stays until onInvitesLoaded or onOperationFailed calls
            // hideAlerts.
            displayProgress(this);
            apiOperation.getInviteLog(user.getUserID(), this);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void copyInviteLinkPressed(int position) {

    }

    @Override
    public void onInvitesLoaded(List<Invite> inviteList, String inviteURL, String errorMessage) {
        hideAlerts();
        this.inviteURL = inviteURL;
        this.errorMessage = errorMessage;

        // A null link leaves whatever text the link field already showed.
        if (this.inviteURL != null) {
            binding.txtInvitationLink.setText(this.inviteURL);
        }
        // With an empty result the list is left as it was and the empty-state animation keeps
        // playing; after a refresh the list is already empty, so no rows are shown.
        if (inviteList.size() > 0) {
            binding.animationView.cancelAnimation();
            binding.animationView.setVisibility(View.INVISIBLE);

            // The parameter shadows the field, so this.inviteList is the adapter's list; it is
            // cleared and refilled rather than replaced so the adapter sees the new rows.
            this.inviteList.clear();
            this.inviteList.addAll(inviteList);
            invitesAdapter.notifyDataSetChanged();
            binding.listInvites.startAnimation(recyclerAnimation);
        }
    }

    /**
     * Called instead of onInvitesLoaded when the request fails; the stored link and error message
     * keep their earlier values.
     */
    @Override
    public void onOperationFailed(String msg) {
        hideAlerts();
        displayAlert(this, AlertType.ERROR, "Operation Failed", msg);
    }
}
