/*
 * Adapts the loader interfaces of two image picker libraries onto ImageLoadUtils, so both
 * libraries show images through Glide.
 */
package com.renvato.social.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.yancy.gallerypick.widget.GalleryImageView;

public class GlideImageLoader implements ImageLoader, com.yancy.gallerypick.inter.ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Width and height are ignored, and 0 is passed as the placeholder and error resource.
        ImageLoadUtils.loadImage(activity, path, imageView, 0);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        ImageLoadUtils.loadImage(activity, path, imageView, 0);
    }

    @Override
    public void displayImage(Activity activity, Context context, String path, final GalleryImageView galleryImageView, int width, int height) {
        // Gallery images get the circle-cropped load with a thumbnail rather than the plain load.
        ImageLoadUtils.loadImageRound(activity, path, galleryImageView, 0);
    }

    @Override
    public void clearMemoryCache() {

    }
}
