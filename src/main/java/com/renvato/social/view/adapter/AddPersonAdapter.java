/*
 * Renders the members of a match team, one row per member, through BaseQuickAdapter. convert first
 * restores the default row look. It then tints the row and hides its choose button for the user's
 * own row or for any member with a status, and fills in name, status, seat, height, weight, rank
 * and avatar. Status depends on conmtype: for 2 only an invitation is shown, otherwise payment
 * wins over invitation. Clicks on team_choose go to the adapter's child click listener.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.AddPersonMatchBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class AddPersonAdapter extends BaseQuickAdapter<AddPersonMatchBean.DateBean, BaseViewHolder> {

    private Context context;

    public AddPersonAdapter(@LayoutRes int layoutResId, @Nullable List<AddPersonMatchBean.DateBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPersonMatchBean.DateBean item) {
        // Needed because the branches below only tint and hide; without the reset a recycled row
        // would keep another member's highlight.
        resetRow(helper);

        // isEmpty guards against a null my field before equals is called.
        if (!TextUtils.isEmpty(item.my) && item.my.equals("1")) {
            helper.setBackgroundColor(R.id.item_layout, Color.argb(255, 244, 230, 229));
            helper.setVisible(R.id.team_choose, false);
        }
        // A captain value of 1 adds the captain suffix to the nickname.
        if (item.captain == 1) {
            helper.setText(R.id.teamer_name, item.nickname + "(队长)");
        } else {
            helper.setText(R.id.teamer_name, item.nickname);
        }
        // A null payment or inviting makes equals throw. The catch then retries inviting alone and
        // sets only the text, without tinting the row or hiding team_choose; if inviting is null
        // too, the status is hidden.
        try {
            if (item.conmtype == 2) {
                if (item.inviting.equals("1")) {
                    mystatues(helper, "已邀请");
                } else {
                    helper.setVisible(R.id.teamer_status, false);
                }
            } else {
                if (item.payment.equals("1")) {
                    mystatues(helper, "已支付");

                } else if (item.inviting.equals("1")) {
                    mystatues(helper, "已邀请");

                } else {
                    helper.setVisible(R.id.teamer_status, false);
                }
            }
        } catch (Exception e) {
            try {
                if (item.inviting.equals("1")) {

                    helper.setText(R.id.teamer_status, "已邀请");
                }
            } catch (Exception e1) {
                helper.setVisible(R.id.teamer_status, false);
            }

        }
        // If anything in this block throws, the seat falls back to the not-set text.
        try {
            helper.setText(R.id.teamer_weizhi, item.seat);
            Log.e("sss", item.seat);
        } catch (Exception e) {
            helper.setText(R.id.teamer_weizhi, "未设置");
        }
        // Only the text null counts as missing; other values get a unit, so 180 shows as 180cm.
        if (item.height.equals("null")) {
            helper.setText(R.id.teamer_height, "未设置");
        } else {
            helper.setText(R.id.teamer_height, item.height + "cm");
        }
        if (item.weight.equals("null")) {
            helper.setText(R.id.teamer_weight, "未设置");
        } else {
            helper.setText(R.id.teamer_weight, item.weight + "kg");
        }
        if (item.dengji.equals("null")) {
            helper.setText(R.id.teamer_duanwei, "未设置");
        } else {
            helper.setText(R.id.teamer_duanwei, item.dengji);
        }
        ImageLoadUtils.loadImageRound(context, item.portrait, (ImageView) helper.getView(R.id.teamer_hand), R.drawable.icon_hand_login);
        // Registers team_choose so its taps reach the adapter's item child click listener.
        helper.addOnClickListener(R.id.team_choose);

    }


    /**
     * Puts a recycled row back to its layout background (#F7F7F7) with team_choose and status shown.
     */
    private void resetRow(BaseViewHolder helper) {
        helper.setBackgroundColor(R.id.item_layout, Color.argb(255, 247, 247, 247));
        helper.setVisible(R.id.team_choose, true);
        helper.setVisible(R.id.teamer_status, true);
    }

    /**
     * Sets the status text and gives the row the same tint and hidden choose button as the user's
     * own row.
     */
    private void mystatues(BaseViewHolder helper, String msg) {
        helper.setText(R.id.teamer_status, msg);
        helper.setBackgroundColor(R.id.item_layout, Color.argb(255, 244, 230, 229));
        helper.setVisible(R.id.team_choose, false);

    }
}
