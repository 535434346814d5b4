/*
 * Lets the user enter an invitation code, either typed or read by scanning a QR code, and submit
 * it for the saved user id. Scanning starts CaptureActivity for a result and copies its 'result'
 * extra into the input field. Submitting passes the URL, user id and code to SendInvitationImple,
 * whose reply comes back through attentionResult and is shown as a toast posted on mHandler.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.persenter.match.AttentionResult;
import com.renvato.social.persenter.minemessage.SendInvitationImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.zxing.activity.CaptureActivity;

public class MineImportActivity extends BaseActivity implements AttentionResult{

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.mine_import_nmber)
    EditText mMineImportNmber;
    @BindView(R.id.mine_scan_button)
    ImageButton mMineScanButton;
    @BindView(R.id.mine_submit)
    Button mMineSubmit;
    /**
     * Built with this activity as its AttentionResult, so the reply to a submission arrives in
     * attentionResult.
     */
    private SendInvitationImple sendInvitationImple = new SendInvitationImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_import);
        // Binding must come before initView, which writes to the bound title and back button.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("输入邀请码");
        mIbBackHandInclude.setVisibility(View.VISIBLE);

    }

    @OnClick({R.id.ib_back_hand_include,R.id.mine_scan_button,R.id.mine_submit})
    public void onClick(View view){
        switch (view.getId()){

            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.mine_scan_button:
                Intent openCameraIntent = new Intent(MineImportActivity.this,
                        CaptureActivity.class);
                startActivityForResult(openCameraIntent, 0);
                break;
            case R.id.mine_submit:
                // An absent user id is sent as the empty string.
                String userId = sp.getString("userId", "");
                String code = mMineImportNmber.getText().toString();
                sendInvitationImple.sendInvitation("http://www.api-server.example/MySocket/UserController/useInvitationCode?",userId,code);
                // The 'yaoqing' flag is set to "0" right after the request is handed off, whatever
                // the reply turns out to be, and commit writes it synchronously.
                sp.edit().putString("yaoqing","0").commit();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);  //解析扫描结果
        // The request code is not checked, so any successful result is read as a scan; a bundle
        // without a 'result' string leaves the field empty.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            mMineImportNmber.setText(scanResult);
        }
    }

    @Override
    public void attentionResult(final String result) {
        // The toast is posted through mHandler rather than shown directly, so it runs on the
        // thread that handler serves, not on the caller's thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MyToast.showMsg(MineImportActivity.this,result);
            }
        });
    }
}
