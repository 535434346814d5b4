package com.renvato.social.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Route guidance in the AMap (高德地图) app from one point to another. Each point is given as
 * x = longitude, y = latitude, as the app stores them.
 */
public class DaohangUtils {

    private static final String AMAP_PACKAGE = "com.autonavi.minimap";

    public static void daoHangMap(double x, double y, double x1, double y1, Context context, String name) {
        Uri uri = Uri.parse("amapuri://route/plan/?slat=" + y + "&slon=" + x + "&sname=我的位置"
                + "&dlat=" + y1 + "&dlon=" + x1 + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(AMAP_PACKAGE);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            MyToast.showMsg(context, "请先安装高德地图");
            return;
        }
        context.startActivity(intent);
    }
}
