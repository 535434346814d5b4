// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int LUBAN_COMPRESS_MODE = 1;

    /** Intent extra holding the chosen media as a Serializable list of LocalMedia. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
