/*
 * Shows a leaderboard screen for one competition: it requests the data once on creation, then
 * fills a header pager of top players, a ranked list and the current user's own stats from the
 * callback. initView sets up the views and fires the request through GetCelebritiesImple, and the
 * result comes back through getCelebritiesResult, which runs its view work via mHandler. A loading
 * dialog opened in initView is closed on both the success and the null branch. Scrolling the page
 * recolours the header through changeTile, and taps on pager cards or list rows open
 * MyDataActivity with that player's user id.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.celebrities.CelebritiesBean;
import com.renvato.social.model.celebrities.PersonCelebritiesBean;
import com.renvato.social.persenter.celebrities.GetCelebritiesImple;
import com.renvato.social.persenter.celebrities.GetCelebritiesResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.Utils;
import com.renvato.social.view.adapter.CelebritiesAdapter;
import com.renvato.social.wight.ClipViewPager;
import com.renvato.social.wight.ScalePageTransformer;
import com.renvato.social.wight.loopviewpager.HandAdapter;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's result callback, the list's item-click listener and the click target
 * that the ButterKnife binding wires to the back and energy buttons.
 */
public class CelebritiesActivity extends BaseActivity implements GetCelebritiesResult, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.celebrities_rv)
    RecyclerView mCelebritiesRv;
    /**
     * Built with this activity as its result target, so getCelebritiesResult is called back on it.
     */
    private GetCelebritiesImple getCelebritiesImple = new GetCelebritiesImple(this);
    /**
     * Competition id read from the launching intent; it is sent with the request and passed on to
     * the judging screen.
     */
    private String cid;
    private CelebritiesAdapter celebritiesAdapter;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.ll_2)
    LinearLayout mLl2;
    @BindView(R.id.tuan_bangdan)
    LinearLayout mTuanBangdan;
    @BindView(R.id.only_bangdan)
    LinearLayout mOnlyBangdan;
    @BindView(R.id.bangdan_sv)
    NestedScrollView mBangdanSv;
    @BindView(R.id.hand_rl)
    RelativeLayout mHandRl;
    @BindView(R.id.hand_title_2)
    LinearLayout mHandTitle2;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.baller_enery)
    ImageView mBallerEnery;
    private TextView mMvpNu;
    private TextView mPersonName;
    private ImageView mPersonIcon;
    private TextView mPersonDf;
    private TextView mDeFenNu;
    private TextView mLanBanNu;
    private TextView mZhuGongNu;
    private TextView mShengLvNu;
    private TextView mChangCiNu;
    private TextView mMeHandName;
    private ImageView mMeHandIcon;
    private ClipViewPager mHandVp;
    private List list;
    private List<View> pages;
    private HandAdapter handAdapter;
    private View handView;
    private RelativeLayout mHandLl;
    private RelativeLayout mMeHand;
    private List<CelebritiesBean.WangdataBean> data;
    private int currentPosition;
    /**
     * Flattened card list behind the header pager; the pager's click callback indexes into it by
     * position.
     */
    private List<PersonCelebritiesBean> handList;
    private List<CelebritiesBean.WangdataBean> vpList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celebrities);
        ButterKnife.bind(this);
        // Must run before buildMdLoading below, which shows a dialog built by StyledDialog.
        StyledDialog.init(this);
        initView();

    }

    private void initView() {
        StyledDialog.buildMdLoading().show();
        // Hides the team layout and shows the single-person leaderboard inside the shared layout.
        mLl.setVisibility(View.GONE);
        mLl2.setVisibility(View.VISIBLE);
        mTuanBangdan.setVisibility(View.GONE);
        mOnlyBangdan.setVisibility(View.VISIBLE);
        //内容延伸到透明状态栏下
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor exists only from API 21, so older devices keep their default bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        }
        mTvTitleHandInclude.setText(getResources().getString(R.string.person_celebrities));
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        cid = getIntent().getStringExtra("cid");
        // userId falls back to an empty string when it was never stored.
        String userId = sp.getString("userId", "");
        getCelebritiesImple.getCelebrities("http://www.appserver.example/MySocket/CompetitionController/challengePeopleDatashow?", userId, cid);
        mCelebritiesRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; setNewData in the result callback fills it.
        celebritiesAdapter = new CelebritiesAdapter(R.layout.person_celebrities_item, null);
        mCelebritiesRv.setAdapter(celebritiesAdapter);
        View.inflate(this, R.layout.celebrities_hand_item, null);
        // These views are looked up in the activity's own content view, not in the view inflated
        // on the line above.
        mMeHandIcon = (ImageView) findViewById(R.id.me_hand_icon_2);
        mMeHand = (RelativeLayout) findViewById(R.id.hand);
        mMeHandName = (TextView) findViewById(R.id.me_hand_name_2);
        mChangCiNu = (TextView) findViewById(R.id.changci_number_2);
        mShengLvNu = (TextView) findViewById(R.id.shenglv_number_2);
        mMvpNu = (TextView) findViewById(R.id.mvp_number_2);
        mDeFenNu = (TextView) findViewById(R.id.defen_number_2);
        mLanBanNu = (TextView) findViewById(R.id.lanban_number_2);
        mZhuGongNu = (TextView) findViewById(R.id.zhugong_number_2);
        mHandVp = (ClipViewPager) findViewById(R.id.hand_vp);
        mHandLl = (RelativeLayout) findViewById(R.id.vp_ll);

        mBangdanSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Each scroll position recomputes the header colour and small-title visibility.
                changeTile(scrollY);
            }
        });
        celebritiesAdapter.setOnItemClickListener(this);
    }

    /**
     * 提示对裁判与记分员评分
     *
     * @param energy 能量
     */
    private void intoPin(String energy) {
        // Both dialog buttons also dismiss the loading dialog; only the first opens the judging
        // screen, passing the competition id and the energy text shown in the prompt.
        StyledDialog.buildIosAlert("提示", "您是否对本次比赛的裁判与记分员进行评分,评分成功后获取" + energy + "点能量", new MyDialogListener() {
            @Override
            public void onFirst() {
                Intent it = new Intent(CelebritiesActivity.this, JudgeActivtiy.class);
                it.putExtra("cid", cid);
                it.putExtra("energy", energy);
                startActivity(it);
                StyledDialog.dismissLoading();
            }

            @Override
            public void onSecond() {
                StyledDialog.dismissLoading();
            }
        }).show();
    }

    @OnClick({R.id.ib_back_hand_include, R.id.baller_enery})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.baller_enery:
                // Opens the web detail screen with a fixed image address, type "100" and a fixed
                // title.
                Intent it = new Intent(this, WebDdetailsActivity.class);
                it.putExtra("url", "https://baller.appserver.example/xcx/tu/nengliangjiangliBGI.png");
                it.putExtra("newtype", "100");
                it.putExtra("title", "额外能量奖励");
                startActivity(it);
                break;
        }
    }

    @Override
    public void getCelebritiesResult(final CelebritiesBean celebritiesBean) {
        // All view changes below go through mHandler.post rather than touching views directly in
        // this callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (celebritiesBean != null) {
                    mBangdanSv.setVisibility(View.VISIBLE);
                    mHandRl.setBackgroundResource(R.color.transparent);
                    mNullData.setVisibility(View.GONE);
                    vpList = celebritiesBean.wangdata;
                    handList = new ArrayList<>();
                    // Header cards are built in the order of source indexes 0, 1, 3, 2, and each
                    // gets the title at the same position. Indexes past the end of wangdata are
                    // skipped. The whole pass repeats once per wangdata entry. Example: 4 entries
                    // give 16 cards (0, 1, 3, 2 four times). 2 entries give 4 cards (0, 1, 0, 1),
                    // titled 篮板王 and 得分王 only.
                    int[] order = {0, 1, 3, 2};
                    String[] titles = {"篮板王", "得分王", "MVP", "助攻王"};
                    for (int r = 0; r < vpList.size(); r++) {
                        for (int i = 0; i < order.length; i++) {
                            if (order[i] < vpList.size()) {
                                CelebritiesBean.WangdataBean bean = vpList.get(order[i]);
                                handList.add(new PersonCelebritiesBean(bean.portrait, bean.nickname, titles[i], bean.userId));
                            }
                        }
                    }

                    StyledDialog.dismissLoading();
                    mMeHand.setVisibility(View.VISIBLE);
                    handAdapter = new HandAdapter(CelebritiesActivity.this, handList, mHandVp);
                    mHandVp.setAdapter(handAdapter);
                    mHandVp.setPageMargin(10);
                    // Opens on page 4; with 4 wangdata entries this is the first card of the
                    // second repetition.
                    mHandVp.setCurrentItem(4);
                    mHandVp.setPageTransformer(true, new ScalePageTransformer());
                    // Touches on the surrounding layout are forwarded to the pager, so swipes
                    // outside the centred card still move it.
                    mHandLl.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return mHandVp.dispatchTouchEvent(event);
                        }
                    });

                    handAdapter.setHandViewOnClick(new HandAdapter.HandViewOnClick() {
                        @Override
                        public void handViewOnClick(int id) {
                            // id is a position in handList, so it points into the repeated card
                            // list, not into wangdata.
                            String userid = handList.get(id).userid;
                            Intent intent = new Intent(CelebritiesActivity.this, MyDataActivity.class);
                            intent.putExtra("friendId", userid);
                            startActivity(intent);

                        }
                    });
                    celebritiesAdapter.setNewData(celebritiesBean.data);
                    mMeHandName.setText(celebritiesBean.udata.nickname);
                    // Each empty stat string is shown as "一" instead of a blank; a non-empty value
                    // is shown as received.
                    if (TextUtils.isEmpty(celebritiesBean.udata.changci)) {
                        mChangCiNu.setText("一");
                    } else {
                        mChangCiNu.setText(celebritiesBean.udata.changci);
                    }
                    if (TextUtils.isEmpty(celebritiesBean.udata.MVP)) {
                        mMvpNu.setText("一");
                    } else {
                        mMvpNu.setText(celebritiesBean.udata.MVP);
                    }
                    if (TextUtils.isEmpty(celebritiesBean.udata.lanban)) {
                        mLanBanNu.setText("一");
                    } else {
                        mLanBanNu.setText(celebritiesBean.udata.lanban);
                    }
                    if (TextUtils.isEmpty(celebritiesBean.udata.defen)) {
                        mDeFenNu.setText("一");
                    } else {
                        mDeFenNu.setText(celebritiesBean.udata.defen);
                    }
                    if (TextUtils.isEmpty(celebritiesBean.udata.zhugong)) {
                        mZhuGongNu.setText("一");
                    } else {
                        mZhuGongNu.setText(celebritiesBean.udata.zhugong);
                    }
                    if (TextUtils.isEmpty(celebritiesBean.udata.shenglv)) {
                        mShengLvNu.setText("一");
                    } else {
                        mShengLvNu.setText(celebritiesBean.udata.shenglv);
                    }
                    ImageLoadUtils.loadImageRound(CelebritiesActivity.this, celebritiesBean.udata.portrait, mMeHandIcon, R.drawable.icon_hand_login);

                    // The rating prompt appears only when both referee and scorer are true.
                    if (celebritiesBean.udata.referee && celebritiesBean.udata.scorer) {
                        intoPin(celebritiesBean.udata.energy);
                    }
                } else {
                    // A null result closes the loading dialog, hides the content and shows the
                    // empty-data image on a solid header.
                    StyledDialog.dismissLoading();
                    mBangdanSv.setVisibility(View.GONE);
                    mHandRl.setBackgroundResource(R.color.mian);
                    mNullData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fades the red header in as the page scrolls. Below 5 it is fully transparent. For 5 to 201
     * the alpha equals scrollY; for example, 100 gives alpha 100 of 255. From 202 up, since 202 /
     * 2 + 155 = 256, it is opaque.
     */
    private void changeTile(int scrollY) {
        if (scrollY < 5) {
            mHandRl.setBackgroundColor(Color.argb(0, 189, 0, 0));
        } else if (scrollY / 2 + 155 > 255) {
            //变黑小标题亮起时机
            if (scrollY > Utils.dp2px(185, this)) {
                mHandTitle2.setVisibility(View.VISIBLE);
            } else {
                mHandTitle2.setVisibility(View.GONE);
            }
            mHandRl.setBackgroundColor(Color.argb(255, 189, 0, 0));
        } else {
            // In the fading range the small title is only hidden, never shown, and only below 160
            // dp.
            if (scrollY < Utils.dp2px(160, this)) {
                mHandTitle2.setVisibility(View.GONE);
            }
            mHandRl.setBackgroundColor(Color.argb(scrollY, 189, 0, 0));
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the adapter's current rows, so the position matches what setNewData last supplied;
        // userId is joined with "" to give the string extra.
        List<CelebritiesBean.DataBean> dataBeen = adapter.getData();
        Intent intent = new Intent(this, MyDataActivity.class);
        intent.putExtra("friendId", "" + dataBeen.get(position).userId);
        startActivity(intent);
    }

}
