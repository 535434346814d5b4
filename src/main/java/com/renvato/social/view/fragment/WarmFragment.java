/*
 * Fetches one list of articles when the view is created and shows it in a RecyclerView. getData
 * posts a form through the HttpModel singleton, and its success callback hands all parsing and
 * view work to mHandler. There, Gson turns the JSON into a VideoBean whose zixunList fills the
 * WarmAdapter. The posted Runnable uses mWarnNull and warnAdapter, so initSet must have run before
 * it executes. A failed request changes nothing on screen.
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
import com.renvato.social.view.adapter.WarmAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class WarmFragment extends BaseFragment {

    @Override
    public String getTitle() {
        return "热身";
    }

    @Override
    public void initView(View view) {

    }

    private View rootView;
    private View view;
    private RecyclerView mWarnRv;
    private ImageView mWarnNull;
    private SwipeRefreshLayout mWarnSrl;


    private WarmAdapter warnAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_warm, container, false);

        // The positional values fill the typeId, zixunType, pageNo, pageSize and dianzantype form
        // fields in that order.
        getData("http://api.football.example/MySocket/EssayController/chankanzixun?", "13", "1", "1", "10", "1", "");

        initSet(rootView);
        return rootView;
    }

    private void initSet(View rootView) {
        mWarnRv = (RecyclerView) rootView.findViewById(R.id.warn_rv);
        mWarnNull = (ImageView) rootView.findViewById(R.id.warn_iv);
        mWarnSrl = (SwipeRefreshLayout) rootView.findViewById(R.id.warn_srl);
        // The empty-state image starts hidden and is made visible only when a parsed response
        // carries an empty list.
        mWarnNull.setVisibility(View.GONE);
        mWarnRv.setLayoutManager(new LinearLayoutManager(context));

        warnAdapter = new WarmAdapter(context);
        mWarnRv.setAdapter(warnAdapter);


    }

    /**
     * Sends the query as a form-encoded POST. Only the five fields added below go into the body.
     * The callback does no view work itself and posts it to mHandler instead.
     */
    public void getData(String url, String typeId, String zixunType, String pageNo, String pageSize, String dianzantype, String userId) {
        FormBody body = new FormBody.Builder()
                .add("typeId", typeId)
                .add("zixunType", zixunType)
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .add("dianzantype", dianzantype)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                Log.e("文章请求", jsonStr);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        VideoBean videoBean;
                        // Malformed JSON is logged and dropped, leaving the list as it was.
                        try {
                            videoBean = new Gson().fromJson(jsonStr, VideoBean.class);
                        } catch (JsonSyntaxException e) {
                            Log.e("文章请求", "parse failed", e);
                            return;
                        }
                        // A missing body or a missing list is ignored in the same way.
                        if (videoBean == null || videoBean.zixunList == null) {
                            return;
                        }
                        // An empty list shows the empty-state image but still goes to setData, so
                        // the adapter ends up with no rows. Once shown, the image is not hidden
                        // again by this fragment.
                        if (videoBean.zixunList.size() == 0) {
                            mWarnNull.setVisibility(View.VISIBLE);
                        }
                        warnAdapter.setData(videoBean.zixunList);
                    }
                });
            }

            // Network failures produce no visible change.
            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }

}
