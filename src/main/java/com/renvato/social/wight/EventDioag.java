/*
 * Dialog that shows the user's draw count, the total sign-up count and a progress bar, and
 * forwards clicks on its two clickable views to one SeeDetaily callback. setData must come before
 * the first show, because onCreate writes the values into the views once. Tapping outside closes
 * it.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.icu.math.BigDecimal;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.wight.myview.TextFollowingProgressBar;

public class EventDioag extends Dialog implements View.OnClickListener {

    private Context context;
    private BigDecimal bigDecimal;
    private ImageButton mClose;
    /**
     * see more
     */
    private TextView mSeeDetaily;
    private TextView mName;
    private TextFollowingProgressBar mProgress;
    private SeeDetaily seeDetaily;
    private TextView mTotalNumber;
    private int total;
    private int number;
    private double progess;

    public EventDioag(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_dialog_layout);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        mName = (TextView) findViewById(R.id.number);
        mClose = (ImageButton) findViewById(R.id.close);
        mSeeDetaily = (TextView) findViewById(R.id.see_detaily);
        mTotalNumber = (TextView) findViewById(R.id.total_number);
        mProgress = (TextFollowingProgressBar) findViewById(R.id.progressBar2);
        mSeeDetaily.setOnClickListener(this);
        mClose.setOnClickListener(this);
        mName.setText("我的抽奖签：" + number + "支");
        mTotalNumber.setText("总报名次数:" + total);
        // The cast truncates toward zero, so a progress of 37.9 is shown as 37.
        mProgress.setProgress((int) progess);
    }

    @Override
    public void onClick(View v) {
        // Both the close button and the see-more text arrive here. The callback gets the view and
        // must tell the two apart, and the dialog does not dismiss itself.
        seeDetaily.seeDetaily(v);
    }

    public interface SeeDetaily {
        public void seeDetaily(View v);
    }

    /**
     * Must be set before any click, since onClick calls it directly.
     */
    public void setSeeDetaily(SeeDetaily seeDetaily) {
        this.seeDetaily = seeDetaily;
    }

    public void setData(int total, int number, double progess) {
        this.total = total;
        this.number = number;
        this.progess = progess;
    }

}
