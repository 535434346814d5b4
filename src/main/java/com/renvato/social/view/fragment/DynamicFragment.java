/*
 * Shows a paged feed of posts with pull-to-refresh and load-more. initPostData posts pageNo with a
 * page size of 10. On success the first page replaces the list and its raw JSON is cached in
 * shared preferences, while later pages are appended. On failure the cached feed is shown instead.
 * The page field is shared by refresh, load-more and both callbacks, which read it when the
 * response is handled rather than when the request was sent. onResume installs a key listener so a
 * released back key is first offered to the video player.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayer;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.mine.DotaiBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.MyDynamicAdapter;
import com.renvato.social.wight.EndlessRecyclerOnScrollListener;
import com.renvato.social.wight.LoadMoreWrapper;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

public class DynamicFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String URL = "http://www.app-host.example/MySocket/InvitationController/dongtailiebiao?";
    private RecyclerView mDynamicRv;
    private MyDynamicAdapter mDynamicAdapter;
    private SwipeRefreshLayout mSrl;
    /**
     * Page number of the latest request. It starts at 1, is raised before each load-more, is set
     * back to 1 by refresh, and is lowered again when a load-more fails.
     */
    private int page = 1;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Posts the adapter shows. It is created afresh when page 1 arrives and appended to for later
     * pages, so it must already exist when a later page arrives.
     */
    private List<DotaiBean.IntvitationBean> intvitationBean;
    /**
     * dotaiBean holds the cached feed parsed after a failure, and dotaiBean1 holds the latest
     * successful response.
     */
    private DotaiBean dotaiBean;
    private DotaiBean dotaiBean1;
    private String pageNo;
    private ImageView mBg;
    private ImageView mLoading;
    private AnimationDrawable animationDrawable;

    @Override
    public String getTitle() {
        return "篮球圈";
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dynamic, container, false);
        mDynamicRv = view.findViewById(R.id.dynamic_rv);
        mLoading = view.findViewById(R.id.bg_dy_loading);
        mBg = view.findViewById(R.id.bg_dynamic);
        mSrl = view.findViewById(R.id.dynamic_srl);
        // page is derived from pageNo, so both start at 1 before initView sends the first request.
        pageNo = "1";
        page = Integer.parseInt(pageNo);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        mLoading.setImageResource(R.drawable.loading_bg);
        // The cast assumes loading_bg is an animation-list drawable. Any other drawable type would
        // throw here.
        animationDrawable = (AnimationDrawable) mLoading.getDrawable();
        animationDrawable.start();
        initPostData(URL, page+"",true);
        mBg.setVisibility(View.GONE);
        final String userId = sp.getString("userId", "");
        mDynamicAdapter = new MyDynamicAdapter(context, userId);
        // The RecyclerView holds the wrapper rather than the adapter, so data changes are
        // announced through loadMoreWrapper.notifyDataSetChanged.
        loadMoreWrapper = new LoadMoreWrapper(mDynamicAdapter);
        mDynamicRv.setLayoutManager(new LinearLayoutManager(context));
        mDynamicRv.setAdapter(loadMoreWrapper);
        mSrl.setOnRefreshListener(this);
        mDynamicRv.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreWrapper.setLoadState(1);
                page += 1;
                initPostData(URL, page+"", false);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        backPress();
    }

    /**
     * pagse becomes the pageNo form field, with a fixed pageSize of 10. refresh only decides
     * whether a failure may undo the page increment.
     */
    private void initPostData(String url, String pagse, final boolean refresh) {
        FormBody body = new FormBody.Builder()
                .add("pageNo", pagse)
                .add("pageSize", "10")
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {

                   Log.e("动态结果",jsonStr);
                   mHandler.post(new Runnable() {
                       @Override
                       public void run() {
                           try {
                               mBg.setVisibility(View.GONE);
                                   mLoading.setVisibility(View.GONE);
                                   mDynamicRv.setVisibility(View.VISIBLE);
                               mSrl.setRefreshing(false);
                               dotaiBean1 = new Gson().fromJson(jsonStr, DotaiBean.class);
                               // Only the code "20000" uses the posts. Any other code shows the
                               // server's msg in a toast and leaves the list unchanged.
                               if ("20000".equals(dotaiBean1.code)) {
                                   // An empty first page only shows the background view. A
                                   // non-empty one replaces the list and caches the raw JSON for
                                   // use when the network fails.
                                   if (page == 1) {
                                       if (dotaiBean1.intvitation.size() == 0){
                                           mBg.setVisibility(View.VISIBLE);
                                       }else {
                                           mBg.setVisibility(View.GONE);
                                           intvitationBean = new ArrayList<>();
                                           intvitationBean.addAll(0, dotaiBean1.intvitation);
                                           mDynamicAdapter.setData(intvitationBean);
                                           loadMoreWrapper.notifyDataSetChanged();
                                           // 存储一下.. 为断网做准备..
                                           sp.edit().putString("dynamicData", jsonStr).commit();
                                       }
                                   } else {
                                       // Example: a later page with 10 posts appends them and sets
                                       // load state 2, while an empty page appends nothing and
                                       // sets state 3.
                                       intvitationBean.addAll(dotaiBean1.intvitation);
                                       if (dotaiBean1.intvitation.size() > 0 && dotaiBean1.intvitation != null) {
                                           mDynamicAdapter.setData(intvitationBean);
                                           loadMoreWrapper.notifyDataSetChanged();
                                           loadMoreWrapper.setLoadState(2);
                                       } else {
                                           loadMoreWrapper.setLoadState(3);
                                       }
                                   }
                               } else {
                                   MyToast.showMsg(context, dotaiBean1.msg);
                               }
                           }catch (Exception e){
                               mLoading.setVisibility(View.GONE);
                               mBg.setVisibility(View.VISIBLE);
                               mDynamicRv.setVisibility(View.GONE);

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
                        mSrl.setRefreshing(false);
                        loadMoreWrapper.setLoadState(4);
                        loadMoreWrapper.notifyDataSetChanged();
                        final String content = sp.getString("dynamicData", null);

                        // With no cache on page 1, the background view replaces the list.
                        // Otherwise the cache is parsed and shown, even for a later page. A
                        // missing or unreadable cache ends in the catch, which only shows the
                        // toast.
                        if (TextUtils.isEmpty(content) && page == 1) {
                            mBg.setVisibility(View.VISIBLE);
                            mDynamicRv.setVisibility(View.GONE);
                        } else {
                            try {
                                dotaiBean = new Gson().fromJson(content, DotaiBean.class);
                                mBg.setVisibility(View.GONE);
                                if (page == 1) {
                                    // On page 1 the accumulated list is rebuilt from the cache, so
                                    // later pages can append to it.
                                    intvitationBean = new ArrayList<>(dotaiBean.intvitation);
                                }
                                mDynamicAdapter.setData(dotaiBean.intvitation);
                                MyToast.showMsg(context, "网络异常");
                            } catch (Exception e1) {
                                MyToast.showMsg(context, "网络异常");
                            }
                        }
                        // Only load-more requests roll page back, since a refresh has already set
                        // page to 1.
                        if (!refresh && page > 1) {
                            page -= 1;
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onRefresh() {
        page = 1;
        initPostData(URL, "1",true);
    }

    /**
     * Makes the fragment's root view focusable and focused so it receives key events, and it is
     * called from onResume, when that view exists. On a back-key release it returns
     * JZVideoPlayer.backPress(), so the player can consume the key. Any other key event is left
     * unhandled.
     */
    private void backPress() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    return JZVideoPlayer.backPress();
                } else {
                    return false;
                }
            }
        });
    }
}
