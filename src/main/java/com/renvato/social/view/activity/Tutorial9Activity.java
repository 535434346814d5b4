/*
 * Shows a tutorial page whose two buttons both close it. Each one also posts a "tutorialclose"
 * MessageEvent on the default EventBus so that any subscriber can react to the tutorial ending.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class Tutorial9Activity extends BaseActivity {


    @BindView(R.id.back)
    TextView mBack;
    @BindView(R.id.to_2)
    TextView mTo2;
    @BindView(R.id.iv)
    ImageView mIv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial9);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.to_2})
    public void onClick(View view) {
        // Both cases behave the same way: finish, then post the event.
        switch (view.getId()) {
            case R.id.back:
                finish();
                // finish only schedules the close, so the event posted right after it is still
                // delivered to subscribers.
                EventBus.getDefault().post(new MessageEvent("tutorialclose"));
                break;
            case R.id.to_2:
                finish();
                EventBus.getDefault().post(new MessageEvent("tutorialclose"));
                break;
        }
    }
}
