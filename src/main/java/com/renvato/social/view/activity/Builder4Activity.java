/*
 * Final team-creation step: collects personality labels and a free-text entry, then submits them
 * through BuilderTeamImple together with the name, address, home ground and x/y values received
 * from Builder3Activity. initView reads the intent extras, onClick appends label text for each
 * radio tap or reveals the custom entry area, and builderTeam validates and submits.
 * builderResult, the BuilderRsult callback, closes the loading dialog and moves to MainActivity.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.persenter.BuilderTeamImple;
import com.renvato.social.persenter.boller.builder.BuilderRsult;
import com.renvato.social.utils.MyToast;
import com.hss01248.dialog.StyledDialog;

import java.util.ArrayList;
import java.util.List;

public class Builder4Activity extends BaseActivity implements View.OnClickListener,BuilderRsult{
    private TextView mTvTitle;
    private Button mBuilderBt;
    private String name;
    private String site;
    private String x;
    private String y;
    private String homeposition;
    @BindView(R.id.friendship)
    RadioButton mFriendship;
    @BindView(R.id.happyboll)
    RadioButton mHappyboll;
    @BindView(R.id.brotherboll)
    RadioButton mBrotherboll;
    @BindView(R.id.speedquik)
    RadioButton mSpeedquik;
    @BindView(R.id.agility)
    RadioButton mAgility;
    @BindView(R.id.powerful)
    RadioButton mPowerful;
    @BindView(R.id.unchoose)
    RadioButton mUnchoose;
    @BindView(R.id.builder_diy)
    LinearLayout mBuilderDiy;
    @BindView(R.id.builder_rel_diy)
    RelativeLayout mBuilderRelDiy;
    @BindView(R.id.builder4_button)
    Button mBuilder4Button;
    @BindView(R.id.builder4_ed)
    EditText mBuilder4Ed;
    /**
     * Each label tap appends, so the list only grows and repeated taps add duplicates; it is
     * emptied only when initView creates a new list.
     */
    private List<String> labels;
    private String label;
    /**
     * Created at field initialisation with this activity as its BuilderRsult, so the request's
     * outcome arrives in builderResult.
     */
    private BuilderTeamImple builderTeamImple = new BuilderTeamImple(this);
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_builder4);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        labels = new ArrayList<>();
        // These lookups return the same views ButterKnife bound to mTvTitleHandInclude and
        // mBuilder4Button; the submit listener is attached here because builder4_button is not in
        // the @OnClick list.
        mTvTitle = findViewById(R.id.tv_title_hand_include);
        mBuilderBt = findViewById(R.id.builder4_button);
        mTvTitle.setText("创建球队");
        // Extra keys match those Builder3Activity puts: teamName becomes name, address becomes
        // site and bollPark becomes homeposition.
        name = getIntent().getStringExtra("teamName");
        site = getIntent().getStringExtra("address");
        x = getIntent().getStringExtra("x");
        y = getIntent().getStringExtra("y");
        homeposition = getIntent().getStringExtra("bollPark");
        mBuilderBt.setOnClickListener(this);
    }
    /**
     * ButterKnife routes taps on the listed ids here; tv_title_hand_include has no case below, so
     * tapping the title does nothing.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.tv_title_hand_include, R.id.friendship, R.id.happyboll, R.id.brotherboll, R.id.speedquik, R.id.agility, R.id.powerful, R.id.unchoose, R.id.builder_diy})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.friendship:
                String freiendText = mFriendship.getText().toString();
                labels.add(freiendText);
                break;
            case R.id.happyboll:
                String happyText = mHappyboll.getText().toString();
                labels.add(happyText);
                break;
            case R.id.brotherboll:
                String brotherText = mBrotherboll.getText().toString();
                labels.add(brotherText);
                break;
            case R.id.speedquik:
                String speedText = mSpeedquik.getText().toString();
                labels.add(speedText);
                break;
            case R.id.agility:
                String aglText = mAgility.getText().toString();
                labels.add(aglText);
                break;
            case R.id.powerful:
                String powerText = mPowerful.getText().toString();
                labels.add(powerText);
                break;
            case R.id.unchoose:
                String unchooseText = mUnchoose.getText().toString();
                labels.add(unchooseText);
                break;
            case R.id.builder_diy:
                // One-way swap: the custom area replaces the builder_diy row, and nothing in this
                // class switches it back.
                mBuilderDiy.setVisibility(View.GONE);
                mBuilderRelDiy.setVisibility(View.VISIBLE);
                break;
                case R.id.builder4_button:
                    builderTeam();
                break;
        }
    }

    private void builderTeam() {
        // Only the count is checked, so the free-text field may be empty; for example tapping
        // friendship then agility gives two entries and passes.
        if (labels.size()==0){
            MyToast.showMsg(this,"请选择你的个性宣言吧！！");
        }else {
            // The "intent" flag is written as "1" before the request is made, regardless of how
            // the request turns out.
            sp.edit().putString("intent", "1").commit();
            String changjing = sp.getString("builder", "");
            String handleInfo = mBuilder4Ed.getText().toString();
            // temaemblem defaults to null while the other values read here default to an empty
            // string, so the emblem argument may be null.
            String teamemblem = sp.getString("temaemblem", null);
            String managementUserId = sp.getString("userId", "");

            // Only the last selected label is sent
            for (int i =0; i< labels.size();i++){
                label = labels.get(i);
            }
            // The loading dialog is shown before the request and is dismissed only in
            // builderResult.
            StyledDialog.buildLoading().show();
            builderTeamImple.builderTeam("http://www.teamapp.example/MySocket/ClanWarController/insertzhandui",
                    teamemblem,name,managementUserId,site,homeposition,label,
                    handleInfo,changjing,x,y,1);

        }

    }

    @Override
    public void builderResult(String msg) {
        // UI work is posted through mHandler rather than done in the callback directly, so the
        // toast, dialog and navigation run on the handler's thread whichever thread reports the
        // result.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MyToast.showMsg(Builder4Activity.this,msg);
                StyledDialog.dismiss();
                // Navigation to MainActivity follows for every msg value, with only the toast text
                // varying; the builer extra carries its own key name as value, and this screen
                // then finishes.
                Intent intent=new Intent(Builder4Activity.this,MainActivity.class);
                intent.putExtra("builer","builer");
                startActivity(intent);

                finish();

            }
        });

    }
}
