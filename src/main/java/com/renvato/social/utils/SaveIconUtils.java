package com.renvato.social.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * Saving a picture to the phone's gallery.
 */
public class SaveIconUtils {

    /** Saves bitmap to the gallery under a title starting with name, and tells the user. */
    public static void saveImageToGallery(Context context, Bitmap bitmap, String name) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                name + "_" + System.currentTimeMillis(), null);
        MyToast.showMsg(context, uri != null ? "图片保存图库成功" : "保存失败");
    }
}
