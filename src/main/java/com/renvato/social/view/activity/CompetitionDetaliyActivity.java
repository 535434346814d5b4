/*
 * Shows one match's detail screen. The countdown, venue line and backdrop come from Intent extras,
 * and ListFragmentFactory builds three pager tabs. onResume asks the server for the user's sign-up
 * status, and applyResult turns the reply into the bottom button's label and the statues code that
 * onClick branches on. For status "1", signing up chains a coin-balance request, a join request
 * and NewCompetitionDialog, whose chosen members are sent on for payment, and the RequsetResult
 * callback finishes through paySuccess. The header add-player button runs a parallel invite chain
 * through CompetitionDialog, marked by the again flag. Each network callback body is posted to
 * mHandler before it touches any view.
 */
package com.renvato.social.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.factory.ListFragmentFactory;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.match.AddPersonMatchBean;
import com.renvato.social.model.match.ApplyMatchBean;
import com.renvato.social.model.match.GetMatchBean;
import com.renvato.social.model.mine.JuanBean;
import com.renvato.social.model.pay.BallerBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.checkedballerbi.BiResult;
import com.renvato.social.persenter.checkedballerbi.HaveBiImple;
import com.renvato.social.persenter.match.AddPersonMatch;
import com.renvato.social.persenter.match.AddPersonMatchImple;
import com.renvato.social.persenter.match.AgainAddMatchImple;
import com.renvato.social.persenter.match.AgainAddMatchResult;
import com.renvato.social.persenter.match.AgainSendImple;
import com.renvato.social.persenter.match.ApplyMatchImple;
import com.renvato.social.persenter.match.ApplyResult;
import com.renvato.social.persenter.match.GfMatchApplyImple;
import com.renvato.social.persenter.match.OutMatchImple;
import com.renvato.social.persenter.match.OutMatchResult;
import com.renvato.social.persenter.match.SendMessageImple;
import com.renvato.social.persenter.minemessage.JuanResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.MyAgentWebView;
import com.renvato.social.wight.CompetitionDialog;
import com.renvato.social.wight.MyViewPager;
import com.renvato.social.wight.NewCompetitionDialog;
import com.renvato.social.wight.PayDialog;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the callback interfaces of the request helpers declared below. Each *Imple field is
 * constructed with this activity, so its replies can arrive in the matching callback methods here.
 */
public class CompetitionDetaliyActivity extends ButtonActivity implements ApplyResult, AddPersonMatch, OutMatchResult, View.OnClickListener, RequsetResult, JuanResult, AgainAddMatchResult, BiResult {


    @BindView(R.id.competition_backdrop)
    ImageView mCompetitionBackdrop;
    @BindView(R.id.collapsing_toolbar)
    LinearLayout mCollapsingToolbar;
    private FragmentStatePagerAdapter mAdapter;
    private ArrayList<BaseFragment> mFragments;
    private boolean isRun = true;

    /**
     * Page names passed to ListFragmentFactory, in tab order. The labels actually shown come from
     * each created fragment's getTitle, not from this array.
     */
    String[] competitionFragments = {"赛事 状态", "赛事 人员", "赛事进程"};
    @BindView(R.id.competition_tab)
    TabLayout mCompetitionTab;
    @BindView(R.id.competition_viewpager)
    MyViewPager mCompetitionViewpager;
    private String time;
    private String bgUrl;
    private String id;
    private String gfname;
    private String starTime;
    private String gfaddress;
    private String juli;
    @BindView(R.id.see_gf_rules)
    ImageView mSeeGfRules;
    @BindView(R.id.detaily_day)
    TextView mDetailyDay;
    @BindView(R.id.detaily_hour)
    TextView mDetailyHour;
    @BindView(R.id.detaily_fen)
    TextView mDetailyFen;
    @BindView(R.id.detaily_ss)
    TextView mDetailySs;
    @BindView(R.id.team_sign)
    Button mTeamSign;
    @BindView(R.id.see_gf_name)
    TextView mSeeGfName;
    @BindView(R.id.see_gf_time)
    TextView mSeeGfTime;
    @BindView(R.id.see_gf_juli)
    TextView mSeeGfJuli;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    /**
     * Seconds until the match starts, parsed from the "time" extra in initData. A positive value
     * means sign-up is still open; zero or less means the start has passed. initView sets it
     * before onResume first reads it.
     */
    private Long time2;
    private Drawable btnDrawable;
    private Resources resources;
    private Drawable btnDrawable1;
    /**
     * True once the sign-up dialog has opened or the user has left to top up coins. While it is
     * true, onResume re-queries the coin balance, so on return the dialog reopens with the new
     * figure.
     */
    private boolean pressed;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    /**
     * Status code from the server, "1" to "4". It is only read by the team_sign branch after
     * isTeam is true, so users without a team never reach it.
     */
    private String statues;
    private String teamId;
    private boolean isTeam = false;
    private boolean isCanSai = false;
    private String name;
    private CompetitionDialog competitionDialog;
    /**
     * Set by the header add-player button. paySuccess then shows a toast and broadcasts a refresh
     * instead of opening the draw screen.
     */
    private boolean again = false;
    private List<AddPersonMatchBean.DateBean> mData;
    private AgainAddMatchImple againAddMatchImple = new AgainAddMatchImple(this);
    private GfMatchApplyImple gfMatchApplyImple = new GfMatchApplyImple(this);
    private ApplyMatchImple applyMatchImple = new ApplyMatchImple(this);
    private AddPersonMatchImple addPersonMatchImple = new AddPersonMatchImple(this);
    private OutMatchImple outMatchImple = new OutMatchImple(this);
    private SendMessageImple sendMessageImple = new SendMessageImple(this);
    private HaveBiImple haveBiImple=new HaveBiImple(this);
    private AgainSendImple againSendImple=new AgainSendImple(this);
    private String userId;
    private StringBuilder sb;
    private StringBuilder sb1;
    /**
     * Set by requsetResult on any accepted reply; paySuccess does nothing until it is true.
     */
    private boolean success;
    private PayDialog payDialog;
    private NewCompetitionDialog newCcompetitionDialog;
    /**
     * Copy of coin taken when the sign-up dialog opens, passed on to paySuccess; -1 before that.
     */
    private int juanNumber=-1;
    /**
     * Latest balance from biResult, handed to NewCompetitionDialog.
     */
    private int coin;
    private int person;
    private String mold;
    private String picre;
    private String discountprice;
    private AddPersonMatchBean data;
    private Runnable runnable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competition_detaliy);
        ButterKnife.bind(this);
        initView();


    }

    /**
     * Everything comes from the launching Intent. The caller must supply starTime and a matchId
     * that parses as an int, because both are used outside any try block.
     */
    private void initView() {

        pressed = false;
        resources = this.getResources();
        btnDrawable = resources.getDrawable(R.drawable.qiaodao_shape);
        btnDrawable1 = resources.getDrawable(R.drawable.dao);

        time = this.getIntent().getStringExtra("time");
        starTime = this.getIntent().getStringExtra("starTime");
        bgUrl = this.getIntent().getStringExtra("matchBg");
        id = this.getIntent().getStringExtra("matchId");
        name = this.getIntent().getStringExtra("teamname");
        gfname = this.getIntent().getStringExtra("gfname");
        gfaddress = this.getIntent().getStringExtra("gfaddress");
        juli = this.getIntent().getStringExtra("gfjuli");
        mold = getIntent().getStringExtra("mold");
        picre=getIntent().getStringExtra("pirce");
        discountprice=getIntent().getStringExtra("discountprice");
        mTvTitleHandInclude.setText(getResources().getString(R.string.gf_match));
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setText("添加球员");
        // For a start time such as "D 19:30:00", week[0] is "D" and times is ["D 19", "30", "00"],
        // so the label reads "D 19:30 " plus the weekday from TimeCalc.dayForWeek("D"). A value
        // with no colon, or a failing dayForWeek, leaves the label unset and only prints the stack
        // trace.
        String[] week = starTime.split(" ");
        String[] times = starTime.split(":");
        try {
            mSeeGfTime.setText(times[0]+":"+times[1]+" "+TimeCalc.dayForWeek(week[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mSeeGfName.setText(gfname);
        // With a distance of "3" the line reads "3km | " followed by the address; an empty or
        // missing distance shows the address alone.
        if (TextUtils.isEmpty(juli)) {
            mSeeGfJuli.setText(gfaddress);

        } else {
            mSeeGfJuli.setText(juli + "km" + " | " + gfaddress);

        }

        // The floating view is wired to this activity by hand because @OnClick covers only the
        // four header and bottom ids; its click lands in the floatingBtn case.
        floating.setOnClickListener(this);

        // Must run before onResume, which compares time2 with zero; it also starts the backdrop
        // load, with team_bg as the placeholder.
        initData(time);
        // The adapter reads mFragments lazily, so the list only has to be filled before setAdapter
        // below, not before this anonymous class is created.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mFragments.get(position).getTitle();
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mFragments = new ArrayList<>();
        for (String pagerName : competitionFragments) {
            // The match id is passed to each tab fragment as an int; a non-numeric matchId throws
            // NumberFormatException here.
            mFragments.add(ListFragmentFactory.create(pagerName, Integer.parseInt(id)));
        }
        mCompetitionViewpager.setAdapter(mAdapter);
        mCompetitionTab.setupWithViewPager(mCompetitionViewpager);
        mCompetitionViewpager.setOffscreenPageLimit(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so every request below uses the id currently stored in sp.
        userId = sp.getString("userId", "");
        // Coming back from MyMoneyActivity with pressed still true restarts the chain: balance,
        // then join request, then the sign-up dialog.
        if (pressed) {
            haveBiImple.haveJuan("http://www.matchapp.example/MySocket/BallerCoinController/selMyballerCoin?", userId);
        }
        // Only a future match asks the server for the user's status. Once the start has passed,
        // the countdown fields are zeroed and the sign-up controls are hidden instead.
        if (time2>0) {
            applyMatchImple.applyMatch("http://www.matchapp.example/MySocket/CompetitionController/selectComStatusForUser", userId, id, 1);
        }else {
            mDetailyDay.setText(0+"");
            mDetailyHour.setText(0+"");
            mDetailyFen.setText(0+"");
            mDetailySs.setText(0+"");
            // more than two hours past the start: the match is over
            if (time2<-2*60*60) {
                // With time2 = -3600 the else branch shows the stop label; with time2 = -7201 this
                // branch shows the finished label.
                mTeamSign.setText(getResources().getString(R.string.jieshu));
            }else {
                mTeamSign.setText(getResources().getString(R.string.stop));
            }
            // Hides the draw-lots button and the add-player header button, so neither can be used
            // after the start.
            floating.setVisibility(View.GONE);
            mTvSettingHandInclude.setVisibility(View.GONE);
        }


    }

    /**
     * Long.valueOf throws NumberFormatException on a missing or non-numeric "time" extra.
     */
    private void initData(String time) {
        time2 = Long.valueOf(time);
        ImageLoadUtils.loadImage(this, bgUrl, mCompetitionBackdrop, R.drawable.team_bg);

    }

    /**
     * The switch runs for bound views and for the floating view registered in initView.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.tv_setting_hand_include, R.id.see_gf_rules, R.id.team_sign})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_setting_hand_include:
                // Marks the invite flow before the request goes out, so the later paySuccess takes
                // the added-member path.
                again = true;
                againAddMatchImple.againAddMatch("http://www.matchapp.example/MySocket/CompetitionController/invitingbutton?", userId, id);
                break;
            case R.id.see_gf_rules:
                // Clears pressed so that returning from the rules screen does not reopen the
                // sign-up chain in onResume.
                pressed=false;
                Intent it=new Intent(this,SeeGfActivity.class);
                startActivity(it);

                break;
            case R.id.team_sign:

                if (MyUtil.isLogin(this)) {
                    // time2 of exactly zero passes this check, although onResume has already
                    // hidden the countdown for it.
                    if (time2<0) {
                        MyToast.showMsg(this,"本场报名已结束，报名下一场吧！");
                    } else {
                        if (isTeam) {
                            // "1" starts sign-up through the coin-balance check, "2" opens
                            // PayingActivity, "3" opens PayInfoActivity, and "4" asks to confirm a
                            // withdrawal. Any other code does nothing.
                            if (statues.equals("1")) {
                                haveBiImple.haveJuan("http://www.matchapp.example/MySocket/BallerCoinController/selMyballerCoin?", userId);

                            } else if (statues.equals("2")) {
                                mData = new ArrayList<>();

                                paying();
                            } else if (statues.equals("3")) {

                                Intent intent = new Intent(this, PayInfoActivity.class);
                                intent.putExtra("comId", id);
                                intent.putExtra("teamId", teamId);
                                startActivity(intent);

                            } else if (statues.equals("4")) {
                                outMatch(getResources().getString(R.string.out_match));
                            }
                        } else {
                            // Users with no team are offered BuilderActivity instead.
                            myDialog(getResources().getString(R.string.no_team));
                        }
                    }
                }

                break;
            // Opens the draw screen with type "2"; paySuccess opens the same screen with type "1"
            // after a completed sign-up.
            case R.id.floatingBtn:
                Intent intent = new Intent(this, DrawLotsActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("comid", id);
                startActivity(intent);
                break;
        }
    }

    /**
     * The positive button only dismisses the dialog. The withdrawal request is bound to the
     * negative button.
     */
    private void outMatch(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getResources().getString(R.string.warm_prompt));
        builder.setMessage((msg));
        builder.setPositiveButton(getResources().getString(R.string.cancenl), null);
        builder.setNegativeButton(getResources().getString(R.string.outmatch), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Sends teamId, userId and the match id; the loading dialog stays up until
                // outMatchResult dismisses it.
                outMatchImple.outMatch("http://www.matchapp.example/MySocket/CompetitionController/withdrawalApplication?", teamId, userId, id);
                StyledDialog.buildLoading().show();
            }
        });
        builder.show();

    }

    /**
     * Maps the status code to the bottom button's label and decides whether the draw-lots button
     * shows. It is visible for "2" to "4" and hidden otherwise.
     */
    private void applyStatues(String stas) {

        switch (stas) {

            case "1":
                mTeamSign.setText("报名比赛");
                floating.setVisibility(View.GONE);
                break;

            case "2":

                mTeamSign.setText("等待购卷");
                floating.setVisibility(View.VISIBLE);
                break;
            case "3":

                mTeamSign.setText("等待队友购卷");
                floating.setVisibility(View.VISIBLE);
                break;
            case "4":

                mTeamSign.setText("退出比赛");
                floating.setVisibility(View.VISIBLE);
                break;

            // Any other code is shown the same way as "1", as not yet signed up.
            default:
                floating.setVisibility(View.GONE);
                mTeamSign.setText("报名比赛");

                break;
        }
    }

    private void paying() {
        Intent intent = new Intent(this, PayingActivity.class);
        intent.putExtra("comId", id);
        intent.putExtra("teamId", teamId);
        startActivity(intent);

    }

    /**
     * 状态
     */
    @Override
    public void applyResult(final ApplyMatchBean result) {
        // The reply is handled through mHandler, so the view changes below run on that handler's
        // thread and not on the thread that delivered the result.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result!=null) {
                    // Stored even when the user has no team; PayInfoActivity, the withdrawal
                    // request and choosePerson all read it later.
                    teamId=result.teamid;
                    if (result.forTeam.equals("1")) {
                        isTeam=true;
                        statues=result.comstatus;
                        try {
                            // Only the team's initiator, code "1", keeps the add-player button. If
                            // initiator is missing, the exception path hides it too.
                            if (!result.initiator.equals("1")) {
                                mTvSettingHandInclude.setVisibility(View.GONE);
                            }else{
                                mTvSettingHandInclude.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            mTvSettingHandInclude.setVisibility(View.GONE);

                        }
                        applyStatues(statues);

                    } else {
                        mTeamSign.setText("报名比赛");
                        mTvSettingHandInclude.setVisibility(View.GONE);
                        floating.setVisibility(View.GONE);
                    }

                }else {
                    MyToast.showMsg(CompetitionDetaliyActivity.this,"网络异常");
                }
            }
        });
    }

    /**
     * Reply to the join request. The bean is kept in the data field, and code "20000" opens the
     * sign-up dialog with the returned members; any other code shows a toast.
     */
    @Override
    public void addPersonMatch(final AddPersonMatchBean data) {
        this.data=data;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (data.code.equals("20000")) {
                    teamApply(data.date, 0);
                }else {
                    MyToast.showMsg(CompetitionDetaliyActivity.this,"报名队伍已满！");
                }
            }
        });
    }


    /**
     * The parameter i is passed through to addPerson unchanged. A null member list shows a toast
     * instead of the dialog.
     */
    private void addTeamPerson(List<AddPersonMatchBean.DateBean> date,int i) {
        competitionDialog = new CompetitionDialog(this);

        competitionDialog.setTitle(name);
        if (date != null) {
            competitionDialog.setList(date,userId);
            competitionDialog.setSendOnclickListener(getResources().getString(R.string.add_person), new CompetitionDialog.SendOnclickListener() {
                @Override
                public void onYesClick(List<AddPersonMatchBean.DateBean> list) {
                    addPerson(list,i);
                }

            });
            competitionDialog.show();
        } else {
            MyToast.showMsg(this, "请先邀请你的队员吧！！");
        }
    }
    /**
     * Joins the checked members' userIds with commas, placed only between entries. For example,
     * checked ids 7 and 9 give "7,9". If nothing is checked, no request is sent.
     */
    private void addPerson(List<AddPersonMatchBean.DateBean> list,int i) {
        sb1 = new StringBuilder();
        for (int j = 0; j < list.size(); j++) {

            if (list.get(j).checked) {
                if (sb1.length() > 0) {
                    sb1.append(",");
                }
                sb1.append(list.get(j).userId);
            }
        }
        if (!TextUtils.isEmpty(sb1)) {
            StyledDialog.buildLoading().show();
            // Sends the chosen ids, the current user and the match id. The dialog closes right
            // away, while loading stays up until a callback dismisses it.
            againSendImple.againSend("http://www.matchapp.example/MySocket/CompetitionController/reInviting?", sb1.toString(), userId, id);
            if (competitionDialog != null && competitionDialog.isShowing()) {
                competitionDialog.dismiss();
            }
        } else {
            MyToast.showMsg(this, "请选择你要邀请的队员");
        }


    }
    /**
     * Opens the paid sign-up dialog with the current balance, price, mold and discount extras.
     * pressed is set first, so leaving for a top-up and returning triggers a fresh balance check.
     */
    private void teamApply(List<AddPersonMatchBean.DateBean> mData,int i) {
        newCcompetitionDialog=new NewCompetitionDialog(this);

        newCcompetitionDialog.setTitle(name);
        if (mData != null) {
            pressed=true;
            juanNumber=coin;
            newCcompetitionDialog.setList(coin,picre,mold,discountprice,mData,userId);
            newCcompetitionDialog.setSendOnclickListener(getResources().getString(R.string.baoming), new NewCompetitionDialog.SendOnclickListener() {
                @Override
                public void onYesClick(List<GetMatchBean> list) {
                    choosePerson(list,i);
                }

            });
            // The pay-coin button sends the user to MyMoneyActivity with "com" = "1" and closes
            // this dialog; onResume rebuilds it on return.
            newCcompetitionDialog.setPayBiClickListener(new NewCompetitionDialog.PayBiClickListener() {
                @Override
                public void payBi() {
                    pressed=true;
                    Intent it=new Intent(CompetitionDetaliyActivity.this,MyMoneyActivity.class);
                    it.putExtra("com","1");
                    startActivity(it);
                    if (newCcompetitionDialog != null && newCcompetitionDialog.isShowing()) {
                        newCcompetitionDialog.dismiss();
                    }
                }
            });
            newCcompetitionDialog.show();
        } else {
            MyToast.showMsg(this, "请先邀请你的队员吧！！");
        }
    }
    /**
     * Builds the comma-separated userid list from the checked rows. A comma is added after a
     * checked row unless it is the last row, so with three rows and only the last two checked the
     * result is "b,c".
     */
    private void choosePerson(List<GetMatchBean> list, int i) {

        sb = new StringBuilder();
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).checked) {
                if (j == list.size() - 1) {
                    sb.append(list.get(j).userid);

                } else {
                    sb.append(list.get(j).userid + ",");
                }

            }
        }
        // Sends the member list, the current user, teamId, the fixed type "2" and the match id,
        // then shows loading; a callback must dismiss it.
        gfMatchApplyImple.gfMatchApply("http://www.matchapp.example/MySocket/CompetitionController/payCardforCompetition?", sb.toString(), userId, teamId, "2", id);
        StyledDialog.buildLoading().show();
        if (newCcompetitionDialog != null && newCcompetitionDialog.isShowing()) {
            newCcompetitionDialog.dismiss();
        }
    }



    /**
     * Runs only after requsetResult has set success. The invite flow broadcasts CART_BROADCAST so
     * local receivers can refresh; a sign-up opens the draw screen.
     */
    private void paySuccess(int type,int number) {

        if (success) {
            StyledDialog.dismissLoading();
            pressed=false;
            if (again) {
                MyToast.showMsg(this,"添加成功");
                Intent intent1 = new Intent("android.intent.action.CART_BROADCAST");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
            }else{
                Intent intent = new Intent(this, DrawLotsActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("comid", id);
                startActivity(intent);
            }



        }


    }

    /**
     * Same dialog layout as outMatch: the positive button cancels and the negative button opens
     * BuilderActivity.
     */
    private void myDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getResources().getString(R.string.warm_prompt));
        builder.setMessage((msg));
        builder.setPositiveButton(getResources().getString(R.string.cancenl), null);
        builder.setNegativeButton(getResources().getString(R.string.builder), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(CompetitionDetaliyActivity.this, BuilderActivity.class);
                startActivity(intent);
            }
        });
        builder.show();
    }

    /**
     * The reply is JSON parsed into BaseBean. "20000" confirms the withdrawal and closes the
     * screen, "20007" opens the withdrawal-rules page in MyAgentWebView, and any other code shows
     * the server message.
     */
    @Override
    public void outMatchResult(final String masg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Loading is dismissed before parsing, so a malformed reply, swallowed by the
                // empty catch, still removes the spinner.
                StyledDialog.dismissLoading();
                try {
                    BaseBean baseBean = new Gson().fromJson(masg, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        MyToast.showMsg(CompetitionDetaliyActivity.this, baseBean.msg);
                        finish();
                    } else if(baseBean.code.equals("20007")) {

                        String url = "http://www.matchapp.example/MySocket/PushMessageController/tiaozhuanguize";

                        Intent intent = new Intent(CompetitionDetaliyActivity.this, MyAgentWebView.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "退赛规则");

                        startActivity(intent);
                    }else{
                        MyToast.showMsg(CompetitionDetaliyActivity.this, baseBean.msg);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Shared reply for payment and invite requests. Null means the request failed, "20007" means
     * the team is already registered, and any other string counts as success.
     */
    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (result == null) {
                    MyToast.showMsg(CompetitionDetaliyActivity.this, "报名失败，请重试");

                } else {
                        if (result.equals("20007")) {
                            MyToast.showMsg(CompetitionDetaliyActivity.this, "您所在当前队伍已经报名该赛事");

                        } else {
                            success = true;
                            paySuccess(0,juanNumber);
                        }
                }
            }
        });
    }

    /**
     * A non-null bean goes straight to the same join request that biResult makes, type 0.
     */
    @Override
    public void juanResult( final JuanBean juanBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (juanBean!=null) {
                    addPersonMatchImple.applyMatch("http://www.matchapp.example/MySocket/CompetitionController/joinCompetitionForTeam?", userId, id, 0);
                }else {
                    MyToast.showMsg(CompetitionDetaliyActivity.this,"网络异常");
                }
            }
        });

    }

    /**
     * Copies the reply's cardType into each member's conmtype before the invite dialog reads them;
     * a null member list still reaches addTeamPerson, which then shows a toast.
     */
    @Override
    public void againAddMatch(final AddPersonMatchBean data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (data!=null) {
                    if (data.date != null) {
                        for (int i = 0; i < data.date.size(); i++) {
                            data.date.get(i).conmtype=data.cardType;
                        }
                    }
                    addTeamPerson(data.date,1);
                }else{
                    MyToast.showMsg(CompetitionDetaliyActivity.this,"球员获取失败,请重试…");

                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnable);
    }

    /**
     * Stores the balance before issuing the join request, so teamApply can show the current coin
     * figure when addPersonMatch opens the dialog.
     */
    @Override
    public void biResult(final BallerBean ballerBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ballerBean!=null) {
                    coin=ballerBean.user.coin;
                    addPersonMatchImple.applyMatch("http://www.matchapp.example/MySocket/CompetitionController/joinCompetitionForTeam?", userId, id, 0);

                }else {
                    MyToast.showMsg(CompetitionDetaliyActivity.this,"网络异常");
                }
            }
        });
    }
}
