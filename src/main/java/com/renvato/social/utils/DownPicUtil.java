/*
 * Each call starts its own thread, which copies the URL's stream into a new file. It then hands
 * the path to the listener through a Handler on the main looper, so the callback can touch views.
 */
package com.renvato.social.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.renvato.social.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a picture (a web page's image) to the app's pictures folder in the background and
 * reports the saved file's path on the main thread. A failed download reports nothing.
 */
public class DownPicUtil {

    public interface DownFinishListener {
        void getDownPath(String s);
    }

    public static void downPic(final String url, final DownFinishListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = MyApp.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // The name comes from the current milliseconds and always ends in .jpg, whatever
                // the content is.
                final File file = new File(dir, System.currentTimeMillis() + ".jpg");
                // Both streams are closed before the callback is posted, so the reported file is
                // complete.
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    // On an I/O error any partly written file is left in place and the listener is
                    // never called.
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.getDownPath(file.getAbsolutePath());
                    }
                });
            }
        }).start();
    }
}
