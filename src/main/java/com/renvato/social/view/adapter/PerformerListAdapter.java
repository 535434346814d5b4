/*
 * Shows a match schedule in which each PerformerBean picks its own row layout through its item
 * type: match cards with teams, score and result icons, date headers and a plain text row.
 * getItemViewType parses the type string into the view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder hands the item to that holder's bindData. The pager and id
 * given to the constructor are kept as strings, and id is sent to the detail screen from every
 * card.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.match.PerformerBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.activity.CompetitionTeamDetailyActivity;
import com.renvato.social.view.activity.TeamDetailyActivity;

import java.util.List;

public class PerformerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    /**
     * The list given to the constructor; no method here replaces it.
     */
    List<PerformerBean> data;
    private String pager;
    private String id;
    public PerformerListAdapter(Context context, List<PerformerBean> list,int pagerr,int ids) {
        this.mContext=context;
        this.data=list;
        // Both values are stored as strings in fields of this adapter instance.
        id = String.valueOf(ids);
        pager = String.valueOf(pagerr);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 11 inflates the match card and 13 the plain text row; every other value falls
        // through to TitleVH with the officical_presso_content_item layout.
        if (viewType == 11) {
            return new ContentVH(LayoutInflater.from(mContext).inflate(R.layout.presso_content_item, parent, false));
        } else if(viewType == 13){
            return new ContentGFVH(LayoutInflater.from(mContext).inflate(R.layout.presso_gf_item,parent,false));
        }else {
            return new TitleVH(LayoutInflater.from(mContext).inflate(R.layout.officical_presso_content_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PerformerBean performerBean = data.get(position);
        // The three instanceof checks match the holder created for this position's view type, so
        // exactly one bindData runs.
        if (holder instanceof ContentVH) {
            ((ContentVH) holder).bindData(performerBean, mContext, position);
        }
        if (holder instanceof TitleVH) {
            ((TitleVH) holder).bindData(performerBean);
        }
        if (holder instanceof ContentGFVH) {
            ((ContentGFVH) holder).bindData(performerBean);
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

        // The item type string must parse as an int, for example "11" gives 11; a non-numeric
        // string throws NumberFormatException here.
        return Integer.parseInt(data.get(position).getItemType());
    }

    public class ContentVH extends RecyclerView.ViewHolder {
        ImageView mTeamPressoZhu;
        ImageView mTeam1PressoSheng;
        ImageView mTeam1PressoPing;
        ImageView mTeam1PressoBai;
        TextView mTeamPressoName;
        TextView mTeamPressoBifen;
        TextView mTeamPressoData;
        TextView mTeamPressoZu;
        TextView mMatchPressoState;
        ImageView mTeamPressoKe;
        ImageView mTeam2PressoBai;
        ImageView mTeam2PressoSheng;
        ImageView mTeam2PressoPing;
        TextView mTeamPressoKeName;

        /**
         * All fourteen views are looked up once here; bindData only updates them.
         */
        public ContentVH(View view) {
            super(view);
            mTeamPressoZhu = (ImageView) view.findViewById(R.id.team_presso_zhu);
            mTeam1PressoSheng = (ImageView) view.findViewById(R.id.team1_presso_sheng);
            mTeam1PressoPing = (ImageView) view.findViewById(R.id.team1_presso_ping);
            mTeam1PressoBai = (ImageView) view.findViewById(R.id.team1_presso_bai);
            mTeamPressoName = (TextView) view.findViewById(R.id.team_presso_name);
            mTeamPressoBifen = (TextView) view.findViewById(R.id.team_presso_bifen);
            mTeamPressoData = (TextView) view.findViewById(R.id.match_presso_data);
            mTeamPressoZu = (TextView) view.findViewById(R.id.presso_content_zu);
            mMatchPressoState = (TextView) view.findViewById(R.id.match_presso_state);
            mTeamPressoKe = (ImageView) view.findViewById(R.id.team_presso_ke);
            mTeam2PressoBai = (ImageView) view.findViewById(R.id.team2_presso_bai);
            mTeam2PressoSheng = (ImageView) view.findViewById(R.id.team2_presso_sheng);
            mTeam2PressoPing = (ImageView) view.findViewById(R.id.team2_presso_ping);
            mTeamPressoKeName = (TextView) view.findViewById(R.id.team_presso_ke_name);

            itemView.setTag(false);
        }

        /**
         * Fills one match card: date and time, group, score and team names, both emblems, the
         * result icons and three click targets. The click listeners are replaced on each bind, so
         * they refer to the performer now shown.
         */
        public void bindData(final PerformerBean performer, Context mContext, int position) {
            // getTime() is split on the space into date and time, the date on "-" and the time on
            // ":". A value shaped yyyy-MM-dd HH:mm:ss shows as MM月dd日HH:mm with the seconds
            // dropped. A value without a space or with fewer parts throws
            // ArrayIndexOutOfBoundsException.
            String[] datas = performer.getTime().split(" ");
            String[] tiams = datas[0].split("-");
            String[] time = datas[1].split(":");
            mTeamPressoData.setText(tiams[1] + "月" + tiams[2] + "日" + time[0] + ":" + time[1]);
            //组号
             mTeamPressoZu.setText(performer.getZu() + "组");
            //比分
            try {
                // If any of these three calls throws, the score shows 即将开始 and both names are
                // cleared.
                mTeamPressoBifen.setText("" + performer.getBifen());
                mTeamPressoKeName.setText(performer.getName2());
                mTeamPressoName.setText(performer.getName1());
            } catch (Exception e) {
                mTeamPressoBifen.setText("即将开始");
                mTeamPressoKeName.setText("");
                mTeamPressoName.setText("");
            }

            //主客队logo
            ImageLoadUtils.loadImageRound(mContext, performer.teamemblem1, mTeamPressoZhu,R.drawable.enmuble);
            ImageLoadUtils.loadImageRound(mContext, performer.teamemblem2, mTeamPressoKe,R.drawable.enmuble);
            //状态
            if (performer.getStatus() != null) {
                // The label uses the raw adapter position, so the first row shows 第 0 场 and the
                // fifth shows 第 4 场.
                mMatchPressoState.setText("第 " +position+" 场");

                String fen = performer.getBifen();
                String[] fens = fen.split(":");
                // The win and loss icons show only for a win or a loss. A score without ":"
                // hides both draw icons.
                mTeam1PressoSheng.setVisibility(View.GONE);
                mTeam1PressoBai.setVisibility(View.GONE);
                mTeam2PressoSheng.setVisibility(View.GONE);
                mTeam2PressoBai.setVisibility(View.GONE);
                // Worked cases: "3:1" shows the home win and away loss icons, and "1:2" the
                // reverse. "2:2" shows both draw icons. "0:0" hides the draw icons as well,
                // because a draw counts only when the score is not zero.
                if (fens.length < 2) {
                  mTeam1PressoPing.setVisibility(View.GONE);
                  mTeam2PressoPing.setVisibility(View.GONE);
                } else {
                    // Both halves must be plain integers; a part such as "-" or " 2" makes
                    // parseInt throw.
                    int zhu = Integer.parseInt(fens[0]);
                    int ke = Integer.parseInt(fens[1]);
                        if (zhu > ke) {
                          mTeam1PressoSheng.setVisibility(View.VISIBLE);
                          mTeam2PressoBai.setVisibility(View.VISIBLE);
                          mTeam1PressoPing.setVisibility(View.GONE);
                          mTeam2PressoPing.setVisibility(View.GONE);
                        } else if (zhu < ke) {
                          mTeam1PressoBai.setVisibility(View.VISIBLE);
                          mTeam2PressoSheng.setVisibility(View.VISIBLE);
                          mTeam1PressoPing.setVisibility(View.GONE);
                          mTeam2PressoPing.setVisibility(View.GONE);

                        } else if(zhu == ke&&ke!=0) {
                            mTeam1PressoPing.setVisibility(View.VISIBLE);
                            mTeam2PressoPing.setVisibility(View.VISIBLE);
                        }else {
                          mTeam1PressoPing.setVisibility(View.GONE);
                          mTeam2PressoPing.setVisibility(View.GONE);
                        }
                    }
            }

            mTeamPressoZhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Nothing happens unless MyUtil.isLogin returns true. A team id of 0 shows the
                    // 该战队已解散 toast instead of opening TeamDetailyActivity with teamId.
                    if(MyUtil.isLogin(mContext)){
                        String id = String.valueOf(performer.id1);
                        if(id.equals("0")){
                            MyToast.showMsg(mContext,"该战队已解散");
                        }else {
                            Intent intent = new Intent(mContext, TeamDetailyActivity.class);
                            intent.putExtra("teamId", id);
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
            // Same check as for the home emblem, but using the away team's id2.
            mTeamPressoKe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(MyUtil.isLogin(mContext)){
                        String id = String.valueOf(performer.id2);
                        if(id.equals("0")){
                            MyToast.showMsg(mContext,"该战队已解散");
                        }else {
                            Intent intent = new Intent(mContext, TeamDetailyActivity.class);
                            intent.putExtra("teamId", id);
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
            // Tapping anywhere else on the card opens CompetitionTeamDetailyActivity, again only
            // after the login check.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(MyUtil.isLogin(mContext)) {
                        Intent intent = new Intent(mContext, CompetitionTeamDetailyActivity.class);
                        // saishiId is this adapter's id from the constructor, the same for every card.
                        intent.putExtra("saishiId",id);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    public class TitleVH extends RecyclerView.ViewHolder {
        TextView mTv;

        public TitleVH(View itemView) {
            super(itemView);
            mTv = (TextView) itemView.findViewById(R.id.match_presso_time);
            itemView.setTag(false);
        }

        /**
         * Splits getTime() on "-" and shows the second and third parts as month and day, so
         * "yyyy-MM-dd" shows as MM月dd日. Anything after the day, such as a time, stays attached to
         * the day text.
         */
        public void bindData(PerformerBean performer) {
            String[] datas = performer.getTime().split("-");
            mTv.setText(datas[1] + "月" + datas[2] + "日");
        }
    }

    /**
     * Plain text row used for view type 13.
     */
    public class ContentGFVH extends RecyclerView.ViewHolder {

        TextView mTeamTv;

        public ContentGFVH(View itemView) {
            super(itemView);
            mTeamTv = (TextView) itemView.findViewById(R.id.tv);
            itemView.setTag(false);
        }

        public void bindData(PerformerBean performer) {
            // Shows getTime() unchanged; this row uses the time field as its whole text.
            mTeamTv.setText(performer.getTime());
        }
    }
}
