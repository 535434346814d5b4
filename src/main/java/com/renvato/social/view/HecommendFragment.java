/*
 * Shows a paged, pull-to-refresh list of articles in one of two modes chosen by type: 0 loads the
 * latest list, and any other value loads the user's favourites. Each fetch goes through
 * GetZiXunListImpl, which calls back getZiXunResult; that method posts its work to mHandler,
 * parses the JSON, and then replaces the adapter data on page 1 or appends it on later pages,
 * stepping page back on failure. For type 0 the raw first-page JSON is kept in sp under
 * "zixunlist" and is shown before the network replies and after a failed parse. Item taps open a
 * web view, child taps toggle a favourite through ShouCImple (whose reply arrives in
 * requsetResult), and row video players are released when rows detach, on stop, and on visibility
 * changes.
 */
package com.renvato.social.view;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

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
import com.renvato.social.view.adapter.InformationAdapter;
import com.google.gson.Gson;

import java.util.List;

/**
 * The fragment registers itself as the list loader callback, the load-more, item-click, refresh
 * and child-click listener, and the favourite request callback.
 */
public class HecommendFragment extends BaseFragment implements GetZiXunResult,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener, RequsetResult {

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
    /**
     * Both presenters are given this fragment when the fields are initialised, so their replies
     * return to getZiXunResult and requsetResult.
     */
    private GetZiXunListImpl getZiXunListImpl = new GetZiXunListImpl(this);
    private String userId;
    private View view;
    private AnimationDrawable animationDrawable;
    private InformationAdapter informationAdapter;
    /**
     * Holds the 1-based number of the last requested page. onLoadMoreRequested increments it
     * before sending a request, and failures decrement it so the next load-more asks for the same
     * page again. For example, if a request for page 2 fails, page drops back to 1, and the next
     * scroll requests page 2 again.
     */
    private int page;
    private boolean isErr;
    private String icon;
    private ZixunBean zixunBean;
    private Unbinder unbinder;
    private String content;
    private ShouCImple shouCImple = new ShouCImple(this);
    private boolean check = false;
    private View rootView;
    /**
     * 0 selects the latest list and any other value selects favourites. Only the one-argument
     * constructor sets it, and the platform recreates fragments through the no-argument one, so
     * the value is restored from the saved bundle instead.
     */
    private int type;

    public HecommendFragment() {
    }

    public HecommendFragment(int type) {
        this.type = type;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreateView can restore the mode after recreation, since the no-argument
        // constructor leaves type at 0.
        outState.putInt("type", type);
    }

    @Override
    public String getTitle() {
        return type == 0 ? "资讯" : "资讯收藏";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-installs the back-key listener on each resume; backPress relies on getView(), which
        // is set once onCreateView has returned a view.
        backPress();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The current type is used as the default, so a bundle without the key leaves it
            // unchanged.
            type = savedInstanceState.getInt("type", type);
        }
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_hecommend, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // initView is empty, so initSet does all the setup; the ButterKnife bindings must already
        // exist because initSet uses the bound views.
        initView(rootView);
        initSet();
        return rootView;
    }

    private void initSet() {
        mBgHecommendLoading.setImageResource(R.drawable.loading_bg);
        // The cast requires loading_bg to be an animation drawable; otherwise it throws
        // ClassCastException.
        animationDrawable = (AnimationDrawable) mBgHecommendLoading.getDrawable();
        animationDrawable.start();
        page = 1;
        // Defaults to an empty string when no user is stored. It is read once here and reused by
        // later page and favourite requests, while onItemClick reads it afresh.
        userId = sp.getString("userId", "");
        // Requests page 1 with a page size of 10 and false as the last argument, which load-more
        // requests pass as true. The reply is applied in a runnable posted to mHandler, not inside
        // this call.
        if(type==0) {
            getZiXunListImpl.getZiXunList("https://www.api-host.example/MySocket/EssayController/newzixunshuju?", "1", "10", userId, false);
        }else {
            getZiXunListImpl.getZiXunList("https://www.api-host.example/MySocket/EssayController/selectzixunshoucang?", "1", "10", userId, false);
        }
        mHecommendRv.setLayoutManager(new LinearLayoutManager(context));
        informationAdapter = new InformationAdapter(null, context);
        mHecommendRv.setAdapter(informationAdapter);
        informationAdapter.setOnLoadMoreListener(this, mHecommendRv);
        informationAdapter.setOnItemClickListener(this);
        informationAdapter.setOnItemChildClickListener(this);
        mHecommendSrl.setOnRefreshListener(this);
        // Runs after the adapter is attached so cached rows have somewhere to go; a successful
        // first-page reply later replaces them.
        showCachedData();
        mHecommendRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row scrolls off, playback stops only if that row's player holds the
                // source now playing and the current player is not fullscreen, so a fullscreen
                // video keeps playing after its row leaves.
                JZVideoPlayer jzvd = (JZVideoPlayer) view.findViewById(R.id.video_jz);
                if (jzvd != null && JZUtils.dataSourceObjectsContainsUri(jzvd.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                    if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                }
            }
        });
    }


    /**
     * Shows the cached raw JSON of the last first page, if any, and hides the loading image. The
     * cache holds the latest articles, so only type 0 reads it.
     */
    private void showCachedData() {
        content = sp.getString("zixunlist", null);
        if (type == 0 && content != null) {
            mBgHecommendLoading.setVisibility(View.GONE);
            mHecommendRv.setVisibility(View.VISIBLE);
            ZixunBean date = new Gson().fromJson(content, ZixunBean.class);
            informationAdapter.setNewData(date.data);
        }
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void getZiXunResult(final String eventList, boolean b) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mHecommendSrl.setRefreshing(false);
                    mBgHecommendLoading.setVisibility(View.GONE);
                    // A null eventList, malformed JSON, or a null code or data field throws inside
                    // this try and lands in the catch below, where it is handled as a network
                    // failure.
                    zixunBean = new Gson().fromJson(eventList, ZixunBean.class);
                    // Only code "20000" counts as success; any other code shows a failure toast
                    // and, past page 1, steps page back.
                    if (zixunBean.code.equals("20000")) {
                        mHecommendRv.setVisibility(View.VISIBLE);
                        mBgHecommend.setVisibility(View.GONE);
                        mNullHecommend.setVisibility(View.GONE);
                        if (page == 1) {
                            if (type==0) {
                                // Only type 0 caches, and only from a first page, so the cache
                                // holds a whole first page of the latest list.
                                sp.edit().putString("zixunlist", eventList).commit();
                            }
                            // An empty first page hides the list and shows the empty image, but
                            // setNewData still runs to clear any old rows.
                            if (zixunBean.data.size()==0){
                                mHecommendRv.setVisibility(View.GONE);
                                mNullHecommend.setVisibility(View.VISIBLE);
                            }
                            // Turns load-more back on, since an earlier loadMoreEnd may have
                            // stopped it.
                            informationAdapter.setEnableLoadMore(true);
                            informationAdapter.setNewData(zixunBean.data);
                        } else {
                            if (zixunBean.data.size() == 0) {
                                // An empty later page ends paging without stepping page back, so
                                // page stays one past the last page that had data.
                                informationAdapter.loadMoreEnd(true);
                            } else {
                                informationAdapter.loadMoreEnd(false);
                                informationAdapter.addData(zixunBean.data);
                                informationAdapter.loadMoreComplete();
                            }
                        }
                    } else {
                        MyToast.showMsg(context, "刷新失败");
                        if (page > 1) {
                            page--;
                            informationAdapter.loadMoreFail();
                        }
                    }

                } catch (Exception e) {
                    // On a failed first page, type 0 falls back to the cached JSON and other types
                    // show the error background. On a later page, the error text shows for 2000 ms
                    // and page steps back so that a retry asks for the same page.
                    if (page == 1) {
                        if (type == 0 && sp.getString("zixunlist", null) != null) {
                            zixunBean = new Gson().fromJson(sp.getString("zixunlist", null), ZixunBean.class);
                            informationAdapter.setNewData(zixunBean.data);
                        } else {
                            mBgHecommend.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mNetErro.setVisibility(View.VISIBLE);
                        page--;
                        informationAdapter.loadMoreFail();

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
        // Any visibility change, whether shown or hidden, stops every video.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        //销毁播放器
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after page 1 this requests page 2 with 10 items, passing true as the last
        // argument.
        page++;
        if (type==0) {
            getZiXunListImpl.getZiXunList("https://www.api-host.example/MySocket/EssayController/newzixunshuju?", String.valueOf(page), "10", userId, true);
        }else {
            getZiXunListImpl.getZiXunList("https://www.api-host.example/MySocket/EssayController/selectzixunshoucang?", String.valueOf(page), "10", userId, true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ZixunBean.DataBean> data = adapter.getData();
        // Taps from a logged-out user do nothing here.
        if (MyUtil.isLogin(context)) {
            // For zixunType 1 the share icon is the first image in temp, which must therefore be
            // non-empty; other types use imgsurl.
            if (data.get(position).zixunType == 1) {
                icon = data.get(position).temp.get(0).img;
            } else {
                icon = data.get(position).imgsurl;
            }

            // This local userId is read from sp again rather than taken from the field, so it
            // reflects the stored value at tap time.
            String userId = sp.getString("userId", "");
            String id = String.valueOf(data.get(position).id);


          // The detail URL carries the item id and the user id as query parameters.
          String url= "https://www.api-host.example/MySocket/EssayController/tiazhuanzixin?&pageNo=1&pageSize=100&id=" + id + "&userId=" + userId + "&souce=1";


            Intent intent = new Intent(context, MyAgentWebView.class);
            intent.putExtra("title", "资讯详情");
            intent.putExtra("shareIcon", icon);
            intent.putExtra("shareTitle", data.get(position).title);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }


    @Override
    public void onRefresh() {
        // Resetting to page 1 makes getZiXunResult replace the rows instead of appending them, and
        // for type 0 it rewrites the cache.
        page = 1;
        if (type==0) {
            getZiXunListImpl.getZiXunList("https://www.api-host.example/MySocket/EssayController/newzixunshuju?", "1", "10", userId, false);
        }else {
            getZiXunListImpl.getZiXunList("https://www.api-host.example/MySocket/EssayController/selectzixunshoucang?", "1", "10", userId, false);
        }
    }

    /**
     * check is seeded from the tapped item's shoucang, where "1" means favourited, and flips on a
     * click by a logged-in user; the item keeps the new state for its next tap.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<ZixunBean.DataBean> data = adapter.getData();
        if (!TextUtils.isEmpty(data.get(position).shoucang)) {
            if (data.get(position).shoucang.equals("1")) {
                check = true;
            } else {
                check = false;
            }
        }

        if (MyUtil.isLogin(context)) {
            if (!check) {
                // The icon and the item's shoucang are updated locally before the server replies.
                view.findViewById(R.id.zan_iv).setBackgroundResource(R.drawable.video_favitor_press);
                check = true;
            } else {
                view.findViewById(R.id.zan_iv).setBackgroundResource(R.drawable.video_favitor_nomor);
                check = false;
            }
            data.get(position).shoucang = check ? "1" : "0";
        }
        // Sends the item id together with the userId field read in initSet.
        shouCImple.shouC("https://www.api-host.example/MySocket/EssayController/dianjishoucangzixun?", userId, "" + data.get(position).id);


    }

    @Override
    public void requsetResult(final String result) {
        // A null result or a parse failure shows a failure toast; a reply that parses shows
        // nothing, whatever its code.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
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

    private void backPress() {
        // The root view must be focusable and hold focus to receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back is consumed only when JZVideoPlayer.backPress reports that it handled
                    // the key; otherwise it passes on.
                    if (JZVideoPlayer.backPress()) {
                        return true;
                    }
                }
                return false;
            }
        });

    }

}
