/*
 * Shows the sizes of one store item in a four-column grid and opens ReleasedSaleActivity for the
 * size tapped. It fills BaseBrandFragment's hooks. setLayout and setManager supply the layout and
 * grid. getNetData reads the item from the hosting activity's intent and requests its sizes.
 * sucessDate hands over the adapter this class fills. GetShoeSizeImple answers through
 * shoeSizeResult, which posts to mHandler. That method uses baseBrandAdapter, so it relies on
 * sucessDate having stored the adapter first.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseBrandFragment;
import com.renvato.social.model.store.ShoeSizeBean;
import com.renvato.social.model.store.StoreBean;
import com.renvato.social.persenter.store.GetShoeSizeImple;
import com.renvato.social.persenter.store.ShoeSizeResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.activity.ReleasedSaleActivity;
import com.renvato.social.view.adapter.BaseBrandAdapter;

import java.util.List;

public class ReleasedSaleFragment extends BaseBrandFragment implements BaseQuickAdapter.OnItemClickListener, ShoeSizeResult {
    private StoreBean.DataBean detaildata;
    private String type;
    private String icon;
    private String name;
    private String id;
    private BaseBrandAdapter baseBrandAdapter;
    private GetShoeSizeImple getShoeSizeImple = new GetShoeSizeImple(this);
    private int temp;
    private List<ShoeSizeBean.DataBean> list;

    @Override
    protected int setLayout() {
        return R.layout.released_sale_item;
    }

    @Override
    public String getTitle() {
        return "发布出售";
    }

    @Override
    protected RecyclerView.LayoutManager setManager() {
        return new GridLayoutManager(context, 4);
    }

    @Override
    protected void getNetData() {
        // The hosting activity's intent must carry a serializable StoreBean.DataBean under
        // "detaildata". Its id, picture and name are kept for the click handler.
        detaildata = (StoreBean.DataBean) getActivity().getIntent().getExtras().getSerializable("detaildata");
        id = detaildata.id;
        type = getActivity().getIntent().getStringExtra("type");
        icon = detaildata.picture;
        name = detaildata.name;
        getShoeSizeImple.getSecondeData("http://www.football-app.example/MySocket/BallerCoinController/selectBallerShoppingCommonSize?", id, "2");
    }


    @Override
    protected void sucessDate(BaseBrandAdapter baseBrandAdapter) {
        this.baseBrandAdapter = baseBrandAdapter;
        baseBrandAdapter.setData(1);
        baseBrandAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position indexes the adapter's current data, which shoeSizeResult set from
        // the size list.
        List<ShoeSizeBean.DataBean> data = adapter.getData();
        Intent it = new Intent(context, ReleasedSaleActivity.class);
        it.putExtra("type", "1");
        it.putExtra("icon", icon);
        it.putExtra("name", name);
        it.putExtra("shoppingId", id);
        it.putExtra("size", data.get(position).shoesize);
        // Appending an empty string turns the size id into a string extra.
        it.putExtra("shoeSizeId", data.get(position).id + "");
        context.startActivity(it);
    }

    @Override
    public void shoeSizeResult(final ShoeSizeBean shoeSizeBean) {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (shoeSizeBean != null) {

                    list = shoeSizeBean.data;
                    // An empty list reports 201 and clears the grid. A non-empty list reports 200
                    // and shows its sizes.
                    if (list.size() == 0) {
                        viewNetResult(201);
                        baseBrandAdapter.setNewData(null);

                    } else if (list.size() > 0) {
                        viewNetResult(200);
                        baseBrandAdapter.setNewData(list);


                    }
                } else {
                    // A null result also reports 201 and shows a toast, but leaves the grid's
                    // current data in place.
                    list = null;
                    viewNetResult(201);
                    MyToast.showMsg(context, "数据加载异常");
                }
            }
        });
    }
}
