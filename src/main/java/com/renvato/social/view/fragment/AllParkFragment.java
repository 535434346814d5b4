/*
 * Shows a list of parks loaded ten at a time with a form-encoded POST through HttpModel.
 * onCreateView finds the views and initData builds the empty adapter. fetchData reads x and y from
 * sp and requests page 1, and onRefresh and onLoadMoreRequested reuse those values. getAllPark
 * hands every outcome to mHandler. The page field, checked when the response arrives, decides
 * whether results replace the list or are appended. failLoadMore lets each error path either roll
 * back a load-more or fall through to the full-page error view.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

/***
 * 全部球场
 */

public class AllParkFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private View view;
    private SwipeRefreshLayout mParkSrl;
    private RecyclerView mAllParkRv;
    private ImageView mBaseNetErro;
    private ImageView mBaseNetLoading;
    private TextView mBaseNetLoad;
    private LinearLayout mBaseNetLl;
    private ImageView mBaseDataNull;
    private ParkAdapter parkAdapter;
    private ParkBean parkBean;
    private List<ParkBean.BallListBean> list;
    private String x;
    private String y;
    /**
     * 1 after fetchData or refresh, plus one per load-more, minus one through failLoadMore.
     * Responses read this field when they arrive, not the page their request was sent for.
     */
    private int page;
    private AnimationDrawable animationDrawable;


    @Override
    public String getTitle() {
        return " 全 部 ";
    }

    @Override
    public void initView(View view) {


    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_park, container, false);
        mParkSrl = (SwipeRefreshLayout) rootView.findViewById(R.id.all_park_srl);
        mAllParkRv = (RecyclerView) rootView.findViewById(R.id.all_park_rv);
        mBaseNetErro = (ImageView) rootView.findViewById(R.id.base_net_erro);
        mBaseNetLoading = (ImageView) rootView.findViewById(R.id.base_net_loading);
        mBaseNetLoad = (TextView) rootView.findViewById(R.id.base_net_load);
        mBaseNetLl = (LinearLayout) rootView.findViewById(R.id.base_net_ll);
        mBaseDataNull = (ImageView) rootView.findViewById(R.id.base_data_null);
        initData();
        initView(rootView);
        return rootView;
    }

    private void initData() {
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        mParkSrl.setOnRefreshListener(this);
        mAllParkRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty; getAllPark fills it once fetchData runs.
        parkAdapter = new ParkAdapter(R.layout.all_park_item, null);
        mAllParkRv.setAdapter(parkAdapter);
        parkAdapter.setOnItemClickListener(this);
        // Scrolling mAllParkRv to its end triggers onLoadMoreRequested.
        parkAdapter.setOnLoadMoreListener(this, mAllParkRv);
    }

    @Override
    public void fetchData() {
        super.fetchData();
        // x and y are read here rather than in onCreateView, so onRefresh and onLoadMoreRequested
        // send the values from the last fetchData.
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        page = 1;
        String name = "";
        String pageNo = "1";
        // The same page size of "10" is sent by onRefresh and onLoadMoreRequested.
        String pageSize = "10";
        String districtcode = "";
        getAllPark("http://www.football.example/MySocket/BallPartkController/ballList?", x, y, pageNo, pageSize, districtcode, name);
    }

    private void getAllPark(String url, String x, String y, String pageNo, String pageSize, String districtcode, String name) {
        // Sends six form fields, x, y, pageNo, pageSize, districtcode and name, in that order.
        FormBody body = new FormBody.Builder().add("x", x).add("y", y).add("pageNo", pageNo).add("pageSize", pageSize).add("districtcode", districtcode).add("name", name).build();
        // Both callbacks post their work to mHandler before touching any view.
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                Log.e("全部球场列表", jsonStr);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mParkSrl.setRefreshing(false);
                            mBaseNetLl.setVisibility(View.GONE);
                            parkBean = new Gson().fromJson(jsonStr, ParkBean.class);
                            // This write happens before the code check, so any response Gson can
                            // parse replaces "parkmessage", even one whose code is not "20000".
                            sp.edit().putString("parkmessage", jsonStr).commit();
                            // Only code "20000" counts as success; any other code on page 1 clears
                            // the list and shows the error image, on a later page fails the load-more.
                            if ("20000".equals(parkBean.code)) {
                                mBaseNetErro.setVisibility(View.GONE);
                                // On page 1, a null ballList hides the list and shows the empty
                                // image. A non-null list, even an empty one, replaces the adapter
                                // data.
                                if (page == 1) {
                                    sp.edit().putString("parkmessage", jsonStr).commit();
                                    if (parkBean.ballList != null) {
                                        mAllParkRv.setVisibility(View.VISIBLE);
                                        mBaseDataNull.setVisibility(View.GONE);
                                        parkAdapter.setNewData(parkBean.ballList);
                                    } else {
                                        mAllParkRv.setVisibility(View.GONE);
                                        mBaseDataNull.setVisibility(View.VISIBLE);

                                    }

                                } else {
                                    // On later pages a non-empty list is appended and allows
                                    // another load-more, even a short one of 4 items. A null or
                                    // empty list ends load-more.
                                    if (parkBean.ballList != null && parkBean.ballList.size() > 0) {
                                        parkAdapter.addData(parkBean.ballList);
                                        parkAdapter.loadMoreComplete();
                                    } else {
                                        parkAdapter.loadMoreEnd();
                                    }

                                }
                            } else {
                                if (failLoadMore()) {
                                    return;
                                }
                                mAllParkRv.setVisibility(View.GONE);
                                mBaseNetLl.setVisibility(View.GONE);
                                parkAdapter.setNewData(null);
                                mBaseNetErro.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            if (failLoadMore()) {
                                return;
                            }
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
                        // On network failure page 1 hides the list, shows the error image and clears
                        // the adapter data; a later page fails the load-more.
                        mParkSrl.setRefreshing(false);
                        if (failLoadMore()) {
                            return;
                        }
                        mAllParkRv.setVisibility(View.GONE);
                        mBaseNetLl.setVisibility(View.GONE);
                        mBaseNetErro.setVisibility(View.VISIBLE);
                        parkAdapter.setNewData(null);
                    }
                });
            }
        });
    }

    /**
     * On page 1 or below it returns false so the caller shows the full error view. Otherwise it
     * steps page back (3 to 2), marks the load-more failed so the next scroll asks for page 3
     * again, and returns true so the caller stops.
     */
    private boolean failLoadMore() {
        if (page <= 1) {
            return false;
        }
        page--;
        parkAdapter.loadMoreFail();
        return true;
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Sends empty districtcode and name, matching the first request from fetchData.
        getAllPark("http://www.football.example/MySocket/BallPartkController/ballList?", x, y, "1", "10", "", "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ParkBean.BallListBean> data = adapter.getData();
        // With no loaded items, a tap only shows the network_err toast.
        if (data == null || data.size() == 0) {
            MyToast.showMsg(context, getResources().getString(R.string.network_err));
        } else {
            // juli must parse as a number and is divided by 1000. For example, "2500" becomes 2.5,
            // which is sent as the string "2.5".
            double distance = Double.parseDouble(data.get(position).juli) / 1000;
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
            context.startActivity(intent);

        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        // The response handler compares the already-raised page with 1 to decide between appending
        // and replacing.
        getAllPark("http://www.football.example/MySocket/BallPartkController/ballList?", x, y, String.valueOf(page), "10", "", "");


    }
}
