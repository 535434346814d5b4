/*
 * Shows a user's career screen: stats, tier labels and a task list in a scrolling header, a record
 * list below, and a title bar whose background fades in while scrolling. On creation it requests
 * career data for the stored user id and shows a loading dialog. The presenter answers through
 * careerResult, which fills or clears the views on the UI thread. Tapping a child view in a task
 * row sends a reward claim for that task. requsetResult then either shows the reply and requests
 * the career data again, so the screen refreshes after each claim, or reports failure. The scroll
 * listener shares the running scroll offset and the header item's measured position with a posted
 * layout callback.
 */
package com.renvato.social.view.activity.mycareer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.renvato.social.model.mine.CareerBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.mine.CareerResult;
import com.renvato.social.persenter.mine.GetCareerDataImple;
import com.renvato.social.persenter.mine.ReceiveCareerImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.TextUtils;
import com.renvato.social.view.activity.WebDdetailsActivity;
import com.renvato.social.view.adapter.CareerAdapter;
import com.renvato.social.view.adapter.CareerHandAdapter;
import com.hss01248.dialog.StyledDialog;

import java.util.List;

/**
 * Serves as its own click listener, the career data callback, the task adapter's child click
 * listener and the claim result callback.
 */
public class MyCareerActivity extends BaseActivity implements View.OnClickListener, CareerResult, BaseQuickAdapter.OnItemChildClickListener, RequsetResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.hand)
    RelativeLayout mHand;
    @BindView(R.id.career_rv)
    RecyclerView mCareerRv;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    private CareerAdapter careerAdapter;
    /**
     * Both presenters get this activity as their callback target when the fields are initialised:
     * the first answers through careerResult, the second through requsetResult.
     */
    private GetCareerDataImple getCareerDataImple = new GetCareerDataImple(this);
    private ReceiveCareerImple receiveCareerImple = new ReceiveCareerImple(this);
    private TextView mChangCi;
    private TextView mDeFen;
    private TextView mZhuGong;
    private TextView mLanBan;
    private CareerHandAdapter careerHandAdapter;
    private TextView mCareerJie;
    private TextView mCareerBaller;
    private RecyclerView mCareerHandRv;
    private TextView mSeeAwardList;
    private String userid;
    /**
     * Running sum of vertical scroll deltas since creation; it sets the title bar's alpha.
     */
    private int up;
    private int statue;
    private int x;
    private int y;
    /**
     * Scroll offset past which the title text appears; it stays zero until the header item has
     * been laid out.
     */
    private int top;
    @BindView(R.id.title_tv)
    LinearLayout mTitleTv;
    private LinearLayout mItemFen;
    private CardView mSeeCv;
    @BindView(R.id.net_erro)
    ImageView mNetErro;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_career);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Makes the window edge-to-edge, starts the first data request, and builds the record list
     * with a header view that holds the stats, tier labels and nested task list.
     */
    private void initView() {
        // Content draws under the status bar, which is made transparent on Lollipop and later so
        // the header colour shows through it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // The user id comes from the inherited preferences with an empty default and is reused for
        // claim requests.
        userid = sp.getString("userId", "");
        getCareerDataImple.getOnceData("http://www.career-app.example/MySocket/CompetitionController/MychallengeTaskAdvanced?", userid);
        StyledDialog.buildLoading().show();
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("个人生涯");
        //展示itemList
        mCareerRv.setLayoutManager(new LinearLayoutManager(this));
        //从网络获取list本地没有
        careerAdapter = new CareerAdapter(R.layout.career_item, null);
        mCareerRv.setAdapter(careerAdapter);
        //创建头布局
        View view = View.inflate(this, R.layout.career_hand, null);
        mChangCi = view.findViewById(R.id.changci);
        mLanBan = view.findViewById(R.id.lanban);
        mZhuGong = view.findViewById(R.id.zhugong);
        mDeFen = view.findViewById(R.id.defen);
        mSeeCv = view.findViewById(R.id.see_cv);

        // The header goes into the outer adapter, so the stats and the task list scroll together
        // with the records.
        careerAdapter.addHeaderView(view);
        mCareerJie = view.findViewById(R.id.career_jie);
        mCareerBaller = view.findViewById(R.id.career_baller);
        mCareerHandRv = view.findViewById(R.id.career_hand_rv);
        mSeeAwardList = view.findViewById(R.id.see_award_list);
        mItemFen = view.findViewById(R.id.item_fen);
        // getY is only meaningful after layout, so it is read in a posted runnable. The cast
        // applies before the multiply, so a Y of 201.6 gives 201 * 3 / 2 = 301.
        mItemFen.post(new Runnable() {
            @Override
            public void run() {
                top = (int) mItemFen.getY() * 3 / 2;
            }
        });
        // The nested task list stays empty until careerResult supplies data.
        mCareerHandRv.setLayoutManager(new LinearLayoutManager(this));
        careerHandAdapter = new CareerHandAdapter(R.layout.career_hand_item, null);
        mCareerHandRv.setAdapter(careerHandAdapter);
        mSeeCv.setOnClickListener(this);
        //滑动时改变标题栏的透明度和标题显示
        mCareerRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                statue = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Example: after 100 px of downward scrolling the bar has alpha 100 of 255. At 255
                // or more the bar is fully opaque, and the title shows only once up also exceeds
                // top, for example 301. At 0 or below the bar is fully transparent.
                up = up + dy;
                if (up >= 255) {
                    // If top is below 255, the title appears as soon as the bar turns opaque.
                    if (up > top) {
                        mTitleTv.setVisibility(View.VISIBLE);
                    } else {
                        mTitleTv.setVisibility(View.GONE);
                    }
                    mHand.setBackgroundColor(Color.argb(255, 189, 0, 0));
                } else if (up < 255 && up > 0) {
                    mHand.setBackgroundColor(Color.argb(up, 189, 0, 0));
                } else {
                    mHand.setBackgroundColor(Color.argb(0, 0, 0, 0));
                }
            }
        });
        TextUtils.setTextType(mCareerJie, this);
        TextUtils.setTextType(mCareerBaller, this);
        mSeeAwardList.setOnClickListener(this);
        careerHandAdapter.setOnItemChildClickListener(this);

    }

    /**
     * Only the back button is bound through the annotation; see_cv and see_award_list reach this
     * method through setOnClickListener(this) in initView.
     */
    @OnClick(R.id.ib_back_hand_include)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            // Opens the rules page in the web detail screen and passes a type code, a title and
            // the url as extras.
            case R.id.see_cv:
                String url = "http://www.career-app.example/MySocket/BallerCoinController/ForwardAdvanced?";
                Intent it = new Intent(this, WebDdetailsActivity.class);
                it.putExtra("newtype", "100");
                it.putExtra("title", "生涯奖励及兑换规则");
                it.putExtra("url", url);
                startActivity(it);
                break;
            case R.id.see_award_list:
                startActivity(new Intent(this, CareerRecordActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void careerResult(final CareerBean careerBean) {
        // Posting to the UI thread lets this callback be invoked from a background thread. The
        // loading dialog is dismissed on both success and failure.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (careerBean != null) {
                    mCareerRv.setVisibility(View.VISIBLE);
                    mNetErro.setVisibility(View.GONE);
                    // Concatenating with an empty string gives setText a string whatever the field
                    // type; an int passed directly would be read as a resource id.
                    mChangCi.setText("" + careerBean.data.changci);
                    mDeFen.setText("" + careerBean.data.defen);
                    mLanBan.setText("" + careerBean.data.lanban);
                    mZhuGong.setText("" + careerBean.data.zhugong);
                    //下面的数据从网络获取的
                    careerAdapter.setNewData(careerBean.data.userData);
                    careerHandAdapter.setNewData(careerBean.data.taskReceive);
                    // The tier label follows the number of task entries. A count of 1 gives tier
                    // one with the same rank word the default uses, 2 to 8 give the matching tier
                    // with the other rank word, and 0 or more than 8 fall to the placeholder.
                    switch (careerBean.data.taskReceive.size()) {
                        case 1:
                            mCareerJie.setText("一 阶");
                            mCareerBaller.setText("(新 手)");
                            break;
                        case 2:
                            mCareerJie.setText("二 阶");
                            mCareerBaller.setText("(球 手)");
                            break;
                        case 3:
                            mCareerJie.setText("三 阶");
                            mCareerBaller.setText("(球 手)");
                            break;
                        case 4:
                            mCareerJie.setText("四 阶");
                            mCareerBaller.setText("(球 手)");
                            break;
                        case 5:
                            mCareerJie.setText("五 阶");
                            mCareerBaller.setText("(球 手)");
                            break;
                        case 6:
                            mCareerJie.setText("六 阶");
                            mCareerBaller.setText("(球 手)");
                            break;
                        case 7:
                            mCareerJie.setText("七 阶");
                            mCareerBaller.setText("(球 手)");
                            break;
                        case 8:
                            mCareerJie.setText("八 阶");
                            mCareerBaller.setText("(球 手)");
                            break;
                        default:
                            mCareerJie.setText("暂 无");
                            mCareerBaller.setText("(新 手)");
                            break;
                    }
                } else {
                    // A null bean means the request failed: both lists are emptied, the error
                    // image replaces the list, and the bar is made opaque because no scroll will
                    // set its colour.
                    careerAdapter.setNewData(null);
                    careerHandAdapter.setNewData(null);
                    mCareerRv.setVisibility(View.GONE);
                    mNetErro.setVisibility(View.VISIBLE);
                    mHand.setBackgroundColor(Color.argb(255, 189, 0, 0));
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //领取奖励接口tasktype。id
        List<CareerBean.DataBean.TaskReceiveBean> data = adapter.getData();
        // The tapped task's id is sent with the stored user id, and the outcome arrives in
        // requsetResult.
        receiveCareerImple.getSecondeData("http://www.career-app.example/MySocket/CompetitionController/ReceivechallengeTaskAdvanced?", userid, data.get(position).id);
        StyledDialog.buildLoading().show();

    }

    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                // Any non-empty reply counts as success. It is shown as-is and the career data is
                // requested again, which repaints the screen through careerResult. A null or empty
                // reply shows a failure message instead.
                if(!android.text.TextUtils.isEmpty(result)){
                    MyToast.showMsg(MyCareerActivity.this,result);
                    //刷新页面展示
                    getCareerDataImple.getOnceData("http://www.career-app.example/MySocket/CompetitionController/MychallengeTaskAdvanced?", userid);
                }else{
                    MyToast.showMsg(MyCareerActivity.this,"网络异常，领取失败");
                }
            }
        });
    }
}
