/*
 * Info window adapter for an AMap 2D map that draws a custom window showing a park image for a
 * marker. Tapping the image opens ParkDateliyActivity with that park's details. setData supplies
 * the image URL, the park list and the index of the park to show. getInfoWindow copies marker data
 * into fields and inflates a new view on each call. The click reads the list and index held at
 * click time, not the marker's own data.
 */
package com.renvato.social.wight;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.renvato.social.R;
import com.renvato.social.model.bollpark.ParkBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.ParkDateliyActivity;

import java.util.List;

public class InfoParkWindown implements AMap.InfoWindowAdapter, View.OnClickListener {
    private LatLng latLng;
    private Context context;
    private Button mChaked;
    private String snippet;
    private OnClickeMark onClickeMark;
    private ImageButton nameImg;
    private String agentName;
    private String url;
    private List<ParkBean.BallListBean> data;
    private int position;
    private String park;

    public InfoParkWindown(Context context, String park) {
        this.context = context;
        this.park = park;
    }


    @Override
    public View getInfoWindow(Marker marker) {
        initData(marker);

        return initView();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    private void initData(Marker marker) {
        // Position, snippet and title are copied from the marker. initView and onClick, however,
        // use only url, data and position from setData.
        latLng = marker.getPosition();
        snippet = marker.getSnippet();
        agentName = marker.getTitle();
    }

    @NonNull
    private View initView() {
        // Inflated with no parent, so each call builds a fresh view with its own click listener.
        View view = LayoutInflater.from(context).inflate(R.layout.view_park_infowindow, null);
        nameImg = (ImageButton) view.findViewById(R.id.park_icon);
        ImageLoadUtils.loadImage(context, url, nameImg, R.drawable.load_bg);
        nameImg.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.park_icon:
                // With a null or empty list, as before setData, a network-error toast is shown
                // instead of opening details.
                if (data == null || data.size() == 0) {
                    MyToast.showMsg(context, "网络异常,请检查");
                } else {
                    // juli is parsed as a double and divided by 1000, so "2500" becomes 2.5, which
                    // is passed as the string "2.5". A non-numeric juli throws
                    // NumberFormatException, and position must be a valid index into data.
                    double distance = Double.parseDouble(data.get(position).juli) / 1000;
                    Intent parkIntent = new Intent(context, ParkDateliyActivity.class);
                    parkIntent.putExtra("juli", distance + "");
                    parkIntent.putExtra("parkIcon", data.get(position).thumbnail);
                    parkIntent.putExtra("label", data.get(position).baseinstallation);
                    parkIntent.putExtra("parkphone", data.get(position).phone);
                    parkIntent.putExtra("parkname", data.get(position).detailedaddress);
                    parkIntent.putExtra("parkstatus", data.get(position).status);
                    parkIntent.putExtra("tollcollectionmanner", data.get(position).tollcollectionmanner);
                    parkIntent.putExtra("parkXuzhi", data.get(position).intendedloadingcondition);
                    parkIntent.putExtra("referral", data.get(position).referral);
                    parkIntent.putExtra("y", data.get(position).y);
                    parkIntent.putExtra("x", data.get(position).x);
                    parkIntent.putExtra("id", data.get(position).id);
                    context.startActivity(parkIntent);
                }
                break;

            default:
                break;
        }
    }

    public void setOnClickeMark(OnClickeMark onClickeMark) {
        this.onClickeMark = onClickeMark;
    }

    public interface OnClickeMark {
        void onClickeMark();

    }

    /**
     * Must be called before the window is shown. url feeds the image, and position selects the
     * entry of ballList whose details the click sends.
     */
    public void setData(String thumbnail, int position, List<ParkBean.BallListBean> ballList) {
        this.url = thumbnail;
        this.position = position;
        this.data = ballList;
    }
}
