/*
 * Turns one ShangchangBean into six rows for a two-column grid. setData builds a shared six-entry
 * stats list and six ScBean rows in the order A1, B1, A2, B2, A3, B3, then refreshes the whole
 * list. onBindViewHolder shows the mR panel for even positions and the mW panel for odd ones,
 * hiding the other panel. It fills the name, number, stats and a round avatar, or blanks the slot
 * through clearSlot when the name is empty. Until setData runs, list is null and the grid is
 * empty.
 */
package com.renvato.social.view.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.match.DataBean;
import com.renvato.social.model.match.ScBean;
import com.renvato.social.model.match.VsPersonDataBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class SeeVsAdapter extends RecyclerView.Adapter<SeeVsAdapter.SVHolderView> {
    /**
     * Null until the first setData; getItemCount reports 0 in that case, so onBindViewHolder is
     * not reached with a null list.
     */
    private List<ScBean> list;
    private Context context;
    private VsPersonDataBean.DataBean.ShangchangBean data;

    public SeeVsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SVHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout contains both panels, and binding decides which one is visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.see_vs_item, parent, false);
        return new SVHolderView(view);
    }

    @Override
    public void onBindViewHolder(SVHolderView holder, int position) {
        // Even positions 0, 2 and 4 hold A1, A2 and A3 and use the mR panel; odd positions 1, 3
        // and 5 hold B1, B2 and B3 and use mW.
        if (position % 2 == 0) {

            // With an empty name the texts are cleared and the default avatar is shown.
            if (TextUtils.isEmpty(list.get(position).name)) {
                // Visibility is set in both branches because a recycled holder may last have shown
                // the other panel.
                holder.mR.setVisibility(View.VISIBLE);
                holder.mW.setVisibility(View.GONE);
                clearSlot(holder.mRHand, holder.mRName, holder.mRnumber, holder.mRdefen, holder.mRlanban, holder.mRzhugong);
            } else {
                holder.mR.setVisibility(View.VISIBLE);
                holder.mW.setVisibility(View.GONE);
                holder.mRName.setText(list.get(position).name);
                holder.mRnumber.setText(list.get(position).number);
                // Every ScBean holds the same six-entry stats list, and the entry is picked by
                // adapter position.
                holder.mRdefen.setText(list.get(position).dataBean.get(position).defen);
                holder.mRlanban.setText(list.get(position).dataBean.get(position).lanban);
                holder.mRzhugong.setText(list.get(position).dataBean.get(position).zhugong);
                // The avatar loads from the row's icon, with icon_hand_login as the fallback
                // drawable.
                ImageLoadUtils.loadImageRound(context, list.get(position).icon, holder.mRHand, R.drawable.icon_hand_login);
            }


        } else {

            // Same as the even branch, but on the mW views.
            if (TextUtils.isEmpty(list.get(position).name)) {

                holder.mW.setVisibility(View.VISIBLE);
                holder.mR.setVisibility(View.GONE);
                clearSlot(holder.mWHand, holder.mWName, holder.mWnumber, holder.mWdenfen, holder.mWlanban, holder.mWzhugong);
            } else {
                holder.mW.setVisibility(View.VISIBLE);
                holder.mR.setVisibility(View.GONE);
                holder.mWName.setText(list.get(position).name);
                holder.mWnumber.setText(list.get(position).number);
                // Stats match the player because dataBeen and list share one order: position 3
                // gives list.get(3), which is B2, and dataBeen.get(3), which was built from
                // B2data.
                holder.mWdenfen.setText(list.get(position).dataBean.get(position).defen);
                holder.mWlanban.setText(list.get(position).dataBean.get(position).lanban);
                holder.mWzhugong.setText(list.get(position).dataBean.get(position).zhugong);
                ImageLoadUtils.loadImageRound(context, list.get(position).icon, holder.mWHand, R.drawable.icon_hand_login);
            }

        }

    }

    /** An empty slot: no texts and the default avatar. */
    private static void clearSlot(ImageView hand, TextView... texts) {
        for (TextView text : texts) {
            text.setText("");
        }
        hand.setImageResource(R.drawable.icon_hand_login);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Replaces list with a freshly built one on each call and ends with notifyDataSetChanged, so
     * every bound row is redrawn.
     */
    public void setData(VsPersonDataBean.DataBean.ShangchangBean data) {
        this.data = data;
        Log.e("data",data.toString());
        // The list is emptied only when data's toString() returns the empty string.
        if (!data.toString().equals("")) {
            // Stats entries go in the order A1, B1, A2, B2, A3, B3.
            List<DataBean> dataBeen = new ArrayList<>();
            dataBeen.add(new DataBean(data.A1data.cwId, data.A1data.lanban, data.A1data.zhugong, data.A1data.id, data.A1data.userId, data.A1data.defen, data.A1data.cId));
            dataBeen.add(new DataBean(data.B1data.cwId, data.B1data.lanban, data.B1data.zhugong, data.B1data.id, data.B1data.userId, data.B1data.defen, data.B1data.cId));
            dataBeen.add(new DataBean(data.A2data.cwId, data.A2data.lanban, data.A2data.zhugong, data.A2data.id, data.A2data.userId, data.A2data.defen, data.A2data.cId));
            dataBeen.add(new DataBean(data.B2data.cwId, data.B2data.lanban, data.B2data.zhugong, data.B2data.id, data.B2data.userId, data.B2data.defen, data.B2data.cId));
            dataBeen.add(new DataBean(data.A3data.cwId, data.A3data.lanban, data.A3data.zhugong, data.A3data.id, data.A3data.userId, data.A3data.defen, data.A3data.cId));
            dataBeen.add(new DataBean(data.B3data.cwId, data.B3data.lanban, data.B3data.zhugong, data.B3data.id, data.B3data.userId, data.B3data.defen, data.B3data.cId));
            // A new list is built rather than the old one cleared.
            list = new ArrayList<>();
            // All six rows receive the same dataBeen instance; each row's fourth argument is the
            // matching A or B field of data.
            list.add(new ScBean(data.A1nickname, data.A1Number, data.A1portrait, data.A1, dataBeen));
            list.add(new ScBean(data.B1nickname, data.B1Number, data.B1portrait, data.B1, dataBeen));
            list.add(new ScBean(data.A2nickname, data.A2Number, data.A2portrait, data.A2, dataBeen));
            list.add(new ScBean(data.B2nickname, data.B2Number, data.B2portrait, data.B2, dataBeen));
            list.add(new ScBean(data.A3nickname, data.A3Number, data.A3portrait, data.A3, dataBeen));
            list.add(new ScBean(data.B3nickname, data.B3Number, data.B3portrait, data.B3, dataBeen));
        } else {
            list = new ArrayList<>();

        }
        // Runs after both branches, so an empty result also clears the grid.
        notifyDataSetChanged();
    }

    /**
     * Caches both panels' views once per holder, so binding does not repeat the id lookups.
     */
    class SVHolderView extends RecyclerView.ViewHolder {
        private final LinearLayout mW;
        private final ImageView mWHand;
        private final TextView mWName;
        private final TextView mWnumber;
        private final TextView mWlanban;
        private final TextView mWzhugong;
        private final TextView mWdenfen;
        private final LinearLayout mR;
        private final ImageView mRHand;
        private final TextView mRName;
        private final TextView mRnumber;
        private final TextView mRlanban;
        private final TextView mRzhugong;
        private final TextView mRdefen;

        public SVHolderView(View itemView) {
            super(itemView);
            // Views of the mW panel, used for odd positions.
            mW = (LinearLayout) itemView.findViewById(R.id.w_person);
            mWHand = (ImageView) itemView.findViewById(R.id.w_vs_hand);
            mWName = (TextView) itemView.findViewById(R.id.w_vs_name);
            mWnumber = (TextView) itemView.findViewById(R.id.w_vs_number);
            mWlanban = (TextView) itemView.findViewById(R.id.w_vs_lanban);
            mWzhugong = (TextView) itemView.findViewById(R.id.w_vs_zhugong);
            mWdenfen = (TextView) itemView.findViewById(R.id.w_vs_denfen);
            // Views of the mR panel, used for even positions.
            mR = (LinearLayout) itemView.findViewById(R.id.r_person);
            mRHand = (ImageView) itemView.findViewById(R.id.r_vs_hand);
            mRName = (TextView) itemView.findViewById(R.id.r_vs_name);
            mRnumber = (TextView) itemView.findViewById(R.id.r_vs_number);
            mRlanban = (TextView) itemView.findViewById(R.id.r_vs_lanban);
            mRzhugong = (TextView) itemView.findViewById(R.id.r_vs_zhugong);
            mRdefen = (TextView) itemView.findViewById(R.id.r_vs_defen);
        }
    }
}
