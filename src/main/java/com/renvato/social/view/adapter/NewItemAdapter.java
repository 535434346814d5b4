/*
 * Binds each menu row with its title, icon resource, a status line and a divider. The status
 * string picks the text and colour. "0" and "3" give fixed labels in grey (135,135,135), and "1"
 * and "4" give fixed labels in dark red (189,0,0). "2" shows the item's time in dark red, and any
 * other value is shown as it is in grey.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.view.fragment.MineItemBean;

import java.util.List;

public class NewItemAdapter extends BaseQuickAdapter<MineItemBean, BaseViewHolder> {

    public NewItemAdapter(@LayoutRes int layoutResId, @Nullable List<MineItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemBean item) {
        helper.setText(R.id.about_title, item.content);
        ImageView mIcon = (ImageView) helper.getView(R.id.about_icon);
        mIcon.setImageResource(item.icon);

        switch (item.getStuates()) {
            case "0":
                helper.setText(R.id.about_content, "未缴纳").setTextColor(R.id.about_content, Color.argb(255, 135, 135, 135));
                break;
            case "1":
                helper.setText(R.id.about_content, "已缴纳").setTextColor(R.id.about_content, Color.argb(255, 189, 0, 0));
                break;
            case "2":
                // Case "2" shows getTime() in place of a fixed word, in the same dark red as "已缴纳"
                // (paid).
                helper.setText(R.id.about_content, item.getTime()).setTextColor(R.id.about_content, Color.argb(255, 189, 0, 0));
                break;
            case "3":
                helper.setText(R.id.about_content, "购买月卡").setTextColor(R.id.about_content, Color.argb(255, 135, 135, 135));
                break;
            case "4":
                helper.setText(R.id.about_content, "（获得丰富奖励）").setTextColor(R.id.about_content, Color.argb(255, 189, 0, 0));
                break;
            default:
                helper.setText(R.id.about_content, item.getStuates()).setTextColor(R.id.about_content, Color.argb(255, 135, 135, 135));
                break;
        }

        // The boolean passed to setGone means "visible". Ids 3 and 10 show big_lines and hide
        // smoll_lines, and every other id does the reverse, so each recycled row gets both
        // dividers reset.
        switch (item.id) {
            case 3:
                helper.setGone(R.id.smoll_lines, false)
                        .setGone(R.id.big_lines, true);
                break;
            case 10:
                helper.setGone(R.id.smoll_lines, false)
                        .setGone(R.id.big_lines, true);
                break;
            default:
                helper.setGone(R.id.smoll_lines, true)
                        .setGone(R.id.big_lines, false);
                break;
        }

    }
}
