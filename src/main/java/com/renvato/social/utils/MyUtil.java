package com.renvato.social.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.renvato.social.MyApp;
import com.renvato.social.model.ChooseBallerBean;
import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.view.activity.BoundActivity;
import com.renvato.social.view.fragment.StoreFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * App-wide helpers: the login gate, the store tab, version name and small number and image helpers.
 */
public class MyUtil {

    private static final int FAST_CLICK_DELAY = 1000;
    private static long lastClickTime;

    /**
     * True when a user is logged in ("config": isLogin true and a userId). Otherwise opens the
     * phone login screen (BoundActivity) and returns false.
     */
    public static boolean isLogin(Context context) {
        SharedPreferences sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        if (sp.getBoolean("isLogin", false) && !TextUtils.isEmpty(sp.getString("userId", ""))) {
            return true;
        }
        Intent intent = new Intent(context, BoundActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /** The store tab's page (a new StoreFragment); n is the caller's tab number. */
    public static Fragment getfragment(int n) {
        return new StoreFragment();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 按点分段比较版本号，纯数字段按数值比较
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i] : "0";
            String sb = i < pb.length ? pb[i] : "0";
            int c;
            if (sa.matches("\\d+") && sb.matches("\\d+")) {
                c = new BigInteger(sa).compareTo(new BigInteger(sb));
            } else {
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /** The number with two decimals, e.g. 12.50. */
    public static String getNumberTwo(float number) {
        return String.format(Locale.CHINA, "%.2f", number);
    }

    /**
     * True when the lineup on screen holds the same players as the saved one (nothing to change).
     */
    public static boolean getDiffrent(List<ManagerMineDataBean.DataBean.LineupBean> saved, List<ChooseBallerBean> current) {
        List<String> savedIds = new ArrayList<>();
        for (ManagerMineDataBean.DataBean.LineupBean bean : saved) {
            savedIds.add(String.valueOf(bean.playerId));
        }
        List<String> currentIds = new ArrayList<>();
        for (ChooseBallerBean bean : current) {
            currentIds.add(String.valueOf(bean.getPlayerId()));
        }
        Collections.sort(savedIds);
        Collections.sort(currentIds);
        return savedIds.equals(currentIds);
    }

    /**
     * True when the last click was at least a second ago; the click is remembered either way.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean ok = now - lastClickTime >= FAST_CLICK_DELAY;
        lastClickTime = now;
        return ok;
    }

    /**
     * The image at path scaled down to at most 1280 px a side and saved as a JPEG in the cache
     * folder; a file that is not an image (a video) is returned as it is.
     */
    public static File compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return new File(path);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        File file = new File(MyApp.getContext().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return new File(path);
        }
        return file;
    }
}
