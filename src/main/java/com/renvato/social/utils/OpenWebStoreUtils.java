/*
 * Checks whether an app package is installed and opens a product URL inside one specific installed
 * app. When the package is missing, checkPackage starts an app-store web page for it and returns
 * false. openTaobao relies on that side effect, so the user ends up on either the app's product
 * screen or the store page.
 */
package com.renvato.social.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class OpenWebStoreUtils {
    private  Context context;
    public static boolean checkPackage(String uriString, Context context) {
        // A null or empty package name returns false without starting any activity.
        if (uriString == null || "".equals(uriString)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(uriString,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed: the package name becomes the query value of a store detail URL, which
            // opens through a VIEW intent before false is returned.
            Uri uri = Uri.parse("https://sj.qq.com/myapp/detail.htm?apkName=" + uriString);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(it);
            return false;
        }
    }


    public static void openTaobao(Context context,String url){
        if (checkPackage("com.taobao.taobao",context)) {
            Intent intent=new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url); // 商品地址
            intent.setData(uri);
            // Names an explicit activity of the hard-coded package, so the URL opens in its detail
            // screen and no app chooser appears.
            intent.setClassName("com.taobao.taobao","com.taobao.tao.detail.activity.DetailActivity");
            context.startActivity(intent); // 跳转到淘宝
        }
    }



}
