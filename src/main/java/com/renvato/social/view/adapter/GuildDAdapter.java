/*
 * Binds guild member rows and lets a manager expand one row at a time to reveal management
 * actions. setMyData supplies the viewer's context and must run before any row is bound, because
 * convert reads those fields. That context is whether the viewer is in the guild, their permission
 * level, their user id, and whether a vice-president exists. Each bind fills in profile text and
 * sets the expand button's visibility and text from the shared selected index. Tapping that button
 * changes the selection through setSelection, which rebinds every row.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.aboutboll.MyGuildDetailyBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;

import java.util.List;

public class GuildDAdapter extends BaseQuickAdapter<MyGuildDetailyBean.DataBean.UnionUserBean, BaseViewHolder> {
    /**
     * Adapter position of the expanded row; -1 means no row is expanded.
     */
    private int selected = -1;
    /**
     * 是否允许管理
     */
    private int isGuildHand;
    /**
     * The viewer's user id, compared with each member's userId; convert calls equals on it, so
     * setMyData must set it first.
     */
    private String userid;
    /**
     * True when the guild already has a vice-president, which hides the appoint option for
     * ordinary members.
     */
    private boolean haveFuGuild;
    private String height;
    private String weight;
    private int clickedPosition;
    /**
     * 点击展开按钮的状态
     */
    private boolean isOpen;
    private boolean isAtGuild;//是否在工会

    public GuildDAdapter(@LayoutRes int layoutResId, @Nullable List<MyGuildDetailyBean.DataBean.UnionUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGuildDetailyBean.DataBean.UnionUserBean item) {
        TextView mGotoHand = helper.getView(R.id.goto_hand);
        TextView mWeiRenFuHand = helper.getView(R.id.weiren_fu_hand);
        LinearLayout mGuildHandLl = helper.getView(R.id.guild_hand_ll);
        TextView mOpen = helper.getView(R.id.open);
        //头像
        ImageLoadUtils.loadImageRound(mContext, item.portrait, (ImageView) helper.getView(R.id.guild_person_hand), R.drawable.icon_hand_login);
        // An empty value and the literal string "null" both show as not set; otherwise a unit is
        // appended, so "180" becomes "180cm".
        if (!TextUtils.isEmpty(item.height) && !"null".equals(item.height)) {
            height = item.height + "cm";
        } else {
            height = "未设置";
        }
        if (!TextUtils.isEmpty(item.weight) && !"null".equals(item.weight)) {
            weight = item.weight + "kg";
        } else {
            weight = "未设置";
        }
        helper.setText(R.id.guild_person_name, item.nickname).setText(R.id.guild_detaily_weizhi, item.seat)
                .setText(R.id.guild_detaily_height, height).setText(R.id.guild_detaily_weight, weight)
                .setText(R.id.moneth_gongxian, "" + item.value);
        if (userid.equals(item.userId)) {
            mOpen.setVisibility(View.GONE);
        } else {
            mOpen.setVisibility(View.VISIBLE);
        }
        // These are registered as child clicks, so the host's item-child-click listener gets taps
        // on the appoint and transfer buttons together with the row position.
        helper.addOnClickListener(R.id.weiren_fu_hand);
        helper.addOnClickListener(R.id.goto_hand);
        helper.getView(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击拿到当前位置
                clickedPosition = helper.getAdapterPosition();
                // This must be read before setSelection overwrites selected. With nothing open,
                // tapping row 2 gives false and selects 2; tapping it again gives true and clears
                // the selection to -1.
                boolean wasOpen = selected == clickedPosition;
                // This rebinds every row, so guild_hand_ll stays visible only on the tapped row,
                // or on no row when the tapped row was already open.
                // The changes below apply to the views bound at tap time.
                setSelection(wasOpen ? -1 : clickedPosition);
                // Only permission level 3 can reach the management controls; any other level just
                // shows a no-permission toast, though the selection has already changed.
                if (isGuildHand == 3) {
                    //判断展开的状态 默认没展开
                    if (wasOpen) {
                        isOpen = false;
                        mOpen.setText("展开");
                    } else {
                        //会长
                        if (3 == item.identity) {
                            mWeiRenFuHand.setVisibility(View.GONE);
                            mGotoHand.setVisibility(View.GONE);
                            mGuildHandLl.setVisibility(View.GONE);
                            mOpen.setVisibility(View.GONE);
                        } else if (2 == item.identity) {
                            //副会长
                            mWeiRenFuHand.setVisibility(View.VISIBLE);
                            mWeiRenFuHand.setText("解除副会长");
                            mGuildHandLl.setVisibility(View.VISIBLE);
                            mGotoHand.setText("移交会长");
                        } else if (item.identity != 3) {
                            //内部成员
                            if (haveFuGuild) {
                                mWeiRenFuHand.setVisibility(View.GONE);
                            } else {
                                mWeiRenFuHand.setVisibility(View.VISIBLE);
                                mWeiRenFuHand.setText("委任副会长");
                            }
                            mGuildHandLl.setVisibility(View.VISIBLE);
                            mGotoHand.setText("移交会长");
                        }
                        isOpen = true;
                        mOpen.setText("收起");
                    }
                } else {
                    MyToast.showMsg(mContext, "暂无操作权限");
                }

            }
        });
        // This block sets the expand button's visibility for the row: it shows only when the
        // viewer has level 3, is in the guild, and the row is not the president.
        if (isGuildHand == 3 && isAtGuild) {
            if (item.identity == 3) {
                mOpen.setVisibility(View.GONE);
            } else {
                mOpen.setVisibility(View.VISIBLE);
            }
        } else {
            mOpen.setVisibility(View.GONE);
        }
        //展开
        if (selected == helper.getAdapterPosition()) {
            mGuildHandLl.setVisibility(View.VISIBLE);
            mOpen.setText("收起");
        } else {
            mGuildHandLl.setVisibility(View.GONE);
            mOpen.setText("展开");
        }

        Log.e("identity", "" + item.identity);
        // An identity outside 1 to 3 sets no label, so a recycled view keeps the previous row's
        // label text.
        switch (item.identity) {
            case 1:
                //会员
                helper.setText(R.id.guild_person_label, "成员");
                break;
            case 2:
                //副会
                helper.setText(R.id.guild_person_label, "副会长");
                break;
            case 3:
                //会长
                helper.setText(R.id.guild_person_label, "会长");
                break;
        }
    }

    /**
     * This does not refresh rows on its own, so rows already bound keep their old state until they
     * are bound again.
     */
    public void setMyData(boolean isAtGuild, int isGuildHand, String userid, boolean haveFuGuild) {
        this.isGuildHand = isGuildHand;
        this.userid = userid;
        this.haveFuGuild = haveFuGuild;
        this.isAtGuild = isAtGuild;
    }

    /**
     * Passing -1 collapses every row; notifyDataSetChanged rebinds all visible rows so only the
     * selected one shows the panel.
     */
    public void setSelection(int position) {
        selected = position;
        notifyDataSetChanged();
    }
}
