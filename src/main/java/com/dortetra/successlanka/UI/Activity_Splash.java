/*
 * Launch screen that fades in the logo, waits 1500 ms, then asks realtimeDB for the latest
 * required version code. An older installed build gets a non-cancellable update dialog that opens
 * the app's store page. Otherwise continueAppFlow picks the next screen from the stored login, PIN
 * and intro flags and finishes the splash. A failed version check leaves the user on this screen
 * with an error text and alert.
 */
package com.dortetra.successlanka.UI;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.syletra.tinypopup.TinyPopups;
import com.dortetra.successlanka.BuildConfig;
import com.dortetra.successlanka.Firebase.RealtimeDB;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.PinView.Activity_PinCode;
import com.dortetra.successlanka.databinding.ActivitySplashBinding;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_Splash extends BaseActivity {

    ActivitySplashBinding binding;

    Animation fadeEnter;

    TinyPopups updateAppDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The dialog is built before the delayed task is posted, so it exists by the time the
        // version callback may show it.
        setupDialog();

        fadeEnter = AnimationUtils.loadAnimation(this, R.anim.fade_enter);

        binding.imgLogo.startAnimation(fadeEnter);
        // The 1500 ms delay lets the logo fade finish before the loading animation and the version
        // request start.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                binding.animationView.setVisibility(View.VISIBLE);
                binding.animationView.playAnimation();

                realtimeDB.checkForUpdates(new RealtimeDB.RealtimeDBActions() {
                    @Override
                    public void onLatestUpdateLoaded(int version) {
                        binding.animationView.cancelAnimation();

                        // A build with version code 12 against a remote value of 13 gets the
                        // update dialog; an equal or higher code continues normally.
                        if (BuildConfig.VERSION_CODE < version) {
                            // A dialog cannot be shown on a finishing activity, so that case falls
                            // back to a toast.
                            if (!isFinishing()) {
                                updateAppDialog.show();
                            } else {
                                Toast.makeText(Activity_Splash.this, "Please update your app through Play Store", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            continueAppFlow();
                        }
                    }

                    @Override
                    public void onLatestUpdateLoadError() {
                        binding.textError.setVisibility(View.VISIBLE);
                        binding.textError.startAnimation(fadeEnter);

                        displayAlert(Activity_Splash.this, AlertType.ERROR, "Application Error", "Could not check for application updates, Please retry!");
                    }
                });
            }
        }, 1500);

    }

    private void setupDialog() {

        // setCancelledOnOutside(false) makes the Update button the dialog's only action.
        updateAppDialog = new TinyPopups(this).createSingleActionDialog()
                .setCancelledOnOutside(false)
                .setTitle("Update Available")
                .setMessage("A required update is available in Google Play Store please update this application in order to continue.")
                .setBackgroundColor(R.color.white)
                .setTitleColor(R.color.black)
                .setMessageColor(R.color.black)
                .setBtn1Caption("Update")
                .setBtn1Color(R.color.green_light)
                .setBtn1CaptionColor(R.color.white)
                .setBtn1AllCaps(false)
                .setBtn1Action(dialog -> {
                    dialog.dismiss();

                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    // The splash finishes after opening the store, so returning to the app does
                    // not resume this screen.
                    finish();
                });
    }

    /**
     * Routing: a logged-in user goes to the PIN screen when PIN-on-start is enabled, otherwise to
     * the main menu. A user who is not logged in goes to the intro on first launch and to sign-in
     * after that.
     */
    void continueAppFlow() {
        if (appConfig.getUserLogged()) {
            //if user logged
            if (appConfig.getPinStatusOnStart()) {
                //if pin-view enabled on launch
                startActivity(
                        new Intent(this, Activity_PinCode.class)
                                .putExtra("NEXT_INTENT",
                                        new Intent(this, Activity_MainMenu.class))
                                .putExtra("PIN_CHECK_MODE", true)
                );
            } else {
                //if pin-view not enabled on launch
                startActivity(new Intent(this, Activity_MainMenu.class));
            }

        } else {
            //if user not logged in
            if (!appConfig.getIntroStatus()) {
                //if first time app launch

                // then proceed with app-intro page
                startActivity(new Intent(this, Activity_AppIntro.class));
                // This branch fades and finishes by itself and returns, so the shared fade and
                // finish at the end do not run twice.
                Bungee.fade(this);
                finish();
                return;
            }

            //if not first time. open sign in page
            startActivity(new Intent(this, Activity_SignIn.class));
        }

        // Every remaining branch reaches here, so the splash never stays on the back stack behind
        // the next screen.
        Bungee.fade(this);
        finish();
    }
}
