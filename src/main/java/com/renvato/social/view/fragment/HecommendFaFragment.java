/*
 * Shows the user's favourited news items in a pull-to-refresh list that loads further pages as it
 * scrolls. initSet sends the first request and shows any cached first page at once. getZiXunResult
 * applies each reply on mHandler and keeps page in step with what was loaded. Item taps open a web
 * detail screen or an image viewer, and the favourite button sends a request whose reply arrives
 * in requsetResult. The back key is offered to the video player first, and videos are released
 * when visibility changes or the fragment stops.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.bean.ZixunBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.zixun.GetZiXunListImpl;
import com.renvato.social.persenter.zixun.GetZiXunResult;
import com.renvato.social.persenter.zixun.ShouCImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.MyAgentWebView;
import com.renvato.social.view.activity.MyBigIconActivity;
import com.renvato.social.view.adapter.MyFavitorAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourites list of news items, fetched in pages of 10 through getZiXunListImpl. The last first
 * page, cached per user under "zixunshoucang" and the user id, is shown before the first result
 * arrives and is used again when a first-page response fails.
 */
public class HecommendFaFragment extends BaseFragment implements GetZiXunResult, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, RequsetResult {
    @BindView(R.id.net_erro)
    TextView mNetErro;
    @BindView(R.id.hecommend_rv)
    RecyclerView mHecommendRv;
    @BindView(R.id.bg_hecommend)
    ImageView mBgHecommend;
    @BindView(R.id.bg_hecommend_loading)
    ImageView mBgHecommendLoading;
    @BindView(R.id.hecommend_srl)
    SwipeRefreshLayout mHecommendSrl;
    @BindView(R.id.null_hecommend)
    ImageView mNullHecommend;
    private MyFavitorAdapter myFavitorAdapter;
    //图片地址
    private ArrayList<String> mList = new ArrayList<>();
    //集合
    private List<ZixunBean.DataBean> data;
    /**
     * Page number of the last request: 1 for the first load and for refresh, raised before each
     * load-more and lowered again when that page fails. Example: with page 1 shown, load-more sets
     * 2; if that reply fails, page returns to 1 and the next load-more asks for 2 again.
     */
    private int page;
    private GetZiXunListImpl getZiXunListImpl = new GetZiXunListImpl(this);
    private ZixunBean zixunBean;
    /**
     * Also the suffix of the cache key, so each user keeps a separate cached first page.
     */
    private String userId;
    private boolean isErr;
    /**
     * Share image of the last opened item: the first temp image for zixunType 1, imgsurl
     * otherwise.
     */
    private String icon;
    private AnimationDrawable animationDrawable;
    private View rootView;
    private Unbinder unbinder;
    private String content;
    private View view;
    /**
     * Replies to favourite-button requests arrive in requsetResult.
     */
    private ShouCImple shouCImple = new ShouCImple(this);
    private boolean check = false;
    private boolean onece = false;

    @Override
    public String getTitle() {
        return "资讯收藏";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; getView() returns the rootView built in onCreateView, which has
        // already run.
        backPress();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.fragment_hecommend, container, false);
        // Binding has to come before initSet, because initSet uses the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        initSet();
        return rootView;
    }

    /**
     * Starts the loading animation, requests page 1 with a page size of 10, wires the adapter and
     * listeners, and finally shows any cached page. Both the reply and the cache go through
     * myFavitorAdapter, so the adapter has to exist before either is applied.
     */
    private void initSet() {
        mBgHecommendLoading.setImageResource(R.drawable.loading_bg);
        // The cast needs loading_bg to be an animation drawable; any other drawable type throws
        // ClassCastException here.
        animationDrawable = (AnimationDrawable) mBgHecommendLoading.getDrawable();
        animationDrawable.start();
        page = 1;
        userId = sp.getString("userId", "");
        getZiXunListImpl.getZiXunList("http://www.app-host.example/MySocket/EssayController/selectzixunshoucang?", "1", "10", userId, false);
        mHecommendRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data. showCachedData or the first page response fills it through
        // setNewData.
        myFavitorAdapter = new MyFavitorAdapter(R.layout.news_item_right, null);
        mHecommendRv.setAdapter(myFavitorAdapter);
        myFavitorAdapter.setOnLoadMoreListener(this, mHecommendRv);
        myFavitorAdapter.setOnItemClickListener(this);
        myFavitorAdapter.setOnItemChildClickListener(this);
        mHecommendSrl.setOnRefreshListener(this);
        showCachedData();
    }

    //本地数据
    private void showCachedData() {
        // Reads the raw reply that getZiXunResult stored for this user's page 1. When nothing is
        // stored, the loading animation keeps running until the first reply hides it.
        content = sp.getString("zixunshoucang" + userId, null);
        if (content != null) {
            mBgHecommendLoading.setVisibility(View.GONE);
            mHecommendRv.setVisibility(View.VISIBLE);
            ZixunBean date = new Gson().fromJson(content, ZixunBean.class);
            myFavitorAdapter.setNewData(date.data);
        }
    }


    @Override
    public void initView(View view) {

    }

    /**
     * Any exception while parsing or applying result goes to the catch block. On page 1 the
     * cached list is shown, or the error background if there is none. On later pages the load-more
     * footer is set to failed and mNetErro shows for 2000 ms.
     */
    @Override
    public void getZiXunResult(final String result, final boolean isRefresh) {
        // The reply is applied inside a Runnable posted to mHandler, not on the thread that
        // delivered it.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //获取到资讯列表
                    mHecommendSrl.setRefreshing(false);
                    mBgHecommendLoading.setVisibility(View.GONE);
                    zixunBean = new Gson().fromJson(result, ZixunBean.class);
                    // Only the code "20000" takes the success path. A null bean or null code
                    // throws into the catch.
                    if (zixunBean.code.equals("20000")) {
                        mHecommendRv.setVisibility(View.VISIBLE);
                        mBgHecommend.setVisibility(View.GONE);
                        mNullHecommend.setVisibility(View.GONE);
                        if (page == 1) {
                            // The raw reply replaces the cached first page before its data is
                            // checked, so an empty favourites list is cached too.
                            sp.edit().putString("zixunshoucang" + userId, result).commit();
                            // An empty first page hides the list and shows mNullHecommend; the
                            // adapter still receives the empty data.
                            if (zixunBean.data.size() == 0) {
                                mHecommendRv.setVisibility(View.GONE);
                                mNullHecommend.setVisibility(View.VISIBLE);
                            }
                            // Load-more is switched on again for every first page, on the first
                            // load and after a refresh alike.
                            myFavitorAdapter.setEnableLoadMore(true);
                            myFavitorAdapter.setNewData(zixunBean.data);
                        } else {
                            // An empty later page ends paging, with true passed as the gone
                            // argument.
                            if (zixunBean.data.size() == 0) {
                                myFavitorAdapter.loadMoreEnd(true);
                            } else {
                                myFavitorAdapter.loadMoreEnd(false);
                                myFavitorAdapter.addData(zixunBean.data);
                                myFavitorAdapter.loadMoreComplete();
                            }
                        }
                    } else {
                        MyToast.showMsg(context, "刷新失败");
                        // Only later pages roll back; a failed page 1 keeps whatever list is
                        // already shown.
                        if (page > 1) {
                            page--;
                            myFavitorAdapter.loadMoreFail();
                        }
                    }
                } catch (Exception e) {

                    //判断如果是刷新
                    if (page == 1) {
                        // Uses the same per-user key the success path writes, so the last good
                        // first page is shown again.
                        if (sp.getString("zixunshoucang" + userId, null) != null) {
                            String data = sp.getString("zixunshoucang" + userId, null);
                            zixunBean = new Gson().fromJson(data, ZixunBean.class);
                            myFavitorAdapter.setNewData(zixunBean.data);
                        } else {
                            mBgHecommend.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mNetErro.setVisibility(View.VISIBLE);
                        // Example: if page 3 fails, page drops to 2 and the next load-more
                        // requests 3 again.
                        page--;
                        myFavitorAdapter.loadMoreFail();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mNetErro.setVisibility(View.GONE);
                            }
                        }, 2000);

                    }

                }
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs whether the fragment becomes visible or hidden, so any playing video stops either
        // way.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onStop() {
        super.onStop();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the call so that the request asks for the next page.
        page++;
        getZiXunListImpl.getZiXunList("http://www.app-host.example/MySocket/EssayController/selectzixunshoucang?", String.valueOf(page), "10", userId, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the items from the adapter that was clicked; nothing happens unless MyUtil.isLogin
        // returns true.
        List<ZixunBean.DataBean> data = adapter.getData();
        if (MyUtil.isLogin(context)) {
            // For zixunType 1 the share image is temp.get(0), so such items need at least one temp
            // entry.
            if (data.get(position).zixunType == 1) {
                icon = data.get(position).temp.get(0).img;
            } else {
                icon = data.get(position).imgsurl;
            }
            String userId = sp.getString("userId", "");
            String id = String.valueOf(data.get(position).id);
            // The detail URL carries the item id and userId; the same values also go into separate
            // extras, with type "1".
            String url = "http://www.app-host.example/MySocket/EssayController/tiazhuanzixin?&pageNo=1&pageSize=100&id=" + id + "&userId=" + userId + "&souce=1";
            Intent intent = new Intent(context, MyAgentWebView.class);
            intent.putExtra("title", "资讯详情");
            intent.putExtra("shareIcon", icon);
            intent.putExtra("shareTitle", data.get(position).title);
            intent.putExtra("url", url);
            intent.putExtra("userid", userId);
            intent.putExtra("id", id);
            intent.putExtra("type", "1");
            context.startActivity(intent);
        }


    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes the reply take the first-page path, which replaces the list
        // and rewrites the cache.
        page = 1;
        getZiXunListImpl.getZiXunList("http://www.app-host.example/MySocket/EssayController/selectzixunshoucang?", "1", "10", userId, false);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        data = adapter.getData();
        switch (view.getId()) {
            case R.id.video_zan:
                // userId is read from sp into the field before the favourite request. The list is
                // not changed here; the reply goes to requsetResult.
                userId = sp.getString("userId", "");
                shouCImple.shouC("http://www.app-host.example/MySocket/EssayController/dianjishoucangzixun?", userId, "" + data.get(position).id);
                break;
            case R.id.news_icon:
                // zixunType 2 opens the detail page after a login check. Any other type opens the
                // image viewer on the item's temp images, starting at index "0", which is passed
                // as a string.
                if (data.get(position).zixunType == 2) {
                    if (MyUtil.isLogin(context)) {
                        jumpWeb(position);
                    }
                } else {
                    if (mList.size() != 0) {
                        mList.clear();
                    }
                    for (int i = 0; i < data.get(position).temp.size(); i++) {
                        mList.add(data.get(position).temp.get(i).img);
                    }
                    Intent it = new Intent(context, MyBigIconActivity.class);
                    it.putExtra("iconlist", mList);
                    it.putExtra("position", "0");
                    context.startActivity(it);
                }
                break;
        }
    }

    //跳转到详情页面
    private void jumpWeb(int position) {
        // Builds the icon and URL the same way onItemClick does, but indexes the data field set by
        // onItemChildClick.
        if (data.get(position).zixunType == 1) {
            icon = data.get(position).temp.get(0).img;
        } else {
            icon = data.get(position).imgsurl;
        }
        String userId = sp.getString("userId", "");
        String id = String.valueOf(data.get(position).id);
        String url = "http://www.app-host.example/MySocket/EssayController/tiazhuanzixin?&pageNo=1&pageSize=100&id=" + id + "&userId=" + userId + "&souce=1";
        Intent intent = new Intent(context, MyAgentWebView.class);
        intent.putExtra("title", "资讯详情");
        intent.putExtra("shareIcon", icon);
        intent.putExtra("shareTitle", data.get(position).title);
        intent.putExtra("url", url);
        intent.putExtra("userid", userId);
        intent.putExtra("id", id);
        intent.putExtra("type", "1");
        context.startActivity(intent);
    }

    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                // A null reply and a parse error both show the failure toast. Code "20000" does
                // nothing, and any other code shows no message.
                try {
                    if (result != null) {
                        BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                        if (baseBean.code.equals("20000")) {

                        }
                    } else {
                        MyToast.showMsg(context, "收藏失败");
                    }

                } catch (Exception e) {
                    MyToast.showMsg(context, "收藏失败");
                }
            }
        });

    }

    //拦截返回按钮，处理返回事件
    private void backPress() {
        // The root view has to hold focus to receive key events through the listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP of the back key is passed on. JZVideoPlayer.backPress decides
                // whether the event is consumed; returning false leaves normal back handling to
                // run.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    return JZVideoPlayer.backPress();
                } else {
                    return false;
                }
            }
        });
    }
}
