/*
 * Shows a paged list of a user's posts, fetched through MinePublishImple and delivered back to
 * minePublishResult, and lets the user open or delete each one. onResume and pull-to-refresh reset
 * page to 1 and reload. The adapter's load-more callback increments page and asks for the next
 * page, and minePublishResult reads page to decide whether to replace the list or append to it.
 * Deleting goes through DeletePublishImple, whose answer arrives in requsetResult, which removes
 * the row recorded in deletePosition from data. The page, list, data and deletePosition fields are
 * shared between requests and callbacks, so each result is matched against whatever those fields
 * hold when it arrives.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.MinePublishBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.minemessage.MinePublishImple;
import com.renvato.social.persenter.minemessage.MinePublishResult;
import com.renvato.social.persenter.minepublish.DeletePublishImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.MyAgentWebView;
import com.renvato.social.view.adapter.MinePublishMouthAdapter;
import com.renvato.social.wight.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的帖子
 */

public class MinePublishActivity extends BaseActivity implements MinePublishResult, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, RequsetResult {

    /**
     * Endpoint passed to DeletePublishImple for each delete request.
     */
    private static final String TODEL = "http://www.pitch.example/app/InvitationController/deleteTiezi2";

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.mine_publish_mouth_rv)
    RecyclerView mMinePublishMouthRv;
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.base_data_null)
    ImageView mBaseDataNull;
    @BindView(R.id.all_match_srl)
    SwipeRefreshLayout mAllMatchSrl;
    /**
     * Both presenters are created with this activity as their result callback, so their answers
     * come back through minePublishResult and requsetResult.
     */
    private MinePublishImple minePublishImple = new MinePublishImple(this);
    private List<MinePublishBean.IntvitationBean> list;
    private String shareIcon;
    private MinePublishMouthAdapter minePublishMouthAdapter;
    /**
     * Number of the last requested page, starting at 1; it is raised before each load-more request
     * and lowered again if that request fails.
     */
    private int page;
    private AnimationDrawable animationDrawable;
    private List<MinePublishBean.IntvitationBean> data;
    private String isFriend;
    private String userId;
    private DeletePublishImple deletePublishImple = new DeletePublishImple(this);
    /**
     * Adapter position of the row whose delete request is pending, read back in requsetResult.
     */
    private int deletePosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_publish);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    /**
     * The animation is taken from the drawable just set, so setImageResource must run before
     * getDrawable.
     */
    private void initData() {
        page = 1;
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1, including the first one after onCreate;
        // userId was read in initView during onCreate, so it is already set here.
        page = 1;
        minePublishImple.minePublish("http://www.pitch.example/app/InvitationController/MyAnvitation", userId,1);
    }

    /**
     * Reads userId and friend from the launching intent; a missing or empty friend extra selects
     * the first title, and any other value selects the second. The adapter starts with no data and
     * gets its rows later from minePublishResult.
     */
    private void initView() {
        userId = getIntent().getStringExtra("userId");
        isFriend = getIntent().getStringExtra("friend");
        if (TextUtils.isEmpty(isFriend)) {
            mTvTitleHandInclude.setText("我的帖子");
        } else {
            mTvTitleHandInclude.setText("好友帖子");
        }
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mAllMatchSrl.setOnRefreshListener(this);
        mMinePublishMouthRv.setLayoutManager(new LinearLayoutManager(this));
        minePublishMouthAdapter = new MinePublishMouthAdapter(R.layout.mine_publish_mouthday_item, null, this);
        mMinePublishMouthRv.setAdapter(minePublishMouthAdapter);
        minePublishMouthAdapter.setOnItemClickListener(this);
        minePublishMouthAdapter.setEnableLoadMore(true);
        minePublishMouthAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the user scrolls
        // to the end of the list.
        minePublishMouthAdapter.setOnLoadMoreListener(this, mMinePublishMouthRv);
        minePublishMouthAdapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void minePublishResult(final MinePublishBean minePublishBean) {
        // Views are touched only inside the Runnable posted to the inherited mHandler, not on the
        // thread that delivered the result.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null bean is treated as a failed request and is handled in the else branch.
                if (minePublishBean != null) {
                    mAllMatchSrl.setRefreshing(false);
                    mBaseNetLl.setVisibility(View.GONE);
                    // Page 1 replaces the whole list with a fresh copy; an empty or missing
                    // intvitation list instead shows the no-data image and leaves the adapter
                    // unchanged.
                    if(page == 1){
                        if (minePublishBean.intvitation != null && minePublishBean.intvitation.size() != 0) {
                            list = new ArrayList<>();
                            list.addAll(0, minePublishBean.intvitation);
                            minePublishMouthAdapter.setNewData(list);
                        } else {
                            mBaseDataNull.setVisibility(View.VISIBLE);
                        }

                    }else {
                        // A later page of 10 or fewer items is taken as the last one. For example,
                        // 8 items are appended and loadMoreEnd stops further paging, while 15
                        // items are appended and loadMoreComplete lets the next scroll request
                        // page + 1.
                        if (minePublishBean.intvitation == null || minePublishBean.intvitation.size() <= 10) {
                            if (minePublishBean.intvitation != null && minePublishBean.intvitation.size() > 0) {
                                list.addAll(minePublishBean.intvitation);
                                minePublishMouthAdapter.notifyDataSetChanged();
                                minePublishMouthAdapter.loadMoreEnd();
                            } else {
                                minePublishMouthAdapter.loadMoreEnd();
                            }

                        } else {
                            list.addAll(minePublishBean.intvitation);
                            minePublishMouthAdapter.notifyDataSetChanged();
                            minePublishMouthAdapter.loadMoreComplete();

                        }
                    }
                } else {
                    mAllMatchSrl.setRefreshing(false);
                    mBaseNetLl.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.VISIBLE);
                    // On a failed load-more the counter is stepped back, so a retry asks for the
                    // same page: if page 3 fails, page returns to 2 and the next
                    // onLoadMoreRequested asks for 3 again. A failed page-1 load only shows the
                    // error image.
                    if (page > 1) {
                        page--;
                        minePublishMouthAdapter.loadMoreFail();
                    }
                }

            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh resets paging the same way onResume does.
        page = 1;
        minePublishImple.minePublish("http://www.pitch.example/app/InvitationController/MyAnvitation",userId,1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's id and the userId stored in sp form the detail address opened in
        // MyAgentWebView. This local userId is the stored one, not the field read from the intent.
        List<MinePublishBean.IntvitationBean> data = adapter.getData();
        String id = String.valueOf(data.get(position).id);
        String userId = sp.getString("userId","");
        String url = "http://www.pitch.example/app/InvitationController/tiaozhuandongtaixiangqin?&pageNo=1&pageSize=100&id=" + id + "&userId=" + userId + "&souce=1";
        Intent intent = new Intent(this,MyAgentWebView.class);
        intent.putExtra("title","动态详情");
        intent.putExtra("shareTitle",data.get(position).invitation);
        intent.putExtra("url",url);
        intent.putExtra("userid",userId);
        intent.putExtra("id",id);
        intent.putExtra("type","2");
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so that minePublishResult sees page > 1 and appends; the
        // failure branch there undoes this increment.
        page ++;
        minePublishImple.minePublish("http://www.pitch.example/app/InvitationController/MyAnvitation",userId,page);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Keeps the adapter's list and the tapped position so requsetResult can remove that row
        // once the server answers.
        data = adapter.getData();
        deletePosition = position;
        deletePublishImple.deletePublish(TODEL,"" + data.get(position).id);
    }

    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-null result removes the row at deletePosition, hands the list back to the
                // adapter and shows the result as a toast. A null result shows the network error
                // string and leaves the list unchanged.
                if (result != null) {
                    data.remove(deletePosition);
                    minePublishMouthAdapter.setNewData(data);
                    MyToast.showMsg(MinePublishActivity.this,result);
                }else {
                    MyToast.showMsg(MinePublishActivity.this,getResources().getString(R.string.network_err));
                }

            }
        });
    }
}
