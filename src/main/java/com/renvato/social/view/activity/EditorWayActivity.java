/*
 * Lets the user pick a playing position from five radio buttons. Each tap shows the position's
 * label, keeps it in way and writes it to the preference key "weizhi" at once. The finish button
 * sends way through UpSeatImple with a fixed field label and closes the screen. Back and skip both
 * close the screen without sending anything. upResult ignores the server's reply.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.persenter.minemessage.UpResult;
import com.renvato.social.persenter.minemessage.UpSeatImple;

public class EditorWayActivity extends BaseActivity  implements UpResult {

    @BindView(R.id.editor_way_jump)
    TextView mEditorWayJump;
    @BindView(R.id.editor_way_back)
    ImageButton mEditorWayBack;
    @BindView(R.id.weizhi_pg)
    RadioButton mWeizhiPg;
    @BindView(R.id.weizhi_sg)
    RadioButton mWeizhiSg;
    @BindView(R.id.weizhi_sf)
    RadioButton mWeizhiSf;
    @BindView(R.id.weizhi_c)
    RadioButton mWeizhiC;
    @BindView(R.id.weizhi_pf)
    RadioButton mWeizhiPf;
    @BindView(R.id.editor_weizhi_accomplish)
    Button mEditorWeizhiAccomplish;
    @BindView(R.id.weizhi_text)
    TextView mWeizhiText;
    /**
     * Stays null until a radio button is tapped; the finish button then substitutes the first
     * position's label.
     */
    private String way;
    private String setWay;
    private UpSeatImple upSeatImple = new UpSeatImple(this);
    /**
     * Read once in initView, with an empty string when the key is absent, and sent with the
     * submission.
     */
    private String userId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_way);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setWay = getIntent().getStringExtra("set");
        userId = sp.getString("userId", "");


    }

    @OnClick({R.id.editor_way_back, R.id.editor_way_jump, R.id.weizhi_pg,
            R.id.weizhi_sg, R.id.weizhi_sf, R.id.weizhi_c, R.id.weizhi_pf, R.id.editor_weizhi_accomplish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editor_way_back:
                finish();
                break;
            case R.id.editor_way_jump:
                finish();
                break;
            // Each position case updates the label, way and the preference. Because the preference
            // is committed on tap, leaving by back or skip still keeps the last tapped position
            // locally, although nothing is sent.
            case R.id.weizhi_pg:
                mWeizhiText.setText("控球后卫");
                way = "控球后卫";
                sp.edit().putString("weizhi", "控球后卫").commit();
                break;
            case R.id.weizhi_sg:
                mWeizhiText.setText("得分后卫");
                way = "得分后卫";
                sp.edit().putString("weizhi", "得分后卫").commit();
                break;
            case R.id.weizhi_sf:
                mWeizhiText.setText("小前锋");
                way = "小前锋";
                sp.edit().putString("weizhi", "小前锋").commit();
                break;
            case R.id.weizhi_c:
                mWeizhiText.setText("中锋");
                way = "中锋";
                sp.edit().putString("weizhi", "中锋").commit();
                break;
            case R.id.weizhi_pf:
                mWeizhiText.setText("大前锋");
                way = "大前锋";
                sp.edit().putString("weizhi", "大前锋").commit();
                break;
            case R.id.editor_weizhi_accomplish:
                // With no tap, the default is written to preferences as well, so the stored value
                // matches what is sent.
                if (way==null){
                    way = "控球后卫";
                    sp.edit().putString("weizhi", "控球后卫").commit();
                }
                // The request is started and the screen closes straight away; the reply reaches
                // upResult, which does nothing with it.
                upSeatImple.upSeat("https://www.backend.example/MySocket/UserController/updatePartuculars", userId, way,"打球位置");
                jumpEditor();
                break;
        }
    }

    private void jumpEditor() {
        finish();
    }

    @Override
    public void upResult(String result) {

    }
}
