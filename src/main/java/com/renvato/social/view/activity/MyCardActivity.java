/*
 * Shows the user's available team and personal counts and opens PayCardActivity from the pay
 * button. The user id arrives in the userId extra during onCreate. Each onStart shows a loading
 * dialog and asks HaveJuanImple for the counts. juanResult, posted through mHandler, dismisses the
 * dialog and either fills both counts or shows the server message as a toast.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.JuanBean;
import com.renvato.social.persenter.minemessage.HaveJuanImple;
import com.renvato.social.persenter.minemessage.JuanResult;
import com.renvato.social.utils.MyToast;
import com.hss01248.dialog.StyledDialog;

public class MyCardActivity extends BaseActivity implements JuanResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.mine_juan_team)
    TextView mMineJuanTeam;
    @BindView(R.id.mine_juan_person)
    TextView mMineJuanPerson;
    @BindView(R.id.pay_card)
    Button mPayCard;
    private HaveJuanImple haveJuanImple = new HaveJuanImple(this);
    private String teamNumber;
    private String personalNumber;
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_activity);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onStart() {
        // Runs on every onStart, so returning from PayCardActivity refreshes the counts. userId is
        // already set, because onCreate runs first.
        StyledDialog.buildMdLoading().show();
        haveJuanImple.haveJuan("http://www.app-server.example/Myzhuchang/CompetitionController/selCard?", userId);
        super.onStart();
    }

    private void initView() {
        userId = getIntent().getStringExtra("userId");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("我的卷包");

    }

    @OnClick({R.id.ib_back_hand_include, R.id.pay_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.pay_card:
                Intent intent = new Intent(this, PayCardActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void juanResult(final JuanBean juanBean) {
        // Posted through mHandler so the view updates run on the handler's thread, which the
        // result callback may not be on.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only code "20000" counts as success; any other code keeps the previous counts on
                // screen and shows msg. The dialog is dismissed in both branches, so it closes
                // after either kind of reply.
                if (juanBean.code.equals("20000")) {
                    StyledDialog.dismissLoading();
                    // Example: a teamNumber of 3 gives the text "可用3张".
                    teamNumber = String.valueOf(juanBean.data.teamNumber);
                    personalNumber = String.valueOf(juanBean.data.personalNumber);
                    mMineJuanTeam.setText("可用" + teamNumber + "张");
                    mMineJuanPerson.setText("可用" + personalNumber + "张");
                } else {
                    StyledDialog.dismissLoading();
                    MyToast.showMsg(MyCardActivity.this, juanBean.msg);
                }
            }
        });
    }
}
