/*
 * Shows a list of events as rows, each with time, venue, image, title and a status badge. setData
 * supplies the list and the user id and refreshes every row. onBindViewHolder looks up the row's
 * views again, fills them from the item at that position, and sets a click listener. When the user
 * is logged in, a click opens WebDdetailsActivity on a detail URL built from the user id and the
 * event id. The views are held in adapter-level fields rather than in the holder, so all rows
 * share them.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.club.EventBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.activity.WebDdetailsActivity;

import java.util.List;

public class EventAdapter extends RecyclerView.Adapter {
    /**
     * Holds only the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    EventViewHolder evh = null;
    private Context context;
    /**
     * These view fields are shared by every row and point at whichever row was last created or
     * bound, so they are valid only during a single bind call.
     */
    private TextView mTitle;
    private ImageView mIcon;
    private TextView mAdress;
    private TextView mTime;
    private TextView mState;
    /**
     * Null until setData is called; getItemCount reports 0 in that state, so no bind runs against
     * a null list.
     */
    private List<EventBean.ActiveBean> data;
    /**
     * Inserted as-is into the detail URL; a null id becomes the text "null" through string
     * concatenation.
     */
    private String userId;

    public EventAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_item, parent, false);
        evh = new EventViewHolder(view);
        return evh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // bind into the views of the holder being bound, not the last created one
        mTitle = (TextView) viewHolder.itemView.findViewById(R.id.event_item_title);
        mIcon = (ImageView) viewHolder.itemView.findViewById(R.id.event_item_icon);
        mAdress = (TextView) viewHolder.itemView.findViewById(R.id.event_item_adress);
        mTime = (TextView) viewHolder.itemView.findViewById(R.id.event_item_time);
        mState = (TextView) viewHolder.itemView.findViewById(R.id.event_item_state);
        // Each label is a fixed Chinese prefix for time or venue followed by the raw startTime or
        // activeSite value.
        mTime.setText("活动时间：" + data.get(position).startTime);
        mAdress.setText("活动地点：" + data.get(position).activeSite);
        ImageLoadUtils.loadImage(context, data.get(position).imgsUrl, mIcon, R.mipmap.icon_un_b);
        mTitle.setText(data.get(position).activeTheme);
        // status is a string code: "2" and "3" hide the badge, "4" shows a red badge, "5" shows
        // one keeping its current background, "6" shows a grey one. Any other value leaves the
        // badge exactly as this recycled view last had it.
        switch (data.get(position).status) {
            case "2":
                mState.setVisibility(View.GONE);
                break;
            case "3":
                mState.setVisibility(View.GONE);
                break;
            case "4":
                mState.setVisibility(View.VISIBLE);
                //对状态描述进行设置
                mState.setText("报名中");
                mState.setBackgroundColor(Color.argb(255, 189, 0, 0));
                break;
            case "5":
                mState.setVisibility(View.VISIBLE);
                //对状态描述进行设置
                mState.setText("进行中");
                break;
            case "6":
                mState.setVisibility(View.VISIBLE);
                mState.setText("已结束");
                mState.setBackgroundColor(Color.GRAY);
                break;
            default:
                break;
        }
        //进入活动详情
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When MyUtil.isLogin returns false the click does nothing.
                if (MyUtil.isLogin(context)) {
                    // position is the final value captured at bind time, and the id is read from
                    // whatever list data holds when the click happens.
                    String activeId = String.valueOf(data.get(position).id);
                    String url = "http://www.app-host.example/" +
                            "Myzhuchang/ActiveController/huodongxiangqing?&userId=" + userId + "&id=" + activeId + "&souce=1";
                    Intent intent = new Intent(context, WebDdetailsActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "活动详情");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Stores the given list reference and user id, then notifyDataSetChanged makes every visible
     * row rebind against them.
     */
    public void setData(List<EventBean.ActiveBean> data, String userId) {
        this.data = data;
        this.userId = userId;
        notifyDataSetChanged();
    }

    /**
     * Keeps no fields of its own; the constructor fills the adapter's shared view fields with this
     * row's views.
     */
    class EventViewHolder extends RecyclerView.ViewHolder {
        public EventViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.event_item_title);
            mIcon = (ImageView) itemView.findViewById(R.id.event_item_icon);
            mAdress = (TextView) itemView.findViewById(R.id.event_item_adress);
            mTime = (TextView) itemView.findViewById(R.id.event_item_time);
            mState = (TextView) itemView.findViewById(R.id.event_item_state);

        }
    }
}
