/*
 * Shows one guild's detail page, picked by the "id" passed in the launching intent, and lets the
 * viewer apply to join, quit, dissolve, renew, or manage vice presidents. initView starts two
 * server requests: the renewal price and the guild detail. Each presenter is built with this
 * activity as its callback. Each result method switches to the UI thread, updates views, and often
 * requests the detail again so the page refreshes. myGuildDetailyResult fills the header stats,
 * the ring progress and the member list, then calls isHaveMyGuild to work out the viewer's role.
 * The click handler and the adapter read that role through the isAtGuild, isGuildHand, haveFuGuild
 * and person fields, so those actions only make sense after a detail result has arrived.
 */
package com.renvato.social.view.aboutboll;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.aboutboll.MyGuildDetailyBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.boller.aboutboll.ApplyGuildImple;
import com.renvato.social.persenter.boller.aboutboll.GetGuildBossImple;
import com.renvato.social.persenter.boller.aboutboll.GetGuildMoneyImple;
import com.renvato.social.persenter.boller.aboutboll.GuildMoneyResult;
import com.renvato.social.persenter.boller.aboutboll.MyGuildDetailyImple;
import com.renvato.social.persenter.boller.aboutboll.MyGuildDetailyResult;
import com.renvato.social.persenter.boller.aboutboll.OutGuildResult;
import com.renvato.social.persenter.boller.aboutboll.OutJieSanGuildImple;
import com.renvato.social.persenter.boller.aboutboll.WeiRenResult;
import com.renvato.social.persenter.boller.aboutboll.XuFeiGuildImple;
import com.renvato.social.persenter.boller.aboutboll.XuFeiResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.AddFriendActivity;
import com.renvato.social.view.activity.GuildEneryActvity;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.activity.WebDdetailsActivity;
import com.renvato.social.view.adapter.GuildDAdapter;
import com.renvato.social.wight.BuilderGuildDilaog;
import com.renvato.social.wight.GuildRenewalDialog;
import com.renvato.social.wight.MRingProgressBar;
import com.renvato.social.wight.OnRingProgressListener;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *
 * 公会详情页
 */

public class GuildDetailyActivity extends BaseActivity implements MyGuildDetailyResult,RequsetResult
        ,BaseQuickAdapter.OnItemChildClickListener,WeiRenResult
        ,OutGuildResult,GuildMoneyResult,XuFeiResult,SwipeRefreshLayout.OnRefreshListener
        ,BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.guild_detaily_emblem)
    ImageView mGuildDetailyEmblem;//头像
    @BindView(R.id.guild_detaily_name)
    TextView mGuildDetailyName;//工会名
    @BindView(R.id.ed_guild_message)
    TextView mEdGuildMessage;//地址
    @BindView(R.id.guild_detaily_age)
    TextView mGuildDetailyAge;   //平均年龄
    @BindView(R.id.guild_detaily_height)
    TextView mGuildDetailyHeight;//平均身高
    @BindView(R.id.guild_detaily_weight)
    TextView mGuildDetailyWeight;//平均体重
    @BindView(R.id.guild_detaily_ll)
    LinearLayout mGuildDetailyLl;
    @BindView(R.id.guild_detaily_total_number)
    TextView mGuildDetailyTotalNumber;//上月战场
    @BindView(R.id.guild_moneth_num)
    TextView mGuildMonethNum;//上月排名
    @BindView(R.id.guild_zhi_num)
    TextView mGuildZhiNum;//公会值
    @BindView(R.id.guild_detaily_number)
    TextView mGuildDetailyNumber;//公会值
    @BindView(R.id.match_num)
    TextView mMatchNum;//场次
    @BindView(R.id.wage_bonus)
    TextView mWageBonus;//工资百分比
    @BindView(R.id.guild_zhi_totel)
    TextView mGuildZhiTotel;//公会贡献值
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;//标题
    @BindView(R.id.guild_person_list)
    RecyclerView mGuildPersonList; //成员数据列表
    @BindView(R.id.guild_time)
    TextView mGuildTime;//工会有效期
    @BindView(R.id.money_xufei)
    LinearLayout mMoneyXufei;//工会续费
    @BindView(R.id.invite_guild_persen)
    CardView mInviteGuildPersen;//邀请工会成员
    @BindView(R.id.apply_guild)
    TextView mApplyGuild;//申请加入工会
    @BindView(R.id.hand)
    RelativeLayout mHand;
    @BindView(R.id.guild_3)
    MRingProgressBar mGuild3;
    @BindView(R.id.guild_hand_name)
    TextView mGuildHandName;//显示会长名称
    @BindView(R.id.guild_detaily_sv)
    NestedScrollView mGuildDetailySv;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.guild_bg_message)
    RelativeLayout mGuildBgMessage;
    @BindView(R.id.see_guild_detaily)
    LinearLayout mSeeGuildDetaily;
    @BindView(R.id.see_rules)
    ImageView mSeeRules;
    @BindView(R.id.add_guild_srl)
    SwipeRefreshLayout mAddGuildSrl;

    /**
     * Guild id from the launching intent; it is sent with every detail, apply, renew, quit and
     * dissolve request, and is passed on to the member-detail screen.
     */
    private String id;
    private String isHaveGuild;
    private MyGuildDetailyImple myGuildDetailyImple=new MyGuildDetailyImple(this);
    private ApplyGuildImple applyGuildImple=new ApplyGuildImple(this);
    private GuildDAdapter guildDAdapter;
    private BuilderGuildDilaog builderGuildDilaog;
    /**
     * Set to true only in isHaveMyGuild, when the logged-in user's id appears in the member list;
     * nothing in this class sets it back to false. guildRenewa does nothing while it is false.
     */
    private boolean isAtGuild;//判断是否加入公会
    /**
     * Chooses what the bottom button does in onClick. isHaveMyGuild sets it to 0 when the user is
     * outside every guild, and ViewMineStautes sets it to 1, 2 or 3 from the user's own member
     * identity.
     */
    private int isGuildHand;//判断公会身份 0--没加入工会  1--普通成员  2--副会长  3--会长自己
    private String userid;
    private GetGuildMoneyImple getGuildMoneyImple=new GetGuildMoneyImple(this);
    /**
     * Price string from guildMoneyResult. It stays null until that response arrives, and a null
     * response never overwrites it; applying checks that it is non-empty before opening the pay
     * dialog.
     */
    private String money;//公会续费值
    private XuFeiGuildImple xuFeiGuildImple=new XuFeiGuildImple(this);
    private GuildRenewalDialog guildRenewalDialog;
    /**
     * Becomes true only when the current user's own identity is 2; it is passed to the adapter
     * together with the other role fields.
     */
    private boolean haveFuGuild=false;//是否已经设置副会长

    private GetGuildBossImple getGuildBossImple=new GetGuildBossImple(this);
    private boolean isOpen;
    private OutJieSanGuildImple outJieSanGuildImple=new OutJieSanGuildImple(this);

    private Date today;
    private int month;
    private int year;
    /**
     * Set only by a successful requsetResult on this screen, so a repeat tap shows the "already
     * applied" toast. The server's apply flag only changes the button label and does not set this
     * field.
     */
    private boolean isApply;
    /**
     * Member count taken from the size of unionUser. onClick checks it against a limit of 10
     * before applying, and allows dissolving only when it is exactly 1.
     */
    private int person;//公会人数
    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guild_detaily);

        ButterKnife.bind(this);
        initView();
    }
    //初始化数据

    private void initView() {
        // The empty default keeps userid non-null, so the userid.equals calls in isHaveMyGuild
        // cannot throw even when no user is stored.
        userid = sp.getString("userId", "");
        // Requested first and independently of the id check, so the price usually arrives before
        // the user taps apply or renew; the answer lands in guildMoneyResult.
        getGuildMoneyImple.getOnceData("http://www.server.example/MySocket/UnionController/ReturnUnionMoney");//续费金额
        //获取当前年月
       getMonth();
        //获取工会Id
        id = getIntent().getStringExtra("id");
        // With an id, the detail request starts and a loading dialog appears, which
        // myGuildDetailyResult dismisses. Without one, the page shows only the empty-data image.
        if (!TextUtils.isEmpty(id)){
            myGuildDetailyImple.getSecondeData("http://www.server.example/MySocket/UnionController/selectUnionInformation?",userid,id);
            StyledDialog.buildMdLoading().show();
            mApplyGuild.setVisibility(View.VISIBLE);
            mNullData.setVisibility(View.GONE);
            mGuildDetailyLl.setVisibility(View.VISIBLE);
        }else {
            mGuildDetailyLl.setVisibility(View.GONE);
            // 0xbd is 189, the same red that changeView uses, drawn fully opaque so the title bar
            // stays readable over the empty image.
            mHand.setBackgroundColor(Color.argb(0xff, 0xbd, 0x00, 0x00));
            mApplyGuild.setVisibility(View.GONE);
            mNullData.setVisibility(View.VISIBLE);
        }


        //设置标题
        mTvTitleHandInclude.setText("公会详情");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        //沉浸式状态栏
        getWindow().getDecorView().setSystemUiVisibility(1280);
        // setStatusBarColor only exists from API 21, so older devices keep their default status
        // bar colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(0);
        }

        //成员列表
        mGuildPersonList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; myGuildDetailyResult fills it through setNewData once the detail
        // arrives.
        guildDAdapter=new GuildDAdapter(R.layout.guild_detaily_item,null);
        mGuildPersonList.setAdapter(guildDAdapter);
        guildDAdapter.setOnItemChildClickListener(this);
        /***
         *添加下拉刷新监听
         */
        mAddGuildSrl.setOnRefreshListener(this);
        /**
         * 设置子条目监听
         */
        guildDAdapter.setOnItemClickListener(this);
    }
    //点击监听
    @OnClick({R.id.ib_back_hand_include,R.id.see_guild_detaily,R.id.money_xufei
                ,R.id.invite_guild_persen,R.id.apply_guild,R.id.see_rules})
    public void onClick(View v){
        // Back, rules, member details and invite work in any state. Renewal and the
        // apply/quit/dissolve button depend on the role fields filled after the detail loads.
        switch (v.getId()){
            //返回
            case R.id.ib_back_hand_include:
                finish();
                break;
            //公会说明
            case R.id.see_rules:
                Intent it1=new Intent(this, WebDdetailsActivity.class);
                it1.putExtra("url","http://www.server.example/MySocket/gonghuixiangqin.jsp");
                it1.putExtra("newtype","100");
                it1.putExtra("title","公会说明");
                startActivity(it1);
                break;
            //查看成员详情
            case R.id.see_guild_detaily:
                Intent it=new Intent(this, GuildEneryActvity.class);
                it.putExtra("month",year+ "-");
                it.putExtra("id",id);
                startActivity(it);
                break;
            //点击续费
            case R.id.money_xufei:
                // Passes the cached price, which may still be null if guildMoneyResult has not
                // delivered it yet; guildRenewa itself only checks membership.
                guildRenewa(money);
                break;
            //邀请工会成员
            case R.id.invite_guild_persen:
                startActivity(new Intent(this, AddFriendActivity.class));
                break;
            //0--没加入工会  1--普通成员  2--副会长  3--会长自己
            case R.id.apply_guild:
                // The role decides the action: 0 applies, 1 and 2 both quit, and 3 (president)
                // dissolves.
                switch (isGuildHand){
                    case 0:
                        // A guild holds at most 10 members here. For example, with person = 10 the
                        // user only gets the "guild full" toast and no dialog opens.
                        if (person<10){
                            if (isApply){
                                MyToast.showMsg(this,"您已申请，请勿重复申请");
                            }else {
                            if (!TextUtils.isEmpty(money)){
                                builderPayGuild(money);
                                }else {
                                MyToast.showMsg(this,"网络异常");
                            }}}else {MyToast.showMsg(this,"该公会人数已满");}


                        break;

                    case 1:
                        outGuild();
                        break;
                    case 2:
                        outGuild();
                        break;
                    case 3:
                        // The president may dissolve only when they are the sole member. With
                        // person = 2, for instance, they are told to hand over the presidency
                        // first.
                        if (person==1){
                            //解散公会
                            StyledDialog.init(this);
                            StyledDialog.buildIosAlert("温馨提示", "确定解散公会吗？", new MyDialogListener() {
                                @Override
                                public void onFirst() {
                                    // Dissolving goes through the same presenter as quitting, so
                                    // its answer also arrives in outGuildResult, which closes the
                                    // screen.
                                    outJieSanGuildImple.getSecondeData("http://www.server.example/MySocket/UnionController/dissolutionUnion?",userid,id);

                                }

                                @Override
                                public void onSecond() {

                                }
                            }).show();}else {
                            MyToast.showMsg(this,"请先移交会长");
                        }

                        break;

                }
                break;

        }
    }
    //退出公会
    private void outGuild() {
        // Sets up StyledDialog with this activity before building the alert, the same sequence the
        // dissolve branch uses.
        StyledDialog.init(this);
        StyledDialog.buildIosAlert("温馨提示", "确定退出公会吗？", new MyDialogListener() {
            @Override
            public void onFirst() {
                // The confirm button sends the quit request; outGuildResult then handles the
                // response and closes the screen when it is non-null.
                outJieSanGuildImple.getSecondeData("http://www.server.example/MySocket/UnionController/outUnion?",userid,id);


            }

            @Override
            public void onSecond() {

            }
        }).show();
    }
    //工会续费
    private void guildRenewa(String money) {
        // Non-members get no dialog and no message, so renewal is only possible after
        // isHaveMyGuild has seen the user in the member list.
        if (isAtGuild){
            //续费公会dialog
            guildRenewalDialog=new GuildRenewalDialog(this);
            guildRenewalDialog.setData(money);
            guildRenewalDialog.setOnClickePaying(new BuilderGuildDilaog.OnClickePaying() {
                @Override
                public void onClickePaying() {
                    // This loading dialog is dismissed in xuFeiResult. The renewal dialog itself
                    // stays open until a success code comes back.
                    StyledDialog.buildLoading().show();
                    xuFeiGuildImple.getSecondeData("http://www.server.example/MySocket/UnionController/UserRenewUnion?",userid,id);
                }
            });
            guildRenewalDialog.show();}}
    //根据滑动距离设置标题栏背景透明度
    private void changeView(int alpha) {
        if (alpha<5){
            mHand.setBackgroundColor(Color.argb(0, 189, 0, 0));
        }else if (alpha/2+155>255){
            mHand.setBackgroundColor(Color.argb(255, 189, 0, 0));
        }else{
            mHand.setBackgroundColor(Color.argb(alpha, 189, 0, 0));
        }
    }

    //获取我的公会详情
    @Override
    public void myGuildDetailyResult(MyGuildDetailyBean data) {
        // Work is posted to the UI thread because it touches views and may be called from the
        // presenter's thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();

                // Stops the pull-to-refresh spinner whether the result came from the first load, a
                // refresh, or a reload after an action.
                mAddGuildSrl.setRefreshing(false);
                if (data!=null){
                    ImageLoadUtils.loadImageRound(GuildDetailyActivity.this, data.data.portrait, mGuildDetailyEmblem, R.drawable.icon_hand_login);
                    mGuildDetailyName.setText(data.data.name);  //工会名
                    mEdGuildMessage.setText(data.data.address);//工会地址
                    mGuildDetailyAge.setText(data.data.avgAge + "岁");//平均年龄
                    mGuildDetailyHeight.setText(data.data.avgHeight+"cm");//工会平均身高
                    mGuildDetailyWeight.setText(data.data.avgWeight + "kg");//平均体重
                    //上月战场
                    mGuildDetailyTotalNumber.setText((data.data.AdditionHistory!=null ?data.data.AdditionHistory.lastMonth:"0") + "场");
                    //排名
                    mGuildMonethNum.setText(data.data.AdditionHistory!=null?"上月排名第" + data.data.AdditionHistory.rownum :"暂无排名");
                    //公会值
                    mGuildZhiNum.setText("公会值:" + (data.data.AdditionHistory!=null && data.data.AdditionHistory.UnionValue!=null ?data.data.AdditionHistory.UnionValue.value : "0"));
                    // The nested AdditionHistory and UnionValue may each be null, so every stat
                    // falls back to a literal "0" or "0%" text rather than dereferencing them.
                    mMatchNum.setText(data.data.AdditionHistory!=null && data.data.AdditionHistory.UnionValue!=null ?data.data.AdditionHistory.UnionValue.changci + "":"0");
                    if (data.data.AdditionHistory!=null){
                        mWageBonus.setText("工资帽加成"+(data.data.AdditionHistory!=null ?  data.data.AdditionHistory.AdditiveValue + "%" : "0%"));
                        mGuildZhiTotel.setText("公会贡献值数:" + ((data.data.AdditionHistory.UnionValue!=null) ?data.data.AdditionHistory.UnionValue.value + "" : "0"));
                    }else {
                        //公会贡献值总数
                        mGuildZhiTotel.setText("公会贡献值数:0");
                        mWageBonus.setText("工资帽加成0%");}

                    //当有效期为空的时候
                    if (data.data.userTime!=null){
                        // The expiry line is hidden when userTime is missing or its endTime is
                        // empty. isHaveMyGuild later makes it visible again for members and hides
                        // it for non-members.
                        if (TextUtils.isEmpty(data.data.userTime.endTime)){
                            mGuildTime.setVisibility(View.GONE);
                        } else {mGuildTime.setText(data.data.userTime.endTime+"到期");}
                    }else {mGuildTime.setVisibility(View.GONE);}
                    //环形进度变化时更新数值
                    mGuild3.setRingProgressListener(new OnRingProgressListener() {
                        @Override
                        public void durProgressChange(int dur) {
                            // Shows the progress as an integer percentage of the ring maximum. For
                            // example, dur 45 with a maximum of 150 gives 4500 / 150 = 30.
                            mGuildDetailyNumber.setText((int) (dur*100/mGuild3.getMaxProgress())+"");
                        }
                    });
                    //设置环形进度数值
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 200 ms later, after the listener above is attached, so the
                            // animated progress updates the number as it moves; a missing
                            // UnionValue animates to 0.
                            int round = Math.round(data.data.AdditionHistory != null && data.data.AdditionHistory.UnionValue != null ?data.data.AdditionHistory.UnionValue.value : 0);
                            mGuild3.setDurProgressWithAnim(round);

                        }
                    }, 200);
                    // person must be set before any click reads it, and unionUser is read here
                    // without a null check.
                    person = data.data.unionUser.size();
                    //判断是否加入公会
                    isHaveMyGuild(data);

                    // Comes after isHaveMyGuild on purpose: setMyData reads isAtGuild, isGuildHand
                    // and haveFuGuild, which that call has just filled in.
                    guildDAdapter.setNewData(data.data.unionUser);
                    guildDAdapter.setMyData(isAtGuild,isGuildHand,userid,haveFuGuild);
                }else {
                    // A null bean means no guild to show, so the details, background block and
                    // action button are hidden and the empty-data image is shown under an opaque
                    // red header.
                    mGuildDetailyLl.setVisibility(View.GONE);
                    mGuildBgMessage.setVisibility(View.GONE);
                    mHand.setBackgroundColor(Color.argb(0xff, 0xbd, 0x00, 0x00));
                    mApplyGuild.setVisibility(View.GONE);
                    mNullData.setVisibility(View.VISIBLE);


                }





            }
        });
    }
    //判断是否已经加入公会
    private void isHaveMyGuild(MyGuildDetailyBean data) {
       // Scans every member once. The user's own entry sets their role, and any entry with
       // identity 3 supplies the president's name.
       for (int i=0;i<data.data.unionUser.size();i++){
           if (userid.equals(data.data.unionUser.get(i).userId)){
               isAtGuild=true;
               mGuildTime.setVisibility(View.VISIBLE);
               //判断我的身份状态
              ViewMineStautes(i,data);
           }
           //显示会长名称
           if (data.data.unionUser.get(i).identity==3){
               // If no member has identity 3, this text is left as it was before.
               mGuildHandName.setText("会长:"+data.data.unionUser.get(i).nickname);}
       }
       //判断我是否已申请
        if (!isAtGuild){
            //没有加入公会
            mGuildTime.setVisibility(View.GONE);
            //判断是否已有公会
            if (data.data.isUnion.equals("yes")){
                // isUnion "yes" for a non-member means the user already belongs to another guild,
                // so both the apply and invite controls are hidden.
                isHaveGuild=data.data.isUnion;
                //有公会
                mInviteGuildPersen.setVisibility(View.GONE);
                mApplyGuild.setVisibility(View.GONE);
            }else {
                // Only here does the role become 0, which makes the bottom button an apply action;
                // the label then follows the server's apply flag.
                isGuildHand=0;
                if (!TextUtils.isEmpty(data.data.apply)&&data.data.apply.equals("yes")){
                    //已申请
                    mInviteGuildPersen.setVisibility(View.GONE);
                    mApplyGuild.setText("已申请");
                }else {
                    //未申请
                    mInviteGuildPersen.setVisibility(View.GONE);
                    mApplyGuild.setText("申请加入");
                }
            }
       }
    }
/**0--没加入工会  1--普通成员  2--副会长  3--会长自己*/
    private void ViewMineStautes(int i, MyGuildDetailyBean data) {
        // Only identities 1, 2 and 3 change anything; any other value leaves the role fields and
        // buttons as they were.
        switch (data.data.unionUser.get(i).identity){
            //普通成员
            case 1:
                isGuildHand=1;
                mInviteGuildPersen.setVisibility(View.GONE);
                mApplyGuild.setVisibility(View.VISIBLE);
                mApplyGuild.setText("退出公会");
                break;
            //副会长
            case 2:
                isGuildHand=2;
                // Recorded so the adapter knows the viewer is the vice president.
                haveFuGuild=true;
                mInviteGuildPersen.setVisibility(View.GONE);
                mApplyGuild.setVisibility(View.VISIBLE);
                mApplyGuild.setText("退出公会");
                break;
            //会长自己
            case 3:
                // Only the president sees the invite card, and their bottom button becomes
                // dissolve.
                isGuildHand=3;
                //当自己是会长时,邀请成员可见，显示解散公会
                mInviteGuildPersen.setVisibility(View.VISIBLE);
                mApplyGuild.setVisibility(View.VISIBLE);
                mApplyGuild.setText("解散公会");
                break;

        }
    }

    //申请加入公会的结果
    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                // Relies on builderPayGuild having created the dialog, because the apply request
                // is only sent from that dialog's pay callback.
                builderGuildDilaog.dismiss();
                // "20050" (user already in a guild) and "20030" (not enough coins) are the only
                // codes treated as failures; any other result counts as a successful application.
                if (result.equals("20050")){
                    MyToast.showMsg(GuildDetailyActivity.this,"您已加入公会，暂不允许申请");
                }else if (result.equals("20030")){
                    MyToast.showMsg(GuildDetailyActivity.this,"baller币不足，请充值");
                }else{
                    // Marks the application locally, so a second tap on the button is blocked
                    // without another request.
                    isApply=true;
                    MyToast.showMsg(GuildDetailyActivity.this,"申请成功");
                    mApplyGuild.setText("已申请");
                }
            }
        });
    }

    //申请公会dialog
    private void builderPayGuild(String money) {
        // A new dialog is built on each tap, and the field keeps only the latest one, which is the
        // one requsetResult dismisses.
        builderGuildDilaog=new BuilderGuildDilaog(this);
        builderGuildDilaog.setData(money);
        builderGuildDilaog.setOnClickePaying(new BuilderGuildDilaog.OnClickePaying() {
            @Override
            public void onClickePaying() {
                // Checks the price again inside the pay callback; an empty price means the tap
                // sends nothing and the dialog stays open.
                if (!TextUtils.isEmpty(money))
                {
                    StyledDialog.buildLoading().show();
                    // The last argument "2" goes to the shared apply-or-invite endpoint for this
                    // request; the loading dialog is cleared in requsetResult.
                    applyGuildImple.getThreeData("http://www.server.example/MySocket/UnionController/applyORinvitationUnion?",userid,id,"2");}
            }
        });

        builderGuildDilaog.show();

    }

    //列表点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Reads the adapter's current list, so position refers to the member row as shown after
        // the last setNewData.
        List<MyGuildDetailyBean.DataBean.UnionUserBean> userData= adapter.getData();
        switch (view.getId()){
            /**
             * 委任副会长(取消副会长)
             * unionUserId--当前成员的用户id
             */
            case R.id.weiren_fu_hand:
                // The same endpoint toggles the role by code: a member whose identity is 2 is sent
                // "1" to remove the vice presidency, and anyone else is sent "2" to appoint them.
                if (userData.get(position).identity==2){
                    //取消副会长
                    getGuildBossImple.getThreeData("http://www.server.example/MySocket/UnionController/SettingupVicePresident?",userid,userData.get(position).userId,"1");
                }else {
                    //委任为副会长
                    getGuildBossImple.getThreeData("http://www.server.example/MySocket/UnionController/SettingupVicePresident?",userid,userData.get(position).userId,"2");
                }
                break;
            /**
             * 移交会长
             */
            case R.id.goto_hand:
                // Code "3" on the same endpoint hands the presidency to the tapped member; the
                // answer arrives in weiRenResult like the other role changes.
                getGuildBossImple.getThreeData("http://www.server.example/MySocket/UnionController/SettingupVicePresident?",userid,userData.get(position).userId,"3");

                break;



        }
    }

    //委任副会长的结果
    @Override
    public void weiRenResult(final String result) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                // A null result is treated as a network failure and no reload happens.
                if (result!=null){
                    // "20070" means a vice president already exists. Any other non-null text is
                    // shown as-is, and the detail is requested again so the list and role fields
                    // match the server.
                    if (result.equals("20070")){
                        MyToast.showMsg(GuildDetailyActivity.this,"只能委任一名副会长");
                    }else{
                    MyToast.showMsg(GuildDetailyActivity.this,result);
                    myGuildDetailyImple.getSecondeData("http://www.server.example/MySocket/UnionController/selectUnionInformation?",userid,id);}
                }else {
                    MyToast.showMsg(GuildDetailyActivity.this,"网络异常，委任失败");}



            }
        });

    }

    //退出公会的请求结果
    @Override
    public void outGuildResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Handles both quit and dissolve. Any non-null reply is shown and closes the
                // screen, since the user is no longer a member.
                if (result!=null){
                    MyToast.showMsg(GuildDetailyActivity.this,result);
                    finish();
                }else {MyToast.showMsg(GuildDetailyActivity.this,"网络错误");}

            }
        });
    }

    //获取工会续费
    @Override
    public void guildMoneyResult(final String guildMoney) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null price is ignored, leaving money as it was; apply then shows its network
                // toast if money is still empty.
                if (guildMoney!=null){
                    money=guildMoney;
                }


            }
        });

    }

    //续费结果
    @Override
    public void xuFeiResult(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();

                if (msg!=null){
                    // Only "20000" counts as success. That code closes the renewal dialog and
                    // reloads the detail so the new expiry date appears; any other text is shown
                    // and the dialog stays open.
                    if (msg.equals("20000")){
                        MyToast.showMsg(GuildDetailyActivity.this,"恭喜您续费成功");
                        guildRenewalDialog.dismiss();
                        myGuildDetailyImple.getSecondeData("http://www.server.example/MySocket/UnionController/selectUnionInformation?",userid,id);
                    }else {MyToast.showMsg(GuildDetailyActivity.this,msg);}
                }else {MyToast.showMsg(GuildDetailyActivity.this,"续费失败,请检查baller币是否充足");}
            }
        });
    }

    /**
     * Uses the Date getters, which count months from 0 and years from 1900. So a date in March
     * 2024 gives month = 2 + 1 = 3 and year = 124 + 1900 = 2024.
     */
    private void getMonth() {
        Calendar c = Calendar.getInstance();
        today = c.getTime();
        month = today.getMonth() + 1;

        year=today.getYear()+1900;

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the detail request with the same user and guild id;
        // myGuildDetailyResult stops the spinner when it answers.
        myGuildDetailyImple.getSecondeData("http://www.server.example/MySocket/UnionController/selectUnionInformation?",userid,id);
    }

    //列表监听
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MyGuildDetailyBean.DataBean.UnionUserBean> userData= adapter.getData();
        Intent it=new Intent(this,MyDataActivity.class);
        // Opens the tapped member's profile by passing their user id as "friendId".
        it.putExtra("friendId",userData.get(position).userId);
        startActivity(it);

    }
}
