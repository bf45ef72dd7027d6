/*
 * Defines and creates the local bank database at schema version 1. It has a banks table (name,
 * code) and a branches table (name, code, bank_code), with every column TEXT NOT NULL and no key
 * or uniqueness constraint, so inserting the same data twice stores duplicate rows. Upgrades, and
 * the two drop helpers, throw away the stored rows and recreate empty tables.
 */
package com.dortetra.successlanka.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "BANKS_DB";
    public static final String TBL_BANKS = "BANKS";
    public static final String TBL_BRANCHES = "BRANCHES";

    public static final String BANK_NAME = "name";
    public static final String BANK_CODE = "code";

    /**
     * Both tables use the same column names; the table name alone tells them apart.
     */
    public static final String BRANCH_NAME = "name";
    public static final String BRANCH_CODE = "code";

    public static final String FK_BANK_CODE = "bank_code";

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which
     * deletes all stored banks and branches.
     */
    private static final int DB_VERSION = 1;

    private static final String CREATE_TABLE_BANK = "CREATE TABLE IF NOT EXISTS " + TBL_BANKS + "(" +
            BANK_NAME + " TEXT NOT NULL, " + //bank name
            BANK_CODE + " TEXT NOT NULL" + ");"; //bank code

    private static final String CREATE_TABLE_BRANCH = "CREATE TABLE IF NOT EXISTS " + TBL_BRANCHES + "(" +
            BRANCH_NAME + " TEXT NOT NULL, " + //branch name
            BRANCH_CODE + " TEXT NOT NULL, " + //branch code
            FK_BANK_CODE + " TEXT NOT NULL" + ");"; //fk bank code

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_BANK);
        db.execSQL(CREATE_TABLE_BRANCH);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No data is carried across versions, so the lists have to be inserted again after an
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TBL_BANKS);
        db.execSQL("DROP TABLE IF EXISTS " + TBL_BRANCHES);

        onCreate(db);
    }

    /**
     * Drops TBL_BANKS and recreates the tables.
     */
    public void dropTblBanks(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS " + TBL_BANKS);
        onCreate(database);
    }

    public void dropTblBranches(SQLiteDatabase database) {
        // onCreate uses IF NOT EXISTS, so only the dropped branches table is recreated and the
        // banks table keeps its rows.
        database.execSQL("DROP TABLE IF EXISTS " + TBL_BRANCHES);
        onCreate(database);
    }
}
