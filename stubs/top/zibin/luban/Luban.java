// Stand-in for Luban (top.zibin.luban), written from the app's calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image compression: get() hands back a file of ignoreBy KB or less as it is; a larger one is
 * decoded with its longer side brought to 1280 pixels or less (a power-of-two step) and written as
 * JPEG (quality 60) into the target folder.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {
        private String targetDir;
        private int ignoreBy;
        private List<File> files = new ArrayList<>();

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.ignoreBy = sizeKb;
            return this;
        }

        public Builder load(List<File> files) {
            this.files = files;
            return this;
        }

        /** The files in order, each compressed or as it was. */
        public List<File> get() throws IOException {
            List<File> out = new ArrayList<>();
            for (File file : files) {
                out.add(file.length() > ignoreBy * 1024L ? compress(file, out.size()) : file);
            }
            return out;
        }

        private File compress(File file, int index) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(file, options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = decode(file, options);
            if (bitmap == null) {
                throw new IOException("not an image: " + file);
            }
            File dir = new File(targetDir);
            dir.mkdirs();
            File target = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            bitmap.recycle();
            return target;
        }

        private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
            try (InputStream in = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
    }
}
