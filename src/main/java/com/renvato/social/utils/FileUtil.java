/*
 * Loads a whole asset into memory and decodes it as UTF-8. I/O failure becomes an unchecked
 * exception, so callers need no try/catch.
 */
package com.renvato.social.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reading files shipped with the app.
 */
public class FileUtil {

    /** The text (UTF-8) of the asset fileName. */
    public static String readAssets(Context context, String fileName) {
        // Try-with-resources closes the asset stream; the in-memory buffer needs no closing.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable asset fails with the file name in the message.
            throw new IllegalStateException("cannot read asset " + fileName, e);
        }
    }
}
