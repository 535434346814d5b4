/*
 * Shows the status entries of one official competition in a list. On each resume it requests the
 * status for saiShiId through officaMatchDetailyImple. matchReslut parses the reply and then
 * either fills OfficialMatchStateAdapter or falls back to the empty image, the error image or a
 * toast. The view is inflated with the list and adapter already attached and the loading animation
 * running, so the reply only has to hand data over and toggle visibility. saiShiId survives
 * recreation through the saved state.
 */
package com.renvato.social.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.match.GfMatchStatesBean;
import com.renvato.social.persenter.match.MatchReslut;
import com.renvato.social.persenter.match.OfficaMatchDetailyImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.OfficialMatchStateAdapter;
import com.google.gson.Gson;

public class OfficialMatchStateFragment extends BaseFragment implements MatchReslut {
    private View view;

    private OfficialMatchStateAdapter officialMatchStateAdapter;

    private RecyclerView mOfficicalState;
    private OfficaMatchDetailyImple officaMatchDetailyImple = new OfficaMatchDetailyImple(this);
    /**
     * Competition id sent with the status request; it is zero unless the constructor supplied it
     * or it was restored.
     */
    private int saiShiId;
    private ImageView mBaseNetErro;
    private ImageView mBaseNetLoading;
    private TextView mBaseNetLoad;
    private LinearLayout mBaseNetLl;
    private ImageView mBaseDataNull;
    private AnimationDrawable animationDrawable;

    public OfficialMatchStateFragment() {
    }

    public OfficialMatchStateFragment(int number) {
        this.saiShiId = number;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreation through the no-arg constructor keeps the id.
        outState.putInt("saiShiId", saiShiId);
    }

    @Override
    public String getTitle() {
        return "赛事状态";
    }

    @Override
    public void initView(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            saiShiId = savedInstanceState.getInt("saiShiId", saiShiId);
        }
        View rootView = inflater.inflate(R.layout.fragment_official_state, container, false);
        mOfficicalState = (RecyclerView) rootView.findViewById(R.id.official_state_rv);
        mBaseNetErro = (ImageView) rootView.findViewById(R.id.base_net_erro);
        mBaseNetLoading = (ImageView) rootView.findViewById(R.id.base_net_loading);
        mBaseNetLoad = (TextView) rootView.findViewById(R.id.base_net_load);
        mBaseNetLl = (LinearLayout) rootView.findViewById(R.id.base_net_ll);
        mBaseDataNull = (ImageView) rootView.findViewById(R.id.base_data_null);
        // The adapter is attached before any reply arrives, so matchReslut can call setData on it
        // directly.
        initData();
        initView(rootView);
        initLoad();
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so the list is refreshed each time the fragment comes back.
        officaMatchDetailyImple.matchDetaily("http://www.football-api.example/MySocket/CompetitionController/selectGFsaishiStatus", String.valueOf(saiShiId), 2);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    private void intBoast() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        BroadcastReceiver mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Any intent with the cart broadcast action triggers the same status request that
                // onResume sends.
                officaMatchDetailyImple.matchDetaily("http://www.football-api.example/MySocket/CompetitionController/selectGFsaishiStatus", String.valueOf(saiShiId), 2);

            }
        };
        localBroadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);


    }

    private void initLoad() {

        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        // The cast relies on loading_bg being an animation drawable; start then begins its frames.
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();

    }

    private void initData() {
        mOfficicalState.setLayoutManager(new LinearLayoutManager(context));
        officialMatchStateAdapter = new OfficialMatchStateAdapter(context);
        mOfficicalState.setAdapter(officialMatchStateAdapter);

    }

    @Override
    public void matchReslut(final String reslut, Boolean type) {
        mHandler.post(new Runnable() {
            // Held in a field of the runnable so the non-success branch can still read msg after
            // parsing.
            private GfMatchStatesBean gfMatchStatesBean;

            @Override
            public void run() {
                // A null reply skips parsing and only shows a toast, leaving every view as it was.
                if (reslut!=null){
                try {
                    // mBaseNetLl and the error image are hidden before parsing, so a reply that
                    // throws leaves both hidden and shows only the toast.
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.GONE);
                    gfMatchStatesBean = new Gson().fromJson(reslut, GfMatchStatesBean.class);

                    if (gfMatchStatesBean.code.equals("20000")) {


                        // An empty xiangqing shows the data-null image, while the list keeps
                        // whatever it showed before.
                        if (gfMatchStatesBean.xiangqing.size() != 0) {
                            mBaseDataNull.setVisibility(View.GONE);
                            mOfficicalState.setVisibility(View.VISIBLE);
                            officialMatchStateAdapter.setData(gfMatchStatesBean.xiangqing);

                        } else {
                            mBaseNetLl.setVisibility(View.GONE);
                            mBaseDataNull.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBaseNetLl.setVisibility(View.GONE);
                        mBaseNetErro.setVisibility(View.VISIBLE);
                        mOfficicalState.setVisibility(View.GONE);
                        // A non-success code hides the list, shows the error image and toasts the
                        // msg that came with the reply.
                        MyToast.showMsg(context, gfMatchStatesBean.msg);

                    }
                } catch (Exception e) {
                    MyToast.showMsg(context, "数据获取异常");

                }} else {
                    MyToast.showMsg(context, "数据获取异常");
            }


            }
        });


    }
}
