/*
 * Shows nearby ball parks as markers on an AMap map and opens a park's detail screen from its info
 * window. onCreateView calls init, which calls setUpMap. setUpMap reads the stored x/y
 * coordinates, falling back to MyConstants defaults, and reports the user's region when a userId
 * is stored. It then centres the camera and requests the park list; onResume requests it again.
 * nearlyParkResult parses each reply on mHandler, keeps it in parkBean and adds one marker per
 * park. A marker click finds the park by title and records its index in finalPosition; a click on
 * the info window sends that park's fields to ParkDateliyActivity, and a map click hides the open
 * window.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.bollpark.ParkBean;
import com.renvato.social.persenter.QuyuRsult;
import com.renvato.social.persenter.park.GetNearlyParkImple;
import com.renvato.social.persenter.park.NearlyParkResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.ParkDateliyActivity;
import com.renvato.social.wight.InfoParkWindown;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class NearbyParkFragment extends BaseFragment implements NearlyParkResult , AMap.OnMarkerClickListener ,  AMap.OnMapClickListener{
    /**
     * Zoom level for the initial camera position built in setUpMap.
     */
    private static final int ZOOM = 12;
    private MapView mapView;
    private AMap aMap;
    private ImageView imageView;
    private GetNearlyParkImple getNearlyParkImple = new GetNearlyParkImple( this);
    /**
     * Latitude and longitude as strings, exactly as stored in preferences or taken from
     * MyConstants; they are sent to the server as text and parsed only for the camera.
     */
    private String y;
    private String x;
    private ParkBean parkBean;
    private InfoParkWindown infoParkWindown;
    private QuyuRsult quyuRsult=new QuyuRsult();
    /**
     * Set to parkBean.ballList on each marker click and read by the info-window click handler
     * together with finalPosition.
     */
    private List<ParkBean.BallListBean> data;
    private Marker currentMarker;
    private Marker marker;
    private MarkerOptions markerOption;
    private MarkerOptions markerOptions;
    /**
     * Becomes true after the first reply with code "20000" has been turned into markers; until
     * then, detail clicks only show a toast.
     */
    private boolean isNet;
    private int finalPosition;


    @Override
    public String getTitle() {
        return "附近";
    }

    @Override
    public void initView(View view) {

    }


    @Override
    public void onResume() {
        super.onResume();
        //获取场地列表
        getNearlyParkImple.getNearLyPark("http://www.football.example/MySocket/BallPartkController/fujinqiudui?",  x, y);
        mapView.onResume();

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_park_nearly, container, false);
        mapView = (MapView) view.findViewById(R.id.park_map);
        // The MapView must receive onCreate with the saved state before init asks it for its AMap.
        mapView.onCreate(savedInstanceState);
        init();
        return view;
    }

    private void init() {
        // aMap is a field and outlives the view, so it is still set when the view is rebuilt.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        } else {
            //使用的是剪统一个mapview  一加载 所以要先销毁在恢复
            aMap.clear();
            aMap = mapView.getMap();
            setUpMap();
        }

    }

    /**
     * Both x and y come from preferences, or the fixed default location when no x is stored. x is
     * used as longitude and y as latitude, so LatLng receives (y, x). If a value is not numeric,
     * parseDouble throws NumberFormatException here.
     */
    private void setUpMap() {
        // userId, code, x and y are all read with empty-string defaults, so none of them is null.
        String userId = sp.getString("userId", "");
        String code = sp.getString("codeutils", "");
        y = sp.getString("y", "");
        x = sp.getString("x", "");
        //更新区域
        if (!TextUtils.isEmpty(userId)) {

            // A region is only reported for a stored userId; an empty region code is replaced by a
            // fixed default region.
            if (TextUtils.isEmpty(code)) {
                code = "湖北省武汉市";
            }
            // This runs before the default-coordinate fallback below, so the region update can
            // carry empty x and y.
            quyuRsult.upquyu(x, y, userId, code, "http://www.football.example/MySocket/UserController/updateuserquyu?");
        }

        // Only x is checked; both coordinates are replaced together from MyConstants.
        if (TextUtils.isEmpty(x)) {
            x = MyConstants.CX;
            y = MyConstants.CY;
        }

        // The park request is sent before the coordinates are parsed, so it still goes out when
        // parsing throws.
        getNearlyParkImple.getNearLyPark("http://www.football.example/MySocket/BallPartkController/fujinqiudui?",  x, y);
        double x1 = Double.parseDouble(x);
        double y1 = Double.parseDouble(y);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        infoParkWindown = new InfoParkWindown(context, "park");
        aMap.setInfoWindowAdapter(infoParkWindown);
        //设置地图中心点与缩放比例
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(y1, x1), ZOOM, 0, 30));
        aMap.moveCamera(cameraUpdate);
        UiSettings settings = aMap.getUiSettings();
        //定位按钮
        settings.setMyLocationButtonEnabled(true);
        //设置为真定位状态
        aMap.setMyLocationEnabled(true);

        //点击标记,进入详情
        infoParkWindown.setOnClickeMark(new InfoParkWindown.OnClickeMark() {
            @Override
            public void onClickeMark() {
                //判断网路
                if (!isNet) {
                    MyToast.showMsg(context,"网络异常");
                } else {
                    Intent intent = new Intent(context, ParkDateliyActivity.class);
                    // data and finalPosition were set by onMarkerClick, which runs before the info
                    // window opens and can be clicked.
                    intent.putExtra("juli", data.get(finalPosition).juli);
                    intent.putExtra("parkIcon", data.get(finalPosition).thumbnail);
                    intent.putExtra("label", data.get(finalPosition).baseinstallation);
                    intent.putExtra("parkphone", data.get(finalPosition).phone);
                    intent.putExtra("parkname", data.get(finalPosition).detailedaddress);
                    intent.putExtra("parkstatus", data.get(finalPosition).status);
                    intent.putExtra("tollcollectionmanner",data.get(finalPosition).tollcollectionmanner);
                    intent.putExtra("parkXuzhi",data.get(finalPosition).intendedloadingcondition);
                    intent.putExtra("referral",data.get(finalPosition).referral);
                    intent.putExtra("y",data.get(finalPosition).y);
                    intent.putExtra("x",data.get(finalPosition).x);
                    intent.putExtra("id",data.get(finalPosition).id);
                    context.startActivity(intent);
                }
            }
        });
    }


    @Override
    public void nearlyParkResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Gson gson = new Gson();
                    // parkBean is replaced even when the code is not a success, and onMarkerClick
                    // reads it directly.
                    parkBean = gson.fromJson(result, ParkBean.class);
                    // Only code "20000" adds markers; other codes, and any parse or null-result
                    // exception caught below, leave the map as it is.
                    if (parkBean.code.equals("20000")) {
                        //添加标记
                        addMarkersToMap(parkBean.ballList);
                        isNet=true;
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Each park gets its marker only when its Glide image arrives. Markers therefore appear in
     * load order, not list order. When Glide delivers the error drawable, it arrives in
     * onLoadFailed, which adds that park's marker with the error drawable.
     */
    private void addMarkersToMap(final List<ParkBean.BallListBean> ballList) {
        for (int i = 0; i < ballList.size(); i++) {
            // A fresh list per park, captured by its callback; it holds the single view-based
            // descriptor passed to icons().
            final List<BitmapDescriptor> list = new ArrayList<>();
            // Each park gets its own inflated view, so callbacks that finish in any order do not
            // overwrite each other's image.
            final View view = LayoutInflater.from(context).inflate(R.layout.address_style, null);
            imageView = (ImageView) view.findViewById(R.id.iv);
            // The imageView field is reassigned on every pass and ends up pointing at the last
            // park's view.
            ImageLoadUtils.loadImageRound(context, ballList.get(i).thumbnail, imageView, R.drawable.icon_hand_login);
            RequestOptions ops = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.icon_hand_login)//占位图
                    .error(R.drawable.icon_hand_login);

            final int finalI = i;
            Glide.with(context).load(ballList.get(i).thumbnail).apply(ops).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    ((ImageView) view.findViewById(R.id.iv)).setImageDrawable(resource);//显示图片
                    Bitmap bitmap = FriendNearlyFragment.convertViewToBitmap(view);
                    markerOption = new MarkerOptions().icon(BitmapDescriptorFactory
                            .fromBitmap(bitmap));
                    list.add(BitmapDescriptorFactory.fromView(view));

                    // Coordinates are parsed inside the callback; y is used as latitude and x as
                    // longitude, as in setUpMap.
                    double x = Double.parseDouble(ballList.get(finalI).x);
                    double y = Double.parseDouble(ballList.get(finalI).y);
                    // The title is the park name; onMarkerClick uses it to find the park again in
                    // parkBean.ballList. The anchor (0.5, 0.5) centres the icon on the position.
                    marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                            .position(new LatLng(y, x))
                            .title(ballList.get(finalI).name)
                            .icons((ArrayList<BitmapDescriptor>) list)
                            .draggable(false));

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // The error drawable goes through the same path with a null transition, so a
                    // failed image still yields a marker.
                    onResourceReady(errorDrawable, null);
                }
            });
        }

    }


    @Override
    public void onPause() {
        super.onPause();

        // The MapView lifecycle callbacks here and below are forwarded from the fragment's own.
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        String thumbnail = "";
        currentMarker = marker;
        // data is taken from the latest reply, so it matches the list the index below is found in.
        data = parkBean.ballList;

        // Linear search by name; when several parks share a name, the last match sets
        // finalPosition and the info window data.
        for (int i = 0; i < parkBean.ballList.size(); i++) {

            if (marker.getTitle().equals(parkBean.ballList.get(i).name)) {
                finalPosition = i;
                thumbnail = parkBean.ballList.get(i).thumbnail;
                infoParkWindown.setData(thumbnail, i, parkBean.ballList);
            }
        }
        // Returning false leaves AMap's default marker handling in place, which opens the info
        // window that was just filled.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Only an info window that is actually shown is hidden; before any marker click
        // currentMarker is null and nothing happens.
        if (currentMarker != null && currentMarker.isInfoWindowShown()) {
            currentMarker.hideInfoWindow();
        }
    }
}
