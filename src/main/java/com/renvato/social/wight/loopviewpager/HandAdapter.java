/*
 * Builds one page view for each celebrity record in a looping view pager, showing a rounded icon,
 * the name and the wang text. A click on any page reports the pager's current position to the
 * callback set through setHandViewOnClick.
 */
package com.renvato.social.wight.loopviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.model.celebrities.PersonCelebritiesBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class HandAdapter extends LoopVPAdapter<PersonCelebritiesBean> {
    private ViewPager viewPager;
    /**
     * These three view fields are overwritten on every getItemView call, so they only point at the
     * most recently inflated page.
     */
    private TextView mPersonDf;
    private TextView mPersonName;
    private ImageView mPersonIcon;

    public HandAdapter(Context context, List<PersonCelebritiesBean> datas, ViewPager viewPager1) {
        super(context, datas, viewPager1);
        this.viewPager = viewPager1;
    }

    @Override
    protected View getItemView(PersonCelebritiesBean data) {
        View handView=View.inflate(mContext, R.layout.hand_item, null);
        mPersonIcon=(ImageView)handView.findViewById(R.id.person_icon);
        mPersonDf=(TextView)handView.findViewById(R.id.person_df);
        mPersonName=(TextView)handView.findViewById(R.id.person_name);
        // Shows icon_hand_login as the placeholder while the rounded icon loads.
        ImageLoadUtils.loadImageRound(mContext, data.icon, mPersonIcon, R.drawable.icon_hand_login);
        mPersonName.setText(data.name);
        mPersonDf.setText(data.wang);
        handView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the pager's current position rather than anything from this page's bound
                // data, so the callback gets only an index.
                int id=viewPager.getCurrentItem();
                handViewOnClick.handViewOnClick(id);
            }
        });
        return handView;
    }
    private HandViewOnClick handViewOnClick;
    public interface HandViewOnClick {
        void handViewOnClick(int id);
    }
    public void setHandViewOnClick(HandViewOnClick handViewOnClick1) {
        this.handViewOnClick = handViewOnClick1;
    }
}
