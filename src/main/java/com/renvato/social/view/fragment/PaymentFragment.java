/*
 * Shows a pull-to-refresh list of market orders for one tab, chosen by the integer `type` that
 * `create` stores in the arguments. On each `onResume` and each swipe refresh, it reads the stored
 * user id and the host activity's "type" extra and asks `FreeMarketImple` for page 1 with 10 rows.
 * The presenter replies through `freedMarketResult`, which posts to `mHandler`, stops both loading
 * indicators and then shows the list, the empty-data image or the error image. Tapping a row opens
 * `PaymentdetailyActivity` with that row's bean and both type values.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.store.FreedMarketBean;
import com.renvato.social.persenter.store.FreeMarketImple;
import com.renvato.social.persenter.store.FreedMarketResult;
import com.renvato.social.view.activity.PaymentdetailyActivity;
import com.renvato.social.view.adapter.PaymentAdapter;
import com.hss01248.dialog.StyledDialog;

import java.util.List;

public class PaymentFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, FreedMarketResult, SwipeRefreshLayout.OnRefreshListener
{
    @BindView(R.id.all_rv)
    RecyclerView mAllRv;
    private String mContent;
    private View   view;
    private PaymentAdapter  paymentAdapter;
    /**
     * Built at field initialisation with this fragment as its callback, so every reply comes back
     * through `freedMarketResult`.
     */
    private FreeMarketImple freeMarketImple = new FreeMarketImple(this);
    /**
     * Tab index taken from the arguments in `setArguments`; it goes both to the adapter and, as a
     * string, into every request. It is 0 when the bundle has no "type" entry.
     */
    private int type;
    private Unbinder unbinder;

    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.base_data_null)
    ImageView mBaseDataNull;
    @BindView(R.id.all_srl)
    SwipeRefreshLayout mAllSrl;

    @Override
    public String getTitle()
    {
        return mContent;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_all, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    @Override
    public void fetchData()
    {
        super.fetchData();
    }

    private String userid;
    /**
     * Holds the host activity's "type" extra; it is read again before each request, so the value
     * sent is the one the intent holds at that moment.
     */
    private String userType;
    @Override
    public void onResume()
    {
        super.onResume();
        userType = getActivity().getIntent().getStringExtra("type");
        String userid = sp.getString("userId", "");
        // Always asks for page "1" with "10" rows; `type + ""` turns the int into its decimal
        // string, so type 2 is sent as "2".
        freeMarketImple.getFiveData("http://server.example/MySocket/BallerCoinController/selectMyShoeMarketOrders?", userid, type + "", userType, "1", "10");
    }

    @Override
    public void initView(View view)
    {
        // Hides the loading/error container up front; after this only the error and empty-data
        // images are toggled.
        mBaseNetLl.setVisibility(View.GONE);
        userType = getActivity().getIntent().getStringExtra("type");
        mAllRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no rows; `freedMarketResult` fills it through `setNewData`.
        paymentAdapter = new PaymentAdapter(R.layout.payment_item,null);
        mAllRv.setAdapter(paymentAdapter);
        // The adapter gets `type` and `userType` before any rows arrive; `type` is already set
        // here, because `setArguments` runs before the view is created.
        paymentAdapter.setData(type, userType);
        paymentAdapter.setOnItemClickListener(this);
        mAllSrl.setOnRefreshListener(this);
    }

    @Override
    public void setArguments(Bundle args)
    {
        // Overridden so that `mContent` and `type` are filled as soon as arguments are attached;
        // `args` must not be null, or `getString` throws.
        super.setArguments(args);
        mContent = args.getString("content");
        type = args.getInt("type");
    }

    /**
     * The title becomes `getTitle`'s return value, and `type` picks which tab's orders are
     * requested.
     */
    public static PaymentFragment create(String title, int type)
    {
        PaymentFragment   fragment = new PaymentFragment();
        Bundle            bundle   = new Bundle();
        bundle.putString("content", title);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        List<FreedMarketBean.DataBean> data = adapter.getData();
        Intent it = new Intent(context, PaymentdetailyActivity.class);
        Bundle bundle = new Bundle();
        // `putSerializable` requires the row bean to be `Serializable`; `position` indexes the
        // adapter's current list.
        bundle.putSerializable("data",data.get(position));
        bundle.putString("userType",userType);
        // Sent as a string here, although the arguments bundle holds it as an int.
        bundle.putString("type",type+"");
        it.putExtras(bundle);
        startActivity(it);
    }

    @Override
    public void freedMarketResult(final FreedMarketBean freedMarketBean)
    {
        // View changes are made in a `Runnable` posted to `mHandler`, not directly in the
        // presenter's callback.
        mHandler.post(new Runnable(){
            @Override
            public void run()
            {
                // The loading dialog and the refresh spinner are stopped on every outcome, before
                // the result is inspected.
                StyledDialog.dismissLoading();
                mAllSrl.setRefreshing(false);
                // A null bean counts as a failed request: the error image is shown and the list is
                // cleared.
                if (freedMarketBean != null)
                {
                    // Only an empty, non-null list shows the empty-data image; a null `data` list
                    // falls to the else branch, which passes null to `setNewData` and clears the
                    // list with both images hidden.
                    if (freedMarketBean.data != null && freedMarketBean.data.size() == 0){
                        mBaseNetErro.setVisibility(View.GONE);
                        mBaseDataNull.setVisibility(View.VISIBLE);
                        paymentAdapter.setNewData(null);
                    }else{
                        mBaseNetErro.setVisibility(View.GONE);
                        mBaseDataNull.setVisibility(View.GONE);
                        paymentAdapter.setNewData(freedMarketBean.data);
                    }

                }else{
                    mBaseDataNull.setVisibility(View.GONE);
                    mBaseNetErro.setVisibility(View.VISIBLE);
                    paymentAdapter.setNewData(null);
                }
            }
        });
    }

    @Override
    public void onRefresh()
    {
        // Issues the same page-1 request as `onResume`, so a swipe always reloads from the first
        // page.
        userType = getActivity().getIntent().getStringExtra("type");
        String userid = sp.getString("userId", "");
        freeMarketImple.getFiveData("http://server.example/MySocket/BallerCoinController/selectMyShoeMarketOrders?", userid, type + "", userType, "1", "10");
    }
}
