/*
 * Shows a paged list of type-3 matches, fetched with form posts and shown in a RecyclerView
 * through a LoadMoreWrapper. onCreateView binds the views and then calls initView. initView reads
 * userId and coordinates from sp, builds the adapter and requests the first page. The scroll
 * listener and the swipe-to-refresh listener feed getMatchData with the next page or with page 1.
 * getMatchData parses each response with Gson on mHandler and either replaces or extends the
 * shared list. Separately, mmHandler re-notifies the wrapper once a second until onDestroyView
 * clears its messages.
 */
package com.renvato.social.view.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.renvato.social.model.match.MacthBean;
import com.renvato.social.persenter.GetMatchDataImpl;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.view.adapter.match.FreedMatchAdapter;
import com.renvato.social.wight.EndlessRecyclerOnScrollListener;
import com.renvato.social.wight.LoadMoreWrapper;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 自由赛
 */

public class FreedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    private static final String URL="http://www.server.example/MySocket/CompetitionController/selectsaishiList";
    /**
     * Sent as the "type" form field on every request, so this fragment only ever asks the server
     * for type 3.
     */
    private static final int TYPE=3;
    private RecyclerView mFreedRv;
    private SwipeRefreshLayout mFreedSrl;
    private View view;
    public FreedMatchAdapter freedMatchAdapter;
    private String pageNo;
    private String pageSize;
    /**
     * Page number of the latest request: it starts from the R.string.pageNO resource, rises by one
     * per load-more and is set back to 1 by onRefresh.
     */
    private int page;
    private MacthBean macthBean;
    private String userId;
    private String x;
    private String y;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Rows collected across pages and handed whole to the adapter on each success; a page-1
     * response builds a fresh list, and later pages append to it.
     */
    private List<MacthBean.SaishiListBean> list;
    private GetMatchDataImpl getMatchDataImpl=new GetMatchDataImpl(freedMatchAdapter);
    private AnimationDrawable animationDrawable;
    private ImageView mBaseNetErro;
    private ImageView mBaseNetLoading;
    private TextView mBaseNetLoad;
    private LinearLayout mBaseNetLl;
    private ImageView mBaseDataNull;

    @Override
    public String getTitle() {
        return "自由赛";
    }

    @Override
    public void initView(View v) {
        // Starts the frame animation on the loading image; the surrounding mBaseNetLl layout is
        // hidden once any response or failure comes back.
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        // Missing keys come back as empty strings; x and y are later sent as the lng and lat form
        // fields.
        userId = sp.getString("userId", "");
        x=sp.getString("x","");
        y=sp.getString("y","");
        pageNo = getString(R.string.pageNO);
        pageSize = getString(R.string.pageSize);
        // Integer.parseInt throws NumberFormatException if the pageNO resource is not a plain
        // integer, so that resource must stay numeric.
        page = Integer.parseInt(pageNo);
        //设置Rv状态
        mFreedRv.setLayoutManager(new LinearLayoutManager(context));
        freedMatchAdapter =new FreedMatchAdapter(context, userId,x,y);
        // The RecyclerView holds the wrapper rather than freedMatchAdapter itself, which is why
        // every data change below is announced through loadMoreWrapper.
        loadMoreWrapper = new LoadMoreWrapper(freedMatchAdapter);
        mFreedRv.setAdapter(loadMoreWrapper);
        mFreedSrl.setOnRefreshListener(this);
        getMatchData(URL,TYPE,page,x,y);
        // Starts the once-a-second re-notify loop run by mmHandler; it continues until
        // onDestroyView removes the pending messages.
        mmHandler.sendEmptyMessageDelayed(0, 1000);
        loadMoreWrapper.notifyDataSetChanged();
        mFreedRv.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // load state: loading
                loadMoreWrapper.setLoadState(1);
                // The field is raised before the call so the request carries the next page, e.g.
                // page 1 becomes 2, and the response then appends instead of replacing.
                page++;
                getMatchData(URL,TYPE,page,x,y);
                loadMoreWrapper.notifyDataSetChanged();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_all_team, container, false);
        mFreedRv = (RecyclerView) view.findViewById(R.id.all_team_rv);
        mFreedSrl = (SwipeRefreshLayout) view.findViewById(R.id.all_team_srl);
        mBaseNetErro = (ImageView) view.findViewById(R.id.base_net_erro);
        mBaseNetLoading = (ImageView) view.findViewById(R.id.base_net_loading);
        mBaseNetLoad = (TextView) view.findViewById(R.id.base_net_load);
        mBaseNetLl = (LinearLayout) view.findViewById(R.id.base_net_ll);
        mBaseDataNull = (ImageView) view.findViewById(R.id.base_data_null);
        initView(view);
        return view;
    }

    /**
     * Posts one page request. The page parameter shadows the field, so the callbacks below branch
     * on the page that was requested, not on the field's value when the answer arrives.
     */
    public void getMatchData(String url,int type,int page,String x,String y){
        FormBody body = new FormBody.Builder()
                .add("pageNo", String.valueOf(page))
                .add("pageSize",pageSize)
                .add("type",String.valueOf(type))
                .add("lng",x)
                .add("lat",y)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // The view work is handed to mHandler rather than run inside the HTTP callback.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mFreedSrl.setRefreshing(false);
                            mBaseNetLl.setVisibility(View.GONE);
                            macthBean = new Gson().fromJson(jsonStr, MacthBean.class);

                            // Example: a page-1 reply with 10 rows replaces the list and shows
                            // them, while an empty page-1 reply shows the no-data image. A page-3
                            // reply with rows appends them and sets state 2; an empty page-3 reply
                            // sets state 3 and adds nothing.
                            if (page == 1) {
                                list=new ArrayList<>();
                                list.addAll(0,macthBean.saishiList);
                                if(macthBean.saishiList.size()!=0){
                                    freedMatchAdapter.setData(list);
                                    loadMoreWrapper.notifyDataSetChanged();
                                }else {
                                    mBaseDataNull.setVisibility(View.VISIBLE);
                                }
                            } else {
                                list.addAll(macthBean.saishiList);
                                if(macthBean.saishiList.size()>0&&macthBean.saishiList!=null){
                                    freedMatchAdapter.setData(list);
                                    loadMoreWrapper.notifyDataSetChanged();
                                    // load state: complete
                                    loadMoreWrapper.setLoadState(2);
                                }else{
                                    // load state: no more data
                                    loadMoreWrapper.setLoadState(3);
                                }
                            }
                        }catch (Exception e){
                            // Any exception while parsing or updating, for example a Gson
                            // JsonSyntaxException on a malformed body, ends here and swaps the
                            // loading layout for the error image.
                            mBaseNetLl.setVisibility(View.GONE);
                            mBaseNetErro.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            @Override
            public void onFail(Call call, IOException e) {
                // A transport failure gets the same error display as a parse failure, again
                // applied through mHandler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mBaseNetLl.setVisibility(View.GONE);
                        mBaseNetErro.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Each message re-notifies the wrapper and schedules the next one a second later, so the loop
     * feeds itself. Only the null check on freedMatchAdapter or removal in onDestroyView ends it.
     */
    private Handler mmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (freedMatchAdapter != null) {
                loadMoreWrapper.notifyDataSetChanged();
                mmHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    } ;

    @Override
    public void onDestroyView() {
        // Clearing every pending message stops the self-rescheduling loop, so it no longer
        // notifies the wrapper after the view is torn down.
        mmHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Setting page to 1 makes the response rebuild the list from scratch, and it also clears
        // the refresh spinner on success.
        page = 1;
        getMatchData(URL,TYPE,page,x,y);
        loadMoreWrapper.notifyDataSetChanged();
    }
}
