/*
 * Shows one match: a header image, a tabbed pager of three list fragments, a join/quit button and
 * a floating sign-in view whose state depends on the signed value parsed from the "cha" extra.
 * onCreate reads the intent, builds the pager and the tabs, and every onResume asks
 * UserStatuesImple for the user's standing. userStatuesReslut then sets isZaidui, isTeamHand and
 * the two controls. onClick uses isZaidui to either join through AddMatchImpl or quit through
 * QuitMatchImple, and their callbacks update the button. All time checks compare time with
 * multiples of hourMillis.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.factory.ListFragmentFactory;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.match.AddMatchBean;
import com.renvato.social.model.match.IsSignBean;
import com.renvato.social.model.match.MatchStatuesBean;
import com.renvato.social.persenter.UserStatuesImple;
import com.renvato.social.persenter.UserStatuesReslut;
import com.renvato.social.persenter.match.AddMatchImpl;
import com.renvato.social.persenter.match.AddMatchResult;
import com.renvato.social.persenter.match.MatchQianDaoImple;
import com.renvato.social.persenter.match.MatchStatuesImple;
import com.renvato.social.persenter.match.MatchStatuesResult;
import com.renvato.social.persenter.match.QianDaoResult;
import com.renvato.social.persenter.match.QuitMatchImple;
import com.renvato.social.persenter.match.QuitMatchReuslt;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.wight.Wight;

import java.util.ArrayList;

public class MatchDetaliyActivity extends ButtonActivity implements View.OnClickListener,AddMatchResult,UserStatuesReslut,QuitMatchReuslt,QianDaoResult,MatchStatuesResult{

    /**
     * Page names in tab order; initEvent passes each one to ListFragmentFactory, which builds one
     * fragment per entry.
     */
    String[] matchFragments = {"赛事状态","参赛人员","赛事信息"};

    private FragmentStatePagerAdapter mAdapter;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ArrayList<BaseFragment> mFragments;
    private ImageView mToolBarBg;
    private ViewFlipper mMatchUpView;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_location_hand_include)
    ImageButton mIbLocationHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_search_hand_include)
    ImageButton mTvSearchHandInclude;
    @BindView(R.id.coordinator_Layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    /**
     * Looked up by hand in initView; its text, colour and clickability follow the user's standing,
     * so initSet starts it hidden.
     */
    private Button mAddMatch;
    private String id;
    /**
     * Parsed once in initSet from the "cha" extra; it is compared with multiples of hourMillis, so
     * both are in the same unit.
     */
    private long time;
    private String nowTime;
    private long hourMillis;
    /**
     * Created while the activity is constructed on the main thread, so posting to it moves result
     * callbacks onto that thread before they touch views.
     */
    private Handler mHandlder = new Handler();
    private MatchQianDaoImple matchQianDaoImple = new MatchQianDaoImple(this);
    private MatchStatuesImple matchStatuesImple = new MatchStatuesImple(this);
    AddMatchImpl addMatch = new AddMatchImpl(this);
    UserStatuesImple userStatues = new UserStatuesImple(this);
    private String userId;
    QuitMatchImple quitMatchImple = new QuitMatchImple(this);
    /**
     * Coordinates sent with the status request; initAdd fills both with defaults when either one
     * is empty.
     */
    private String x;
    private String y;
    private String startTime;

    @Override
    protected void onResume() {
        super.onResume();
        // Status is requested again on every resume, so coming back from SignActivity refreshes
        // both controls.
        initAdd();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_detaliy);
        // initView must follow setContentView so that add_match exists. ButterKnife.bind must
        // precede initSet, which writes to the bound title and back-button fields.
        initView();
        ButterKnife.bind(this);
        mViewPager = (ViewPager) findViewById(R.id.main_vp_container);
        mTabLayout = (TabLayout) findViewById(R.id.toolbar_tab);
        mToolBarBg = (ImageView) findViewById(R.id.toolbar_bg);
        mMatchUpView = (ViewFlipper) findViewById(R.id.match_upview);
        // initSet parses id and time from the intent, and initEvent needs that id to build the
        // fragments, so the two run in this order.
        initSet();
        initEvent();

        // Runs after initEvent has set the adapter, so the tabs take their titles from
        // getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        Wight.reflex(mTabLayout);

    }

    private void initAdd() {
        // fall back to a default location when none is known
        if(TextUtils.isEmpty(x) || TextUtils.isEmpty(y)){
            x = "30.5";
            y = "114.05";
        }
            // The answer arrives later in userStatuesReslut, which sets up the buttons.
            userStatues.userStatues("http://www.app.example/MySocket/CompetitionController/shifouqiandao",id,userId,x,y);

    }

    private void initSet() {
        mMatchUpView.addView(View.inflate(this,R.layout.view1,null));
        mMatchUpView.addView(View.inflate(this,R.layout.view2,null));
        mMatchUpView.addView(View.inflate(this,R.layout.view3,null));
        mMatchUpView.addView(View.inflate(this,R.layout.view4,null));
        mMatchUpView.addView(View.inflate(this,R.layout.view5,null));

        // Both controls stay hidden until userStatuesReslut knows the user's standing.
        floating.setVisibility(View.GONE);
        mAddMatch.setVisibility(View.GONE);

        // One hour in milliseconds: 3,600,000.
        hourMillis = 3600 * 1000;
        Intent intent = getIntent();
        String url = intent.getStringExtra("icon");
        userId = intent.getStringExtra("userId");
        id = intent.getStringExtra("competitionId");
        nowTime = intent.getStringExtra("cha");
        // Long.parseLong throws NumberFormatException when the "cha" extra is missing or not a
        // whole number, so every caller must supply it.
        time = Long.parseLong(nowTime);

        mTvTitleHandInclude.setText("赛事详情");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mIbBackHandInclude.setOnClickListener(this);

        ImageLoadUtils.loadImage(this,url,mToolBarBg,R.drawable.load_bg);

    }

    private void initEvent() {
        // The adapter reads mFragments only when the pager asks, so it may be created before the
        // list exists, as long as setAdapter runs after the list is filled.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                BaseFragment fragment = mFragments.get(position);
                return fragment.getTitle();
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mFragments = new ArrayList<>();



        for (String pagerName : matchFragments) {
            // Integer.parseInt throws if the competitionId extra is missing or not numeric.
            mFragments.add(ListFragmentFactory.create(pagerName,Integer.parseInt(id)));
        }
        mViewPager.setAdapter(mAdapter);

    }


    @Override
    public void onClick(View v) {
        // Only the back button and add_match send clicks here; the back button is registered in
        // initSet and add_match in initView.
        if(v == mIbBackHandInclude){
            finish();
        }else if(v == mAddMatch){
            // Not in the match: joining is allowed while time is above minus one hour. Example:
            // time = -1,800,000 is above -3,600,000, so the join request is sent.
            if(!isZaidui){
                if(time > - (hourMillis)){
                    // The floating view is shown and wired at once, before the join result
                    // arrives.
                    floating.setVisibility(View.VISIBLE);
                    addMatch.AddMatch("http://www.app.example/MySocket/CompetitionController/insertziyoucompetition",id,userId);
                    floating.setBackgroundResource(R.drawable.dao);
                    floating.setClickable(true);
                    floating.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sign-in window, both ends excluded: -3,600,000 < time < 7,200,000.
                            // For example, 5,400,000 opens SignActivity, while 7,200,000 only
                            // shows a toast.
                            if(time < hourMillis * 2 && time >  - hourMillis){
                                Intent intent = new Intent(MatchDetaliyActivity.this,SignActivity.class);
                                intent.putExtra("id",id);
                                startActivity(intent);
                            }else{
                                MyToast.showMsg(MatchDetaliyActivity.this,"还不能签到");
                            }
                        }
                    });
                }else{
                    MyToast.showMsg(this,"不能加入比赛");
                }
            }else{
                // Already in the match: quitting is refused while time is below 7,200,000, so time
                // = 9,000,000 sends the quit request.
                if(time < hourMillis * 2){
                    MyToast.showMsg(this,"不能退出比赛");
                }else{
                    quitMatchImple.quitMatch("http://www.app.example/MySocket/CompetitionController/chengyuantuichu",id,userId);
                }
            }
        }
    }

    private void initView() {
        mAddMatch = (Button) findViewById(R.id.add_match);
        mAddMatch.setOnClickListener(this);
    }

    @Override
    public void addMatchREsult(final AddMatchBean addMatchBean) {
        mAddMatch.setVisibility(View.VISIBLE);
        mAddMatch.setText("退出比赛");
        isZaidui = true;
        matchStatuesImple.matchStatues("http://www.app.example/MySocket/CompetitionController/chakanziyousaishi",String.valueOf(id));
        Toast.makeText(MatchDetaliyActivity.this, addMatchBean.msg, Toast.LENGTH_SHORT).show();
    }

    private boolean isTeamHand;
    private boolean isZaidui;

    @Override
    public void userStatuesReslut(final IsSignBean isSignBean) {
        // Posted to the main thread because every branch changes views.
        mHandlder.post(new Runnable() {
            @Override
            public void run() {
                String zaidui = isSignBean.shifouzaidui;
                String teamHand = isSignBean.shifoufangzhu;
                // shifoufangzhu "1" takes the member branch and "2" the team-hand branch; any
                // other value, null included, leaves all state as it was.
                if("1".equals(teamHand)){
                    isTeamHand = false;
                    // shifouzaidui "2" sets isZaidui and "1" clears it; any other value changes
                    // neither the flag nor the buttons.
                    if("2".equals(zaidui)){
                        isZaidui = true;
                            // Inside the sign-in window the floating view opens SignActivity;
                            // outside it, the view is shown with another background and made
                            // unclickable.
                            if( time < hourMillis * 2 &&  time > - hourMillis){
                                floating.setVisibility(View.VISIBLE);
                                floating.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(MatchDetaliyActivity.this,SignActivity.class);
                                        intent.putExtra("id",id);
                                        startActivity(intent);
                                    }
                                });
                            }else{
                                floating.setVisibility(View.VISIBLE);
                                floating.setBackgroundResource(R.drawable.qiao_dao);
                                floating.setClickable(false);
                            }
                        mAddMatch.setVisibility(View.VISIBLE);
                        mAddMatch.setText("退出比赛");
                    }else if("1".equals(zaidui)){
                        isZaidui = false;
                        // Below minus one hour the join button is greyed, relabelled and made
                        // unclickable; otherwise it is offered again, with clickable set back to
                        // true.
                        if(time < -hourMillis){
                            mAddMatch.setVisibility(View.VISIBLE);
                            mAddMatch.setBackgroundColor(Color.GRAY);
                            mAddMatch.setText("比赛已过期");
                            mAddMatch.setClickable(false);
                            floating.setVisibility(View.VISIBLE);
                            floating.setBackgroundResource(R.drawable.qiao_dao);
                            floating.setClickable(false);
                        }else{
                            mAddMatch.setVisibility(View.VISIBLE);
                            mAddMatch.setText("加入比赛");
                            mAddMatch.setClickable(true);
                            floating.setVisibility(View.VISIBLE);
                            floating.setBackgroundResource(R.drawable.qiao_dao);
                            floating.setClickable(false);
                        }

                    }
                }else if("2".equals(teamHand)){
                    isTeamHand = true;

                    // For the team hand the sign-in view is active from -3,600,000 to 7,200,000
                    // with both ends included, so time = 7,200,000 still opens SignActivity.
                    if(time < -hourMillis || time > 2 * hourMillis){
                        floating.setVisibility(View.VISIBLE);
                        floating.setBackgroundResource(R.drawable.qiao_dao);
                        floating.setClickable(false);
                    }else{
                        floating.setVisibility(View.VISIBLE);
                        floating.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View view) {
                              Intent intent = new Intent(MatchDetaliyActivity.this,SignActivity.class);
                              intent.putExtra("id",id);
                              startActivity(intent);
                          }
                        });
                    }

                    // Below minus one hour the button shows as expired. Below one hour (time <
                    // 3,600,000) it turns grey and unclickable. Otherwise it is shown in red.
                    if(time < -hourMillis){
                        mAddMatch.setVisibility(View.VISIBLE);
                        mAddMatch.setBackgroundColor(Color.GRAY);
                        mAddMatch.setText("比赛已过期");
                        mAddMatch.setClickable(false);
                    }else if(time < hourMillis){
                        mAddMatch.setBackgroundColor(Color.argb(255,153,153,153));
                        mAddMatch.setVisibility(View.VISIBLE);
                        mAddMatch.setText("取消比赛");
                        mAddMatch.setClickable(false);
                    } else{
                        mAddMatch.setBackgroundColor(Color.argb(255,189,0,0));
                        mAddMatch.setVisibility(View.VISIBLE);
                        mAddMatch.setText("取消比赛");
                    }
                }
            }
        });
    }

    @Override
    public void quitMatchReuslt(final BaseBean baseBean) {
        mHandlder.post(new Runnable() {
            @Override
            public void run() {
                // A null result is reported as a network error and leaves isZaidui and the button
                // unchanged.
                if (baseBean == null) {
                    MyToast.showMsg(MatchDetaliyActivity.this,"网络异常");
                    return;
                }
                mAddMatch.setVisibility(View.VISIBLE);
                MyToast.showMsg(MatchDetaliyActivity.this,baseBean.msg);
                mAddMatch.setText("加入比赛");
                // Back to the join state, so the next click on add_match takes the join branch.
                isZaidui = false;
            }
        });

    }

    @Override
    public void qianDaoResult(final String result) {
        mHandlder.post(new Runnable() {
            @Override
            public void run() {
                // An empty or null result is reported as a network error; any other text is shown
                // as it is.
                if(TextUtils.isEmpty(result)){
                    MyToast.showMsg(MatchDetaliyActivity.this,"网络异常");
                }else{
                    MyToast.showMsg(MatchDetaliyActivity.this,result);
                }
            }
        });

    }

    @Override
    public void matchStatuesResult(MatchStatuesBean matchStatuesBean) {

    }
}
