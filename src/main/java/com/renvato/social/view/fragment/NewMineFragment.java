/*
 * Renders the signed-in user's profile page: a header, a four-column grid of shortcut tiles and a
 * vertical list of service rows, both built by MineDataUtils.addData and both handled by
 * onItemClick. Each onResume rebuilds the two lists and asks getMineImple for fresh data.
 * userResult caches that data in SharedPreferences (read back by messageView on later starts) and
 * patches row statuses. The bond purchase runs from payBaoMoney to a balance charge or a payment
 * order, then through payResult to WeChat Pay or Alipay, and ends at payBaoMoneyImple with the
 * outcome in rayBaoResult. Presenter callbacks re-post onto mHandler before touching views, and
 * outNo and baoMoney carry one purchase across these steps.
 */
package com.renvato.social.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.isopen.IsOpenBean;
import com.renvato.social.model.mine.MineLayoutBean;
import com.renvato.social.model.mine.NewUserBean;
import com.renvato.social.model.pay.PayBean;
import com.renvato.social.persenter.isopen.IsOpenImple;
import com.renvato.social.persenter.isopen.IsOpenResult;
import com.renvato.social.persenter.mine.GetMineImple;
import com.renvato.social.persenter.mine.UserResult;
import com.renvato.social.persenter.pay.WeChatPayImple;
import com.renvato.social.persenter.pay.WeChatPayResult;
import com.renvato.social.persenter.paybaomoney.PayBaoMoneyImple;
import com.renvato.social.persenter.paybaomoney.PayBaoResult;
import com.renvato.social.persenter.paymoney.PayMoneyImple;
import com.renvato.social.persenter.paymoney.PayResult;
import com.renvato.social.utils.AuthResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MineDataUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.OrderInfoUtil2_0;
import com.renvato.social.utils.ShareUtils;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.aboutboll.GuildActivity;
import com.renvato.social.view.aboutboll.GuildDetailyActivity;
import com.renvato.social.view.activity.AchievementActivity;
import com.renvato.social.view.activity.BallerCouponsActivity;
import com.renvato.social.view.activity.BallerMoneyActivity;
import com.renvato.social.view.activity.BaoZhengActivity;
import com.renvato.social.view.activity.BiFenLoadActivity;
import com.renvato.social.view.activity.BundedAgentActivity;
import com.renvato.social.view.activity.BundingUserActivity;
import com.renvato.social.view.activity.ChooseAddressActivity;
import com.renvato.social.view.activity.FootwearTradeActivity;
import com.renvato.social.view.activity.InsuranceActivity;
import com.renvato.social.view.activity.MineAttentionActivity;
import com.renvato.social.view.activity.MineParkDetailActivity;
import com.renvato.social.view.activity.MinePublishActivity;
import com.renvato.social.view.activity.MineScheduleActivity;
import com.renvato.social.view.activity.MineSettingActivity;
import com.renvato.social.view.activity.MineZhuChangActivity;
import com.renvato.social.view.activity.MonthCardActivity;
import com.renvato.social.view.activity.MyAdressActivity;
import com.renvato.social.view.activity.MyDataActivity;
import com.renvato.social.view.activity.MyJuanDetailActivity;
import com.renvato.social.view.activity.MyPowerActivity;
import com.renvato.social.view.activity.MyorderAcitivtiy;
import com.renvato.social.view.activity.PartJobActivity;
import com.renvato.social.view.activity.PartJobDataActivity;
import com.renvato.social.view.activity.PartSccussActivtiy;
import com.renvato.social.view.activity.StatisticalActivity;
import com.renvato.social.view.adapter.AboutAdapter;
import com.renvato.social.view.adapter.NewItemAdapter;
import com.renvato.social.view.adapter.NewMineAdapter;
import com.renvato.social.wight.PayBaoDialog;
import com.renvato.social.wight.SuccessDialog;
import com.renvato.social.wight.tab.AlphaTabView;
import com.renvato.social.zxing.activity.CaptureActivity;
import com.hss01248.dialog.StyledDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each presenter below is built with this fragment as its callback, so this class receives all
 * their results: userResult, rayBaoResult, payResult, weChatPayResult and isOpenResult.
 */
public class NewMineFragment extends BaseFragment implements UserResult,
        BaseQuickAdapter.OnItemClickListener, PayBaoResult, PayResult, WeChatPayResult,IsOpenResult {

    private View view;
    private Unbinder unbinder;
    // 个人页
    private GetMineImple getMineImple = new GetMineImple(this);
    private NewMineAdapter newMineAdapter;
    /**
     * Both lists are changed in place and pushed back with setNewData. Rows are reached by fixed
     * index (0, 1, 2, 5, 6, 7) when statuses are set or rows removed, so that code relies on the
     * order MineDataUtils.addData produces and on the lists having just been rebuilt.
     */
    private List<MineLayoutBean> list;
    private List<MineItemBean> itemList;
    private NewItemAdapter newItemAdapter;
    /**
     * Holds the server's Bond flag, set only in userResult. onItemClick treats "yes" as paid and
     * "no" as payable; any other value, including null before the first response, falls to the
     * error toast.
     */
    private String isBond;
    private String isMonthCard;
    private String isBindinguser;
    private String invitationNumber;
    private AlphaTabView mTabStore;
    private AlphaTabView mTabOne;
    private AlphaTabView mTabFour;
    /**
     * Stays null until the first non-null userResult. The bind row and payedBao read from it.
     */
    private NewUserBean.UserPBean userP;
    /**
     * Bond amount as text from the server. payResult runs Float.parseFloat on it, so the payment
     * flow needs it to be numeric; payBaoMoney is only reached when it is non-empty.
     */
    private String baoMoney;
    // 支付保证金
    private PayBaoMoneyImple payBaoMoneyImple = new PayBaoMoneyImple(this);
    /**
     * Order number from the latest payResult. The EventBus "pay" message and the Alipay success
     * branch both send it to PayBond to record the bond.
     */
    private String outNo;
    private SuccessDialog successDialog;
    /**
     * Time of the last accepted tap on dialog option "1", for the 500 ms guard in payBaoMoney.
     */
    private long mLastClickTime;
    private PayBaoDialog payBaoDialog;
    //微信支付
    private WeChatPayImple weChatPayImple = new WeChatPayImple(this);
    private String appId;
    private String mch_id;
    private String nonce;
    private PayMoneyImple payMoneyImple = new PayMoneyImple(this);
    private IsOpenImple isOpenImple = new IsOpenImple(this);
    private String isAddress;
    /**
     * ballerParkId from the profile, handed to the scanner screen as "havePark".
     */
    private int havaPark;
    private NewUserBean.UserPBean.ParkBean parkData;
    private boolean bondUser;
    /**
     * Insurance values from the profile, forwarded unchanged to MonthCardActivity by payMonthCard.
     */
    private float insuranceMoney;
    private boolean ifForceInsurance;
    private String cardMoney;
    private String monthCardTime;
    private String cardNumber;
    private AboutAdapter aboutAdapter;

    private String userid;
    private String agentCode;
    private String isPartjob;
    private String name;
    /**
     * Last id from the switch request; isOpenResult uses it to show or hide the part-time job row.
     */
    private int isOpen;
    /**
     * Decides whether the park row opens MineParkDetailActivity with parkData or
     * MineZhuChangActivity to add a park.
     */
    private boolean isHavePark;

    @BindView(R.id.guild_person)
    TextView mGuildPerson;
    @BindView(R.id.mine_nsv)
    NestedScrollView mMineNsv;

    /**
     * Binds the ButterKnife fields before initView runs, because initView and messageView write to
     * those views at once. The Unbinder is kept in a field.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_mine, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public String getTitle() {
        return "我的";
    }

    /**
     * The "tostore" flag switches straight to the store tab and then clears itself, so only one
     * resume is diverted. Otherwise the user id is read again, since login state may have changed
     * while the page was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sp.getBoolean("tostore", false)) {
            toStore();
            sp.edit().putBoolean("tostore", false).commit();
        } else {
            userid = sp.getString("userId", "");
            if (!TextUtils.isEmpty(userid)) {
                // Rebuilding from MineDataUtils first stops statuses and row removals from the
                // previous userResult from stacking up. userResult removes rows by index and
                // assumes a fresh list.
                list.clear();
                itemList.clear();
                MineDataUtils.addData(list, itemList);
                // Asynchronous; the answer arrives in userResult.
                getMineImple.getOnceData("http://www.app.example/MySocket/UserController/updategerenuserxiang?", userid);
            } else {
                // Logged-out path. Removals shift the list, so with the original rows numbered
                // from 0, remove(5) drops row 5 and remove(6) then drops row 7. The later
                // remove(5) drops row 6, so rows 5, 6 and 7 are gone and addData must supply at
                // least eight rows.
                list.clear();
                itemList.clear();
                MineDataUtils.addData(list, itemList);
                itemList.remove(5);
                itemList.remove(6);
                initInavite();
                newItemAdapter.setNewData(itemList);
                itemList.remove(5);
                newItemAdapter.setNewData(itemList);
            }

        }
    }

    /**
     * Resets the header to the login-prompt avatar, placeholder body stats and zero counts for a
     * visitor with no user id.
     */
    private void initInavite() {
        ImageLoadUtils.loadImageRound(context, R.drawable.icon_hand_login, mMineHandIcon, R.drawable.shulde_hand);
        mMineName.setText("未登录");
        mGuildPerson.setVisibility(View.GONE);
        mMineHeight.setText("身高:未设置");
        mMineWeight.setText("体重:未设置");
        mMineSeat.setText("位置:未设置");
        mMineAttention.setText("0");
        mMineFans.setText("0");
        mMinePublish.setText("0");
    }

    /**
     * EventBus registration here is paired with the unregister in onDestroy. The payment messages
     * in onMessageEvent depend on it.
     */
    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        mTvTitleHandInclude.setText("我的信息");
        mTvSearchHandInclude.setVisibility(View.VISIBLE);
        // The switch result arrives in isOpenResult.
        isOpenImple.getZeroData("http://www.app.example/MySocket/CompetitionController/AndroidSwitch?");
        mTvSearchHandInclude.setImageResource(R.drawable.scan_icon);
        // Created once here and used by weChatPayResult to register the app and send the payment
        // request.
        msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        userid = sp.getString("userId", "");
        agentCode = sp.getString("agentcode", "");
        name = sp.getString("nickname", "");

        // These tabs live in the host activity, not this fragment's layout. toStore changes their
        // icon alpha, so the activity must contain these ids.
        mTabStore = getActivity().findViewById(R.id.tab_big);
        mTabOne = getActivity().findViewById(R.id.tab_one);
        mTabFour = getActivity().findViewById(R.id.tab_four);
        list = new ArrayList<>();
        itemList = new ArrayList<>();
        MineDataUtils.addData(list, itemList);
        mMineRv.setLayoutManager(new GridLayoutManager(context, 4));
        mMineNsv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        newMineAdapter = new NewMineAdapter(R.layout.about_event_item, list);
        mMineRv.setAdapter(newMineAdapter);
         mMineContentRv.setLayoutManager(new LinearLayoutManager(context));
        newItemAdapter = new NewItemAdapter(R.layout.new_mine_item, itemList);
        mMineContentRv.setAdapter(newItemAdapter);
        // With nested scrolling off, both lists scroll as part of the outer NestedScrollView
        // instead of on their own.
        mMineContentRv.setNestedScrollingEnabled(false);
        mMineRv.setNestedScrollingEnabled(false);
        // A logged-in user first sees the values cached by an earlier userResult, until the
        // network request returns.
        if (!TextUtils.isEmpty(userid)) {
            messageView();
        }
        // One listener serves both adapters; onItemClick tells them apart by adapter identity.
        newMineAdapter.setOnItemClickListener(this);
        newItemAdapter.setOnItemClickListener(this);
    }

    /**
     * Fills the header and the first two row statuses only from SharedPreferences. The local
     * isBond and isMonthCard shadow the fields, so the fields that onItemClick reads are left
     * unchanged here.
     */
    private void messageView() {
        mMineName.setText(sp.getString("nickname", ""));
        ImageLoadUtils.loadImageRound(context, sp.getString("portrait", ""), mMineHandIcon, R.drawable.shulde_hand);
        // The guild label is shown only when "isguild" is true and a guild name is cached.
        if (sp.getBoolean("isguild", false)) {
            mGuildPerson.setVisibility(View.VISIBLE);
            String guildname = sp.getString("guildname", "");
            if (TextUtils.isEmpty(guildname)) {
                mGuildPerson.setVisibility(View.GONE);
            } else {
                mGuildPerson.setText(guildname);
            }
        } else {
            mGuildPerson.setVisibility(View.GONE);
        }
        mMineAttention.setText(sp.getString("guanzhushu", ""));
        mMineFans.setText(sp.getString("fensishu", ""));
        mMinePublish.setText(sp.getString("INVITATIONNUMBER", ""));
        //支付保证金
        String isBond = sp.getString("stbond", "");
        //月卡
        String isMonthCard = sp.getString("monthcard", "");
        // Row 0 gets status "1" when the bond flag is "yes", else "0". Row 1 gets "2" with an
        // expiry label when the month card is "yes" and has a time, else "3".
        if (!TextUtils.isEmpty(isBond) && isBond.equals("yes")) {
            itemList.get(0).setStuates("1");
        } else {
            itemList.get(0).setStuates("0");
        }
        if (!TextUtils.isEmpty(isMonthCard) && isMonthCard.equals("yes")) {
            itemList.get(1).setStuates("2");
            String monthCardTime = sp.getString("monthcardtime", "");
            if (!TextUtils.isEmpty(monthCardTime)) {
                itemList.get(1).setTime(monthCardTime + " 到期");
            } else {
                itemList.get(1).setStuates("3");
            }
        } else {
            itemList.get(1).setStuates("3");
        }
        newItemAdapter.setNewData(itemList);
        setMineMessage();
    }

    /**
     * Both an empty value and the literal text "null" count as unset. For example, a height of
     * "180" is shown as the height label followed by "180cm".
     */
    private void setMineMessage() {
        String height = sp.getString("height", "");
        String weight = sp.getString("weight", "");
        String seat = sp.getString("weizhi", "");
        if (height.equals("null") || TextUtils.isEmpty(height)) {
            mMineHeight.setText("身高:未设置");
        } else {
            mMineHeight.setVisibility(View.VISIBLE);
            mMineHeight.setText("身高:" + height + "cm");
        }
        if (weight.equals("null") || TextUtils.isEmpty(weight)) {
            mMineWeight.setText("体重:未设置");
        } else {
            mMineWeight.setVisibility(View.VISIBLE);
            mMineWeight.setText("体重:" + weight + "kg");
        }
        if (seat.equals("null") || TextUtils.isEmpty(seat)) {
            mMineSeat.setText("位置:未设置");
        } else {
            mMineSeat.setVisibility(View.VISIBLE);
            mMineSeat.setText("位置:" + seat);
        }
    }

    /**
     * Delivered on the main thread. A "pay" message records the bond with channel "2" only when an
     * order number is pending. "payfail" clears the cached "outno" and "paytype" keys but leaves
     * the outNo field as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if (result.message.equals("pay")) {
            if (!TextUtils.isEmpty(outNo)){
                Log.e("pay","微信购买保证金金额"+baoMoney);
                payBaoMoneyImple.getFiveData("http://www.app.example/MySocket/BallerCoinController/PayBond?", userid, "2", outNo, baoMoney, baoMoney);
            }
        } else if (result.message.equals("payfail")) {
            sp.edit().putString("outno","").commit();
            sp.edit().putString("paytype","").commit();
        }
    }

    /**
     * Re-posted to mHandler before any view or list is touched. A null bean clears bondUser and
     * falls back to messageView with the cached values.
     */
    @Override
    public void userResult(NewUserBean newUserBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (newUserBean != null) {
                    userP = newUserBean.userP;
                    invitationNumber = userP.invitationNumber;
                    isPartjob = userP.partjob;
                    isBindinguser = userP.bindinguser;
                    //用户基本资料
                    sp.edit().putString("nickname", userP.nickname).commit();
                    sp.edit().putString("portrait", userP.portrait).commit();
                    sp.edit().putString("guanzhushu", String.valueOf(userP.guanzhushu)).commit();
                    sp.edit().putString("fensishu", String.valueOf(userP.fensishu)).commit();
                    sp.edit().putString("INVITATIONNUMBER", userP.invitationNumber).commit();
                    ImageLoadUtils.loadImageRound(context, userP.portrait, mMineHandIcon, R.drawable.shulde_hand);
                    isAddress = userP.address;
                    baoMoney = userP.BondMap.money;
                    mMineName.setText(userP.nickname);
                    mMineAttention.setText("" + userP.guanzhushu);
                    mMineFans.setText("" + userP.fensishu);
                    mMinePublish.setText(invitationNumber);
                    ifForceInsurance = newUserBean.ifForceInsurance;
                    insuranceMoney = newUserBean.InsuranceMoney;
                    Log.e("size",insuranceMoney+"--"+ifForceInsurance);
                    setMineMessage();
                    // A union object means guild membership. Its name and id are cached for the
                    // guild tile in onItemClick, which opens the guild detail with "guildid".
                    if (userP.union != null) {
                        sp.edit().putBoolean("isguild", true).commit();
                        sp.edit().putString("guildname", userP.union.name).commit();
                        sp.edit().putString("guildid", userP.union.id).commit();
                        mGuildPerson.setVisibility(View.VISIBLE);
                        mGuildPerson.setText(userP.union.name);
                    } else {
                        sp.edit().putBoolean("isguild", false).commit();
                        mGuildPerson.setVisibility(View.GONE);
                    }
                    //判断保证金
                    isBond = userP.Bond;
                    sp.edit().putString("stbond", isBond).commit();
                    bondUser = true;
                    //判断月卡
                    isMonthCard = userP.MonthCard;
                    if (!TextUtils.isEmpty(isBond) && isBond.equals("yes")) {
                        itemList.get(0).setStuates("1");
                    } else {
                        itemList.get(0).setStuates("0");
                    }
                    //判断绑定
                    if (!TextUtils.isEmpty(isBindinguser) && isBindinguser.equals("1")) {
                        itemList.get(2).setStuates("已绑定");
                    } else {
                        if (agentCode != null) {
                            itemList.get(2).setStuates("可绑定");
                        } else {
                            itemList.get(2).setStuates("可绑定");
                        }
                    }
                    //判断兼职
                    if (!TextUtils.isEmpty(isPartjob) && isPartjob.equals("1")) {
                        mBingdingTv.setText("纳新任务进行中...");
                    } else if (!TextUtils.isEmpty(isPartjob) && isPartjob.equals("2")) {
                        mBingdingTv.setText("申请审核中");
                    } else {
                        mBingdingTv.setText("诚挚邀请-期待你的加入");
                    }
                    //判断主场
                    if (userP.Park!= null) {
                        isHavePark = true;
                        parkData = userP.Park;
                        setpark(parkData.name);
                    } else {
                        isHavePark = false;
                        parkData = null;
                        setpark("添加我的主场");
                    }
                    cardMoney = userP.CardsMap.money;
                    cardNumber = newUserBean.cardNumber;
                    // The expiry is cached under both "enddata" and "monthcardtime"; messageView
                    // reads "monthcardtime". A null expiry leaves the time label empty.
                    if (!TextUtils.isEmpty(isMonthCard) && isMonthCard.equals("yes")) {
                        monthCardTime = userP.MonthCardUser.expireTime;
                        itemList.get(1).setStuates("2");
                        sp.edit().putString("enddata", userP.MonthCardUser.expireTime).commit();
                        itemList.get(1).setTime(userP.MonthCardUser.expireTime != null ? userP.MonthCardUser.expireTime + " 到期" : "");
                        sp.edit().putString("monthcardtime", userP.MonthCardUser.expireTime).commit();
                        sp.edit().putBoolean("ismonthcard", true).commit();
                    } else {
                        sp.edit().putString("enddata", "").commit();
                        itemList.get(1).setStuates("3");
                        sp.edit().putBoolean("ismonthcard", false).commit();
                    }
                    // Forwarded as "havePark" by the scan button.
                    havaPark = userP.ballerParkId;
                    String scorekeeper = userP.scorekeeper;
                    // Row 7 is removed before row 6 so that index 6 still points to the original
                    // row. If both flags are not "1", the original rows 7 and 6 both go; the other
                    // order would remove the wrong row after the shift.
                    if (TextUtils.isEmpty(scorekeeper) || !scorekeeper.equals("1")) {
                        itemList.remove(7);
                    }
                    String referee = userP.referee;
                    if (TextUtils.isEmpty(referee) || !referee.equals("1")) {
                        itemList.remove(6);
                    }
                    newItemAdapter.setNewData(itemList);
                    // The birthday is split on "-" into year, month and day. The age is the plain
                    // difference between years, so it is not reduced before this year's birthday.
                    // A bad number or too few parts throws, is caught, and skips the cached age
                    // and sign.
                    try {
                        if (!TextUtils.isEmpty(userP.birthday) && userP.birthday != null) {
                            String[] year = userP.birthday.split("-");
                            int y = Integer.parseInt(year[0]);
                            String nowyear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                            int yearNow = Integer.parseInt(nowyear);
                            int age = yearNow - y;
                            //生日
                            int index = Integer.parseInt(year[1]);
                            int day = Integer.parseInt(year[2]);

                            // Month and day feed TimeCalc.getConstellation; the result is cached
                            // under "xinzuo".
                            String xingzuo = TimeCalc.getConstellation(index, day);
                            //星座
                            sp.edit().putString("xinzuo", xingzuo).commit();
                            sp.edit().putString("age_birthday", userP.birthday).commit();
                            sp.edit().putString("age", String.valueOf(age)).commit();
                        }
                    } catch (Exception e) {

                    }
                } else {
                    //默认为未绑定
                    bondUser = false;
                    // Without a response, the header and row statuses come from the cached keys
                    // written by an earlier success.
                    messageView();
                }
            }
        });
    }

    /**
     * Sets the status text of every row whose id is 10; the park row is matched by id so its index
     * does not matter.
     */
    private void setpark(String name) {
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).id == 10) {
                itemList.get(i).setStuates(name);
            }
        }
    }

    /**
     * Every target except settings is behind MyUtil.isLogin. Settings gets isAddress, which is
     * null until userResult runs.
     */
    @OnClick({R.id.tv_search_hand_include, R.id.mine_integral_ll, R.id.mine_attention_ll, R.id.mine_fans_ll, R.id.mine_message, R.id.mine_share, R.id.job_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_hand_include://扫码
                if (MyUtil.isLogin(context)) {
                    Intent openCameraIntent = new Intent(context, CaptureActivity.class);
                    // The scanner starts with request code 0 and receives the park id from the
                    // profile.
                    openCameraIntent.putExtra("havePark",havaPark);
                    startActivityForResult(openCameraIntent, 0);
                }
                break;
            case R.id.mine_integral_ll://我的发表
                if (MyUtil.isLogin(context)) {
                    context.startActivity(new Intent(context, MinePublishActivity.class).putExtra("userId", userid));
                }
                break;
            case R.id.mine_attention_ll://关注
                if (MyUtil.isLogin(context)) {
                    jumpFans("关注");
                }
                break;
            case R.id.mine_fans_ll://粉丝
                if (MyUtil.isLogin(context)) {
                    jumpFans("粉丝");
                }
                break;
            case R.id.mine_message:
                if (MyUtil.isLogin(context)) {
                    context.startActivity(new Intent(context, MyDataActivity.class));
                }
                break;
            case R.id.mine_share://设置
                context.startActivity(new Intent(context, MineSettingActivity.class).putExtra("isaddress",isAddress));
                break;
            case R.id.job_rl://兼职教练
                if (MyUtil.isLogin(context)) {
                    if (!TextUtils.isEmpty(isPartjob) && isPartjob.equals("1")) {
                        startActivity(new Intent(context, PartJobDataActivity.class).putExtra("userid", userid));
                    }else if(!TextUtils.isEmpty(isPartjob) && isPartjob.equals("2")){
                        startActivity(new Intent(context, PartSccussActivtiy.class));
                    } else {
                        startActivity(new Intent(context, PartJobActivity.class).putExtra("userid", userid));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Cases are chosen by the bean's id, not the tapped position, so removing rows never sends a
     * tap to the wrong screen. An id with no case does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == newMineAdapter) {
            List<MineLayoutBean> data = adapter.getData();
            switch (data.get(position).id) {
                case 0:
                    if (MyUtil.isLogin(context)) {
                        String guildId = sp.getString("guildid", "");
                        // The guild detail opens only when the cached flag is true and an id is
                        // cached; otherwise a toast is shown and the guild list opens.
                        if (sp.getBoolean("isguild", false) && !TextUtils.isEmpty(guildId)) {
                            startActivity(new Intent(context, GuildDetailyActivity.class).putExtra("id", guildId));
                        } else {
                            MyToast.showMsg(context, "你还没有公会哦！");
                            context.startActivity(new Intent(context, GuildActivity.class));
                        }
                    }
                    break;
                case 1:
                    if (MyUtil.isLogin(context)) {
                        context.startActivity(new Intent(context, MineScheduleActivity.class).putExtra("type", "0"));
                    }
                    break;
                case 2:
                    if (MyUtil.isLogin(context)) {
                        context.startActivity(new Intent(context, FootwearTradeActivity.class));
                    }
                    break;
                case 3:
                    if (MyUtil.isLogin(context)) {
                        context.startActivity(new Intent(context, MyJuanDetailActivity.class));
                    }
                    break;
                case 4:
                    if (MyUtil.isLogin(context)) {
                        context.startActivity(new Intent(context, BallerMoneyActivity.class));
                    }
                    break;
                case 5:
                    if (MyUtil.isLogin(context)) {
                        context.startActivity(new Intent(context, BallerCouponsActivity.class));
                    }
                    break;
                case 6:
                    toStore();
                    break;
                case 7:
                    if (MyUtil.isLogin(context)) {
                        context.startActivity(new Intent(context, MyPowerActivity.class));
                    }
                    break;
                case 8:
                    if (MyUtil.isLogin(context)) {
                        context.startActivity(new Intent(context, MyorderAcitivtiy.class));
                    }
                    break;
                case 9:
                    if (MyUtil.isLogin(context)) {
                        // A user with address "yes" opens the address list; anyone else opens the
                        // picker with changeaddress "2".
                        if(!TextUtils.isEmpty(isAddress) && isAddress.equals("yes")){
                            context.startActivity(new Intent(context, MyAdressActivity.class).putExtra("id", userid));
                        }else{
                            context.startActivity(new Intent(context, ChooseAddressActivity.class).putExtra("changeaddress","2"));
                        }

                    }
                    break;
                case 10:
                    if (MyUtil.isLogin(context)) {
                        context.startActivity(new Intent(context, MyDataActivity.class));
                    }
                    break;
                case 11:
                    if (MyUtil.isLogin(context)) {
                        context.startActivity(new Intent(context, AchievementActivity.class).putExtra("id", userid));
                    }
                    break;

                default:
                    break;
            }
        } else if (adapter == newItemAdapter) {
            List<MineItemBean> itemBeen = adapter.getData();
            switch (itemBeen.get(position).id) {
                case 0:
                    // 推荐好友
                    if (MyUtil.isLogin(context)) {
                        ShareUtils.share((Activity) context, "http://www.app.example/MySocket/InvitationFriendController/InvitationFriend_page?userId=" + userid);
                    }
                    break;
                case 1:
                    // 保证金
                    if (MyUtil.isLogin(context)) {
                        // payedBao is reached only with isBond "yes". That value is set only in
                        // userResult, together with userP, so userP is not null there.
                        if (!TextUtils.isEmpty(isBond) && isBond.equals("yes")) {
                            payedBao();
                        } else if (!TextUtils.isEmpty(isBond) && isBond.equals("no")) {
                            if (!TextUtils.isEmpty(baoMoney)) { // 支付保证金
                                payBaoMoney(baoMoney);
                            } else {
                                MyToast.showMsg(context, "网络异常,若当月已缴纳，请忽重复缴纳");
                            }
                        } else {
                            MyToast.showMsg(context, "网络异常,若当月已缴纳，请忽重复缴纳");
                        }

                    }
                    break;
                case 2://月卡
                    if (MyUtil.isLogin(context)) {
                        // These values stay null until userResult has run; they are passed on as
                        // they are.
                        payMonthCard(isMonthCard, cardMoney, monthCardTime, cardNumber);
                    }
                    break;
                case 3:
                    //绑定代理商/场地
                    if (MyUtil.isLogin(context)) {
                        // The bound-agent screen takes the server's bindMap as a Serializable
                        // extra and needs userP, so a missing profile gets a toast.
                        if (!TextUtils.isEmpty(isBindinguser) && isBindinguser.equals("1")) {
                            if (userP != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", userP.bindMap);
                                context.startActivity(new Intent(context, BundedAgentActivity.class).putExtras(bundle));
                            } else {
                                MyToast.showMsg(context, "网络异常，请检查");
                            }
                        } else {
                            context.startActivity(new Intent(context, BundingUserActivity.class).putExtra("type", "0"));
                        }
                    }
                    break;
                // The three score entries differ only in the type extra ("1", "2", "3") and need
                // no login.
                case 4:
                    //比分
                    context.startActivity(new Intent(context, BiFenLoadActivity.class).putExtra("type", "1"));
                    break;
                case 5:
                    context.startActivity(new Intent(context, BiFenLoadActivity.class).putExtra("type", "2"));
                    break;
                case 6:
                    context.startActivity(new Intent(context, BiFenLoadActivity.class).putExtra("type", "3"));
                    break;
                case 7:
                    //数据统计
                    if (MyUtil.isLogin(context)) {
                        context.startActivity(new Intent(context, StatisticalActivity.class));
                    }
                    break;
                case 8:
                    //保险
                    if (MyUtil.isLogin(context)) {
                        context.startActivity(new Intent(context, InsuranceActivity.class).putExtra("isMonthCard",isMonthCard).putExtra("type","2"));
                    }
                    break;
                case 10:// 我的主场
                    // parkData is serialized into the detail screen only when the profile reported
                    // a park.
                    if (isHavePark){
                        Intent intent = new Intent(context, MineParkDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("zhuchangdata",parkData);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }else{
                        Intent intent = new Intent(context, MineZhuChangActivity.class);
                        context.startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * Swaps the host container for MyUtil.getfragment(1), makes the status bar light, and
     * highlights the store tab while dimming the other two. All of this goes through
     * getActivity().
     */
    private void toStore() {
        setStatubar(1);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.main_fragment_container, MyUtil.getfragment(1)).commit();
        mTabOne.setIconAlpha(0);
        mTabStore.setIconAlpha(1);
        mTabFour.setIconAlpha(0);
    }

    /**
     * Opens the paid-bond details only when the server sent BondUser with an amount; empty time or
     * money is passed as "".
     */
    private void payedBao() {
        if (userP.BondUser != null && !TextUtils.isEmpty(userP.BondUser.money)) {
            Intent it = new Intent(context, BaoZhengActivity.class);
            it.putExtra("baomoney", TextUtils.isEmpty(userP.BondUser.money) ? "" : userP.BondUser.money);
            it.putExtra("paytime", TextUtils.isEmpty(userP.BondUser.time) ? "" : userP.BondUser.time);
            it.putExtra("id", userP.BondUser.id + "");
            startActivity(it);
        } else {
            MyToast.showMsg(context, "网络异常，请检查网络或重新登陆");
        }
    }

    /**
     * Option "0" charges the balance directly through PayBond (channel "3"), and the result comes
     * back in rayBaoResult. Options "1" and "2" request a payment order from the same endpoint,
     * differing only in the fourth argument, and the order returns in payResult. The dialog closes
     * after any choice.
     */
    private void payBaoMoney(String baoMoney) {
        payBaoDialog = new PayBaoDialog(context);
        payBaoDialog.setData(baoMoney);
        payBaoDialog.setOnClikeButton(new PayBaoDialog.OnClikeButton() {
            @Override
            public void onClikeButton(String type) {
                switch (type) {
                    case "0":
                        //余额支付
                        payBaoMoneyImple.getFiveData("http://www.app.example/MySocket/BallerCoinController/PayBond?", userid, "3", "1", baoMoney, baoMoney);
                        break;
                    case "1":
                        // 500ms 内的重复点击不再发起支付
                        long nowTime = System.currentTimeMillis();
                        // Only option "1" is guarded: taps 300 ms apart send one request, taps 600
                        // ms apart send two. mLastClickTime moves only when a request is sent.
                        if (nowTime - mLastClickTime > 500) {
                            payMoneyImple.getSevenData("http://www.app.example/MySocket/BallerCoinController/CallpaymentForWX?", userid, "2", "1", "2", "", "", "");
                            mLastClickTime = nowTime;
                        }
                        break;
                    case "2":
                        payMoneyImple.getSevenData("http://www.app.example/MySocket/BallerCoinController/CallpaymentForWX?", userid, "2", "2", "2", "", "", "");
                        break;
                }
                if (payBaoDialog != null && payBaoDialog.isShowing()) {
                    payBaoDialog.dismiss();
                }
            }
        });
        payBaoDialog.show();
    }

    private void jumpFans(String name) {
        Intent intent = new Intent(context, MineAttentionActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("userId", userid);
        context.startActivity(intent);
    }

    /**
     * insuranceMoney is turned into text by concatenation, so 20f becomes "20.0".
     */
    private void payMonthCard(String monthCard, String money, String time,String cardNumber) {
        Intent it = new Intent(context, MonthCardActivity.class);
        it.putExtra("monthCard", monthCard);
        it.putExtra("money", money);
        it.putExtra("cardnumber", cardNumber);
        it.putExtra("ifForceInsurance",ifForceInsurance);
        it.putExtra("insuranceMoney",insuranceMoney+"");
        it.putExtra("time", time);
        startActivity(it);
    }

    /**
     * Re-posted to mHandler. Only the exact text "20000" clears the cached bond amount and shows
     * the success dialog; any other non-empty text is shown as the toast itself, and null or empty
     * gets a generic network message.
     */
    @Override
    public void rayBaoResult(String result, String type) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        if (result.equals("20000")) {
                            sp.edit().putString("baozhengmoney", "").commit();
                            viewSuccess("购买成功");
                        } else {
                            MyToast.showMsg(context, result);
                        }
                    } catch (Exception e) {

                    }
                } else {
                    MyToast.showMsg(context, "网络异常");
                }
            }
        });

    }

    /**
     * mHandler closes the dialog 2000 ms after it opens.
     */
    private void viewSuccess(String msg) {
        successDialog = new SuccessDialog(context, msg);
        successDialog.show();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                successDialog.dismiss();
            }
        }, 2000);
    }

    /**
     * Style "2" takes the WeChat path and anything else takes Alipay. On the WeChat path, outNo
     * and the amount are also cached in SharedPreferences, and the same sb and req objects are
     * passed to weChatPay. A null bean gets a toast, and the loading dialog stays until a bean
     * arrives.
     */
    @Override
    public void payResult(PayBean payBean, String style) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (payBean != null) {
                    StyledDialog.dismissLoading();
                    if (style.equals("2")) {
                        appId = payBean.appid;
                        mch_id = payBean.mch_id;
                        nonce = payBean.randomstring;
                        outNo = payBean.orders;
                        sp.edit().putString("outno",outNo).commit();
                        sp.edit().putString("baozhengmoney", baoMoney).commit();
                        weChatPayImple.weChatPay(context, Float.parseFloat(baoMoney), 10, outNo, nonce, sb, req, resultunifiedorder);
                    } else {
                        outNo = payBean.orders;
                        // Multiplying by 10 and dividing by 10 leaves the value the same apart
                        // from float rounding: "99.5" gives 995.0 / 10 = 99.5.
                        float aliymoney = (Float.parseFloat(baoMoney)*10)/10;
                        // miyao fills the RSA2 key argument and the RSA argument is always "", so
                        // alipayPay signs with RSA2 when miyao is non-empty and shows its config
                        // alert otherwise.
                        alipayPay(payBean.appid, payBean.miyao, "", aliymoney, outNo);
                    }
                } else {
                    MyToast.showMsg(context, "网络异常,请检查网络");
                }

            }
        });
    }
    /*********************微信支付*********************/
    private IWXAPI msgApi;
    /**
     * req and sb are single instances per fragment: payResult passes them to weChatPay, and
     * weChatPayResult later sends req.
     */
    private Map<String, String> resultunifiedorder;
    private StringBuffer sb = new StringBuffer();
    private PayReq req = new PayReq();

    /**
     * Registers the app id and sends the shared req. Completing the bond purchase for the pending
     * outNo happens in onMessageEvent on a "pay" message.
     */
    @Override
    public void weChatPayResult() {
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        msgApi.sendReq(req);
    }


    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Serves two uses: presenter callbacks post Runnables to it, and the Alipay thread sends
     * SDK_PAY_FLAG messages to it. It binds to the looper of the thread that builds the fragment.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    com.vondear.rxtools.model.alipay.PayResult payResult = new com.vondear.rxtools.model.alipay.PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                        // The user id is read again from SharedPreferences here. Alipay records
                        // the bond with channel "1", where the WeChat path in onMessageEvent uses
                        // "2" and the balance option uses "3".
                        String userid = sp.getString("userId", "");
                        Log.e("pay","支付宝购买保证金"+baoMoney);
                        payBaoMoneyImple.getFiveData("http://www.app.example/MySocket/BallerCoinController/PayBond?", userid, "1", outNo, baoMoney, baoMoney);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(context, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 远程调用支付
     *
     * @param APPID  appId
     * @param amount 金额
     */
    private void alipayPay(String APPID, String RSA2_PRIVATE, String RSA_PRIVATE, float amount, String outNo) {
        // 订单
        if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))) {
            // An empty app id, or two empty keys, only shows an alert and starts no payment.
            new AlertDialog.Builder(context).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialoginterface, int i) {
                        }
                    }).show();
            return;
        }
        // RSA2 is chosen whenever an RSA2 key is given, and that same choice picks the key that
        // getSign uses.
        boolean rsa2 = (RSA2_PRIVATE.length() > 0);
        // The amount is written with String.valueOf(float), so 100f is sent as "100.0". The fixed
        // notify URL receives the server-side result.
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, rsa2, String.valueOf(amount), outNo,"http://www.app.example/MySocket/payNotifyUrlController/BallerPayNotifyUrlALI");
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String privateKey = rsa2 ? RSA2_PRIVATE : RSA_PRIVATE;
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, rsa2);
        // The signature from getSign is appended after the parameter string with "&".
        final String orderInfo = orderParam + "&" + sign;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                // payV2 blocks, so it runs on its own thread and hands its result map back to
                // mHandler as SDK_PAY_FLAG.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Matches the register call in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The layout always extends under the status bar. On Lollipop and later the bar is made
     * transparent, and type 1 also asks for dark status bar icons.
     */
    private void setStatubar(int type) {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
            if (type == 1) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Re-posted to mHandler. Any id other than 2 shows the part-time job row, 2 hides it, and null
     * data leaves it as it was.
     */
    @Override
    public void isOpenResult(IsOpenBean.DataBean data) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (data != null){
                    isOpen = data.id;
                    if (isOpen != 2){
                        mJobRl.setVisibility(View.VISIBLE);
                    }else{
                        mJobRl.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Header, list and button views bound by ButterKnife.bind in onCreateView; they are valid only
     * between that call and the view's teardown.
     */
    @BindView(R.id.mine_height)
    TextView mMineHeight;
    @BindView(R.id.mine_weight)
    TextView mMineWeight;
    @BindView(R.id.mine_seat)
    TextView mMineSeat;
    @BindView(R.id.mine_attention)
    TextView mMineAttention;
    @BindView(R.id.mine_fans)
    TextView mMineFans;
    @BindView(R.id.mine_publish)
    TextView mMinePublish;
    @BindView(R.id.mine_share)
    TextView mMineShare;
    @BindView(R.id.bingding_tv)
    TextView mBingdingTv;
    @BindView(R.id.job_rl)
    RelativeLayout mJobRl;
    @BindView(R.id.mine_rv)
    RecyclerView mMineRv;
    @BindView(R.id.mine_content_rv)
    RecyclerView mMineContentRv;
    @BindView(R.id.tv_search_hand_include)
    ImageButton mTvSearchHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.mine_hand_icon)
    ImageView mMineHandIcon;
    @BindView(R.id.mine_name)
    TextView mMineName;
    @BindView(R.id.mine_integral_ll)
    LinearLayout mMineIntegralLl;
    @BindView(R.id.mine_message)
    LinearLayout mMineMessage;
    @BindView(R.id.mine_attention_ll)
    LinearLayout mMineAttentionLl;
    @BindView(R.id.mine_fans_ll)
    LinearLayout mMineFansLl;
}
