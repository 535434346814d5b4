/*
 * Runs a draw-lots screen for one competition. It requests the competition data with the "comid"
 * extra and the stored user id, and then either shows the result layout at once (type "2") or
 * plays an intro animation with a running wait timer before switching to it. requsetResult parses
 * the JSON reply on mHandler into drawLotsBean, fills the team number and team list, and sets
 * isData from whether that list has entries. cqSucess and visibility both hide the animation block
 * and show the result block, reading drawLotsBean and isData. Because the request and the
 * animations run side by side, cqSucess checks drawLotsBean for null, and the type "2" path calls
 * visibility again once data arrives.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.team.DrawLotsBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.drawlots.DrawLotsImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.DrawLotsAdapter;
import com.google.gson.Gson;

public class DrawLotsActivity extends BaseActivity implements RequsetResult{

    @BindView(R.id.no_team)
    LinearLayout mNoTeam;
    @BindView(R.id.donghua_1)
    LinearLayout mDonghua1;
    @BindView(R.id.get_result_1)
    TextView mGetResult1;
    @BindView(R.id.get_time_1)
    TextView mGetTime1;
    @BindView(R.id.get_time)
    TextView mGetTime;
    @BindView(R.id.hand_rot)
    ImageButton mHandRot;
    @BindView(R.id.get_result)
    TextView mGetResult;
    @BindView(R.id.hand)
    ImageView mHand;
    @BindView(R.id.foot)
    ImageView mFoot;
    @BindView(R.id.donghua_2)
    LinearLayout mDonghua2;
    @BindView(R.id.donghua)
    LinearLayout mDonghua;
    @BindView(R.id.result)
    TextView mResult;
    private String userId;
    /**
     * Presenter with this activity as its callback; its reply arrives in requsetResult.
     */
    private DrawLotsImple drawLotsImple = new DrawLotsImple(this);
    @BindView(R.id.draw_lots_cancel)
    TextView mDrawLotsCancel;
    private String comid;
    /**
     * Null until a reply parses, and cqSucess may run before that.
     */
    private DrawLotsBean drawLotsBean;
    @BindView(R.id.team_number)
    TextView mTeamNumber;
    @BindView(R.id.team_data)
    RecyclerView mTeamDataRv;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.success_result)
    TextView mSuccessResult;
    @BindView(R.id.tishi_result)
    LinearLayout mTishiResult;
    @BindView(R.id.team_xuhao)
    RelativeLayout mTeamXuhao;
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draw_lots_activity);
        ButterKnife.bind(this);
        initView();

    }

    private Animation mAnimation2;
    private Animation mAnimation;
    /**
     * Seconds shown by the wait timer, advanced by the self-reposting task in delayted.
     */
    private int time = 0;

    /**
     * Set by the first tap on hand_rot so the closing sequence starts only once from that button.
     */
    private boolean dian = false;
    /**
     * True once a reply with a non-empty data list arrives; visibility chooses its layout from it.
     */
    private boolean isData= false;


    private void initView() {
        userId = sp.getString("userId", "");
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        comid = intent.getStringExtra("comid");
        drawLotsImple.drawLosts("http://www.footballapp.example/MySocket/CompetitionController/selectCompetitionInformation?", comid, userId);
        // The caller must supply "type", since equals is called on it directly. With "2" the
        // result layout shows at once; isData is still false here, so the team list stays hidden
        // until requsetResult reveals it.
        if (type.equals("2")) {
            visibility();
        } else {
            mAnimation = AnimationUtils.loadAnimation(this, R.anim.balloonscale);
            mDonghua2.setAnimation(mAnimation);
            mAnimation.start();
            Animation donghuaAnimation = AnimationUtils.loadAnimation(this, R.anim.donghuascale);
            mDonghua1.setAnimation(donghuaAnimation);
            donghuaAnimation.start();
            delayted();
        }


    }


    /*动画展示*/
    private void delayted() {
        // The runnable first runs on a new thread, then re-posts itself to mHandler every 1000 ms,
        // so time grows by one per tick and each tick posts the label update to mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.postDelayed(this, 1000);
                time += 1;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Formats time as mm:ss: 7 gives "00:07", 42 gives "00:42", and 75 gives
                        // minter 1 and secced 15, so "01:15". The minute part is always prefixed
                        // with a single "0".
                        if (time < 10) {
                            mGetTime.setText("正在为您抽取顺位，请等待" + "00:0" + time);
                        } else if (time < 60 & time > 10) {
                            mGetTime.setText("正在为您抽取顺位，请等待" + "00:" + time);
                        } else if (time > 60) {
                            int minter = time / 60;
                            int secced = time % 60;
                            if (secced < 10) {
                                mGetTime.setText("正在为您抽取顺位，请等待0" + minter + ":0" + secced);
                            } else {
                                mGetTime.setText("正在为您抽取顺位，请等待0" + minter + ":" + secced);
                            }
                        }
                        // From the 11th tick on, every tick schedules cqSucess 500 ms later. Only
                        // tick 11 loads the closing animations, and here mAnimation2 is attached
                        // without an explicit start.
                        if (time > 10) {
                            if (time == 11) {
                                mAnimation = AnimationUtils.loadAnimation(DrawLotsActivity.this, R.anim.donghuashouscale);
                                mDonghua1.setAnimation(mAnimation);
                                mAnimation.start();
                                mAnimation2 = AnimationUtils.loadAnimation(DrawLotsActivity.this, R.anim.donghuashouscale2);
                                mDonghua2.setAnimation(mAnimation2);
                            }
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    cqSucess();

                                }
                            }, 500);

                        }
                    }
                });
            }
        }).start();

        // A separate timeline: the hand fades in 500 ms after the start, and the foot is made
        // visible and faded 1500 ms after that, about 2 s in.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation alphaAnimation = (AlphaAnimation) AnimationUtils.loadAnimation(DrawLotsActivity.this, R.anim.handscale);
                mHand.startAnimation(alphaAnimation);

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFoot.setVisibility(View.VISIBLE);

                        AlphaAnimation alphaAnimation2 = (AlphaAnimation) AnimationUtils.loadAnimation(DrawLotsActivity.this, R.anim.footscale);
                        mFoot.startAnimation(alphaAnimation2);

                    }
                }, 1500);
            }
        }, 500);


    }


    @OnClick({R.id.hand_rot, R.id.draw_lots_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hand_rot:
                // Lets the user skip the wait: the first tap plays the closing animations and
                // calls cqSucess after 500 ms, and dian makes later taps do nothing.
                if (!dian) {
                    mAnimation = AnimationUtils.loadAnimation(this, R.anim.donghuashouscale);
                    mDonghua1.setAnimation(mAnimation);
                    mAnimation.start();
                    mAnimation2 = AnimationUtils.loadAnimation(this, R.anim.donghuashouscale2);
                    mDonghua2.setAnimation(mAnimation2);
                    mAnimation2.start();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cqSucess();
                        }
                    }, 500);
                    dian = true;
                }
                break;
            case R.id.draw_lots_cancel:
                finish();
                break;
        }
    }

    /*抽取成功*/
    private void cqSucess() {
        // Swaps the animation block for the result block; here groupTime is shown as received,
        // while requsetResult reformats it.
        mDonghua.setVisibility(View.GONE);
        mTeamXuhao.setVisibility(View.VISIBLE);
        mTishiResult.setVisibility(View.VISIBLE);
        mNoTeam.setVisibility(View.VISIBLE);
        // Leaves the announcement text unchanged when the reply has not arrived yet.
        if (drawLotsBean != null) {
            mSuccessResult.setText("官方将在" + drawLotsBean.groupTime + "公布比赛对阵图");
        }
        mGetTime1.setText("顺位抽签规则为随机抽签模式，在规定时间内");
        mGetResult1.setText("队伍到达上线，系统将自动安排比赛");
    }

    @Override
    public void requsetResult(final String result) {
        // Parsing and view updates run on mHandler, not on the thread that delivered the result.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Any exception in this block, such as unparseable JSON, a null field or a
                // groupTime without the expected parts, shows the network error toast and closes
                // the screen.
                try {
                    drawLotsBean = new Gson().fromJson(result, DrawLotsBean.class);
                    // Only a reply with code "20000" updates the screen; any other code leaves it
                    // as it was.
                    if (drawLotsBean.code.equals("20000")) {
                        // Stores groupTime under "drawlots" in sp; commit writes synchronously.
                        sp.edit().putString("drawlots", drawLotsBean.groupTime).commit();
                        mTeamNumber.setText(drawLotsBean.randomnumber);
                        mTeamDataRv.setLayoutManager(new LinearLayoutManager(DrawLotsActivity.this));
                        DrawLotsAdapter drawLotsAdapter = new DrawLotsAdapter(R.layout.draw_lots_item, drawLotsBean.data ,DrawLotsActivity.this);
                        mTeamDataRv.setAdapter(drawLotsAdapter);
                        if(drawLotsBean.data.size() != 0){
                            isData = true;
                            mGetTime1.setText("战队数值随机抽取，系统自动根据");
                            mGetResult1.setText("数值大小排序分组");
                        }else{
                            isData = false;
                            // groupTime is split at the space, then the date part by "-" and the
                            // time part by ":". For a value shaped "yyyy-MM-dd HH:mm:ss" this
                            // prints month, day, hour and minute, dropping year and seconds.
                            // Without a space, time[1] throws and the catch closes the screen.
                            String[] time = drawLotsBean.groupTime.split(" ");
                            String[] day = time[0].split("-");
                            String[] min = time[1].split(":");
                            mSuccessResult.setText("官方将在" + day[1] +"月"+ day[2]+"日"+ min[0] +":"+ min[1] +"公布比赛对阵图");
                            mGetTime1.setText("顺位抽签规则为随机抽签模式，在规定时间内");
                            mGetResult1.setText("队伍到达上线，系统将自动安排比赛");
                        }
                        // Needed because the visibility call in onCreate for type "2" ran before
                        // isData could be true; this second call shows the team list.
                        if (isData && "2".equals(type)) {
                            visibility();
                        }
                    }
                }catch (Exception e){
                    MyToast.showMsg(DrawLotsActivity.this ,getResources().getString(R.string.network_err));
                    finish();
                }
            }
        });
    }

    /*根据isData 布局判断 是否显示或隐藏*/
    private void visibility() {
        // Both branches hide the animation and show the result and tip blocks with the same texts;
        // they differ only in whether the team list is visible.
        if(isData){
            mDonghua.setVisibility(View.GONE);
            mTeamXuhao.setVisibility(View.VISIBLE);
            mTishiResult.setVisibility(View.VISIBLE);
            mGetTime1.setText("战队数值随机抽取，系统自动根据");
            mGetResult1.setText("数值大小排序分组");
            mTeamDataRv.setVisibility(View.VISIBLE);
        }else{
            mDonghua.setVisibility(View.GONE);
            mTeamXuhao.setVisibility(View.VISIBLE);
            mTeamDataRv.setVisibility(View.GONE);
            mTishiResult.setVisibility(View.VISIBLE);
            mGetTime1.setText("战队数值随机抽取，系统自动根据");
            mGetResult1.setText("数值大小排序分组");
        }
    }
}
