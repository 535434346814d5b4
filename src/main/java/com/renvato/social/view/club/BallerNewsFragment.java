/*
 * Shows a paged news feed in a RecyclerView with pull-to-refresh and load-more, ten items per
 * request. initData requests page 1 and plays a loading animation. getZiXunResult posts each
 * response to mHandler, parses it with Gson, and either replaces the list for page 1 (also caching
 * the raw JSON in sp) or appends it. The page field is shared by the request and result code:
 * load-more raises it before asking and the result handler lowers it again if that page fails.
 * Item taps open a web detail screen after a login check, and child taps send an id request or
 * open an image viewer. Videos are released on visibility changes and onStop, and the back key is
 * offered to the video player first.
 */
package com.renvato.social.view.club;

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
import android.widget.LinearLayout;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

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
import com.renvato.social.view.activity.MyBigIconActivity;
import com.renvato.social.view.activity.WebDdetailsActivity;
import com.renvato.social.view.adapter.BallerNewsAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class BallerNewsFragment extends BaseFragment implements
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, GetZiXunResult, RequsetResult {

    private SwipeRefreshLayout mSrl;
    private RecyclerView mNewsRv;
    /**
     * Built with this fragment as its GetZiXunResult, so list responses come back through
     * getZiXunResult.
     */
    private GetZiXunListImpl getZiXunListImpl = new GetZiXunListImpl(this);
    private ImageView mNetExpersion;
    /**
     * Holds the last page requested; the value 1 means the result replaces the list instead of
     * being appended.
     */
    private int page;
    private String userId;
    private BallerNewsAdapter newsAdapter;
    private ZixunBean zixunBean;
    private ImageView nullData;
    private boolean check;
    private boolean onece;
    private LinearLayout mLoadLl;
    private AnimationDrawable animationDrawable;
    private ImageView mLoading;
    private ShouCImple shouCImple = new ShouCImple(this);
    private ArrayList<String> mList = new ArrayList<>();
    private String icon;
    private JZVideoPlayerStandard jzvd;

    @Override
    public String getTitle() {
        return "资讯";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hecommend, container, false);
        // initView calls initData, so the first request is sent while onCreateView is still
        // running.
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        mSrl = view.findViewById(R.id.hecommend_srl);
        mNewsRv = view.findViewById(R.id.hecommend_rv);
        mNetExpersion = view.findViewById(R.id.bg_hecommend);
        nullData = view.findViewById(R.id.null_hecommend);
        mLoadLl = view.findViewById(R.id.load_ll);
        mLoading = view.findViewById(R.id.bg_hecommend_loading);
        initData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // backPress needs getView(), which returns a view only after onCreateView has returned, so
        // it is installed here instead of in initView.
        backPress();
    }

    private void initData() {
        userId = sp.getString("userId", "");
        page = 1;
        // The result is posted through mHandler, so when initData runs on that handler's thread
        // the posted code runs only after initData finishes and newsAdapter exists. The last
        // argument is false for page-1 requests and true for load-more.
        getZiXunListImpl.getZiXunList("https://www.matchhub.example/MySocket/EssayController/newzixunshuju?", "1", "10", userId, false);
        mNewsRv.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; the first page fills it through setNewData.
        newsAdapter = new BallerNewsAdapter(R.layout.news_item, null);
        mNewsRv.setAdapter(newsAdapter);
        // Binding load-more to mNewsRv lets the adapter call onLoadMoreRequested when scrolling
        // reaches the end.
        newsAdapter.setOnLoadMoreListener(this, mNewsRv);
        newsAdapter.setOnItemClickListener(this);
        newsAdapter.setOnItemChildClickListener(this);
        mSrl.setOnRefreshListener(this);

        // The list stays hidden behind the loading animation until getZiXunResult hides the
        // animation.
        mNewsRv.setVisibility(View.GONE);
        mLoading.setVisibility(View.VISIBLE);
        mLoadLl.setVisibility(View.VISIBLE);
        mLoading.setImageResource(R.drawable.loading_bg);
        // The cast requires loading_bg to resolve to an AnimationDrawable; any other drawable
        // throws ClassCastException.
        animationDrawable = (AnimationDrawable) mLoading.getDrawable();
        animationDrawable.start();

        mNewsRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {//当recyclerView中的item被子View容器分离时的回调
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Releases every video on any visibility change, whether the fragment becomes visible or
        // hidden.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onStop() {
        super.onStop();
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ZixunBean.DataBean> data = adapter.getData();
        if (MyUtil.isLogin(context)) {
            jumpWeb(data, position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<ZixunBean.DataBean> data = adapter.getData();
        switch (view.getId()) {
            case R.id.video_zan:
                userId = sp.getString("userId", "");
                // userId is read from sp again so a login since the last read is picked up; the
                // response arrives in requsetResult.
                shouCImple.shouC("https://www.matchhub.example/MySocket/EssayController/dianjishoucangzixun?", userId, data.get(position).id + "");
                break;
            case R.id.news_icon:
                // zixunType 2 opens the web page just as a row tap does. Any other type collects
                // every image in temp and opens MyBigIconActivity at position "0".
                if (data.get(position).zixunType == 2) {
                    if (MyUtil.isLogin(context)) {
                        jumpWeb(data, position);
                    }
                } else {
                    if (mList.size() != 0) {
                        // mList is reused across taps and must be cleared so images from an
                        // earlier item don't carry over.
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


    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request; if that page fails, getZiXunResult lowers it again,
        // so the next attempt asks for the same page.
        page++;
        userId = sp.getString("userId", "");
        getZiXunListImpl.getZiXunList("https://www.matchhub.example/MySocket/EssayController/newzixunshuju?", String.valueOf(page), "10", userId, true);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        page = 1;
        String userId = sp.getString("userId", "");
        getZiXunListImpl.getZiXunList("https://www.matchhub.example/MySocket/EssayController/newzixunshuju?", "1", "10", userId, false);
    }

    @Override
    public void getZiXunResult(final String eventList, boolean b) {
        // Posted through mHandler so the view changes run on that handler's thread rather than the
        // caller's.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mSrl.setRefreshing(false);
                mLoading.setVisibility(View.GONE);
                mLoadLl.setVisibility(View.GONE);
                if (eventList != null) {
                    try {
                        if (page == 1) {
                            // The raw JSON is cached under "zixunlist" with commit, which writes
                            // synchronously. Every page-1 failure path resets the key to "".
                            sp.edit().putString("zixunlist", eventList).commit();
                            zixunBean = new Gson().fromJson(eventList, ZixunBean.class);
                            BindView(zixunBean);
                            mNewsRv.setVisibility(View.VISIBLE);
                        } else {
                            zixunBean = new Gson().fromJson(eventList, ZixunBean.class);
                            moreBindView(zixunBean);
                        }
                    } catch (Exception e) {
                        // A parse failure on page 1 clears the list and shows the network error
                        // image; on a later page it fails load-more.
                        if (page == 1) {
                            newsAdapter.setNewData(null);
                            mNetExpersion.setVisibility(View.VISIBLE);
                            sp.edit().putString("zixunlist", "").commit();
                        } else {
                            page--;
                            newsAdapter.loadMoreFail();
                        }
                    }
                } else {
                    // A null response on page 1 empties and hides the list and shows the error
                    // image. On a later page it rolls page back and marks load-more as failed.
                    if (page == 1) {
                        sp.edit().putString("zixunlist", "").commit();
                        newsAdapter.setNewData(null);
                        mNewsRv.setVisibility(View.GONE);
                        mNetExpersion.setVisibility(View.VISIBLE);
                    } else {
                        page--;
                        newsAdapter.loadMoreFail();
                    }
                }
            }
        });
    }


    private void moreBindView(ZixunBean zixunBean) {
        // An empty page calls loadMoreEnd so the adapter stops asking. A non-empty page marks
        // loading complete, then appends.
        if (zixunBean.data.size() == 0) {
            newsAdapter.loadMoreEnd();
        } else {
            newsAdapter.loadMoreComplete();
            newsAdapter.addData(zixunBean.data);
        }
    }

    private void BindView(ZixunBean zixunBean) {
        // An empty first page leaves the adapter's current data in place, although the caller
        // still makes the list visible.
        if (zixunBean.data.size() != 0) {
            newsAdapter.setNewData(zixunBean.data);
        }
    }

    private void jumpWeb(List<ZixunBean.DataBean> data, int position) {
        // For zixunType 1 the share icon is the first temp image, which needs at least one entry
        // or get(0) throws. Other types use imgsurl.
        if (data.get(position).zixunType == 1) {
            icon = data.get(position).temp.get(0).img;
        } else {
            icon = data.get(position).imgsurl;
        }
        String userId = sp.getString("userId", "");
        String id = String.valueOf(data.get(position).id);
        // url and shareurl are built the same way from the item's id and the current userId.
        String url = "https://www.matchhub.example/MySocket/EssayController/tiazhuanzixin?&pageNo=1" + "&pageSize=100&id=" + id + "&userId=" + userId + "&souce=1";
        String shareurl = "https://www.matchhub.example/MySocket/EssayController/tiazhuanzixin?&pageNo=1" + "&pageSize=100&id=" + id + "&userId=" + userId + "&souce=1";
        Intent intent = new Intent(context, WebDdetailsActivity.class);
        intent.putExtra("title", "资讯详情");
        intent.putExtra("shareIcon", icon);
        intent.putExtra("shareurl", shareurl);
        intent.putExtra("shareTitle", data.get(position).title);
        intent.putExtra("url", url);
        intent.putExtra("userid", userId);
        intent.putExtra("id", id);
        intent.putExtra("type", "1");
        // The item's getItemType value is passed on as a string extra.
        intent.putExtra("newtype", data.get(position).getItemType() + "");
        context.startActivity(intent);
    }


    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!check) {
                        check = false;
                        onece = false;
                    } else {
                        check = true;
                        onece = true;
                    }
                    // A null response or any exception during parsing shows the failure toast; a
                    // parsed response shows nothing, whatever its code.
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

    private void backPress() {
        // The root view is made focusable in touch mode and focused so its key listener receives
        // the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // JZVideoPlayer.backPress() runs only on release of the back key. When it returns
                // true the key is consumed; otherwise it continues to normal back handling.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && JZVideoPlayer.backPress()) {
                    return true;
                }
                return false;
            }
        });
    }


}
