/*
 * Shows a list of image addresses in a ViewPager, one full-size ImageView per page. Each page's
 * view is built when the pager asks for that position and removed when the pager drops it. The
 * view itself is the key object the pager tracks. Taps on any page go to one optional listener,
 * which can be set after construction.
 */
package com.renvato.social.view.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvato.social.R;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.ArrayList;

/**
 * Full-size pictures, one per page; a tap on a picture is reported to the IvClikeListener.
 */
public class BigIconAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied. It must not be null, since getCount calls size() on it; valid
     * positions run from 0 to size()-1.
     */
    private ArrayList<String> icons;
    private Context context;
    /**
     * Optional. While it is null, taps on a page do nothing.
     */
    private IvClikeListener ivClikeListener;

    public BigIconAdapter(ArrayList<String> icons, Context context) {
        this.icons = icons;
        this.context = context;
    }

    public void setIvClikeListener(IvClikeListener ivClikeListener) {
        this.ivClikeListener = ivClikeListener;
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so comparing by identity
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoadUtils.loadImage(context, icons.get(position), imageView, R.drawable.load_bg);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so a listener set after a page was built still
                // receives that page's taps.
                if (ivClikeListener != null) {
                    ivClikeListener.onIvClike();
                }
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are not recycled: returning to a position builds a new ImageView and loads its
        // image again.
        container.removeView((View) object);
    }

    public interface IvClikeListener {
        void onIvClike();
    }
}
