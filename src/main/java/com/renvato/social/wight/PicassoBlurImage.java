/*
 * Copies the source into a mutable ARGB_8888 bitmap and blurs it with RenderScript's intrinsic
 * blur at radius 25, the largest that script accepts. The result is written back into the copy,
 * and the source is recycled.
 */
package com.renvato.social.wight;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that returns a blurred copy of the loaded image.
 */
public class PicassoBlurImage implements Transformation {

    private static final float RADIUS = 25f;

    private final Context context;

    public PicassoBlurImage(Context context) {
        // Keeping the application context means the transformation does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap blurred = source.copy(Bitmap.Config.ARGB_8888, true);
        RenderScript rs = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(rs, blurred);
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setRadius(RADIUS);
        script.setInput(input);
        script.forEach(output);
        output.copyTo(blurred);
        rs.destroy();
        // Picasso expects a transformation that returns a new bitmap to recycle the source itself.
        source.recycle();
        return blurred;
    }

    @Override
    public String key() {
        // Picasso puts this key into its cache keys ("blur25.0"), so blurred and plain loads of
        // one image are cached apart.
        return "blur" + RADIUS;
    }
}
