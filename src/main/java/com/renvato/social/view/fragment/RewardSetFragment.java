/*
 * Shows a room's reward settings in a RecyclerView topped by one inflated header view. initView
 * reads the room values from the hosting activity's intent extras. For playType "2" it builds a
 * single reward row locally; for any other type it asks RewardDetailyImple for the list, and the
 * reply comes back through rewardDetailyResult. onCreateView must bind the views with ButterKnife
 * before calling initView, because initView uses mRewardSetRv. Tapping a row's child view opens
 * NewStoreDetailyActivity for that row's shop id.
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
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.teammanager.ManagerListBean;
import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.model.teammanager.RewardDetailyBean;
import com.renvato.social.persenter.teammanager.RewardDetailyImple;
import com.renvato.social.persenter.teammanager.RewardDetailyResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.activity.storedetaily.NewStoreDetailyActivity;
import com.renvato.social.view.adapter.RewardSetAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own RewardDetailyResult, so server replies land here, and as the adapter's
 * item-child click listener.
 */
public class RewardSetFragment extends BaseFragment implements RewardDetailyResult, BaseQuickAdapter.OnItemChildClickListener {

    private View view;
    private Unbinder unbinder;
    @BindView(R.id.reward_set_rv)
    RecyclerView mRewardSetRv;
    /**
     * Built in a field initializer with this fragment as the callback target, before any view
     * exists; replies go to rewardDetailyResult.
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
     * Taken from the serialized "data" extra and may be null, in which case every room value is
     * read from the "managerdata" parcelable instead.
     */
    private ManagerListBean.DataBean data;
    private String playType;
    private int joinUser;
    private int ticketsNumber;
    private float conversion;
    private int topwinners;
    private LinearLayout mNewPark;

    @Override
    public void initView(View view) {
        // The extras come from the activity's intent, not from fragment arguments, so the bundle
        // must exist and hold at least one of the two keys for the reads below to work.
        Bundle bundle = getActivity().getIntent().getExtras();
        data = (ManagerListBean.DataBean) bundle.getSerializable("data");
        ManagerMineDataBean.DataBean managerdata = (ManagerMineDataBean.DataBean) bundle.getParcelable("managerdata");
        // Each value prefers data and falls back to managerdata only when data is null.
        playType = data != null ? data.playType : managerdata.playType;
        joinUser = data != null ? data.joinUser : managerdata.joinUser;
        ticketsNumber = data != null ? data.TicketsNumber : managerdata.TicketsNumber;
        conversion = data != null ? data.conversion : managerdata.conversion;
        topwinners = data != null ? data.Topwinners : managerdata.Topwinners;
        rewardId = data != null ? data.rewardId : managerdata.rewardId;
        mRewardSetRv.setLayoutManager(new LinearLayoutManager(context));
        mRewardSetRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter starts with no rows; rows arrive later through setNewData, either locally or
        // from the server reply.
        rewardSetAdapter = new RewardSetAdapter(R.layout.reward_set_item, null);
        mRewardSetRv.setAdapter(rewardSetAdapter);
        View handview = View.inflate(context, R.layout.reward_hand, null);
        mProgreeTotalEnery = (ProgressBar) handview.findViewById(R.id.progree_total_enery);
        mTotalEnery = (TextView) handview.findViewById(R.id.total_enery);
        mNewPark = (LinearLayout) handview.findViewById(R.id.new_park);
        mInjoinPerson = (TextView) handview.findViewById(R.id.injoin_person);
        mRewardMin = (TextView) handview.findViewById(R.id.reward_set_text);
        mRewardIcon = (ImageView) handview.findViewById(R.id.ward_icon);
        mRewardName = (TextView) handview.findViewById(R.id.ward_name);
        mRewardContent = (TextView) handview.findViewById(R.id.ward_content);
        mRewardRl = (RelativeLayout) handview.findViewById(R.id.reward_rl);
        // The header sits above every row and holds the pool total, progress bar, winner label and
        // item-reward block.
        rewardSetAdapter.addHeaderView(handview);
        rewardSetAdapter.setOnItemChildClickListener(this);

        // playType "2": the reward pool is computed locally from the entries
        if (!TextUtils.isEmpty(playType) && playType.equals("2")) {
            List<RewardDetailyBean.DataBean> list = new ArrayList<>();
            mNewPark.setVisibility(View.VISIBLE);
            // Pool = entrants × tickets × 300 × conversion, shown as a float string, e.g. 5 × 2 ×
            // 300 × 1.0 gives "3000.0".
            mTotalEnery.setText(joinUser * ticketsNumber * 300 * conversion + "");
            mInjoinPerson.setText(joinUser + "人");
            // The same pool is truncated to int for the progress and per-winner math, so a pool of
            // 3000.7 becomes 3000.
            int totalEnery = (int) (joinUser * ticketsNumber * 300 * conversion);
            // Progress is the pool as a percentage of 10000, so 3000 becomes 30, and pools over
            // 10000 give values above 100.
            mProgreeTotalEnery.setProgress((int) (totalEnery / 10000f * 100));
            // The label names the smaller of entrants and top winners, e.g. 5 entrants with 3
            // winners gives "奖励前3名用户".
            mRewardMin.setText(joinUser > topwinners ? "奖励前" + topwinners + "名用户" : "奖励前" + joinUser + "名用户");
            if (joinUser > 0) {
                // Builds one row splitting the pool evenly. With 5 entrants, 3 winners and a pool
                // of 3000 it holds energy "1000", range "1-3" and share 33 (integer 100/3). With 2
                // entrants it holds "1500", "前2" and 50.
                list.add(new RewardDetailyBean.DataBean(joinUser > topwinners ? totalEnery / topwinners + "" : totalEnery / joinUser + "", joinUser > topwinners ? "1-" + topwinners : "前" + joinUser, joinUser > topwinners ? 100 / topwinners : 100 / joinUser));
                rewardSetAdapter.setNewData(list);
            } else {
                // With no entrants, a placeholder row shows zero energy over the configured winner
                // range.
                list.add(new RewardDetailyBean.DataBean("0", "1-" + topwinners, 0));
                rewardSetAdapter.setNewData(list);
            }
            // The item-reward block is hidden because this mode builds no item reward.
            mRewardRl.setVisibility(View.GONE);
        } else {
            mNewPark.setVisibility(View.GONE);
            mRewardRl.setVisibility(View.VISIBLE);
            // For every other playType, the reward list is fetched by rewardId, sent as a string.
            rewardDetailyImple.getOnceData("http://www.app.example/MySocket/TeamManagerController/selectTeamManageRoomReward?", rewardId + "");
        }
    }

    @Override
    public void rewardDetailyResult(final RewardDetailyBean rewardDetailyBean) {
        // The work is posted to mHandler so that all view and adapter changes run on that
        // handler's thread rather than the caller's.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (rewardDetailyBean != null) {
                    if (rewardDetailyBean.data != null && rewardDetailyBean.data.size() > 0) {
                        for (int i = 0; i < rewardDetailyBean.data.size(); i++) {
                            // Each row's bar is relative to the first row's energy, e.g. energies
                            // 500 and 250 give 100 and 50.
                            int progee = (int) (rewardDetailyBean.data.get(i).energy / (float) rewardDetailyBean.data.get(0).energy * 100);
                            rewardDetailyBean.data.get(i).setProgree(progee);
                        }
                        // The last row's range sets the winner label: "4-10" gives 10, and a plain
                        // "5" gives 5.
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
                    // Passes the list even when it is null or empty, which clears the rows.
                    rewardSetAdapter.setNewData(rewardDetailyBean.data);
                    // The item-reward block stays visible only when the first row's rewardType is
                    // "2", and then it is filled with that row's image and name.
                    if (rewardDetailyBean.data == null || rewardDetailyBean.data.size() <= 0 || !rewardDetailyBean.data.get(0).rewardType.equals("2")) {
                        mRewardRl.setVisibility(View.GONE);
                    } else {
                        ImageLoadUtils.loadImage(context, rewardDetailyBean.data.get(0).img,mRewardIcon,R.drawable.load_bg);
                        mRewardName.setText(rewardDetailyBean.data.get(0).reward);
                    }
                } else {
                    // A null reply clears the rows and leaves the header as it was.
                    rewardSetAdapter.setNewData(null);
                }
            }
        });
    }

    @Override
    public String getTitle() {
        return "奖励设置";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before initView, since initView configures mRewardSetRv at once.
        View view = inflater.inflate(R.layout.reward_set_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked position indexes the adapter's data list.
        List<RewardDetailyBean.DataBean> data = adapter.getData();
        Intent it1 = new Intent(context, NewStoreDetailyActivity.class);
        // Sends the row's ballerShoppingId as a string, with type "1".
        it1.putExtra("id", data.get(position).ballerShoppingId + "");
        it1.putExtra("type", "1");
        context.startActivity(it1);
    }
}
