/*
 * Binds saved addresses, showing the name, phone and address. Taps on the edit view go to the
 * adapter's child-click listener. A marker view is shown unless the item's state is "0".
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.MyAddressBean;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<MyAddressBean.DataBean,BaseViewHolder> {
    public MyAddressAdapter(@LayoutRes int layoutResId, @Nullable List<MyAddressBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressBean.DataBean item) {
        helper.setText(R.id.address_name,item.name)
                .setText(R.id.address_phone,item.phone)
                .setText(R.id.address_tv,item.address);
        // Taps on address_change reach the listener set with setOnItemChildClickListener.
        helper.addOnClickListener(R.id.address_change);

        // setGone(id, false) hides the view and true shows it. State "0" hides address_zhidin, and
        // any other value, such as "1", shows it. state must not be null.
        if (item.state.equals("0")){
            helper.setGone(R.id.address_zhidin,false);
        }else{
            helper.setGone(R.id.address_zhidin,true);
        }


    }
}
