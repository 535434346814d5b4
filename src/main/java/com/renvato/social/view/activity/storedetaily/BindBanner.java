/*
 * Sets up a Banner carousel from a list of image paths in one static call. It sets the style, the
 * images and a loader that draws each page through ImageLoadUtils, then starts the banner with
 * autoplay off.
 */
package com.renvato.social.view.activity.storedetaily;

import android.content.Context;
import android.widget.ImageView;

import com.renvato.social.R;
import com.renvato.social.utils.ImageLoadUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

//轮播图
public class BindBanner {
    public static void bindBanner(Banner banner, List<String> tuicon) {
        banner.setBannerStyle(1);
        banner.setImages(tuicon);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Any exception from loading a page is swallowed, so a bad path leaves that page
                // showing only the placeholder colour.
                try {
                    ImageLoadUtils.loadImage(context,path,imageView,R.color.dyBt);
                }catch (Exception e){

                }
            }
        });
        // The delay set below only matters if autoplay is turned on later.
        banner.isAutoPlay(false);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.start();
    }
}
