/*
 * Binds FreedMarketBean.DataBean orders into BaseQuickAdapter rows: a Glide-loaded picture, name,
 * price, shoe size and a fixed quantity of one. Each row also has an action button whose label
 * depends on an order state shared by the whole list. setData sets that state and the user type
 * and then rebinds every row, so all rows show the same kind of button.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.store.FreedMarketBean;

import java.util.List;

public class PaymentAdapter extends BaseQuickAdapter<FreedMarketBean.DataBean,BaseViewHolder> {
    private int type;
    private String userType;

    public PaymentAdapter(@LayoutRes int layoutResId, @Nullable List<FreedMarketBean.DataBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreedMarketBean.DataBean item) {
        // Options are built on each bind: load_bg shows while loading and on error, the image is
        // center-cropped, and DiskCacheStrategy.ALL keeps both the source and the resized result
        // on disk.
        RequestOptions mOptions = new RequestOptions()
                .placeholder(R.drawable.load_bg).centerCrop()
                .error(R.drawable.load_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(item.picture).apply(mOptions).into((ImageView) helper.getView(R.id.payment_icon));
        helper.setText(R.id.payment_content,item.name)
                .setText(R.id.payment_money,"¥"+item.ExpectMoney)
                .setText(R.id.payment_size,"鞋码："+item.shoesize)
                .setText(R.id.payment_number,"数量：1");

        // type defaults to 0 until setData is called, so rows show 查看详情. States 0 and 3 give the
        // same label, and any value outside 0 to 4 hides the button.
        switch (type){
            case 0:
                helper.setText(R.id.type_bt,"查看详情");
                helper.setBackgroundRes(R.id.type_bt,R.drawable.import_comfre_bged);
                break;
            case 1:
                helper.setText(R.id.type_bt,"立即付款");
                helper.setBackgroundRes(R.id.type_bt,R.drawable.import_comfre_bged);
                break;
            case 2:
                // userType is read only in state 2; "1" gives 确认发货 and any other value gives 确认收货.
                if(userType.equals("1")){
                    helper.setText(R.id.type_bt,"确认发货");
                    helper.setBackgroundRes(R.id.type_bt,R.drawable.import_comfre_bged);
                }else {
                    helper.setText(R.id.type_bt,"确认收货");
                    helper.setBackgroundRes(R.id.type_bt,R.drawable.import_comfre_bged);
                }
                break;
            case 3:
                helper.setText(R.id.type_bt,"查看详情");
                helper.setBackgroundRes(R.id.type_bt,R.drawable.import_comfre_bged);
                break;
            case 4:
                helper.setText(R.id.type_bt,"订单关闭");
                helper.setTextColor(R.id.type_bt,Color.argb(255,40,40,40));
                helper.setBackgroundRes(R.id.type_bt,R.color.white);
                break;
            default:
                helper.setGone(R.id.type_bt,false);
                break;
        }
    }

    public void setData(int type, String userType){
        this.type = type;
        this.userType = userType;
        notifyDataSetChanged();
    }
}
