/*
 * Lists the user's shoe vouchers, using the coupons layout with its loading panel hidden.
 * ShoeListImple fetches page "1" for the saved userId on every resume and on every
 * pull-to-refresh, then calls back into shoeListResult. That callback switches to the UI thread to
 * choose between the list, the empty image and the error image. Tapping an item's child view opens
 * a choice dialog that leads to the certificate screen or the exchange screen for that item. The
 * header's detail link opens QuerDeatailActivity with type "2".
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.ShoeListBean;
import com.renvato.social.persenter.mine.matchjuan.ShoeListImple;
import com.renvato.social.persenter.mine.matchjuan.ShoeListResult;
import com.renvato.social.view.adapter.ShoseAdapter;
import com.renvato.social.wight.MyChooseDiloag;

import java.io.Serializable;
import java.util.List;

/**
 * 球鞋券
 */
public class ShoeConpousActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, ShoeListResult, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.coupons_rv)
    RecyclerView mCouponsRv;
    @BindView(R.id.null_data)
    ImageView mNullData;
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.coupons_srl)
    SwipeRefreshLayout mCouponsSrl;

    private String userid;
    private ShoseAdapter shoseAdapter;
    private MyChooseDiloag myChooseDiloag;
    /**
     * Created with this activity as its ShoeListResult, so results arrive through shoeListResult.
     */
    private ShoeListImple shoeListImple = new ShoeListImple(this);
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupons_fragment);
        ButterKnife.bind(this);
        //隐藏网络加载的图片
        mBaseNetLl.setVisibility(View.GONE);
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate reloads the list each time the user comes
        // back, for example from the exchange screen.
        userid = sp.getString("userId", "");
        //获取数据
        shoeListImple.getSecondeData("http://www.football-app.example/MySocket/BallerCoinController/selectMyshoeVoucherMessage?", userid, "1");
    }

    private void initView() {

        mCouponsRv.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("球鞋通码凭证");
        mTvSettingHandInclude.setText("明细");
        mIbBackHandInclude.setVisibility(View.VISIBLE);

        mCouponsRv.setLayoutManager(new LinearLayoutManager(this));
        mCouponsRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter starts with no data; the first shoeListResult fills it.
        shoseAdapter = new ShoseAdapter(R.layout.shose_item, null);
        mCouponsRv.setAdapter(shoseAdapter);
        //点击事件的设置
        shoseAdapter.setOnItemChildClickListener(this);
        //下拉刷新
        mCouponsSrl.setOnRefreshListener(this);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.tv_setting_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_setting_hand_include:
                //跳转到明细
                Intent intent = new Intent(this, QuerDeatailActivity.class);
                // QuerDeatailActivity receives type "2" to pick which detail records to show.
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // The adapter's current data is the list last passed to setNewData, so position indexes
        // the same item the user tapped.
        final List<ShoeListBean.DataBean> itemData = adapter.getData();
        myChooseDiloag = new MyChooseDiloag(ShoeConpousActivity.this);
        // The item's name is put into the dialog text; the confirm button leads to "shoedata" on
        // CodeCertificateActivity, and the cancel button to "data" on CertificateExchangeActivity.
        myChooseDiloag.setData("立即使用", itemData.get(position).name + "兑换凭证", "出售凭证", "凭证兑换");
        myChooseDiloag.setOnButtonClickListener(new MyChooseDiloag.OnButtonClickListener() {
            @Override
            public void onComfireListener() {
                Intent intent = new Intent(ShoeConpousActivity.this, CodeCertificateActivity.class);
                Bundle bundle = new Bundle();
                // The cast requires DataBean to be Serializable; otherwise this throws a
                // ClassCastException when the button is tapped.
                bundle.putSerializable("shoedata", (Serializable) itemData.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
                myChooseDiloag.dismiss();
            }

            @Override
            public void onCancelListener() {
                //跳转到兑换凭证
                Intent intent = new Intent(ShoeConpousActivity.this, CertificateExchangeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) itemData.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
                myChooseDiloag.dismiss();
            }
        });
        myChooseDiloag.show();
    }

    @Override
    public void shoeListResult(final ShoeListBean shoeListBean) {
        // The presenter may call back off the main thread, so every view change is posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null bean marks a failed request and shows the error image. A bean with null
                // or zero-size data shows the empty image. Either way, the list is cleared and the
                // refresh spinner stops.
                if (shoeListBean != null) {
                    mCouponsSrl.setRefreshing(false);
                    if (shoeListBean.data == null || shoeListBean.data.size() <= 0) {
                        //显示没有数据
                        mNullData.setVisibility(View.VISIBLE);
                        mBaseNetErro.setVisibility(View.GONE);
                        shoseAdapter.setNewData(null);
                    } else {
                        mNullData.setVisibility(View.GONE);
                        mBaseNetErro.setVisibility(View.GONE);
                        shoseAdapter.setNewData(shoeListBean.data);
                    }
                } else {
                    mCouponsSrl.setRefreshing(false);
                    mNullData.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.VISIBLE);
                    shoseAdapter.setNewData(null);
                }
            }
        });
    }

    /**
     * Repeats the onResume request, and shoeListResult stops the spinner whether the request
     * succeeds or fails.
     */
    @Override
    public void onRefresh() {
        //刷新的时候
        userid = sp.getString("userId", "");
        //调用一下数据
        shoeListImple.getSecondeData("http://www.football-app.example/MySocket/BallerCoinController/selectMyshoeVoucherMessage?", userid, "1");
    }
}
