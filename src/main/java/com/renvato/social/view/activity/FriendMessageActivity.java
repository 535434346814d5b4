/*
 * Shows another user's profile: header details, follow counts, ability chart, match statistics and
 * a list of that user's posts. On each onResume it reads the viewed user's id from the intent and
 * the own id from the inherited sp, then asks the server for the profile. The answer arrives in
 * friendMessageResult, which posts its UI work to the inherited mHandler. That work builds the
 * header, binds the profile in bindView and fills two statistics tables in bindData. onPause
 * empties those tables' lists so the next onResume rebuilds them from scratch. Clicks send follow
 * or team-invite requests and open related screens.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.AbilityBean;
import com.renvato.social.model.mine.FriendMssageBean;
import com.renvato.social.model.team.TeamDataBean;
import com.renvato.social.persenter.LikeFriendImple;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.boller.bollfriend.LikeResult;
import com.renvato.social.persenter.friendmessage.FriendMessageRsult;
import com.renvato.social.persenter.friendmessage.FriendMessgaImple;
import com.renvato.social.persenter.friendmessage.YaoQingTeamImple;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.DataInfoAdapter;
import com.renvato.social.view.adapter.FriendDataListAdapter;
import com.renvato.social.view.adapter.FriendMessageAdapter;
import com.renvato.social.view.adapter.FriendTeamDataAdapter;
import com.renvato.social.wight.AbilityMapView;
import com.hss01248.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for every header control and as the callback target for the profile,
 * follow and invite requests.
 */
public class FriendMessageActivity extends BaseActivity implements View.OnClickListener,FriendMessageRsult,LikeResult,RequsetResult {
    private ImageButton mIbBackHandInclude;
    private TextView mTvTitleHandInclude;
    private ImageView mFriendBg;
    private RecyclerView mFriendDyname;
    private ImageView mFriendHand;
    private TextView mFriendName;
    private TextView mFriendWeizhi;
    private TextView mFriendHeight;
    private TextView mFriendWeight;
    private TextView mFriendGuanZhuStatues;
    private TextView mFriendAttentionGuanzhu;
    private TextView mFriendFans;

    private LinearLayout mFriendGuanZhuStatuesLL;
    private TextView mFriendFansFen;
    private TextView mFriendTeamName;
    private TextView mFriendVictoryPark;
    private TextView mFriendVictoryTv;
    private TextView mFriendTotalPark;
    private TextView mFriendTotalTv;
    private TextView mFriendVictoryBi;
    private TextView mFriendVictoryBiTv;
    private TextView mFriendGuard;
    private TextView mFriendGuardNumber;
    private TextView mFriendSkill;
    private TextView mFriendSkillNumber;
    private TextView mFriendAssist;
    private TextView mFriendAssistNumber;
    private TextView mFriendAttack;
    private TextView mFriendAttackNumber;
    private TextView mFriendStamina;
    private TextView mFriendStaminaNumber;
    private TextView mFriendBody;
    private TextView mFriendBodyNumber;
    private LinearLayout mFriendBasic;
    private AbilityMapView mFriendMapView;
    private RecyclerView mFriendData;
    private RecyclerView mFriendDataRv;
    private ImageView mFriendHandIcon;
    private LinearLayout mFriendAttentionLl;
    private LinearLayout mFriendFansLl;
    private FriendMssageBean friendMssageBean;
    private List<FriendMssageBean.DataBean> list;
    private FriendMessageAdapter mFriendAdapter;
    private TextView mTvSettingHandInclude;
    private SwipeRefreshLayout mRefreshFriend;
    private TextView mMineAttention;
    /**
     * The request objects are created with this activity as their result receiver when the
     * instance is constructed.
     */
    private FriendMessgaImple friendMessgaImple=new FriendMessgaImple(this);
    private Boolean statues;
    private LikeFriendImple likeFriendImple=new LikeFriendImple(this,this);
    private List<TeamDataBean.TeamBean> mList;
    private FriendTeamDataAdapter friendTeamDataAdapter;
    private List<TeamDataBean.DataInfoBean> mData;
    private DataInfoAdapter dataInfoAdapter;
    private String myUserId;
    private RelativeLayout mFriendSp;
    private RelativeLayout mFriendPh;
    private String userId;
    private TextView mNullData;
    private FriendDataListAdapter friendDataListAdapter;
    private ImageView mTeamSj;
    private YaoQingTeamImple yaoQingTeamImple=new YaoQingTeamImple(this);



    @Override
    protected void onResume() {
        super.onResume();
         // Read on every resume, not only in onCreate, because the profile request below uses it.
         userId = getIntent().getStringExtra("userId");
        myUserId=sp.getString("userId","");
        // Repeats each time the screen comes back to the front, such as after returning from a
        // child screen, so the profile is shown fresh.
        friendMessgaImple.friendMessage("http://www.app-server.example/MySocket/UserController/selectUserInformationAndInvitation?",userId,myUserId,"1");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_message);
        initView();
    }

    private void initView() {

        mTvTitleHandInclude = (TextView) findViewById(R.id.tv_title_hand_include);

        mIbBackHandInclude = (ImageButton) findViewById(R.id.ib_back_hand_include);
        mIbBackHandInclude.setOnClickListener(this);

        mFriendDyname = (RecyclerView) findViewById(R.id.friend_dyname);


        mRefreshFriend = (SwipeRefreshLayout) findViewById(R.id.refresh_friend);
       mNullData = (TextView) findViewById(R.id.null_data);
        mTvSettingHandInclude = (TextView) findViewById(R.id.tv_setting_hand_include);
        mTvSettingHandInclude.setOnClickListener(this);
        mData = new ArrayList<>();
        mList = new ArrayList<>();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_setting_hand_include:
                // Sends an invite to the viewed user from the own id; the answer arrives in
                // requsetResult, which closes the loading dialog shown next.
                yaoQingTeamImple.yaoQingTeam("http://www.app-server.example/MySocket/ClanWarController/invitationUserForTeam?",myUserId,userId);
                StyledDialog.buildLoading().show();

                break;
            // Opens the avatar in HandActivity using the portrait URL of the last loaded profile.
            case R.id.friend_hand_icon:
                Intent intent = new Intent(this,HandActivity.class);
                intent.putExtra("url",friendMssageBean.userp.portrait);
                startActivity(intent);
                break;
            case R.id.friend_attention_ll:
                Intent intent2 = new Intent(this,MineAttentionActivity.class);
                intent2.putExtra("name","关注");
                intent2.putExtra("userId",userId);
                startActivity(intent2);
                break;
            case R.id.friend_fans_ll:
                Intent intent1 = new Intent(this,MineAttentionActivity.class);
                intent1.putExtra("name","粉丝");
                intent1.putExtra("userId",userId);
                startActivity(intent1);

                break;
            case R.id.friend_integral_ll:
                // The label flips locally before the request is sent, so it changes without
                // waiting for the server; the request below is sent whichever label was shown.
                if (mFriendGuanZhuStatues.getText().equals("已关注")){
                    mFriendGuanZhuStatues.setText("+关注");
                }else if (mFriendGuanZhuStatues.getText().equals("+关注")){
                    mFriendGuanZhuStatues.setText("已关注");
                }
                // The server answer is shown as a toast by likeResult.
                likeFriendImple.likeFriend("http://www.app-server.example/MySocket/ClanWarController/gaunzhuyonghu?",userId,myUserId);

                break;
            case R.id.friend_pubilsh:
                Intent intent4 = new Intent(this,MinePublishActivity.class);
                intent4.putExtra("friend","1");
                intent4.putExtra("userId",userId);
                startActivity(intent4);
                // Besides the extra, the viewed id is also stored under "friendid" in sp.
                sp.edit().putString("friendid",userId).commit();
                break;
            case R.id.friend_specimen:
                // Unlike the publish case, this intent carries no userId extra; the id is only
                // saved under "friendid" after the screen is started.
                Intent intent3 = new Intent(this,MySpecimensActivity.class);
                intent3.putExtra("friend","1");
                startActivity(intent3);
                sp.edit().putString("friendid",userId).commit();

                break;

        }
    }

    /**
     * May be called off the main thread, so all view work is posted to mHandler; a null bean means
     * the request failed and only a toast is shown.
     */
    @Override
    public void friendMessageResult(FriendMssageBean friendMssageBean) {
        this.friendMssageBean=friendMssageBean;
      mHandler.post(new Runnable() {
          @Override
          public void run() {
              if (friendMssageBean!=null){
                  list =friendMssageBean.data;

                  mTvTitleHandInclude.setText("好友信息");
                  mIbBackHandInclude.setVisibility(View.VISIBLE);
                  // The invite button shows only when the server sends "1" in invitationTeam; any
                  // other value hides it.
                  if (friendMssageBean.invitationTeam.equals("1")){
                      mTvSettingHandInclude.setVisibility(View.VISIBLE);
                      mTvSettingHandInclude.setText("邀请入队");
                  }else {
                      mTvSettingHandInclude.setVisibility(View.GONE);
                  }
                  //动态信息
                  mFriendDyname.setLayoutManager(new LinearLayoutManager(FriendMessageActivity.this));
                  // A new adapter and header are built on every result. The header view holds
                  // every profile widget, so iniSet must run before bindView and bindData use
                  // those fields.
                  mFriendAdapter =
                          new FriendMessageAdapter(R.layout.item_friend_message,null, FriendMessageActivity.this);
                  View view = View.inflate(FriendMessageActivity.this,R.layout.friend_message_hand,null);
                  iniSet(view);
                  mFriendAdapter.addHeaderView(view);
                  mFriendDyname.setAdapter(mFriendAdapter);

                  // bindView runs outside the try, so only failures in bindData are swallowed.
                  // When bindData throws, the rest of the run is skipped and the tables may stay
                  // partly filled.
                  bindView(friendMssageBean);
                  try {
                      bindData(friendMssageBean);
                  }catch (Exception e){
                      return;
                  }

              }else {
                  MyToast.showMsg(FriendMessageActivity.this,"网络异常");
              }

          }
      });

    }

    /**
     * Builds two parallel tables from the stats rows. mList feeds the summary table, with score,
     * rebounds, steals, assists and PER. mData feeds the detailed one, with games, shots, hit
     * rates, free throws, blocks, turnovers and fouls. The first row of each is a label row and
     * the rest follow the server order.
     */
    private void bindData(FriendMssageBean data) {
        final List<FriendMssageBean.DataBean> mdata = data.data;

        //数据概览
        mList.add(new TeamDataBean.TeamBean("球赛","得分","篮板","抢断","助攻","PR值"));
        // The last argument marks the row kind: "1" for this label row, "2" for each data row.
        mData.add(new TeamDataBean.DataInfoBean("球赛","场次","出手","出手命中（%）","命中","命中率（%）","罚球","罚球命中（%）","盖帽","失误","犯规","1"));
        for (int i = 0;i<mdata.size();i++){
            FriendMssageBean.DataBean dataBean = mdata.get(i);
            // A row whose shuju is "1" is labelled as the overall total; any other row takes its
            // cname. For example, two rows, one with shuju "1" and one with cname "A", give three
            // entries per list: label, total, "A".
            if (dataBean.shuju.equals("1")){
                mList.add(new TeamDataBean.TeamBean("总数据",dataBean.defen,dataBean.lanbanshu,dataBean.qiangduanshu,dataBean.zhugongshu,dataBean.xiaolvzhiPER));
                mData.add(new TeamDataBean.DataInfoBean("总数据",dataBean.changci,dataBean.toulanshu,dataBean.toulanlv,dataBean.toulanmingzhongshu,
                        dataBean.mingzhonglv,dataBean.faqiushu,dataBean.faqiulv,dataBean.gaimaoshu,dataBean.shiwushu,dataBean.fanguishu,"2"));
            }else {
                mList.add(new TeamDataBean.TeamBean(dataBean.cname,dataBean.defen,dataBean.lanbanshu,dataBean.qiangduanshu,dataBean.zhugongshu,dataBean.xiaolvzhiPER));
                mData.add(new TeamDataBean.DataInfoBean(dataBean.cname,dataBean.changci,dataBean.toulanshu,dataBean.toulanlv,dataBean.toulanmingzhongshu,
                        dataBean.mingzhonglv,dataBean.faqiushu,dataBean.faqiulv,dataBean.gaimaoshu,dataBean.shiwushu,dataBean.fanguishu,"2"));
            }
        }

        // Both tables live inside the header view, so they are set up here, after iniSet has found
        // their RecyclerViews.
        mFriendDataRv.setLayoutManager(new LinearLayoutManager(FriendMessageActivity.this));
        friendTeamDataAdapter = new FriendTeamDataAdapter(mList,FriendMessageActivity.this);
        mFriendDataRv.setAdapter(friendTeamDataAdapter);

        mFriendData.setLayoutManager(new LinearLayoutManager(FriendMessageActivity.this));
        dataInfoAdapter = new DataInfoAdapter(R.layout.data_xiangxi_item,mData);
        mFriendData.setAdapter(dataInfoAdapter);

    }

    /**
     * Without this clear, the rows from the next onResume reload would be appended after the old
     * ones and every table would show duplicates.
     */
    @Override
    protected void onPause() {
        mList.clear();
        mData.clear();
        super.onPause();
    }

    private void bindView(FriendMssageBean friendMssageBean) {
//        nickname	昵称
//        height	身高
//        weight	体重
//        seat	对外展示位置
//        follow	是否关注，1为已关注
//        portrait	头像
//        dengji	等级
//        shengchang	胜场
//        zongchangshu	总场数
//        shenglv	胜率
        if (friendMssageBean.follow.equals("1")){
            // The label starts from the server's follow flag, where "1" means already following;
            // the click handler later toggles the same text.
            mFriendGuanZhuStatues.setText("已关注");
        }else {
            mFriendGuanZhuStatues.setText("+关注");
        }
        // The click listener is attached here rather than in iniSet, so following is only possible
        // once a profile has been bound.
        mFriendGuanZhuStatuesLL.setOnClickListener(this);
        mFriendName.setText(friendMssageBean.userp.nickname);
        ImageLoadUtils.loadImageRound(this,friendMssageBean.userp.portrait,mFriendHandIcon,R.drawable.icon_hand_login);

        // The server may send the text "null" for a missing value. If height or weight is "null",
        // height, weight and position are all hidden together, even when the other values exist.
        if (friendMssageBean.userp.height.equals("null")|| friendMssageBean.userp.weight.equals("null")){
            mFriendWeight.setVisibility(View.GONE);
            mFriendHeight.setVisibility(View.GONE);
            mFriendWeizhi.setVisibility(View.GONE);
        }else {
            mFriendWeight.setVisibility(View.VISIBLE);
            mFriendHeight.setVisibility(View.VISIBLE);
            mFriendWeizhi.setVisibility(View.VISIBLE);
            mFriendHeight.setText("身高"+friendMssageBean.userp.height + "cm");
            mFriendWeight.setText("体重"+friendMssageBean.userp.weight + "kg");
            mFriendWeizhi.setText(friendMssageBean.userp.seat);
        }

        // Prefixing "" makes the argument a String whatever the field's type, so setText never
        // takes the int resource-id overload.
        mFriendFans.setText("" + friendMssageBean.userp.fensishu);
        mMineAttention.setText("" + friendMssageBean.userp.guanzhushu);
        mFriendTeamName.setText("" + friendMssageBean.userp.dengji);
        mFriendVictoryPark.setText("" + friendMssageBean.userp.shengchang);
        mFriendTotalPark.setText("" + friendMssageBean.userp.zongchangshu);
        mFriendVictoryBi.setText("" + friendMssageBean.userp.shenglv);
        // These six ability values are passed straight to setText, so they must already be
        // strings.
        mFriendGuardNumber.setText(friendMssageBean.userp.guard);
        mFriendSkillNumber.setText(friendMssageBean.userp.sportsacrobatics);
        mFriendAssistNumber.setText(friendMssageBean.userp.assist);
        mFriendAttackNumber.setText(friendMssageBean.userp.assault);
        mFriendStaminaNumber.setText(friendMssageBean.userp.stamina);
        mFriendBodyNumber.setText(friendMssageBean.userp.physicalfitness);
        try {
            // All six values must parse as integers. If any one does not, the
            // NumberFormatException is caught and the chart keeps its previous data. The argument
            // order is guard, physical fitness, assist, assault, stamina and acrobatics, which
            // differs from the order of the text fields above.
            mFriendMapView.setData(new AbilityBean(Integer.parseInt(friendMssageBean.userp.guard),Integer.parseInt(friendMssageBean.userp.physicalfitness),Integer.parseInt(friendMssageBean.userp.assist),
                    Integer.parseInt(friendMssageBean.userp.assault),Integer.parseInt(friendMssageBean.userp.stamina),Integer.parseInt(friendMssageBean.userp.sportsacrobatics)));
        } catch (NumberFormatException e) {
            // 能力值缺失时不绘制能力图
        }
    }

    /**
     * Looks up every widget inside the inflated header and wires its click targets; it must run on
     * each new header because the fields point into that view.
     */
    private void iniSet(View view) {
        mFriendBg = (ImageView) view.findViewById(R.id.friend_bg);
        mFriendSp = (RelativeLayout) view.findViewById(R.id.friend_specimen);
        mFriendPh = (RelativeLayout) view.findViewById(R.id.friend_pubilsh);
        mFriendSp.setOnClickListener(this);
        mFriendPh.setOnClickListener(this);

        mFriendHand = (ImageView) view.findViewById(R.id.friend_hand_icon);


        mFriendBg.setOnClickListener(this);
        // This looks up the same id as mFriendHand, so both fields refer to one view; only this
        // one gets the click listener.
        mFriendHandIcon = (ImageView) view.findViewById(R.id.friend_hand_icon);
        mFriendHandIcon.setOnClickListener(this);

        mFriendName = (TextView) view.findViewById(R.id.friend_name);
        mFriendWeizhi = (TextView) view.findViewById(R.id.friend_weizhi);
        mFriendHeight = (TextView) view.findViewById(R.id.friend_height);
        mFriendWeight = (TextView) view.findViewById(R.id.friend_weight);
        mFriendGuanZhuStatues = (TextView) view.findViewById(R.id.friend_guanzhu_statues);
        // The follow label's parent layout is found here, but its listener is only set in
        // bindView.
        mFriendGuanZhuStatuesLL = (LinearLayout) view.findViewById(R.id.friend_integral_ll);
        mMineAttention = (TextView) view.findViewById(R.id.mine_attention);
        mFriendAttentionGuanzhu = (TextView) view.findViewById(R.id.friend_attention_guanzhu);
        mFriendAttentionLl = (LinearLayout) view.findViewById(R.id.friend_attention_ll);
        mFriendAttentionLl.setOnClickListener(this);

        mFriendFans = (TextView) view.findViewById(R.id.friend_fans);
        mFriendFansFen = (TextView) view.findViewById(R.id.friend_fans_fen);
        mFriendFansLl = (LinearLayout) view.findViewById(R.id.friend_fans_ll);
        mFriendFansLl.setOnClickListener(this);

        mFriendTeamName = (TextView) view.findViewById(R.id.friend_team_name);
        mFriendVictoryPark = (TextView) view.findViewById(R.id.friend_victory_park);
        mFriendVictoryTv = (TextView) view.findViewById(R.id.friend_victory_tv);
        mFriendTotalPark = (TextView) view.findViewById(R.id.friend_total_park);
        mFriendTotalTv = (TextView) view.findViewById(R.id.friend_total_tv);
        mFriendVictoryBi = (TextView) view.findViewById(R.id.friend_victory_bi);
        mFriendVictoryBiTv = (TextView) view.findViewById(R.id.friend_victory_bi_tv);

        mFriendGuard = (TextView) view.findViewById(R.id.friend_guard);
        mFriendGuardNumber = (TextView) view.findViewById(R.id.friend_guard_number);
        mFriendSkill = (TextView) view.findViewById(R.id.friend_skill);
        mFriendSkillNumber = (TextView) view.findViewById(R.id.friend_skill_number);
        mFriendAssist = (TextView) view.findViewById(R.id.friend_assist);
        mFriendAssistNumber = (TextView) view.findViewById(R.id.friend_assist_number);
        mFriendAttack = (TextView) view.findViewById(R.id.friend_attack);
        mFriendAttackNumber = (TextView) view.findViewById(R.id.friend_attack_number);
        mFriendStamina = (TextView) view.findViewById(R.id.friend_stamina);
        mFriendStaminaNumber = (TextView) view.findViewById(R.id.friend_stamina_number);
        mFriendBody = (TextView) view.findViewById(R.id.friend_body);
        mFriendBodyNumber = (TextView) view.findViewById(R.id.friend_body_number);
        mFriendBasic = (LinearLayout) view.findViewById(R.id.friend_basic);
        mFriendMapView = (AbilityMapView) view.findViewById(R.id.friend_map_view);
        mFriendData = (RecyclerView) view.findViewById(R.id.friend_data);
        mFriendDataRv = (RecyclerView) view.findViewById(R.id.friend_data_rv);

    }

    @Override
    public void likeResult(String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MyToast.showMsg(FriendMessageActivity.this,result);
            }
        });
    }

    @Override
    public void requsetResult(String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                MyToast.showMsg(FriendMessageActivity.this,"发送成功");

            }
        });
    }
}
