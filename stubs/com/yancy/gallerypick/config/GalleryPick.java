// Stand-in for GalleryPick (com.yancy.gallerypick), written from the app's calls.
package com.yancy.gallerypick.config;

import android.app.Activity;

/** No gallery or camera is reachable here: opening either reports start, cancel and finish. */
public class GalleryPick {
    private static final GalleryPick INSTANCE = new GalleryPick();

    private GalleryConfig config;

    public static GalleryPick getInstance() {
        return INSTANCE;
    }

    public GalleryPick setGalleryConfig(GalleryConfig config) {
        this.config = config;
        return this;
    }

    public void open(Activity activity) {
        cancel();
    }

    public void openCamera(Activity activity) {
        cancel();
    }

    private void cancel() {
        config.iHandlerCallBack.onStart();
        config.iHandlerCallBack.onCancel();
        config.iHandlerCallBack.onFinish();
    }
}
