/*
 * Builds the ball tab's home screen: a two-column grid of up to four store items, under a header
 * holding a banner, a guild card, shortcut buttons and a nested four-column event grid. initView,
 * onResume and addEvent start presenter requests. Each answer comes back through one of the result
 * interfaces, which posts its work through mHandler before touching views. Most answers are also
 * cached in sp, either as raw JSON or as single fields, so the next initView can show them before
 * the network replies. Shared fields tie the flows together: isOpen chooses the banner slides and
 * the manager card, isHaveGuild and guildId steer the guild button, and qianClik separates a
 * tapped sign-in from the automatic check. initView must run before any callback, because every
 * callback uses adapters and views created there.
 */
package com.renvato.social.view.aboutboll;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.model.aboutboll.AboutBean;
import com.renvato.social.model.aboutboll.AboutEventAdapter;
import com.renvato.social.model.aboutboll.AboutEventBean;
import com.renvato.social.model.aboutboll.BannerBean;
import com.renvato.social.model.aboutboll.BannerIconBean;
import com.renvato.social.model.aboutboll.GuildDetailyBean;
import com.renvato.social.model.aboutboll.QianBean;
import com.renvato.social.model.aboutboll.ScheduleBean;
import com.renvato.social.model.isopen.IsOpenBean;
import com.renvato.social.model.partjob.PartJonBean;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.model.teammanager.CheckManageBean;
import com.renvato.social.persenter.BannerImplements;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.boller.aboutboll.ClickQianImple;
import com.renvato.social.persenter.boller.aboutboll.GetHaveGuildImple;
import com.renvato.social.persenter.boller.aboutboll.GuildDetailyResult;
import com.renvato.social.persenter.boller.aboutboll.IsQianImple;
import com.renvato.social.persenter.boller.aboutboll.MyScheduleImple;
import com.renvato.social.persenter.boller.aboutboll.MyScheduleResult;
import com.renvato.social.persenter.boller.aboutboll.QianResult;
import com.renvato.social.persenter.isopen.IsOpenImple;
import com.renvato.social.persenter.isopen.IsOpenResult;
import com.renvato.social.persenter.mian.AboutEventImple;
import com.renvato.social.persenter.mian.AboutEventResult;
import com.renvato.social.persenter.partjob.GetPartJobImple;
import com.renvato.social.persenter.partjob.PartJobResult;
import com.renvato.social.persenter.store.GetStoreDataImple;
import com.renvato.social.persenter.store.StoreDataResult;
import com.renvato.social.persenter.teammanager.CheckManagerResult;
import com.renvato.social.persenter.teammanager.CheckTeamManagerImple;
import com.renvato.social.persenter.zixun.BannerResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.activity.AddFriendActivity;
import com.renvato.social.view.activity.FindGuildActiivty;
import com.renvato.social.view.activity.FindTeamActivity;
import com.renvato.social.view.activity.MatchBangActivity;
import com.renvato.social.view.activity.MineScheduleActivity;
import com.renvato.social.view.activity.MyMoneyActivity;
import com.renvato.social.view.activity.PTDActivity;
import com.renvato.social.view.activity.PartJobActivity;
import com.renvato.social.view.activity.PartJobDataActivity;
import com.renvato.social.view.activity.PartSccussActivtiy;
import com.renvato.social.view.activity.PersonMatchDetailyActivity;
import com.renvato.social.view.activity.TeamManagerActivity;
import com.renvato.social.view.activity.WebDdetailsActivity;
import com.renvato.social.view.activity.storedetaily.NewStoreDetailyActivity;
import com.renvato.social.view.adapter.AboutAdapter;
import com.renvato.social.view.fragment.StoreFragment;
import com.renvato.social.wight.QiandaoDialog;
import com.renvato.social.wight.tab.AlphaTabView;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AboutBollFragment extends BaseFragment implements RequsetResult, QianResult, MyScheduleResult, BaseQuickAdapter.OnItemClickListener, OnBannerListener, View.OnClickListener,
        GuildDetailyResult, AboutEventResult, CheckManagerResult, StoreDataResult, PartJobResult, BannerResult, IsOpenResult {

    //    加载控件
    private View handView;
    private Banner banner;
    private CardView mManagerCv;
    private ImageView mAboutGuildHand;
    //    生成球队的线性布局
    private LinearLayout mBuilderTeam;

    //    参与比赛
    private LinearLayout mJoinMatch;
    //球队管理
    private LinearLayout mTeamManager;
    //    总的球员榜单
    private LinearLayout mTotelBoller;
    private TextView mGuildData;
    private TextView mBallerFriend;
    private TextView mMatchSchuld;
    private TextView mSeeMore;
    private TextView mAboutGuildName;
    private Unbinder unbinder;
    //    请求图标
    private List<BannerIconBean> icon;

    /**
     * Read again from sp in initView and onResume, and inside the sign-in dialog. An empty value
     * makes viewGuildData do nothing.
     */
    private String userid;
    /**
     * Latest partjob value from partJobResult. "1", "2" or any other value picks the third banner
     * icon or the part-job screen to open.
     */
    private String userPartType;
    private String phone;
    /**
     * aboutStore holds the raw store JSON that storeDataResult cached under about_store; initView
     * parses it to fill the grid before the live answer. type is overwritten on each store-item
     * click.
     */
    private String aboutStore, type;

    //    是否有日程
    private Boolean isSchedule;
    /**
     * Seeded from sp "ishaveguild" in initView, defaulting to false. guildDetailyResult and
     * noHaveGuild update it, and builder_team clicks branch on it.
     */
    private Boolean isHaveGuild;
    private String province, area;
    /**
     * Filled only by guildDetailyResult when a guild is found. It is passed as the id extra when
     * builder_team opens guild details.
     */
    private String guildId;
    /**
     * Read from sp "cannotqian" on every resume. When true, the automatic sign-in check opens the
     * dialog without a tap; qianDao writes the stored flag back to false.
     */
    private boolean isCanqian;
    private ScheduleBean scheduleBean;
    private List<AboutBean> list;
    /**
     * Adapter for the outer store grid; it also owns the header view.
     */
    private AboutAdapter aboutAdapter;
    private AlphaTabView mTabStore, mTabOne, mTabFour;

    private String x, y;
    //    签到dialog
    private QiandaoDialog qiandaoDialog;
    //    每日签到接口
    private ClickQianImple clickQianImple = new ClickQianImple(this);
    //    是否签到接口
    private IsQianImple isQianImple = new IsQianImple(this);
    //    查询比赛的数据
    private MyScheduleImple myScheduleImple = new MyScheduleImple(this);
    //    banner的接口
    private BannerImplements bannerImplements = new BannerImplements(this);
    //    查询商城的接口
    private GetStoreDataImple getStoreDataImple = new GetStoreDataImple(this);
    //    石否有公会
    private GetHaveGuildImple getHaveGuildImple = new GetHaveGuildImple(this);
    //    查询娱乐快讯接口
    private AboutEventImple aboutEventImple = new AboutEventImple(this);
    //        检查是否是球队经理
    private CheckTeamManagerImple checkTeamManagerImple = new CheckTeamManagerImple(this);
    //    请求的banner图标
    private List iconUrls = new ArrayList<>();
    //    获取自由球员
    private GetPartJobImple getPartJobImple = new GetPartJobImple(this);
    //    是否开启普通球员
    private IsOpenImple isOpenImple = new IsOpenImple(this);
    //    检查是否开启
    private int isOpen;
    //记录是否点击了签到按钮
    private boolean qianClik = false;
    //申请权限所需的变量
    private final static int REQUEST_CODE = 0x000C8;
    /**
     * Event grid inside the header view. It is a different view from mAboutRv, the
     * ButterKnife-bound outer store grid.
     */
    private RecyclerView aboutRv;
    private ImageView mLoding;
    /**
     * Event adapter. It shares this fragment as its item listener with aboutAdapter, and
     * onItemClick tells the two apart by identity.
     */
    private AboutEventAdapter aboutEventAdapter;
    /**
     * Store items shown in the grid, at most the first four. When the response has four or more
     * items, this is a subList view over the response list.
     */
    private List<StoreBean.DataBean> dataBeen;
    @BindView(R.id.about_rv)
    RecyclerView mAboutRv;
    /**
     * Red dot on the sign-in button. qianResult shows it for an unsigned day without a tap;
     * signing or an error hides it.
     */
    @BindView(R.id.qian_dot)
    ImageView mQianDot;
    @BindView(R.id.tv_qiandao)
    ImageButton mTvQiandao;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    private View view;
    @Override
    public String getTitle() {
        return getResources().getString(R.string.yueqiu);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate and bind before initView, because initView already uses the bound fields
        // mAboutRv, mTvTitleHandInclude and mTvQiandao.
        view = inflater.inflate(R.layout.fragment_aboutboll_2, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded each resume so the requests below and the sign-in check use the id currently
        // stored.
        userid = sp.getString("userId", "");
        isCanqian = sp.getBoolean("cannotqian", false);
        // A stored tostore flag jumps straight to the store fragment once and is then cleared.
        // Otherwise the guild query (answered in guildDetailyResult) and the part-job query run;
        // the part-job query passes type "2", so partJobResult only redraws the banner icon.
        if (sp.getBoolean("tostore", false)) {
            toStore();
            sp.edit().putBoolean("tostore", false).commit();
        } else {
            //        查询我的公会
            getHaveGuildImple.getOnceData("http://www.ballapp.example/MySocket/UnionController/selectMyUnion?", userid);
            //查询是不是自由球员
            getPartJobImple.getSecondeData(MyHttpUrl.USERPARTJOB, userid, "2");
        }
        // Stops the nested event grid from taking focus each time the fragment resumes.
        aboutRv.setFocusable(false);
    }



    @Override
    public void initView(View view) {
        // isOpen starts at 2, which gives the store-only banner until isOpenResult reports another
        // id. The manager card's visibility is first set by isOpenResult.
        isOpen = 2;
        icon = new ArrayList<>();
        userid = sp.getString("userId", "");
        phone = sp.getString("phone", "");
        aboutStore = sp.getString("about_store", "");
        isSchedule = sp.getBoolean("isschedule", false);
        isHaveGuild = sp.getBoolean("ishaveguild", false);
        // The store request is answered in storeDataResult, which replaces whatever the cache
        // below put in the grid.
        getStoreDataImple.getStoreData("http://www.ballapp.example/MySocket/BallerCoinController/selectAllBallerShoppingMall?", userid, "5", "");
        // qianClik is still false here, so qianResult treats this answer as the automatic check:
        // it shows the red dot, and opens the dialog only when isCanqian is set.
        isQianImple.isQian("http://www.ballapp.example/MySocket/BallerCoinController/selday_signin?", userid);
        mTvTitleHandInclude.setText(getResources().getString(R.string.yueqiu));
        mTvQiandao.setVisibility(View.VISIBLE);
        //        生成recycleview
        mAboutRv.setLayoutManager(new GridLayoutManager(context, 2));
        // Outer store grid with two columns; items start empty until the cache or the network
        // fills them.
        aboutAdapter = new AboutAdapter(R.layout.about_item, null);
        mAboutRv.setAdapter(aboutAdapter);

        //banner
        handView = View.inflate(context, R.layout.about_hand, null);
        // The header was inflated without a parent, so its views are found by id here; ButterKnife
        // only bound the fragment's own layout.
        banner = (Banner) handView.findViewById(R.id.banner);
        mManagerCv = (CardView) handView.findViewById(R.id.manager_cv);
//        管理按钮
        mBuilderTeam = (LinearLayout) handView.findViewById(R.id.builder_team);
        mAboutGuildHand = (ImageView) handView.findViewById(R.id.about_guild_hand);
        mAboutGuildName = (TextView) handView.findViewById(R.id.about_guild_name);
        mJoinMatch = (LinearLayout) handView.findViewById(R.id.injoin_match);
        mTotelBoller = (LinearLayout) handView.findViewById(R.id.totel_boller);
        mTeamManager = (LinearLayout) handView.findViewById(R.id.team_manager);
        mShosePay = (TextView) handView.findViewById(R.id.shose_pay);
        mGuildData = (TextView) handView.findViewById(R.id.guild_data);
        mBallerFriend = (TextView) handView.findViewById(R.id.baller_friend);
        mMatchSchuld = (TextView) handView.findViewById(R.id.match_schuld);
        mSeeMore = (TextView) handView.findViewById(R.id.see_more);
        aboutRv = (RecyclerView) handView.findViewById(R.id.about_rv);
        mLoding = (ImageView) handView.findViewById(R.id.loading_event);
        // The three bottom tabs live in the host activity's layout. toStore changes their icons,
        // so getActivity must be attached here.
        mTabStore = (AlphaTabView) getActivity().findViewById(R.id.tab_big);
        mTabOne = (AlphaTabView) getActivity().findViewById(R.id.tab_one);
        mTabFour = (AlphaTabView) getActivity().findViewById(R.id.tab_four);
        aboutAdapter.addHeaderView(handView);
        mBuilderTeam.setOnClickListener(this);
        mJoinMatch.setOnClickListener(this);
        mTeamManager.setOnClickListener(this);
        mTotelBoller.setOnClickListener(this);
        mShosePay.setOnClickListener(this);
        mGuildData.setOnClickListener(this);
        mBallerFriend.setOnClickListener(this);
        mMatchSchuld.setOnClickListener(this);
        mSeeMore.setOnClickListener(this);
        // Both adapters use this fragment as item listener; onItemClick compares the adapter
        // argument to decide which list was tapped.
        aboutAdapter.setOnItemClickListener(this);
        banner.setOnBannerListener(this);
//        生成快讯的数据
        aboutRv.setLayoutManager(new GridLayoutManager(context, 4));
        // The nested event grid uses four columns; nested scrolling is turned off below so the
        // outer list does the scrolling.
        aboutEventAdapter = new AboutEventAdapter(R.layout.about_event_item, null);
        aboutRv.setAdapter(aboutEventAdapter);
        // First banner draw, while isOpen is 2, so only the store slide appears. isOpenResult and
        // partJobResult redraw it later.
        addBanar(R.drawable.baller_mananger_icon);
        // Shows the guild icon and name cached in sp by an earlier guildDetailyResult, if an id
        // and the membership flag are present.
        viewGuildData();
        aboutRv.setNestedScrollingEnabled(false);
        aboutEventAdapter.setOnItemClickListener(this);
        // Starts the loading frame animation and then hides the view at once; nothing else in this
        // class makes it visible.
        mLoding.setImageResource(R.drawable.loading_bg);
        AnimationDrawable animation = (AnimationDrawable) mLoding.getDrawable();
        animation.start();
        mLoding.setVisibility(View.GONE);
        // Shows cached events first. The live request on the next line replaces them through
        // aboutEventResult.
        addEvent();
        aboutEventImple.getZeroData("http://www.ballapp.example/MySocket/UnionController/QueryallNavigationParame?");

        // Cache rule: code "20000" with items shows the first four, while another code, an empty
        // list or a parse error clears the grid. For example, seven cached items show subList(0,
        // 4) and three items show as they are. An empty cache leaves the grid untouched.
        if (!TextUtils.isEmpty(aboutStore)) {
            try {
                StoreBean storeBean = new Gson().fromJson(aboutStore, StoreBean.class);
                if (storeBean.code.equals("20000")) {
                    if (storeBean != null && storeBean.data.size() > 0) {
                        if (storeBean.data.size() >= 4) {
                            dataBeen = storeBean.data.subList(0, 4);
                        } else {
                            dataBeen = storeBean.data;
                        }
                        aboutAdapter.setNewData(dataBeen);
                    } else {
                        aboutAdapter.setNewData(null);
                    }
                } else {
                    aboutAdapter.setNewData(null);
                }
            } catch (Exception e) {
                aboutAdapter.setNewData(null);
            }
        }
    }

    /**
     * The switch query sent first is answered by isOpenResult, which sets isOpen and redraws the
     * banner. The cache parse after it follows the same rule as the store cache: code "20000" with
     * items fills the event grid, anything else empties it, and an empty string does nothing.
     */
    private void addEvent() {
//        获取是否开启普通球员
        isOpenImple.getZeroData("http://www.ballapp.example/MySocket/CompetitionController/AndroidSwitch?");

//        先显示缓存的快讯数据
        String aboutEvent = sp.getString("about_event", "");
        if (!TextUtils.isEmpty(aboutEvent)) {
            try {
                AboutEventBean aboutEventBean = new Gson().fromJson(aboutEvent, AboutEventBean.class);
                if (aboutEventBean.code.equals("20000")) {
                    if (aboutEventBean.data != null && aboutEventBean.data.size() > 0) {
                        aboutEventAdapter.setNewData(aboutEventBean.data);
                    } else {
                        aboutEventAdapter.setNewData(null);
                    }
                } else {
                    aboutEventAdapter.setNewData(null);
                }
            } catch (Exception e) {
                aboutEventAdapter.setNewData(null);
            }
        }
    }

    @Override
    @OnClick({R.id.tv_qiandao})
    public void onClick(View v) {
        switch (v.getId()) {
//            寻找球队
            case R.id.injoin_match:
                startActivity(new Intent(context, FindTeamActivity.class).putExtra("type", "1"));
                break;

            case R.id.team_manager:
                //                增加球队，检查申请权限
                if (MyUtil.isLogin(context)) {
                    // Access is decided in checkManagerResult, which either opens
                    // TeamManagerActivity or first asks for location permission.
                    checkTeamManagerImple.getOnceData(MyHttpUrl.CHECKMANAGER,userid);
                }
                break;

            case R.id.builder_team:
//               有公会则查看公会详情，否则去创建
                if(MyUtil.isLogin(context)){
                    // isHaveGuild comes from sp until guildDetailyResult refreshes it; guildId is
                    // only filled by that callback.
                    if (isHaveGuild) {
                        startActivity(new Intent(context, GuildDetailyActivity.class).putExtra("id", guildId));
                    } else {
                        startActivity(new Intent(context, GuildActivity.class));
                    }
                }
                break;

//            总榜单
            case R.id.totel_boller:
                startActivity(new Intent(context, MatchBangActivity.class));
                break;

//               商城
            case R.id.shose_pay:
                toStore();
                break;

//                添加公会
            case R.id.guild_data:
                startActivity(new Intent(context, FindGuildActiivty.class));
                break;

//            添加好友
            case R.id.baller_friend:
                startActivity(new Intent(context, AddFriendActivity.class));
                break;

//            查看我的赛程
            case R.id.match_schuld:
                if(MyUtil.isLogin(context)){
                    context.startActivity(new Intent(context, MineScheduleActivity.class).putExtra("type", "0"));
                }
                break;

            case R.id.see_more:
                toStore();
                break;
//            签到
            case R.id.tv_qiandao:
                // Set before the request so qianResult opens the dialog for this tap instead of
                // only toggling the dot; qianDao clears it.
                qianClik = true;
                if (MyUtil.isLogin(context)) {
                    isQianImple.isQian("http://www.ballapp.example/MySocket/BallerCoinController/selday_signin?", userid);
                }
                break;
        }
    }

    /**
     * Answer to the sign-in request sent from the dialog. Any non-null text is shown as a toast
     * and hides the dot; null shows a failure toast.
     */
    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    mQianDot.setVisibility(View.GONE);
                    MyToast.showMsg(context, result);
                } else {
                    MyToast.showMsg(context, "签到失败");
                }
            }
        });
    }

    /**
     * Decision table: signin "1" with a tap opens the dialog. Signin "1" without a tap shows the
     * dot, and also the dialog if isCanqian. Any other signin with a tap still opens the dialog
     * with that status; without a tap it hides the dot. A null bean hides the dot and toasts a
     * network error.
     */
    @Override
    public void qianResult(final QianBean qianBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (qianBean != null) {
                    if (!TextUtils.isEmpty(qianBean.signin) && qianBean.signin.equals("1")) {
                        if (qianClik) {
                            qianDao(qianBean.signin, qianBean.data.history);
                        } else {
                            mQianDot.setVisibility(View.VISIBLE);
                            if (isCanqian) {
                                qianDao(qianBean.signin, qianBean.data.history);
                            }
                        }
                    } else {
                        if (qianClik) {
                            qianDao(qianBean.signin, qianBean.data.history);
                        } else {
                            mQianDot.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mQianDot.setVisibility(View.GONE);
                    MyToast.showMsg(context, getResources().getString(R.string.network_err));
                }
            }
        });
    }

//    每日签到
    private void qianDao(String statue, String number) {
        // Builds a new dialog on each call, showing the status and history text. Key type 0 sends
        // the sign-in and closes it; any other type only closes it. qianClik and the stored
        // cannotqian flag are reset as soon as the dialog is shown, not when it is answered.
        qiandaoDialog = new QiandaoDialog(context);
        qiandaoDialog.setData(statue, number);
        qiandaoDialog.setOnKeyClick(new QiandaoDialog.OnKeyClick() {
            @Override
            public void onKeyClick(int type) {
                if (type == 0) {
                    // Reads the id again at click time instead of using the field.
                    String userid = sp.getString("userId", "");
                    clickQianImple.isQian("http://www.ballapp.example/MySocket/BallerCoinController/day_signin?", userid);
                    qiandaoDialog.dismiss();
                    // The dot is hidden at once; requsetResult later reports whether the sign-in
                    // worked.
                    mQianDot.setVisibility(View.GONE);
                } else {
                    qiandaoDialog.dismiss();
                }
            }
        });
        qiandaoDialog.show();
        qianClik = false;
        sp.edit().putBoolean("cannotqian", false).commit();
    }

    /**
     * A code "20000" answer with data stores the match fields in sp and sets isschedule true. Null
     * text, another code, missing data or bad JSON store isschedule false and leave the earlier
     * match fields as they were.
     */
    @Override
    public void myScheduleResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    try {
                        scheduleBean = new Gson().fromJson(result, ScheduleBean.class);
                        if (scheduleBean.code.equals("20000")) {
                            if (scheduleBean.data != null) {
                                sp.edit().putString("saishitype", scheduleBean.data.saishiType).commit();
                                sp.edit().putString("matchid", scheduleBean.data.id).commit();
                                sp.edit().putString("matachhand", scheduleBean.data.thumbnail).commit();
                                sp.edit().putString("matchname", scheduleBean.data.name).commit();
                                sp.edit().putString("matachtime", scheduleBean.data.startTime).commit();
                                sp.edit().putBoolean("isschedule", true).commit();
                                if (TextUtils.isEmpty(scheduleBean.data.area)) {
                                    sp.edit().putString("matachaddress", scheduleBean.data.site).commit();
                                } else {
                                    // The address is area, a space, then site: area "A" and site
                                    // "B" store "A B". With no area only the site is stored.
                                    area = scheduleBean.data.area + " ";
                                    sp.edit().putString("matachaddress", area + scheduleBean.data.site).commit();
                                }
                                // Refreshes the guild header from sp; it does not read the match
                                // fields stored above.
                                viewGuildData();
                            } else {
                                sp.edit().putBoolean("isschedule", false).commit();
                            }
                        } else {
                            sp.edit().putBoolean("isschedule", false).commit();
                        }
                    } catch (Exception e) {
                        sp.edit().putBoolean("isschedule", false).commit();

                    }
                } else {
                    sp.edit().putBoolean("isschedule", false).commit();
                }
            }
        });
    }

//    显示缓存的公会头像和名称
    private void viewGuildData() {
        // Works only with a user id and a guild flag. The address is read, but only the icon and
        // the name reach the header.
        if (!TextUtils.isEmpty(userid)) {
            if (isHaveGuild) {
                String guildIcon = sp.getString("guildhand", "");
                String guildName = sp.getString("guildname", "");
                String guildAddress = sp.getString("guildaddress", "");
                try {
                    // Image loading errors are swallowed so the name below is still set.
                    ImageLoadUtils.loadImageRound(context, guildIcon, mAboutGuildHand, R.drawable.juide_icon);
                } catch (Exception e) {
                }

                mAboutGuildName.setText(guildName);
            }
        }
    }

//    快讯图标点击事件
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The list's element type is fixed here, but only the aboutAdapter branch reads its items
        // as store items.
        List<StoreBean.DataBean> list = adapter.getData();
//        判断是商城监听还是娱乐快讯的监听
        if (adapter == aboutAdapter) {
            // commodityType "4" maps to detail type "1", "5" to "3", and anything else to "2". For
            // example, a type "5" item opens NewStoreDetailyActivity with type "3".
            if (list.get(position).commodityType.equals("4")) {
                type = "1";
            } else if (list.get(position).commodityType.equals("5")) {
                type = "3";
            } else {
                type = "2";
            }
            itDetaily(position, list, type);
        } else if (adapter == aboutEventAdapter) {
            List<AboutEventBean.DataBean> eventData = adapter.getData();
            // Event type "1" routes inside the app by its tag. Type "2" opens H5url in the web
            // screen, passing an empty URL when none is set. Other types do nothing.
            switch (eventData.get(position).type) {
                case "1":
                    jumpActivity(eventData, position);
                    break;
                case "2":
                    Intent it = new Intent(context, WebDdetailsActivity.class);
                    Log.e("url", String.valueOf(eventData.get(position).H5url));
                    it.putExtra("url", TextUtils.isEmpty(eventData.get(position).H5url) ? "" : eventData.get(position).H5url);
                    it.putExtra("newtype","100");
                    it.putExtra("title",eventData.get(position).name);
                    context.startActivity(it);
                    break;

            }

        }

    }



    //    普通的快讯图跳转activity
    private void jumpActivity(List<AboutEventBean.DataBean> eventData, int position) {

        // Unknown tags do nothing, and only the recharge tag checks login. tagId is joined with ""
        // so every extra is passed as a String.
        switch (eventData.get(position).tag) {

            //充值跳转
            case "rootPay":
                if (MyUtil.isLogin(context)) {
                    Intent intent = new Intent(context, MyMoneyActivity.class);
                    context.startActivity(intent);
                }
                break;

            //公会详情
            case "rootSociety":
                Intent it = new Intent(context, GuildDetailyActivity.class);
                it.putExtra("id", eventData.get(position).tagId + "");
                context.startActivity(it);
                break;

            //个人赛详情
            case "rootCompetition":
                Intent it2 = new Intent(context, PersonMatchDetailyActivity.class);
                it2.putExtra("matchid", eventData.get(position).tagId + "");
                context.startActivity(it2);
                break;

            // 球队赛详情
            case "rootSKCompetition":
                Intent it3 = new Intent(context, PTDActivity.class);
                it3.putExtra("matchid", eventData.get(position).tagId + "");
                context.startActivity(it3);
                break;

            //商城详情
            case "rootShop":
                Intent it1 = new Intent(context, NewStoreDetailyActivity.class);
                it1.putExtra("id", eventData.get(position).tagId + "");
                it1.putExtra("type", "1");
                context.startActivity(it1);
                break;
        }
    }



    //    banner的监听事件
    @Override
    public void OnBannerClick(int position) {
        // Positions follow the order set in addBanar. When isOpen is not 2: 0 is the manager
        // slide, 1 the store, 2 the part-job slide. When isOpen is 2 there is only one slide, and
        // any tap goes to the store.
        if (isOpen != 2) {
            if (position == 2) {
                if(MyUtil.isLogin(context)){
                    // Type "1" makes partJobResult open a part-job screen instead of redrawing the
                    // banner.
                    getPartJobImple.getSecondeData(MyHttpUrl.USERPARTJOB, userid, "1");
                }
            } else if (position == 1) {
               toStore();
            } else if (position == 0) {
                if(MyUtil.isLogin(context)){
                    checkTeamManagerImple.getOnceData(MyHttpUrl.CHECKMANAGER,userid);
                }
            }
        } else {
            toStore();
        }
    }

    //跳转不同的自由球员的跳转
    private void jumpPartJob(String userPartType) {
        // partjob "1" opens the data screen with the user id, "2" the success screen, and any
        // other value the application screen.
        if (userPartType.equals("1")) {
            startActivity(new Intent(context, PartJobDataActivity.class).putExtra("userid", userid));
        } else if (userPartType.equals("2")) {
            startActivity(new Intent(context, PartSccussActivtiy.class));
        } else {
            startActivity(new Intent(context, PartJobActivity.class).putExtra("userid", userid));
        }
    }

    /**
     * Shop shortcut found in the header by initView; its clicks go to toStore.
     */
    private TextView mShosePay;

//    点击商城的Tab到商城
    private void toStore() {
        // Puts a new StoreFragment into the activity's main container and marks the store tab
        // selected, setting its icon alpha to 1 and the other two tabs to 0. It needs the host
        // activity and those views to exist.
        setStatubar(1);
        StoreFragment storeFragment = new StoreFragment();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.main_fragment_container, storeFragment).commit();
//   标签选项变化
        mTabOne.setIconAlpha(0.0f);
        mTabStore.setIconAlpha(1.0f);
        mTabFour.setIconAlpha(0.0f);
    }

//    广告的播放
    private void runBanner(List icon, View handView, final int size) {
        // Reconfigures and restarts the banner with the given image list on every call. Images
        // load through ImageLoadUtils with load_bg as placeholder, load errors are swallowed, and
        // slides auto-advance every 3000 ms.
        banner.setBannerStyle(1);
        banner.setImages(icon);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                try {
                    ImageLoadUtils.loadImage(context, path, imageView, R.drawable.load_bg);
                } catch (Exception e) {
                }
            }
        });
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.start();
    }

    /**
     * Sends the whole store item as a Serializable extra, together with the detail type worked out
     * in onItemClick.
     */
    private void itDetaily(int position, List<StoreBean.DataBean> list, String type) {
        Intent it = new Intent(context, NewStoreDetailyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("data", list.get(position));
        it.putExtras(bundle);
        startActivity(it);
    }

//    获取所在公会的数据
    @Override
    public void guildDetailyResult(final GuildDetailyBean guildDetailyBean) {
        // Non-null data marks the user as a guild member in memory and in sp, keeps the id, caches
        // portrait, name and address, then redraws the header. A null bean or null data goes to
        // noHaveGuild.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (guildDetailyBean != null) {
                    if (guildDetailyBean.data != null) {
                        sp.edit().putBoolean("ishaveguild", true).commit();
                        isHaveGuild = true;
                        guildId = guildDetailyBean.data.id;
                        sp.edit().putString("guildhand", guildDetailyBean.data.portrait).commit();
                        sp.edit().putString("guildname", guildDetailyBean.data.name).commit();
                        sp.edit().putString("guildaddress", guildDetailyBean.data.address).commit();
                        viewGuildData();
                    } else {
                        noHaveGuild();
                    }
                } else {
                    noHaveGuild();
                }
            }
        });
    }

//    没有公会
    private void noHaveGuild() {
        // Clears the membership flag in memory and in sp and writes null for the cached guild
        // fields, which removes those keys. The header views keep whatever they last showed.
        sp.edit().putBoolean("ishaveguild", false).commit();
        isHaveGuild = false;
        sp.edit().putString("guildhand", null).commit();
        sp.edit().putString("guildname", null).commit();
        sp.edit().putString("guildaddress", null).commit();
    }

    @Override
    public void aboutEventResult(final AboutEventBean aboutEventBean, final String result) {
        // The raw text is cached whenever this runs, so addEvent can parse it next time. A null
        // bean or null text also empties the grid, and an empty data list empties it too.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (aboutEventBean != null && result != null) {
                    sp.edit().putString("about_event", result).commit();
                    if (aboutEventBean.data != null && aboutEventBean.data.size() > 0) {
                        aboutEventAdapter.setNewData(aboutEventBean.data);
                    } else {
                        aboutEventAdapter.setNewData(null);
                    }
                } else {
                    sp.edit().putString("about_event", result).commit();
                    aboutEventAdapter.setNewData(null);
                }
            }
        });
    }
    /**
     * Always applies the flags value 1280. From API 21 the status bar is made transparent, and
     * type 1 adds the light-status-bar flag on top of the same value.
     */
    private void setStatubar(int type) {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(1280);
        if(Build.VERSION.SDK_INT >= 21){
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            if(type == 1){
                getActivity().getWindow().getDecorView().setSystemUiVisibility(1280 | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Reached after the location request in checkManagerResult. A grant leads to the branch that
     * opens TeamManagerActivity; a denial or an empty result array shows the network-error toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
//                判断省市
                if (province != null && province.equals("江苏省") && province.equals("山东省") && province.equals("浙江省") && province.equals("上海市") && province.equals("广东省") && province.equals("福建省")) {
                    MyToast.showMsg(context, "网络异常");
                } else {
                    startActivity(new Intent(context, TeamManagerActivity.class));
                }
            } else {
                MyToast.showMsg(context, "网络异常");
            }
        }
    }

    /**
     * switchType "1" opens team management directly. Any other value needs ACCESS_FINE_LOCATION,
     * which is requested with REQUEST_CODE when missing. A null bean does nothing.
     */
    @Override
    public void checkManagerResult(final CheckManageBean checkManageBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (checkManageBean != null) {
                    if (!TextUtils.isEmpty(checkManageBean.switchType) && checkManageBean.switchType.equals("1")) {
                        startActivity(new Intent(context, TeamManagerActivity.class));
                    } else {
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
                        } else {
                            startActivity(new Intent(context, TeamManagerActivity.class));
                        }
                    }
                }
            }
        });

    }

    /**
     * Caches the raw content before parsing, so initView can show it next time. Unlike the cache
     * path it does not check for code "20000". For example, ten items show the first four, and two
     * items show both.
     */
    @Override
    public void storeDataResult(final StoreBean storeBean, final String content) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                sp.edit().putString("about_store", content).commit();
                if (storeBean != null && storeBean.data.size() > 0) {
                    if (storeBean.data.size() >= 4) {
                        dataBeen = storeBean.data.subList(0, 4);
                    } else {
                        dataBeen = storeBean.data;
                    }
                    aboutAdapter.setNewData(dataBeen);
                } else {
                    aboutAdapter.setNewData(null);

                }
            }
        });
    }

    /**
     * Left empty; banner slides are built locally by addBanar, not from this answer.
     */
    @Override
    public void bannerResult(BannerBean bannerBean) {

    }

//    是否是自由球员
    @Override
    public void partJobResult(final PartJonBean partJonBean, final String type) {
        // Type "1" comes from a banner tap and opens the matching part-job screen. Other types,
        // such as "2" from onResume, only choose the third slide's icon from partjob. A null bean
        // toasts an error after a tap and falls back to the default icon otherwise.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (partJonBean != null) {
                    userPartType = partJonBean.partjob;
                    if (type.equals("1")) {
                        jumpPartJob(userPartType);
                    } else {
                        switch (userPartType) {
                            case "1":
                                addBanar(R.drawable.baller_managered_icon);
                                break;
                            case "2":
                                addBanar(R.drawable.baller_managering_icon);
                                break;
                            default:
                                addBanar(R.drawable.baller_mananger_icon);
                                break;
                        }
                    }
                } else if (type.equals("1")) {
                    MyToast.showMsg(context, "网络异常");
                } else {
                    addBanar(R.drawable.baller_mananger_icon);
                }
            }
        });
    }

    /**
     * Rebuilds icon and iconUrls together so their order matches the positions OnBannerClick
     * expects. isOpen other than 2 gives three slides: manager, store and the given part-job icon.
     * isOpen 2 gives the store slide alone, so banner_icon has no effect then.
     */
    private void addBanar(int banner_icon) {
        if (icon != null) {
            icon.clear();
            iconUrls.clear();
        }
        if (isOpen != 2) {
            icon.add(new BannerIconBean(R.drawable.manager_icon, "球队经理"));
            icon.add(new BannerIconBean(R.drawable.q_baller2, "商城"));
            icon.add(new BannerIconBean(banner_icon, "兼职"));
        } else {
            icon.add(new BannerIconBean(R.drawable.q_baller2, "商城"));
        }
        // The iconurl values, in slide order, are what runBanner hands to the banner's image
        // loader.
        for (int i = 0; i < icon.size(); i++) {
            iconUrls.add(icon.get(i).iconurl);
        }
        runBanner(iconUrls, handView, 0);
    }

//    是否开启
    @Override
    public void isOpenResult(final IsOpenBean.DataBean data) {
        // id 2 hides the manager card; any other id shows it. Either way the banner is redrawn
        // with the default part-job icon, replacing any icon partJobResult picked earlier. A null
        // result changes nothing.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    isOpen = data.id;
                    if (isOpen != 2) {
                        mManagerCv.setVisibility(View.VISIBLE);
                    } else {
                        mManagerCv.setVisibility(View.GONE);
                    }
                    addBanar(R.drawable.baller_mananger_icon);
                }
            }
        });

    }
}
