package com.dortetra.successlanka;

import android.app.Application;

import com.dasbikash.android_network_monitor.NetworkMonitor;
import com.google.firebase.FirebaseApp;

/**
 * Starts what the libraries need before any screen opens: the network monitor that
 * BaseActivity.isConnected reads, and FirebaseApp for Crashlytics and Messaging (its options come
 * from the string resources in values/firebase.xml).
 */
public class SuccessLankaApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs once per process, before any activity is created, so screens
        // can rely on both being set up.
        NetworkMonitor.init(this);
        FirebaseApp.initializeApp(this);
    }
}
