/*
 * Shows a side-by-side comparison of two users' lineups in one room. initView reads the room, rank
 * and score values from the launching Intent and starts a request through RankingDetailyImple. It
 * also sets up a RecyclerView whose header holds both users' photos, names, scores and rankings.
 * The result arrives in rankingDetailyResult, which switches to the UI thread, fills the header
 * and has addData merge both lineups into rows of AllRankingDetailyBean. Pull-to-refresh repeats
 * the same request with the saved parameters, and tapping a player photo in a row opens
 * TeamerMessageActivity for that player's id.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.renvato.social.model.teammanager.AllRankingDetailyBean;
import com.renvato.social.model.teammanager.RankingDetailyBean;
import com.renvato.social.persenter.teammanager.RankingDetailyImple;
import com.renvato.social.persenter.teammanager.RankingDetailyResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.adapter.RankDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself in three roles: the presenter's result callback, the swipe-refresh listener and
 * the row child-click listener.
 */
public class RankingDetailyActivity extends BaseActivity implements RankingDetailyResult, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    /**
     * roomId, ranks, selranks and id are read from the Intent once in initView. onRefresh reuses
     * them unchanged, so a refresh always re-queries the same comparison.
     */
    private String roomId;
    private String type;
    private String ranks;
    @BindView(R.id.rank_rv)
    RecyclerView mRankRv;
    /**
     * Built with this activity as its result target. rankingDetailyResult wraps its work in
     * runOnUiThread, so the view updates run on the UI thread whichever thread delivers the
     * callback.
     */
    private RankingDetailyImple rankingDetailyImple = new RankingDetailyImple(this);
    /**
     * Rebuilt on each non-null result with one blank row per entry of the user's own lineup.
     * addData then writes into those rows by index.
     */
    private List<AllRankingDetailyBean> list;
    private String userId;
    @BindView(R.id.rank_srl)
    SwipeRefreshLayout mRankSrl;
    private String id;
    private String selranks;
    /**
     * allScore, userallscore, ranking and userRanking come from the Intent. The header uses them
     * only when type is "1"; otherwise the server response supplies scores and ranks.
     */
    private String allScore;
    private RankDetailAdapter rankDetailAdapter;
    /**
     * Header view added to the adapter. It stays GONE until the first non-null result arrives, so
     * an empty or failed load shows only mRankIv.
     */
    private View view;
    private ImageView mMyPhoto;
    private TextView mMyName;
    private TextView mMyPingFen;
    private TextView mMyRanKing;
    private ImageView mHePhoto;
    private TextView mHeName;
    private TextView mHePingFen;
    private TextView mHeRanKing;
    @BindView(R.id.rank_iv)
    ImageView mRankIv;
    private String userallscore;
    private String ranking;
    private String userRanking;
    /**
     * Player id taken from the last tapped photo and sent as the "id" extra to
     * TeamerMessageActivity.
     */
    private String seeUserId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_detaily);
        // Binding must happen before initView, because initView uses the bound title, back button,
        // RecyclerView and SwipeRefreshLayout fields right away.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The request starts before the adapter and header views are created. rankingDetailyResult
     * uses both, so it depends on this method having finished by the time its posted Runnable
     * runs.
     */
    private void initView() {
        mTvTitleHandInclude.setText("阵容对比");
        roomId = getIntent().getStringExtra("roomId");
        ranks = getIntent().getStringExtra("ranks");
        selranks = getIntent().getStringExtra("selranks");
        allScore = getIntent().getStringExtra("allScore");
        type = getIntent().getStringExtra("type");
        ranking = getIntent().getStringExtra("Ranking");
        userallscore = getIntent().getStringExtra("userallscore");
        userRanking = getIntent().getStringExtra("userRanking");
        id = getIntent().getStringExtra("id");
        // sp comes from BaseActivity. A missing userId is sent as an empty string.
        userId = sp.getString("userId", "");
        // Shows the spinner at once; rankingDetailyResult clears it for both a non-null and a null
        // result.
        mRankSrl.setRefreshing(true);
        // Sends the room, the current user, the compared id and both rank values; the answer comes
        // back through rankingDetailyResult.
        rankingDetailyImple.getFiveData("http://www.lineup-server.example/MySocket/TeamManagerController/selectUserLineupRoomRanks?", roomId, userId, id, ranks, selranks);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mRankRv.setLayoutManager(new LinearLayoutManager(this));
        mRankRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Starts with no data; rows appear only after addData or the null branch calls setNewData.
        rankDetailAdapter = new RankDetailAdapter(R.layout.ranking_detaily_item, null);
        mRankRv.setAdapter(rankDetailAdapter);
        // Inflated without a parent and added as the adapter header, so it scrolls together with
        // the comparison rows.
        view = View.inflate(this, R.layout.ranking_detaily_hand, null);
        mMyPhoto = (ImageView) view.findViewById(R.id.my_photo);
        mMyName = (TextView) view.findViewById(R.id.my_name);
        mMyPingFen = (TextView) view.findViewById(R.id.my_pingfen);
        mMyRanKing = (TextView) view.findViewById(R.id.my_ranking);
        mHePhoto = (ImageView) view.findViewById(R.id.he_photo);
        mHeName = (TextView) view.findViewById(R.id.he_name);
        mHePingFen = (TextView) view.findViewById(R.id.he_pinfen);
        mHeRanKing = (TextView) view.findViewById(R.id.he_ranking);
        rankDetailAdapter.addHeaderView(view);
        mRankSrl.setOnRefreshListener(this);
        rankDetailAdapter.setOnItemChildClickListener(this);
        view.setVisibility(View.GONE);
    }

    /**
     * Only the back button is bound to this method, so the single case just closes the screen.
     */
    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void rankingDetailyResult(final RankingDetailyBean rankingDetailyBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRankSrl.setRefreshing(false);
                if (rankingDetailyBean != null) {
                    mRankIv.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImageRound(RankingDetailyActivity.this, rankingDetailyBean.data.MyRanking.portrait, mMyPhoto, R.drawable.icon_hand_login);
                    ImageLoadUtils.loadImageRound(RankingDetailyActivity.this, rankingDetailyBean.data.selRanking.portrait, mHePhoto, R.drawable.icon_hand_login);
                    mHeName.setText(rankingDetailyBean.data.selRanking.nickname);
                    mMyName.setText(rankingDetailyBean.data.MyRanking.nickname);
                    // type "1" takes the header score and rank from the Intent extras; any other
                    // or missing type uses the server's allScore and rownum. Example: type "1"
                    // with allScore "88.5" shows the score label followed by 88.5, and an empty
                    // allScore shows the 0.00 text.
                    if (!TextUtils.isEmpty(type) && type.equals("1")) {
                        mHePingFen.setText(TextUtils.isEmpty(userallscore) ? "评分:0.00" : "评分:" + userallscore);
                        mMyPingFen.setText(TextUtils.isEmpty(allScore) ? "评分:0.00" : "评分:" + allScore);
                        mHeRanKing.setText(TextUtils.isEmpty(userallscore) ? "排名: 0" : "排名:" + userRanking);
                        mMyRanKing.setText(TextUtils.isEmpty(ranking) ? "排名: 0" : "排名:" + ranking);
                    } else {
                        mHePingFen.setText(TextUtils.isEmpty(rankingDetailyBean.data.selRanking.allScore) ? "评分:0.00" : "评分:" + rankingDetailyBean.data.selRanking.allScore);
                        mMyPingFen.setText(TextUtils.isEmpty(rankingDetailyBean.data.MyRanking.allScore) ? "评分:0.00" : "评分:" + rankingDetailyBean.data.MyRanking.allScore);
                        // In this branch a rank is shown only when that user's allScore is
                        // non-empty; otherwise the zero-rank text is shown.
                        mHeRanKing.setText(TextUtils.isEmpty(rankingDetailyBean.data.selRanking.allScore) ? "排名: 0" : "排名:" + rankingDetailyBean.data.selRanking.rownum);
                        mMyRanKing.setText(TextUtils.isEmpty(rankingDetailyBean.data.MyRanking.allScore) ? "排名: 0" : "排名:" + rankingDetailyBean.data.MyRanking.rownum);
                    }
                    // Pre-sizes the list from the user's own lineup length because addData sets
                    // rows by fixed index rather than appending.
                    list = new ArrayList<>();
                    List<RankingDetailyBean.DataBean.MylineupDataBean> mylineupData = rankingDetailyBean.data.MylineupData;
                    List<RankingDetailyBean.DataBean.SellineupDataBean> sellineupData = rankingDetailyBean.data.sellineupData;
                    for (int i = 0; i < mylineupData.size(); i++) {
                        list.add(new AllRankingDetailyBean());
                    }
                    addData(mylineupData, sellineupData);
                } else {
                    rankDetailAdapter.setNewData(null);
                    mRankIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Merges two lineups into rows by position. PF, SF, C, PG and SG go to rows 0 to 4, and each U
     * player takes the next row from 5 on. The user's player fills a row's plain fields and the
     * other user's player fills the "2" fields of the same row, so each row pairs one position
     * across both lineups. Example: two lineups of 7, each with two U players, put the U players
     * in rows 5 and 6 in the order they appear.
     */
    private void addData(List<RankingDetailyBean.DataBean.MylineupDataBean> mylineupData, List<RankingDetailyBean.DataBean.SellineupDataBean> sellineupData) {
        // Lineups of different sizes cannot be paired row by row, so the list is cleared and the
        // placeholder is shown instead.
        if (mylineupData.size() == sellineupData.size()) {
        } else {//添加空数据
            rankDetailAdapter.setNewData(null);
            mRankIv.setVisibility(View.VISIBLE);
            return;
        }
        // uCount is the offset of the next U row. Every index reached (0 to 4, and 5 onward for U)
        // must already exist in list.
        int uCount = 0;
        int playerId = 0;
        for (int i = 0; i < mylineupData.size(); i++) {
            // A playerId of 0 means pid is used as the player id instead. The chosen value is the
            // one onItemChildClick later opens.
            if (mylineupData.get(i).playerId == 0) {
                playerId = mylineupData.get(i).pid;
            } else {
                playerId = mylineupData.get(i).playerId;
            }
            // A position other than the six listed writes nothing, so its pre-created row stays
            // blank on this side.
            switch (mylineupData.get(i).position) {

                case "PF":
                    list.get(0).setNameChs(mylineupData.get(i).nameChs);
                    list.get(0).setTeamName(mylineupData.get(i).teamName);
                    list.get(0).setPhoto(mylineupData.get(i).photo);
                    list.get(0).setPlayerId(playerId);
                    list.get(0).setTotalScore(mylineupData.get(i).TotalScore);
                    list.get(0).setSalary(mylineupData.get(i).salary);
                    list.get(0).setPosition(mylineupData.get(i).position);
                    break;
                case "SF":
                    list.get(1).setNameChs(mylineupData.get(i).nameChs);
                    list.get(1).setTeamName(mylineupData.get(i).teamName);
                    list.get(1).setPhoto(mylineupData.get(i).photo);
                    list.get(1).setPlayerId(playerId);
                    list.get(1).setSalary(mylineupData.get(i).salary);
                    list.get(1).setTotalScore(mylineupData.get(i).TotalScore);
                    list.get(1).setPosition(mylineupData.get(i).position);
                    break;
                case "C":
                    list.get(2).setNameChs(mylineupData.get(i).nameChs);
                    list.get(2).setTeamName(mylineupData.get(i).teamName);
                    list.get(2).setPhoto(mylineupData.get(i).photo);
                    list.get(2).setPlayerId(playerId);
                    list.get(2).setTotalScore(mylineupData.get(i).TotalScore);
                    list.get(2).setPosition(mylineupData.get(i).position);
                    list.get(2).setSalary(mylineupData.get(i).salary);
                    break;
                case "PG":
                    list.get(3).setNameChs(mylineupData.get(i).nameChs);
                    list.get(3).setTeamName(mylineupData.get(i).teamName);
                    list.get(3).setPhoto(mylineupData.get(i).photo);
                    list.get(3).setPlayerId(playerId);
                    list.get(3).setTotalScore(mylineupData.get(i).TotalScore);
                    list.get(3).setPosition(mylineupData.get(i).position);
                    list.get(3).setSalary(mylineupData.get(i).salary);
                    break;
                case "SG":
                    list.get(4).setNameChs(mylineupData.get(i).nameChs);
                    list.get(4).setTeamName(mylineupData.get(i).teamName);
                    list.get(4).setPhoto(mylineupData.get(i).photo);
                    list.get(4).setPlayerId(playerId);
                    list.get(4).setTotalScore(mylineupData.get(i).TotalScore);
                    list.get(4).setPosition(mylineupData.get(i).position);
                    list.get(4).setSalary(mylineupData.get(i).salary);
                    break;
                case "U":
                    list.get(5 + uCount).setNameChs(mylineupData.get(i).nameChs);
                    list.get(5 + uCount).setTeamName(mylineupData.get(i).teamName);
                    list.get(5 + uCount).setPhoto(mylineupData.get(i).photo);
                    list.get(5 + uCount).setPlayerId(playerId);
                    list.get(5 + uCount).setTotalScore(mylineupData.get(i).TotalScore);
                    // U rows store the literal "U" as their position. The second loop sets no
                    // position, so each row keeps the value written here.
                    list.get(5 + uCount).setPosition("U");
                    list.get(5 + uCount).setSalary(mylineupData.get(i).salary);
                    uCount++;
                    break;
            }
        }
        // Counters reset so the other user's U players start again at row 5 and line up with the
        // user's U rows.
        uCount = 0;
        playerId = 0;
        for (int i = 0; i < sellineupData.size(); i++) {
            if (sellineupData.get(i).playerId == 0) {
                playerId = sellineupData.get(i).pid;
            } else {
                playerId = sellineupData.get(i).playerId;
            }
            switch (sellineupData.get(i).position) {
                case "PF":
                    list.get(0).setNameChs2(sellineupData.get(i).nameChs);
                    list.get(0).setTeamName2(sellineupData.get(i).teamName);
                    list.get(0).setPhoto2(sellineupData.get(i).photo);
                    list.get(0).setPlayerId2(playerId);
                    list.get(0).setTotalScore2(sellineupData.get(i).TotalScore);
                    list.get(0).setSalary2(sellineupData.get(i).salary);
                    break;
                case "SF":
                    list.get(1).setNameChs2(sellineupData.get(i).nameChs);
                    list.get(1).setTeamName2(sellineupData.get(i).teamName);
                    list.get(1).setPhoto2(sellineupData.get(i).photo);
                    list.get(1).setPlayerId2(playerId);
                    list.get(1).setTotalScore2(sellineupData.get(i).TotalScore);
                    list.get(1).setSalary2(sellineupData.get(i).salary);
                    break;
                case "C":
                    list.get(2).setNameChs2(sellineupData.get(i).nameChs);
                    list.get(2).setTeamName2(sellineupData.get(i).teamName);
                    list.get(2).setPhoto2(sellineupData.get(i).photo);
                    list.get(2).setPlayerId2(playerId);
                    list.get(2).setTotalScore2(sellineupData.get(i).TotalScore);
                    list.get(2).setSalary2(sellineupData.get(i).salary);
                    break;
                case "PG":
                    list.get(3).setNameChs2(sellineupData.get(i).nameChs);
                    list.get(3).setTeamName2(sellineupData.get(i).teamName);
                    list.get(3).setPhoto2(sellineupData.get(i).photo);
                    list.get(3).setPlayerId2(playerId);
                    list.get(3).setTotalScore2(sellineupData.get(i).TotalScore);
                    list.get(3).setSalary2(sellineupData.get(i).salary);

                    break;
                case "SG":
                    list.get(4).setNameChs2(sellineupData.get(i).nameChs);
                    list.get(4).setTeamName2(sellineupData.get(i).teamName);
                    list.get(4).setPhoto2(sellineupData.get(i).photo);
                    list.get(4).setPlayerId2(playerId);
                    list.get(4).setTotalScore2(sellineupData.get(i).TotalScore);
                    list.get(4).setSalary2(sellineupData.get(i).salary);

                    break;
                case "U":
                    list.get(uCount + 5).setNameChs2(sellineupData.get(i).nameChs);
                    list.get(uCount + 5).setTeamName2(sellineupData.get(i).teamName);
                    list.get(uCount + 5).setPhoto2(sellineupData.get(i).photo);
                    list.get(uCount + 5).setPlayerId2(playerId);
                    list.get(uCount + 5).setTotalScore2(sellineupData.get(i).TotalScore);
                    list.get(uCount + 5).setSalary2(sellineupData.get(i).salary);
                    uCount++;

                    break;
            }
        }
        // Hides the placeholder that an earlier empty or mismatched load may have shown.
        mRankIv.setVisibility(View.GONE);
        // Replaces the adapter's rows with the merged list; the header stays in place.
        rankDetailAdapter.setNewData(list);
    }


    /**
     * Repeats the first request with the stored parameters. The spinner started by the swipe is
     * cleared in rankingDetailyResult.
     */
    @Override
    public void onRefresh() {
        rankingDetailyImple.getFiveData("http://www.lineup-server.example/MySocket/TeamManagerController/selectUserLineupRoomRanks?", roomId, userId, id, ranks, selranks);
    }

    /**
     * position indexes adapter.getData(), the merged rows. my_photo reads the user's player id and
     * he_photo the other user's, each as chosen between playerId and pid in addData.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<AllRankingDetailyBean> data = adapter.getData();
        switch (view.getId()) {
            case R.id.my_photo:
                seeUserId = String.valueOf(data.get(position).playerId);

                break;
            case R.id.he_photo:
                seeUserId = String.valueOf(data.get(position).playerId2);

                break;
        }
        // Opens TeamerMessageActivity in "see" mode for the player id picked above.
        Intent it = new Intent(this, TeamerMessageActivity.class);
        it.putExtra("type", "see");
        it.putExtra("id", seeUserId);
        startActivity(it);
    }
}
