/*
 * Lists the users followed by one given user, fetched from the userFollow endpoint through
 * FansImpl, which replies to fansResult. The user id comes from the constructor argument and is
 * kept across recreation through onSaveInstanceState. onCreateView binds views, starts the loading
 * animation, and wires a MineAttentionAdapter inside a LoadMoreWrapper before sending the first
 * request. Pull-to-refresh sends the same request again. Results are posted to mHandler: a
 * non-empty list hides mine_include and fills the adapter, and an empty one hides base_net_ll and
 * shows base_data_null.
 */
package com.renvato.social.view.fragment;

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

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.mine.FansBean;
import com.renvato.social.persenter.minemessage.FansImpl;
import com.renvato.social.persenter.minemessage.FansResult;
import com.renvato.social.view.adapter.MineAttentionAdapter;
import com.renvato.social.wight.LoadMoreWrapper;

/**
 * 我的关注
 */

public class MineAttentionFragment extends BaseFragment implements FansResult, SwipeRefreshLayout.OnRefreshListener {

    private View view;
    private RecyclerView mMineAttentionRv;
    private MineAttentionAdapter mineAttentionAdapter;
    private SwipeRefreshLayout mMineAttentionSrl;
    /**
     * Constructed with this fragment as its FansResult callback.
     */
    private FansImpl attentions = new FansImpl(this);
    private String userId;
    private View mMineInclude;
    private ImageView mBaseNetLoading;
    private AnimationDrawable animationDrawable;
    private ImageView mBaseDataNull;
    private LinearLayout mBaseNetLl;
    private LoadMoreWrapper loadMoreWrapper;

    /**
     * With this constructor userId stays null unless onCreateView restores it from saved state.
     */
    public MineAttentionFragment() {
    }

    /**
     * The numeric id is stored as a string because the request and the adapter take it as a
     * string.
     */
    public MineAttentionFragment(int paNumber) {
        userId = String.valueOf(paNumber);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("userId", userId);
    }

    @Override
    public String getTitle() {
        return "关注";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The current value is the default, so an id set by the constructor survives when no
            // "userId" was saved.
            userId = savedInstanceState.getString("userId", userId);
        }

        View rootView = inflater.inflate(R.layout.fragment_mine_attention, container, false);
        mMineAttentionRv = (RecyclerView) rootView.findViewById(R.id.mine_attention_rv);
        mMineAttentionSrl = (SwipeRefreshLayout) rootView.findViewById(R.id.mine_attention_srl);
        mMineInclude = rootView.findViewById(R.id.mine_include);
        mBaseNetLoading = (ImageView) rootView.findViewById(R.id.base_net_loading);
        mBaseNetLl = (LinearLayout) rootView.findViewById(R.id.base_net_ll);
        mBaseDataNull = (ImageView) rootView.findViewById(R.id.base_data_null);
        // Must follow the findViewById calls, because initData uses mBaseNetLoading,
        // mMineAttentionSrl and mMineAttentionRv.
        initData();
        initView(rootView);
        attentions.attention("http://api.example/MySocket/UserController/userFollow?", userId);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadMoreWrapper is created in initData during onCreateView, which runs before onResume.
        loadMoreWrapper.notifyDataSetChanged();
    }

    private void initData() {
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        // The cast requires loading_bg to be an AnimationDrawable; any other drawable type throws
        // ClassCastException.
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        mMineAttentionSrl.setOnRefreshListener(this);
        mMineAttentionRv.setLayoutManager(new LinearLayoutManager(context));
        mineAttentionAdapter = new MineAttentionAdapter(context);
        loadMoreWrapper = new LoadMoreWrapper(mineAttentionAdapter);
        mMineAttentionRv.setAdapter(loadMoreWrapper);

    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void fansResult(final FansBean fansResult) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // fansResult.data must be non-null, because its size chooses between the list and
                // the empty view.
                if (fansResult.data.size() != 0) {
                    mMineInclude.setVisibility(View.GONE);
                    mMineAttentionSrl.setRefreshing(false);
                    mineAttentionAdapter.setData(fansResult.data, userId);
                    // The wrapper is notified, not the inner adapter, because the wrapper is what
                    // the RecyclerView holds.
                    loadMoreWrapper.notifyDataSetChanged();
                } else {
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseDataNull.setVisibility(View.VISIBLE);
                    // Refreshing stops in both branches, so the pull-to-refresh spinner never
                    // stays up after a reply.
                    mMineAttentionSrl.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        attentions.attention("http://api.example/MySocket/UserController/userFollow?", userId);
    }
}
