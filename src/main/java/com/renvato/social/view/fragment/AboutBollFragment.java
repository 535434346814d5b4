/*
 * Drives the match-arranging tab: it shows either the user's team card or a personal header, plus
 * an upcoming-match card, and sends taps to the related activities. The layout is first chosen
 * from values cached in sp, so the screen fills before any network reply. For a signed-in user,
 * onResume then asks MyScheduleImple for the schedule and posts a form request for team
 * membership. Both replies are handled in Runnables posted to mHandler; these write their results
 * back into sp under keys such as "about_data", "teamid" and "matachid" and then redraw. showTeam,
 * scheduleContent and onClick read those same keys, so the key names shared here must stay in
 * step.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.aboutboll.HasTeam;
import com.renvato.social.model.aboutboll.ScheduleBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.aboutboll.MyScheduleImple;
import com.renvato.social.persenter.aboutboll.MyScheduleResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.activity.AddFriendActivity;
import com.renvato.social.view.activity.AddTroopsActivity;
import com.renvato.social.view.activity.BollParkActiivty;
import com.renvato.social.view.activity.BuilderActivity;
import com.renvato.social.view.activity.CompetitionDetaliyActivity;
import com.renvato.social.view.activity.FindTeamActivity;
import com.renvato.social.view.activity.MineScheduleActivity;
import com.renvato.social.view.activity.RecruitBollerActivity;
import com.renvato.social.view.activity.TeamDetailyActivity;
import com.google.gson.Gson;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;
import java.util.Date;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * Implements MyScheduleResult so that the schedule request can report back to this fragment
 * through myScheduleResult.
 */
public class AboutBollFragment extends BaseFragment implements View.OnClickListener, MyScheduleResult {
    private ImageButton mAboutBollBu;
    private ImageButton mSchuled;
    private ImageButton mZhaoMu;
    private LinearLayout mFindFriend;
    private LinearLayout mFindMatch;
    private LinearLayout mFindTeam;
    private LinearLayout mFindPark;
    private RelativeLayout mUserBg;
    private RelativeLayout mTeamRl;
    private LinearLayout mSchuedDet;
    private TextView mTeamDetails;
    private TextView mFreedName;
    private TextView mFreedTime;
    private View view;
    private TextView mTeamName;
    private FormBody body;
    /**
     * Last team-membership reply parsed in getMineData; initView() parses the cached copy into a
     * local variable instead.
     */
    private HasTeam hasTeam;
    private String userId;
    private ImageView mFreedHand;
    private ImageView mEmblem;
    private ImageView mTeamBg;
    private ImageView mHandBg;
    private ImageView mUserHand;
    /**
     * Last parsed schedule reply. It stays null until the first reply arrives, which is why the
     * match-card click is wrapped in a try.
     */
    private ScheduleBean scheduleBean;
    /**
     * Passes this fragment as the callback, so schedule replies arrive in myScheduleResult.
     */
    private MyScheduleImple myScheduleImple = new MyScheduleImple(this);
    private TextView mFreedAddress;
    private TextView mFreedNumber;
    private LinearLayout mBuilderLl;
    private TextView mTitleHand;

    @Override
    public String getTitle() {
        return "约球";
    }

    @Override
    public void initView(View view) {

        mTitleHand = (TextView) view.findViewById(R.id.tv_title_hand_include);
        mTitleHand.setText("约球");
        mHandBg = (ImageView) view.findViewById(R.id.hand_bg);
        mUserHand = (ImageView) view.findViewById(R.id.hand_iv);
        mBuilderLl = (LinearLayout) view.findViewById(R.id.builder_ll);
        mAboutBollBu = (ImageButton) view.findViewById(R.id.aboutboll_builder);
        mSchuled = (ImageButton) view.findViewById(R.id.my_schuled);
        mZhaoMu = (ImageButton) view.findViewById(R.id.freed_zhaomu);
        mFindFriend = (LinearLayout) view.findViewById(R.id.find_friend);
        mFindMatch = (LinearLayout) view.findViewById(R.id.find_match);
        mFindTeam = (LinearLayout) view.findViewById(R.id.find_team);
        mFindPark = (LinearLayout) view.findViewById(R.id.find_park);
        mUserBg = (RelativeLayout) view.findViewById(R.id.user_bg);
        mTeamRl = (RelativeLayout) view.findViewById(R.id.team_rl);
        mTeamBg = (ImageView) view.findViewById(R.id.team_bg);
        mTeamDetails = (TextView) view.findViewById(R.id.team_details);
        mEmblem = (ImageView) view.findViewById(R.id.team_emblem);
        mTeamName = (TextView) view.findViewById(R.id.team_name);
        mSchuedDet = (LinearLayout) view.findViewById(R.id.aboutboll_schued);
        mFreedHand = (ImageView) view.findViewById(R.id.freed_hand);
        mFreedName = (TextView) view.findViewById(R.id.freed_name);
        mFreedTime = (TextView) view.findViewById(R.id.freed_time);
        mFreedAddress = (TextView) view.findViewById(R.id.freed_address);
        mFreedNumber = (TextView) view.findViewById(R.id.freed_number);

        mBuilderLl.setOnClickListener(this);
        mAboutBollBu.setOnClickListener(this);
        mSchuled.setOnClickListener(this);
        mZhaoMu.setOnClickListener(this);
        mFindFriend.setOnClickListener(this);
        mFindMatch.setOnClickListener(this);
        mFindTeam.setOnClickListener(this);
        mFindPark.setOnClickListener(this);
        mTeamRl.setOnClickListener(this);
        mSchuedDet.setOnClickListener(this);
        // Picks the team or personal layout from cached data right after the views are bound,
        // before onResume starts any request.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty userId, which is the default when none is stored, is treated as signed out.
        userId = sp.getString("userId", "");
        if (!TextUtils.isEmpty(userId)) {
            // Both requests answer asynchronously and each redraws the cards when it returns, so
            // the cached layout from initView stays on screen until then.
            myScheduleImple.mySchedule("http://www.football-app.example/MySocket/CompetitionController/selectSchedule?", userId);
            getMineData("http://www.football-app.example/MySocket/ClanWarController/shifouzhandui?", userId);
        } else {
            // Signed out: only the personal header shows, with no team card or match card.
            mUserBg.setVisibility(View.VISIBLE);
            mTeamRl.setVisibility(View.GONE);
            mSchuedDet.setVisibility(View.GONE);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_aboutboll, container, false);
        // AutoUtils.auto scales the inflated views before they are looked up and bound.
        AutoUtils.auto(rootView);
        initView(rootView);
        return rootView;
    }


    @Override
    public void onClick(View view) {
        // The builder row and the builder button share one action, and nothing opens unless
        // MyUtil.isLogin returns true.
        if (view == mBuilderLl || view == mAboutBollBu) {
            if (MyUtil.isLogin(context)) {
                // isTeam holds either "2" after a team was found or the server msg from a 20002
                // reply. Only an exact match with this text opens TeamDetailyActivity; any other
                // value, including the empty default, opens BuilderActivity.
                if ("用户没有战队".equals(sp.getString("isTeam", ""))) {
                    startActivity(new Intent(context, TeamDetailyActivity.class));
                } else {
                    startActivity(new Intent(context, BuilderActivity.class));
                }
            }
        } else if (view == mFindFriend) {
            startActivity(new Intent(context, AddFriendActivity.class));
        } else if (view == mFindMatch) {
            startActivity(new Intent(context, FindTeamActivity.class));
        } else if (view == mFindTeam) {
            startActivity(new Intent(context, AddTroopsActivity.class));
        } else if (view == mFindPark) {
            startActivity(new Intent(context, BollParkActiivty.class));
        } else if (view == mTeamRl) {
            //如果点击了 我的组队
            Intent intent = new Intent(context, TeamDetailyActivity.class);
            // teamid is written by getMineData on a 20000 reply; if it was never stored, the extra
            // becomes "0".
            String teamId = String.valueOf(sp.getInt("teamid", 0));
            intent.putExtra("teamId", teamId);
            startActivity(intent);
        } else if (view == mZhaoMu) {
            if (MyUtil.isLogin(context)) {
                // haveTeam is written as true by getMineData when a team is found and defaults to
                // false here.
                boolean isTeam = sp.getBoolean("haveTeam", false);
                Intent intent = new Intent(context, RecruitBollerActivity.class);
                intent.putExtra("isTeam", isTeam);
                startActivity(intent);
            }
        } else if (view == mSchuled) {
            if (MyUtil.isLogin(context)) {
                context.startActivity(new Intent(context, MineScheduleActivity.class));
            }
        } else if (view == mSchuedDet) {
            //点击了我的比赛详情
            try {
                // Before the first schedule reply, scheduleBean is null, so this line throws and
                // the catch shows the loading toast instead of opening the details.
                String id = String.valueOf(scheduleBean.data.id);
                if (TextUtils.isEmpty(id)) {
                    MyToast.showMsg(context, "网络异常");
                } else {
                    // startTime is stored without seconds, so ":00" is appended before parsing.
                    // The difference in milliseconds is passed as a string: a start 90 minutes
                    // ahead gives "5400000", and a start in the past gives a negative value.
                    Date data = TimeCalc.strToDate(scheduleBean.data.startTime + ":00");
                    Date mdata = TimeCalc.getNowDate();
                    long nowTime = mdata.getTime();
                    String cha = String.valueOf(data.getTime() - nowTime);
                    Intent intent = new Intent(context, CompetitionDetaliyActivity.class);
                    intent.putExtra("matchBg", scheduleBean.data.thumbnail);
                    intent.putExtra("time", cha);
                    intent.putExtra("starTime", scheduleBean.data.startTime);
                    intent.putExtra("matchId", id);    //比赛id
                    intent.putExtra("gfname", scheduleBean.data.name);
                    intent.putExtra("gfaddress", scheduleBean.data.site);
                    // teamname receives the same match name as gfname.
                    intent.putExtra("teamname", scheduleBean.data.name);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                MyToast.showMsg(context, "加载中请稍候…");
            }

        }
    }



    @Override
    public void myScheduleResult(final String result) {
        //我的赛程
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null result, like a parse failure or a missing field below, clears matachid,
                // so scheduleContent hides the card when it next runs.
                if (result != null) {
                    try {
                        scheduleBean = new Gson().fromJson(result, ScheduleBean.class);
                        if (scheduleBean.code.equals("20000")) {
                            // WhetherTeam "1" hides the card and clears matachid, but the type
                            // check below still runs and can show the card again.
                            if (scheduleBean.WhetherTeam.equals("1")) {
                                mSchuedDet.setVisibility(View.GONE);
                                sp.edit().putString("matachid", "").commit();
                            }
                            // Only type "1" shows the card. That value is cached as matachid,
                            // which is exactly what scheduleContent tests for.
                            if (scheduleBean.data.type.equals("1")) {
                                sp.edit().putString("matachid", scheduleBean.data.type).commit();
                                // startTime is taken as "Y-M-D h:m". Splitting on "-" gives [Y, M,
                                // "D h:m"], and splitting the third part on the space gives [D,
                                // h:m]. A value lacking either separator throws and falls to the
                                // catch, which clears matachid.
                                String[] time = scheduleBean.data.startTime.split("-");
                                String[] day = time[2].split(" ");
                                mSchuedDet.setVisibility(View.VISIBLE);
                                // These fields are cached so that scheduleContent can rebuild the
                                // card from sp without a new reply. The cached image is ballUrl,
                                // while the live card below loads thumbnail.
                                sp.edit().putString("matachhand", scheduleBean.data.ballUrl).commit();
                                sp.edit().putString("matchname", scheduleBean.data.name).commit();
                                sp.edit().putString("matachaddress", scheduleBean.data.area + " " + scheduleBean.data.site).commit();
                                sp.edit().putString("matachtime", time[0] + "年" + time[1] + "月" + day[0] + "日" + "   " + day[1]).commit();
                                ImageLoadUtils.loadImageRound(context, scheduleBean.data.thumbnail, mFreedHand, R.drawable.load_bg);
                                mFreedName.setText(scheduleBean.data.name);
                                mFreedAddress.setText(scheduleBean.data.area + " " + scheduleBean.data.site);
                                mFreedTime.setText(time[0] + "年" + time[1] + "月" + day[0] + "日" + "   " + day[1]);
                            } else {
                                sp.edit().putString("matachid", "").commit();
                                mSchuedDet.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        sp.edit().putString("matachid", "").commit();
                    }
                } else {
                    sp.edit().putString("matachid", "").commit();
                }
            }
        });
    }

    /**
     * Picks the layout from the last team reply cached in "about_data": code 20000 or no cache
     * shows the team card, 20002 shows the personal header, and any other code leaves the views as
     * they are. It is also re-run when the team request fails.
     */
    public void initView() {
        String content = sp.getString("about_data", "");
        if (!content.equals("")) {
            HasTeam hasTeam = new Gson().fromJson(content, HasTeam.class);
            if (hasTeam.code.equals("20000")) {
                showTeam();
            } else if (hasTeam.code.equals("20002")) {
                mineMessage();
            }
        } else {
            showTeam();
        }
    }


    private void showTeam() {
        // The null defaults reach the image loader and setText unchanged when no team has been
        // cached.
        String teamUrl = sp.getString("teamemblem", null);
        String name = sp.getString("name", null);
        String details = sp.getString("team_details", "");
        //有战队
        mUserBg.setVisibility(View.GONE);
        mTeamRl.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImageRound(context, teamUrl, mEmblem, R.drawable.enmuble);
        ImageLoadUtils.loadImageBlur(context, teamUrl, mTeamBg, R.drawable.enmuble, 0, 0);
        mTeamName.setText(name);
        // Empty details leave whatever text the view already holds.
        if (!TextUtils.isEmpty(details)) {
            mTeamDetails.setText(details);
        }
        // The match card is restored from cache only on the team path; mineMessage always hides
        // it.
        scheduleContent();
    }


    private void scheduleContent() {

        // Only the exact value "1", written by myScheduleResult for a type-1 match, shows the
        // cached card.
        if (sp.getString("matachid", "").equals("1")) {
            mSchuedDet.setVisibility(View.VISIBLE);

            String url = sp.getString("matachhand", "");
            String name = sp.getString("matchname", "");
            String address = sp.getString("matachaddress", "");
            String time = sp.getString("matachtime", "");
            ImageLoadUtils.loadImageRound(context, url, mFreedHand, R.drawable.load_bg);
            mFreedName.setText(name);

            mFreedAddress.setText(address);
            mFreedTime.setText(time);
        } else {
            mSchuedDet.setVisibility(View.GONE);
        }


    }


    /**
     * 判断是否有战队接口
     *
     * @param url    地址
     * @param userid 用户id
     */
    private void getMineData(String url, String userid) {
        // The built body is kept in a field, and the same userId drives this request and the
        // schedule request.
        body = new FormBody.Builder()
                .add("userId", userid).build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The raw JSON is cached under "about_data" before its code is
                            // checked, so initView uses even an unknown-code reply on the next
                            // view creation.
                            hasTeam = new Gson().fromJson(jsonStr, HasTeam.class);
                            sp.edit().putString("about_data", jsonStr).commit();
                            if ("20000".equals(hasTeam.code)) {
                                HasTeam.ZhanduiBean zhandui = hasTeam.zhandui;
                                // Each team field goes to its own key; haveTeam is read by the
                                // recruiting button and teamid by the team row click.
                                sp.edit().putBoolean("haveTeam", true).commit();
                                sp.edit().putString("siteCode", zhandui.siteCode).commit();
                                sp.edit().putString("creationtime", zhandui.creationTime).commit();
                                sp.edit().putString("homePosition", zhandui.homeposition).commit();
                                sp.edit().putInt("managementUserid", zhandui.managementUserId).commit();
                                sp.edit().putString("teamemblem", zhandui.teamemblem).commit();
                                sp.edit().putString("team_details", zhandui.details).commit();
                                sp.edit().putString("site", zhandui.site).commit();
                                sp.edit().putString("name", zhandui.name).commit();
                                sp.edit().putString("details", zhandui.details).commit();
                                sp.edit().putString("teamlabel", zhandui.label).commit();
                                sp.edit().putString("id", String.valueOf(zhandui.id)).commit();
                                sp.edit().putString("status", zhandui.status).commit();
                                sp.edit().putString("shifouduizhang", hasTeam.shifouduizhang).commit();
                                sp.edit().putInt("teamid", hasTeam.teamId).commit();
                                // "2" never equals the no-team message, so the builder click then
                                // opens BuilderActivity.
                                sp.edit().putString("isTeam", "2").commit();
                                showTeam();
                            } else if ("20002".equals(hasTeam.code)) {
                                mineMessage();
                                // The server message is stored as isTeam, and onClick compares it
                                // with the no-team text to choose the builder target.
                                sp.edit().putString("isTeam", hasTeam.msg).commit();
                            }
                        } catch (Exception e) {
                            // A parse error or a null zhandui is only printed, and the views keep
                            // their current state.
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFail(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On a network failure, the layout falls back to whatever the cached
                        // "about_data" selects.
                        initView();
                    }
                });
            }
        });
    }

    //判断我的组队
    private void mineMessage() {
        // The match card is hidden here even when matachid is "1", so it only shows alongside a
        // team card.
        mSchuedDet.setVisibility(View.GONE);
        mUserBg.setVisibility(View.VISIBLE);
        mTeamRl.setVisibility(View.GONE);
        String userUrl = sp.getString("portrait", null);
        ImageLoadUtils.loadImageRound(context, userUrl, mUserHand, R.drawable.icon_hand_login);
        // The same portrait URL fills both the round avatar and the blurred background; the two
        // numbers are passed straight to loadImageBlur, which showTeam calls with 0, 0.
        ImageLoadUtils.loadImageBlur(context, userUrl, mHandBg, R.color.mian, 3, 14);
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
