// Stand-in for org.aviran.cookiebar2.CookieBarDismissListener (Aviran's CookieBar 2, not served by
// the package registry): told when a cookie bar goes away, with the reason.
package org.aviran.cookiebar2;

public interface CookieBarDismissListener {

    // the bar's duration ran out
    int DURATION_COMPLETE = 0;

    void onDismiss(int dismissType);
}
