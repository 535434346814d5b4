/*
 * Lists team-matching requests with agree and decline buttons. Binding shows the content, the
 * formatted time, an optional detail link, and the buttons only when agree is "1". Earlier answers
 * come from addTeam. A tap changes the labels at once and sends the answer through
 * AgreeNoRequsetImple. Only one request is tracked at a time in pendingId. The callback runs on
 * the Handler's thread, and when the result is non-null it adds that id to clickIds, which then
 * blocks repeat taps for the same entry.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.message.MMatchBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.message.AgreeNoRequsetImple;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.wight.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 组队匹配信息适配器
 */
public class MessageMatchAdapter extends RecyclerView.Adapter implements RequsetResult {

    private Context context;
    private List<MMatchBean.DataBean> data;
    /**
     * Each bind overwrites these four view fields with the current row's views, then attaches
     * listeners through them.
     */
    private LinearLayout mSeeButton;
    private TextView mMessageOk;
    private TextView mMessageNo;
    private LinearLayout mSeeDetaily;
    private AgreeNoRequsetImple agreeNoRequsetImple=new AgreeNoRequsetImple(this);
    private Handler mHandler = new Handler();
    /**
     * Set by an agree tap or a non-null result, and cleared by a null result.
     */
    private boolean click=false;
    /**
     * Id of the most recent tap; a second tap before the first answer arrives replaces it.
     */
    private int pendingId;
    /**
     * Ids whose answers the server returned; taps on these ids send nothing.
     */
    private Set<Integer> clickIds = new HashSet<>();

    public MessageMatchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_event_two, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BaseViewHolder viewHolder = (BaseViewHolder) holder;
        mSeeDetaily = (LinearLayout) viewHolder.getView(R.id.see_detaily);
        mSeeButton = (LinearLayout) viewHolder.getView(R.id.see_button);
        mMessageOk = (TextView) viewHolder.getView(R.id.meaage_ok);
        mMessageNo = (TextView) viewHolder.getView(R.id.meaage_no);
        viewHolder.setText(R.id.message_content, data.get(position).content)
                .setText(R.id.message_time, TimeCalc.strZoDate(data.get(position).shenqingtime, 1));
        // && binds tighter than ||, so type 22 shows the detail link even without a JumpId, while
        // type 2 needs a JumpId.
        if (!TextUtils.isEmpty(data.get(position).JumpId) && data.get(position).type == 2 || data.get(position).type==22) {
            mSeeDetaily.setVisibility(View.VISIBLE);
        } else {
            mSeeDetaily.setVisibility(View.GONE);
        }
        // The buttons show only when agree is exactly "1"; null, empty or any other value hides
        // them.
        if (!TextUtils.isEmpty(data.get(position).agree)) {
            if (data.get(position).agree.equals("1")) {//代表可以处理
                mSeeButton.setVisibility(View.VISIBLE);
            } else {
                mSeeButton.setVisibility(View.GONE);
            }
        } else {
            mSeeButton.setVisibility(View.GONE);
        }
        // A recycled row may show an earlier request's answer, so both buttons start unanswered.
        viewHolder.setText(R.id.meaage_ok, "同意").setText(R.id.meaage_no, "拒绝").setGone(R.id.meaage_ok, View.VISIBLE)
                .setGone(R.id.meaage_no, View.VISIBLE).setGone(R.id.message_z, View.VISIBLE);
        // addTeam "1" records an earlier agreement and "2" a refusal; any other value leaves the
        // reset labels.
        if (!TextUtils.isEmpty(data.get(position).addTeam) && data.get(position).addTeam.equals("1")) {//同意
            viewHolder.setGone(R.id.meaage_no, View.GONE);
            viewHolder.setGone(R.id.message_z,View.GONE);
            viewHolder.setText(R.id.meaage_ok, "已同意");
        } else if (!TextUtils.isEmpty(data.get(position).addTeam) && data.get(position).addTeam.equals("2")) {//拒绝
            viewHolder.setText(R.id.meaage_no, "已拒绝");
            viewHolder.setGone(R.id.meaage_ok, View.GONE);
            viewHolder.setGone(R.id.message_z,View.GONE);
        }
        // position is captured here, so the click reads whatever entry sits at that index when it
        // is tapped.
        mMessageOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!clickIds.contains(data.get(position).id)) {
                    click=true;
                    pendingId = data.get(position).id;
                    viewHolder.setText(R.id.meaage_ok,"已同意");
                    viewHolder.setGone(R.id.meaage_no,View.GONE);
                    viewHolder.setGone(R.id.message_z,View.GONE);
                    // The entry id and the answer "1" are sent as strings.
                    agreeNoRequsetImple.agreeNoRequset("http://www.app-host.example/MySocket/CompetitionController/ifJoinSquadChallenge?", data.get(position).id + "", 1 + "");
                }
            }
        });
        mMessageNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike agree, decline sends the request before it changes the labels, and it
                // leaves click unchanged.
                if (!clickIds.contains(data.get(position).id)){
                    pendingId = data.get(position).id;
                    // The answer "0" marks a refusal.
                    agreeNoRequsetImple.agreeNoRequset("http://www.app-host.example/MySocket/CompetitionController/ifJoinSquadChallenge?", data.get(position).id + "", 0 + "");
                    viewHolder.setText(R.id.meaage_no,"已拒绝");
                    viewHolder.setGone(R.id.meaage_ok,View.GONE);
                    viewHolder.setGone(R.id.message_z,View.GONE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Replaces the list and redraws every row; clickIds is kept, so answered ids stay blocked.
     */
    public void setData(List<MMatchBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only a non-null result records pendingId. After a null result the same row can
                // be tapped again, and that tap resends.
                if (result!=null){
                    click=true;
                    clickIds.add(pendingId);
                }else {
                    click=false;
                }

            }

        });
    }
}
