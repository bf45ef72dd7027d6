/*
 * Runs a three-page onboarding slider and, when the user finishes it, records that the intro was
 * seen and moves on to sign-in. setupResources loads the animations, attaches IntroSliderAdapter
 * to the ViewPager, draws the dot indicators and registers the page listener, while setListeners
 * wires the Next/Finish and Prev buttons. Each page change redraws the dots and sets the button
 * labels and Prev's visibility. The Next/Finish handler decides what to do from the label the
 * listener last set, so the two must stay in step.
 */
package com.dortetra.successlanka.UI;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dortetra.successlanka.Adapters.IntroSliderAdapter;
import com.dortetra.successlanka.R;
import com.dortetra.successlanka.databinding.ActivityAppIntroBinding;

import spencerstudios.com.bungeelib.Bungee;

public class Activity_AppIntro extends BaseActivity {

    private String TAG = "Activity_AppIntro";

    private ActivityAppIntroBinding binding;

    IntroSliderAdapter sliderAdapter;
    private TextView[] mDots;
    /**
     * Index of the page now shown, updated by onPageSelected. It starts at 0, matching the pager's
     * first page before any page change fires.
     */
    private int mCurrentPage;
    Animation shrinkEnter;
    Animation animateCaption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupResources();
        setListeners();
    }

    private void setListeners(){
        binding.btnNextFinish.setOnClickListener(view -> {
            // The last page is recognised only by its "Finish" label. For example, on page 1 of
            // 0..2, Next moves to page 2, onPageSelected sets the label to Finish, and the next
            // tap saves the status.
            if (binding.btnNextFinish.getText().equals("Finish")) {
                Log.d(TAG, "Saving App Intro status");
                // The flag is saved before leaving so the intro is not shown again. finish drops
                // this screen so Back does not return to it.
                appConfig.setIntroStatus(true);
                startActivity(new Intent(this, Activity_SignIn.class));
                Bungee.fade(this);
                finish();
            } else {
                binding.viewPagerIntro.setCurrentItem(mCurrentPage + 1);
            }
        });
        binding.btnPrev.setOnClickListener(view -> {
            // On page 0, Prev is disabled and invisible, so this only runs from page 1 or later.
            binding.viewPagerIntro.setCurrentItem(mCurrentPage - 1);
        });
    }

    private void setupResources(){
        shrinkEnter = AnimationUtils.loadAnimation(this, R.anim.shrink_enter);
        animateCaption = AnimationUtils.loadAnimation(this, R.anim.zoom_enter);
        // Prev starts hidden because the pager opens on page 0 and onPageSelected has not yet run.
        binding.btnPrev.setVisibility(View.INVISIBLE);
        binding.btnNextFinish.startAnimation(shrinkEnter);
        sliderAdapter = new IntroSliderAdapter(this);
        binding.viewPagerIntro.setAdapter(sliderAdapter);
        binding.viewPagerIntro.startAnimation(animateCaption);
        // Draws the dots for page 0 up front, because the listener only fires on later page
        // changes.
        addDotIndicators(0);
        binding.viewPagerIntro.addOnPageChangeListener(viewListener);
    }

    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            addDotIndicators(position);
            mCurrentPage = position;
            if (position == 0) {
                binding.btnNextFinish.setEnabled(true);
                binding.btnPrev.setEnabled(false);
                binding.btnPrev.setVisibility(View.INVISIBLE);
                binding.btnNextFinish.setText("Next");
                binding.btnPrev.setText("");
            } else if (position == mDots.length - 1) {
                binding.btnNextFinish.setEnabled(true);
                binding.btnPrev.setEnabled(true);
                binding.btnPrev.setVisibility(View.VISIBLE);
                binding.btnNextFinish.setText("Finish");
                binding.btnPrev.setText("Prev");
            } else {
                binding.btnNextFinish.setEnabled(true);
                binding.btnPrev.setEnabled(true);
                binding.btnPrev.setVisibility(View.VISIBLE);
                binding.btnNextFinish.setText("Next");
                binding.btnPrev.setText("Prev");
            }
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    void addDotIndicators(int position) {
        // Rebuilt on every call with three fresh dots. position must lie in 0..2, or the highlight
        // below indexes out of bounds.
        mDots = new TextView[3];
        binding.linearDots.removeAllViews();
        for (int i = 0; i < mDots.length; i++) {
            mDots[i] = new TextView(this);
            mDots[i].setText(Html.fromHtml("&#8226;"));
            mDots[i].setTextSize(35);
            mDots[i].setTextColor(getResources().getColor(R.color.green_extra_light));
            binding.linearDots.addView(mDots[i]);
        }
        if (mDots.length > 0) {
            // The current page's dot is made larger (50 against 35) and darker than the others.
            mDots[position].setTextSize(50);
            mDots[position].setTextColor(getResources().getColor(R.color.green_light));
        }
    }

}
