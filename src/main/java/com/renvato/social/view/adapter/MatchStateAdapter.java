/*
 * Shows a match's event timeline as a vertical list. setData supplies the entries and a number
 * that is passed on as the match id, and each row is classed as first, last or middle so the
 * connector line above the first row or below the last can be hidden. chooseStatus picks the time
 * field, message text and action label from the entry's leixin code. Tapping a 签到 or 加入比赛 label
 * opens StatesListActivity for the stored id.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.match.MatchStatuesBean;
import com.renvato.social.view.activity.StatesListActivity;

import java.util.List;

/**
 * 比赛状态列表适配器
 */
public class MatchStateAdapter extends RecyclerView.Adapter<MatchStateAdapter.MatchStateViewHolder> {

    /**
     * Used to start StatesListActivity from the row click listeners.
     */
    private Context context;
    /**
     * Holds the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    private View view;
    private MatchStateViewHolder omsvh;
    private List<MatchStatuesBean.XiangqingBean> data;
    /**
     * Sent as the "matchId" extra on row clicks; only setData assigns it.
     */
    private int type;
    private static final int TEAM_NAME = 10;
    private int mHeaderCount = 1;//头部View个数
    private static final int TEAM_DETALIY_TOP = 11;
    private static final int TEAM_DETALIY_BOTTOM = 12;
    private static final int TEAM_DETALIY = 13;
    private static final int ITEM_TYPE_HEADER = 14;

    public MatchStateAdapter(Context context) {
        this.context = context;
    }

    /**判断数据长度并添加标识，确认最前，最后与中间布局*/
    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, so in a one-entry list that row counts as top and keeps its
        // bottom line. With 3 entries, 0 is top, 2 is bottom and 1 is middle.
        if (position==0){
            return TEAM_DETALIY_TOP;
        }
        else if (position==data.size()-1){
            return TEAM_DETALIY_BOTTOM;
        }
        return TEAM_DETALIY;
    }
    @Override
    public MatchStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All view types inflate the same layout; the type only decides which connector line gets
        // hidden.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_state_item, parent, false);
        omsvh = new MatchStateViewHolder(view);
        return omsvh;
    }
    /**引入布局并确认数据*/
    @Override
    public void onBindViewHolder(MatchStateViewHolder holder, int position) {
        if (getItemViewType(position)==TEAM_DETALIY_TOP){
            // INVISIBLE keeps the line's space, so the row's layout size does not change.
            holder.itemView.findViewById(R.id.tvTopLine).setVisibility(View.INVISIBLE);
            chooseStatus(holder,position);
        }else if (getItemViewType(position)==TEAM_DETALIY_BOTTOM){
            holder.itemView.findViewById(R.id.tvBottmLine).setVisibility(View.INVISIBLE);
            chooseStatus(holder,position);
        }else if (getItemViewType(position)==TEAM_DETALIY){
            chooseStatus(holder,position);
        }
    }

    /**
     * Fills time, text and label from the entry at this position and attaches the label's click
     * handler.
     */
    private void chooseStatus(final MatchStateViewHolder holder, int position) {
        // A row with no leixin code is hidden completely, but it still takes a position in the
        // adapter.
        if (data.get(position).leixin==null){
            holder.mTvMatchLl.setVisibility(View.GONE);
            holder.itemView.setVisibility(View.GONE);
        }else {
            // Codes other than "1" to "4" set no text, so the row keeps whatever text the holder
            // already shows.
            switch (data.get(position).leixin){
                case "1"://签到
                    // Keeps the first 16 characters, e.g. "yyyy-MM-dd HH:mm:ss" becomes
                    // "yyyy-MM-dd HH:mm"; a shorter string throws StringIndexOutOfBoundsException.
                    String qiandao=data.get(position).qiandaoTime.substring(0,16);
                    holder.mTvMatchTime.setText(qiandao);
                    holder.mTvMatchContent.setText(data.get(position).qiandaoname +"签到");
                    holder.mTvMatchStatus.setText("签到");
                    break;
                case "2"://报名
                    // ":00" is appended before cutting, so a 13-character "yyyy-MM-dd HH" value
                    // still reaches 16 characters; a value that already has minutes is cut back to
                    // them.
                    String dataTime=(data.get(position).baomingtiem+":00").substring(0,16);
                    holder.mTvMatchTime.setText(dataTime);
                    holder.mTvMatchContent.setText(data.get(position).baomingname +"加入了比赛");
                    holder.mTvMatchStatus.setText("加入比赛");
                    break;
                case "3":
                    String endTime=data.get(position).endTime.substring(0,16);
                    holder.mTvMatchTime.setText(endTime);
                    holder.mTvMatchContent.setText(data.get(position).shuangyuename +"结束比赛");
                    // An empty label matches neither text checked by the click handler, so tapping
                    // it does nothing.
                    holder.mTvMatchStatus.setText("");
                    break;
                case "4":
                    String time=data.get(position).time.substring(0,16);
                    holder.mTvMatchTime.setText(time);
                    holder.mTvMatchContent.setText(data.get(position).canjianame +"创建了比赛");
                    holder.mTvMatchStatus.setText("");
                    break;
                default:
                    break;
            }
            // The handler is replaced on every bind and reads the label text when it is tapped,
            // not when it is bound.
            holder.mTvMatchStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(holder.mTvMatchStatus.getText().equals("签到")){
                        Intent intent=new Intent(context,StatesListActivity.class);
                        // Both branches send the same extras: the stored type as the id and the
                        // label text as the title.
                        intent.putExtra("matchId",String.valueOf(type));
                        intent.putExtra("title",holder.mTvMatchStatus.getText());
                        context.startActivity(intent);
                    }else if (holder.mTvMatchStatus.getText().equals("加入比赛")){
                        Intent intent=new Intent(context,StatesListActivity.class);
                        intent.putExtra("matchId",String.valueOf(type));
                        intent.putExtra("title",holder.mTvMatchStatus.getText());
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are laid out before setData.
        return data!=null?data.size():0;
    }

    /**
     * Replaces the list and id and redraws every row.
     */
    public void setData(List<MatchStatuesBean.XiangqingBean> data, int type) {
        this.data = data;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Looks up the four row views once per holder, so binding needs no further findViewById calls.
     */
    class MatchStateViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTvMatchContent;
        private final TextView mTvMatchStatus;
        private final TextView mTvMatchTime;
        private final LinearLayout mTvMatchLl;

        public MatchStateViewHolder(View itemView) {
            super(itemView);
            mTvMatchTime = (TextView) itemView.findViewById(R.id.team_state_time);
            mTvMatchContent = (TextView) itemView.findViewById(R.id.team_match_content);
            mTvMatchStatus = (TextView) itemView.findViewById(R.id.team_action_status);
            mTvMatchLl=(LinearLayout) itemView.findViewById(R.id.team_state_ll);
        }
    }

}
