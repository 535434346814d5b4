/*
 * Lists the current user's rows of CouponsListBean.DataBean, with pull-to-refresh, using views
 * bound by ButterKnife. The same couponsListImple request with argument "1" is sent from initView,
 * from every onResume and from every refresh, so the first display sends it twice.
 * couponsListResult applies each result on the main thread through mHandler. Tapping a row opens
 * OrdersDetailyActivity with its id and type "1". Tapping the store icon opens
 * NewStoreDetailyActivity with the row's Mallid and type "2".
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.coupons.CouponsListBean;
import com.renvato.social.persenter.conpous.CouponsListImple;
import com.renvato.social.persenter.conpous.CouponsListResult;
import com.renvato.social.view.activity.OrdersDetailyActivity;
import com.renvato.social.view.activity.storedetaily.NewStoreDetailyActivity;
import com.renvato.social.view.adapter.OrdersAdapter;

import java.util.List;

/**
 * 待发货
 */

public class ToSendFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener,
        CouponsListResult, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.no_orders)
    TextView mNoOrders;
    private String userid;
    private View view;
    /**
     * Holds the binding so that it can later be unbound.
     */
    private Unbinder unbinder;
    /**
     * Created together with the fragment and passed this, so results come back through
     * couponsListResult.
     */
    private CouponsListImple couponsListImple=new CouponsListImple(this);
    private OrdersAdapter ordersAdapter;
    @BindView(R.id.loading)
    ImageView mLoading;
    @BindView(R.id.net_erro)
    ImageView mNetErro;
    @BindView(R.id.send_rv)
    RecyclerView mSendRv;
    @BindView(R.id.send_srl)
    SwipeRefreshLayout mSendSrl;
    private AnimationDrawable animationDrawable;

    @Override
    public String getTitle() {
        return "待发货";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.send_fragement, container, false);
        // Binding has to come before initView, which uses mSendSrl, mLoading and mSendRv right
        // away.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        userid = sp.getString("userId", "");
        // Sent before the adapter is created. The result is applied in a task posted to mHandler,
        // which runs after initView has finished.
        couponsListImple.couponsList("http://www.football-server.example/MySocket/BallerCoinController/selectMyMallOrdersList?",userid,"1");
        mSendSrl.setOnRefreshListener(this);
        mLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mLoading.getDrawable();
        animationDrawable.start();
        mSendRv.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no rows (null data); couponsListResult fills or clears it.
        ordersAdapter = new OrdersAdapter(R.layout.orders_item, null,"1");
        mSendRv.setAdapter(ordersAdapter);
        ordersAdapter.setOnItemClickListener(this);
        ordersAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads userId again, so the request uses whatever value sp holds at each resume.
        userid = sp.getString("userId", "");
        couponsListImple.couponsList("http://www.football-server.example/MySocket/BallerCoinController/selectMyMallOrdersList?",userid,"1");
    }

    @OnClick({R.id.no_orders, R.id.net_erro})
    public void onClick(View v) {
        switch (v.getId()) {
            //无订单
            case R.id.no_orders:
                break;
            //网络问题
            case R.id.net_erro:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row id is turned into a String by concatenating it with an empty string before it
        // goes into the extra.
        List<CouponsListBean.DataBean> data = adapter.getData();
        Intent it = new Intent(context, OrdersDetailyActivity.class);
        it.putExtra("id",""+data.get(position).id);
        it.putExtra("type","1");
        startActivity(it);
    }

    /**
     * A null bean shows the network error image. A bean whose data is null or empty shows the
     * no-orders text and clears the rows already in the adapter. Only a non-empty list hides both
     * indicators and replaces the rows.
     */
    @Override
    public void couponsListResult(final CouponsListBean couponsListBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The loading image is hidden and the spinner stopped for every result, including
                // a null one.
                mLoading.setVisibility(View.GONE);
                mSendSrl.setRefreshing(false);
                if (couponsListBean != null){
                    if (couponsListBean.data != null && couponsListBean.data.size()>0){
                        mNetErro.setVisibility(View.GONE);
                        mNoOrders.setVisibility(View.GONE);
                        ordersAdapter.setNewData(couponsListBean.data);
                    }else{
                        mNoOrders.setVisibility(View.VISIBLE);
                        ordersAdapter.setNewData(null);
                    }
                }else{
                    // On a null result the adapter keeps its existing rows; only the error image
                    // is shown.
                    mNetErro.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            //跳转商店
            case R.id.stroe_icon:
                List<CouponsListBean.DataBean> data = adapter.getData();
                Intent intent = new Intent(context, NewStoreDetailyActivity.class);
                // The extra carries Mallid, not the row id, and type "2" rather than the "1" that
                // onItemClick sends.
                intent.putExtra("id",""+data.get(position).Mallid);
                intent.putExtra("type","2");
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The local variable hides the field, so a refresh leaves the field's userid unchanged.
        String userid = sp.getString("userId", "");
        couponsListImple.couponsList("http://www.football-server.example/MySocket/BallerCoinController/selectMyMallOrdersList?",userid,"1");
    }
}
