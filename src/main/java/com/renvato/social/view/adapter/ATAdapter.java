/*
 * Fills each row of a ranked team list from one data item and marks its rank by the row's
 * position. Text fields come straight from the item, with a fixed default place text when its site
 * code is empty. A round emblem is loaded with a placeholder drawable. The first three positions
 * each show their own badge view, and every later position shows a number view holding the 1-based
 * rank, with a smaller text size for larger ranks.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.celebrities.AllTuanCelebritiesBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class ATAdapter extends BaseQuickAdapter<AllTuanCelebritiesBean.DataBean,BaseViewHolder> {

    /**
     * Scratch value that is overwritten on every convert call, so it carries nothing from one row
     * to the next.
     */
    private String address;

    public ATAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTuanCelebritiesBean.DataBean item) {
        // A null or empty siteCode both fall back to the same fixed place text.
        if(TextUtils.isEmpty(item.siteCode)){
            address = "湖北武汉";
        }else {
            address = item.siteCode;
        }
        helper.setText(R.id.all_celebrities_name, item.name)
                .setText(R.id.all_celebrities_seat,address)
                .setText(R.id.all_celebrities_pingfen,item.zongdefen)
                .setText(R.id.all_celebrities_zchangci,item.zongchangci)
                .setText(R.id.all_celebrities_zshenglv,item.shenglv)
                .setText(R.id.all_celebrities_zlanban,item.avgdefen)
                .setText(R.id.all_celebrities_zzhugong,item.avgshifen);
        ImageLoadUtils.loadImageRound(mContext,item.teamemblem,(ImageView) helper.getView(R.id.all_celebrities_hand),R.drawable.enmuble);

        // The rank comes from the holder's layout position and not from item data, so it matches
        // the row's place in the list as currently shown.
        int position = helper.getLayoutPosition();
        TextView mTv = helper.getView(R.id.four_cele);
        // Each branch sets all four indicator views, because recycled holders keep the visibility
        // they had for an earlier row.
        switch (position){
            case 0:
                helper.setVisible(R.id.champion,true);
                helper.setVisible(R.id.two_cele,false);
                helper.setVisible(R.id.three_cele,false);
                helper.setVisible(R.id.four_cele,false);
                break;
            case 1:
                helper.setVisible(R.id.champion,false);
                helper.setVisible(R.id.two_cele,true);
                helper.setVisible(R.id.three_cele,false);
                helper.setVisible(R.id.four_cele,false);
                break;
            case 2:
                helper.setVisible(R.id.champion,false);
                helper.setVisible(R.id.two_cele,false);
                helper.setVisible(R.id.three_cele,true);
                helper.setVisible(R.id.four_cele,false);
                break;
                default:
                    helper.setVisible(R.id.champion,false);
                    helper.setVisible(R.id.two_cele,false);
                    helper.setVisible(R.id.three_cele,false);
                    helper.setVisible(R.id.four_cele,true);
                    // Worked example: position 9 shows rank 10 at size 22, and position 99 shows
                    // rank 100 at size 16. Positions 3 to 8 do not set a size in this branch.
                    if(position > 8 && position < 99){
                        mTv.setTextSize(22);
                    }else if(position >= 99){
                        mTv.setTextSize(16);
                    }
                    // Adding 1 turns the zero-based position into a rank that starts at 1, so
                    // position 3 shows 4.
                    helper.setText(R.id.four_cele,""+(position + 1));
                    break;
        }

    }
}
