/*
 * Shows the live ranking of a room's members. It reads room and manager data from the intent
 * extras and asks GetManagerDataImple for the ranking, which comes back through getManagerResult.
 * That callback fills the list and a header with the current user's rank, score and reward. The
 * same request runs at start, on pull-to-refresh and every three minutes through mHandler, and
 * onDestroy removes the timer. Tapping another member's row opens RankingDetailyActivity with both
 * that member's and the current user's rank and score, and the tutorial view opens
 * ManagerDialogActivity.
 */
package com.renvato.social.view.activity.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.renvato.social.model.teammanager.GetManagerDataBean;
import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.persenter.manager.getmanager.managerdata.GetManagerDataImple;
import com.renvato.social.persenter.manager.getmanager.managerdata.GetManagerResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.TextUtils;
import com.renvato.social.view.activity.RankingDetailyActivity;
import com.renvato.social.view.adapter.manager.ManageringAdapter;
import com.renvato.social.wight.ManageringDialog;

import java.util.List;

public class ManageringDetailyActivity extends BaseActivity implements GetManagerResult, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.managering_rv)
    RecyclerView mManageringRv;
    @BindView(R.id.mine_ranking)
    TextView mMineRanking;
    @BindView(R.id.squad_list)
    TextView mSquadList;
    @BindView(R.id.tutorial_hand_include)
    TextView mTutorialHandInclude;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    private ManageringAdapter manageringAdapter;
    /**
     * Built at field initialization with this activity as the GetManagerResult callback, so every
     * request's result returns to getManagerResult.
     */
    private GetManagerDataImple getManagerDataImple = new GetManagerDataImple(this);
    private String userid;
    private String rommId;
    private String ranks;
    private String managerreward;
    private String managerrewardType;
    private TextView mRewardTh;
    private TextView mRankingNumber;
    private ImageView mUserHand;
    private TextView mUserName;
    private TextView mMyScroll;
    /**
     * allScore and ranking hold the current user's values from the last result and are forwarded
     * on row taps. They stay null until a result with at least one row arrives.
     */
    private String allScore;
    private String ranking;
    private ManagerMineDataBean.DataBean managerdata;
    /**
     * Kept as a field so onDestroy can remove exactly this callback from mHandler.
     */
    private Runnable runnable;
    private ManageringDialog manageringDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.managering_detaily_activity);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // The stored user id is sent with every ranking request and compared with each row's
        // userId in onItemClick.
        userid = sp.getString("userId", "");
        // getExtras is used without a null check, so the launching intent must carry a bundle with
        // these keys.
        Bundle bundle = getIntent().getExtras();
        managerdata = bundle.getParcelable("managerdata");
        managerreward = bundle.getString("reward");
        managerrewardType = bundle.getString("rewardType");
        // The key is spelled "rommId", so senders must use that exact spelling.
        rommId = bundle.getString("rommId");
        ranks = bundle.getString("ranks");
        getManagerDataImple.getThreeData("http://api.example/app/TeamManagerController/forRoomUserTimelyRanking?", rommId, userid, ranks);
        TextUtils.setTextType(mMineRanking, this);
        TextUtils.setTextType(mSquadList, this);
        mTvTitleHandInclude.setText("比赛数据");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mManageringRv.setLayoutManager(new LinearLayoutManager(this));
        mManageringRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Starts with no rows; each result replaces the list through setNewData.
        manageringAdapter = new ManageringAdapter(R.layout.managering_item, null);
        mManageringRv.setAdapter(manageringAdapter);
        // The header is inflated without a parent and its views are kept as fields, because every
        // result rewrites them.
        View handview = View.inflate(this, R.layout.managering_hand, null);
        mUserHand = handview.findViewById(R.id.user_hand);
        mUserName = handview.findViewById(R.id.user_name);
        mMyScroll = handview.findViewById(R.id.my_scroll);
        mRankingNumber = handview.findViewById(R.id.ranking_number);
        mRewardTh = handview.findViewById(R.id.reward_th);
        manageringAdapter.addHeaderView(handview);
        manageringAdapter.setOnItemClickListener(this);
        mSrl.setOnRefreshListener(this);

        // Reload the ranking every three minutes
        runnable = new Runnable() {
            @Override
            public void run() {
                getManagerDataImple.getThreeData("http://api.example/app/TeamManagerController/forRoomUserTimelyRanking?", rommId, userid, ranks);
                // Reposting itself from inside run keeps the cycle going: 60 * 3 * 1000 = 180000
                // ms between requests until onDestroy removes it.
                mHandler.postDelayed(this, 60 * 3 * 1000);
            }
        };
        // The first timed run is delayed by the full period, because the initial request was
        // already sent above.
        mHandler.postDelayed(runnable, 60 * 3 * 1000);

    }

    @OnClick({R.id.ib_back_hand_include, R.id.tutorial_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tutorial_hand_include:
                // Forwards the manager data and reward values this screen received, so the
                // tutorial screen can show them.
                Bundle bundle = new Bundle();
                bundle.putParcelable("managerdata", managerdata);
                bundle.putString("reward", managerreward);
                bundle.putString("rewardType", managerrewardType + "");
                startActivity(new Intent(this, ManagerDialogActivity.class).putExtras(bundle));
                break;
        }
    }

    @Override
    public void getManagerResult(final GetManagerDataBean getManagerDataBean) {
        // Every view change happens inside runOnUiThread, so the callback may be invoked from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null bean is treated as a failed request: the spinner stops and a toast is
                // shown instead.
                if (getManagerDataBean != null) {
                    mSrl.setRefreshing(false);
                    manageringAdapter.setNewData(getManagerDataBean.data);
                    // Scans rows for the one whose my is "1". Each row before it resets the header
                    // to defaults, and the matching row fills real values and returns. For rows
                    // [my=0, my=1, my=0], the first iteration writes defaults, the second fills
                    // the header, and the third is never read. With no matching row the defaults
                    // stay, and with an empty list nothing changes.
                    for (int i = 0; i < getManagerDataBean.data.size(); i++) {
                        final GetManagerDataBean.DataBean data = getManagerDataBean.data.get(i);
                        if (android.text.TextUtils.isEmpty(data.my) || !data.my.equals("1")) {
                            ImageLoadUtils.loadImageRound(ManageringDetailyActivity.this, sp.getString("portrait", ""), mUserHand, R.drawable.shulde_hand);
                            mUserName.setText(sp.getString("nickname", ""));
                            ranking = "暂无";
                            allScore = "0.0";
                            mMyScroll.setText("0.0");
                            mSquadList.setText("0.0");
                            mMineRanking.setText("暂无");
                            mRankingNumber.setText("暂无");
                        } else {
                            ImageLoadUtils.loadImageRound(ManageringDetailyActivity.this, data.portrait, mUserHand, R.drawable.shulde_hand);
                            mUserName.setText(data.nickname);
                            mMyScroll.setText(android.text.TextUtils.isEmpty(data.allScore) ? "0.0" : data.allScore + "");
                            mSquadList.setText(android.text.TextUtils.isEmpty(data.allScore) ? "0.0" : data.allScore + "");
                            // Rank is shown over the row count, so Ranking 3 in a 12-row result
                            // reads "3/12".
                            mMineRanking.setText(data.Ranking + "/" + getManagerDataBean.data.size());
                            mRankingNumber.setText(data.Ranking + "/" + getManagerDataBean.data.size());
                            ranking = String.valueOf(data.Ranking);
                            allScore = android.text.TextUtils.isEmpty(data.allScore) ? "0.0" : data.allScore + "";
                            // rewardType selects the label: "1" shows energy alone, while "2" and
                            // "3" append a unit suffix. Empty or any other value shows "--".
                            if (android.text.TextUtils.isEmpty(data.rewardType)) {
                                mRewardTh.setText("--");
                            } else {
                                switch (data.rewardType) {
                                    case "1":
                                        mRewardTh.setText(data.energy);
                                        break;
                                    case "2":
                                        mRewardTh.setText(data.energy + "能量");
                                        break;
                                    case "3":
                                        mRewardTh.setText(data.energy + "入场卷");
                                        break;
                                    default:
                                        mRewardTh.setText("--");
                                        break;
                                }
                            }
                            // Returning leaves run(), so the scan stops at the first row marked as
                            // the current user's.
                            return;
                        }
                    }
                } else {
                    // The refresh spinner is stopped on both outcomes, so a pull-to-refresh never
                    // stays spinning after a reply.
                    mSrl.setRefreshing(false);
                    MyToast.showMsg(ManageringDetailyActivity.this, "数据获取失败");
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<GetManagerDataBean.DataBean> data = adapter.getData();
        // The current user's own row is ignored, so only other members open the detail screen.
        if (!userid.equals(data.get(position).userId)) {
            Intent it = new Intent(this, RankingDetailyActivity.class);
            it.putExtra("roomId", rommId);
            it.putExtra("ranks", ranks);
            it.putExtra("type", "1");
            // These four extras describe the tapped member, while allScore and Ranking below carry
            // the current user's values from the last result.
            it.putExtra("selranks", data.get(position).ranks + "");
            it.putExtra("id", data.get(position).userId + "");
            it.putExtra("userallscore", data.get(position).allScore + "");
            it.putExtra("userRanking", data.get(position).Ranking + "");
            it.putExtra("allScore", allScore);
            it.putExtra("Ranking", ranking);
            startActivity(it);
        }
    }

    @Override
    public void onRefresh() {
        // Sends the same request as the timer, and getManagerResult turns the spinner off when the
        // reply arrives.
        getManagerDataImple.getThreeData("http://api.example/app/TeamManagerController/forRoomUserTimelyRanking?", rommId, userid, ranks);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable ends the three-minute cycle, so no request is posted after the
        // activity is gone.
        mHandler.removeCallbacks(runnable);
    }
}
