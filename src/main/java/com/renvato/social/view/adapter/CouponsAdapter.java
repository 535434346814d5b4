/*
 * Shows coupons in a plain RecyclerView adapter with data supplied through setData. Each row shows
 * the discount, the coupon name and fixed usage text, and a usable or unusable background chosen
 * by status. Tapping usered_ll expands or collapses the row's details, and tapping anywhere on the
 * row forwards the view and position to the OnClickItem listener, which must be set before any
 * tap.
 */
package com.renvato.social.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.mine.CouponsBean;

import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.CouponsViewHolder> {
    private List<CouponsBean.DataBean> data;
    /**
     * A single flag for the whole adapter, not one per row: after one row is expanded, the next
     * tap on any row collapses it.
     */
    private boolean clicke = true;
    /**
     * Holds only the most recently created holder.
     */
    private CouponsViewHolder couponsViewHolder;
    private OnClickItem onClickItem;

    @Override
    public CouponsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupons_item, parent, false);
        couponsViewHolder = new CouponsViewHolder(view);
        return couponsViewHolder;
    }

    @Override
    public void onBindViewHolder(CouponsViewHolder holder, int position) {
        // The int cast drops any fractional part of the discount, so 8.5 would show as 8.
        final int dis = (int) data.get(position).discount;
        holder.mZheNu.setText(dis + "");
        holder.mZheTh.setText(data.get(position).name);
        // This text is the same for every coupon.
        holder.mTvText1.setText("1、仅限购买/兑换BALLER商城内Nike Kyrie 5/ Nike PG 3/ adidas D Rose 9/ adidas Dame 5 / Anta KT 4中任一商品（尺码任选、配色以BALLER商城内为准）");

        // Status 0 means unusable, and any other value means usable.
        if (data.get(position).status == 0) {
            holder.mItemBg.setBackgroundResource(R.drawable.unable_coupons_bg);
            holder.mUseredTv.setText("不可使用");
        } else {
            holder.mItemBg.setBackgroundResource(R.drawable.able_coupons_bg);
            holder.mUseredTv.setText("可使用");
        }
        // Every bind starts the row collapsed, because a recycled view may still be in its
        // expanded state.
        holder.mView.setVisibility(View.INVISIBLE);
        holder.mMingLl.setVisibility(View.GONE);

        // toggles the expanded details of the coupon
        holder.mUsered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The expanded state uses the "ed" backgrounds, matched to the row's usable
                // status.
                if (clicke) {
                    clicke = false;
                    if (data.get(position).status == 0) {
                        holder.mItemBg.setBackgroundResource(R.drawable.unableed_coupons_bg);
                    } else {
                        holder.mItemBg.setBackgroundResource(R.drawable.ableed_coupons_bg);
                    }
                    holder.mView.setVisibility(View.VISIBLE);
                    holder.mMingLl.setVisibility(View.VISIBLE);
                } else {
                    clicke = true;
                    if (data.get(position).status == 0) {
                        holder.mItemBg.setBackgroundResource(R.drawable.unable_coupons_bg);
                    } else {
                        holder.mItemBg.setBackgroundResource(R.drawable.able_coupons_bg);
                    }
                    holder.mView.setVisibility(View.INVISIBLE);
                    holder.mMingLl.setVisibility(View.GONE);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time, and this call throws
                // NullPointerException if setOnClickItem was never called.
                onClickItem.onClickItem(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no data yet, the list shows zero rows.
        return data != null ? data.size() : 0;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<CouponsBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Looks up the coupon row's views once, when the holder is created, so binding does not search
     * for them again.
     */
    class CouponsViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout mUsered;
        private final View mView;
        private final LinearLayout mMingLl;
        private final TextView mZheNu;
        private final TextView mZheTh;
        private final TextView mTvText1;
        private final ImageView mChecked;
        private final TextView mUseredTv;
        private final LinearLayout mCheckedLl;
        private final RelativeLayout mItemBg;

        public CouponsViewHolder(View itemView) {
            super(itemView);
            mUsered = (LinearLayout) itemView.findViewById(R.id.usered_ll);
            mItemBg = (RelativeLayout) itemView.findViewById(R.id.item_bg);
            mView = itemView.findViewById(R.id.view);
            mMingLl = (LinearLayout) itemView.findViewById(R.id.ming_ll);
            mZheNu = (TextView) itemView.findViewById(R.id.zhe_number);
            mZheTh = (TextView) itemView.findViewById(R.id.zhe_thing);
            mTvText1 = (TextView) itemView.findViewById(R.id.tv_text1);
            mCheckedLl = (LinearLayout) itemView.findViewById(R.id.checked_ll);
            mChecked = (ImageView) itemView.findViewById(R.id.checked);
            mUseredTv = (TextView) itemView.findViewById(R.id.usered);
        }
    }

    public void setOnClickItem(OnClickItem onClickItem){
        this.onClickItem=onClickItem;
    }

    /**
     * Receives the tapped row view and its bound position.
     */
    public interface OnClickItem {
        void onClickItem(View view,int position);
    }

}
