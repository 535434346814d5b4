/*
 * Builds player ranking rows. The first three layout positions get distinct rank backgrounds, and
 * energy text splits into wage and home parts when Myzhuchang is "1". The stats and rank number
 * are filled in, and four flags can each turn one stat cell red. An energy block shows either the
 * combined energy or a placeholder view, and taps switch between view_rl and view_r2 inside that
 * row. All state lives in the holder's views; the adapter stores nothing.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.celebrities.CelebritiesBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class CelebritiesAdapter extends BaseQuickAdapter<CelebritiesBean.DataBean, BaseViewHolder> {
    public CelebritiesAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CelebritiesBean.DataBean item) {
        // Positions 0, 1 and 2 use n_one, n_two and n_three with white text. Every later row uses
        // the title colour with dark grey text.
        if (helper.getLayoutPosition() == 0) {
            helper.setBackgroundRes(R.id.hand_bg, R.drawable.n_one);
            helper.setTextColor(R.id.ce_hand_paimin, Color.argb(255, 255, 255, 255));
        } else if (helper.getLayoutPosition() == 1) {
            helper.setBackgroundRes(R.id.hand_bg, R.drawable.n_two);
            helper.setTextColor(R.id.ce_hand_paimin, Color.argb(255, 255, 255, 255));
        } else if (helper.getLayoutPosition() == 2) {
            helper.setBackgroundRes(R.id.hand_bg, R.drawable.n_three);
            helper.setTextColor(R.id.ce_hand_paimin, Color.argb(255, 255, 255, 255));
        } else {
            helper.setBackgroundRes(R.id.hand_bg, R.color.title);
            helper.setTextColor(R.id.ce_hand_paimin, Color.argb(255, 0x33, 0x33, 0x33));
        }

        if (!TextUtils.isEmpty(item.Myzhuchang)) {
            if (item.Myzhuchang.equals("1")) {
                // Integer arithmetic splits energy 80/20 with truncation. Energy 25 gives 20 and
                // 5, but energy 7 gives 5 and 1, so the two parts can sum to less than energy.
                helper.setText(R.id.park_enery, "本场工资:" + (item.energy * 8 / 10) + "能量")
                        .setText(R.id.guild_enery, "公会加成:" + item.unionEnergy + "能量")
                        .setText(R.id.zhuchang_enery, "主场加成:" + (item.energy * 2 / 10) + "能量")
                        .setGone(R.id.zhuchang_enery, true);
            } else {
                // Any other non-empty Myzhuchang value shows the full energy and hides the home
                // bonus line, the same as an empty value.
                helper.setText(R.id.park_enery, "本场工资:" + item.energy + "能量")
                        .setText(R.id.guild_enery, "公会加成:" + item.unionEnergy + "能量")
                        .setGone(R.id.zhuchang_enery, false);
            }
        } else {
            helper.setText(R.id.park_enery, "本场工资:" + item.energy + "能量")
                    .setText(R.id.guild_enery, "公会加成:" + item.unionEnergy + "能量")
                    .setGone(R.id.zhuchang_enery, false);
        }


        // An empty or null shenglv becomes 0, printed as "0.0%" because a float keeps its decimal.
        // A non-numeric value throws NumberFormatException.
        float shenglv = Float.parseFloat(TextUtils.isEmpty(item.shenglv) ? "0" : item.shenglv);

        // The rank number is the layout position plus one, so the top row shows 1. ben_park_enery
        // shows energy plus unionEnergy, so 20 and 5 give "25能量".
        helper.setText(R.id.ce_hand_name, item.nickname)
                .setText(R.id.ce_mvp_cc, "" + item.changci)
                .setText(R.id.ce_mvp, "" + item.MVP)
                .setText(R.id.ce_mvp_lb, "" + item.lanban)
                .setText(R.id.ce_mvp_df, "" + item.defen)
                .setText(R.id.ce_mvp_zg, "" + item.zhugong)
                .setText(R.id.ce_mvp_shenglv, shenglv + "%")
                .setText(R.id.ben_park_enery, (item.energy + item.unionEnergy) + "能量")
                .setText(R.id.redomnumber, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.ce_hand_paimin, "编号：" + item.randomNumber);

        //1 是达成条件  0是 未达成条件
        if (item.defenwang.equals("1")) {
            // Highlights the score cell red with white text; otherwise its background is
            // transparent and its text the layout's dark grey.
            helper.setBackgroundRes(R.id.ce_mvp_df, R.drawable.geren_red_bg);
            helper.setTextColor(R.id.ce_mvp_df, Color.argb(255, 255, 255, 255));
        } else {
            helper.setBackgroundRes(R.id.ce_mvp_df, R.color.transparent);
            helper.setTextColor(R.id.ce_mvp_df, Color.argb(255, 0x33, 0x33, 0x33));
        }
        // energy 为0的话 显示 view_dy 隐藏能量块
        helper.setGone(R.id.view_r2, false);
        // Hiding view_r2 just before this resets any expanded state a recycled row kept, so each
        // bind starts collapsed.
        if (item.energy == 0) {
            helper.setGone(R.id.view_rl, false);
            helper.setGone(R.id.view_dy, true);
        } else {
            helper.setGone(R.id.view_rl, true);
            helper.setGone(R.id.view_dy, false);
            // The same energy-plus-unionEnergy sum as ben_park_enery.
            helper.setText(R.id.view_number, (item.energy + item.unionEnergy) + "能量");
        }
        // The ce_mvp_df red-highlight rule is repeated for ce_mvp_lb via lanbanwang, ce_mvp_zg via
        // zhugongwang and ce_mvp via MVP. All four flags are called with equals directly, so each
        // must be non-null in every bean.
        if (item.lanbanwang.equals("1")) {
            helper.setBackgroundRes(R.id.ce_mvp_lb, R.drawable.geren_red_bg);
            helper.setTextColor(R.id.ce_mvp_lb, Color.argb(255, 255, 255, 255));
        } else {
            helper.setBackgroundRes(R.id.ce_mvp_lb, R.color.transparent);
            helper.setTextColor(R.id.ce_mvp_lb, Color.argb(255, 0x33, 0x33, 0x33));
        }
        if (item.zhugongwang.equals("1")) {
            helper.setBackgroundRes(R.id.ce_mvp_zg, R.drawable.geren_red_bg);
            helper.setTextColor(R.id.ce_mvp_zg, Color.argb(255, 255, 255, 255));
        } else {
            helper.setBackgroundRes(R.id.ce_mvp_zg, R.color.transparent);
            helper.setTextColor(R.id.ce_mvp_zg, Color.argb(255, 0x33, 0x33, 0x33));
        }
        // MVP is also the text shown in ce_mvp above, so this cell displays the flag value it is
        // styled by.
        if (item.MVP.equals("1")) {
            helper.setBackgroundRes(R.id.ce_mvp, R.drawable.geren_red_bg);
            helper.setTextColor(R.id.ce_mvp, Color.argb(255, 255, 255, 255));
        } else {
            helper.setBackgroundRes(R.id.ce_mvp, R.color.transparent);
            helper.setTextColor(R.id.ce_mvp, Color.argb(255, 0x33, 0x33, 0x33));
        }
        // Loads a rounded avatar from portrait, passing icon_hand_login as the placeholder
        // argument.
        ImageLoadUtils.loadImageRound(mContext, item.portrait, (ImageView) helper.getView(R.id.ce_hand_icon), R.drawable.icon_hand_login);

        // Both listeners capture this holder, so a tap swaps view_rl and view_r2 only in the
        // tapped row, until the next bind collapses it again.
        helper.getView(R.id.view_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.setGone(R.id.view_rl, false);
                helper.setGone(R.id.view_r2, true);
            }
        });

        helper.getView(R.id.view_r2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.setGone(R.id.view_rl, true);
                helper.setGone(R.id.view_r2, false);
            }
        });

    }


}
