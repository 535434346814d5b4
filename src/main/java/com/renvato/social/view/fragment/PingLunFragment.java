/*
 * Lists the user's mall orders under a review title, requested with status code "3" and shown by
 * an adapter in mode "4". The list is requested once when the view is created and again on each
 * swipe-to-refresh. The response, posted to mHandler, shows either the orders, an empty-list
 * message, or a network-error image. Tapping child views in a row opens PingLunActivity or
 * NewStoreDetailyActivity for that order's Mallid.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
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
import com.renvato.social.view.activity.PingLunActivity;
import com.renvato.social.view.activity.storedetaily.NewStoreDetailyActivity;
import com.renvato.social.view.adapter.OrdersAdapter;

import java.util.List;

public class PingLunFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, CouponsListResult, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.send_rv)
    RecyclerView mSendRv;
    @BindView(R.id.no_orders)
    TextView mNoOrders;
    @BindView(R.id.send_srl)
    SwipeRefreshLayout mSendSrl;
    @BindView(R.id.loading)
    ImageView mLoading;
    private Unbinder unbinder;
    private View view;
    /**
     * Created with this fragment as the CouponsListResult listener.
     */
    private CouponsListImple couponsListImple = new CouponsListImple(this);
    private OrdersAdapter ordersAdapter;
    /**
     * Not bound through ButterKnife; initView looks it up by hand.
     */
    private ImageView mNetErro;

    @Override
    public String getTitle() {
        return "评价";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.send_fragement, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View v) {
        // The loading image stays hidden; the swipe layout's own spinner is stopped in
        // couponsListResult.
        mLoading.setVisibility(View.GONE);
        mSendSrl.setOnRefreshListener(this);
        String userid = sp.getString("userId", "");
        // The first load starts before the adapter is set; couponsListResult posts its update
        // through mHandler.
        couponsListImple.couponsList("http://app.example/MySocket/BallerCoinController/selectMyMallOrdersList?", userid, "3");

        mSendRv.setLayoutManager(new LinearLayoutManager(context));
        ordersAdapter = new OrdersAdapter(R.layout.orders_item, null, "4");
        mSendRv.setAdapter(ordersAdapter);
        ordersAdapter.setOnItemChildClickListener(this);
        // The error image's clicks go to onClick, which has no cases, so tapping it does nothing.
        mNetErro = v.findViewById(R.id.net_erro);
        mNetErro.setOnClickListener(this);

        ordersAdapter.setOnItemClickListener(this);

    }

    @Override
    @OnClick({R.id.no_orders})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows hold CouponsListBean.DataBean items, so position indexes that list.
        List<CouponsListBean.DataBean> data = adapter.getData();
        switch (view.getId()) {
            case R.id.orders_smoll:
                Intent intent1=new Intent(context, PingLunActivity.class);
                // Mallid is turned into a string by concatenation, and "2" is passed as the type.
                intent1.putExtra("id",""+data.get(position).Mallid);
                intent1.putExtra("type","2");
                context.startActivity(intent1);
                break;

            case R.id.stroe_icon:
                Intent intent = new Intent(context, NewStoreDetailyActivity.class);
                // The store-icon branch sends the same id and type to the store detail screen.
                intent.putExtra("id", data.get(position).Mallid + "");
                intent.putExtra("type", "2");
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public void couponsListResult(final CouponsListBean couponsListBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mLoading.setVisibility(View.GONE);
                // The refresh spinner is stopped for every response, including a null one.
                mSendSrl.setRefreshing(false);
                if (couponsListBean != null) {
                    // The order list is shown only when data is non-null and non-empty; otherwise
                    // the empty message appears.
                    if (couponsListBean.data != null && couponsListBean.data.size() > 0) {
                        mNetErro.setVisibility(View.GONE);
                        mNoOrders.setVisibility(View.GONE);
                        ordersAdapter.setNewData(couponsListBean.data);
                    } else {
                        mNoOrders.setVisibility(View.VISIBLE);
                        // Clearing the adapter removes rows left over from an earlier, non-empty
                        // response.
                        ordersAdapter.setNewData(null);
                    }

                } else {
                    // A null bean shows only the error image; the empty-message view keeps its
                    // previous visibility.
                    mNetErro.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh() {
        String userid = sp.getString("userId", "");
        // A swipe sends the same request as initView; the swipe spinner stops when the result
        // arrives.
        couponsListImple.couponsList("http://app.example/MySocket/BallerCoinController/selectMyMallOrdersList?", userid, "3");

    }
}
