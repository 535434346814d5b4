/*
 * Binds match-state entries to a timeline-style RecyclerView with two row layouts, chosen for each
 * entry by its leixing field. setData must supply the list before rows appear; getItemCount
 * reports zero until then, so getItemViewType and onBindViewHolder only run once a list is set.
 * Match rows show a date, two team names with round emblems, the score and result icons, while
 * other rows show a registration time and a team name. goneBg then hides the connecting line above
 * the first row and below the last.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.match.GfMatchStatesBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class OfficialMatchStateAdapter extends RecyclerView.Adapter<OfficialMatchStateAdapter.OfficialMatchStateViewHolder> {

    private static final int TEAM_NAME = 100;
    private static final int TEAM_DETALIY = 101;
    private static final int TEAM_DETALIY_BOTTOM = 102;
    private static final int TEAM_DETALIY_TOP = 103;

    private List<GfMatchStatesBean.XiangqingBean> data;

    /**
     * Hold the most recently inflated view and holder; each onCreateViewHolder call overwrites
     * them, and RecyclerView keeps the holder that is returned.
     */
    private OfficialMatchStateViewHolder omsvh;
    private View view;
    private Context context;

    public OfficialMatchStateAdapter(Context mContext) {
        context = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        // Only leixing 5 selects the match layout; any other value falls to the registration
        // layout.
        return data.get(position).leixing == 5 ? TEAM_NAME : TEAM_DETALIY;
    }

    @Override
    public OfficialMatchStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one holder class, and findViewById returns null for ids the
        // inflated layout lacks, so each branch of onBindViewHolder must touch only the fields of
        // its own layout.
        if (viewType == TEAM_NAME) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.officical_state_team, parent, false);
            omsvh = new OfficialMatchStateViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.officical_state_item, parent, false);
            omsvh = new OfficialMatchStateViewHolder(view);
        }

        return omsvh;
    }

    @Override
    public void onBindViewHolder(OfficialMatchStateViewHolder holder, int position) {
        if (getItemViewType(position) == TEAM_NAME) {
            // time must be at least 16 characters in a yyyy-MM-dd HH:mm:ss style; the first 16
            // keep everything up to the minutes, and a shorter string throws.
            String mTime = data.get(position).time.substring(0, 16);
            holder.mTeamStaeTime.setText(mTime);

            // team needs at least two entries: index 0 fills the left name and emblem here, and
            // index 1 fills the right ones below.
            holder.mTeamRecordName.setText(data.get(position).team.get(0).name);
            ImageLoadUtils.loadImageRound(context, data.get(position).team.get(0).teamemblem, holder.mTeamRecordZhu, R.drawable.enmuble);

            // bifen is read as "left:right". A null score leaves the score text untouched and
            // shows no result icons.
            holder.mOfficialStateWin.setVisibility(View.GONE);
            // Every icon is cleared, not just the ones about to be shown, so a recycled holder
            // never keeps a previous row's result.
            holder.mOfficialStateWin1.setVisibility(View.GONE);
            holder.mOfficialStateWin2.setVisibility(View.GONE);
            holder.mOfficialStateWinBai.setVisibility(View.GONE);
            holder.mOfficialStateWinBai1.setVisibility(View.GONE);
            holder.mOfficialStateWinBai2.setVisibility(View.GONE);
            if (data.get(position).bifen != null) {
                try {
                    // Parsing happens before any icon is shown, so a missing colon or a non-number
                    // jumps to the catch with all icons still hidden and the raw text shown.
                    String[] bifen = data.get(position).bifen.split(":");
                    int bif1 = Integer.parseInt(bifen[0]);
                    int bif2 = Integer.parseInt(bifen[1]);
                    // Exactly one pair of icons shows: 3:1 gives Win and WinBai1, 2:2 gives Win2
                    // and WinBai2, and 1:3 gives Win1 and WinBai.
                    if (bif1 > bif2) {
                        holder.mOfficialStateWin.setVisibility(View.VISIBLE);
                        holder.mOfficialStateWinBai1.setVisibility(View.VISIBLE);
                    } else if (bif1 == bif2) {
                        holder.mOfficialStateWin2.setVisibility(View.VISIBLE);
                        holder.mOfficialStateWinBai2.setVisibility(View.VISIBLE);
                    } else {
                        holder.mOfficialStateWin1.setVisibility(View.VISIBLE);
                        holder.mOfficialStateWinBai.setVisibility(View.VISIBLE);
                    }
                    holder.mTeamWeetNumber.setText(data.get(position).bifen);
                } catch (Exception e) {
                    holder.mTeamWeetNumber.setText(data.get(position).bifen);
                }
            }

            // Characters 5-7 and 8-10 are the month and day of the same timestamp, so a time
            // starting yyyy-03-07 shows 03月07日.
            String mouth = data.get(position).time.substring(5, 7);
            String day = data.get(position).time.substring(8, 10);
            holder.mTeamDetailyTime.setText(mouth + "月" + day + "日");

            holder.mTeamRecordKeName.setText(data.get(position).team.get(1).name);
            ImageLoadUtils.loadImageRound(context, data.get(position).team.get(1).teamemblem, holder.mTeamRecordKe, R.mipmap.icon_un_b);
            goneBg(holder, position);
        } else if (getItemViewType(position) == TEAM_DETALIY) {
            // A lone row hides its bottom line here; with more rows the line is shown first, and
            // goneBg then hides it only on the last row.
            if (data.size() == 1) {
                if (position == 0) {
                    holder.mTvBottmLine.setVisibility(View.GONE);
                }
            } else {
                holder.mTvBottmLine.setVisibility(View.VISIBLE);
            }
            String bTime = data.get(position).baomingtime.substring(0, 16);
            holder.mTeamMessageTime.setText(bTime);
            holder.mTeamMessageContent.setText(data.get(position).teamName);

            // INVISIBLE rather than GONE keeps the status view's space in the layout.
            holder.mTeamMessageStatus.setVisibility(View.INVISIBLE);
            goneBg(holder, position);

        }
    }

    /**
     * Looks up the lines by id on every call, so both layouts need tvTopLine and tvBottmLine. The
     * first row hides only its top line and the last row only its bottom line; a single row is
     * position 0, so its bottom line relies on the hiding done before this call.
     */
    private void goneBg(OfficialMatchStateViewHolder holder, int position) {
        if (position == 0) {
            holder.itemView.findViewById(R.id.tvTopLine).setVisibility(View.INVISIBLE);
        } else if (position == data.size() - 1) {
            holder.itemView.findViewById(R.id.tvBottmLine).setVisibility(View.INVISIBLE);
        } else {
            holder.itemView.findViewById(R.id.tvBottmLine).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.tvTopLine).setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        // data stays null until setData runs, so RecyclerView binds no row before a list exists.
        return data != null ? data.size() : 0;
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws every row.
     */
    public void setData(List<GfMatchStatesBean.XiangqingBean> list) {
        data = list;
        notifyDataSetChanged();
    }

    class OfficialMatchStateViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTeamStaeTime;
        private final ImageView mTeamRecordZhu;
        private final TextView mTeamRecordName;
        private final ImageView mOfficialStateWinBai;
        private final ImageView mOfficialStateWinBai1;
        private final ImageView mOfficialStateWinBai2;
        private final ImageView mOfficialStateWin;
        private final ImageView mOfficialStateWin1;
        private final ImageView mOfficialStateWin2;
        private final TextView mTeamDetailyTime;
        private final TextView mTeamWeetNumber;
        private final ImageView mTeamRecordKe;
        private final TextView mTeamRecordKeName;
        private final TextView mTeamMessageTime;
        private final TextView mTeamMessageContent;
        private final TextView mTeamMessageStatus;
        private final TextView mTvBottmLine;
        private final LinearLayout mTvLl;

        public OfficialMatchStateViewHolder(View itemView) {
            super(itemView);
            mTeamStaeTime = (TextView) itemView.findViewById(R.id.team_state_time);
            mTeamRecordZhu = (ImageView) itemView.findViewById(com.renvato.social.R.id.team_states_zhu);
            mTeamRecordName = (TextView) itemView.findViewById(com.renvato.social.R.id.team_states_name);

            mOfficialStateWinBai = (ImageView) itemView.findViewById(com.renvato.social.R.id.official_state_winbai);
            mOfficialStateWinBai1 = (ImageView) itemView.findViewById(com.renvato.social.R.id.official_state_winbai1);
            mOfficialStateWinBai2 = (ImageView) itemView.findViewById(com.renvato.social.R.id.official_state_winbai2);

            mOfficialStateWin = (ImageView) itemView.findViewById(com.renvato.social.R.id.official_state_win);
            mOfficialStateWin1 = (ImageView) itemView.findViewById(com.renvato.social.R.id.official_state_win1);
            mOfficialStateWin2 = (ImageView) itemView.findViewById(com.renvato.social.R.id.official_state_win2);

            mTeamDetailyTime = (TextView) itemView.findViewById(com.renvato.social.R.id.team_detaily_time);
            mTeamWeetNumber = (TextView) itemView.findViewById(com.renvato.social.R.id.team_weet_number);

            mTeamRecordKe = (ImageView) itemView.findViewById(com.renvato.social.R.id.team_states_ke);
            mTeamRecordKeName = (TextView) itemView.findViewById(com.renvato.social.R.id.team_states_ke_name);

            mTeamMessageTime = (TextView) itemView.findViewById(R.id.team_message_time);
            mTeamMessageContent = (TextView) itemView.findViewById(com.renvato.social.R.id.team_message_content);
            mTeamMessageStatus = (TextView) itemView.findViewById(R.id.team_message_status);
            mTvBottmLine = (TextView) itemView.findViewById(R.id.tvBottmLine);
            mTvLl = (LinearLayout) itemView.findViewById(R.id.team_state_ll);

        }
    }
}
