/*
 * Loads one page of up to 10 items of typeId "11" and shows VideoBean.zixunList in a RecyclerView
 * that supports pull-to-refresh. onCreateView sends the request and then calls initSet to find the
 * views and attach tournamenAdapter. Both the success path and the failure path post to mHandler,
 * so the spinner is stopped on the main thread. Unlike the typeId "12" screen, there is no
 * empty-state image: whatever list the reply holds, null included, is passed straight to the
 * adapter.
 */
package com.renvato.social.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.club.VideoBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.view.adapter.TournamentAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 比赛
 */

public class TournamentFragment extends BaseFragment {

    private RecyclerView mTournmnentRv;
    private SwipeRefreshLayout mTournmnentSrl;
    private TournamentAdapter tournamenAdapter;
    private View view;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tournment, container,false);
        // The views are assigned in initSet, which runs right after this call. The reply reaches
        // them only through a task posted to mHandler.
        getData("http://www.football-server.example/MySocket/EssayController/chankanzixun?","11","1","1","10","1","");
        initSet(rootView);
        return rootView;
    }

    private void initSet(View rootView) {
        mTournmnentRv = (RecyclerView) rootView.findViewById(R.id.tournmnent_rv);
        // A pull gesture on mTournmnentSrl reloads the first page of the list.
        mTournmnentSrl = (SwipeRefreshLayout) rootView.findViewById(R.id.tournmnent_srl);
        mTournmnentSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the first-page request unchanged, so a refresh replaces the rows rather
                // than adding to them.
                getData("http://www.football-server.example/MySocket/EssayController/chankanzixun?","11","1","1","10","1","");
            }
        });
        mTournmnentRv.setLayoutManager(new LinearLayoutManager(context));
        tournamenAdapter = new TournamentAdapter(context);
        mTournmnentRv.setAdapter(tournamenAdapter);
    }

    @Override
    public String getTitle() {
        return "比赛";
    }

    @Override
    public void initView(View view) {

    }

    /**
     *  -------------------列表--------------------
     */

    public void getData(String url, String typeId, String zixunType, String pageNo, String pageSize, String dianzantype,String userId){
        // userId is not included; only these five form fields are sent.
        FormBody body = new FormBody.Builder()
                .add("typeId", typeId)
                .add("zixunType", zixunType)
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .add("dianzantype", dianzantype)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                // Logs the raw body at error level before it is parsed.
                Log.e("文章请求",jsonStr);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mTournmnentSrl.setRefreshing(false);
                        VideoBean videoBean;
                        // Only JsonSyntaxException is caught here; in that case the spinner has
                        // already stopped and the list stays as it was.
                        try {
                            videoBean = new Gson().fromJson(jsonStr, VideoBean.class);
                        } catch (JsonSyntaxException e) {
                            return;
                        }
                        // Gson returns null for an empty body, and in that case the rows are left
                        // unchanged. A bean whose zixunList is null is still passed to setData.
                        if (videoBean != null) {
                            tournamenAdapter.setData(videoBean.zixunList);
                        }
                    }
                });

            }

            // A failed request only stops the refresh spinner.
            @Override
            public void onFail(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mTournmnentSrl.setRefreshing(false);
                    }
                });
            }
        });
    }


}
