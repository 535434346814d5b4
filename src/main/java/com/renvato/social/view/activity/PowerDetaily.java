/*
 * Shows the user's energy history as a list grouped by month, with a header that fades in as the
 * list scrolls. onCreate binds the views and calls initView, which fires the first page request
 * and sets up the adapter, header, scroll listener and load-more listener. Each page arrives in
 * powerDetailyResult, where addList folds the rows into MingXiBean month groups appended to one
 * shared list. onLoadMoreRequested asks for the next page when the adapter reaches the end. The
 * page number, the month-tracking field and the current group lists carry state from one page to
 * the next.
 */
package com.renvato.social.view.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.power.MingXiBean;
import com.renvato.social.model.power.PowerDetailyBean;
import com.renvato.social.persenter.power.PowerDetailyImple;
import com.renvato.social.persenter.power.PowerDetailyResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.PDAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/*
* 我的能量界面的能量明细页面
 */
public class PowerDetaily extends BaseActivity implements PowerDetailyResult,BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.detaily_rv)
    RecyclerView mDetailyRv;
    @BindView(R.id.hand_rl)
    RelativeLayout mHandRl;
    @BindView(R.id.power_hand)
    RelativeLayout mPowerHand;
    @BindView(R.id.my_energy)
    TextView mMyEnergy;
    @BindView(R.id.jifen)
    LinearLayout mJifen;


    /**
     * Created with this activity as the result callback, so responses come back through
     * powerDetailyResult.
     */
    private PowerDetailyImple powerDetailyImple = new PowerDetailyImple(this);
    private String userid;
    private int getEnergy;
    private int useEnergy;
    private List userList;
    private List getList;
    /**
     * Page number of the last request. It starts at 1 in initView, rises in onLoadMoreRequested
     * and is rolled back after a failed load.
     */
    private int page;

    private int yueT;
    private int yueT1;
    /**
     * Month of the last row handled by addList. It is kept across pages, so a page that continues
     * the previous month extends that group instead of starting a new one.
     */
    private int teump;
    private int qianYue;
    private int timedata1;
    private List<MingXiBean.PowerData> powerDatas;
    /**
     * All month groups shown so far. It grows with every page and is handed whole to the adapter.
     */
    private List<MingXiBean> list;
    private PDAdapter pdAdapter;
    private Set<String> set;
    private String[] time;
    private int statue;
    private String[] time1;
    /**
     * Total vertical scroll in pixels, summed from every onScrolled delta and used as the header
     * alpha.
     */
    private int up;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_delatily);
        ButterKnife.bind(this);
        //让布局延伸到状态栏下面
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //将状态栏透明
        if (Build.VERSION.SDK_INT>=21){
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        initView();
    }

    private void initView() {
        // The first request below asks for page 1 with 10 rows, matching this value.
        page = 1;
        //接受上一个页面传的能量值过来
        String myEnegry = getIntent().getStringExtra("enegry");
        //去请求能量明细
        userid = sp.getString("userId", "");

        powerDetailyImple.powerDetaily
                        ("http://api.football-app.example/MySocket/BallerCoinController/MyenergyDetailed?"
                        , userid,"1","10");
        mMyEnergy.setText(myEnegry);
        //初始化titlebar
        mTvTitleHandInclude.setText("能量明细");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        mDetailyRv.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        pdAdapter = new PDAdapter(R.layout.detaily_power_item,null);
        mDetailyRv.setAdapter(pdAdapter);
        //设置头布局
        View inflate = View.inflate(this, R.layout.power_hand, null);
        pdAdapter.addHeaderView(inflate);

        //能量为0时隐藏积分栏
        if (myEnegry.equals("0")) {
            mJifen.setVisibility(View.GONE);
        } else {
            mJifen.setVisibility(View.VISIBLE);
        }
        //设置滑动监听，根据滑动距离改变标题栏颜色
        mDetailyRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                statue = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down adds a positive dy and scrolling up subtracts, so up tracks the
                // distance from the top.
                up = up + dy;
                // Between 0 and 255, up is used directly as the alpha. For example, 100 pixels
                // down gives a red header with alpha 100, and 255 or more makes it fully opaque.
                if (up >= 255) {
                    mHandRl.setBackgroundColor(Color.argb(255, 189, 0, 0));
                    mPowerHand.setBackgroundColor(Color.argb(255, 255, 255, 255));
                } else if (up < 255 && up > 0) {
                    mHandRl.setBackgroundColor(Color.argb(up, 189, 0, 0));
                    mPowerHand.setBackgroundColor(Color.argb(up, 255, 255, 255));
                } else {
                    // At the top, or if up has gone below zero, the header and energy panel stay
                    // fully transparent.
                    mHandRl.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    mPowerHand.setBackgroundColor(Color.argb(0, 0, 0, 0));
                }
            }
        });
        //设置适配器上拉加载监听
        pdAdapter.setOnLoadMoreListener(this,mDetailyRv);
    }

    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ib_back_hand_include://返回按钮
                finish();
                break;
        }
    }

    @Override
    public void powerDetailyResult(final List<PowerDetailyBean.DataBean> dataBean) {
        // Posting to the UI thread lets the adapter and toast calls run correctly whatever thread
        // delivers the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dataBean!=null) {
                    // The first page sets the grouped list as the adapter data. A later page ends
                    // loading if it is empty; otherwise it is appended and the load is marked
                    // complete.
                    if(page==1){
                        //添加数据
                        addList(dataBean);
                        pdAdapter.setNewData(list);
                    }else{
                        if(dataBean.size()<=0){
                            //当前界面数据显示完毕
                            pdAdapter.loadMoreEnd();
                        }else{
                            //添加数据
                            addList(dataBean);
                            //完成上拉
                            pdAdapter.loadMoreComplete();
                            pdAdapter.setNewData(list);
                        }
                    }
                    } else {
                        // A null result on the first page only shows a network error toast. On a
                        // later page, the page number is rolled back so a retry asks for the same
                        // page again.
                        if(page==1){
                            MyToast.showMsg(PowerDetaily.this,"网络异常");
                        } else{
                        page--;
                        pdAdapter.loadMoreFail();
                    }

                }
            }
        });
    }

    /**
     * Rows are grouped by consecutive month: a row whose month differs from the previous row's
     * starts a new group, and otherwise it joins the current one. For example, months 5, 5, 4 give
     * two groups, the first holding two rows. Only the month is compared, so rows must arrive
     * ordered by time.
     */
    private void addList(List<PowerDetailyBean.DataBean> dataBean) {
        for (int i = 0; i < dataBean.size(); i++) {
            //月份
            time = dataBean.get(i).time.split("-");
            // The month is the second dash-separated part of time, so a part of "05" gives 5,
            // because Integer.parseInt accepts the leading zero.
            yueT = Integer.parseInt(time[1]);
            if (teump != yueT) {
                //新的月份，开始新的分组
                powerDatas = new ArrayList<>();
                userList = new ArrayList();
                getList = new ArrayList();
                powerDatas.add(new MingXiBean.PowerData(dataBean.get(i).explain, dataBean.get(i).time, dataBean.get(i).energy, dataBean.get(i).type));
                // An energy of type 10 goes into userList and an energy of any other type goes
                // into getList, both belonging to the current month's group.
                if(dataBean.get(i).type==10){
                    userList.add(Integer.valueOf(dataBean.get(i).energy));
                }else{
                    getList.add(Integer.valueOf(dataBean.get(i).energy));
                }
                // The group keeps references to these lists, so rows added to them later in the
                // else branch, even from a later page, show up in this group.
                list.add(new MingXiBean(yueT, userList, getList, powerDatas));
                //赋值
                teump = yueT;
            } else {
                //上个月份和当前月份相等时
                powerDatas.add(new MingXiBean.PowerData(dataBean.get(i).explain, dataBean.get(i).time, dataBean.get(i).energy, dataBean.get(i).type));
                if(dataBean.get(i).type==10){
                    userList.add(Integer.valueOf(dataBean.get(i).energy));
                }else{
                    getList.add(Integer.valueOf(dataBean.get(i).energy));
                }
            }
        }
    }
    @Override
    public void onLoadMoreRequested() {
        //page 自增
        page++;
        powerDetailyImple.powerDetaily
                ("http://api.football-app.example/MySocket/BallerCoinController/MyenergyDetailed?"
                        , userid, String.valueOf(page),"10");
    }
}
