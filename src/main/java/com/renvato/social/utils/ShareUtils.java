/*
 * Shows share panels through the Umeng social library. share posts a web-link card with a fixed
 * title, the round logo as thumbnail and a string-resource description. WxBitmapShare posts a
 * bitmap instead. createBitmap3 renders a View off-screen into a bitmap that can be passed to
 * WxBitmapShare. Both share methods report success, error and cancel with toasts and ignore the
 * start event.
 */
package com.renvato.social.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.renvato.social.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {

    public static void share(final Activity activity,String url){
        UMWeb web = new UMWeb(url);
        // The thumbnail is loaded from the app's round logo drawable, not from the shared page.
        UMImage image = new UMImage(activity, R.drawable.logo_round);//资源文件
        web.setTitle("约吗？一起“开黑”打球拿球鞋啊！");//标题
        web.setThumb(image);  //缩略图
        web.setDescription(activity.getResources().getString(R.string.text_share));//描述
        // The panel offers QQ, QZone, WeChat and WeChat Moments; open() shows it, and the listener
        // fires for whichever target the user picks.
        new ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.WEIXIN,   SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    //分享开始的回调
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }
                    //分享成功的回调
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        MyToast.showMsg(activity,"分享成功");
                    }
                    //分享失败的回调
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        MyToast.showMsg(activity,"分享失败");

                    }
                    //分享取消的回调
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                        // Cancelling also shows a toast, with the text given here.
                        MyToast.showMsg(activity,"取消分享失败");

                    }
                }).open();
    };




    public static void WxBitmapShare(final Context context, Bitmap bitmap){
        UMImage image = new UMImage(context, bitmap);//资源文件

        // The context is cast to Activity, so callers must pass an Activity or a
        // ClassCastException is thrown.
        new ShareAction((Activity) context).withMedia(image)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    //分享开始的回调
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }
                    //分享成功的回调
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        MyToast.showMsg(context,"分享成功");
                    }
                    //分享失败的回调
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        MyToast.showMsg(context,"分享失败");

                    }
                    //分享取消的回调
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                        MyToast.showMsg(context, "取消分享失败");

                    }
                })
                .open();
    }


    public static Bitmap createBitmap3(View v, int width, int height) {
        // EXACTLY specs force the view to the given width and height whatever its layout params
        // are, and layout at the origin then sets getWidth/getHeight, so even a view never
        // attached to a window can be drawn.
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // ARGB_8888 takes 4 bytes per pixel; for example, 1080 by 1920 needs about 8.3 MB.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Filling with white first makes transparent parts of the view come out white in the
        // bitmap.
        c.drawColor(Color.WHITE);
        v.draw(c);
        return bmp;
    }



}
