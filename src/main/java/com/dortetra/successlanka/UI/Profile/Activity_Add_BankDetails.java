/*
 * Lets the signed-in user view or submit a bank account. Bank and branch names fill two spinners
 * from lists cached in SQLite through BankDB, and the API is asked for them when the bank table is
 * empty. At start the screen reads the user and any saved account from appConfig. A saved or
 * server-returned account puts single fixed names in the spinners and hides the update controls.
 * Otherwise the bank spinner lists every bank, and each selection loads that bank's branches from
 * the database. API replies arrive through the OnAPIResultCallback methods, which first hide the
 * progress view.
 */
package com.dortetra.successlanka.UI.Profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dortetra.successlanka.API.APIOperation;
import com.dortetra.successlanka.DB.BankDB;
import com.dortetra.successlanka.Model.BankAccountInfo;
import com.dortetra.successlanka.Model.BankInfo;
import com.dortetra.successlanka.Model.BranchInfo;
import com.dortetra.successlanka.Model.User;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.UI.Activity_SignIn;
import com.dortetra.successlanka.UI.BaseActivity;
import com.dortetra.successlanka.Util.Validator;
import com.dortetra.successlanka.databinding.ActivityAddBankDetailsBinding;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_Add_BankDetails extends BaseActivity implements APIOperation.OnAPIResultCallback {

    private ActivityAddBankDetailsBinding binding;
    // user config data
    User user;
    /**
     * Non-null once an account is known, either from appConfig or from the server; it then stops
     * bank selection from looking up branches and stops a loaded bank list from refilling the
     * spinner.
     */
    BankAccountInfo bankAccountInfo;

    //bank details data
    private List<BankInfo> bankInfoList;
    /**
     * Backing list of bankDataAdapter, whose add and clear change it; fillSpinnerData keeps it in
     * bankInfoList order, so a spinner position indexes both.
     */
    private List<String> bankNameList;
    private ArrayAdapter<String> bankDataAdapter;

    //branch details data
    private List<BranchInfo> branchInfoList;
    /**
     * Backing list of branchDataAdapter; fillBranchData builds it together with branchInfoList
     * from one query, so their positions match.
     */
    private List<String> branchNameList;
    private ArrayAdapter<String> branchDataAdapter;

    // sqlite operation
    private BankDB bankDB;


    /**
     * setupResources must run before setListeners because it builds the adapters and bankDB that
     * the listeners use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBankDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupResources();
        setListeners();

    }

    private void setListeners() {
        binding.btnBack.setOnClickListener(v -> finish());

        // Reloads banks from SQLite and reaches the API only when retrieveBankList returns
        // nothing.
        binding.btnRefresh.setOnClickListener(v ->
                fetchBankDetailsFromDB()
        );

        // The checks run in order and stop at the first failure: holder name, bank chosen, branch
        // chosen, then the account number through isValidAmount with false. The account is sent
        // only when all of them pass.
        binding.btnUpdate.setOnClickListener(v -> {
            /*
             * validate data
             * */
            if(!Validator.isValidName(binding.txtAccountHolderName.getText().toString())){

                binding.txtAccountHolderName.setError("Enter a valid Name.");

            }else if(binding.spinnerBankName.getSelectedItem() == null){

                displayAlert(Activity_Add_BankDetails.this,AlertType.ERROR,"Bank Name","Please Select a bank name.");

            }else if(binding.spinnerBranchName.getSelectedItem() == null){

                displayAlert(Activity_Add_BankDetails.this,AlertType.ERROR,"Branch Name","Please Select a branch name.");

            }else if(!Validator.isValidAmount(binding.txtAccountNumber.getText().toString(),false)){

                binding.txtAccountNumber.setError("Enter a valid Number.");

            }else{
                // update bank details
                updateBankDetails();
            }

        });


        // Calls dropAll on the cache, closing the database in finally even if open or dropAll
        // throws, so that the following fetch finds no banks and requests a fresh list from the
        // API.
        binding.txtRefreshBanks.setOnClickListener(v -> {

            try{
                bankDB.open();
                bankDB.dropAll();
            }catch(SQLException e){
                e.printStackTrace();
            }finally {
                bankDB.close();
            }
            // emptied on screen too, so the reload's first bank is a new selection that loads its branches
            bankDataAdapter.clear();

            fetchBankDetailsFromDB();
        });

        binding.spinnerBankName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // A known account shows only its saved names, so the single branch shown must not
                // be replaced by a lookup.
                if(bankAccountInfo!=null){
                    return;
                }

                // get the branch details to load the branches from for the selected bank
                if(bankInfoList.size()<1 || bankInfoList.get(i) == null){
                    displayAlert(Activity_Add_BankDetails.this, AlertType.ERROR,"Branch Details", "Could not find Branch details, Please refresh.");
                    return;
                }

                // search for the branches and fill the data in the spinner
                searchForBranches(bankInfoList.get(i).getBankCode());

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds state in order: config, then adapters bound to empty name lists, then the DB fetch,
     * which may request banks from the API. With no saved account, a second API call asks for the
     * user's account, and its reply decides whether the spinners list banks.
     */
    private void setupResources() {
        // get user config
        user = appConfig.getUserConfig();
        this.bankAccountInfo = appConfig.getBankDetails();

        // set bank data
        bankNameList = new ArrayList<>();
        // set branch data
        branchNameList = new ArrayList<>();

        //sqlite operation
        bankDB = new BankDB(this);

        // initialise adapters
        bankDataAdapter = new ArrayAdapter<>(this,R.layout.support_simple_spinner_dropdown_item,bankNameList);
        bankDataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.spinnerBankName.setAdapter(bankDataAdapter);

        branchDataAdapter = new ArrayAdapter<>(this,R.layout.support_simple_spinner_dropdown_item,branchNameList);
        branchDataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.spinnerBranchName.setAdapter(branchDataAdapter);

        // The NIC comes from config and is not part of the update request.
        if(user!=null){
            binding.txtNIC.setText(user.getNic());
        }

        // get bank details from  database
        fetchBankDetailsFromDB();

        // A saved account skips the account API call; its names are added as single spinner
        // entries, and only the update message stays visible.
        if(bankAccountInfo!=null){
            // bank details already entered and saved
            Log.e("BRANCH",bankAccountInfo.getBranchName());
            bankDataAdapter.add(bankAccountInfo.getBankName());
            branchDataAdapter.add(bankAccountInfo.getBranchName());
            bankDataAdapter.notifyDataSetChanged();
            branchDataAdapter.notifyDataSetChanged();
            binding.txtAccountHolderName.setText(bankAccountInfo.getHolderName());
            binding.txtAccountNumber.setText(bankAccountInfo.getAccountNo());
            binding.txtRefreshBanks.setVisibility(View.GONE);
            binding.btnUpdate.setVisibility(View.GONE);
            binding.txtUpdateMessage.setVisibility(View.VISIBLE);

        }else{
            // bank details not found, load from api
            loadBankDataFromAPI();
        }
    }

    /**
     * Bank and branch codes are found by the spinners' selected positions in bankInfoList and
     * branchInfoList, which works because each adapter is filled in its list's order. A missing
     * user ID sends the user to sign-in, and finishAffinity closes this activity and those below
     * it in the task. The reply arrives in onBankDetailsUpdateSuccessful or onOperationFailed.
     */
    private void updateBankDetails(){

        if(!isConnected()){
            displayAlert(Activity_Add_BankDetails.this,AlertType.WARNING,"No Connection","An available internet connection is required!");
        }else{

            try{

                if(user.getUserID() == null){

                    Toast.makeText(Activity_Add_BankDetails.this,"UserID not found, Please Sign in",Toast.LENGTH_LONG).show();
                    startActivity(new Intent(Activity_Add_BankDetails.this, Activity_SignIn.class));
                    Bungee.fade(Activity_Add_BankDetails.this);
                    finishAffinity();

                }else{

                    displayProgress(Activity_Add_BankDetails.this);
                    apiOperation.addBankAccountDetails(
                            user.getUserID(),
                            binding.txtAccountHolderName.getText().toString(),
                            binding.txtAccountNumber.getText().toString(),
                            bankInfoList.get(binding.spinnerBankName.getSelectedItemPosition()).getBankCode(),
                            branchInfoList.get(binding.spinnerBranchName.getSelectedItemPosition()).getBranchCode(),
                            this);

                }

            }catch(Exception e){
                // Any exception from the lookup or the call removes the progress view shown above
                // and is reported to Crashlytics.
                hideAlerts();
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }

    }

    /**
     * Asks the server for the user's account; the reply goes to onBankAccountDetailsLoaded, which
     * lists banks in the spinner when there is no account.
     */
    private void loadBankDataFromAPI(){

        if(!isConnected()){
            displayAlert(Activity_Add_BankDetails.this,AlertType.WARNING,"No Connection","An available internet connection is required!");
        }else{

            try{

                if(user.getUserID() == null){

                    Toast.makeText(Activity_Add_BankDetails.this,"UserID not found, Please Sign in",Toast.LENGTH_LONG).show();
                    startActivity(new Intent(Activity_Add_BankDetails.this, Activity_SignIn.class));
                    Bungee.fade(Activity_Add_BankDetails.this);
                    finishAffinity();

                }else{

                    displayProgress(Activity_Add_BankDetails.this);
                    apiOperation.getBankAccountDetails(user.getUserID(),this);

                }

            }catch(Exception e){
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }

    }

    /**
     * Rebuilds the names in bankInfoList order, so position i names bankInfoList.get(i), then
     * selects the first bank so the selection listener loads its branches.
     */
    private void fillSpinnerData(){

        // fill to spinner list
        bankDataAdapter.clear();
        for(BankInfo bank : bankInfoList){
            bankDataAdapter.add(bank.getBankName());
        }
        bankDataAdapter.notifyDataSetChanged();
        binding.spinnerBankName.setSelection(0);
    }

    /**
     * Replaces the branch list with one query's result and rebuilds the names in the same order.
     */
    private void fillBranchData(List<BranchInfo> branchInfoList){

        branchDataAdapter.clear();
        this.branchInfoList = branchInfoList;
        for(BranchInfo branch : branchInfoList){
            branchDataAdapter.add(branch.getBranchName());
        }
        branchDataAdapter.notifyDataSetChanged();

    }

    /**
     * Reads one bank's branches by bank code; on SQLException fillBranchData is not reached and
     * the branch spinner keeps its old entries.
     */
    private void searchForBranches(String bankKey) {

        try{
            bankDB.open();

            fillBranchData(bankDB.retrieveBranchList(bankKey));

            bankDB.close();

        }catch(SQLException e){
            bankDB.close();
            e.printStackTrace();
        }

    }

    /**
     * Loads banks into bankInfoList without touching the spinner. The database is closed on both
     * paths, and on the empty path this happens before the API request, whose reply
     * onBankListLoaded stores the lists and caches them.
     */
    private void fetchBankDetailsFromDB() {

        try{

            bankDB.open();
            bankInfoList = bankDB.retrieveBankList();

            if(bankInfoList.size()==0){
                bankDB.close();
                refreshBankDetails();
            }else{
                bankDB.close();
            }

        }catch (SQLException e){

            bankDB.close();
            e.printStackTrace();

        }

    }

    /**
     * The progress view shown here is hidden by onBankListLoaded or onOperationFailed.
     */
    private void refreshBankDetails(){

        if(!isConnected()){
            displayAlert(Activity_Add_BankDetails.this,AlertType.WARNING,"No Connection","An available internet connection is required!");
        }else{

            displayProgress(Activity_Add_BankDetails.this);
            // call api
            apiOperation.getBankList(this);

        }

    }

    /**
     * Storing the returned account in appConfig makes later openings show it from setupResources
     * without an API call.
     */
    @Override
    public void onBankDetailsUpdateSuccessful(String message, BankAccountInfo bankAccountInfo) {

        hideAlerts();
        displayAlert(Activity_Add_BankDetails.this,AlertType.SUCCESS,"Success",message);

        // save user bank details in shared pref
        appConfig.saveBankDetails(bankAccountInfo);

        binding.txtRefreshBanks.setVisibility(View.GONE);
        binding.btnUpdate.setVisibility(View.GONE);
        binding.txtUpdateMessage.setVisibility(View.VISIBLE);

    }

    /**
     * Keeps both lists in memory and writes them to SQLite. The inner finally closes the database
     * even when an insert fails, and the outer catch logs the SQLException.
     */
    @Override
    public void onBankListLoaded(List<BankInfo> bankInfoList, List<BranchInfo> branchInfoList) {

        hideAlerts();
        try {

            // save bank details to SQLite
            this.bankInfoList = bankInfoList;
            this.branchInfoList = branchInfoList;
            // saved details keep the spinners showing the saved names
            if(this.bankAccountInfo == null) fillSpinnerData();

            try {
                bankDB.open();
                bankDB.insertBanks(bankInfoList);
                bankDB.insertBranches(branchInfoList);

            } finally {
                bankDB.close();
            }

        } catch (SQLException e) {
            bankDB.close();
            e.printStackTrace();
        }

    }

    /**
     * With no account and an empty bank list, fillSpinnerData here adds nothing, and
     * onBankListLoaded fills the spinner later because bankAccountInfo is still null. If the bank
     * list arrives first, the spinner is filled twice from the same list.
     */
    @Override
    public void onBankAccountDetailsLoaded(BankAccountInfo bankAccountInfo) {

        hideAlerts();
        // kept, as a saved account read from settings is, so bank selection no longer looks up branches
        this.bankAccountInfo = bankAccountInfo;

        if(bankAccountInfo!=null){

            bankDataAdapter.clear();
            bankDataAdapter.add(bankAccountInfo.getBankName());
            branchDataAdapter.clear();
            branchDataAdapter.add(bankAccountInfo.getBranchName());
            bankDataAdapter.notifyDataSetChanged();
            branchDataAdapter.notifyDataSetChanged();

            binding.txtAccountHolderName.setText(bankAccountInfo.getHolderName());
            binding.txtAccountNumber.setText(bankAccountInfo.getAccountNo());

            binding.txtRefreshBanks.setVisibility(View.GONE);
            binding.btnUpdate.setVisibility(View.GONE);
            binding.txtUpdateMessage.setVisibility(View.VISIBLE);

            // Saved so that later openings read the account in setupResources instead of calling
            // the API.
            appConfig.saveBankDetails(bankAccountInfo);

        }else{
            // bank account details not available
            fillSpinnerData();
            // With no account to show, the update controls appear; INVISIBLE hides the message but
            // keeps its space.
            binding.txtRefreshBanks.setVisibility(View.VISIBLE);
            binding.btnUpdate.setVisibility(View.VISIBLE);
            binding.txtUpdateMessage.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * If displayOperationFailed throws, the exception goes to Crashlytics and the error is shown
     * as a plain alert instead.
     */
    @Override
    public void onOperationFailed(String errorMessage) {

        try{

            hideAlerts();
            displayOperationFailed("Operation Failed", errorMessage);

        }catch (Exception e){

            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);

            displayAlert(Activity_Add_BankDetails.this,AlertType.ERROR,"Error",errorMessage);

        }

    }

}
