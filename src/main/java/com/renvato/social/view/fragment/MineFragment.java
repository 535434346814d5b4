/*
 * Shows the signed-in user's profile page: name and avatar, points, follow and fan counts, entry
 * tickets, six ability scores drawn on an AbilityMapView, win record, body data and team state,
 * plus click targets that open related screens. On resume or pull-to-refresh the fragment reads
 * the saved userId and, if one exists, starts a profile request and a team check, and shows the
 * cached "mine_message" JSON straight away. A successful profile response is written field by
 * field into the SharedPreferences held in sp, and messageView then reads those keys back to fill
 * the views, so preferences are the shared state between fetching and display. With no saved
 * userId, initInavite puts the page back to placeholder values. Scrolling fades the header from
 * clear to solid, and the header search button opens a camera/album picker whose result becomes
 * the saved background image.
 */
package com.renvato.social.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.boller.LoginBean;
import com.renvato.social.model.mine.AbilityBean;
import com.renvato.social.model.mine.UserBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.aboutboll.HaveTeamImple;
import com.renvato.social.persenter.aboutboll.HaveTeamResult;
import com.renvato.social.utils.GlideImageLoader;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.SelectDialog;
import com.renvato.social.view.activity.BiFenLoadActivity;
import com.renvato.social.view.activity.BuilderActivity;
import com.renvato.social.view.activity.EditorMineActivity;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.view.activity.MineAttentionActivity;
import com.renvato.social.view.activity.MineImportActivity;
import com.renvato.social.view.activity.MineIntegralActivity;
import com.renvato.social.view.activity.MineInviteActivity;
import com.renvato.social.view.activity.MinePublishActivity;
import com.renvato.social.view.activity.MineScheduleActivity;
import com.renvato.social.view.activity.MineSettingActivity;
import com.renvato.social.view.activity.MyCardActivity;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.activity.MyFavitorActivity;
import com.renvato.social.view.activity.MySpecimensActivity;
import com.renvato.social.view.activity.TeamDetailyActivity;
import com.renvato.social.wight.AbilityMapView;
import com.renvato.social.zxing.activity.CaptureActivity;
import com.google.gson.Gson;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment implements HaveTeamResult, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Log tag used by the image picker callbacks.
     */
    private static final String TAG = "MineFragment";
    private TextView mTitle;
    private MainActivity mContext;

    @BindView(R.id.hand)
    RelativeLayout mHand;

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    @BindView(R.id.ib_location_hand_include)
    ImageButton mIbLocationHandInclude;


    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.tv_search_hand_include)
    ImageButton mTvSearchHandInclude;
    @BindView(R.id.mine_sv)
    NestedScrollView mMineSv;
    @BindView(R.id.mine_victory_tv)
    TextView mMineVictoryTv;
    @BindView(R.id.mine_total_tv)
    TextView mMineTotalTv;
    @BindView(R.id.mine_quanbao_tv)
    TextView mMineQuanbaoTv;
    @BindView(R.id.only_data_rl)
    LinearLayout mOnlyDataRl;
    @BindView(R.id.juanbao_rl)
    RelativeLayout mJuanbaoRl;
    @BindView(R.id.scan_rl)
    RelativeLayout mScanRl;
    @BindView(R.id.mine_event)
    LinearLayout mMineEvent;
    @BindView(R.id.mine_team)
    LinearLayout mMineTeam;
    @BindView(R.id.mine_team_name)
    TextView mMineTeamName;
    @BindView(R.id.mine_schedule)
    LinearLayout mMineSchedule;
    @BindView(R.id.mine_jijin)
    LinearLayout mMineJijin;
    @BindView(R.id.mine_facitor)
    LinearLayout mMineFacitor;
    @BindView(R.id.mine_setting_loadbf)
    RelativeLayout mMineSettingLoadbf;
    @BindView(R.id.mine_name)
    TextView mMineName;
    @BindView(R.id.mine_integral)
    TextView mMineIntegral;
    @BindView(R.id.mine_attention)
    TextView mMineAttention;
    @BindView(R.id.mine_fans)
    TextView mMineFans;
    @BindView(R.id.mine_assist)
    TextView mMineAssist;
    @BindView(R.id.mine_attack)
    TextView mMineAttack;
    @BindView(R.id.mine_body)
    TextView mMineBody;
    @BindView(R.id.mine_guard)
    TextView mMineGuard;
    @BindView(R.id.mine_guard_number)
    TextView mMineGuardNumber;
    @BindView(R.id.mine_stamina)
    TextView mMineStamina;
    @BindView(R.id.mine_stamina_number)
    TextView mMineStaminaNumber;
    @BindView(R.id.mine_skill)
    TextView mMineSkill;
    @BindView(R.id.mine_assist_number)
    TextView mMineAssistNumber;
    @BindView(R.id.mine_attack_number)
    TextView mMineAttackNumber;
    @BindView(R.id.mine_body_number)
    TextView mMineBodyNumber;
    @BindView(R.id.mine_skill_number)
    TextView mMineSkillNumber;
    @BindView(R.id.mine_victory_park)
    TextView mMineVictoryPark;
    @BindView(R.id.mine_total_park)
    TextView mMineTotalPark;
    @BindView(R.id.mine_victory_bi)
    TextView mMineVictoryBi;
    @BindView(R.id.mine_victory_bi_tv)
    TextView mMineVictoryBiTv;
    @BindView(R.id.mine_map_view)
    AbilityMapView mMineMapView;
    @BindView(R.id.mine_integral_jifen)
    TextView mMineIntegralJifen;
    @BindView(R.id.mine_attention_guanzhu)
    TextView mMineAttentionGuanzhu;
    @BindView(R.id.mine_fans_fen)
    TextView mMineFansFen;
    @BindView(R.id.mine_height)
    TextView mMineHeight;
    @BindView(R.id.mine_weight)
    TextView mMineWeight;
    @BindView(R.id.mine_weizhi)
    TextView mMineWeizhi;
    @BindView(R.id.mine_hand_icon)
    ImageView mMineHandIcon;
    @BindView(R.id.mine_integral_ll)
    LinearLayout mMineIntegralLl;
    @BindView(R.id.mine_attention_ll)
    LinearLayout mMineAttentionLl;
    @BindView(R.id.mine_fans_ll)
    LinearLayout mMineFansLl;
    @BindView(R.id.mine_bg)
    ImageView mMineBg;
    @BindView(R.id.mine_basic)
    LinearLayout mMineBasic;
    @BindView(R.id.mine_unfold_requst_tv)
    TextView mMineUnfoldRequstTv;
    @BindView(R.id.mine_unfold_requst_rl)
    RelativeLayout mMineUnfoldRequstRl;
    @BindView(R.id.mine_unfold_write)
    ImageButton mMineUnfoldWrite;
    @BindView(R.id.mine_unfold_write_tv)
    RelativeLayout mMineUnfoldWriteTv;
    @BindView(R.id.mine_unfold_setting)
    ImageButton mMineUnfoldSetting;
    @BindView(R.id.mine_unfold_setting_tv)
    RelativeLayout mMineUnfoldSettingTv;
    @BindView(R.id.mine_unfold_data_tv)
    TextView mMineUnfoldDataTv;
    @BindView(R.id.mine_unfold_tv)
    TextView mMineUnfoldTv;


    @BindView(R.id.refresh_my)
    SwipeRefreshLayout mRefreshMy;
    private View view;
    private Unbinder unbinder;
    private String userId;

    /**
     * Picked-path list passed to GalleryConfig.pathList on each openImage call, so the same list
     * instance is reused across picks.
     */
    private List<String> path = new ArrayList<>();

    /**
     * Created with the fragment, so runnables posted from the HTTP callbacks run on that thread's
     * Looper rather than on whatever thread HttpModel calls back on.
     */
    private Handler mHandler = new Handler();
    private LoginBean loginBean;
    private String teamId;
    private UserBean user;
    /**
     * Cached profile JSON read from the "mine_message" preference key; onFail falls back to it
     * when a userId exists.
     */
    private String content;
    private Boolean login = true;
    private HaveTeamImple haveTeamImple = new HaveTeamImple(this);
    private AbilityMapView mMapView;
    private int baseNumber;
    private int personalNumber;
    private int teamNumber;
    /**
     * Assigned by openImage each time the header search button is tapped; the dialog listener
     * reads this field when an item is tapped.
     */
    private GalleryConfig galleryConfig;
    /**
     * Picker callback wired into galleryConfig; only onSuccess changes state, the others just log.
     */
    IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
        @Override
        public void onStart() {
            Log.i(TAG, "onStart: 开启");
        }

        @Override
        public void onSuccess(List<String> photoList) {
            // The log reads index 0, so the list is expected to be non-empty here.
            Log.i(TAG, "onSuccess: 返回数据" + photoList.get(0));
            // Each path is loaded into the background view and written over "bgportrait", so with
            // several photos the last one is what stays on screen and what initSet reloads next
            // time.
            for (String files : photoList) {
                ImageLoadUtils.loadImage(context, files, mMineBg, R.drawable.mine_bg);
                String userId = sp.getString("userId", null);
                sp.edit().putString("bgportrait", files).commit();
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "onCancel: 取消");
        }

        @Override
        public void onFinish() {
            Log.i(TAG, "onFinish: 结束");
        }

        @Override
        public void onError() {
            Log.i(TAG, "onError: 出错");
        }
    };

    @Override
    public String getTitle() {
        return "我的";
    }

    /**
     * The login check uses the non-null default "", so a missing key and an empty value both count
     * as signed out.
     */
    @Override
    public void onResume() {
        //判断用户是否登录了，用这次登录保存的userId来判断
        userId = sp.getString("userId", "");
        // Both requests are started without waiting, and the cached JSON is rendered right after,
        // so the page shows old data first and getUserInfo replaces it when its response arrives.
        if (!TextUtils.isEmpty(userId)) {
            getUserInfo(userId);
            //判断的请求：没有则显示无，有则显示战队
            haveTeamImple.haveTeam("http://www.football.example/MySocket/ClanWarController/shifouzhandui?", userId);
            //使用缓存显示信息
            content = sp.getString("mine_message", null);
            if (content != null) {
                messageView(content);
            }
        } else { //没有登录则重置数据
            initInavite();
        }
        // The base class's onResume runs only after the requests have been started and the views
        // filled.
        super.onResume();
    }

    /**
     * Puts every profile field back to its signed-out placeholder and loads the bundled avatar and
     * background drawables; used when no userId is saved or the profile request returns a code
     * other than "20000".
     */
    private void initInavite() {
        //重置数据 并加载默认图片
        mMineWeight.setVisibility(View.GONE);
        mMineHeight.setVisibility(View.GONE);
        mMineWeizhi.setVisibility(View.GONE);
        mMineName.setText("未设置");
        ImageLoadUtils.loadImageRound(context, R.drawable.icon_hand_login, mMineHandIcon, R.drawable.icon_hand_login);
        ImageLoadUtils.loadImage(context, R.drawable.mine_bg, mMineBg, R.drawable.mine_bg);
        mMineName.setText("未设置");
        mMineIntegral.setText("0");
        mMineAttention.setText("0");
        mMineFans.setText("0");

        // A zero AbilityBean clears the ability chart.
        mMapView.setData(new AbilityBean(0, 0, 0, 0, 0, 0));
        mMineVictoryPark.setText("0");
        mMineTotalPark.setText("0");
        mMineVictoryBi.setText("0%");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must happen before initSet, which uses the ButterKnife-bound mMineSv; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        //设置界面
        initSet(rootView);
        return rootView;
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Sets the header title, hooks scroll and refresh listeners, and restores the saved background
     * image; runs once per view creation.
     */
    private void initSet(View view) {
        mTitle = (TextView) view.findViewById(R.id.tv_title_hand_include);
        mMapView = (AbilityMapView) view.findViewById(R.id.mine_map_view);
        // Reassigns the view already bound by ButterKnife through the same id.
        mRefreshMy = (SwipeRefreshLayout) view.findViewById(R.id.refresh_my);
        mTitle.setText("我的");
        //监听滚动事件  更改头部的颜色渐变
        mMineSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Every scroll event passes its vertical offset to changeTile, which maps it to
                // the header's alpha.
                changeTile(scrollY);
            }
        });
        //下拉刷新
        mRefreshMy.setOnRefreshListener(this);
        //加载背景图
        String bgurl = sp.getString("bgportrait", null);
        // Only a path saved earlier by the picker callback is loaded; otherwise the layout's own
        // background stays.
        if (bgurl != null) {
            ImageLoadUtils.loadImage(context, bgurl, mMineBg, R.drawable.mine_bg);
        }
    }

    //获取个人中心数据
    private void getUserInfo(String userId) {
        // Posts the userId as a form field, then moves both outcomes onto mHandler before touching
        // views.
        Log.e("获取用户信息请求", "http://www.football.example/MySocket/UserController/updategerenuserxiang?" + "id=" + userId);
        FormBody body = new FormBody.Builder().add("userId", userId).build();
        HttpModel.getInstance().post("http://www.football.example/MySocket/UserController/updategerenuserxiang?", body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //刷新完成
                            mRefreshMy.setRefreshing(false);
                            // The spinner is stopped before parsing, so it stops even when Gson or
                            // a later step throws and the catch below swallows the error.
                            loginBean = new Gson().fromJson(jsonStr, LoginBean.class);
                            //根据返回的标识判断
                            String code = loginBean.code;
                            // Only code "20000" counts as success; any other code resets the page
                            // through initInavite.
                            if ("20000".equals(code)) {
                                // Every field is committed to preferences before messageView runs,
                                // because messageView reads these keys rather than the user
                                // object; reorder these and it would show the previous values.
                                user = loginBean.userP;

                                //用户信息请求成功，把这部分信息保存
                                //助攻
                                sp.edit().putString("assist", user.assist).commit();
                                //体能
                                sp.edit().putString("stamina", user.stamina).commit();
                                //进攻能力
                                sp.edit().putString("assault", user.assault).commit();
                                //身体素质
                                sp.edit().putString("physicalfitness", user.physicalfitness).commit();
                                //守门能力
                                sp.edit().putString("guard", user.guard).commit();
                                //运动体操能力
                                sp.edit().putString("sportsacrobatics", user.sportsacrobatics).commit();
                                //胜场
                                sp.edit().putString("shengchang", user.shengchang).commit();
                                //总场次
                                sp.edit().putString("zongchangshu", user.zongchangshu).commit();
                                //胜率
                                sp.edit().putString("shenglv", user.shenglv).commit();
                                //积分
                                sp.edit().putString("integeral", user.integeral).commit();
                                //关注数
                                sp.edit().putString("guanzhushu", String.valueOf(user.guanzhushu)).commit();
                                //粉丝数
                                sp.edit().putString("fensishu", user.fensishu).commit();
                                //粉丝数
                                sp.edit().putString("fensishu", user.fensishu).commit();
                                //可用卷
                                sp.edit().putString("keyongjuan", "可用参赛卷" + loginBean.cardNumber + "张").commit();

                                //显示数据部分，自己界面
                                mMineIntegral.setText(user.integeral);
                                // The empty-string concatenation turns the follow count into text,
                                // the same conversion used when it is saved with String.valueOf.
                                mMineAttention.setText("" + user.guanzhushu);
                                mMineFans.setText(user.fensishu);
                                mMineQuanbaoTv.setText("可用参赛卷" + loginBean.cardNumber + "张");

                                //显示数据部分，当前界面
                                messageView(jsonStr);
                            } else {
                                //遇到错误则初始化界面
                                initInavite();
                            }
                        } catch (Exception e) {
                            // Any exception from parsing or display is only printed; the page
                            // keeps whatever it was showing.
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFail(Call call, IOException e) {
                Log.e("获取用户信息请求错误", e.toString());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // After onDestroyView unbinds, the bound views are null, so a late failure
                        // callback returns here instead of touching them.
                        if (mRefreshMy == null) {
                            return;
                        }
                        // On failure the page is reset only when no userId was saved; a signed-in
                        // user sees the cached JSON if there is one, else the current views stay
                        // as they are.
                        mRefreshMy.setRefreshing(false);
                        /*遇到错误有两种情况，
                        1：没有登录过直接初始化界面
                        2：登录过，使用保存的数据
                         */
                        if (TextUtils.isEmpty(userId)) { //没有登录过直接初始化界面
                            initInavite();
                        } else if (content != null) {
                            messageView(content);
                        }
                    }
                });


            }
        });
    }

    /**
     * Only the phone number comes from the JSON argument; every other shown value is read from
     * preferences, so callers must have saved them first, as getUserInfo does.
     */
    private void messageView(String jsonStr) {
        //解析出数据
        LoginBean loginBean = new Gson().fromJson(jsonStr, LoginBean.class);
        UserBean userP = loginBean.userP;
        /******************获取保存的用户数据并显示*********************/
        //头像
        String iconurl = sp.getString("portrait", "");
        ImageLoadUtils.loadImageRound(context, iconurl, mMineHandIcon, R.drawable.icon_hand_login);
        //用户名
        String name = sp.getString("nickname", "");
        // A nickname that is empty or the literal text "null" counts as unset.
        if (TextUtils.isEmpty(name) || "null".equals(name)) { //如果用户没输入用户名，则使用电话号码加星号代替
            String oldPhone = userP.phone;
            // Masks characters 3 to 6 of the phone: for "12345678901" the substring is "4567" and
            // the result is "123****8901". The phone must be at least 7 characters long, or
            // substring throws; replace changes every occurrence of those four digits.
            String substring = oldPhone.substring(3, 7);
            String newPhone = oldPhone.replace(substring, "****");
            mMineName.setText(newPhone);
        } else {
            mMineName.setText(name);
        }
        //积分
        String integeral = sp.getString("integeral", "");
        mMineIntegral.setText(integeral);
        //关注数
        String guanzhushu = sp.getString("guanzhushu", "");
        mMineAttention.setText(guanzhushu);
        //粉丝数
        String fensishu = sp.getString("fensishu", "");
        mMineFans.setText(fensishu);
        //可用卷
        String keyongjuan = sp.getString("keyongjuan", "");
        mMineQuanbaoTv.setText(keyongjuan);

        /*******************能力值******************************/
        //助攻 进攻能力 身体素质 守门能力 体能 运动体操能力
        String assist = sp.getString("assist", "");
        mMineAssistNumber.setText(assist);
        String attack = sp.getString("assault", "");
        mMineAttackNumber.setText(attack);
        String body = sp.getString("physicalfitness", "");
        mMineBodyNumber.setText(body);
        String detence = sp.getString("guard", "");
        mMineGuardNumber.setText(detence);
        String stamina = sp.getString("stamina", "");
        mMineStaminaNumber.setText(stamina);
        String gymnastics = sp.getString("sportsacrobatics", "");
        mMineSkillNumber.setText(gymnastics);

      /* **********************胜率******************************/
        int victoryPark = Integer.parseInt(sp.getString("shengchang", ""));
        // Both counts are parsed from saved strings; Integer.parseInt throws NumberFormatException
        // when a value is missing (empty default) or not a number.
        int totalPark = Integer.parseInt(sp.getString("zongchangshu", ""));
        // A zero or negative total shows 0 / 0 / 0% and skips the division, which would throw
        // ArithmeticException on zero.
        if (totalPark == 0 || totalPark < 0) {
            mMineVictoryPark.setText("0");
            mMineTotalPark.setText("0");
            mMineVictoryBi.setText("0%");
        } else {
            // Integer division truncates: 7 wins of 9 games gives 700 / 9 = 77, shown as "77%".
            int bi = victoryPark * 100 / totalPark;
            //胜场
            mMineVictoryPark.setText(sp.getString("shengchang", ""));
            //总场次
            mMineTotalPark.setText(sp.getString("zongchangshu", ""));
            //胜率
            mMineVictoryBi.setText(bi + "%");
        }
        /*********************战队相关**************************/
        //身高  体重  位置
        String height = sp.getString("height", "");
        String weight = sp.getString("weight", "");
        String seat = sp.getString("weizhi", "");
        // Only the literal string "null" hides a row; any other value, including the empty
        // default, shows the row with that value.
        if (height.equals("null")) {
            mMineHeight.setVisibility(View.GONE);
        } else {
            mMineHeight.setVisibility(View.VISIBLE);
            mMineHeight.setText("身高  " + height + "cm");
        }
        if (weight.equals("null")) {
            mMineWeight.setVisibility(View.GONE);
        } else {
            mMineWeight.setVisibility(View.VISIBLE);
            mMineWeight.setText("体重  " + weight + "kg");
        }
        if (seat.equals("null")) {
            mMineWeizhi.setVisibility(View.GONE);
        } else {
            mMineWeizhi.setVisibility(View.VISIBLE);
            mMineWeizhi.setText(seat);
        }

        //等级
        String number = sp.getString("dengji", "");
        mMineTeamName.setText(number);

        // The six ability texts saved by getUserInfo must be integer strings; parsing happens
        // after all text views are set, so a bad value leaves the text filled but the chart
        // unchanged.
        int assistNumber = Integer.parseInt(assist);
        int attackNumnber = Integer.parseInt(attack);
        int bodyNumnber = Integer.parseInt(body);
        int guardNumnber = Integer.parseInt(detence);
        int staminaNumnber = Integer.parseInt(stamina);
        // The chart receives the values in the order assist, body, attack, guard, stamina, skill,
        // which differs from the text order above; keep this order matched to AbilityBean's
        // constructor.
        int gymnNumnber = Integer.parseInt(gymnastics);

        //更新能力值
        mMapView.setData(new AbilityBean(assistNumber, bodyNumnber, attackNumnber, guardNumnber, staminaNumnber, gymnNumnber));
    }




    /**
     * Several ids share one action (label, value and container of each stat, for example). Most
     * targets first check MyUtil.isLogin(context); mine_unfold, mine_unfold_tv,
     * mine_setting_loadbf, the two system-setting ids and the header search button act with no
     * login check.
     */
    @OnClick({R.id.mine_integral, R.id.mine_bg, R.id.mine_name, R.id.mine_hand_icon,
            R.id.mine_integral_ll, R.id.mine_integral_jifen, R.id.mine_attention_ll, R.id.mine_attention,
            R.id.mine_attention_guanzhu, R.id.mine_fans_ll, R.id.mine_fans, R.id.mine_fans_fen, R.id.mine_event, R.id.mine_team, R.id.mine_schedule, R.id.only_data_rl, R.id.mine_jijin, R.id.mine_facitor, R.id.scan_rl, R.id.juanbao_rl, R.id.mine_quanbao_tv,
            R.id.mine_unfold_requst, R.id.mine_unfold_requst_rl, R.id.mine_unfold_requst_tv,
            R.id.mine_unfold_write, R.id.mine_unfold_write_tv, R.id.mine_unfold_setting, R.id.mine_unfold_setting_tv, R.id.mine_unfold_data_tv,
            R.id.mine_unfold, R.id.mine_unfold_tv, R.id.mine_setting_loadbf, R.id.tv_search_hand_include})
    public void onClick(View view) {
        // Dispatches on the tapped view's id; ids not listed in the annotation never reach here,
        // and the default branch does nothing.
        switch (view.getId()) {
            case R.id.mine_integral: //积分
                if (MyUtil.isLogin(context)) {
                    context.startActivity(new Intent(context, MineIntegralActivity.class));
                }
                break;
            case R.id.mine_bg: //编辑我的
                if (MyUtil.isLogin(context)) {
                    jumpInvite(EditorMineActivity.class);
                }
                break;
            case R.id.mine_hand_icon: //编辑我的
                if (MyUtil.isLogin(context)) {
                    jumpInvite(EditorMineActivity.class);
                }
                break;
            case R.id.mine_name: //编辑我的
                if (MyUtil.isLogin(context)) {
                    jumpInvite(EditorMineActivity.class);
                }
                break;

            case R.id.mine_integral_ll:
                if (MyUtil.isLogin(context)) {
                    context.startActivity(new Intent(context, MineIntegralActivity.class));
                }
                break;
            case R.id.mine_integral_jifen:
                if (MyUtil.isLogin(context)) {
                    context.startActivity(new Intent(context, MineIntegralActivity.class));
                }
                break;
            case R.id.mine_attention_ll:
                if (MyUtil.isLogin(context)) {
                    jumpFans("关注");
                }
                break;
            case R.id.mine_attention:
                if (MyUtil.isLogin(context)) {
                    jumpFans("关注");
                }
                break;
            case R.id.mine_attention_guanzhu:
                if (MyUtil.isLogin(context)) {
                    jumpFans("关注");
                }
                break;
            case R.id.mine_fans_ll:
                if (MyUtil.isLogin(context)) {
                    jumpFans("粉丝");
                }
                break;
            case R.id.mine_fans:
                if (MyUtil.isLogin(context)) {
                    jumpFans("粉丝");
                }
                break;
            case R.id.mine_fans_fen:
                if (MyUtil.isLogin(context)) {
                    jumpFans("粉丝");
                }
                break;
            //我的比赛
            case R.id.mine_event:
                if (MyUtil.isLogin(context)) {
                    context.startActivity(new Intent(context, MinePublishActivity.class).putExtra("userId", userId));
                }
                break;
            //我的战队
            case R.id.mine_team:
                if (MyUtil.isLogin(context)) {
                    //根据保存的战队ID判断是否已有战队
                    String savedTeamId = sp.getString("id", "");

                    // The saved team id decides the screen: empty means no team and opens
                    // BuilderActivity, the text "网络异常" shows a toast, and any other value is
                    // passed as "teamId" to TeamDetailyActivity.
                    if (savedTeamId.equals("")) {
                        MyToast.showMsg(context, "你还没有战队哦！");
                        Intent intent1 = new Intent(context, BuilderActivity.class);
                        context.startActivity(intent1);
                    } else if (savedTeamId.equals("网络异常")) {
                        // Shows the field written by haveTeamResult in this fragment instance,
                        // which holds the same text as the saved preference when it was set here.
                        MyToast.showMsg(context, teamId);
                    } else {
                        Intent intent1 = new Intent(context, TeamDetailyActivity.class);
                        intent1.putExtra("teamId", savedTeamId);
                        context.startActivity(intent1);
                    }
                }
                break;
            case R.id.mine_schedule: //我的赛事
                if (MyUtil.isLogin(context)) {
                    context.startActivity(new Intent(context, MineScheduleActivity.class));
                }
                break;
            case R.id.only_data_rl: //我的数据
                if (MyUtil.isLogin(context)) {
                    myData();
                }
                break;
            case R.id.mine_jijin: //我的基金
                if (MyUtil.isLogin(context)) {
                    context.startActivity(new Intent(context, MySpecimensActivity.class).putExtra("friend", "2"));
                }
                break;
            case R.id.mine_facitor: //我的收藏
                if (MyUtil.isLogin(context)) {
                    context.startActivity(new Intent(context, MyFavitorActivity.class));
                }
                break;
            case R.id.scan_rl: //扫一扫
                if (MyUtil.isLogin(context)) {
                    Intent openCameraIntent = new Intent(context, CaptureActivity.class);
                    // Started from the fragment with request code 0, so a result would come back
                    // to this fragment.
                    startActivityForResult(openCameraIntent, 0);
                }
                break;
            case R.id.juanbao_rl: //参赛券 跳转
                if (MyUtil.isLogin(context)) {
                    payJuan();
                }
                break;
            case R.id.mine_quanbao_tv: //参赛券 跳转
                if (MyUtil.isLogin(context)) {
                    payJuan();
                }
                break;
            case R.id.mine_unfold: //跳转
                // Switches MainActivity to its tab at index 1 rather than opening a new screen.
                jumpIndtent();
                break;
            case R.id.mine_unfold_tv: //跳转
                jumpIndtent();
                break;
            case R.id.mine_unfold_data_tv: //我的数据
                if (MyUtil.isLogin(context)) {
                    myData();
                }
                break;
            case R.id.mine_unfold_requst: //申请活动
                if (MyUtil.isLogin(context)) {
                    jumpInvite(MineInviteActivity.class);
                }
                break;
            case R.id.mine_unfold_requst_rl: //申请活动
                if (MyUtil.isLogin(context)) {
                    jumpInvite(MineInviteActivity.class);
                }
                break;
            case R.id.mine_unfold_requst_tv: //申请活动
                if (MyUtil.isLogin(context)) {
                    jumpInvite(MineInviteActivity.class);
                }
                break;
            case R.id.mine_unfold_write: //录入比分
                if (MyUtil.isLogin(context)) {
                    jumpInvite(MineImportActivity.class);
                }
                break;
            case R.id.mine_unfold_write_tv: //录入比分
                if (MyUtil.isLogin(context)) {
                    jumpInvite(MineImportActivity.class);
                }
                break;
            case R.id.mine_setting_loadbf: //加载比分
                // Opens the score loading screen without a login check.
                context.startActivity(new Intent(context, BiFenLoadActivity.class));
                break;
            case R.id.mine_unfold_setting: //系统设置
                // Settings open through jumpInvite, so they get the same name, icon and address
                // extras as the edit screens.
                jumpInvite(MineSettingActivity.class);
                break;
            case R.id.mine_unfold_setting_tv: //系统设置
                jumpInvite(MineSettingActivity.class);
                break;
            case R.id.tv_search_hand_include:
                // Opens the camera/album chooser for the page background.
                openImage();
                break;
            default:
                break;
        }

    }


    private void myData() {
        Intent intent = new Intent(context, MyDataActivity.class);
        context.startActivity(intent);

    }

    /**
     * Passes the current userId, which can be empty if no one is signed in, but callers check
     * login first.
     */
    private void payJuan() {
        Intent intent = new Intent(context, MyCardActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Requires the host activity to be MainActivity; the cast throws ClassCastException under any
     * other host.
     */
    private void jumpIndtent() {
        //点击更多跳转
        mContext = (MainActivity) context;
        mContext.onTabSelected(1);

    }

    /**
     * Opens the given screen with the saved nickname, avatar URL and edited address as extras
     * "name", "icon" and "address", each defaulting to "" when not saved.
     */
    private void jumpInvite(Class clazz) {
        String portrait = sp.getString("portrait", "");
        String address = sp.getString("editoraddress", "");
        Intent intent = new Intent(context, clazz);
        intent.putExtra("name", sp.getString("nickname", ""));
        intent.putExtra("icon", portrait);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    /**
     * The label "关注" or "粉丝" goes in as "name" so one MineAttentionActivity serves both lists,
     * together with the current userId.
     */
    private void jumpFans(String name) {
        Intent intent = new Intent(context, MineAttentionActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * HaveTeamImple was built with this fragment as its result listener, so this runs after each
     * haveTeam call from onResume or onRefresh, and each result overwrites the previous "id".
     */
    @Override
    public void haveTeamResult(String matchId) {
        // The result is kept in teamId and also saved under "id". The mine_team click tests the
        // saved value and passes it as the extra.
        teamId = matchId;
        //调用结果，id
        sp.edit().putString("id", teamId).commit();
    }

    /**
     * Unbinding sets the bound views to null, which is why the failure callback in getUserInfo
     * checks mRefreshMy before using it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 更改标题的颜色（亮度）
     */
    private void changeTile(int scrollY) {
        // Below 5 px of scroll the header is fully transparent, with the same red channels used in
        // all three branches.
        if (scrollY < 5) {
            mHand.setBackgroundColor(Color.argb(0, 189, 0, 0));
        } else if (scrollY / 2 + 155 > 255) {
            // The test scrollY / 2 + 155 > 255 holds from scrollY 202 up (202 / 2 = 101, 101 + 155
            // = 256), so from there the header is opaque and the search button is hidden.
            mHand.setBackgroundColor(Color.argb(255, 189, 0, 0));
            mTvSearchHandInclude.setVisibility(View.GONE);
        } else {
            // For 5 to 201 px the alpha equals scrollY; for example scrollY 100 gives alpha 100.
            // The button is shown again only below 150, so between 150 and 201 it keeps its last
            // state.
            if (scrollY < 150) {
                mTvSearchHandInclude.setVisibility(View.VISIBLE);
            }
            mHand.setBackgroundColor(Color.argb(scrollY, 189, 0, 0));
        }
    }

    @Override
    public void onRefresh() {
        //刷新触发
        //判断用户是否登录了，用这次登录保存的userId来判断
        userId = sp.getString("userId", "");
        // Same flow as onResume; when signed in, the spinner is stopped by the getUserInfo
        // callbacks.
        if (!TextUtils.isEmpty(userId)) {
            getUserInfo(userId);
            //判断的请求：没有则显示无，有则显示战队
            haveTeamImple.haveTeam("http://www.football.example/MySocket/ClanWarController/shifouzhandui?", userId);
            //使用缓存显示信息
            content = sp.getString("mine_message", null);
            if (content != null) {
                messageView(content);
            }
        } else { //没有登录则重置数据
            // No request is made when signed out, so the spinner has to be stopped here, or it
            // would keep spinning.
            initInavite();
            mRefreshMy.setRefreshing(false);
        }
    }

    /**
     * Item positions follow the names list: position 0, "拍照", opens the camera, and position 1,
     * "相册", opens the album.
     */
    private void openImage() {
        final List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        //底部选择框的监听
        SelectDialog.SelectDialogListener listener = new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Both branches cast context to Activity, so the fragment must be attached
                        // to one.
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera((Activity) context);
                        break;
                    case 1:
                        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open((Activity) context);
                        break;
                }
            }
        };
        // The dialog is shown before galleryConfig is built, but the listener reads the field only
        // when tapped, and by then the builder below has assigned it on this same thread.
        showDialog(listener, names);
        // A new config is built on every call, sharing the iHandlerCallBack instance and the path
        // list with earlier ones.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架（必填）
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口（必填）
                .provider("com.renvato.social.fileprovider")   // provider(必填)
                .pathList(path)                         // 记录已选的图片
                .crop(true, 4, 3, 500, 500)             // 配置裁剪功能的参数
                .isShowCamera(true)                     // 是否现实相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
    }


    /**
     * 自定义Dialog
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // Builds the bottom chooser on the host activity and shows it only if that activity is not
        // finishing; the dialog is returned either way.
        SelectDialog dialog = new SelectDialog((Activity) context, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

}
