package com.syletra.lightdb;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * A light key-value store kept in the SharedPreferences file of its name; one instance per name.
 */
public class LightDB {

    private static final Map<String, LightDB> INSTANCES = new HashMap<>();

    private final Context appContext;
    private final SharedPreferences preferences;

    private LightDB(Context appContext, String name) {
        this.appContext = appContext;
        this.preferences = appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized LightDB getInstance(String name, Context context) {
        Context appContext = context.getApplicationContext();
        LightDB db = INSTANCES.get(name);
        // a new application (process) gets its own instance
        if (db == null || db.appContext != appContext) {
            db = new LightDB(appContext, name);
            INSTANCES.put(name, db);
        }
        return db;
    }
}
