/*
 * Shows one transaction, passed in the starting intent under the key "TRANSACTION", as a receipt,
 * and lets the user share it as an image or log a complaint about it. setupResources reads the
 * transaction, builds the complaint confirmation dialog, enables the drawing cache of the receipt
 * container, decides whether the complaint button is visible and fills the receipt text. The print
 * button renders that container to a JPEG in app storage and hands it to another app through a
 * content URI. Confirming the dialog sends the complaint request, which is answered through
 * onComplaintSuccess or onOperationFailed.
 */
package com.dortetra.successlanka.UI.Transactions;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syletra.animdialog.AnimDialog;
import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Model.Transaction;
import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.BaseActivity;
import com.dortetra.successlanka.databinding.ActivityViewTransactionReceiptBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Activity_View_TransactionReceipt extends BaseActivity implements APIOperation.OnAPIResultCallback {

    /**
     * These hold the milliseconds between now and the transaction date and the same span in whole
     * hours; they are set and read only in setupResources to decide the complaint button.
     */
    long timeDiff = 0;
    int hrsDiff = 0;
    protected AnimDialog logComplainDialog;
    private ActivityViewTransactionReceiptBinding binding;
    private User userConfig;
    private Transaction transaction;
    private SimpleDateFormat simpleDateFormat, simpleDateTimeFormat, simpleHourFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityViewTransactionReceiptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupResources();
        setListeners();
    }

    private void setListeners() {

        binding.btnBack.setOnClickListener(view -> finish());
        // The print button does not print directly; printReceipt shares the receipt image through
        // ACTION_SEND.
        binding.btnPrint.setOnClickListener(view -> printReceipt());

        binding.btnLogComplain.setOnClickListener(view -> {
            // The connection is checked before the dialog opens, not when Yes is pressed.
            if (!isConnected()) {
                displayAlert(this, AlertType.WARNING, "No Connection", "An available internet connection is required!");
                return;
            }

            logComplainDialog.show();
        });
    }

    private void setupResources() {
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        simpleHourFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        transaction = (Transaction) getIntent().getSerializableExtra("TRANSACTION");

        // The dialog is built before the transaction null check below, so it exists even when no
        // transaction was passed; for that reason the Yes handler checks for null itself.
        logComplainDialog = new AnimDialog(this).createAnimatedDualDialog()
                .setTextGravity(Gravity.CENTER)
                .setAnimation("complain.json")
                .setBackgroundColor(R.color.white)

                .setButton1BackgroundColor(R.color.red)
                .setButton2BackgroundColor(R.color.green_light)

                .setTitle("Log Complain")
                .setTitleColor(R.color.gray)

                .setContentColor(R.color.gray)
                .setContent("Are you sure you want to log a complain under this transaction?")

                .setButton1("Yes", R.color.white, false, dialog -> {
                    // The dialog is dismissed first, so it closes whether the request goes out or
                    // the missing-transaction toast is shown.
                    dialog.dismiss();

                    if (transaction == null) {
                        Toast.makeText(this, "Could not find transaction data", Toast.LENGTH_LONG).show();
                        return;
                    }

                    displayProgress(this);
                    // The reply comes back through onComplaintSuccess or onOperationFailed, and
                    // both clear alerts before showing their own.
                    apiOperation.addComplaint(transaction.getTransactionID(), this);
                }).setButton2("No", R.color.white, false, Dialog::dismiss);

        // The cache is enabled here so printReceipt can build and read it; the white cache
        // background fills transparent areas, which JPEG cannot store.
        binding.containerReceipt.setDrawingCacheEnabled(true);
        binding.containerReceipt.setDrawingCacheQuality(ViewGroup.DRAWING_CACHE_QUALITY_HIGH);
        binding.containerReceipt.setDrawingCacheBackgroundColor(ContextCompat.getColor(this, R.color.white));

        // Without a transaction the activity stays open with the layout's default texts and the
        // complaint button's layout visibility, because nothing below runs.
        if (transaction == null) {
            Toast.makeText(this, "Could not find transaction data", Toast.LENGTH_LONG).show();
            return;
        }

        timeDiff = Calendar.getInstance().getTimeInMillis() - transaction.getDate().getTime();
        // Integer division truncates: 5 h 59 min (21,540,000 ms) gives 5, so the button stays
        // hidden, while exactly 6 h (21,600,000 ms) gives 6 and the button can show.
        hrsDiff = (int) (timeDiff / (60 * 60 * 1000));

        // The complain button is only considered for inquiry status "0"
        if (transaction.getInquiryStatus().equals("0")) {
            // Check transaction within 6hrs
            if (hrsDiff >= 6) {
                // If transaction is older than 6Hrs
                // Only show if transaction status is "000"
                if (transaction.getStatus().equals("000"))
                    binding.btnLogComplain.setVisibility(View.VISIBLE);
                else
                    binding.btnLogComplain.setVisibility(View.GONE);
            } else {
                // If transaction is newer than 6Hrs hide it
                binding.btnLogComplain.setVisibility(View.GONE);
            }
        } else {
            binding.btnLogComplain.setVisibility(View.GONE);
        }

        // The transaction date and time are formatted in English as year-month-day and 24-hour
        // time and joined by a space.
        binding.txtDate.setText(String.format(Locale.ENGLISH, "%s %s", simpleDateFormat.format(transaction.getDate()), simpleHourFormat.format(transaction.getDate())));

        userConfig = appConfig.getUserConfig();
        // Merchant ID and, further down, the name come from the stored user; each keeps its layout
        // default when the user or that field is missing.
        if (userConfig != null && userConfig.getUserID() != null) binding.txtMerchantID.setText(userConfig.getUserID());

        // Inquiry status "3" adds a recharge success line, with the complaint reference appended
        // only when one is non-empty.
        if (transaction.getInquiryStatus().equals("3")) {
            binding.txtRechargeSuccessStatus.setVisibility(View.VISIBLE);

            if (transaction.getComplainRef() != null && transaction.getComplainRef().length() > 0) {
                binding.txtRechargeSuccessStatus.setText(String.format(Locale.ENGLISH, "Recharge Success - REF: %s", transaction.getComplainRef()));
            } else {
                binding.txtRechargeSuccessStatus.setText("Recharge Success");
            }

        } else {
            binding.txtRechargeSuccessStatus.setVisibility(View.GONE);

        }
        // Only these three status codes ("000" success, "2" failure, "1" reversal) set the label;
        // any other status leaves the layout's default text and colour.
        if (transaction.getStatus().equals("000")) {
            binding.txtStatus.setTextColor(ContextCompat.getColor(this, R.color.green_light));
            binding.txtStatus.setText("Transaction Success");
        }

        if (transaction.getStatus().equals("2")) {
            binding.txtStatus.setTextColor(ContextCompat.getColor(this, R.color.red));
            binding.txtStatus.setText("Transaction Failed");
        }

        if (transaction.getStatus().equals("1")) {
            binding.txtStatus.setTextColor(ContextCompat.getColor(this, R.color.blue));
            binding.txtStatus.setText("Transaction Reversal");
        }

        binding.txtRefNo.setText(transaction.getTransactionRef());
        binding.txtType.setText(transaction.getType());
        binding.txtPhoneNo.setText(transaction.getPhoneNo());

        // Locale.US fixes '.' as the decimal separator with two decimals, so an amount of 150
        // shows as "RS. 150.00".
        binding.txtAmount.setText(String.format(Locale.US, "RS. %.2f", Double.valueOf(transaction.getAmount())));

        if (userConfig != null && userConfig.getfName() != null) binding.txtName.setText(userConfig.getfName());

        // The print date and time come from the current clock and are joined by " / ", unlike the
        // space used for the transaction date.
        binding.txtPrintDateTime.setText(String.format(Locale.US, "%s / %s", simpleDateFormat.format(Calendar.getInstance().getTime()), simpleHourFormat.format(Calendar.getInstance().getTime())));
    }

    private void printReceipt() {

        try {
            // This renders the receipt container into the drawing cache enabled in setupResources
            // and builds a bitmap from it.
            binding.containerReceipt.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(binding.containerReceipt.getDrawingCache());
            ByteArrayOutputStream stream = new ByteArrayOutputStream();


            // The image is compressed as JPEG at quality 100 into memory, and the bytes are then
            // written to the file in one call.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] bytes = stream.toByteArray();

            binding.containerReceipt.setDrawingCacheEnabled(false);

            File parentDirectory = getFilesDir();
            // The file is named by transaction ID in internal app storage, so sharing the same
            // receipt again overwrites the earlier file.
            String fileName = String.format(Locale.US, "%s.jpg", transaction.getTransactionID());

            File screenShotFile = new File(parentDirectory, fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(screenShotFile);

            fileOutputStream.write(bytes);

            fileOutputStream.flush();
            fileOutputStream.close();

            // The authority must match a FileProvider declared for the app; otherwise
            // getUriForFile throws, and the catch below shows the toast.
            Uri contentUri = FileProvider.getUriForFile(
                    Activity_View_TransactionReceipt.this, "com.dortetra.successlanka." + getLocalClassName() + ".provider", screenShotFile);

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            // This flag lets the receiving app read the content URI without needing file access of
            // its own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(this, "Could not print receipt. Please Try again!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onComplaintSuccess(String successResponse) {
        hideAlerts();
        // The success text returned by the complaint request is shown as the alert body.
        displayAlert(this, AlertType.SUCCESS, "Success", successResponse);
    }

    @Override
    public void onOperationFailed(String description) {

        hideAlerts();
        displayAlert(this, AlertType.ERROR, "Operation Failed", description);
    }
}
