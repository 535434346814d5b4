/*
 * Shows a user's violation counts. On creation it asks ViolationRecordImple for the record
 * belonging to the user id read from sp. The presenter reports back through violationRecordResult,
 * because the activity passes itself in as the ViolationRecordResult. That handler fills five text
 * views, while initView sets the header title and shows the back button, which finishes the
 * activity.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.store.ViolationRecordBean;
import com.renvato.social.model.store.ViolationRecordResult;
import com.renvato.social.persenter.orders.ViolationRecordImple;

public class ViolationsRecordActivity extends BaseActivity implements ViolationRecordResult{

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.change_list)
    TextView mChangeList;
    @BindView(R.id.fail_thing)
    TextView mFailThing;
    @BindView(R.id.false_thing)
    TextView mFalseThing;
    @BindView(R.id.outtime_thing)
    TextView mOuttimeThing;
    @BindView(R.id.is_false)
    TextView mIsFalse;

    /**
     * Built during field initialisation with this activity as the listener, so the presenter
     * already exists when initView calls it.
     */
    private ViolationRecordImple violationRecordImple = new ViolationRecordImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.violations_record_activity);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // When no user id is stored this yields an empty string, and the request is still sent
        // with it.
        String userid = sp.getString("userId", "");
        violationRecordImple.getOnceData("http://www.app-server.example/MySocket/BallerCoinController/selectViolationRecord?", userid);
        mTvTitleHandInclude.setText("违规记录");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();

                break;
        }

    }

    @Override
    public void violationRecordResult(final ViolationRecordBean violationRecordBean) {
        // Posting to the UI thread lets the callback arrive from any thread. A null bean leaves
        // the five text views as they were.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (violationRecordBean != null) {
                    // Concatenating with an empty string turns each value into text whatever its
                    // type; an object field that is null shows as "null".
                    mChangeList.setText(violationRecordBean.data.AmendmentWaybill+"");
                    mFailThing.setText(violationRecordBean.data.DefectiveReturns+"");
                    mFalseThing.setText(violationRecordBean.data.FalseDelivery+"");
                    mOuttimeThing.setText(violationRecordBean.data.OvertimeWithoutDelivery+"");
                    mIsFalse.setText(violationRecordBean.data.isFalse + "");
                }
            }
        });
    }
}
