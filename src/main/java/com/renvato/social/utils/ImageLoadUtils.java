/*
 * Static helpers for putting images into views: Glide loads for plain and circular images, and
 * Picasso loads with a blur transform for URLs or local files. A further helper scales a drawable
 * to screen width and crops it to the view's height once the view has been measured.
 */
package com.renvato.social.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.renvato.social.wight.PicassoBlurImage;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ImageLoadUtils {
    /**
     * 加载普通图片
     *
     * @param url
     * @param img
     */
    public static void loadImage(Context context, Object url, ImageView img, int icon) {
        // The same resource shows while loading and on error, and DiskCacheStrategy.ALL keeps both
        // the fetched data and the decoded result on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(icon)
                .error(icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // url may be any model that Glide's load accepts, such as a String, File or resource id,
        // and the request is tied to the lifecycle of context.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(img);
    }

    /**
     * 加载圆形图片
     *
     * @param url
     * @param img
     */
    public static void loadImageRound(Context context, Object url, ImageView img, int icon) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(icon)
                .error(icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(url)
                .apply(options)
                .thumbnail(0.2f)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(img);
    }

    /**
     * 模糊地址
     */
    public static void loadImageBlur(Context context, String url, ImageView img, int icon, int iconbei, int mohu) {
        // A null or empty url returns at once, which leaves the view unchanged with no placeholder
        // set.
        if (!TextUtils.isEmpty(url)) {
            String[] sbString = url.split(":");
            if (sbString[0].equals("http") || sbString[0].equals("https")) {
                Picasso.with(context).load(url).placeholder(icon).error(icon).transform(new PicassoBlurImage(context)).into(img);
            } else {
                Picasso.with(context).load(new File(url)).placeholder(icon).error(icon).transform(new PicassoBlurImage(context)).into(img);
            }
        }
    }

    /**
     * 设置页面背景按比例拉伸
     */
    public static void scaleImage(final Activity activity, final View view, int drawableResId) {
        Point outSize = new Point();
        activity.getWindow().getWindowManager().getDefaultDisplay().getSize(outSize);
        // decodeResource returns null when the resource cannot be decoded as a bitmap, and the
        // method then does nothing.
        Bitmap resourceBitmap = BitmapFactory.decodeResource(activity.getResources(), drawableResId);
        if (resourceBitmap != null) {
            // The height is scaled to keep the aspect ratio at screen width: a 720x1280 image on a
            // 1080-wide screen becomes 1080x1920.
            final int bitmapScaledHeight = Math.round(outSize.x * 1f * resourceBitmap.getHeight() / resourceBitmap.getWidth());
            Log.e("bitmap", bitmapScaledHeight + "--" + outSize.x + "--" + bitmapScaledHeight);
            final Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                    resourceBitmap, outSize.x, bitmapScaledHeight, false);
            // The crop waits for a pre-draw pass because the view's measured height is known only
            // after layout. The listener is never removed, so it runs before every draw.
            view.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Once a pass has recycled scaledBitmap, every later pass skips the
                            // body. If the crop returned the same object, the background is
                            // rebuilt on each pass instead.
                            if (!scaledBitmap.isRecycled()) {
                                int viewHeight = view.getMeasuredHeight();
                                // Trims equally from top and bottom: a height of 1920 with a view
                                // of 1600 cuts 160 from each side. An odd difference leaves one
                                // extra row. If the view is taller than the bitmap, nothing is
                                // cut and the whole bitmap is used.
                                int trimLength = Math.max(0, (scaledBitmap.getHeight() - viewHeight) / 2);
                                Log.e("bitmap", scaledBitmap.getHeight() + "--" + trimLength + "--" + scaledBitmap.getWidth() + "--" + (scaledBitmap.getHeight() - trimLength * 2));
                                Bitmap finallyBitmap = Bitmap.createBitmap(scaledBitmap, 0, trimLength,
                                        scaledBitmap.getWidth(), scaledBitmap.getHeight() - trimLength * 2);
                                // createBitmap can return the source itself when the region covers
                                // all of it, so the source is recycled only when a separate copy
                                // was made.
                                if (!finallyBitmap.equals(scaledBitmap)) {
                                    scaledBitmap.recycle();
                                    System.gc();
                                }
                                view.setBackgroundDrawable(new BitmapDrawable(
                                        activity.getResources(), finallyBitmap));
                            }
                            // Returning true lets the current draw go ahead.
                            return true;
                        }
                    });
        }
    }
}
