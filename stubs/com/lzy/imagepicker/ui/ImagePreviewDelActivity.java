// Stand-in for ImagePicker by jeasonlzy (com.lzy.imagepicker), written from the app's calls.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;

/** The preview-and-delete screen: closes at once, handing back the image list it was given. */
public class ImagePreviewDelActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS));
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
