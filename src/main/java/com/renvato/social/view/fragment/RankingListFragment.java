/*
 * Shows a room's ranking list, with a header row for the current user's own rank and reward.
 * initView reads the room id and ranks from the host activity's intent, sends the request and
 * builds the adapter with that header. The posted result fills both the list and the header and
 * sets type, shoppId and thing. onClick then uses those fields to pick which reward screen the
 * header button opens, and tapping another user's row opens that user's ranking detail.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.teammanager.RandkingBean;
import com.renvato.social.persenter.teammanager.GetRankingImple;
import com.renvato.social.persenter.teammanager.GetRankingReult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.activity.GetThingActivity;
import com.renvato.social.view.activity.MyCouponsActivity;
import com.renvato.social.view.activity.PowerDetaily;
import com.renvato.social.view.activity.RankingDetailyActivity;
import com.renvato.social.view.activity.ShoeConpousActivity;
import com.renvato.social.view.adapter.RankingAdapter;

import java.util.List;

public class RankingListFragment extends BaseFragment implements GetRankingReult, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private GetRankingImple getRankingImple=new GetRankingImple(this);
    private Unbinder unbinder;
    private View view;
    @BindView(R.id.my_team_rv)
    RecyclerView mMyTeamRv;
    private RankingAdapter rankingAdapter;
    private TextView mUserName;
    private TextView mUserRanking;
    private TextView mUserPinfen;
    private TextView mUserEnery;
    private ImageView mUserHand;
    private TextView mEneryDetaily;
    private String roomId;
    private String userid;
    private String ranks;
    /**
     * This is set only when rewardType is 2 and ballerShoppingId is non-empty. In case 2, onClick
     * uses it to choose between ShoeConpousActivity and GetThingActivity.
     */
    private String shoppId;
    /**
     * Holds the user's own energy value, which is passed as the "name" extra to GetThingActivity.
     */
    private String thing;
    /**
     * The values are 1 for energy, 2 for a prize, 3 for coupons and 5 for no score yet. onClick
     * handles only 1 to 3, so before any result (0) or with 5, tapping the header button does
     * nothing.
     */
    private int type;

    @Override
    public String getTitle() {
        return "排行榜";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.my_team_fragment,container,false);
        unbinder=ButterKnife.bind(this,view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        // The extra key "rommId" is read exactly as spelled, and the value is later forwarded
        // under "roomId".
        roomId = getActivity().getIntent().getStringExtra("rommId");
        ranks = getActivity().getIntent().getStringExtra("ranks");
        userid = sp.getString("userId","");
        // The request goes out before the adapter exists. The result is applied later through
        // mHandler, by which time initView has finished.
        getRankingImple.getThreeData("http://www.football-social.example/MySocket/TeamManagerController/selectRoomRanking?",userid,roomId,ranks);
        // 设置布局管理器
        mMyTeamRv.setLayoutManager(new LinearLayoutManager(context));
        mMyTeamRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 设置适配器
        rankingAdapter=new RankingAdapter(R.layout.ranking_item,null);
        mMyTeamRv.setAdapter(rankingAdapter);
        // The header is inflated without a parent and its child views are kept in fields, so the
        // result callback can fill them after addHeaderView places the header above the rows.
        View handview=View.inflate(context,R.layout.ranking_hand,null);
        mUserName = (TextView) handview.findViewById(R.id.user_name);
        mUserRanking = (TextView) handview.findViewById(R.id.user_ranking);
        mUserPinfen = (TextView) handview.findViewById(R.id.user_pinfen);
        mUserEnery = (TextView) handview.findViewById(R.id.user_enery);
        mUserHand = (ImageView) handview.findViewById(R.id.user_hand);
        mEneryDetaily = (TextView) handview. findViewById(R.id.enery_detaily);
        rankingAdapter.addHeaderView(handview);
        //item点击事件
        rankingAdapter.setOnItemClickListener(this);
        mEneryDetaily.setOnClickListener(this);

    }

    @Override
    public void getRankingResult(final RandkingBean randkingBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (randkingBean!=null){
                    if (randkingBean.data!=null){
                        // Both the list and the header are filled only when data is present and
                        // allRanking has at least one entry. Otherwise everything keeps its
                        // previous content.
                        if (randkingBean.data.allRanking.size()>0){
                            rankingAdapter.setNewData(randkingBean.data.allRanking);
                            mUserName.setText(randkingBean.data.MyRanking.nickname);
                            thing = randkingBean.data.MyRanking.energy;
                            // The active background is restored on every result, because the
                            // no-score branch below switches it to the cancel drawable.
                            mEneryDetaily.setBackgroundResource(R.drawable.import_comfre_bged);
                            switch (randkingBean.data.MyRanking.rewardType){
                                case 1:
                                    type = 1;
                                    mEneryDetaily.setText("能量明细");
                                    // An empty energy value is shown as zero instead of a blank
                                    // number.
                                    mUserEnery.setText(TextUtils.isEmpty(randkingBean.data.MyRanking.energy)?"奖励:0":"奖励能量:"+randkingBean.data.MyRanking.energy);
                                    break;
                                    case 2:
                                        type = 2;
                                        if (!TextUtils.isEmpty(randkingBean.data.MyRanking.ballerShoppingId)){
                                            shoppId = randkingBean.data.MyRanking.ballerShoppingId;
                                            mEneryDetaily.setText("查看奖励");
                                        }else {
                                            mEneryDetaily.setText("联系客服");
                                        }
                                        mUserEnery.setText("奖品:"+randkingBean.data.MyRanking.energy);
                                     break;
                                case 3:
                                    type = 3;
                                    mEneryDetaily.setText("查看卷包");
                                    // Coupon rewards open MyCouponsActivity when the header button
                                    // is tapped.
                                    mUserEnery.setText(TextUtils.isEmpty(randkingBean.data.MyRanking.energy)?"奖励入场卷:0":"奖励入场卷： "+randkingBean.data.MyRanking.energy);
                                    break;
                                default:
                                    type = 1;
                                    mEneryDetaily.setText("能量明细");
                                    mUserEnery.setText(TextUtils.isEmpty(randkingBean.data.MyRanking.energy)?"奖励:--":"奖励:"+randkingBean.data.MyRanking.energy);
                                    break;

                            }
                            // An empty allScore overrides whatever the switch chose. For example,
                            // rewardType 3 with no score ends with type 5, the "未获得奖励" label and
                            // the cancel background, so the button then does nothing.
                            if (TextUtils.isEmpty(randkingBean.data.MyRanking.allScore)){
                                mUserRanking.setText("排名:0 ");
                                mUserPinfen.setText("评分：0.00 ");
                                type = 5;
                                // Without a score, an empty energy shows "奖励:0" and any other
                                // value shows the waiting text.
                                mUserEnery.setText(TextUtils.isEmpty(randkingBean.data.MyRanking.energy)?"奖励:0":"等待开奖");
                                mEneryDetaily.setText("未获得奖励");
                                mEneryDetaily.setBackgroundResource(R.drawable.import_cancel_bged);

                            }else {
                                mUserRanking.setText("排名: "+randkingBean.data.MyRanking.rownum);
                                mUserPinfen.setText("评分： "+randkingBean.data.MyRanking.allScore);
                            }
                            ImageLoadUtils.loadImageRound(context,randkingBean.data.MyRanking.portrait,mUserHand,R.drawable.shulde_hand);

                        }
                    }
                }

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<RandkingBean.DataBean.AllRankingBean> data = adapter.getData();
        // The stored user id is compared with the row's userId, so tapping one's own row does
        // nothing.
        if (!userid.equals(data.get(position).userId)){
            Intent it=new Intent(context, RankingDetailyActivity.class);
            it.putExtra("roomId",roomId);
            it.putExtra("ranks",ranks);
            // ranks and userId are concatenated with an empty string so that they travel as String
            // extras.
            it.putExtra("selranks",""+data.get(position).ranks);
            it.putExtra("id",""+data.get(position).userId);
            startActivity(it);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the header's detail button is handled, and the screen it opens depends on type as
        // set by the last result.
        if(view==mEneryDetaily){
            switch (type) {
                case 1:
                    Intent it=new Intent(context,PowerDetaily.class);
                    it.putExtra("enegry","0");
                    startActivity(it);
                    break;
                case 2:
                    if (!TextUtils.isEmpty(shoppId)){//有奖品
                        startActivity(new Intent(context,ShoeConpousActivity.class));
                    }else {
                        Intent it2=new Intent(context,GetThingActivity.class);
                        it2.putExtra("name",thing);
                        startActivity(it2);
                    }
                    break;
                case 3:
                    Intent it1=new Intent(context,MyCouponsActivity.class);
                    startActivity(it1);
                    break;
            }
        }
    }
}
