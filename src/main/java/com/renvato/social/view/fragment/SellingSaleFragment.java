/*
 * Shows the size grid for one store item and sends a tapped size to a sale screen or a voucher
 * screen. getNetData reads the item from the host activity's intent and first asks the server
 * whether the user holds a shoe voucher. shoeVoucherResult records that flag and only then
 * requests the item's sizes, so datatype is already set when shoeSizeResult builds the list.
 * shoeSizeResult fills the adapter kept by sucessDate, and onItemClick picks a screen from the
 * tapped entry's price data and id.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseBrandFragment;
import com.renvato.social.model.store.IsHaveShoeBean;
import com.renvato.social.model.store.ShoeSizeBean;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.persenter.store.GetShoeSizeImple;
import com.renvato.social.persenter.store.ShoeSizeResult;
import com.renvato.social.persenter.store.shoefree.ShoeVoucherIfexistenceImple;
import com.renvato.social.persenter.store.shoefree.ShoeVoucherResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.CodeCertificateActivity;
import com.renvato.social.view.activity.ReleasedSaleActivity;
import com.renvato.social.view.adapter.BaseBrandAdapter;

import java.util.List;

/**
 * Description:我出售
 */
public class SellingSaleFragment extends BaseBrandFragment implements BaseQuickAdapter.OnItemClickListener
        , ShoeSizeResult, ShoeVoucherResult {
    private GetShoeSizeImple getShoeSizeImple = new GetShoeSizeImple(this);
    private ShoeVoucherIfexistenceImple shoeVoucherIfexistenceImple = new ShoeVoucherIfexistenceImple(this);

    private BaseBrandAdapter baseBrandAdapter;
    /**
     * Item passed in the host activity's intent under "detaildata"; its id, picture and name are
     * copied into id, icon and name.
     */
    private StoreBean.DataBean detaildata;
    private String id;
    private String type;
    private String icon;
    private String name;
    /**
     * Size entries shown in the grid, plus the optional voucher entry; set to null after a null
     * size response.
     */
    private List list;
    /**
     * Flag from the voucher check; when it equals 1, shoeSizeResult appends the extra voucher
     * entry.
     */
    private int datatype;
    /**
     * Kept so that a tap on the voucher entry can pass the first element of its dataList to the
     * certificate screen.
     */
    private IsHaveShoeBean isHaveShoeBean;


    @Override
    protected int setLayout() {
        return R.layout.released_sale_item;
    }

    @Override
    public String getTitle() {
        return "立即出售";
    }

    @Override
    protected RecyclerView.LayoutManager setManager() {
        return new GridLayoutManager(context, 4);
    }

    @Override
    protected void getNetData() {
        String userid = sp.getString("userId", "");
        detaildata = (StoreBean.DataBean) getActivity().getIntent().getExtras().getSerializable("detaildata");
        id = detaildata.id;//商品ID
        type = getActivity().getIntent().getStringExtra("type");
        icon = detaildata.picture;
        name = detaildata.name;
        // Only the voucher check starts here; the size request is issued from shoeVoucherResult.
        shoeVoucherIfexistenceImple.getSecondeData("http://www.sample-host.example/MySocket/BallerCoinController/selectShoeVoucherIfexistence?",
                userid, id);
    }

    @Override
    protected void sucessDate(BaseBrandAdapter baseBrandAdapter) {
        // shoeSizeResult later fills this stored adapter, and item taps come back to this
        // fragment.
        this.baseBrandAdapter = baseBrandAdapter;
        baseBrandAdapter.setData(1);
        baseBrandAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ShoeSizeBean.DataBean> data = adapter.getData();
        // An entry with at least one price record opens the sale screen, sending its id as
        // shoeSizeId and the first record's ExpectMoney as the price.
        if (data.get(position).MoneyData != null && !data.get(position).MoneyData.isEmpty()) {
            Intent it = new Intent(context, ReleasedSaleActivity.class);
            it.putExtra("type", "2");
            it.putExtra("icon", icon);
            it.putExtra("name", name);
            it.putExtra("shoppingId", id);
            it.putExtra("shoeSizeId", data.get(position).id + "");
            it.putExtra("money", data.get(position).MoneyData.get(0).ExpectMoney + "");
            context.startActivity(it);
        } else if (data.get(position).id == 0) {//通码凭证
            // With no price data, an id of 0 opens the certificate screen with the voucher bean's
            // first dataList element, and the host activity is then finished.
            Intent intent = new Intent(context, CodeCertificateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", isHaveShoeBean.dataList.get(0));
            intent.putExtras(bundle);
            context.startActivity(intent);
            getActivity().finish();
        } else {//这个尺码是空数据
            MyToast.showMsg(context, getResources().getString(R.string.sale_tishi));
        }
    }


    @Override
    public void shoeSizeResult(final ShoeSizeBean shoeSizeBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (shoeSizeBean != null) {
                    list = shoeSizeBean.data;
                    if (datatype == 1) {//是通码凭证显示
                        // Appended after the server entries, so it sits last in the grid.
                        list.add(new ShoeSizeBean.DataBean("通码凭证"));
                    }
                    // The size check counts the appended entry: an empty list shows state 201 and
                    // clears the adapter, and any other list shows state 200 and is displayed.
                    if (list.size() == 0) {
                        viewNetResult(201);
                        baseBrandAdapter.setNewData(null);
                    } else if (list.size() > 0) {
                        viewNetResult(200);
                        baseBrandAdapter.setNewData(list);
                    }
                } else {
                    list = null;
                    viewNetResult(201);
                    MyToast.showMsg(context, "数据加载异常");

                }
            }
        });
    }

    @Override
    public void shoeVoucherResult(IsHaveShoeBean isHaveShoeBean) {
        // Both fields are set before the size request is posted, so shoeSizeResult sees the
        // current voucher flag.
        datatype = isHaveShoeBean.data;
        this.isHaveShoeBean = isHaveShoeBean;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Sizes are requested for this item id with a fixed second argument of "3".
                getShoeSizeImple.getSecondeData("http://www.sample-host.example/MySocket/BallerCoinController/selectBallerShoppingCommonSize?",
                        id, "3");
            }
        });
    }
}
