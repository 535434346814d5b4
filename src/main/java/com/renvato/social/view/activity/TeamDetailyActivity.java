/*
 * Shows one team's details for the signed-in user and lets them apply to the team, leave it, or
 * edit it as its manager. initView reads userId from preferences and teamId from the intent, sends
 * the detail request and shows a loading dialog. teamDetailyResult parses the JSON reply, fills
 * the header through initViewDetaily, and only then builds the three tab fragments in initData.
 * The header setting button's role comes from the reply: members get an exit button and everyone
 * else gets an apply button, each with its own click handler. Pull-to-refresh repeats the detail
 * request, and the exit and apply calls report back through outResult and applyTeamResult.
 */
package com.renvato.social.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.factory.MainFragmentFactory;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.match.TeamDetailyBean;
import com.renvato.social.persenter.match.ApplyTeamResult;
import com.renvato.social.persenter.match.ApplyTeamerImple;
import com.renvato.social.persenter.match.OutResult;
import com.renvato.social.persenter.match.OutTeamImple;
import com.renvato.social.persenter.match.TeamDetailyImple;
import com.renvato.social.persenter.match.TeamDetailyResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.adapter.HomeFragmentAdapter;
import com.renvato.social.wight.MRingProgressBar;
import com.renvato.social.wight.OnRingProgressListener;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TeamDetailyActivity extends BaseActivity implements View.OnClickListener, TeamDetailyResult, OutResult
        , ApplyTeamResult, SwipeRefreshLayout.OnRefreshListener, RadioGroup.OnCheckedChangeListener {
    private ImageView mTeamDetailyPicture;
    private ImageView mTeamDetailyEmblem;
    private TextView mTeamDetailyName;
    private TextView mTeamDetailyAge;
    private TextView mTeamDetailyHeight;
    private TextView mTeamDetailyWeight;
    private TextView mTeamDetailyShenglv;
    private MRingProgressBar mTeamMrp;
    private TextView mTeamDetailyWinNumber;
    private TextView mTeamDetailyTotalNumber;
    private RadioButton mTeamDetailyRb1;
    private RadioButton mTeamDetailyRb2;
    private RadioButton mTeamDetailyRb3;
    private RadioGroup mTeamDetailyRg;
    private FrameLayout mTeamDetailyContainor;
    private SwipeRefreshLayout mAddTeamSrl;
    /**
     * The three request helpers take this activity as their callback, so their replies arrive in
     * teamDetailyResult, outResult and applyTeamResult.
     */
    private TeamDetailyImple teamDetailyImple = new TeamDetailyImple(this);
    private OutTeamImple outTeamImple = new OutTeamImple(this);
    private ApplyTeamerImple applyTeamerImple = new ApplyTeamerImple(this);
    @BindView(R.id.hand)
    RelativeLayout mHand;
    @BindView(R.id.team_detaily_sv)
    NestedScrollView mTeamDetailySv;
    private TextView mTvTitleHandInclude;
    private ImageButton mIbBackHandInclude;
    private TextView mTvSettingHandInclude;
    /**
     * teamId comes from the launching intent's "teamId" extra and userId from preferences, empty
     * when none is stored; both go with every detail and refresh request.
     */
    private String teamId;
    private String userId;
    /**
     * Holds the last parsed reply; the exit and apply click handlers read the team id from it, so
     * it must be set before those buttons can send anything.
     */
    private TeamDetailyBean teamDetailyBean;
    /**
     * Win percentage handed to the ring; when the team has played no matches it is not recomputed
     * and keeps its earlier value, 0 before any load.
     */
    private int lv;

    private HomeFragmentAdapter mAdapter;
    private ArrayList<Fragment> mFragments;
    private boolean isTeamHand = false;// 是否是球队的队长
    private TextView mTeamBgMessage;
    private TextView mEdTeamMessage;
    /**
     * Manager's user id as a string, compared with userId to decide isTeamHand.
     */
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_detaily);
        ButterKnife.bind(this);
        initView();
        StyledDialog.init(this);

    }

    private void initView() {
        userId = sp.getString("userId", "");
        teamId = getIntent().getStringExtra("teamId");

        // The layout extends under the status bar, and from Lollipop on the bar is made
        // transparent, so the header tint set in changeView shows through it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // The request goes out before the views below are looked up; its reply is handled in
        // teamDetailyResult, which dismisses this loading dialog on success.
        teamDetailyImple.teamDetaily("http://api.example/MySocket/ClanWarController/selectTeamAndUser", userId, teamId);
        StyledDialog.buildMdLoading().show();
        mTeamDetailyPicture = (ImageView) findViewById(R.id.team_detaily_picture);
        mTeamDetailyEmblem = (ImageView) findViewById(R.id.team_detaily_emblem);
        mTeamDetailyName = (TextView) findViewById(R.id.team_detaily_name);
        mTeamDetailyAge = (TextView) findViewById(R.id.team_detaily_age);
        mTeamDetailyHeight = (TextView) findViewById(R.id.team_detaily_height);
        mTeamDetailyWeight = (TextView) findViewById(R.id.team_detaily_weight);
        mTeamDetailyShenglv = (TextView) findViewById(R.id.team_detaily_shenglv);
        mTeamMrp = (MRingProgressBar) findViewById(R.id.mrp_3);
        mTeamDetailyWinNumber = (TextView) findViewById(R.id.team_detaily_win_number);
        mTeamDetailyTotalNumber = (TextView) findViewById(R.id.team_detaily_total_number);
        mTeamDetailyRb1 = (RadioButton) findViewById(R.id.team_detaily_rb1);
        mTeamDetailyRb2 = (RadioButton) findViewById(R.id.team_detaily_rb2);
        mTeamDetailyRb3 = (RadioButton) findViewById(R.id.team_detaily_rb3);
        mTeamDetailyRg = (RadioGroup) findViewById(R.id.team_detaily_rg);
        mTeamDetailyContainor = (FrameLayout) findViewById(R.id.team_detaily_containor);
        mAddTeamSrl = (SwipeRefreshLayout) findViewById(R.id.add_team_srl);
        mTvTitleHandInclude = (TextView) findViewById(R.id.tv_title_hand_include);
        mIbBackHandInclude = (ImageButton) findViewById(R.id.ib_back_hand_include);
        mTeamBgMessage = (TextView) findViewById(R.id.ed_team_message);
        mEdTeamMessage = (TextView) findViewById(R.id.ed_team_message);
        // Both the message text and the emblem lead to revise, which does nothing unless the user
        // is the team manager.
        mTeamBgMessage.setOnClickListener(this);
        mTeamDetailyEmblem.setOnClickListener(this);

        // initSet needs the title and back views found just above and mTeamDetailySv, which
        // ButterKnife bound in onCreate.
        initSet();

        mTvSettingHandInclude = (TextView) findViewById(R.id.tv_setting_hand_include);
        // Until a detail reply arrives, clicks here reach onClick, which has no branch for this
        // view; initViewDetaily and applyTeam later replace this listener with their own.
        mTvSettingHandInclude.setOnClickListener(this);

        mAddTeamSrl.setOnRefreshListener(this);
    }

    /**
     * Tab names in the same order as the radio buttons; onCheckedChanged maps a button's child
     * index straight to a position in the fragment list, so reordering one without the other shows
     * the wrong page.
     */
    List<String> mPagerNames = Arrays.asList("成员", "战绩", "资料");

    /**
     * Runs after each successful detail reply, refreshes included, so the fragment list is rebuilt
     * from MainFragmentFactory each time.
     */
    private void initData() {

        //构建Fragment
        mFragments = new ArrayList();
        for (String content : mPagerNames) {
            mFragments.add(MainFragmentFactory.create(content, 0));
        }

        //多choicetab控件初始化
        mTeamDetailyRg = (RadioGroup) findViewById(R.id.team_detaily_rg);
        //设置选中监听
        mTeamDetailyRg.setOnCheckedChangeListener(this);
        //默认选中第一个
        RadioButton rb = (RadioButton) mTeamDetailyRg.getChildAt(0);
        // Checking the first button after the listener is attached fires onCheckedChanged, which
        // puts fragment 0 into the container.
        rb.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        // The checked id is turned into the button's position in the group, e.g. the second button
        // gives index 1 and shows the second fragment.
        View button = mTeamDetailyRg.findViewById(i);
        int index = mTeamDetailyRg.indexOfChild(button);
        //切换Fragment
        changeFragment(index);
    }

    private void changeFragment(int index) {
        Fragment fragment = mFragments.get(index);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction mTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in the container, so only the selected tab's page
        // is attached at a time.
        mTransaction.replace(R.id.team_detaily_containor, fragment).commit();
    }


    private void initSet() {
        mTvTitleHandInclude.setText("球队详情");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mIbBackHandInclude.setOnClickListener(this);
        mTeamDetailySv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Every scroll step recomputes the header tint from the vertical offset.
                changeView(scrollY);
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Only the back button, the message text and the emblem reach this method with an effect;
        // the setting button gets its own listeners from initViewDetaily or applyTeam.
        if (view == mIbBackHandInclude) {
            finish();
        } else if (view == mTeamBgMessage || view == mTeamDetailyEmblem) {
            revise();
        }
    }

    private void revise() {
        if (isTeamHand) {
            // Opens the builder screen in edit mode, passing the team id and a "revise" marker.
            Intent it = new Intent(this, BuilderActivity.class);
            it.putExtra("teamId", teamId);
            it.putExtra("revise", "revise");
            startActivity(it);
        }
    }

    @Override
    public void teamDetailyResult(final String result) {
        // The reply is handled in a Runnable posted to mHandler, so all view updates run on that
        // handler's thread rather than the caller's.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Anything that throws in here, such as unparseable JSON or a missing field read
                // in initViewDetaily, ends in the network error toast and closes the screen.
                try {
                    mAddTeamSrl.setRefreshing(false);
                    teamDetailyBean = new Gson().fromJson(result, TeamDetailyBean.class);

                    // "20000" marks success: the raw JSON is cached under "teandateily" before the
                    // views are filled, while any other code shows the server's message and closes
                    // the screen.
                    if (teamDetailyBean.code.equals("20000")) {
                        StyledDialog.dismissLoading();
                        sp.edit().putString("teandateily", result).commit();
                        initViewDetaily(teamDetailyBean);
                        // initData runs after the header is filled, so the tabs exist only once a
                        // valid reply has come in.
                        initData();
                    } else {
                        MyToast.showMsg(TeamDetailyActivity.this, teamDetailyBean.msg);
                        finish();
                    }
                } catch (Exception e) {
                    MyToast.showMsg(TeamDetailyActivity.this, getResources().getString(R.string.network_err));
                    finish();
                }
            }
        });
    }


    private void initViewDetaily(TeamDetailyBean teamDetailyBean) {
        TeamDetailyBean.TeamdataBean teamdata = teamDetailyBean.teamdata;

        // Both flags "1" means the user is on this team and gets the exit button; any other value
        // shows the apply button instead. Only a member whose id matches the team's manager id
        // becomes captain and sees the edit message.
        if (this.teamDetailyBean.shifouyouzhandui.equals("1")) {
            if (this.teamDetailyBean.inteam.equals("1")) {
                id = String.valueOf(this.teamDetailyBean.teamdata.team.managementUserId);
                if (id.equals(userId)) {
                    isTeamHand = true;
                    mEdTeamMessage.setVisibility(View.VISIBLE);
                } else {
                    isTeamHand = false;
                    mEdTeamMessage.setVisibility(View.INVISIBLE);
                }
                mTvSettingHandInclude.setVisibility(View.VISIBLE);
                mTvSettingHandInclude.setClickable(true);
                mTvSettingHandInclude.setText("退出战队");
                mTvSettingHandInclude.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In this dialog the positive button only dismisses, while the negative
                        // button performs the exit.
                        AlertDialog.Builder builder = new AlertDialog.Builder(TeamDetailyActivity.this);
                        builder.setTitle(getResources().getString(R.string.warm_prompt));
                        builder.setMessage(getResources().getString(R.string.out_team));
                        builder.setPositiveButton(getResources().getString(R.string.cancenl), null);
                        builder.setNegativeButton(getResources().getString(R.string.out_team_true), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Sends the exit request with the team id from the stored reply
                                // and shows a loading dialog that outResult dismisses. It clears
                                // the cached "teamemblem" and "name" preferences at once, before
                                // the result is known.
                                outTeamImple.outTeam("http://api.example/MySocket/ClanWarController/exitTeam", String.valueOf(TeamDetailyActivity.this.teamDetailyBean.teamdata.team.id), userId);
                                StyledDialog.buildLoading().show();
                                sp.edit().putString("teamemblem", null).commit();
                                sp.edit().putString("name", null).commit();
                            }
                        });
                        builder.show();
                    }
                });
            } else {
                applyTeam(teamDetailyBean);
                mTvSettingHandInclude.setVisibility(View.GONE);
                mEdTeamMessage.setVisibility(View.INVISIBLE);
            }
        } else {
            applyTeam(teamDetailyBean);
            mEdTeamMessage.setVisibility(View.INVISIBLE);
        }

        mTeamDetailyName.setText(teamdata.team.name);
        ImageLoadUtils.loadImageRound(this, teamdata.team.teamemblem, mTeamDetailyEmblem, R.drawable.enmuble);
        // Each average shows the "not chosen" text when it is missing or already equals that text,
        // otherwise the value plus its unit, e.g. height "180" becomes "180cm".
        if (teamdata.avgAge == null || teamdata.avgAge.equals(getResources().getString(R.string.nochoose))) {
            mTeamDetailyAge.setText(getResources().getString(R.string.nochoose));
        } else {
            mTeamDetailyAge.setText(teamdata.avgAge + "岁");
        }
        if (teamdata.avgHeight == null || teamdata.avgHeight.equals(getResources().getString(R.string.nochoose))) {
            mTeamDetailyHeight.setText(getResources().getString(R.string.nochoose));
        } else {
            mTeamDetailyHeight.setText(teamdata.avgHeight + "cm");
        }
        if (teamdata.avgWeight == null || teamdata.avgWeight.equals(getResources().getString(R.string.nochoose))) {
            mTeamDetailyWeight.setText(getResources().getString(R.string.nochoose));
        } else {
            mTeamDetailyWeight.setText(teamdata.avgWeight + "kg");
        }
        // With zero total matches the percentage is skipped, so there is no division by zero; the
        // counts are shown either way.
        if (teamdata.zongchangshu == 0) {
            mTeamDetailyTotalNumber.setText("" + teamdata.zongchangshu);
            mTeamDetailyWinNumber.setText("" + teamdata.shenchangshu);
        } else {
            // Integer percentage rounded down, e.g. 7 wins out of 9 gives 700 / 9 = 77.
            lv = teamdata.shenchangshu * 100 / teamdata.zongchangshu;
            mTeamDetailyTotalNumber.setText("" + teamdata.zongchangshu);
            mTeamDetailyWinNumber.setText("" + teamdata.shenchangshu);
        }
        mTeamMrp.setRingProgressListener(new OnRingProgressListener() {
            @Override
            public void durProgressChange(int dur) {
                // The win-rate text follows the ring's animated progress as a percentage of its
                // maximum, e.g. 50 out of a maximum of 100 shows "50".
                mTeamDetailyShenglv.setText("" + dur * 100 / mTeamMrp.getMaxProgress());
            }
        });
        // The ring animation starts 200 ms after the texts are set.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTeamMrp.setDurProgressWithAnim(lv);
            }
        }, 200);

    }

    private void applyTeam(TeamDetailyBean teamDetailyBean) {
        // "1" means an application is already pending, so the button reads as applied and is
        // disabled. Otherwise a click from a logged-in user marks the button applied and disables
        // it before the join request is sent.
        if (teamDetailyBean.applyteam.equals("1")) {
            mTvSettingHandInclude.setText("已申请");
            mTvSettingHandInclude.setClickable(false);
        } else {
            mTvSettingHandInclude.setClickable(true);
            mTvSettingHandInclude.setVisibility(View.VISIBLE);
            mTvSettingHandInclude.setText("申请战队");
            mTvSettingHandInclude.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyUtil.isLogin(TeamDetailyActivity.this)) {
                        mTvSettingHandInclude.setText("已申请");
                        mTvSettingHandInclude.setClickable(false);
                        applyTeamerImple.applyTeam("http://api.example/MySocket/ClanWarController/userJoinTeam", String.valueOf(TeamDetailyActivity.this.teamDetailyBean.teamdata.team.id), userId);
                    }
                }
            });
        }

    }

    @Override
    public void outResult(final BaseBean baseBean) {
        // On success "isrevise" is stored as true and the server's data text is shown before the
        // screen closes; a null bean or any other code shows an exit-failed toast and leaves the
        // screen open.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismiss();
                if (baseBean != null && baseBean.code.equals("20000")) {
                    sp.edit().putBoolean("isrevise", true).commit();
                    MyToast.showMsg(TeamDetailyActivity.this, baseBean.data);
                    finish();
                } else {
                    MyToast.showMsg(TeamDetailyActivity.this, "退出失败！");
                }
            }
        });
    }

    @Override
    public void applyTeamResult(final BaseBean baseBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Shows the server's message whatever its code; only a null bean gives the generic
                // request-failed toast.
                if (baseBean != null) {
                    MyToast.showMsg(TeamDetailyActivity.this, baseBean.msg);
                } else {
                    MyToast.showMsg(TeamDetailyActivity.this, "请求失败");
                }
            }
        });

    }

    /**
     * Tints the header a fixed red: transparent below 5 px, alpha equal to the offset up to 201,
     * and opaque beyond. For example, 100 gives alpha 100, while 202 gives 202 / 2 + 155 = 256 >
     * 255 and so alpha 255.
     */
    private void changeView(int scrollY) {
        if (scrollY < 5) {
            mHand.setBackgroundColor(Color.argb(0, 0xbd, 0x00, 0x00));
        } else {
            if (scrollY / 2 + 155 > 255) {
                mHand.setBackgroundColor(Color.argb(255, 0xbd, 0x00, 0x00));
            } else {
                mHand.setBackgroundColor(Color.argb(scrollY, 0xbd, 0x00, 0x00));
            }
        }
    }

    @Override
    public void onRefresh() {
        // Same request as on launch; the reply goes through teamDetailyResult, which stops the
        // refresh spinner and rebuilds the header and the tabs.
        teamDetailyImple.teamDetaily("http://api.example/MySocket/ClanWarController/selectTeamAndUser", userId, teamId);
    }
}
