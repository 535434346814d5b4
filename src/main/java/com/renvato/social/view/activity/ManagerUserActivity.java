/*
 * Lists the users who joined a team-manager room, each with the summed score of their lineup, and
 * lets the user draw a random six-player lineup to submit. The joined-user reply arrives in
 * contesttantsResult, which starts lineup requests at the last user. Each reply in
 * getMineRankingResult stores that user's sum and players, then requests the user before it. The
 * reply for index 0 sorts the users by sum and fills the list. The get_max button draws from the
 * gathered players in addDataList, and a successful submit reply in requsetResult reloads the
 * joined users, which repeats the chain.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.teammanager.ManagerUserBean;
import com.renvato.social.model.teammanager.MineRankingBean;
import com.renvato.social.model.testmanager.LineupDataBean;
import com.renvato.social.model.testmanager.TestCompetitionDialog;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.teammanager.ContestantsImple;
import com.renvato.social.persenter.teammanager.ContesttantsResult;
import com.renvato.social.persenter.teammanager.CrroSquadImple;
import com.renvato.social.persenter.teammanager.GetMineRankingImple;
import com.renvato.social.persenter.teammanager.GetMineRankingResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.ManagerUserAdapter;
import com.renvato.social.view.adapter.UserTeamerAdapter;
import com.hss01248.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each presenter field below is built with this activity as its callback target, so the replies
 * come back through the result methods implemented here.
 */
public class ManagerUserActivity extends BaseActivity implements ContesttantsResult,
        BaseQuickAdapter.OnItemClickListener, GetMineRankingResult,
        BaseQuickAdapter.OnItemChildClickListener, RequsetResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.get_max)
    Button mGetMax;
    @BindView(R.id.get_change)
    Button mGetChange;

    private ContestantsImple contestantsImple = new ContestantsImple(this);
    private GetMineRankingImple getMineRankingImple = new GetMineRankingImple(this);
    private ManagerUserAdapter managerUserAdapter;
    private RecyclerView mRv1;
    private UserTeamerAdapter userTeamerAdapter;
    /**
     * Holds one entry per joined user, in reply order, until the last lineup reply sorts it by sum
     * in descending order; index 0 is then the leader.
     */
    private List<LineupDataBean> list;
    /**
     * Pool of players appended from every lineup reply; addDataList draws its random picks from
     * it.
     */
    private List<MineRankingBean.DataBean.MylineupDataBean> myList;
    /**
     * The lineup being drawn; it is emptied whenever six picks fail the salary or score rule.
     */
    private List<MineRankingBean.DataBean.MylineupDataBean> resultList;
    private String userid;
    private TestCompetitionDialog testCompetitionDialog;
    private String ranks;
    private JSONObject jsonObject;
    private String rommId;

    private float pifen;
    private int string;
    private float sum;
    /**
     * Clash tally used by addDataList to decide whether a drawn player may join resultList.
     */
    private int isContains;
    /**
     * Index into list and data of the user whose lineup reply is awaited; it counts down to 0.
     */
    private int userIndex;

    /**
     * Kept from the joined-user reply so getMineRankingResult can look up the next user's userId
     * and ranks.
     */
    private ManagerUserBean data;
    private float scoreTotal;
    private int salaryTotal;
    private float myscoreTotal;
    private CrroSquadImple crroSquadImple = new CrroSquadImple(this);
    private int resumeCount;
    /**
     * One flag shared by all rows: true means the last toggle showed a nested list, so the next
     * click on any row hides one.
     */
    private boolean isOk = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manager_user_activity);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCount = 0;
    }

    private void initView() {
        list = new ArrayList<>();
        myList = new ArrayList<>();
        resultList = new ArrayList<>();
        // The loading dialog is dismissed in getMineRankingResult after the reply for index 0 is
        // handled, or in contesttantsResult when the room has no joined users.
        StyledDialog.buildLoading().show();
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // rommId is sent with every request below; ranks is sent only when submitting a lineup.
        rommId = getIntent().getStringExtra("id");
        ranks = getIntent().getStringExtra("ranks");
        String name = getIntent().getStringExtra("name");
        mTvTitleHandInclude.setText(name);
        userid = sp.getString("userId", "");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Starts with no data; setNewData fills it once every lineup has been loaded, or at once
        // for an empty room.
        managerUserAdapter = new ManagerUserAdapter(R.layout.manager_user_item, null);
        mRv.setAdapter(managerUserAdapter);
        // The reply arrives in contesttantsResult.
        contestantsImple.getOnceData("http://api.football.example/MySocket/TeamManagerController/selectTeamManageRoomJoinUser?", rommId);
        managerUserAdapter.setOnItemClickListener(this);
        managerUserAdapter.setOnItemChildClickListener(this);
        mGetMax.setVisibility(View.GONE);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.get_max, R.id.get_change})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.get_max:
                // Emptying resultList first makes each press draw a whole new lineup.
                if (resultList!=null&&resultList.size()>0){
                    resultList.clear();
                }
                addDataList(list, myList, resultList);

                break;
        }
    }

    @Override
    public void contesttantsResult(final ManagerUserBean managerUserBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (managerUserBean != null) {
                    // Lineups are fetched from the last user back to the first, so userIndex starts at
                    // the last index.
                    userIndex = managerUserBean.data.size() - 1;
                    data = managerUserBean;
                    // A fresh list is built on each reply, so a reload after a submit does not
                    // keep the previous users; each lineup stays null until its own reply.
                    list = new ArrayList<>();
                    for (int i = 0; i < managerUserBean.data.size(); i++) {
                        list.add(new LineupDataBean(managerUserBean.data.get(i).userId + "", managerUserBean.data.get(i).nickname, managerUserBean
                                .data.get(i).portrait, null));
                    }
                    // With no joined users userIndex is -1, so no lineup request is sent and the
                    // users are shown without sums.
                    if (userIndex >= 0) {
                        getMineRankingImple.getThreeData("http://api.football.example/MySocket/TeamManagerController/selectMylineupData?", managerUserBean
                                .data.get(userIndex).userId + "", rommId, managerUserBean
                                .data.get(userIndex).ranks);
                    } else {
                        StyledDialog.dismissLoading();
                        managerUserAdapter.setNewData(list);
                    }
                }

            }
        });
    }


    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {


    }


    @Override
    public void getMineRankingResult(final MineRankingBean mineRankingBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mineRankingBean != null) {
                    sum = 0;
                    // Sums the parsed TotalScore strings; for example "10.5" and "8" give 18.5. A
                    // non-numeric score makes parseFloat throw NumberFormatException.
                    for (int i = 0; i < mineRankingBean.data.MylineupData.size(); i++) {
                        myList.add(mineRankingBean.data.MylineupData.get(i));
                        pifen = Float.parseFloat(mineRankingBean.data.MylineupData.get(i).TotalScore);
                        sum = sum + pifen;
                    }
                    list.get(userIndex).setSum(sum);

                    list.get(userIndex).setMylineupData(mineRankingBean.data.MylineupData);
                    // While users remain before this one, the next request goes to userIndex - 1,
                    // so replies are handled strictly one after another.
                    if (userIndex >= 1) {
                        getMineRankingImple.getThreeData("http://api.football.example/MySocket/TeamManagerController/selectMylineupData?", data.data
                                .get(userIndex - 1).userId + "", rommId, data
                                .data.get(userIndex - 1).ranks);
                        // Decremented after the request, so that when the reply is handled, userIndex
                        // names the user just requested.
                        userIndex--;
                    } else {

                        StyledDialog.dismissLoading();
                        // Sorting only after the index 0 reply means every sum is set; for example
                        // sums 12.5, 30.0 and 18.0 become 30.0, 18.0, 12.5, and addDataList then
                        // treats 30.0 as the score to beat.
                        Collections.sort(list, new Comparator<LineupDataBean>() {
                            @Override
                            public int compare(LineupDataBean t1, LineupDataBean t2) {
                                // The float sums are compared directly. The order is descending
                                // by sum.
                                return Float.compare(t2.getSum(), t1.getSum());
                            }
                        });
                        managerUserAdapter.setNewData(list);
                    }


                }
            }
        });
    }

    // Randomly picks six players with distinct positions and ids until the lineup fits the
    // salary cap and scores above the current leader
    private void addDataList(List<LineupDataBean> list, List<MineRankingBean.DataBean.MylineupDataBean> myList, List<MineRankingBean.DataBean.MylineupDataBean> resultList) {

        Random random = new Random();
        for (; ; ) {
            // The index is uniform over myList; Random.nextInt throws IllegalArgumentException
            // when myList is empty.
            int indexI = random.nextInt(myList.size());
            if (resultList != null && resultList.size() > 0) {
                // Each chosen player adds 1 when both position and playerId differ and subtracts 1
                // on any clash, so the tally equals resultList.size() only when nothing clashes.
                // For example, 3 chosen players with one sharing a position give 1 + 1 - 1 = 1,
                // not 3, so the draw is skipped.
                isContains = 0;
                for (int i = 0; i < resultList.size(); i++) {
                    if (myList.get(indexI).position.equals(resultList.get(i).position)||myList.get(indexI).playerId.equals(resultList.get(i).playerId)) {
                        isContains--;
                    }else {
                        isContains++;
                    }

                }
                if (isContains==resultList.size()){
                    resultList.add(myList.get(indexI));
                    // setType(1) marks the drawn player on the shared bean held in myList.
                    myList.get(indexI).setType(1);
                }


            } else {
                // The first pick has nothing to clash with, so it is always taken.
                resultList.add(myList.get(indexI));
                myList.get(indexI).setType(1);
            }
            // Only a full lineup of six is tested; smaller ones keep drawing.
            if (resultList.size()==6){
                salaryTotal = 0;
                scoreTotal = 0;
                for (int i = 0; i < resultList.size(); i++) {
                    // salary is parsed as an int and TotalScore as a float, so a non-numeric value
                    // throws NumberFormatException here.
                    int salary = Integer.parseInt(resultList.get(i).salary);
                    float score = Float.parseFloat(resultList.get(i).TotalScore);
                    salaryTotal = salaryTotal + salary;
                    scoreTotal = scoreTotal + score;
                }
                // This local sum hides the field of the same name and holds the leader's sum after
                // the sort in getMineRankingResult.
                float sum = list.get(0).getSum();
                // Rejects a salary total over 40000, or a score not more than 0.2 above the
                // leader's. With a leader at 30.0, a total of 30.1 is rejected, while 30.3 passes
                // if the salary fits.
                if (salaryTotal > 40000||!(scoreTotal - 0.2 > sum)) {
                    // Clearing resultList restarts the draw from scratch, not from five players.
                    resultList.clear();
                } else {
                    for (int i = 0; i < resultList.size(); i++) {
                        Log.e("result", resultList.get(i).nameChs + "---");
                    }
                    // The confirm callback receives the dialog's list, which is what gets sent,
                    // not resultList itself.
                    testCompetitionDialog = new TestCompetitionDialog(this);
                    testCompetitionDialog.setList(resultList, userid);
                    testCompetitionDialog.setSendOnclickListener("确认阵容", new TestCompetitionDialog.SendOnclickListener() {
                        @Override
                        public void onYesClick(List<MineRankingBean.DataBean.MylineupDataBean> list) {
                            ArrayList jsonArrayList = getArrayList(list);
                            // The lineup goes out as the text of jsonArrayList, with the room,
                            // user and ranks values.
                            crroSquadImple.getFourData("http://api.football.example/MySocket/TeamManagerController/updateMylineupRoom?", rommId, userid, ranks, jsonArrayList.toString());

                        }
                    });
                    testCompetitionDialog.show();
                    // This break is the only exit from the endless loop, so the draw repeats until
                    // a lineup passes both rules.
                    break;
                }
            }
        }
    }



    @NonNull
    private ArrayList getArrayList(List<MineRankingBean.DataBean.MylineupDataBean> list) {
        // Builds one JSONObject per player holding position, playerId and wages. The list's
        // toString then gives text such as [{...}, {...}], because each JSONObject prints as JSON.
        ArrayList jsonArrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            try {
                jsonObject = new JSONObject();
                jsonObject.put("position", list.get(i).position);
                jsonObject.put("playerId", list.get(i).playerId);
                // Appending "" sends wages as a string rather than a number.
                jsonObject.put("wages", list.get(i).salary + "");
                // Players with a null or empty playerId are left out of the request.
                if (!TextUtils.isEmpty(list.get(i).playerId)) {
                    jsonArrayList.add(jsonObject);
                }

            } catch (JSONException e) {
                // A JSONException skips only that player; the rest are still returned.
                e.printStackTrace();
            }
        }
        return jsonArrayList;
    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        adapter.getData();
        // Finds the nested list through the clicked view's parent, so the clicked child must sit
        // directly inside the LinearLayout that holds manager2_rv.
        LinearLayout linearLayout = (LinearLayout) view.getParent();
        RecyclerView mDataRv = (RecyclerView) linearLayout.findViewById(R.id.manager2_rv);
        // Because isOk is shared, the result depends on the last click on any row, not on this
        // row's current state.
        if (isOk) {
            mDataRv.setVisibility(View.GONE);
            isOk = false;
        } else {
            mDataRv.setVisibility(View.VISIBLE);
            isOk = true;
        }
    }

    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the result "20000" is acted on; any other value, or null, leaves the dialog
                // open and does nothing.
                if (result != null && result.equals("20000")) {

                    if (testCompetitionDialog!=null&&testCompetitionDialog.isShowing()){
                        testCompetitionDialog.dismiss();
                    }
                    // Reloading runs contesttantsResult again, which rebuilds list and requests
                    // every lineup afresh.
                    contestantsImple.getOnceData("http://api.football.example/MySocket/TeamManagerController/selectTeamManageRoomJoinUser?", rommId);
                    MyToast.showMsg(ManagerUserActivity.this, "修改应该成功了");
                }
            }
        });
    }

}
