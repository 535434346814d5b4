/*
 * Shows a paged, pull-to-refresh list of entries and can scroll to the current user's row.
 * fetchData and onRefresh request page 1, and onLoadMoreRequested requests the next page, ten rows
 * each, through GetAllCelebritiesImple. That class reports back to getAllCelebritiesResult, which
 * replaces or appends adapter data according to page and shows the jump button when the stored
 * user id appears. The page and userPosition fields are shared across these calls, so page must be
 * set before each request is sent.
 */
package com.renvato.social.view.aboutboll;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.celebrities.AllCelebritiesBean;
import com.renvato.social.persenter.celebrities.GetAllCelebritiesImple;
import com.renvato.social.persenter.celebrities.GetAllCelebritiesResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.adapter.AllBangAdapter;

import java.util.List;

public class MatchTotelFragment extends BaseFragment implements GetAllCelebritiesResult, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.totel_rv)
    RecyclerView mTotelRv;
    @BindView(R.id.totel_srl)
    SwipeRefreshLayout mTotelSrl;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.net_erro)
    ImageView mNetErro;
    @BindView(R.id.bg_hecommend_loading)
    ImageView mLoading;
    @BindView(R.id.see_mingci)
    ImageView mSeeMingci;
    @BindView(R.id.load_ll)
    LinearLayout mLoadLl;
    private AnimationDrawable animationDrawable;
    private View view;
    private String userid;
    /**
     * 1-based page of the last request; a result is treated as a first page or an appended page by
     * reading this value, not by anything in the response.
     */
    private int page;
    /**
     * Absolute adapter index of the current user's row, computed from page and row index; it keeps
     * its last value when the user is not found.
     */
    private int userPosition;

    private Unbinder unbinder;

    @Override
    public String getTitle() {
        return "赛事总榜";
    }

    /**
     * Built at field initialisation with this fragment as the result callback.
     */
    private GetAllCelebritiesImple getAllCelebritiesImple = new GetAllCelebritiesImple(this);
    private AllBangAdapter allBangAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.totel_bang_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        userid = sp.getString("userId", "");
        mTotelRv.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; rows arrive only through getAllCelebritiesResult.
        allBangAdapter = new AllBangAdapter(R.layout.all_bang_item, null);
        mTotelRv.setAdapter(allBangAdapter);
        allBangAdapter.setOnLoadMoreListener(this, mTotelRv);
        mTotelSrl.setOnRefreshListener(this);
        // The animated loading views stay visible and the list stays hidden until a non-empty
        // first page arrives.
        mLoading.setVisibility(View.VISIBLE);
        mLoadLl.setVisibility(View.VISIBLE);
        mTotelRv.setVisibility(View.GONE);
        mLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mLoading.getDrawable();
        animationDrawable.start();
        allBangAdapter.setOnItemClickListener(this);
    }

    @Override
    public void fetchData() {
        super.fetchData();
        page = 1;
        userid = sp.getString("userId", "");
        // Page number and page size go as strings; the size of 10 must match the multiplier used
        // for userPosition.
        getAllCelebritiesImple.getAllCelebrities("http://www.football-app.example/MySocket/CompetitionController/peopleChellgenAllData?", "1", "10");
    }

    @Override
    public void getAllCelebritiesResult(final AllCelebritiesBean allCelebritiesBean) {
        // View updates are posted through mHandler instead of running on whichever thread
        // delivered the result.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (allCelebritiesBean != null) {
                    mTotelSrl.setRefreshing(false);
                    // For page 1 the list is replaced, so a refresh discards earlier pages.
                    if (page == 1) {
                        if (allCelebritiesBean.data.size() <= 0) {
                            mNullData.setVisibility(View.VISIBLE);
                            allBangAdapter.setNewData(null);
                        } else {
                            mNullData.setVisibility(View.GONE);
                            allBangAdapter.setNewData(allCelebritiesBean.data);
                            mTotelRv.setVisibility(View.VISIBLE);
                            mLoading.setVisibility(View.GONE);
                            mLoadLl.setVisibility(View.GONE);
                        }
                    } else {
                        if (allCelebritiesBean == null || allCelebritiesBean.data.size() == 0) {
                            // An empty later page ends load-more, so the adapter shows its end
                            // state.
                            allBangAdapter.loadMoreEnd();
                        } else {
                            allBangAdapter.loadMoreComplete();
                            allBangAdapter.addData(allCelebritiesBean.data);
                        }
                    }
                    for (int i = 0; i < allCelebritiesBean.data.size(); i++) {
                        if (userid.equals(allCelebritiesBean.data.get(i).userId)) {
                            // Example: on page 3 a match at row 4 gives (3 - 1) * 10 + 4 = 24, its
                            // index in the whole list.
                            userPosition = (page - 1) * 10 + i;
                            mSeeMingci.setVisibility(View.VISIBLE);
                        }
                        // This runs on every row. A match at absolute row 0 leaves userPosition at 0 and
                        // hides the button again.
                        if (userPosition == 0) {
                            mSeeMingci.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (page == 1) {
                        mTotelSrl.setRefreshing(false);
                        MyToast.showMsg(context, "数据获取异常");
                        mNullData.setVisibility(View.VISIBLE);
                        allBangAdapter.setNewData(null);
                    } else {
                        // A failed later page ends load-more instead of retrying; page has already
                        // been advanced.
                        allBangAdapter.loadMoreEnd();
                    }
                }

            }
        });
    }

    @OnClick({R.id.see_mingci, R.id.null_data, R.id.net_erro})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.see_mingci:
                mTotelRv.scrollToPosition(userPosition);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) mTotelRv.getLayoutManager();
                // scrollToPositionWithOffset with 0 places the user's row at the top of the list
                // rather than merely in view.
                mLayoutManager.scrollToPositionWithOffset(userPosition, 0);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the request so the callback treats the result as an appended
        // page.
        page++;
        getAllCelebritiesImple.getAllCelebrities("http://www.football-app.example/MySocket/CompetitionController/peopleChellgenAllData?", String.valueOf(page), "10");
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes the next result replace the adapter's data.
        page = 1;
        getAllCelebritiesImple.getAllCelebrities("http://www.football-app.example/MySocket/CompetitionController/peopleChellgenAllData?", String.valueOf(page), "10");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<AllCelebritiesBean.DataBean> data = adapter.getData();
        Intent it = new Intent(context, MyDataActivity.class);
        // The tapped row's userId goes to MyDataActivity under the friendId key.
        it.putExtra("friendId", data.get(position).userId);
        startActivity(it);
    }
}
