// Stand-in for PictureSelector 2.x (com.luck.picture.lib), written from the app's calls.
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {

    /** The picker never writes cache files here, so there is nothing to delete. */
    public static void deleteCacheDirFile(Context context) {
    }
}
