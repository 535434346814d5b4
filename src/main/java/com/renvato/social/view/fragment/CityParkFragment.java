/*
 * Shows a paged list of ball parks near a stored location, with pull-to-refresh, load-more paging
 * and an item tap that opens a detail screen. onCreateView finds the views, and initData wires the
 * list, the listeners and a loading animation. fetchData reads coordinates and city from
 * preferences and loads page 1. Every request goes through getAllPark, whose callbacks post back
 * to mHandler and check the shared page field to either replace or append rows. Load failures,
 * parse errors and non-success codes all hide the list and show the error image.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.bollpark.ParkBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.ParkDateliyActivity;
import com.renvato.social.view.adapter.ParkAdapter;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

public class CityParkFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private View view;
    private SwipeRefreshLayout mParkSrl;
    private RecyclerView mAllParkRv;
    private ParkAdapter parkAdapter;
    /**
     * Holds the current page number. fetchData and onRefresh reset it to 1 and load-more raises
     * it. The response handler reads it when the answer arrives to choose between replacing and
     * appending.
     */
    private int page;
    private String x;
    private String y;
    private ParkBean parkBean;
    private String pageNo;
    private String pageSize;
    private String name;
    private String districtcode;


    private ImageView mBaseNetErro;
    private ImageView mBaseNetLoading;
    private TextView mBaseNetLoad;
    private LinearLayout mBaseNetLl;
    private ImageView mBaseDataNull;

    @Override
    public String getTitle() {
        return "同 城";
    }

    @Override
    public void initView(View view) {


    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_park, container, false);
        mParkSrl = (SwipeRefreshLayout) view.findViewById(R.id.all_park_srl);
        mAllParkRv = (RecyclerView) view.findViewById(R.id.all_park_rv);
        mBaseNetErro = (ImageView) view.findViewById(R.id.base_net_erro);
        mBaseNetLoading = (ImageView) view.findViewById(R.id.base_net_loading);
        mBaseNetLoad = (TextView) view.findViewById(R.id.base_net_load);
        mBaseNetLl = (LinearLayout) view.findViewById(R.id.base_net_ll);
        mBaseDataNull = (ImageView) view.findViewById(R.id.base_data_null);
        // initData runs before initView, and both need the views found above, so these lookups
        // must stay first.
        initData();
        initView(view);


        return view;
    }

    private AnimationDrawable animationDrawable;

    private void initData() {

        mParkSrl.setOnRefreshListener(this);
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        // getDrawable returns the drawable set on the line above, which is cast so its frame
        // animation can be started.
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        mAllParkRv.setLayoutManager(new LinearLayoutManager(context));
        parkAdapter = new ParkAdapter(R.layout.all_park_item, null);
        mAllParkRv.setAdapter(parkAdapter);
        // Passing the RecyclerView lets the adapter trigger onLoadMoreRequested when the list is
        // scrolled to its end.
        parkAdapter.setOnLoadMoreListener(this, mAllParkRv);
        parkAdapter.setOnItemClickListener(this);

    }

    @Override
    public void fetchData() {
        super.fetchData();
        // Coordinates and city come from preferences and default to empty strings if never saved.
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        districtcode = sp.getString("city", "");//获取当前城市
        name = "";
        pageNo = "1";
        pageSize = "10";

        if ((null == districtcode)) {
            districtcode = "武汉市";
        }
        getData();
    }

    private void getData() {
        // Resetting page here makes the response handler treat the answer as a first page.
        page = 1;
        getAllPark("http://www.pitchapp.example/MySocket/BallPartkController/ballList?", x, y, String.valueOf(page), pageSize, districtcode, name);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void getAllPark(String url, String x, String y, String pageNo, String pageSize, String districtcode, String name) {
        // The request is a form POST with six string fields; numbers are passed already turned
        // into text, so page 2 is sent as "2".
        FormBody body = new FormBody.Builder()
                .add("x", x)
                .add("y", y)
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .add("districtcode", districtcode)
                .add("name", name)
                .build();

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any answer first ends the pull-to-refresh spinner and hides the
                            // loading row.
                            mParkSrl.setRefreshing(false);
                            mBaseNetLl.setVisibility(View.GONE);
                            parkBean = new Gson().fromJson(jsonStr, ParkBean.class);
                            // Only the code "20000" counts as success; any other code takes the
                            // error branch.
                            if ("20000".equals(parkBean.code)) {
                                mBaseNetErro.setVisibility(View.GONE);
                                // On page 1 the rows replace the list; an empty list swaps the
                                // list for the empty-data image.
                                if (page == 1) {
                                    if (parkBean.ballList.size() != 0) {
                                        mAllParkRv.setVisibility(View.VISIBLE);
                                        mBaseDataNull.setVisibility(View.GONE);
                                        parkAdapter.setNewData(parkBean.ballList);
                                    } else {
                                        mAllParkRv.setVisibility(View.GONE);
                                        mBaseDataNull.setVisibility(View.VISIBLE);
                                        parkAdapter.setNewData(null);
                                    }
                                } else {
                                    // For later pages, rows are appended and the load-more footer
                                    // is reset; no rows marks loading as finished in the adapter.
                                    if (parkBean.ballList != null && parkBean.ballList.size() > 0) {
                                        parkAdapter.addData(parkBean.ballList);
                                        parkAdapter.loadMoreComplete();
                                    } else {
                                        parkAdapter.loadMoreEnd();
                                    }
                                }

                            } else {
                                mAllParkRv.setVisibility(View.GONE);
                                mBaseNetLl.setVisibility(View.GONE);
                                mBaseNetErro.setVisibility(View.VISIBLE);
                                parkAdapter.setNewData(null);
                            }
                        } catch (Exception e) {
                            // A parse failure, or a missing list on page 1, ends up here and is
                            // shown the same way as a server error.
                            mAllParkRv.setVisibility(View.GONE);
                            mBaseNetLl.setVisibility(View.GONE);
                            mBaseNetErro.setVisibility(View.VISIBLE);
                            parkAdapter.setNewData(null);
                        }

                    }
                });

            }

            @Override
            public void onFail(Call call, IOException e) {
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // A network failure clears the list as well, even when a later page was
                        // loading.
                        mParkSrl.setRefreshing(false);
                        mAllParkRv.setVisibility(View.GONE);
                        mBaseNetLl.setVisibility(View.GONE);
                        mBaseNetErro.setVisibility(View.VISIBLE);
                        parkAdapter.setNewData(null);

                    }
                });

            }
        });
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 with page size 10 and an empty name, matching fetchData's
        // values.
        page = 1;
        getAllPark("http://www.pitchapp.example/MySocket/BallPartkController/ballList?", x, y, String.valueOf(page), "10", districtcode, "");
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request, so the response for page 2 takes the append branch.
        page++;
        getAllPark("http://www.pitchapp.example/MySocket/BallPartkController/ballList?", x, y, String.valueOf(page), "10", districtcode, "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ParkBean.BallListBean> data = adapter.getData();
        // An empty adapter shows a network error toast instead of opening the details.
        if (null == data || data.size() == 0) {
            MyToast.showMsg(context, getResources().getString(R.string.network_err));
        } else {
            // juli is parsed as a number and divided by 1000; for example "2500" becomes 2.5 and
            // is passed as the text "2.5".
            double distance = Double.parseDouble(data.get(position).juli);
            distance = distance / 1000;
            // The detail screen receives the tapped row's fields as extras under these keys.
            Intent intent = new Intent(context, ParkDateliyActivity.class);
            intent.putExtra("juli", "" + distance);
            intent.putExtra("parkIcon", data.get(position).thumbnail);
            intent.putExtra("label", data.get(position).baseinstallation);
            intent.putExtra("parkphone", data.get(position).phone);
            intent.putExtra("parkname", data.get(position).detailedaddress);
            intent.putExtra("parkstatus", data.get(position).status);
            intent.putExtra("tollcollectionmanner", data.get(position).tollcollectionmanner);
            intent.putExtra("parkXuzhi", data.get(position).intendedloadingcondition);
            intent.putExtra("referral", data.get(position).referral);
            intent.putExtra("y", data.get(position).y);
            intent.putExtra("x", data.get(position).x);
            intent.putExtra("id", data.get(position).id);
            this.context.startActivity(intent);

        }

    }
}
