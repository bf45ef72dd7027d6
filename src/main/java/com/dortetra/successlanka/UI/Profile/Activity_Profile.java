/*
 * Shows the stored user's profile and lets the user change their email and WhatsApp number. After
 * confirming in an animated dialog, the change is sent through APIOperation, and on success the
 * new values are written back into appConfig. The WhatsApp number is shown without its first two
 * characters and saved with a 94 prefix. A sign-out dialog clears the user config and returns to
 * sign-in, and other buttons open settings and the bank details screen.
 */
package com.dortetra.successlanka.UI.Profile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.syletra.animdialog.AnimDialog;
import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.Activity_SignIn;
import com.dortetra.successlanka.UI.BaseActivity;
import com.dortetra.successlanka.UI.Settings.Activity_Settings;
import com.dortetra.successlanka.Util.Validator;
import com.dortetra.successlanka.databinding.ActivityProfileBinding;

import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_Profile extends BaseActivity implements APIOperation.OnAPIResultCallback  {

    private ActivityProfileBinding binding;

    /**
     * Built in setupResources, which onCreate runs before setListeners, so the update button's
     * listener finds it set.
     */
    protected AnimDialog updateProfileDialog;
    private AnimDialog signOutDialog;

    /**
     * Read from appConfig once in setupResources; onUpdateProfileSuccess changes and saves this
     * same object.
     */
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupResources();
        setListeners();
    }

    private void setListeners(){

        binding.btnBack.setOnClickListener(v -> finish());

        binding.btnSettings.setOnClickListener(v -> {
            startActivity(new Intent(Activity_Profile.this, Activity_Settings.class));
            Bungee.fade(Activity_Profile.this);
        });

        // Email and number are checked first and connectivity second; the request itself waits for
        // the dialog's Yes button.
        binding.btnUpdate.setOnClickListener(v -> {
            // review data
            if(!Validator.isValidEmail(binding.txtEmailAddress.getText().toString())){

                binding.txtEmailAddress.setError("Enter a valid Email Address.");

            }else if(!Validator.isValidPhone(binding.txtWhatsAppNo.getText().toString(),false)){

                binding.txtWhatsAppNo.setError("Enter a valid Mobile Number.");

            }
            else{
                if(!isConnected()){
                    displayAlert(Activity_Profile.this,AlertType.WARNING,"No Connection","An available internet connection is required!");
                }else{
                    updateProfileDialog.show();
                }
            }
        });

        binding.containerSignOut.setOnClickListener(v -> signOutDialog.show());

        binding.txtBankDetails.setOnClickListener(v -> {
            startActivity(new Intent(Activity_Profile.this, Activity_Add_BankDetails.class));
            Bungee.fade(Activity_Profile.this);
        });

    }

    private void setupResources(){

        // sign out dialog
        signOutDialog = new AnimDialog(Activity_Profile.this)
                .createAnimatedDualDialog()
                .setAnimation("sign_out.json")
                .setBackgroundColor(R.color.white)
                .setButton1BackgroundColor(R.color.red)
                .setButton2BackgroundColor(R.color.green_light)
                .setTitle("Sign Out")
                .setTitleColor(R.color.gray)
                .setContentColor(R.color.gray)
                .setContent("Sign out from the application will require you to perform a re sign-in to the application. Are you sure you want to Sign Out?")
                .setButton1("Sign out", R.color.white, false, dialog -> {
                    // The stored user is cleared before sign-in opens, and finishAffinity closes
                    // this activity and those below it in the task so Back cannot return here.
                    dialog.dismiss();
                    appConfig.clearUserConfig();
                    startActivity(new Intent(Activity_Profile.this, Activity_SignIn.class));
                    Bungee.fade(Activity_Profile.this);
                    finishAffinity();
                })
                .setButton2("Cancel", R.color.white, false, Dialog::dismiss);

        // update profile dialog
        updateProfileDialog = new AnimDialog(Activity_Profile.this)
                .createAnimatedDualDialog()
                .setTextGravity(Gravity.CENTER)
                .setAnimation("update.json")
                .setBackgroundColor(R.color.white)
                .setButton1BackgroundColor(R.color.red)
                .setButton2BackgroundColor(R.color.green_light)
                .setTitle("Update Profile")
                .setTitleColor(R.color.gray)
                .setContentColor(R.color.gray)
                .setContent("You are about to update your profile details. Select yes to update your profile.")
                .setButton1("Yes", R.color.white, false, dialog -> {
                    dialog.dismiss();

                    // Checked at confirmation time: a null user or ID shows an error and no
                    // request is sent.
                    if(user==null || user.getUserID_No() == null){

                        displayAlert(Activity_Profile.this,AlertType.ERROR,"Error","User ID not found.");

                    }else{
                        // call api
                        displayProgress(Activity_Profile.this);
                        // Inside the lambda, this is the activity, so the reply comes to
                        // onUpdateProfileSuccess or onOperationFailed.
                        apiOperation.updateProfile(user.getUserID_No(),binding.txtEmailAddress.getText().toString(),binding.txtWhatsAppNo.getText().toString(),this);

                    }

                })
                .setButton2("Cancel", R.color.white, false, Dialog::dismiss);


        // user config
        user = appConfig.getUserConfig();

        if(user!=null){

            // For example, first name Ann with a null last name formats to "Ann " and trim leaves
            // "Ann".
            if(user.getfName()!=null){
                // Only the first name is needed; a null last name is left out.
                binding.txtUserName.setText(String.format(Locale.US,"%s %s", user.getfName(), user.getlName() == null ? "" : user.getlName()).trim());
            }

            if(user.getNickName() != null){
                binding.txtNickName.setText(String.format(Locale.US,"(%s)", user.getNickName()));
            }

            if(user.getNic()!=null){
                binding.txtNIC.setText(user.getNic());
            }

            if(user.getMobileNo()!=null){
                binding.txtMobileNo.setText(user.getMobileNo());
            }

            // Only values longer than two characters are shown, and substring(2) drops the first
            // two characters whatever they are, so 94123456789 displays as 123456789.
            if(user.getWhatsappNo()!=null && user.getWhatsappNo().length()>2){
                // remove 94 from the whatsapp number
                binding.txtWhatsAppNo.setText(user.getWhatsappNo().substring(2));
            }

            if(user.getEmail()!=null){
                binding.txtEmailAddress.setText(user.getEmail());
            }

        }

    }

    // callback from the API operation
    @Override
    public void onUpdateProfileSuccess(String message) {

        hideAlerts();
        displayAlert(Activity_Profile.this,AlertType.SUCCESS,"Success",message);

        // The fields are read when the reply arrives and the 94 prefix is put back, so 123456789
        // is stored as 94123456789. user is non-null here because the request is only sent after
        // the null check.
        user.setWhatsappNo(String.format(Locale.US,"94%s",binding.txtWhatsAppNo.getText().toString()));
        user.setEmail(binding.txtEmailAddress.getText().toString());
        appConfig.saveUserConfig(user); // update user config

    }

    @Override
    public void onOperationFailed(String errorMessage) {
        // Removes the progress view shown by the Yes handler before showing the error.
        hideAlerts();
        displayAlert(Activity_Profile.this,AlertType.ERROR,"Operation Failed",errorMessage);
    }

}
