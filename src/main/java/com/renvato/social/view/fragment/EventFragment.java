/*
 * Shows a paged activity list in a RecyclerView wrapped by LoadMoreWrapper, fed by form POST
 * requests carrying a pageNo and a fixed pageSize of 10. onCreateView finds the views, then
 * initView starts the loading animation and installs the adapter and scroll listener, and then the
 * first request runs. Scrolling to the end and pull-to-refresh both call getData. Each response or
 * failure posts its work to mHandler, so list and view changes run on that handler's thread. The
 * page field is shared by the scroll listener, onRefresh and the failure handler, which keep it
 * equal to the last page asked for.
 */
package com.renvato.social.view.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.club.EventBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.view.adapter.EventAdapter;
import com.renvato.social.wight.EndlessRecyclerOnScrollListener;
import com.renvato.social.wight.LoadMoreWrapper;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Activity list with paging. Page "1" replaces the list and later pages append to it. Every
 * successful page "1" response is cached in preferences under "eventData" so it can be shown
 * after a network failure.
 */
public class EventFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView mRv;
    private EventAdapter mEventAdapter;
    private BaseQuickAdapter mAdapter;
    private SwipeRefreshLayout mSrl;
    /**
     * Rows shown by the adapter. A page "1" load or the cached copy creates a fresh list, and
     * later pages append to it. If a later page arrives before any list exists, the append throws
     * and the catch shows the background image.
     */
    private List<EventBean.ActiveBean> list;
    /**
     * Last page number requested. It starts at 1 from pageNo and is changed by onLoadMore,
     * onRefresh and a failed later page.
     */
    private int page;
    /**
     * Page string used only for the first request and to seed page.
     */
    private String pageNo;
    private AnimationDrawable animationDrawable;
    private ImageView mLoading;
    private ImageView mBg;
    private LoadMoreWrapper loadMoreWrapper;

    @Override
    public String getTitle() {
        return "活动";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event, container, false);

        mRv = (RecyclerView) view.findViewById(R.id.event_rv);
        mSrl = (SwipeRefreshLayout) view.findViewById(R.id.event_srl);
        mLoading = (ImageView) view.findViewById(R.id.bg_loading);
        mBg = (ImageView) view.findViewById(R.id.bg_event);

        // initView parses this value into page, so it has to be set before initView runs.
        pageNo = "1";
        initView(view);

        getData("http://www.server.example/Myzhuchang/ActiveController/chanakhuodongliebiao", pageNo);
        return view;
    }


    @Override
    public void initView(View view) {
        mLoading.setImageResource(R.drawable.loading_bg);
        // The cast expects loading_bg to be an animation drawable, since start() is called on it
        // next.
        animationDrawable = (AnimationDrawable) mLoading.getDrawable();
        animationDrawable.start();

        // page becomes 1 here, so the first scroll load asks for page 2.
        page = Integer.parseInt(pageNo);

        mSrl.setOnRefreshListener(this);
        mRv.setLayoutManager(new LinearLayoutManager(context));
        mEventAdapter = new EventAdapter(context);
        // The RecyclerView sees the wrapper, so data changes below are announced by calling
        // notifyDataSetChanged on loadMoreWrapper.
        loadMoreWrapper = new LoadMoreWrapper(mEventAdapter);
        mRv.setAdapter(loadMoreWrapper);
        mRv.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The counter goes up before the request is sent; a failed request moves it back.
                page = page + 1;
                getData("http://www.server.example/Myzhuchang/ActiveController/chanakhuodongliebiao", String.valueOf(page));
            }
        });

    }

    /**
     * @param url
     * @param page 数据请求
     */
    private void getData(String url, final String page) {

        // The page string passes through unchanged. For example, the scroll load after page 1
        // sends pageNo=2 and pageSize=10.
        FormBody body = new FormBody.Builder()
                .add("pageNo", page)
                .add("pageSize", "10")
                .build();

        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                Log.e("列表返回信息", jsonStr);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner stops for page "1" before parsing, so it stops even when
                        // parsing throws.
                        if (page.equals("1")) mSrl.setRefreshing(false);
                        try {
                            mLoading.setVisibility(View.GONE);
                            // A body Gson can't read, or one with no code, throws here and ends in
                            // the catch, which shows the background image.
                            EventBean eventBean = new Gson().fromJson(jsonStr, EventBean.class);
                            // Only code "20000" counts as success. Any other code leaves the list
                            // as it was; only the loading image is hidden.
                            if (eventBean.code.equals("20000")) {
                                mBg.setVisibility(View.GONE);
                                // The raw JSON is cached before active is checked, so a page "1"
                                // with no active list is cached too; onFail then shows the
                                // background image for it.
                                if (page.equals("1")) sp.edit().putString("eventData", jsonStr).commit();
                                // A null active shows the background image on any page and changes
                                // neither the list nor the load state.
                                if (eventBean.active == null) {
                                    mBg.setVisibility(View.VISIBLE);
                                } else if (page.equals("1")) {
                                    mSrl.setRefreshing(false);//暂停刷新
                                    // A fresh list drops rows from earlier pages, and the adapter
                                    // gets it together with the saved userId.
                                    list = new ArrayList<>();
                                    list.addAll(0, eventBean.active);
                                    mEventAdapter.setData(list, sp.getString("userId", ""));
                                    loadMoreWrapper.notifyDataSetChanged();
                                    sp.edit().putString("eventData", jsonStr).commit();
                                } else {
                                    // Rows are appended before the size check. An empty page adds
                                    // nothing and sets load state 3 instead of 2.
                                    list.addAll(eventBean.active);
                                    if (eventBean.active.size() > 0 && eventBean.active != null) {
                                        mEventAdapter.setData(list, sp.getString("userId", ""));
                                        loadMoreWrapper.notifyDataSetChanged();
                                        // 加载完成
                                        loadMoreWrapper.setLoadState(2);
                                    } else {
                                        // 没有更多数据
                                        loadMoreWrapper.setLoadState(3);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception in parsing or updating lands here: the loading image
                            // is hidden, the background is shown and the list is untouched.
                            mLoading.setVisibility(View.GONE);
                            mBg.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onFail(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mLoading.setVisibility(View.GONE);
                        // A failed later page leaves the list as it is. The counter steps back
                        // only if nothing has moved it since. For example, page 3 fails while page
                        // is 3, so page becomes 2 and the next scroll asks for 3 again.
                        if (!page.equals("1")) {
                            if (EventFragment.this.page == Integer.parseInt(page)) {
                                EventFragment.this.page--;
                            }
                            return;
                        }
                        mSrl.setRefreshing(false);
                        // When page "1" fails, the cached first page replaces the whole list.
                        String data = sp.getString("eventData", null);
                        // With no cache yet, only the background image is shown.
                        if (TextUtils.isEmpty(data)) {
                            mBg.setVisibility(View.VISIBLE);
                        } else {
                            //取缓存数据
                            EventBean eventBean = new Gson().fromJson(data, EventBean.class);
                            // A cached response without an active list shows the background image
                            // instead of rows.
                            if (eventBean == null || eventBean.active == null) {
                                mBg.setVisibility(View.VISIBLE);
                                return;
                            }
                            mBg.setVisibility(View.GONE);
                            list = new ArrayList<>();
                            list.addAll(0, eventBean.active);
                            mEventAdapter.setData(list, sp.getString("userId", ""));
                            loadMoreWrapper.notifyDataSetChanged();
                        }

                    }
                });

            }
        });

    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Refresh asks for page "1" and resets the page counter, so the next scroll load asks for
        // page 2.
        page = 1;
        getData("http://www.server.example/Myzhuchang/ActiveController/chanakhuodongliebiao", "1");
    }
}
