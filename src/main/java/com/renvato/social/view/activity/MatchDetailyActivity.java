/*
 * Shows the details of one match, using extras from whichever screen opened it. The intent carries
 * either a serializable ManagerListBean.DataBean under "data" or a parcelable
 * ManagerMineDataBean.DataBean under "managerdata" with "reward" and "rewardType" strings. Every
 * value shown comes from data when present and from managerdata otherwise. A runnable posted to
 * mHandler redraws the countdown to the opening time every second until onDestroy removes it.
 * Three tab fragments sit in a ViewPager. The activity registers with EventBus in onCreate,
 * unregisters in onDestroy, and closes on certain messages. The build-squad button checks capacity
 * and opens BuilderSquadActivity.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.factory.ListFragmentFactory;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.teammanager.ManagerListBean;
import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.ShareUtils;
import com.renvato.social.utils.TimeCalc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchDetailyActivity extends BaseActivity {
    @BindView(R.id.label_n)
    ImageView mLabelN;
    @BindView(R.id.enery_n)
    TextView mEneryN;
    @BindView(R.id.juan_number)
    TextView mJuanNumber;
    @BindView(R.id.persen_number)
    TextView mPersenNumber;
    @BindView(R.id.energy_num)
    TextView mEnergyNum;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.detaily_day)
    TextView mDetailyDay;
    @BindView(R.id.detaily_hour)
    TextView mDetailyHour;
    @BindView(R.id.detaily_secend)
    TextView mDetailySecend;
    @BindView(R.id.detaily_back)
    ImageButton mDetailyBack;
    @BindView(R.id.detaily_share)
    ImageButton mDetailyShare;
    @BindView(R.id.detaily_tab)
    TabLayout mDetailyTab;
    @BindView(R.id.detaily_vp)
    ViewPager mDetailyVp;
    private FragmentStatePagerAdapter mAdapter;
    private ArrayList<BaseFragment> mFragments;
    private String id;
    private long nowTime;
    private long startTime;
    private ManagerListBean.DataBean data;
    private String peoplenumber;
    private Runnable runnable;
    private ManagerMineDataBean.DataBean managerdata;
    private float upperPeople;
    private String joinStatus;
    private String type;
    private int joinUser;
    private String managerreward;
    private String managerrewardType;
    private String playType;
    @BindView(R.id.detaily_help)
    ImageButton mDetailyHelp;
    @BindView(R.id.buildered)
    Button mBuildered;
    @BindView(R.id.builder_squad)
    Button mBuilderSquad;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_detaily_activity);
        // Matched by unregister in onDestroy, so the bus drops its reference to this activity when
        // it is destroyed.
        EventBus.getDefault().register(this);//增加订阅者
        ButterKnife.bind(this);
        setStatubar(2);
        initView();
    }

    /**
     * The list order sets the tab order, and each name is passed to ListFragmentFactory.create. As
     * a field initializer it is ready before initView runs.
     */
    List<String> mBangPagers = Arrays.asList("真实比赛", "奖励设置", "参赛者");


    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // The intent has to carry one of "data" or "managerdata", since the fallbacks below read
        // managerdata whenever data is null.
        data = (ManagerListBean.DataBean) bundle.getSerializable("data");
        managerdata = bundle.getParcelable("managerdata");
        managerreward = bundle.getString("reward");
        managerrewardType = bundle.getString("rewardType");
        int juannumber = data != null ? data.TicketsNumber : managerdata.TicketsNumber;
        playType = data != null ? data.playType : managerdata.playType;
        // When only managerdata is present, the user counts as already joined.
        joinStatus = data != null ? data.joinStatus : "yes";
        type = data != null ? data.type : managerdata.type;
        joinUser = data != null ? data.joinUser : managerdata.joinUser;
        float conversion = data != null ? data.conversion : managerdata.conversion;
        upperPeople = data != null ? data.upperPeople : managerdata.upperPeople;
        String reward = data != null ? data.reward.reward : managerreward;
        // Without data, the "rewardType" extra has to be a numeric string, or Integer.valueOf
        // throws.
        int rewardType = data != null ? data.reward.rewardType : Integer.valueOf(managerrewardType);
        final String openingTime = data != null ? data.OpeningTime : managerdata.OpeningTime;
        mJuanNumber.setText("" + juannumber);
        // Play type "2" has no cap. The total is joinUser × tickets × 300 × conversion, cut to an
        // int: 4 users with 2 tickets at 0.5 gives 1200.
        if (!TextUtils.isEmpty(playType) && playType.equals("2")) {
            mPersenNumber.setText(joinUser + "/不限");
            mEnergyNum.setText((int) (joinUser * juannumber * 300 * conversion) + "");
        } else {
            //  上限人数为10000表示不限
            if (upperPeople == 10000) {
                mPersenNumber.setText(joinUser + "/" + "不限");
            } else {
                // upperPeople is a float cast to int for display: 3 joined of 50.0 shows "3/50".
                mPersenNumber.setText(joinUser + "/" + (int) upperPeople);
            }
            mEnergyNum.setText(reward + "");
        }
        mStartTime.setText(TimeCalc.strZoDate(openingTime, 0));
        // Only reward types 1, 2 and 3 change the icon and label; any other value keeps the
        // layout's defaults.
        switch (rewardType) {
            case 1:
                mLabelN.setImageResource(R.drawable.detaily_neng);
                mEneryN.setText("能量");
                break;
            case 2:
                mLabelN.setImageResource(R.drawable.reward_icon);
                mEneryN.setText("奖品");
                break;
            case 3:
                mLabelN.setImageResource(R.drawable.detaily_juan);
                mEneryN.setText("入场卷");
                break;
        }
        // A joined user in a type "1" match gets the continue and existing-squad labels. Otherwise
        // data decides: with data the labels invite creating a squad, and without it the continue
        // labels are used anyway.
        if (joinStatus.equals("yes") && type.equals("1")) {
            mBuilderSquad.setText("继续创建");
            mBuildered.setText("已有阵容");
        } else if (data != null) {
            mBuilderSquad.setText("创建阵容");
            mBuildered.setText("暂无阵容");
        } else {
            mBuilderSquad.setText("继续创建");
            mBuildered.setText("已有阵容");
        }


        mDetailyVp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //  倒计时
        runnable = new Runnable() {
            @Override
            public void run() {
                // Each tick works out the time left as opening minus now: an opening 90 seconds
                // away passes 90000 ms to countDown2.
                if (!TextUtils.isEmpty(openingTime) && openingTime != null) {
                    Date startData = TimeCalc.strToDate(openingTime);
                    Date mData = TimeCalc.getNowDate();
                    nowTime = mData.getTime();
                    startTime = startData.getTime();
                    TimeCalc.countDown2(startTime - nowTime, mDetailyDay, mDetailyHour, mDetailySecend);
                }
                // The runnable reposts itself even when openingTime is empty, so the loop keeps
                // running until onDestroy removes it.
                mHandler.postDelayed(this, 1000);
            }
        };


        id = getIntent().getStringExtra("id");
        peoplenumber = getIntent().getStringExtra("peoplenumber");

        // getItem, getPageTitle and getCount read mFragments only when called, so filling the list
        // after this point is fine as long as it happens before setAdapter.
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

        //  添加数据
        mFragments = new ArrayList<>();
        for (String pagerName : mBangPagers) {
            mFragments.add(ListFragmentFactory.create(pagerName, 0));
        }


        mDetailyVp.setAdapter(mAdapter);
        mDetailyTab.setupWithViewPager(mDetailyVp);
        // With three pages, a limit of 2 keeps every page alive while the user swipes.
        mDetailyVp.setOffscreenPageLimit(2);
        // The first tick comes after one second, so the countdown views show their layout text
        // until then.
        mHandler.postDelayed(runnable, 1000);
    }

    /**
     * MAIN delivery lets finish run on the UI thread. All three handled messages close this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if (result.message.equals("tostore")) {
            finish();
        } else if (result.message.equals("managersuccess")) {
            finish();
        } else if (result.message.equals("tomymatch")) {
            finish();
        }
    }

    @OnClick({R.id.detaily_back, R.id.detaily_share,R.id.builder_squad, R.id.detaily_help,R.id.buildered})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detaily_back:
                //  退出Activity
                finish();
                break;
            case R.id.detaily_share:
                //  分享到微信
               if (MyUtil.isLogin(MatchDetailyActivity.this)){
                   int matchshare_width = 1080;
                   int matchshare_height = 1920;
                   View shareView = LayoutInflater.from(MatchDetailyActivity.this).inflate(R.layout.share_icon, null, false);
                   ShareUtils.WxBitmapShare(MatchDetailyActivity.this, ShareUtils.createBitmap3(shareView, matchshare_width, matchshare_height));
               }
                break;
            case R.id.detaily_help:
                Intent it1 = new Intent(this,DetailyHelpActivity.class);
                startActivity(it1);
                break;
            case R.id.buildered:
                // Only for a joined user with data. This screen closes, then "tomymatch" is posted
                // to other subscribers; this activity's own handler would only call finish again.
                if (data!=null&&joinStatus.equals("yes")){
                    //  去我的赛事
                    finish();
                    EventBus.getDefault().post(new MessageEvent("tomymatch"));
                }
                break;
            case R.id.builder_squad:
                // Play type "2" skips the capacity check because it has no cap, and only the data
                // form opens the squad builder.
                if (!TextUtils.isEmpty(playType)&&playType.equals("2")){
                    if (data != null) {
                        Intent it = new Intent(this, BuilderSquadActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("detailydata", data);
                        it.putExtras(bundle);
                        startActivity(it);
                    }
                }else {

                    // joinUser is an int compared with the float cap. With 50 joined and a cap of
                    // 50.0 the user sees a full-match toast and nothing opens. The 10000 "no
                    // limit" value is still treated as a cap here.
                    if (joinUser>=upperPeople){
                        MyToast.showMsg(this,"该赛事已报满，请报名下一场");
                        return;
                    }
                    //  创建阵容
                    if (data != null) {
                        Intent it = new Intent(this, BuilderSquadActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("detailydata", data);
                        it.putExtras(bundle);
                        startActivity(it);
                    } else if (managerdata != null) {
                        Intent it = new Intent(this, BuilderSquadActivity.class);
                        Bundle bundle = new Bundle();
                        // managerdata goes under the same "detailydata" key as the serializable
                        // case, but as a Parcelable.
                        bundle.putParcelable("detailydata", managerdata);
                        it.putExtras(bundle);
                        startActivity(it);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//注销订阅者
        // Removing the callback ends the self-reposting countdown, so mHandler stops running it
        // and stops holding this activity.
        mHandler.removeCallbacks(runnable);
    }
}
