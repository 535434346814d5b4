/*
 * Runs one high-accuracy AMap location fix through static fields that each call replaces. A
 * successful fix yields province plus city, latitude and longitude as strings; if the user id is
 * not empty they go to QuyuRsult.upquyu with a fixed endpoint. The listener is attached before the
 * options are set and startLocation is called, so the single fix reaches it. A failed fix ends
 * silently.
 */
package com.renvato.social.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.renvato.social.persenter.QuyuRsult;

/**
 * 获取位置
 *
 */

public class GetSeatUtils {
    //声明AMapLocationClient类对象
    private static AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    private  static AMapLocationClientOption mLocationOption = null;
    /**
     * A single QuyuRsult instance is shared by every call.
     */
    private  static  QuyuRsult quyuRsult=new QuyuRsult();


    /**
     * Each call builds a new client and overwrites mlocationClient and mLocationOption, so only
     * the latest client stays referenced here.
     */
    public static void getSeat(final String userId,final Context context) {
        mlocationClient= new AMapLocationClient(context);
//初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
//设置定位监听
        mlocationClient. setLocationListener( new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
//获取定位信息
                if (aMapLocation == null || aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    // In single-fix mode no further update follows, so a failed fix means no
                    // upload for this call.
                    return;
                }
                // For example, 湖北省 and 武汉市 give 湖北省武汉市; if both are null the result is "nullnull",
                // which is not empty.
                String city=aMapLocation.getProvince()+aMapLocation.getCity();
                String lati=String. valueOf(aMapLocation.getLatitude());
                String longi=String. valueOf(aMapLocation.getLongitude());

                // Without a user id, the location is read but nothing is sent.
                if(!TextUtils.isEmpty(userId)){
                    if (TextUtils.isEmpty(city)){
                        // Reached only when both parts are empty strings, because null parts
                        // produce non-empty text.
                        city="湖北省武汉市";
                    }
                    // Longitude is passed before latitude.
                    quyuRsult.upquyu(longi,lati,userId,city,"http://api.example/MySocket/UserController/updateuserquyu?");
                }
            }
        });
//设置定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode. Hight_Accuracy);
//设置单次定位
            mLocationOption.setOnceLocation(true);
//给定位客户端对象设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
//启动定位
            mlocationClient.startLocation();
    }
}
