/*
 * Shows a player's profile and game statistics: either the signed-in user's own, or another user's
 * passed in through the friendId and name extras. initView decides whose data to show, opens a
 * loading dialog and asks MyDataImple for the data. The result comes back in myDataResult, which
 * posts to mHandler, caches the raw response in shared preferences and passes the bean to
 * bindData. bindData fills the views and keeps the stats as strings so the personal-match tab can
 * redisplay them. The follow and guild-invite buttons go through LikeFriendImple and
 * ApplyGuildImple, whose answers arrive in likeResult and requsetResult.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.MyDataBean;
import com.renvato.social.persenter.LikeFriendImple;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.boller.aboutboll.ApplyGuildImple;
import com.renvato.social.persenter.boller.bollfriend.LikeResult;
import com.renvato.social.persenter.minemessage.MyDataImple;
import com.renvato.social.persenter.minemessage.MyDataResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.wight.MRingProgressBar;
import com.renvato.social.wight.OnRingProgressListener;
import com.hss01248.dialog.StyledDialog;

public class MyDataActivity extends BaseActivity implements MyDataResult, View.OnClickListener, LikeResult, RequsetResult {


    @BindView(R.id.my_sex)
    ImageView mMySex;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.my_hand)
    ImageView mMyHand;
    @BindView(R.id.my_guanzhu)
    TextView mMyGuanzhu;
    @BindView(R.id.my_name)
    TextView mMyName;
    @BindView(R.id.my_i)
    TextView mMyI;
    @BindView(R.id.guild_name)
    TextView mGuildName;
    @BindView(R.id.my_invitent)
    TextView mMyInvitent;
    @BindView(R.id.my_height)
    TextView mMyHeight;
    @BindView(R.id.my_weight)
    TextView mMyWeight;
    @BindView(R.id.my_weizhi)
    TextView mMyWeizhi;
    @BindView(R.id.changci_number)
    TextView mChangciNumber;
    @BindView(R.id.shenglv_number)
    TextView mShenglvNumber;
    @BindView(R.id.changjun_defen_number)
    TextView mChangjunDefenNumber;
    @BindView(R.id.changjun_lanban_number)
    TextView mChangjunLanbanNumber;
    @BindView(R.id.geren_saishi)
    TextView mGerenSaishi;
    @BindView(R.id.guanfang_saishi)
    TextView mGuanfangSaishi;
    @BindView(R.id.changjun_lanban_tv)
    TextView mChangjunLanbanTv;
    @BindView(R.id.changjun_zhugong_number)
    TextView mChangjunZhugongNumber;
    @BindView(R.id.my_cv)
    CardView mMyCv;
    @BindView(R.id.changjun_zhugong_tv)
    LinearLayout mChangjunZhugongTv;
    @BindView(R.id.my_chengjiu)
    TextView mMyChengjiu;

    @BindView(R.id.changjun_defen_)
    TextView mChangjunDefen_;
    /**
     * Each presenter is built at field initialisation, before onCreate, and is given this
     * activity, which implements the matching result interface.
     */
    private LikeFriendImple likeFriendImple=new LikeFriendImple(this, this);
    /**
     * The ring and its percentage label are found with findViewById in initView rather than bound
     * by ButterKnife.
     */
    private MRingProgressBar mrp_3;
    private TextView tv_3;
    /**
     * Sends guild invitations; its outcome is handled in requsetResult.
     */
    private ApplyGuildImple applyGuildImple = new ApplyGuildImple(this);
    /**
     * Loads the profile data; its outcome is handled in myDataResult.
     */
    private MyDataImple myDataImple = new MyDataImple(this);
    @BindView(R.id.my_ll)
    LinearLayout mMyLl;

    /**
     * Last successfully loaded bean, set in myDataResult and read by the invite click; it stays
     * null until a load succeeds.
     */
    private MyDataBean date;
    //进入这个页面有id进入没有进入
    private String friendId;
    /**
     * Display name from the intent; when it is non-empty, the title becomes that name followed by
     * "的数据".
     */
    private String name;

    /**
     * Signed-in user's id from shared preferences, or an empty string when none is stored.
     */
    private String userId;
    private String gaunzhu;
    //总场次
    private String userChangci;
    //胜率
    private String userShnenglv;
    //场均得分
    private String userAvgdefen;
    //场均篮板
    private String userAvglanban;
    //场均助攻
    private String userAvgzhugong;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydata);
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {
        StyledDialog.buildMdLoading().show();
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        friendId = getIntent().getStringExtra("friendId");
        name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            mTvTitleHandInclude.setText(name + "的数据");
        } else {
            mTvTitleHandInclude.setText("我的数据");
        }

        // These two views are used only by the progress ring animation set up in bindData.
        mrp_3 = (MRingProgressBar) findViewById(R.id.mrp_3);
        tv_3 = (TextView) findViewById(R.id.tv_3);
        // The personal-match label starts white, marking it as the selected tab.
        mGerenSaishi.setTextColor(Color.argb(255, 255, 255, 255));
        userId = sp.getString("userId", "");
        // The friend panel shows only for someone else's profile. With no friendId, or with the
        // user's own id, the panel is hidden.
        if (!TextUtils.isEmpty(friendId) && !userId.equals(friendId)) {
            mMyLl.setVisibility(View.VISIBLE);
        } else {
            // Rewriting friendId means that the follow request, the data request and the
            // achievement screen all receive the user's own id here.
            friendId = userId;
            mMyLl.setVisibility(View.GONE);
        }

        // Sends both the viewer's id and the viewed id; the loading dialog stays up until
        // myDataResult dismisses it.
        myDataImple.myData("http://www.app-host.example/MySocket/CompetitionController/challengePeopleData?", userId, friendId);
    }

    /**
     * The two match-type labels act as a tab switch: the chosen one turns white, the other turns a
     * red tone, and the stats labels change to match.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.my_invitent, R.id.my_guanzhu, R.id.geren_saishi, R.id.guanfang_saishi, R.id.my_chengjiu})
    public void onClick(View v) {
        Intent it;
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.my_invitent:
                // Invites the viewed user, identified by the id in the last loaded bean, with the
                // signed-in user as sender; the reply arrives in requsetResult.
                applyGuildImple.getThreeData("http://www.app-host.example/MySocket/UnionController/applyORinvitationUnion?", String.valueOf(date.user.userId), userId, "1");
                break;

            case R.id.my_guanzhu:
                // The follow label is not changed here; likeResult flips it once the request
                // returns.
                likeFriendImple.likeFriend("http://www.app-host.example/MySocket/ClanWarController/gaunzhuyonghu?",friendId,userId);
                break;
            // Reapplies the personal labels and the stats cached by bindData without a new
            // request, so this tab shows whatever the last load returned.
            case R.id.geren_saishi:
                mGerenSaishi.setTextColor(Color.argb(255, 255, 255, 255));
                mGuanfangSaishi.setTextColor(Color.argb(255, 220, 91, 91));
                mChangjunLanbanTv.setText(getResources().getString(R.string.changjunlanban));
                mChangjunZhugongTv.setVisibility(View.VISIBLE);
                mChangjunDefen_.setText("日均得分");
                mChangciNumber.setText(userChangci);
                // For example, a cached win rate of "62" is shown as "62%".
                mShenglvNumber.setText(userShnenglv + "%");
                mChangjunDefenNumber.setText(userAvgdefen + "");
                mChangjunLanbanNumber.setText(userAvglanban + "");
                mChangjunZhugongNumber.setText(userAvgzhugong + "");

                break;

            // Switching to official matches changes only labels and visibility; the numeric views
            // keep their current text.
            case R.id.guanfang_saishi:
                mGuanfangSaishi.setTextColor(Color.argb(255, 255, 255, 255));
                mGerenSaishi.setTextColor(Color.argb(255, 220, 91, 91));
                mChangjunLanbanTv.setText(getResources().getString(R.string.changjunshifen));
                mChangjunDefen_.setText("场均得分:");
                mChangjunLanbanTv.setText("场均失分:");
                // Hides the assists row, which the personal tab shows again.
                mChangjunZhugongTv.setVisibility(View.GONE);
                break;
            case R.id.my_chengjiu:
                it = new Intent(this, AchievementActivity.class);
                //id可能是别人的也可能是自己的
                it.putExtra("id", friendId);
                startActivity(it);
                break;
        }
    }

    /**
     * Work is posted through mHandler so the view updates run on that handler's thread rather than
     * the caller's. A null bean counts as failure: the stats card is hidden and a network-error
     * toast is shown.
     */
    @Override
    public void myDataResult(final MyDataBean data, final String result) {
        //本地用个sp保存
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The loading dialog is dismissed in both the success and the failure branch.
                StyledDialog.dismissLoading();
                if (data != null) {
                    mMyCv.setVisibility(View.VISIBLE);
                    date = data;
                    // The raw response is saved under "mydata" with commit, which writes
                    // synchronously before binding starts.
                    sp.edit().putString("mydata", result).commit();
                    bindData(data);
                } else {
                    MyToast.showMsg(MyDataActivity.this, getResources().getString(R.string.network_err));
                    mMyCv.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 数据绑定
     */
    private void bindData(final MyDataBean data) {
        // Fills every profile view from the bean and caches the five stats for the personal tab;
        // it expects data.user to be present.
        gaunzhu = data.user.guanzhu;
        // A follow flag of "1" means the viewed user is already followed. Any other value shows
        // "关注" and hides the invite controls, but the union check below sets their visibility in
        // the end either way.
        if (data.user.guanzhu.equals("1")) {
            mMyGuanzhu.setText("已关注");
        } else {
            mMyInvitent.setVisibility(View.GONE);
            mMyI.setVisibility(View.GONE);
            mMyGuanzhu.setText("关注");
        }
        // The invite button and its label show exactly when ifJoinUnion is true.
        if (data.ifJoinUnion) {
            mMyInvitent.setVisibility(View.VISIBLE);
            mMyI.setVisibility(View.VISIBLE);
        } else {
            mMyInvitent.setVisibility(View.GONE);
            mMyI.setVisibility(View.GONE);

        }
        // The sex field can hold the literal text "null", which hides the icon; "1" shows the male
        // icon, and any other value shows the female one.
        if (data.user.sex.equals("null")) {
            mMySex.setVisibility(View.GONE);
        } else {
            mMySex.setVisibility(View.VISIBLE);
            if (data.user.sex.equals("1")) {
                mMySex.setImageResource(R.drawable.man);
            } else {
                mMySex.setImageResource(R.drawable.woman);
            }
        }
        ImageLoadUtils.loadImageRound(MyDataActivity.this, data.user.portrait, mMyHand, R.drawable.icon_hand_login);
        mMyName.setText(data.user.nickname);
        // Empty values and the text "null" both show "未设置". For example, a height of "180" reads
        // "身高:180CM".
        if (TextUtils.isEmpty(data.user.height) || data.user.height.equals("null")){
            mMyHeight.setText("身高: " + "未设置");
        }else{
            mMyHeight.setText("身高:" + data.user.height + "CM");
        }
        if (TextUtils.isEmpty(data.user.weight) || data.user.weight.equals("null")){
            mMyWeight.setText("体重: " + "未设置");
        }else{
            mMyWeight.setText("体重:" + data.user.weight + "KG");
        }

        mMyWeizhi.setText("位置: " + data.user.seat);
        // Empty averages default to "0" both in the cached strings and in the views below; the
        // total and win rate are cached as their string form.
        userChangci = data.user.zongchangci + "";
        userShnenglv = data.user.shenglv + "";
        userAvgdefen = TextUtils.isEmpty(data.user.avgdefen) ? "0" : data.user.avgdefen + "";
        userAvglanban = TextUtils.isEmpty(data.user.avglanban) ? "0" : data.user.avglanban + "";
        userAvgzhugong = TextUtils.isEmpty(data.user.avgzhugong) ? "0" : data.user.avgzhugong + "";
        mChangciNumber.setText(userChangci);
        mShenglvNumber.setText(userShnenglv + "%");
        mChangjunDefenNumber.setText(TextUtils.isEmpty(data.user.avgdefen) ? "0" : data.user.avgdefen);
        mChangjunLanbanNumber.setText(TextUtils.isEmpty(data.user.avglanban) ? "0" : data.user.avglanban);
        mChangjunZhugongNumber.setText(TextUtils.isEmpty(data.user.avgzhugong) ? "0" : data.user.avgzhugong);
        // show the ring's progress as a percentage of its maximum
        mrp_3.setRingProgressListener(new OnRingProgressListener() {
            @Override
            public void durProgressChange(int dur) {
                int viewNumber = (int)(dur/mrp_3.getMaxProgress()*100);
                Log.e("dur",viewNumber+"");
                tv_3.setText(viewNumber+"");
            }
        });
        // Starts the ring animation 200 ms after binding; while it runs, the listener above keeps
        // tv_3 in step.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int xiaoyingzhi = (int)data.user.xiaoyingzhi;
                int round = Math.round(xiaoyingzhi);
                mrp_3.setDurProgressWithAnim(round);
            }
        },200);

        // The guild name row shows only when the bean includes a union.
        if (data.union != null) {
            mGuildName.setVisibility(View.VISIBLE);
            mGuildName.setText(data.union.name);
        }else{
            mGuildName.setVisibility(View.GONE);
        }
    }

    /**
     * Work is marshalled onto the UI thread. Any non-null result flips the follow label according
     * to its current text and shows that result as a toast; a null result changes nothing.
     */
    @Override
    public void likeResult(final String result) {
        //关注不关注,id是别人id;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    if (mMyGuanzhu.getText().toString().equals("关注")){
                        mMyGuanzhu.setText("已关注");

                    }else{
                        mMyGuanzhu.setText("关注");
                    }
                    MyToast.showMsg(MyDataActivity.this, result);
                }
            }
        });
    }

    /**
     * 邀请公会的回调结果
     */
    @Override
    public void requsetResult(final String result) {
        // Only the code "20000" counts as a sent invitation and marks the button "已邀请". Any other
        // code, or a null result, resets it to "邀请" with a failure toast.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    if (result.equals("20000")) {
                        mMyInvitent.setText("已邀请");
                        MyToast.showMsg(MyDataActivity.this, "发送邀请");
                    } else {
                        mMyInvitent.setText("邀请");
                        MyToast.showMsg(MyDataActivity.this, "发送失败");
                    }
                } else {
                    MyToast.showMsg(MyDataActivity.this, "发送失败，请重新邀请");
                    mMyInvitent.setText("邀请");
                }
            }
        });
    }


}
