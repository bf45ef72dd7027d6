// Stand-in for spencerstudios.com.bungeelib.Bungee (the Bungee activity-transition library, not
// served by the package registry): fade() makes the activity switch just started or finished
// cross-fade, with the platform's fade animations.
package spencerstudios.com.bungeelib;

import android.app.Activity;
import android.content.Context;

public final class Bungee {

    private Bungee() {
    }

    public static void fade(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }
    }
}
