/*
 * Shows the agent already bound to the user: a serialized bind-map bean from the launching
 * intent's extras fills the title, avatar, name and invite-code line. The back button closes the
 * screen, and the contact-service view opens a ContactDialog. Both clicks arrive through one
 * onClick that switches on the view id.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.NewUserBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.wight.maneger.ContactDialog;

public class BundedAgentActivity extends BaseActivity {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.agent_hand)
    ImageView mAgentHand;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.invite_code)
    TextView mInviteCode;
    @BindView(R.id.contact_service)
    TextView mContactService;
    /**
     * Read from the "data" extra in initView. The launching intent must carry it, since the extras
     * and the bean are dereferenced without a null check.
     */
    private NewUserBean.UserPBean.BindMapBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.bunded_agent_activity);
        // Binding must follow setContentView so the ids resolve, and must come before initView,
        // which writes to the bound fields.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        data = (NewUserBean.UserPBean.BindMapBean) getIntent().getExtras().getSerializable("data");

        mTvTitleHandInclude.setText("绑定经纪人");
        mIbBackHandInclude.setVisibility(View.VISIBLE);

        ImageLoadUtils.loadImageRound(this,data.portraitX,mAgentHand,R.drawable.shulde_hand);
        mUserName.setText(data.name);
        mInviteCode.setText("邀请码："+data.code);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.contact_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.contact_service:

                ContactDialog contactDialog = new ContactDialog(this);
                contactDialog.show();

                break;
        }
    }
}
