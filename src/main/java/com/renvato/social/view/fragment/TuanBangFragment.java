/*
 * Shows a paged team ranking list. The first page of 10 is requested when the view is built,
 * pull-to-refresh asks for page 1 again, and the adapter's load-more callback asks for the next
 * page. Each response comes back through tuanAllCelebritiesResult. It uses the shared page counter
 * to decide whether to replace the list, append to it, end paging or roll the counter back.
 * Tapping a row opens TeamDetailyActivity for that team.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.celebrities.AllTuanCelebritiesBean;
import com.renvato.social.persenter.celebrities.TuanAllCelebritiesImple;
import com.renvato.social.persenter.celebrities.TuanAllCelebritiesResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.TeamDetailyActivity;
import com.renvato.social.view.adapter.ATAdapter;

import java.util.List;

public class TuanBangFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, TuanAllCelebritiesResult {
    @BindView(R.id.all_celebrities_rv)
    RecyclerView mAllCelebritiesRv;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.all_celebrities_srl)
    SwipeRefreshLayout mAllCelebritiesSrl;
    @BindView(R.id.ll)
    LinearLayout mLl;

    private View view;
    private Unbinder unbinder;
    private ATAdapter aTAdapter;
    /**
     * Built with this fragment as its result callback, so every request it makes ends in
     * tuanAllCelebritiesResult.
     */
    private TuanAllCelebritiesImple tuanAllCelebritiesImple = new TuanAllCelebritiesImple(this);
    /**
     * The page most recently requested. tuanAllCelebritiesResult reads it to tell a first-page
     * response from a load-more response, so it must be set before each request goes out.
     */
    private int page = 1;
    @Override
    public String getTitle() {
        return "团队榜单";
    }

    @Override
    public void initView(View view) {
        mLl.setVisibility(View.GONE);
        tuanAllCelebritiesImple.getAllCelebrities("http://www.football-social.example/MySocket/CompetitionController/teamCompetitionAllData?","1","10");
        mAllCelebritiesRv.setLayoutManager(new LinearLayoutManager(context));
        aTAdapter = new ATAdapter(R.layout.tuan_item, null);
        mAllCelebritiesRv.setAdapter(aTAdapter);
        mAllCelebritiesSrl.setOnRefreshListener(this);
        // Load-more is attached to the RecyclerView, so the adapter calls onLoadMoreRequested when
        // the list end is reached.
        aTAdapter.setOnLoadMoreListener(this, mAllCelebritiesRv);
        aTAdapter.setOnItemClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bang_fragment, container, false);
        // Binding must come before initView, which uses the bound views immediately.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes the response replace the list instead of appending to it.
        page = 1;
        tuanAllCelebritiesImple.getAllCelebrities("http://www.football-social.example/MySocket/CompetitionController/teamCompetitionAllData?", "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is advanced before the request and stepped back if the request fails.
        // Example: after page 1 has loaded, this asks for page 2.
        page++;
        tuanAllCelebritiesImple.getAllCelebrities("http://www.football-social.example/MySocket/CompetitionController/teamCompetitionAllData?", String.valueOf(page),"10");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes into the adapter's current data, which includes rows appended by
        // load-more.
        List<AllTuanCelebritiesBean.DataBean> dataBeen = adapter.getData();
        Intent intent = new Intent(context, TeamDetailyActivity.class);
        intent.putExtra("teamId",dataBeen.get(position).teamid);
        startActivity(intent);
    }


    @Override
    public void tuanAllCelebritiesResult(final AllTuanCelebritiesBean result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The refresh spinner is stopped for every outcome, including load-more responses.
                mAllCelebritiesSrl.setRefreshing(false);
                if (result!=null){
                    if (page==1){
                        if (result.data!=null&&result.data.size()!=0){
                            mNullData.setVisibility(View.GONE);
                            // On page 1, a non-empty result replaces all rows. An empty one only
                            // shows the empty-state image and leaves any existing rows in place.
                            aTAdapter.setNewData(result.data);
                        }else {
                            mNullData.setVisibility(View.VISIBLE);
                        }
                    }else {
                        if (result.data!=null&&result.data.size()!=0){
                            // For later pages, rows are appended after closing the load-more
                            // state. An empty page calls loadMoreEnd, so the adapter stops asking
                            // for more.
                            aTAdapter.loadMoreComplete();
                            aTAdapter.addData(result.data);
                        }else {
                            aTAdapter.loadMoreEnd();
                        }
                    }

                }else {
                    if (page==1){
                        aTAdapter.setNewData(null);
                        mNullData.setVisibility(View.VISIBLE);
                        MyToast.showMsg(context,"获取数据失败");
                    }else {
                        // A failed later page rolls the counter back so a retry asks for the same
                        // page. Example: page 2 fails, page returns to 1, and the next load-more
                        // requests 2 again.
                        page--;
                        aTAdapter.loadMoreFail();
                    }

                }
            }
        });

    }



}
