/*
 * Lists the user's orders of type "2" and lets each one be confirmed or opened. couponsListImple
 * fetches the list for the userId saved in preferences, both on start and on pull-to-refresh, and
 * reports back through couponsListResult. ordersComfrieImple sends a confirm request and reports
 * through requsetResult. Both result methods post their work to mHandler before touching views. A
 * row click opens the order detail; child clicks on a row either confirm the order or open the
 * store detail.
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
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.conpous.CouponsListImple;
import com.renvato.social.persenter.conpous.CouponsListResult;
import com.renvato.social.persenter.orders.OrdersComfrieImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.OrdersDetailyActivity;
import com.renvato.social.view.activity.storedetaily.NewStoreDetailyActivity;
import com.renvato.social.view.adapter.OrdersAdapter;

import java.util.List;

/**
 * 待收货fragment
 */

public class ForSendFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, CouponsListResult, BaseQuickAdapter.OnItemClickListener, RequsetResult, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.send_rv)
    RecyclerView mSendRv;
    @BindView(R.id.no_orders)
    TextView mNoOrders;
    @BindView(R.id.send_srl)
    SwipeRefreshLayout mSendSrl;
    @BindView(R.id.loading)
    ImageView mLoading;
    @BindView(R.id.net_erro)
    ImageView mNetErro;
    private View view;
    private Unbinder unbinder;
    private OrdersAdapter ordersAdapter;
    private String userid;
    /**
     * Both presenters get this fragment as their listener when the fragment is constructed, before
     * any view exists.
     */
    private CouponsListImple couponsListImple = new CouponsListImple(this);
    private OrdersComfrieImple ordersComfrieImple = new OrdersComfrieImple(this);

    @Override
    public String getTitle() {
        return "待收货";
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
    public void initView(View view) {
        // An empty string is sent when no userId is saved.
        userid = sp.getString("userId", "");
        couponsListImple.couponsList("http://www.server.example/MySocket/BallerCoinController/selectMyMallOrdersList?", userid, "2");
        mSendSrl.setOnRefreshListener(this);
        mLoading.setVisibility(View.GONE);
        mSendRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no rows, and couponsListResult fills it through setNewData. Its
        // type "2" matches the list request and the detail intents.
        ordersAdapter = new OrdersAdapter(R.layout.orders_item, null, "2");
        mSendRv.setAdapter(ordersAdapter);
        ordersAdapter.setOnItemChildClickListener(this);
        ordersAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.no_orders, R.id.net_erro})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_orders:
                break;
            case R.id.net_erro:
                break;
        }
    }

    /**
     * 条目中 button的点击事件注册
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // These are the CouponsListBean.DataBean rows set in couponsListResult, and position
        // indexes into them.
        List<CouponsListBean.DataBean> data = adapter.getData();
        switch (view.getId()) {
            case R.id.comfire:
                // The result arrives in requsetResult, which only shows a toast; the list is not
                // reloaded after a confirm.
                ordersComfrieImple.ordersDetaily("http://www.server.example/MySocket/BallerCoinController/Confirmreceipt?", userid, "" + data.get(position).id);
                break;
            case R.id.stroe_icon:
                Intent intent = new Intent(context, NewStoreDetailyActivity.class);
                // The store's Mallid goes to the store detail, not the order id; the "" + turns it
                // into a String.
                intent.putExtra("id", "" + data.get(position).Mallid);
                intent.putExtra("type", "2");
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public void couponsListResult(CouponsListBean couponsListBean) {
        final CouponsListBean bean = couponsListBean;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mLoading.setVisibility(View.GONE);
                mSendSrl.setRefreshing(false);
                if (bean != null) {
                    // A null bean means the request failed and shows the error image. Null or
                    // empty data shows the no-orders text and clears the adapter's previous
                    // rows.
                    if (bean.data == null || bean.data.size() <= 0) {
                        mNoOrders.setVisibility(View.VISIBLE);
                        ordersAdapter.setNewData(null);
                    } else {
                        // The network error image is hidden only when rows arrive. The empty-data
                        // branch leaves it as it was.
                        mNetErro.setVisibility(View.GONE);
                        mNoOrders.setVisibility(View.GONE);
                        ordersAdapter.setNewData(bean.data);
                    }
                } else {
                    mNetErro.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 条目点击事件啊
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<CouponsListBean.DataBean> data = adapter.getData();
        Intent it = new Intent(context, OrdersDetailyActivity.class);
        it.putExtra("id", "" + data.get(position).id);
        it.putExtra("type", "2");
        // This click starts the activity through the fragment, while the store click goes through
        // context.
        startActivity(it);
    }

    @Override
    public void requsetResult(String result) {
        final String msg = result;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null result shows the fixed failure text; otherwise the returned message is
                // shown.
                if (msg != null) {
                    MyToast.showMsg(context, msg);
                } else {
                    MyToast.showMsg(context, "收货失败");
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // userId is read again, so a value saved since start is used.
        userid = sp.getString("userId", "");
        couponsListImple.couponsList("http://www.server.example/MySocket/BallerCoinController/selectMyMallOrdersList?", userid, "2");
    }
}
