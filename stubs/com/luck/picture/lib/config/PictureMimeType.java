// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** 2 for a video type, 3 for an audio type, else 1 (image). */
    public static int pictureToVideo(String pictureType) {
        if (pictureType.startsWith("video")) {
            return 2;
        }
        if (pictureType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }
}
