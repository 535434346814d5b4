/*
 * Lists the teams entered in one match as an expandable tree inside a six-column grid.
 * onCreateView restores the id, binds mOfficialPersonRv through ButterKnife, configures the grid,
 * spacing and TreeRecyclerAdapter, and starts the loading animation. A request with mode 3 goes
 * out on each onResume and again whenever a local broadcast with the cart action arrives; the
 * receiver is registered in onActivityCreated and unregistered in onDestroyView. matchReslut,
 * posted via mHandler, parses GfMatchTeamBean and turns a non-empty teamList into tree items. An
 * empty list shows the empty-data image, and an exception shows the error image.
 */
package com.renvato.social.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.match.GfMatchTeamBean;
import com.renvato.social.persenter.match.MatchReslut;
import com.renvato.social.persenter.match.OfficaMatchDetailyImple;
import com.renvato.social.view.adapter.friend.ProvinceItemParent;
import com.google.gson.Gson;

import java.util.List;

public class OfficialMatchPersonFragment extends BaseFragment implements MatchReslut {


    @BindView(R.id.official_person_rv)
    RecyclerView mOfficialPersonRv;
    /**
     * The presenter is built with this fragment as its callback, so replies arrive in matchReslut.
     */
    private OfficaMatchDetailyImple matchTeam = new OfficaMatchDetailyImple(this);
    /**
     * Match id sent with each request; kept across recreation under the key "id".
     */
    private int id;
    private View view;
    private Unbinder unbinder;
    private TreeRecyclerAdapter treeRecyclerAdapter;
    private List list;
    private LinearLayout mBaseNetLl;
    private AnimationDrawable animationDrawable;
    private ImageView mBaseNetLoading;
    private ImageView mBaseDataNull;
    private ImageView mBaseNetErro;
    private BroadcastReceiver mItemViewListClickReceiver;

    public OfficialMatchPersonFragment() {
    }

    public OfficialMatchPersonFragment(int mPaNumber) {
        this.id = mPaNumber;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("id", id);
    }

    @Override
    public String getTitle() {
        return "赛事人员";
    }

    @Override
    public void initView(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            id = savedInstanceState.getInt("id", id);
        }
        View view = inflater.inflate(R.layout.fragment_official_person, container, false);
        mBaseNetErro = (ImageView) view.findViewById(R.id.base_net_erro);
        mBaseNetLoading = (ImageView) view.findViewById(R.id.base_net_loading);
        mBaseNetLl = (LinearLayout) view.findViewById(R.id.base_net_ll);
        mBaseDataNull = (ImageView) view.findViewById(R.id.base_data_null);
        // Must run before initData, which uses mOfficialPersonRv; that field is assigned only by
        // this bind call.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initView(view);
        // The animation keeps running until matchReslut hides the loading layout.
        initLoad();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering here pairs with the unregister in onDestroyView.
        intBoast();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so the team list reloads whenever the fragment returns to the
        // foreground.
        matchTeam.matchDetaily("http://www.sports-app.example/MySocket/CompetitionController/selectGFsaishiJoinTeam", String.valueOf(id), 3);
    }

    private void intBoast() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        // Only this action triggers a reload, and only broadcasts sent through
        // LocalBroadcastManager in the same process reach the receiver.
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Repeats the onResume request so the tree reloads after the broadcast.
                matchTeam.matchDetaily("http://www.sports-app.example/MySocket/CompetitionController/selectGFsaishiJoinTeam", String.valueOf(id), 3);
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }

    private void initLoad() {
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
    }

    private void initData() {
        // Six spans per row.
        mOfficialPersonRv.setLayoutManager(new GridLayoutManager(context, 6));
        mOfficialPersonRv.setItemAnimator(new DefaultItemAnimator());
        mOfficialPersonRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets a 10 px gap above it.
                outRect.top = 10;
                if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                    //除最后一列外，条目右侧留出间距
                    GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();
                    // With 6 spans, items at spanIndex 0 to 4 get a 10 px right gap; spanIndex 5
                    // equals 6 - 1 and gets none.
                    if (spanIndex != ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() - 1) {
                        outRect.right = 10;
                    }
                }
            }
        });


        treeRecyclerAdapter = new TreeRecyclerAdapter(context);
        mOfficialPersonRv.setAdapter(treeRecyclerAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset let this run more than once without unregistering twice.
        if (mItemViewListClickReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mItemViewListClickReceiver);
            mItemViewListClickReceiver = null;
        }
    }

    @Override
    public void matchReslut(final String reslut, Boolean type) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.GONE);
                    GfMatchTeamBean gfMatchTeamBean = new Gson().fromJson(reslut, GfMatchTeamBean.class);
                    // A null teamList throws here and lands in the catch, which shows the error
                    // image.
                    if (gfMatchTeamBean.teamList.size() != 0) {
                        mBaseDataNull.setVisibility(View.GONE);
                        List<GfMatchTeamBean.TeamListBean> teamListBeens = gfMatchTeamBean.teamList;
                        // Each team bean becomes a tree item of type ProvinceItemParent, with null
                        // and 0 passed through to the factory as given.
                        List<TreeItem> data = ItemHelperFactory.createTreeItemList(teamListBeens, ProvinceItemParent.class, null, 0);
                        treeRecyclerAdapter.setDatas(data);
                    } else {
                        // setDatas is not called here, so the adapter keeps whatever items it
                        // showed before.
                        mBaseNetLl.setVisibility(View.GONE);
                        mBaseDataNull.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
