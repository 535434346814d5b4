/*
 * Shows a list of schedule entries in a RecyclerView with two row layouts chosen by each entry's
 * type string. Type "1" rows show a single match with its name, area, time and a round thumbnail,
 * while every other type shows a start time and up to five participant avatars. The list arrives
 * through setDate, and until then the adapter reports no rows. Tapping a row builds an Intent
 * whose target depends on the type and status, passing the entry id and the milliseconds left
 * before its start; for type "3" it also passes the stored userId and the x and y strings.
 */
package com.renvato.social.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.ContentBean;
import com.renvato.social.model.match.MatchSchedulBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.activity.BangdanActivity;
import com.renvato.social.view.activity.CompetitionDetaliyActivity;
import com.renvato.social.view.activity.MatchDetaliyActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PresentScheduleAdapter 
					extends RecyclerView.Adapter<PresentScheduleAdapter.GfViewHolder> {
	/**
	 * View type codes returned by getItemViewType; onCreateViewHolder only tests for GFMATCH, so
	 * any other value inflates the participant layout.
	 */
	private static final int GFMATCH = 1;
	private static final int FREEDMATCH = 3;
	private Context context;
	/**
	 * Backing list, null until setDate is called, which getItemCount treats as an empty list.
	 */
	private List<MatchSchedulBean.DataBean> date;
	/**
	 * Passed on unchanged as the "x" extra, together with y, when a type "3" row is tapped.
	 */
	private String x;
	private String y;
	private String userId;

	public PresentScheduleAdapter(Context context, String x, String y,
	                              String userId) {
		this.context = context;
		this.x = x;
		this.y = y;
		this.userId=userId;
	}

	@Override
	public int getItemViewType(int position) {
		// Any type other than "1", including "3", maps to FREEDMATCH.
		return date.get(position).type.equals("1") ? GFMATCH : FREEDMATCH;
	}

	@Override
	public GfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		GfViewHolder gfViewHolder;
		if (viewType==GFMATCH){
			view = LayoutInflater.from(context).inflate(R.layout.present_schedule_item, parent, false);
			gfViewHolder = new GfViewHolder(view);
		}else {
			view = LayoutInflater.from(context).inflate(R.layout.present_freed_item, parent, false);
			gfViewHolder = new GfViewHolder(view);
		}
		return gfViewHolder;
	}
	/**
	 * One holder class serves both layouts by looking up every view id from both. findViewById
	 * yields null for ids missing from the inflated layout, so binding must only touch the fields
	 * that belong to the row's type.
	 */
	class GfViewHolder extends RecyclerView.ViewHolder{


		public GfViewHolder(View itemView) {
			super(itemView);
			mPersentTime = (TextView) itemView.findViewById(R.id.present_schedule_time);
			gfName = (TextView) itemView.findViewById(R.id.gf_name);
			gfTime = (TextView) itemView.findViewById(R.id.gf_time);
			gfAddress = (TextView) itemView.findViewById(R.id.gf_address);
			mPersentFreedTime = (TextView) itemView.findViewById(R.id.present_freed_schedule_time);
			mUserHande = (ImageView) itemView.findViewById(R.id.user_hand);
			mPersonHande1 = (ImageView) itemView.findViewById(R.id.person_hand1);
			mPersonName1 = (TextView) itemView.findViewById(R.id.person_name1);
			mPersonName2 = (TextView) itemView.findViewById(R.id.person_name2);
			mPersonHande2 = (ImageView) itemView.findViewById(R.id.person_hand2);
			mPersonHande3 = (ImageView) itemView.findViewById(R.id.person_hand3);
			mPersonName3 = (TextView) itemView.findViewById(R.id.person_name3);
			mPersonHande4 = (ImageView) itemView.findViewById(R.id.person_hand4);
			mPersonName4 = (TextView) itemView.findViewById(R.id.person_name4);
			mPersonHande5 = (ImageView) itemView.findViewById(R.id.person_hand5);
			mPersonName5 = (TextView) itemView.findViewById(R.id.person_name5);
			mPersonHande6 = (ImageView) itemView.findViewById(R.id.person_hand6);
		}
		private final TextView mPersentTime;
		private final TextView gfName;
		private final TextView gfTime;
		private final TextView gfAddress;
		private final TextView mPersentFreedTime;
		private final ImageView mUserHande;
		private final ImageView mPersonHande1;
		private final TextView mPersonName1;
		private final TextView mPersonName2;
		private final ImageView mPersonHande2;
		private final ImageView mPersonHande3;
		private final TextView mPersonName3;
		private final ImageView mPersonHande4;
		private final TextView mPersonName4;
		private final ImageView mPersonHande5;
		private final TextView mPersonName5;
		private final ImageView mPersonHande6;
	}
	@Override
	public void onBindViewHolder(final GfViewHolder holder, int position) {
		final int  ponition=position;
		final MatchSchedulBean.DataBean bean = date.get(position);
		if (date.get(position).type.equals("1")){
			holder.mPersentTime.setText(bean.startTime);
			holder.gfTime.setText(bean.startTime);
			holder.gfName.setText(bean.name);
			holder.gfAddress.setText(bean.area);
			ImageLoadUtils.loadImageRound(context,bean.thumbnail,holder.mUserHande,R.drawable.emblem);
		}else{

			holder.mPersentFreedTime.setText(bean.startTime);

			// ContentBean pairs each slot's views with one user's nickname, portrait and userId;
			// the loop below reads the name and image url back from it.
			final List<ContentBean> list = new ArrayList<>();
			ImageView [] icon = { holder.mPersonHande1,holder.mPersonHande2,holder.mPersonHande3,
					holder.mPersonHande4,holder.mPersonHande5};
			TextView [] names = { holder.mPersonName1,holder.mPersonName2,holder.mPersonName3,
					holder.mPersonName4,holder.mPersonName5};
			// Holders are recycled, so all five slots and the overflow image are cleared and
			// hidden first; otherwise a row with fewer users would still show users from a
			// previously bound row.
			for (int i = 0; i < icon.length; i++) {
				names[i].setText("");
				names[i].setVisibility(View.GONE);
				icon[i].setImageDrawable(null);
				icon[i].setVisibility(View.GONE);
			}
			holder.mPersonHande6.setVisibility(View.GONE);

			for (int i = 0; i <bean.zuser.size() ; i++) {
				// only five slots; further users are indicated by the sixth image
				if (i >= icon.length){
					// Example: seven users fill slots 0 to 4, then at i = 5 the sixth image is
					// shown and the loop stops, so the remaining users are never bound.
					holder.mPersonHande6.setVisibility(View.VISIBLE);
					break;
				}
				list.add(new ContentBean(icon[i],names[i],bean.zuser.get(i).nickname,bean.zuser.get(i).portrait,
						bean.zuser.get(i).userId));

				names[i].setText(list.get(i).name);
				names[i].setVisibility(View.VISIBLE);
				icon[i].setVisibility(View.VISIBLE);
				ImageLoadUtils.loadImageRound(context,list.get(i).url,icon[i],R.drawable.icon_hand_login);
			}
		}
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Types other than "1" and "3" have no click target, so tapping such a row does
				// nothing.
				if (date.get(position).type.equals("1")){
					String id = String.valueOf(bean.id);
					// Inside this branch the local date shadows the list field. ":00" is appended
					// to the start time before parsing, and the start minus now is sent as a
					// string: a start one hour ahead gives "3600000", and the value turns negative
					// once the start has passed.
					Date date = TimeCalc.strToDate(bean.startTime + ":00");
					Date mdata = TimeCalc.getNowDate();
					long nowTime = mdata.getTime();

					String cha = String.valueOf(date.getTime() - nowTime);
					// Status 3 opens BangdanActivity with only the match id; every other status
					// opens the detail screen with the full set of extras.
					if (bean.status == 3) {
						Intent it = new Intent(context, BangdanActivity.class);
						it.putExtra("matchId", id);
						context.startActivity(it);
					} else {

						Intent intent = new Intent(context, CompetitionDetaliyActivity.class);
						intent.putExtra("matchBg", bean.thumbnail);
						intent.putExtra("time", cha);
						intent.putExtra("starTime", bean.startTime);
						intent.putExtra("matchId", id);
						intent.putExtra("gfname", bean.name);
						intent.putExtra("gfaddress", bean.site);
						intent.putExtra("gfjuli", "");
						intent.putExtra("teamname",bean.name);
						context.startActivity(intent);
					}
					}
				else if (date.get(position).type.equals("3")){
					Date startData = TimeCalc.strToDate(date.get(position).startTime+":00");
				Date mData = TimeCalc.getNowDate();
				Long nowTime = mData.getTime();
				Long startTime = startData.getTime();
				String timenow = String.valueOf(startTime - nowTime);
				Intent intent = new Intent(context, MatchDetaliyActivity.class);
				// Uses the copy ponition, which holds the same value as position.
				intent.putExtra("competitionId", date.get(ponition).id+"");
				intent.putExtra("userId",userId);

				intent.putExtra("cha",timenow);
				intent.putExtra("x",x);
				intent.putExtra("y", y);
				intent.putExtra("icon", date.get(ponition).ballUrl);
				context.startActivity(intent);
			}

			}
		});
	}

	@Override
	public int getItemCount() {
		return date != null ? date.size() : 0;
	}

	/**
	 * Only the reference is stored and no change is signalled here, so the caller needs to notify
	 * the adapter for the rows to refresh.
	 */
	public void setDate(List<MatchSchedulBean.DataBean> date) {
		this.date = date;

	}
}
