// Stand-in for com.dasbikash.android_network_monitor.NetworkMonitor (dasBikash84's
// android-network-monitor, not served by the package registry): started once with init(context)
// from the Application, then isConnected() reads the device's active network through
// ConnectivityManager. Before init it reports no connection.
package com.dasbikash.android_network_monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkMonitor {

    private static volatile Context appContext;

    private NetworkMonitor() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    @SuppressWarnings("deprecation")
    public static boolean isConnected() {
        Context context = appContext;
        if (context == null) {
            return false;
        }
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
