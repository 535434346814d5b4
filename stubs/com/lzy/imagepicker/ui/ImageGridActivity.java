// Stand-in for ImagePicker by jeasonlzy (com.lzy.imagepicker), written from the app's calls.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.os.Bundle;

/** The image grid / camera screen: no gallery or camera here, so it closes at once with nothing chosen. */
public class ImageGridActivity extends Activity {
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
