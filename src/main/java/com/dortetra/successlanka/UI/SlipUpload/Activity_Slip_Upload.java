/*
 * Lets a signed-in user upload a bank slip or order slip image with a bank, a slip number, an
 * amount and a date, and lists the slips they have uploaded before. Setup builds the dialogs, the
 * date picker and the list, reads the user from the app config and requests the upload log. The
 * API answers through the callbacks here, which fill the shared item list behind the adapter or
 * show the success or failure dialog. A successful upload clears the form and requests the log
 * again. The slip image arrives later from ImageFetcher, which relies on this activity forwarding
 * activity results and permission results to it.
 */
package com.dortetra.successlanka.UI.SlipUpload;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syletra.animdialog.AnimDialog;
import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Adapters.SlipUploadAdapter;
import com.dortetra.successlanka.Model.SlipUploadItem;
import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.Activity_SignIn;
import com.dortetra.successlanka.UI.BaseActivity;
import com.dortetra.successlanka.Util.ImageFetcher;
import com.dortetra.successlanka.Util.ItemOffsetDecoration;
import com.dortetra.successlanka.Util.Validator;
import com.dortetra.successlanka.databinding.ActivitySlipUploadBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Implements the row click listener, the image-ready listener and the API callback, so the
 * adapter, ImageFetcher and APIOperation all report back to this one activity.
 */
public class Activity_Slip_Upload extends BaseActivity implements SlipUploadAdapter.OnViewUploadedSlipClickedListener,
        ImageFetcher.OnSelectedImageReadyListener, APIOperation.OnAPIResultCallback {
    DatePickerDialog datePickerDialog;
    User user;
    protected AnimDialog uploadSuccessDialog, uploadFailedDialog;
    private final String TAG = "Activity_Slip_Upload";
    private ActivitySlipUploadBinding binding;
    private Animation recyclerAnimation;
    private SlipUploadAdapter slipUploadAdapter;
    /**
     * This is the same list object that is handed to the adapter. This code only clears and
     * refills it in place; assigning a new list would leave the adapter showing the old one.
     */
    private List<SlipUploadItem> slipUploadItemList;
    private ImageFetcher imageFetcher;
    /**
     * Stays null until ImageFetcher delivers an image and is set back to null after a successful
     * upload; the send button will not upload while it is null.
     */
    private Bitmap slipImage;
    /**
     * Holds the last date picked, with the month zero-based as Calendar gives it; it starts as
     * today.
     */
    private int pickedYear, pickedMonth, pickedDay;
    private SimpleDateFormat simpleDateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivitySlipUploadBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        setupResources();
        setListeners();
    }

    private void setListeners() {
        this.binding.btnBack.setOnClickListener(view -> finish());
        this.binding.btnRefresh.setOnClickListener(view -> {
            // Emptied first, and the adapter told, so rows from the previous load are not kept
            // while the new list is fetched.
            slipUploadItemList.clear();
            slipUploadAdapter.notifyDataSetChanged();
            refreshSlipUploadData();
        });
        this.binding.txtSelectImage.setOnClickListener(view -> {
            if (imageFetcher != null) imageFetcher.selectImage();
        });
        this.binding.btnPaymentGuideLine.setOnClickListener(view -> {
            String url = Uri.parse("https://shop.example/pay_guide").buildUpon().build().toString();

            // launch in browser option
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        });
        // The checks run in order and stop at the first failure: amount, then slip number, then
        // image. Only when all of them pass is the progress shown and the upload sent. The amount
        // is parsed to a double only after it has been validated.
        this.binding.btnSend.setOnClickListener(view -> {
            if (!Validator.isValidAmount(binding.txtAmount.getText().toString(), true)) {
                binding.txtAmount.setError("Enter a valid amount");
            } else if (!Validator.isValidAmount(binding.txtSlipOrderNo.getText().toString(), true)) {
                binding.txtSlipOrderNo.setError("Enter a valid Slip/ Order no.");
            } else if (this.slipImage == null) {
                displayAlert(this, AlertType.WARNING, "No Image", "Please add a Order/ Slip image.");
            } else {
                displayProgress(this);
                // The selected spinner entry is sent as the bank, and the date is sent as the text
                // shown in the date field. The result comes back to onSlipUploadedSuccessful or
                // onOperationFailed.
                this.apiOperation.uploadSlipData(this.user.getUserID(), this.binding.spinnerBank.getSelectedItem().toString(),
                        this.binding.txtSlipOrderNo.getText().toString(),
                        Double.parseDouble(this.binding.txtAmount.getText().toString()),
                        this.binding.txtDate.getText().toString(), this.slipImage, this);
            }
        });
        this.binding.txtDate.setOnClickListener(view -> {
            if (this.datePickerDialog != null) datePickerDialog.show();
        });
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    private void setupResources() {
        // Created first so that the select-image click, activity results and permission results
        // all have a fetcher to forward to.
        this.imageFetcher = new ImageFetcher(this, 80, this);
        // Both dialogs are built once here and reused for every result. Showing them is wrapped in
        // try, with a plain alert as the fallback.
        this.uploadSuccessDialog = new AnimDialog(this).createAnimatedSingleDialog()
                .setTextGravity(Gravity.CENTER)
                .setAnimation("success.json")
                .setBackgroundColor(R.color.white)
                .setButton1BackgroundColor(R.color.green_light)
                .setTitle("Success")
                .setTitleColor(R.color.gray)
                .setContentColor(R.color.gray)
                .setContent("The Bank Slip was uploaded successfully.")
                .setButton1("Ok", R.color.white, false, Dialog::dismiss);

        this.uploadFailedDialog = new AnimDialog(this).createAnimatedSingleDialog()
                .setTextGravity(Gravity.CENTER)
                .setAnimation("fail.json")
                .setBackgroundColor(R.color.white)
                .setButton1BackgroundColor(R.color.green_light)
                .setTitle("Upload Error")
                .setTitleColor(R.color.gray)
                .setContentColor(R.color.gray)
                .setContent("Could not complete the upload process. Please try again!")
                .setButton1("Ok", R.color.white, false, Dialog::dismiss);


        this.simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        this.recyclerAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_enter);
        LayoutAnimationController controller = AnimationUtils
                .loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(this, R.dimen._8sdp);

        // Today's date seeds both the date field and the picker's initial selection.
        Calendar calendar = Calendar.getInstance();
        this.pickedYear = calendar.get(Calendar.YEAR);
        this.pickedMonth = calendar.get(Calendar.MONTH);
        this.pickedDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Keep 2 days before slip upload available
        Calendar minSlipDate = Calendar.getInstance();
        // Calendar is lenient by default, so a negative day rolls back into the previous month. On
        // the 1st of a month the day becomes -1, which normalizes to the second-last day of the
        // previous month, two days earlier.
        minSlipDate.set(this.pickedYear, this.pickedMonth, this.pickedDay - 2);
        // Calendar months are zero-based, hence the +1: a month index of 2 is shown as 3. The
        // year/month/day text written here is the date that gets uploaded.
        this.binding.txtDate.setText(String.format(Locale.US, "%d/%d/%d",
                this.pickedYear, this.pickedMonth + 1, this.pickedDay));
        // The callback stores the picked values and rewrites the date field in the same format.
        this.datePickerDialog = new DatePickerDialog(this,
                (view, year, month, dayOfMonth) -> {
                    this.pickedYear = year;
                    this.pickedMonth = month;
                    this.pickedDay = dayOfMonth;
                    this.binding.txtDate.setText(String.format(Locale.US, "%d/%d/%d",
                            this.pickedYear, this.pickedMonth + 1, this.pickedDay));
                }, this.pickedYear, this.pickedMonth, this.pickedDay);

        // we need to set this to calendar in milli seconds
        this.datePickerDialog.getDatePicker().setMinDate(minSlipDate.getTimeInMillis());
        this.binding.listSlipUploads.setLayoutManager(new LinearLayoutManager(this));
        this.binding.listSlipUploads.addItemDecoration(itemOffsetDecoration);
        this.binding.listSlipUploads.setLayoutAnimation(controller);
        this.slipUploadItemList = new ArrayList<>();

        // The activity is passed as the click listener, so a tap on a row reaches
        // onViewUploadedSlipClicked with that row's position.
        this.slipUploadAdapter = new SlipUploadAdapter(this, slipUploadItemList, this);
        this.binding.listSlipUploads.setAdapter(this.slipUploadAdapter);
        // The user must be read before the first refresh, because the refresh needs its user ID.
        this.user = this.appConfig.getUserConfig();
        refreshSlipUploadData();
    }

    /**
     * Without a connection, only a warning is shown and the list is left as it is. A null user ID
     * sends the user to sign-in, and finishAffinity closes this activity and those below it in the
     * task. Otherwise a progress is shown and the request's answer arrives at onSlipDataLoaded or
     * onOperationFailed.
     */
    private void refreshSlipUploadData() {
        if (!isConnected()) {
            displayAlert(this, AlertType.WARNING, "No Connection",
                    "An available internet connection is required!");
        } else {
            // Any exception thrown here, such as one from a null user, is printed and reported to
            // Crashlytics; the user sees no message.
            try {
                if (user.getUserID() == null) {
                    Toast.makeText(this,
                            "UserID not found, Please Sign in", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(this, Activity_SignIn.class));
                    Bungee.fade(this);
                    finishAffinity();
                } else {
                    displayProgress(this);
                    apiOperation.getSlipUploadLog(this.user.getUserID(), this);
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so ImageFetcher can handle the result of the image pick it started.
        this.imageFetcher.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so ImageFetcher can carry on once the permission request is answered.
        this.imageFetcher.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSlipUploadedSuccessful(String response) {
        // On success the form is reset, including the stored image, so the same slip cannot be
        // sent again without choosing an image. The log is then requested again so the new entry
        // shows.
        hideAlerts();
        this.binding.txtSlipOrderNo.setText("");
        this.binding.txtAmount.setText("");
        this.slipImage = null;
        this.binding.imgSlip.setImageDrawable(null);
        try {
            this.uploadSuccessDialog.show();
        } catch (Exception e) {
            displayAlert(this, AlertType.SUCCESS, "Success",
                    "The Bank Slip was uploaded successfully.");
        }
        refreshSlipUploadData();
    }

    @Override
    public void onViewUploadedSlipClicked(int position) {
        // An empty list means the rows were cleared, for example by refresh before the new load
        // arrived. Otherwise the tapped item goes to the viewer as a serializable extra.
        if (slipUploadItemList.size() == 0) {
            displayAlert(this, AlertType.ERROR, "Error", "Could not find slip data please refresh.");
        } else {
            startActivity(new Intent(this, Activity_View_Slip.class)
                    .putExtra("SLIP_DATA", slipUploadItemList.get(position)));
            Bungee.fade(this);
        }
    }

    @Override
    public void onImageReady(Bitmap image, String message) {
        // A message and an image can both arrive together. The message is shown first, and a null
        // image leaves any earlier selection in place.
        if (message != null) displayAlert(this, AlertType.WARNING, "Error", message);
        if (image == null) return;
        try {
            this.slipImage = image;
            this.binding.imgSlip.setImageBitmap(image);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            displayAlert(this, AlertType.ERROR, "Error", "Could not select image, " +
                    "image size might be too large.");
        }
    }

    @Override
    public void onSlipDataLoaded(@NonNull List<SlipUploadItem> itemList, boolean isEmpty) {
        hideAlerts();
        this.slipUploadItemList.clear();
        this.slipUploadItemList.addAll(itemList);
        this.slipUploadAdapter.notifyDataSetChanged();
        this.binding.listSlipUploads.startAnimation(recyclerAnimation);
        if (isEmpty) {
            this.binding.layoutTop.setVisibility(View.GONE);
            this.binding.containerInstructions.setVisibility(View.VISIBLE);
        } else {
            this.binding.layoutTop.setVisibility(View.VISIBLE);
            this.binding.containerInstructions.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOperationFailed(String response) {
        // Dismisses the progress and shows the prebuilt failure dialog, falling back to a plain
        // alert. The form stays filled so the user can try again.
        hideAlerts();
        try {
            this.uploadFailedDialog.show();
        } catch (Exception e) {
            displayAlert(this, AlertType.ERROR, "Upload Error",
                    "Could not complete the upload process. Please try again!");
        }
    }
}
