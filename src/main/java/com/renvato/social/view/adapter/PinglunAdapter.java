/*
 * Turns each PingLunBean.DataBean review into a row with avatar, nickname, date, read-only quality
 * and service ratings and a satisfaction word.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.pinglun.PingLunBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class PinglunAdapter extends BaseQuickAdapter<PingLunBean.DataBean,BaseViewHolder> {
    private ImageView mHand;

    public PinglunAdapter(@LayoutRes int layoutResId, @Nullable List<PingLunBean.DataBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PingLunBean.DataBean item) {
        // mHand is overwritten on every bind and is only used within this call.
        mHand = helper.getView(R.id.pinglun_hand);
        ImageLoadUtils.loadImageRound(mContext,item.portrait,mHand,R.drawable.icon_hand_login);
        // Only the text before the first space is shown, so a "yyyy-MM-dd HH:mm" time shows just
        // the date; a time with no space is shown whole.
        String[] time = item.time.split(" ");
        helper.setText(R.id.pinglun_name,item.nickname)
                .setText(R.id.pinglun_time,time[0]);
        RatingBar mQuality =  helper.getView(R.id.xx_quality);
        RatingBar mService =  helper.getView(R.id.xx_service);
        // Indicator mode stops the user from changing the ratings; setProgress then takes the raw
        // quality and service values.
        mQuality.setIsIndicator(true);
        mService.setIsIndicator(true);
        mQuality.setProgress(item.quality);
        mService.setProgress(item.service);

        // Comments "1", "2" and "3" map to 一般, 满意 and 超赞; any other value leaves the label
        // untouched.
        switch (item.comment){
            case "1":
                helper.setText(R.id.pinglun_pay,"一般");
                break;
            case "2":
                helper.setText(R.id.pinglun_pay,"满意");
                break;
            case "3" :
                helper.setText(R.id.pinglun_pay,"超赞");
                break;
        }
    }
}
