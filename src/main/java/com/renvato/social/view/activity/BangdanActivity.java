/*
 * Shows the team ranking screen for one match. It asks TuanBangdanImple for the match data, using
 * the stored user id and the "matchId" extra, shows a loading dialog, and fills the screen when
 * tuanBangdanResult is called back. That callback feeds the newdata list into a swiping pager of
 * team cards, the team block into a header summary (icon, name and four figures), and data into
 * the RecyclerView list; a null result, or one whose data list is empty, shows the empty-data
 * image instead. Scrolling the NestedScrollView fades in the header background and shows or hides
 * the title bar. Tapping a pager card or a list row opens TeamDetailyActivity with a "teamId"
 * extra.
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
import com.renvato.social.model.celebrities.PersonCelebritiesBean;
import com.renvato.social.model.celebrities.TuanBangdanBean;
import com.renvato.social.persenter.celebrities.TuanBangdanImple;
import com.renvato.social.persenter.celebrities.TuanBangduanResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.Utils;
import com.renvato.social.view.adapter.BDAdapter;
import com.renvato.social.wight.ClipViewPager;
import com.renvato.social.wight.ScalePageTransformer;
import com.renvato.social.wight.loopviewpager.HandAdapter;
import com.hss01248.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.List;

public class BangdanActivity extends BaseActivity implements TuanBangduanResult, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The presenter is built with this activity as its result listener, at field initialization,
     * so it already exists when initView sends the request.
     */
    private TuanBangdanImple tuanBangdanImple = new TuanBangdanImple(this);
    private String userId;
    private String cid;
    @BindView(R.id.hand_rl)
    RelativeLayout mHandRl;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.hand_title)
    LinearLayout mHandTitle;
    @BindView(R.id.celebrities_rv)
    RecyclerView mCelebritiesRv;
    @BindView(R.id.bangdan_sv)
    NestedScrollView mBangdanSv;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.ll_2)
    LinearLayout mLl2;
    @BindView(R.id.tuan_bangdan)
    LinearLayout mTuanBangdan;
    @BindView(R.id.only_bangdan)
    LinearLayout mOnlyBangdan;
    /**
     * The views from here down are not ButterKnife-bound; initView looks them up with
     * findViewById, which searches the activity's content view.
     */
    private ClipViewPager mHandVp;
    private RelativeLayout mHandLl;
    private ImageView mMeHandIcon;
    private RelativeLayout mMeHand;
    private TextView mMeHandName;
    private TextView mChangCiNu;
    private TextView mShengLvNu;
    private TextView mDeFenNu;
    private TextView mLanBanNu;
    private List<View> pages;
    private List<View> pages1;
    private View handView;
    private List<PersonCelebritiesBean> handList;
    private BDAdapter bDAdapter;
    private int currentPosition;
    private HandAdapter handAdapter;
    private int page;
    /**
     * Teams for the pager, replaced on each non-empty result; handList is built from it index by
     * index, so a card position is also an index into both lists.
     */
    private List<TuanBangdanBean.NewdataBean> vpList;
    /**
     * Placing label written inside the card-building loop and copied into each card.
     */
    private String placing;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celebrities);
        // Binding must come after setContentView so the bound ids exist, and before initView,
        // which uses those fields.
        ButterKnife.bind(this);
        // StyledDialog is initialised here because initView calls buildMdLoading on it.
        StyledDialog.init(this);
        initView();
    }

    private void initView() {
        // The layout is drawn behind the status bar, and on API 21 and up the bar is made
        // transparent, so the header's own background shows through it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // The shared layout has two header variants and two body variants; this screen keeps mLl
        // and mTuanBangdan and hides the other two.
        mLl.setVisibility(View.VISIBLE);
        mLl2.setVisibility(View.GONE);
        mTuanBangdan.setVisibility(View.VISIBLE);
        mOnlyBangdan.setVisibility(View.GONE);
        mTvTitleHandInclude.setText("官方赛事个人榜单");
        mIbBackHandInclude.setVisibility(View.VISIBLE);

        // userId falls back to an empty string when none is stored; cid is null if the intent has
        // no "matchId" extra.
        userId = sp.getString("userId", "");
        cid = getIntent().getStringExtra("matchId");
        tuanBangdanImple.tuanBangdan("http://www.api.example/MySocket/CompetitionController/teamCompetitionOneData?", userId, cid);
        // The loading dialog is dismissed at the start of tuanBangdanResult, on both the success
        // and the null path.
        StyledDialog.buildMdLoading().show();

        //关联adapter
        mCelebritiesRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows arrive through setNewData in tuanBangdanResult.
        bDAdapter = new BDAdapter(R.layout.tuan_bangdan_item, null);
        mCelebritiesRv.setAdapter(bDAdapter);

        View.inflate(this, R.layout.bangdan_hand_item, null);
        mMeHandIcon = (ImageView) findViewById(R.id.me_hand_icon);
        mMeHand = (RelativeLayout) findViewById(R.id.hand);
        mMeHandName = (TextView) findViewById(R.id.me_hand_name);
        mChangCiNu = (TextView) findViewById(R.id.changci_number);
        mShengLvNu = (TextView) findViewById(R.id.shenglv_number);
        mDeFenNu = (TextView) findViewById(R.id.defen_number);
        mLanBanNu = (TextView) findViewById(R.id.lanban_number);
        mHandVp = (ClipViewPager) findViewById(R.id.hand_vp);
        mHandLl = (RelativeLayout) findViewById(R.id.vp_ll);

        /**
         * 监听NestedScrollView的滑动和改变滑动时对应view的展示情况
         */
        mBangdanSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Every scroll event recomputes the header state from the absolute scrollY.
                changeTile(scrollY);
            }
        });

        // Child clicks inside list rows are routed to onItemChildClick.
        bDAdapter.setOnItemChildClickListener(this);


    }


    /**
     * Wired to the back button by the ViewBinding class through a debounced listener; the only
     * handled id closes the screen.
     */
    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    /**
     * 改变标题背景
     *
     * @param scrollY
     */
    private void changeTile(int scrollY) {
        // The header background is red, with an alpha that follows the scroll offset; within the
        // first 5 px it is fully transparent.
        if (scrollY < 5) {
            mHandRl.setBackgroundColor(Color.argb(0, 189, 0, 0));
        } else if (scrollY / 2 + 155 > 255) {
            // Past 185 dp, converted to pixels for this screen, the title bar is shown; between
            // 202 px and that point it is hidden.
            if (scrollY > Utils.dp2px(185, this)) {
                mHandTitle.setVisibility(View.VISIBLE);
            } else {
                mHandTitle.setVisibility(View.GONE);
            }
            mHandRl.setBackgroundColor(Color.argb(255, 189, 0, 0));
        } else {
            // In the fade range the title is only forced hidden below 160 dp; otherwise it keeps
            // whatever state it had.
            if (scrollY < Utils.dp2px(160, this)) {
                mHandTitle.setVisibility(View.GONE);
            }
            // Alpha equals scrollY itself, from 5 to 201; for example, scrollY 100 gives alpha 100
            // out of 255.
            mHandRl.setBackgroundColor(Color.argb(scrollY, 189, 0, 0));
        }
    }

    @Override
    public void tuanBangdanResult(final TuanBangdanBean tuanBangdanBean) {
        // The UI changes are posted to mHandler rather than run inside the presenter callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (tuanBangdanBean != null) {
                    // Emptiness is judged by data alone; newdata and team are not read on this
                    // path, and the list is hidden too.
                    if (tuanBangdanBean.data.size() == 0) {
                        //显示空数据界面
                        mNullData.setVisibility(View.VISIBLE);
                        mBangdanSv.setVisibility(View.GONE);
                        mHandRl.setBackgroundResource(R.color.mian);
                        mCelebritiesRv.setVisibility(View.GONE);
                    } else {
                        mNullData.setVisibility(View.GONE);
                        mBangdanSv.setVisibility(View.VISIBLE);
                        vpList = tuanBangdanBean.newdata;
                        handList = new ArrayList<>();
                        // Each newdata entry becomes one card; guanjuncishu values 3, 2 and 1 each
                        // select a different placing label.
                        for (int i = 0; i < vpList.size(); i++) {
                            int guanjuncishu = vpList.get(i).guanjuncishu;
                            if (guanjuncishu == 2) {
                                placing = "亚军";
                            }
                            if (guanjuncishu == 3) {
                                placing = "冠军";
                            }
                            if (guanjuncishu == 1) {
                                placing = "四强";
                            }
                            // The team id goes into PersonCelebritiesBean's userid slot, and the
                            // card click handler reads it back from there.
                            handList.add(new PersonCelebritiesBean(vpList.get(i).teamemblem, vpList.get(i).name, placing, vpList.get(i).teamid));
                        }
                        mMeHand.setVisibility(View.VISIBLE);
                        handAdapter = new HandAdapter(BangdanActivity.this, handList, mHandVp);
                        mHandVp.setAdapter(handAdapter);
                        mHandVp.setPageMargin(10);
                        // The pager opens on the third card, index 2.
                        mHandVp.setCurrentItem(2);
                        mHandVp.setPageTransformer(true, new ScalePageTransformer());

                        // Touches on the surrounding layout are forwarded to the pager, so swipes
                        // outside the centre page's bounds still move it; the return value reports
                        // whether the pager consumed the event.
                        mHandLl.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return mHandVp.dispatchTouchEvent(event);
                            }
                        });

                        //设置点击监听
                        handAdapter.setHandViewOnClick(new HandAdapter.HandViewOnClick() {
                            @Override
                            public void handViewOnClick(int id) {
                                // id is the tapped card's position, used as an index into
                                // handList.
                                String teamId = handList.get(id).userid;
                                Intent intent = new Intent(BangdanActivity.this, TeamDetailyActivity.class);
                                intent.putExtra("teamId", teamId);
                                startActivity(intent);
                            }
                        });

                        ImageLoadUtils.loadImageRound(BangdanActivity.this, tuanBangdanBean.team.teamemblem, mMeHandIcon, R.drawable.enmuble);
                        mMeHandName.setText(tuanBangdanBean.team.name);
                        // For each of the four figures, an empty or null value shows a fixed
                        // placeholder text instead of a blank.
                        if (TextUtils.isEmpty(tuanBangdanBean.team.zongchangci)) {
                            mChangCiNu.setText("一");
                        } else {
                            mChangCiNu.setText(tuanBangdanBean.team.zongchangci);
                        }

                        if (TextUtils.isEmpty(tuanBangdanBean.team.shenglv)) {
                            mShengLvNu.setText("一");
                        } else {
                            mShengLvNu.setText(tuanBangdanBean.team.shenglv);
                        }

                        if (TextUtils.isEmpty(tuanBangdanBean.team.zongdefen)) {
                            mDeFenNu.setText("一");
                        } else {
                            mDeFenNu.setText(tuanBangdanBean.team.zongdefen);
                        }

                        if (TextUtils.isEmpty(tuanBangdanBean.team.zongshifen)) {
                            mLanBanNu.setText("一");
                        } else {
                            mLanBanNu.setText(tuanBangdanBean.team.zongshifen);
                        }

                        // The list rows are replaced last, after the header views have been
                        // filled.
                        bDAdapter.setNewData(tuanBangdanBean.data);
                    }
                } else {
                    // On a null result the list is cleared, the scroll view is hidden, the header
                    // gets a solid background, and a failure toast is shown.
                    mNullData.setVisibility(View.VISIBLE);
                    bDAdapter.setNewData(null);
                    mBangdanSv.setVisibility(View.GONE);
                    mHandRl.setBackgroundResource(R.color.mian);
                    MyToast.showMsg(BangdanActivity.this, "数据获取异常");
                }

            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds the DataBean list passed to setNewData, so position indexes it
        // directly.
        List<TuanBangdanBean.DataBean> dataBeen = adapter.getData();
        Intent intent = new Intent(BangdanActivity.this, TeamDetailyActivity.class);
        // Prefixing "" turns teamid into a String whatever its type, matching the String extra
        // that the pager click path sends.
        intent.putExtra("teamId", "" + dataBeen.get(position).teamid);
        startActivity(intent);
    }
}
