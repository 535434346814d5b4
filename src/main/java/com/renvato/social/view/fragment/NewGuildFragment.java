/*
 * Shows the newest guild list in a swipe-refreshable RecyclerView. onCreateView inflates and binds
 * the layout, and initView then wires the adapter and starts a loading animation. fetchData and a
 * pull-down refresh both send the same list request through getGuildDataImple, which was built
 * with this fragment as its GuildListResult. guildListResult posts the UI update to mHandler and
 * shows either the list or the empty image. Tapping a row opens GuildDetailyActivity with that
 * row's unionId, and initView must run after binding because it reads the bound views.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.aboutboll.GuildListBean;
import com.renvato.social.persenter.boller.aboutboll.GetGuildDataImple;
import com.renvato.social.persenter.boller.aboutboll.GuildListResult;
import com.renvato.social.view.aboutboll.GuildDetailyActivity;
import com.renvato.social.view.adapter.GuildAdapter;

import java.util.List;

public class NewGuildFragment extends BaseFragment implements GuildListResult, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.coupons_rv)
    RecyclerView mGuilRv;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.coupons_srl)
    SwipeRefreshLayout mCouponsSrl;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.hand)
    RelativeLayout mHand;
    private AnimationDrawable animationDrawable;
    private Unbinder unbinder;
    private View view;
    private GuildAdapter guildAdapter;
    /**
     * Built while the fields initialise, with this fragment as its result listener, so
     * guildListResult is the single callback for both the first fetch and later refreshes.
     */
    private GetGuildDataImple getGuildDataImple = new GetGuildDataImple(NewGuildFragment.this);

    @Override
    public String getTitle() {
        return "最新";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.coupons_fragment, container, false);
        // The Unbinder returned here is the handle that later clears these bound view fields
        // again.
        unbinder = ButterKnife.bind(NewGuildFragment.this, view);
        initView(view);
        return view;
    }


    @Override
    public void initView(View view) {
        mHand.setVisibility(View.GONE);
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        // The cast holds only if loading_bg resolves to an animation-list drawable; any other
        // drawable type makes it throw ClassCastException.
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        //联盟列表适配器
        mGuilRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data, and rows appear only when guildListResult calls
        // setNewData.
        guildAdapter = new GuildAdapter(R.layout.hot_guild_item, null);
        mGuilRv.setAdapter(guildAdapter);
        guildAdapter.setOnItemClickListener(NewGuildFragment.this);
        //下拉刷新
        mCouponsSrl.setOnRefreshListener(NewGuildFragment.this);
    }

    @Override
    public void fetchData() {
        super.fetchData();
        // This is the same request onRefresh sends, so the first load and pull-to-refresh both end
        // in guildListResult.
        getGuildDataImple.getOnceData("http://www.football-app.example/MySocket/UnionController/ShowAllUnion?", "2");
    }

    @Override
    public void guildListResult(final GuildListBean guildListBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Every result stops the refresh spinner and hides the loading container, whether
                // the list ends up filled or empty.
                mCouponsSrl.setRefreshing(false);
                mBaseNetLl.setVisibility(View.GONE);
                // A null bean, null data or an empty list all take the empty-state branch. For
                // example, data of size 0 hides the list and shows mNullData instead.
                if (guildListBean != null && guildListBean.data != null && guildListBean.data.size() != 0) {
                    mNullData.setVisibility(View.GONE);
                    mGuilRv.setVisibility(View.VISIBLE);
                    //赋值
                    guildAdapter.setNewData(guildListBean.data);
                } else {
                    mGuilRv.setVisibility(View.GONE);
                    mNullData.setVisibility(View.VISIBLE);
                    mGuilRv.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 联盟item点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The list is the adapter's current data, so position indexes the same rows the user sees,
        // and the row's unionId travels to the detail screen under the key "id".
        List<GuildListBean.DataBean> data = adapter.getData();
        Intent it = new Intent(context, GuildDetailyActivity.class);
        it.putExtra("id", data.get(position).unionId);
        startActivity(it);
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The existing rows stay visible until guildListResult either replaces them or switches to
        // the empty image.
        getGuildDataImple.getOnceData("http://www.football-app.example/MySocket/UnionController/ShowAllUnion?", "2");
    }
}
