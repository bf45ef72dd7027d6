/*
 * Keeps a local SQLite copy of bank and branch lists so they can be read back later, branches
 * filtered by their bank code. open() has to run before any other method because it creates the
 * helper and the writable database that every other method uses. close() closes the helper.
 * dropAll() empties both tables by dropping and recreating them. Inserts write a whole list inside
 * one transaction, and reads map each row to a model object by column position, so they depend on
 * the column order set in DBHelper.
 */
package com.dortetra.successlanka.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dortetra.successlanka.Model.BankInfo;
import com.dortetra.successlanka.Model.BranchInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BankDB {

    private Context context;

    private SQLiteDatabase database;

    private DBHelper dbHelper;

    public BankDB(Context context) {
        this.context = context;
    }

    /**
     * Returns this so that construction and opening can be chained, as in new
     * BankDB(context).open().
     */
    public BankDB open() throws SQLException {

        dbHelper = new DBHelper(context);
        database = dbHelper.getWritableDatabase();

        return this;
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * After both calls, both tables exist and are empty. The first call recreates only the banks
     * table, because onCreate uses IF NOT EXISTS and leaves the still-existing branches table
     * alone until the second call drops it.
     */
    public void dropAll() {
        dbHelper.dropTblBanks(database);
        dbHelper.dropTblBranches(database);
    }

    public void insertBanks(List<BankInfo> bankInfos) {
        // If the database is closed, the call logs an error and returns without inserting
        // anything.
        if (!database.isOpen()) {
            Log.e("DATABASE", "DATABASE IS CLOSED");
            return;
        }

        // All rows go into one transaction, so they commit together, and an exception thrown by an
        // insert rolls back the whole batch.
        database.beginTransaction();
        try {
            // One ContentValues is reused for every row; each put replaces the same keys, so every
            // insert carries only the current item's values.
            ContentValues contentValues = new ContentValues();
            for (BankInfo bankInfo : bankInfos) {
                //create content values
                contentValues.put(DBHelper.BANK_NAME, bankInfo.getBankName());
                contentValues.put(DBHelper.BANK_CODE, bankInfo.getBankCode());

                database.insert(DBHelper.TBL_BANKS, null, contentValues);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    public ArrayList<BankInfo> retrieveBankList() {
        // SELECT * returns the columns in CREATE TABLE order, name then code, and that order is
        // what getString(0) and getString(1) below rely on.
        String selectQuery = "SELECT  * FROM " + DBHelper.TBL_BANKS;

        Cursor cursor = database.rawQuery(selectQuery, null);

        ArrayList<BankInfo> bankInfoList = new ArrayList<>();

        if (!database.isOpen()) {
            Log.e("DATABASE", "DATABASE IS CLOSED");
            return bankInfoList;
        }

        database.beginTransaction();
        try {
            // An empty table makes moveToFirst return false, so the method returns an empty list.
            if (cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(0);
                    String code = cursor.getString(1);

                    bankInfoList.add(new BankInfo(name, code));

                }
                while (cursor.moveToNext());
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        cursor.close();

        return bankInfoList;

    }

    public void insertBranches(List<BranchInfo> branchInfos) {

        if (!database.isOpen()) {
            Log.e("DATABASE", "DATABASE IS CLOSED");
            return;
        }

        database.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            for (BranchInfo branchInfo : branchInfos) {
                //create content values
                contentValues.put(DBHelper.BRANCH_NAME, branchInfo.getBranchName());
                contentValues.put(DBHelper.BRANCH_CODE, branchInfo.getBranchCode());
                // The bank code stored here is the value that retrieveBranchList later filters on.
                contentValues.put(DBHelper.FK_BANK_CODE, branchInfo.getBankCode());

                database.insert(DBHelper.TBL_BRANCHES, null, contentValues);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public ArrayList<BranchInfo> retrieveBranchList(String bankCode) {
        // The bank code is bound through the ? placeholder instead of being concatenated into the
        // SQL. The columns come back as name, code, bank_code, which matches indexes 0 to 2 below.
        String selectQuery = "SELECT  * FROM " + DBHelper.TBL_BRANCHES + " WHERE " + DBHelper.FK_BANK_CODE + " = ?";

        // String.valueOf on a null bankCode yields the text "null", so a null argument matches
        // only rows whose bank code is literally that text.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(bankCode)});

        ArrayList<BranchInfo> branchInfoList = new ArrayList<>();

        if (!database.isOpen()) {
            Log.e("DATABASE", "DATABASE IS CLOSED");
            return branchInfoList;
        }

        database.beginTransaction();
        try {
            if (cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(0);
                    String code = cursor.getString(1);
                    String branchBankCode = cursor.getString(2);

                    branchInfoList.add(new BranchInfo(name, code, branchBankCode));

                }
                while (cursor.moveToNext());
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        cursor.close();

        return branchInfoList;

    }
}
