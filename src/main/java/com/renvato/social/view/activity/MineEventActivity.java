/*
 * Lists the entries returned by MineEventImpl in a RecyclerView with pull-to-refresh. onCreate
 * binds views, then initView starts the loading animation and sets the header and refresh
 * listener. onResume reads the user id from sp and requests the list, so the list is fetched again
 * every time the screen returns to the foreground. Results come back through mineEventResult,
 * which defers the view work to mHandler and hides the loading area. It then either shows the
 * empty-data image or builds a fresh adapter in initData.
 */
package com.renvato.social.view.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.MineEventBean;
import com.renvato.social.persenter.minemessage.MineEventImpl;
import com.renvato.social.persenter.minemessage.MineEventResult;
import com.renvato.social.view.adapter.MineEventAdapter;
import com.renvato.social.wight.LoadMoreWrapper;

public class MineEventActivity extends BaseActivity implements MineEventResult {
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.mine_event_rv)
    RecyclerView mMineEventRv;
    @BindView(R.id.mine_evnet_srl)
    SwipeRefreshLayout mMineEvnetSrl;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.null_data)
    ImageView mNullData;
    private MineEventImpl mineEventImpl = new MineEventImpl(this);
    private MineEventAdapter mineEventAdapter;
    /**
     * Set in onResume, which runs after onCreate, so the refresh listener registered in initView
     * reads a filled value by the time a swipe can happen.
     */
    private String userId;
    private LoadMoreWrapper loadMoreWrapper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_event);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        userId = sp.getString("userId","");
        mineEventImpl.mineEvent("http://www.social-app.example/MySocket/UserController/userActive?",userId);
    }

    private void initView() {
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        // The cast requires loading_bg to be an animation drawable; any other drawable type makes
        // the cast throw.
        final AnimationDrawable animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("我的活动");
        mMineEvnetSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Uses the userId field as last set by onResume.
                mineEventImpl.mineEvent("http://www.social-app.example/MySocket/UserController/userActive?",userId);
            }
        });
    }

    @OnClick({R.id.ib_back_hand_include, R.id.mine_evnet_srl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void mineEventResult(final MineEventBean result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mMineEvnetSrl.setRefreshing(false);
                // A null result and an empty data list are handled the same way: the loading area
                // is hidden and the empty-data image shown.
                if (result == null){
                    mBaseNetLl.setVisibility(View.GONE);
                    mNullData.setVisibility(View.VISIBLE);
                }else {
                    if (result.data.size() == 0) {
                        mBaseNetLl.setVisibility(View.GONE);
                        mNullData.setVisibility(View.VISIBLE);
                    } else {
                        mBaseNetLl.setVisibility(View.GONE);
                        initData(result);
                    }
                }
            }
        });
    }

    /**
     * Called for every non-empty result, so each load replaces the layout manager and adapter
     * instead of updating the previous ones. The MineEventAdapter is wrapped in LoadMoreWrapper,
     * and the wrapper is what the RecyclerView sees.
     */
    private void initData(MineEventBean result) {
        mMineEventRv.setLayoutManager(new LinearLayoutManager(this));
        mineEventAdapter = new MineEventAdapter(result.data,this,userId);
        loadMoreWrapper = new LoadMoreWrapper(mineEventAdapter);
        mMineEventRv.setAdapter(loadMoreWrapper);
        loadMoreWrapper.notifyDataSetChanged();
    }
}
