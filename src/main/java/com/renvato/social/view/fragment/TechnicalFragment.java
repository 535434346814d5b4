/*
 * Loads one page of up to 10 items of typeId "12" and shows VideoBean.zixunList in a RecyclerView
 * that supports pull-to-refresh. onCreateView sends the request first and then calls initSet to
 * find the views and attach the adapter. The response is applied in a task posted to mHandler,
 * where the spinner is stopped, the JSON is parsed and the list is handed to technicalAdapter. An
 * empty list also shows the null_data image.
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
import android.widget.ImageView;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.club.VideoBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.view.adapter.TechnicalAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 技巧
 */

public class TechnicalFragment extends BaseFragment {



    private RecyclerView mTechnicalRv;
    private SwipeRefreshLayout mTechnicalSrl;
    private TechnicalAdapter technicalAdapter;
    /**
     * Hidden in initSet and made visible only when a parsed reply has an empty zixunList.
     */
    private ImageView mTechnicalNull;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_technical, container,false);
        // Only the first page of 10 items is requested, with typeId "12". Nothing here asks for
        // later pages; a pull repeats the same request.
        getData("http://www.football-server.example/MySocket/EssayController/chankanzixun?","12","1","1","10","1","");
        initSet(rootView);
        return rootView;
    }

    private void initSet(View rootView) {
        mTechnicalRv = (RecyclerView) rootView.findViewById(R.id.technical_rv);
        mTechnicalSrl = (SwipeRefreshLayout) rootView.findViewById(R.id.technical_srl);
        mTechnicalSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData("http://www.football-server.example/MySocket/EssayController/chankanzixun?","12","1","1","10","1","");
            }
        });
        mTechnicalNull = (ImageView) rootView.findViewById(R.id.null_data);
        // Starts hidden so that a failed or unparseable reply does not show the empty-state image.
        mTechnicalNull.setVisibility(View.GONE);
        mTechnicalRv.setLayoutManager(new LinearLayoutManager(context));
        technicalAdapter = new TechnicalAdapter(context);
        mTechnicalRv.setAdapter(technicalAdapter);
    }

    @Override
    public String getTitle() {
        return "技巧";
    }

    @Override
    public void initView(View view) {

    }

    /**
     *  -------------------列表--------------------
     */
    public void getData(String url, String typeId, String zixunType, String pageNo, String pageSize, String dianzantype,String userId){
        // The form carries five fields. The userId argument is accepted but not put into the body.
        FormBody body = new FormBody.Builder()
                .add("typeId", typeId)
                .add("zixunType", zixunType)
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .add("dianzantype", dianzantype)
                .build();
        // The callback is split into onSuccess with the raw body text and onFail with the OkHttp
        // call and exception; both post their view changes to mHandler.
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                // Logs the whole response body at error level under the tag "文章请求".
                Log.e("文章请求",jsonStr);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing runs inside the posted task; a reply that is not VideoBean JSON or
                        // lacks zixunList only stops the spinner.
                        mTechnicalSrl.setRefreshing(false);
                        VideoBean videoBean;
                        try {
                            videoBean = new Gson().fromJson(jsonStr, VideoBean.class);
                        } catch (JsonParseException e) {
                            return;
                        }
                        if (videoBean == null || videoBean.zixunList == null) {
                            return;
                        }


                        // An empty list shows the image and is still passed to the adapter, so any
                        // earlier rows are replaced with nothing.
                        if (videoBean.zixunList.size()==0){
                            mTechnicalNull.setVisibility(View.VISIBLE);
                        }
                        technicalAdapter.setData(videoBean.zixunList);
                    }
                });

            }

            @Override
            public void onFail(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed request stops the spinner and leaves the rows that are already
                        // shown.
                        mTechnicalSrl.setRefreshing(false);
                    }
                });
            }
        });
    }

}
