/*
 * Same reward-settings screen as its parent, but it reads every room value from the "managerdata"
 * parcelable alone and inflates the reward_2_hand header. That header adds the ticket count,
 * entrants over the entry cap and the opening time. It overrides initView, the callback,
 * onCreateView and the click handler, so the parent's versions of these never run for this class.
 * The playType "2" local computation and the server fetch otherwise follow the same path, with the
 * reply again posted through mHandler before it touches views.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.model.teammanager.RewardDetailyBean;
import com.renvato.social.persenter.teammanager.RewardDetailyImple;
import com.renvato.social.persenter.teammanager.RewardDetailyResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.activity.storedetaily.NewStoreDetailyActivity;
import com.renvato.social.view.adapter.RewardSetAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Redeclares the parent's fields, which hides them: this class's methods use only its own copies,
 * including its own ButterKnife-bound mRewardSetRv.
 */
public class RewardSetFragment_ extends RewardSetFragment implements RewardDetailyResult{

    private View view;
    private Unbinder unbinder;
    @BindView(R.id.reward_set_rv)
    RecyclerView mRewardSetRv;
    /**
     * This second presenter also calls back into this instance; the parent's field initializer
     * still builds its own presenter, which this class never uses.
     */
    private RewardDetailyImple rewardDetailyImple = new RewardDetailyImple(this);
    private RewardSetAdapter rewardSetAdapter;
    private int rewardId;
    private ProgressBar mProgreeTotalEnery;
    private TextView mTotalEnery;
    private TextView mInjoinPerson;
    private TextView mRewardMin;
    private ImageView mRewardIcon;
    private TextView mRewardName;
    private TextView mRewardContent;
    private RelativeLayout mRewardRl;
    /**
     * The only source of room values here, so the "managerdata" extra must be present in the
     * activity's intent.
     */
    private ManagerMineDataBean.DataBean managerdata;
    private String playType;
    private int joinUser;
    private int ticketsNumber;
    private float conversion;
    private int topwinners;
    private LinearLayout mNewPark;
    private TextView mJuanNumber;
    private TextView mInjoinNumber;
    private TextView mTime;
    private TextView mTimeTm;

    @Override
    public void initView(View view) {
        Bundle bundle = getActivity().getIntent().getExtras();
        managerdata = (ManagerMineDataBean.DataBean) bundle.getParcelable("managerdata");
        // No null check: if the bundle or "managerdata" is missing, initView throws before any
        // view is set up.
        rewardId = managerdata.rewardId;
        playType = managerdata.playType;
        joinUser =  managerdata.joinUser;
        ticketsNumber = managerdata.TicketsNumber;
        conversion = managerdata.conversion;
        topwinners = managerdata.Topwinners;
        mRewardSetRv.setLayoutManager(new LinearLayoutManager(context));
        mRewardSetRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rewardSetAdapter = new RewardSetAdapter(R.layout.reward_set_item, null);
        mRewardSetRv.setAdapter(rewardSetAdapter);

        // This header layout adds the ticket, entrant-count and time fields to the parent's set.
        View handview = View.inflate(context, R.layout.reward_2_hand, null);
        mProgreeTotalEnery = (ProgressBar) handview.findViewById(R.id.progree_total_enery);
        mTotalEnery = (TextView) handview.findViewById(R.id.total_enery);
        mNewPark = (LinearLayout) handview.findViewById(R.id.new_park);
        mJuanNumber = (TextView) handview.findViewById(R.id.juan_number);
        mInjoinNumber = (TextView) handview.findViewById(R.id.injoin_number);
        mTime = (TextView) handview.findViewById(R.id.time);
        mTimeTm = (TextView) handview.findViewById(R.id.time_tm);
        mInjoinPerson = (TextView) handview.findViewById(R.id.injoin_person);
        mRewardMin = (TextView) handview.findViewById(R.id.reward_set_text);
        mRewardIcon = (ImageView) handview.findViewById(R.id.ward_icon);
        mRewardName = (TextView) handview.findViewById(R.id.ward_name);
        mRewardContent = (TextView) handview.findViewById(R.id.ward_content);
        mRewardRl = (RelativeLayout) handview.findViewById(R.id.reward_rl);
        rewardSetAdapter.addHeaderView(handview);
        // Shows the ticket count straight from managerdata.
        mJuanNumber.setText(managerdata.TicketsNumber+"");
        rewardSetAdapter.setOnItemChildClickListener(this);
        // A peopleNumber of exactly 10000 shows "不限" in place of a cap; otherwise, e.g., 7
        // entrants with a cap of 20 shows "7/20".
        if (managerdata.peopleNumber==10000) {
            mInjoinNumber.setText(joinUser + "/"+"不限");
        }else {
            mInjoinNumber.setText(joinUser + "/"+managerdata.peopleNumber);
        }
        // Formats the opening time through TimeCalc, with 0 as its second argument.
        mTime.setText(TimeCalc.strZoDate(managerdata.OpeningTime,0));
        // The secondary time label is always left blank.
        mTimeTm.setText("");
        // playType "2": the reward pool is computed locally from the entries
        if (!TextUtils.isEmpty(playType) && playType.equals("2")) {
            List<RewardDetailyBean.DataBean> list = new ArrayList<>();
            mNewPark.setVisibility(View.VISIBLE);
            // Pool = entrants × tickets × 300 × conversion, e.g. 4 × 3 × 300 × 0.5 gives "1800.0".
            mTotalEnery.setText(joinUser * ticketsNumber * 300 * conversion + "");
            mInjoinPerson.setText(joinUser + "人");
            int totalEnery = (int) (joinUser * ticketsNumber * 300 * conversion);
            // The int pool as a percentage of 10000: 1800 becomes progress 18.
            mProgreeTotalEnery.setProgress((int) (totalEnery / 10000f * 100));
            mRewardMin.setText(joinUser > topwinners ? "奖励前" + topwinners + "名用户" : "奖励前" + joinUser + "名用户");
            if (joinUser > 0) {
                // One even-split row: 4 entrants with 2 winners and a pool of 1800 gives "900",
                // "1-2" and 50; 4 entrants with 10 winners gives "450", "前4" and 25.
                list.add(new RewardDetailyBean.DataBean(joinUser > topwinners ? totalEnery / topwinners + "" : totalEnery / joinUser + "", joinUser > topwinners ? "1-" + topwinners : "前" + joinUser, joinUser > topwinners ? 100 / topwinners : 100 / joinUser));
                rewardSetAdapter.setNewData(list);
            } else {
                // No entrants gives a zero row over the configured winner range.
                list.add(new RewardDetailyBean.DataBean("0", "1-" + topwinners, 0));
                rewardSetAdapter.setNewData(list);
            }
            mRewardRl.setVisibility(View.GONE);
        } else {
            mNewPark.setVisibility(View.GONE);
            mRewardRl.setVisibility(View.VISIBLE);
            // Any other playType loads the reward rows from the server by rewardId.
            rewardDetailyImple.getOnceData("http://www.app.example/MySocket/TeamManagerController/selectTeamManageRoomReward?", rewardId + "");
        }
    }

    @Override
    public void rewardDetailyResult(final RewardDetailyBean rewardDetailyBean) {
        // View and adapter updates are posted to mHandler instead of running on the caller's
        // thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (rewardDetailyBean != null) {
                    if (rewardDetailyBean.data != null && rewardDetailyBean.data.size() > 0) {
                        for (int i = 0; i < rewardDetailyBean.data.size(); i++) {
                            // Bars scale against the first row, e.g. 800, 400 and 200 give 100, 50
                            // and 25.
                            int progee = (int) (rewardDetailyBean.data.get(i).energy / (float) rewardDetailyBean.data.get(0).energy * 100);
                            rewardDetailyBean.data.get(i).setProgree(progee);
                        }
                        // The winner label comes from the end of the last row's range, e.g. "6-20"
                        // gives 20.
                        String number = rewardDetailyBean.data.get(rewardDetailyBean.data.size() - 1).number;
                        if (!TextUtils.isEmpty(number)) {
                            String min[] = number.split("-");
                            if (min.length > 1) {
                                mRewardMin.setText("奖励前" + min[1] + "名用户");
                            } else {
                                mRewardMin.setText("奖励前" + min[0] + "名用户");
                            }
                        }
                    }
                    rewardSetAdapter.setNewData(rewardDetailyBean.data);
                    // The item-reward block is hidden unless the first row has rewardType "2".
                    if (rewardDetailyBean.data == null || rewardDetailyBean.data.size() <= 0 || !rewardDetailyBean.data.get(0).rewardType.equals("2")) {
                        mRewardRl.setVisibility(View.GONE);
                    } else {
                        ImageLoadUtils.loadImage(context, rewardDetailyBean.data.get(0).img,mRewardIcon,R.drawable.load_bg);
                        mRewardName.setText(rewardDetailyBean.data.get(0).reward);
                    }
                } else {
                    // A null reply empties the list.
                    rewardSetAdapter.setNewData(null);
                }
            }
        });
    }

    @Override
    public String getTitle() {
        return "奖品设置";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding comes before initView, which needs mRewardSetRv to be bound already.
        View view = inflater.inflate(R.layout.reward_set_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter's data list at the clicked position to find the shop id.
        List<RewardDetailyBean.DataBean> data = adapter.getData();
        Intent it1 = new Intent(context, NewStoreDetailyActivity.class);
        it1.putExtra("id", data.get(position).ballerShoppingId + "");
        it1.putExtra("type", "1");
        context.startActivity(it1);
    }
}
