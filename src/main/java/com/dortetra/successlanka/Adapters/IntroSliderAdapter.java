/*
 * Supplies the pages of a ViewPager intro screen. The page count is the caption count. Each page
 * inflates one layout and fills it with the image, caption and body text at the same index.
 */
package com.dortetra.successlanka.Adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dortetra.successlanka.R;

public class IntroSliderAdapter extends PagerAdapter {

    Context context;
    LayoutInflater layoutInflater;
    TypedArray introImages;
    /**
     * captions and contents are parallel arrays read at the same position. getCount uses
     * captions.length, so contents and the intro_images array need at least that many entries.
     */
    final String[] captions = {"Pay with PayNest", "Easy Top-up", "Invite Friends"};
    final String[] contents = {"Make payments of your reloads, bills, etc. with PayNest mobile app easier than ever.", "Top-up your account balance easily with using credit/debit card or with bank deposits.", "PayNest offers a variety of benefits when you make an invite to your friends using in-app invites."};

    public IntroSliderAdapter(Context context) {
        this.context = context;
        introImages = context.getResources().obtainTypedArray(R.array.intro_images);
    }

    @Override
    public int getCount() {
        return captions.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so a plain identity check
        // matches views to keys.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater != null ? layoutInflater.inflate(R.layout.layout_intro_slider, container, false) : null;
        ImageView imgView = view.findViewById(R.id.imgViewIntro);
        TextView txtCaption = view.findViewById(R.id.txtCaption);
        TextView txtContent = view.findViewById(R.id.txtContent);
        if (introImages != null) {
            // getResourceId falls back to -1 when the typed array has no resource at that index.
            imgView.setImageResource(introImages.getResourceId(position, -1));
        }
        txtCaption.setText(captions[position]);
        txtContent.setText(contents[position]);
        // The pager requires the page to be added to the container before its key is returned.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the layout_intro_slider root to be a RelativeLayout. Any other root
        // type throws ClassCastException.
        container.removeView((RelativeLayout) object);
    }
}
