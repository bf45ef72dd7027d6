/*
 * Supplies shared setup and user feedback for the app's screens: each subclass inherits the
 * config, API, realtime database, local database, vibrator, entry animations, update manager and
 * three reusable animated dialogs, all created in onCreate. Subclasses must call super.onCreate
 * before touching any of these fields, since they are null until then. Feedback comes in three
 * forms: modal dialogs whose title and text are replaced on each display, top-of-screen Alerter
 * banners (progress, network loss, typed alerts) and bottom-of-screen CookieBar messages with a
 * dismiss callback. Warning and error alerts add a short device vibration whose length depends on
 * severity.
 */
package com.dortetra.successlanka.UI;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dasbikash.android_network_monitor.NetworkMonitor;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.syletra.animdialog.AnimDialog;
import com.syletra.lightdb.LightDB;
import com.tapadoo.alerter.Alerter;
import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Firebase.RealtimeDB;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.Util.AppConfig;

import org.aviran.cookiebar2.CookieBar;
import org.aviran.cookiebar2.CookieBarDismissListener;

public abstract class BaseActivity extends Activity {

    /**
     * Built from this activity's context in every onCreate, so each screen holds its own AppConfig
     * object rather than a shared one.
     */
    protected AppConfig appConfig;
    protected AppUpdateManager appUpdateManager;
    /**
     * Requested once at creation; the Play Core task completes asynchronously, so code reading it
     * must attach a listener or check completion rather than expect a result right away.
     */
    protected Task<AppUpdateInfo> appUpdateInfoTask;
    protected APIOperation apiOperation;
    protected RealtimeDB realtimeDB;
    /**
     * Every subclass asks for it under the same fixed database name.
     */
    protected LightDB lightDB;

    //Dialogs
    protected AnimDialog comingSoonDialog, operationSuccessDialog, operationFailedDialog;

    //Vibrator
    protected Vibrator vibrator;

    //Animations
    protected Animation animEnterFromLeft, animEnterFromRight, animEnterFromBottom;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appConfig = new AppConfig(this);
        apiOperation = APIOperation.getInstance();
        realtimeDB = RealtimeDB.getInstance();
        lightDB = LightDB.getInstance("SUCCESS_LANKA_DB", this);

        // getSystemService returns Object, hence the cast; the vibrator is used directly by the
        // WARNING and ERROR branches of both displayAlert overloads.
        vibrator = (Vibrator)
                getSystemService(Context.VIBRATOR_SERVICE);

        //Load animations
        animEnterFromLeft = AnimationUtils.loadAnimation(this,
                R.anim.swipe_right_enter);
        animEnterFromRight = AnimationUtils.loadAnimation(this,
                R.anim.swipe_left_enter);
        animEnterFromBottom = AnimationUtils.loadAnimation(this,
                R.anim.alerter_slide_in_from_bottom);

        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Its title and text are set once here and never changed by this class, unlike the two
        // operation dialogs below; its only button dismisses it.
        comingSoonDialog = new AnimDialog(this).createAnimatedSingleDialog()
                .setTextGravity(Gravity.CENTER)
                .setAnimation("coming_soon.json").setBackgroundColor(R.color.white)
                .setButton1BackgroundColor(R.color.green_light)
                .setTitle("Invite Friends").setTitleColor(R.color.gray).setContentColor(R.color.gray)
                .setContent("This feature will be available soon.")
                .setButton1("Ok", R.color.white, false, Dialog::dismiss);

        // The "Title" and "Content" text are placeholders: displayOperationSuccess and
        // displayOperationFailed overwrite both before each show, so one dialog object per outcome
        // serves every message.
        operationSuccessDialog = new AnimDialog(this).createAnimatedSingleDialog()
                .setTextGravity(Gravity.CENTER)
                .setAnimation("success.json").setBackgroundColor(R.color.white)
                .setButton1BackgroundColor(R.color.green_light)
                .setTitle("Title").setTitleColor(R.color.gray).setContentColor(R.color.gray)
                .setContent("Content")
                .setButton1("Ok", R.color.white, false, Dialog::dismiss);

        operationFailedDialog = new AnimDialog(this).createAnimatedSingleDialog()
                .setTextGravity(Gravity.CENTER)
                .setAnimation("fail.json").setBackgroundColor(R.color.white)
                .setButton1BackgroundColor(R.color.green_light)
                .setTitle("Title").setTitleColor(R.color.gray).setContentColor(R.color.gray)
                .setContent("Content")
                .setButton1("Ok", R.color.white, false, Dialog::dismiss);
    }

    protected void displayOperationSuccess(String title, String content) {
        operationSuccessDialog.setTitle(title);
        operationSuccessDialog.setContent(content);
        operationSuccessDialog.show();
    }

    protected void displayOperationFailed(String title, String content) {
        operationFailedDialog.setTitle(title);
        operationFailedDialog.setContent(content);
        operationFailedDialog.show();
    }

    /**
     * The banner has no time limit, cannot be dismissed by the user and blocks outside touches, so
     * it stays until hideAlerts is called; callers must call hideAlerts on both the success and
     * failure paths of the operation.
     */
    protected void displayProgress(Activity activity, String title, String text) {
        Alerter.create(activity)
                .setTitle(title)
                .setText(text)
                .enableProgress(true)
                .disableOutsideTouch()
                .setDismissable(false)
                .enableInfiniteDuration(true)
                .setProgressColorRes(R.color.green_light)
                .show();
    }

    /**
     * Same blocking banner as the three-argument overload, with fixed wait text.
     */
    protected void displayProgress(Activity activity) {
        Alerter.create(activity)
                .setTitle("Please wait")
                .setText("Operation in progress")
                .enableProgress(true)
                .disableOutsideTouch()
                .setDismissable(false)
                .enableInfiniteDuration(true)
                .setProgressColorRes(R.color.green_light)
                .show();
    }

    /**
     * Delegates to the network monitor library's static check; both invite screens call this
     * before sending any API request.
     */
    public boolean isConnected() {
        return NetworkMonitor.isConnected();
    }

    /**
     * Unlike displayProgress, this banner hides itself after 2000 ms.
     */
    public void displayNetworkLost(Activity activity) {
        Alerter.create(activity)
                .enableVibration(true)
                .setTitle("No Connection")
                .setText("Please check your internet connection.")
                .setBackgroundColorRes(R.color.orange)
                .setIcon(R.drawable.ic_warning)
                .setIconColorFilter(0) // Optional - Removes white tint
                .setDuration(2000)
                .show();
    }

    /**
     * Hides the Alerter banner currently showing, which is how the endless progress banner from
     * displayProgress gets closed.
     */
    protected void hideAlerts() {
        Alerter.hide();
    }

    /**
     * Top-of-screen Alerter variant: each banner lasts 2000 ms and the cases differ only in
     * colour, icon and vibration; INFO matches no case here, so passing it shows nothing.
     */
    protected void displayAlert(Activity activity, AlertType alertType, String title, String text) {
        switch (alertType) {
            case SUCCESS:
                Alerter.create(activity)
                        .enableVibration(true)
                        .setTitle(title)
                        .setText(text)
                        .setBackgroundColorRes(R.color.green_light)
                        .setIcon(R.drawable.ic_success)
                        .setIconColorFilter(0) // Optional - Removes white tint
                        .setDuration(2000)
                        .show();
                break;
            case WARNING:
                Alerter.create(activity)
                        .enableVibration(true)
                        .setTitle(title)
                        .setText(text)
                        .setBackgroundColorRes(R.color.orange)
                        .setIcon(R.drawable.ic_warning)
                        .setIconColorFilter(0) // Optional - Removes white tint
                        .setDuration(2000)
                        .show();

                // VibrationEffect exists only from API 26, so older devices use the plain duration
                // overload; WARNING vibrates 50 ms, ERROR 100 ms and SUCCESS not at all, on top of
                // the banner's own enableVibration setting.
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(50);
                }
                break;
            case ERROR:
                Alerter.create(activity)
                        .enableVibration(true)
                        .setTitle(title)
                        .setText(text)
                        .setBackgroundColorRes(R.color.red)
                        .setIcon(R.drawable.ic_error)
                        .setIconColorFilter(0) // Optional - Removes white tint
                        .setDuration(2000)
                        .show();
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(100);
                }
                break;
        }
    }

    /**
     * Bottom-of-screen CookieBar variant with a 3000 ms duration; the listener is passed in all
     * four cases, so callers can run follow-up work once the message is dismissed. Vibration
     * follows the same 50 ms and 100 ms split as the Alerter overload.
     */
    protected void displayAlert(Activity activity, AlertType alertType, String title, String text, CookieBarDismissListener dismissListener) {
        switch (alertType) {
            case SUCCESS:
                CookieBar.build(activity)
                        .setTitle(title)
                        .setMessage(text)
                        .setCookiePosition(CookieBar.BOTTOM)
                        .setBackgroundColor(R.color.bg_success)
                        .setIconAnimation(R.animator.fade)
                        .setIcon(R.drawable.ic_success)
                        .setDuration(3000)
                        .setCookieListener(dismissListener)
                        .show();
                break;
            case WARNING:
                CookieBar.build(activity)
                        .setTitle(title)
                        .setMessage(text)
                        .setCookiePosition(CookieBar.BOTTOM)
                        .setBackgroundColor(R.color.bg_warning)
                        .setIconAnimation(R.animator.fade)
                        .setIcon(R.drawable.ic_warning)
                        .setDuration(3000)
                        .setCookieListener(dismissListener)
                        .show();
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(50);
                }
                break;
            case ERROR:
                CookieBar.build(activity)
                        .setTitle(title)
                        .setMessage(text)
                        .setCookiePosition(CookieBar.BOTTOM)
                        .setBackgroundColor(R.color.bg_error)
                        .setIcon(R.drawable.ic_error)
                        .setIconAnimation(R.animator.fade)
                        .setDuration(3000)
                        .setCookieListener(dismissListener)
                        .show();
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(100);
                }
                break;
            // INFO reuses the warning background with the error icon and, like SUCCESS, does not
            // vibrate.
            case INFO:
                CookieBar.build(activity)
                        .setTitle(title)
                        .setMessage(text)
                        .setCookiePosition(CookieBar.BOTTOM)
                        .setBackgroundColor(R.color.bg_warning)
                        .setIcon(R.drawable.ic_error)
                        .setIconAnimation(R.animator.fade)
                        .setDuration(3000)
                        .setCookieListener(dismissListener)
                        .show();
                break;
        }
    }


    /**
     * Picks colour, icon and vibration in both displayAlert overloads; only the CookieBar overload
     * has an INFO case.
     */
    public enum AlertType {
        SUCCESS,
        WARNING,
        ERROR,
        INFO
    }
}
