/*
 * Shows logistics tracking for one order. initView reads the "id" extra and the stored user id and
 * starts the request through InformationImple. It lets the layout draw under a transparent status
 * bar and sets up the RecyclerView with BIAdapter and a header holding the order-number text.
 * informationResult later fills the header and the list on the UI thread. A scroll listener fades
 * in the title bar's background as the list moves.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.orders.OrdersInformationBean;
import com.renvato.social.persenter.orders.InformationImple;
import com.renvato.social.persenter.orders.InformationResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.BIAdapter;

/**
 * 物流信息
 */
public class InformationActivity extends BaseActivity implements InformationResult{

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.information_rv)
    RecyclerView mInformationRv;
    @BindView(R.id.hand)
    RelativeLayout mHand;
    /**
     * The presenter reports back through informationResult with the parsed bean and a message
     * code.
     */
    private InformationImple informationImple = new InformationImple(this);
    /**
     * This view lives in the header inflated in initView, not in the bound layout, so it is set
     * only after initView runs.
     */
    private TextView mOrdersNumber;
    private BIAdapter bIAdapter;
    /**
     * Running sum of vertical scroll deltas, used directly as the title bar's alpha.
     */
    private int up;
    private int statue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String id = getIntent().getStringExtra("id");
        String userid = sp.getString("userId","");
        informationImple.ordersDetaily("http://api.football.example/MySocket/BallerCoinController/selectMyMallOrdersExpress?",userid,id);
        // The layout flags let content extend under the status bar; the transparent colour is
        // applied only from API 21, where setStatusBarColor exists.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        mTvTitleHandInclude.setText("物流信息");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mInformationRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; setNewData replaces the list when the reply arrives.
        bIAdapter = new BIAdapter(R.layout.information_item,null);
        mInformationRv.setAdapter(bIAdapter);
        View head = View.inflate(this,R.layout.information_hand,null);
        mOrdersNumber = (TextView) head.findViewById(R.id.orders_number);
        bIAdapter.addHeaderView(head);
        mInformationRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                statue = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // fade the header in as the list scrolls
                up = up + dy;
                // For example, a total scroll of 100 gives alpha 100 on red (189,0,0); 255 or more
                // is fully opaque, and 0 or less is fully transparent. Because up is unbounded,
                // after a long scroll down the bar stays opaque until the sum drops back below
                // 255.
                if (up >= 255) {
                    mHand.setBackgroundColor(Color.argb(255,189,0,0));
                } else if (up < 255 && up > 0) {
                    mHand.setBackgroundColor(Color.argb(up,189,0,0));
                } else {
                    mHand.setBackgroundColor(Color.argb(0,0,0,0));
                }
            }
        });
    }

    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void informationResult(final OrdersInformationBean dataBean, final String code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The code is shown as a toast in both branches; on success dataBean.result must
                // be non-null, because its number and list are read.
                if (dataBean != null) {
                    mOrdersNumber.setText("快递追踪信息: "+dataBean.result.number);
                    MyToast.showMsg(InformationActivity.this, code);
                    bIAdapter.setNewData(dataBean.result.list);
                } else {
                    MyToast.showMsg(InformationActivity.this,code);
                }
            }
        });

    }
}
