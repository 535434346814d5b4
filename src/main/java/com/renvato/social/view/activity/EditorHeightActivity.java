/*
 * Lets the user choose height and weight from picker popups, saving each choice to preferences and
 * sending it to the server as soon as it is picked. The accept button reads both labels back and
 * strips their units. Through jumpEditor, it then saves and uploads both values again before
 * either continuing to EditorWayActivity or just closing. The "set" intent extra decides between
 * the two: absent or empty continues the onboarding flow, and any other value only closes the
 * screen. Server replies to upSeatImple come back to upResult.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.persenter.minemessage.UpResult;
import com.renvato.social.persenter.minemessage.UpSeatImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.wight.HeightPickerPopWin;
import com.renvato.social.wight.WeightPickerPopWin;

public class EditorHeightActivity extends BaseActivity implements UpResult {
    @BindView(R.id.editor_height_back)
    TextView mEditorHeightBack;
    @BindView(R.id.impot_height)
    TextView mImpotHeight;
    @BindView(R.id.import_weight)
    TextView mImportWeight;
    @BindView(R.id.editor_accomplish)
    Button mEditorAccomplish;
    private String height,weight;
    private String userId,way;
    private UpSeatImple upSeatImple = new UpSeatImple(this);
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_height);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The user id comes from preferences, not from the "userId" extra that EditorHandActivity
        // passes in.
        userId = sp.getString("userId", "");
        way = getIntent().getStringExtra("set");
    }

    @OnClick({R.id.editor_height_back, R.id.editor_accomplish, R.id.impot_height, R.id.import_weight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editor_height_back:
                finish();
                break;
            case R.id.impot_height:
                getHeight();
                break;
            case R.id.import_weight:
                getWeight();
                break;
            case R.id.editor_accomplish:
                // Strips the units, so a label reading "170cm" gives "170"; if no picker was used,
                // the value comes from the label's initial text.
                height = mImpotHeight.getText().toString().replace("cm", "");
                weight = mImportWeight.getText().toString().replace("kg", "");
                if (height == null || weight == null) {
                    height = "165";
                    weight = "55";
                }
                // An empty value blocks the step with a toast; nothing here checks that the values
                // are numeric.
                if (height.isEmpty() || weight.isEmpty()) {
                    MyToast.showMsg(this, "你的身高或体重为空");
                } else {
                    jumpEditor();
                }
                break;
        }
    }

    private void getHeight() {
        HeightPickerPopWin heightPicker = new HeightPickerPopWin.Builder(this,
                new HeightPickerPopWin.OnTimePickListener() {
                    @Override
                    public void onTimePickCompleted(int minute, String AM_PM, String time) {
                        // The picker reports an offset from 150: index 20 shows "170" followed by
                        // the suffix and stores "170". The addition runs before the string
                        // concatenation, so the numbers are summed, not joined.
                        mImpotHeight.setText(minute + 150 + AM_PM);
                        height = String.valueOf(minute + 150);
                        // Each pick is saved and uploaded at once, so the value is kept even if
                        // the user leaves without pressing accept.
                        sp.edit().putString("height",height).commit();
                        upSeatImple.upSeat("https://api.sample-service.example/MySocket/UserController/updatePartuculars",
                                userId,height,"身高");
                    }
                })
                .textConfirm("确定")
                .textCancel("取消")
                .btnTextSize(13)
                .viewTextSize(20)
                .colorCancel(Color.parseColor("#DB0000"))
                .colorConfirm(Color.parseColor("#DB0000"))
                .build();
        heightPicker.showPopWin(this);
    }

    private void getWeight() {
        WeightPickerPopWin weightPicker = new WeightPickerPopWin.Builder(this,
                new WeightPickerPopWin.OnTimePickListener() {
                    @Override
                    public void onTimePickCompleted(int minute, String AM_PM, String time) {
                        // Same scheme with base 35: index 20 becomes 55.
                        mImportWeight.setText(minute + 35 + AM_PM);
                        weight = String.valueOf(minute + 35);
                        sp.edit().putString("weight",weight).commit();
                        upSeatImple.upSeat("https://api.sample-service.example/MySocket/UserController/updatePartuculars",
                                userId,weight,"体重");
                    }
                })
                .textConfirm("确定")
                .textCancel("取消")
                .btnTextSize(13)
                .viewTextSize(20)
                .colorCancel(Color.parseColor("#DB0000"))
                .colorConfirm(Color.parseColor("#DB0000"))
                .build();
        weightPicker.showPopWin(this);
    }

    private void jumpEditor() {
        // TextUtils.isEmpty treats a missing extra as empty, so a launch without "set" continues
        // the flow.
        if (TextUtils.isEmpty(way)){
            sp.edit().putString("height", height).commit();
            sp.edit().putString("weight", weight).commit();
            upSeatImple.upSeat("https://api.sample-service.example/MySocket/UserController/updatePartuculars",
                    userId,weight,"体重");
            upSeatImple.upSeat("https://api.sample-service.example/MySocket/UserController/updatePartuculars",
                    userId,height,"身高");
            Intent intent = new Intent(this, EditorWayActivity.class);
            intent.putExtra("userId", userId);
            startActivity(intent);
            finish();
        }else{
            sp.edit().putString("height", height).commit();
            sp.edit().putString("weight", weight).commit();
            upSeatImple.upSeat("https://api.sample-service.example/MySocket/UserController/updatePartuculars",
                    userId,weight,"体重");
            upSeatImple.upSeat("https://api.sample-service.example/MySocket/UserController/updatePartuculars",
                    userId,height,"身高");
            finish();
        }

    }

    @Override
    public void upResult(String result) {

    }
}
