// Stand-in for org.aviran.cookiebar2.CookieBar (Aviran's CookieBar 2, not served by the package
// registry): a bar with an icon (optionally animated by an animator resource), a title and a
// message on a background colour, laid over the bottom (or top) of the activity's window (added
// to its decor view). After its duration (2 s unless set) it is removed and its listener is told
// with CookieBarDismissListener.DURATION_COMPLETE.
package org.aviran.cookiebar2;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class CookieBar {

    public static final int TOP = Gravity.TOP;
    public static final int BOTTOM = Gravity.BOTTOM;

    private static final int DEFAULT_BACKGROUND = Color.parseColor("#37474F");

    private CookieBar() {
    }

    public static Builder build(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {

        private final Activity activity;
        private String title;
        private String message;
        private int position = TOP;
        private int backgroundColorRes;
        private int iconRes;
        private int iconAnimationRes;
        private long duration = 2000;
        private CookieBarDismissListener listener;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * CookieBar.TOP or CookieBar.BOTTOM.
         */
        public Builder setCookiePosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        public Builder setIcon(int drawableRes) {
            this.iconRes = drawableRes;
            return this;
        }

        public Builder setIconAnimation(int animatorRes) {
            this.iconAnimationRes = animatorRes;
            return this;
        }

        public Builder setDuration(long milliseconds) {
            this.duration = milliseconds;
            return this;
        }

        public Builder setCookieListener(CookieBarDismissListener listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();

            LinearLayout bar = new LinearLayout(activity);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setBackgroundColor(backgroundColorRes != 0
                    ? ContextCompat.getColor(activity, backgroundColorRes) : DEFAULT_BACKGROUND);
            int padding = dp(16);
            bar.setPadding(padding, padding, padding, padding);

            Animator iconAnimator = null;
            if (iconRes != 0) {
                ImageView icon = new ImageView(activity);
                icon.setImageResource(iconRes);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(32), dp(32));
                params.setMarginEnd(dp(16));
                bar.addView(icon, params);
                if (iconAnimationRes != 0) {
                    iconAnimator = AnimatorInflater.loadAnimator(activity, iconAnimationRes);
                    iconAnimator.setTarget(icon);
                    iconAnimator.start();
                }
            }

            LinearLayout texts = new LinearLayout(activity);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView txtTitle = new TextView(activity);
            txtTitle.setText(title);
            txtTitle.setTextColor(Color.WHITE);
            txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
            texts.addView(txtTitle);
            TextView txtMessage = new TextView(activity);
            txtMessage.setText(message);
            txtMessage.setTextColor(Color.WHITE);
            texts.addView(txtMessage);
            bar.addView(texts, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            decor.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, position));

            final Animator animator = iconAnimator;
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (animator != null) {
                    animator.cancel();
                }
                ViewGroup parent = (ViewGroup) bar.getParent();
                if (parent != null) {
                    parent.removeView(bar);
                }
                if (listener != null) {
                    listener.onDismiss(CookieBarDismissListener.DURATION_COMPLETE);
                }
            }, duration);
        }

        private int dp(int value) {
            return Math.round(value * activity.getResources().getDisplayMetrics().density);
        }
    }
}
