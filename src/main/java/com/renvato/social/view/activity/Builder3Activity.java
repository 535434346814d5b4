/*
 * Collects a team's name, home ground and address as a step of team creation and hands them, with
 * x and y strings, to Builder4Activity. onCreate binds the views, then initView fills the fields
 * from the launching intent and attaches listeners. onClick routes taps to closing, to
 * KeywordSearchActivity from either the ground or the address field, or to a validated hand-off.
 * Every edit to the name field is also saved into sp under "teamname" through the TextWatcher
 * callbacks.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.utils.MyToast;

public class Builder3Activity extends BaseActivity implements View.OnClickListener , TextWatcher {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.builder_my_park)
    EditText mBuilderMyPark;
    @BindView(R.id.builder_boll_park)
    TextView mBuilderBollPark;
    @BindView(R.id.builder_adress)
    TextView mBuilderAdress;
    @BindView(R.id.builder3_button)
    Button mBuilder3Button;

    private String teamName;
    private String bollPark;
    private String address;
    /**
     * x and y come only from the launching intent and are passed through untouched; they stay null
     * when the intent lacks them, and Builder4Activity then receives null extras.
     */
    private String x;
    private String y;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_builder3);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("球队信息录入");
        mIbBackHandInclude.setOnClickListener(this);
        mBuilder3Button.setOnClickListener(this);
        mBuilderBollPark.setOnClickListener(this);
        mBuilderAdress.setOnClickListener(this);
        String trueName = getIntent().getStringExtra("teamName");
        // The null check keeps the field's existing text when the intent has no teamName, while
        // the other extras are set unconditionally, and a null passed to setText leaves the view
        // empty.
        if (trueName!=null){
            mBuilderMyPark.setText(trueName);
        }
        String name = getIntent().getStringExtra("name");
        String address = getIntent().getStringExtra("address");
        x = getIntent().getStringExtra("x");
        y = getIntent().getStringExtra("y");
        mBuilderAdress.setText(address);
        mBuilderBollPark.setText(name);
        // The TextWatcher is attached last so that restoring the name from the intent above does
        // not fire afterTextChanged and write to sp.
        mBuilderMyPark.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.builder_boll_park:
                // Both search branches do the same thing: they forward the typed name under the
                // teamName key that initView reads back, then finish, so this instance and its
                // current ground and address text are discarded.
                String myTrueName = mBuilderMyPark.getText().toString();
                Intent intent2 = new Intent(this, KeywordSearchActivity.class);
                intent2.putExtra("park","2");
                intent2.putExtra("teamName",myTrueName);
                startActivity(intent2);
                finish();
                break;
            case R.id.builder_adress:
                String myTrueName2 = mBuilderMyPark.getText().toString();
                Intent intent1=new Intent(this,KeywordSearchActivity.class);
                intent1.putExtra("park","2");
                intent1.putExtra("teamName",myTrueName2);
                startActivity(intent1);
                finish();
                break;
            case R.id.builder3_button:
                teamName = mBuilderMyPark.getText().toString();
                bollPark = mBuilderBollPark.getText().toString();
                address = mBuilderAdress.getText().toString();
                // All three fields must be non-empty, for example a name with an empty ground
                // shows the prompt toast and stays here; x and y are not checked, and this branch
                // does not finish, so going back returns to this screen.
                if (!TextUtils.isEmpty(teamName)&&!TextUtils.isEmpty(bollPark)&&!TextUtils.isEmpty(address)) {
                    Intent intent = new Intent(this, Builder4Activity.class);
                    intent.putExtra("teamName", teamName);
                    intent.putExtra("bollPark", bollPark);
                    intent.putExtra("address", address);
                    intent.putExtra("x", x);
                    intent.putExtra("y", y);
                    startActivity(intent);
                }else {
                    MyToast.showMsg(this,"请完成基本信息");
                }
                break;
        }
    }

    // Checks whether the AMap app is installed
    public boolean getAppIn() {
        boolean hasApplication = false;
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed; the
            // catch leaves packageInfo null, so the method returns false instead of propagating
            // the exception.
            packageInfo = getPackageManager().getPackageInfo("com.autonavi.minimap", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            hasApplication = true;
        }
        return hasApplication;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs on every keystroke, reads the field rather than the editable argument, and stores
        // the full current text, including an empty string after clearing, under "teamname" in sp.
        teamName = mBuilderMyPark.getText().toString();
        sp.edit().putString("teamname",teamName).commit();
    }
}
