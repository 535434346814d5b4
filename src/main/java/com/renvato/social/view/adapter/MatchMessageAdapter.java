/*
 * Shows one contest's details as a fixed two-row list. Row 0 holds the name, organiser nickname,
 * phone and a dial button, and row 1 holds the area, start time and site. One holder class serves
 * both layouts, and each bind branch touches only the views its own layout has. The count is
 * always 2, and the rows keep their inflated content until setData supplies a contest.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.match.MatchMessageBean;

public class MatchMessageAdapter extends RecyclerView.Adapter<MatchMessageAdapter.MatchMessageViewHolder>{
    private MatchMessageViewHolder msvh;
    /**
     * View type of the header row at position 0.
     */
    private static final int MESSGE_HAND = 100;
    /**
     * View type of every row after the header.
     */
    private static final int MESSGE_CONTENT = 101;
    /**
     * Number last prepared for dialling, after trimming.
     */
    private  String phone;
    private Context context;
    private View view;
    private MatchMessageBean.SaishiBean data;

    public MatchMessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; with a count of 2, position 1 is the content row.
        return position==0 ? MESSGE_HAND : MESSGE_CONTENT;
}
    @Override
    public MatchMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // findViewById gives null for ids missing from a layout, so a holder of either type has
        // some null fields.
        if (viewType==MESSGE_HAND){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_messgae_item,parent,false);
            msvh = new MatchMessageViewHolder(view);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_messgae_item_content,parent,false);
            msvh = new MatchMessageViewHolder(view);
        }

        return msvh;
    }

    @Override
    public void onBindViewHolder(MatchMessageViewHolder holder, final int position) {
        // Before setData both rows keep their layout defaults.
        if (data != null){
            if (getItemViewType(position)==MESSGE_HAND){
                holder.mMatchName.setText(data.name);
                holder.mBuilderMatchName.setText(data.nickname);
                holder.mBuilderNamePhone.setText(data.phone);
                // The listener reads data when tapped, so data.phone must be non-null by then.
                holder.mMatchTell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // keep at most the first 12 characters of the number
                        phone = data.phone.length() > 12 ? data.phone.substring(0,12) : data.phone;
                        // ACTION_DIAL opens the dialer with the number filled in and places no
                        // call. A 13-character number is cut to its first 12.
                        Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+phone));
                        // NEW_TASK lets the dial screen start even when the stored context is not
                        // an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            }else if (getItemViewType(position)==MESSGE_CONTENT){
                holder.mMatchArea.setText(data.area);
                holder.mMatchTimeStart.setText(data.startTime);
                holder.mMatchParkName.setText(data.site);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows, header and content, whether or not data is set.
        return 2;
    }

    /**
     * Replaces the contest and rebinds both rows.
     */
    public void setData(MatchMessageBean.SaishiBean data){
        this.data = data;
        notifyDataSetChanged();
    }

    class MatchMessageViewHolder extends RecyclerView.ViewHolder{
        private final TextView mMatchName;
        private final TextView mBuilderMatchName;
        private final TextView mBuilderNamePhone;
        private final ImageView mZxingImg;
        private final ImageButton mMatchTell;
        private final TextView mMatchArea;
        private final TextView mMatchTimeStart;
        private final TextView mMatchParkName;


        public MatchMessageViewHolder(View itemView) {
            super(itemView);
            mMatchName = (TextView) itemView.findViewById(R.id.match_name);
            mBuilderMatchName = (TextView) itemView.findViewById(R.id.builder_match_name);
            mBuilderNamePhone = (TextView) itemView.findViewById(R.id.builder_name_phone);
            mZxingImg = (ImageView) itemView.findViewById(R.id.zxing_img);
            mMatchTell = (ImageButton) itemView.findViewById(R.id.match_tell);
            mMatchArea = (TextView) itemView.findViewById(R.id.match_area);
            mMatchTimeStart = (TextView) itemView.findViewById(R.id.match_time_start);
            mMatchParkName = (TextView) itemView.findViewById(R.id.match_park_name);
        }
    }
}
