/*
 * Shows a paged list of records for the stored user, ten per page, and shows an empty-state image
 * when the first page has nothing. initView requests page 1 and wires the adapter, and
 * onLoadMoreRequested moves to the next page. queryGetDetailyResult looks at page and the returned
 * list to decide whether to replace rows, append them, end paging or report a failure. Tapping a
 * row opens WithdrawalSuccessActivity with that record.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.partjob.QueryGetDetailyBean;
import com.renvato.social.persenter.partjob.QueryGetDetailyImple;
import com.renvato.social.persenter.partjob.QueryGetDetailyResult;
import com.renvato.social.view.adapter.DetailAdapter;

import java.util.List;

public class CheckDetailActivity extends BaseActivity implements QueryGetDetailyResult, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.detail_rv)
    RecyclerView mDetailRv;
    @BindView(R.id.null_data)
    ImageView mNullData;
    private QueryGetDetailyImple queryGetDetailyImple;
    /**
     * 1-based page most recently requested; it goes up before each load-more request and back down
     * when that request yields null.
     */
    private int page;
    private String userId;
    private DetailAdapter detailAdapter;
    private List<QueryGetDetailyBean.DataBean> data;

    /**
     * The presenter gets this activity, which implements QueryGetDetailyResult.
     */
    public CheckDetailActivity() {
        this.queryGetDetailyImple = new QueryGetDetailyImple(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_detail_activity);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        page = 1;
        userId = sp.getString("userId", "");
        // Requests page 1, ten records, for the stored userId.
        queryGetDetailyImple.getFourData("http://api.example/MySocket/partJobController/selectPartJobWithdrawal?", userId, String.valueOf(page), "10", "");
        mTvTitleHandInclude.setText("明细");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mDetailRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mDetailRv.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new DetailAdapter(R.layout.detail_item, null);
        mDetailRv.setAdapter(detailAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled near its end.
        detailAdapter.setOnLoadMoreListener(this, mDetailRv);
        detailAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                this.finish();
                break;
        }
    }

    /**
     * Null and empty lists both take the outer else branch. On page 1 either one shows the empty
     * image. On a later page an empty list ends paging, while null steps page back so the next
     * attempt asks for the same page: if page 3 returns null, page drops to 2 and the next
     * load-more requests 3 again.
     */
    @Override
    public void queryGetDetailyResult(final List<QueryGetDetailyBean.DataBean> dataBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dataBean != null && dataBean.size() > 0) {
                    if (page == 1) {
                        detailAdapter.setNewData(dataBean);
                        mNullData.setVisibility(View.GONE);
                    } else {
                        if (dataBean.size() > 0) {
                            detailAdapter.loadMoreComplete();
                            detailAdapter.addData(dataBean);
                        } else {
                            detailAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    if (page == 1) {
                        mNullData.setVisibility(View.VISIBLE);
                        detailAdapter.setNewData(null);
                    } else if (dataBean != null) {
                        // an empty later page means everything has been loaded
                        detailAdapter.loadMoreEnd();
                    } else {
                        page--;
                        detailAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped record as the "data" extra, so DataBean must be Parcelable or
        // Serializable for putExtra to accept it.
        data = adapter.getData();
        startActivity(new Intent(this, WithdrawalSuccessActivity.class).putExtra("data", data.get(position)));
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments page before sending the request; queryGetDetailyResult steps it back if the
        // reply is null.
        page++;
        queryGetDetailyImple.getFourData("http://api.example/MySocket/partJobController/selectPartJobWithdrawal?", userId, String.valueOf(page), "10", "");
    }
}
