/*
 * Confirms a voucher exchange by showing one of two success images chosen from the "type" extra,
 * and lets the user save that image to the gallery. The save button redraws the same image that
 * initView picked, then passes a bitmap decoded from that drawable to SaveIconUtils. The back and
 * cancel buttons both just close the screen.
 */
package com.renvato.social.view.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.utils.SaveIconUtils;

public class CertificateSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.cancel)
    ImageButton mCancel;
    @BindView(R.id.save)
    ImageButton mSave;
    @BindView(R.id.icon)
    ImageView mIcon;
    /**
     * "1" selects the shunfeng image; any other value, including a missing extra, selects the
     * xianchang image.
     */
    private String type;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certificate_success_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("提交成功");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        type=getIntent().getStringExtra("type");
        // The isEmpty check comes first, so a null extra falls through to the xianchang image and
        // equals is never called on null.
        if(!TextUtils.isEmpty(type)&&type.equals("1")){
            mIcon.setImageResource(R.drawable.shunf_success_icon);
        }else {
            mIcon.setImageResource(R.drawable.xianchang_success_icon);
        }
    }

    @OnClick({R.id.ib_back_hand_include,R.id.cancel,R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.cancel:
                finish();
                break;
            // Uses the same type test as initView, so the saved image always matches the one on
            // screen.
            case R.id.save:
                if(!TextUtils.isEmpty(type)&&type.equals("1")){
                    mIcon.setImageResource(R.drawable.shunf_success_icon);
                    // The bitmap is decoded again from the resource each time save is pressed.
                    SaveIconUtils.saveImageToGallery(this, BitmapFactory.decodeResource(getResources(), R.drawable.shunf_success_icon),"Baller");
                }else {
                    mIcon.setImageResource(R.drawable.xianchang_success_icon);
                    SaveIconUtils.saveImageToGallery(this, BitmapFactory.decodeResource(getResources(), R.drawable.xianchang_success_icon),"Baller");
                }
                break;
        }
    }


}
