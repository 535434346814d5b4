/*
 * Runs the part-job application form. On start, the layout extends under a transparent status bar
 * and the job details are requested for the userid from the Intent. partJobDetailyResult then
 * fills in the description text. The user types a name and picks sex and job from two-option
 * dialogs. Commit checks that all three fields are non-empty before ApplyPartImple sends them.
 * requsetResult handles the reply on the UI thread: "20000" opens the success screen and closes
 * this one, any other non-empty reply is shown as a toast, and an empty reply shows the network
 * error string.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.partjob.PartJonBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.partjob.ApplyPartImple;
import com.renvato.social.persenter.partjob.PartJobDetailyImple;
import com.renvato.social.persenter.partjob.PartJobDetailyResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.SelectDialog;

import java.util.ArrayList;
import java.util.List;

public class PartJobActivity extends BaseActivity implements PartJobDetailyResult, RequsetResult {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.part_context)
    TextView mPartContext;
    @BindView(R.id.input_name)
    EditText mInputName;
    @BindView(R.id.input_sex)
    TextView mInputSex;
    @BindView(R.id.input_job)
    TextView mInputJob;
    @BindView(R.id.commit_data)
    Button mCommitData;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    /**
     * Built with this activity as its listener; its reply comes back through requsetResult.
     */
    private ApplyPartImple applyPartImple = new ApplyPartImple(this);
    @BindView(R.id.choose_sex)
    LinearLayout mChooseSex;
    @BindView(R.id.choose_job)
    LinearLayout mChooseJob;
    private String userid;
    private String getSex;
    private String name;
    private String userSex;
    private String userJob;
    /**
     * Built with this activity as its listener; its reply comes back through partJobDetailyResult.
     */
    private PartJobDetailyImple partJobDetailyImple = new PartJobDetailyImple(this);
    /**
     * Holds position + 1 of the most recent pick from either dialog, as a string.
     */
    private String sex;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_job);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //布局延伸到状态栏下面
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar colour.
        if (Build.VERSION.SDK_INT >= 21) {//安卓5.0(api21)可以调用-- getWindow, 直接修改状态栏颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);//透明
        }
        // The user id comes from the Intent extra "userid", not from preferences.
        userid = getIntent().getStringExtra("userid");
        mTvTitleHandInclude.setText("申请兼职");
        mNsv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        partJobDetailyImple.getPartJob("http://www.app-server.example/MySocket/partJobController/selectsalarydetailed?", userid);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.choose_sex, R.id.choose_job, R.id.commit_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.choose_sex:
                chooseSex("男", "女", mInputSex);
                break;
            case R.id.choose_job:
                // The same two-option picker is reused for the job field with different labels.
                chooseSex("学生", "社会人员", mInputJob);
                break;
            case R.id.commit_data:
                // Values are trimmed, so text made only of spaces counts as empty.
                name = mInputName.getText().toString().trim();
                userSex = mInputSex.getText().toString().trim();
                userJob = mInputJob.getText().toString().trim();
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(userSex) && !TextUtils.isEmpty(userJob)) {
                    applyPartImple.getFourData("http://www.app-server.example/MySocket/partJobController/userJoinPartJob?", userid, name, userSex, userJob);
                } else {
                    // Only the first missing field is reported, checked in the order name, sex,
                    // job.
                    if (TextUtils.isEmpty(name)) {
                        MyToast.showMsg(this, "姓名不能为空");
                    } else if (TextUtils.isEmpty(userSex)) {
                        MyToast.showMsg(this, "性别不能为空");
                    } else if (TextUtils.isEmpty(userJob)) {
                        MyToast.showMsg(this, "职业不能为空");
                    }
                }
                break;
        }
    }

    /**
     * Shows a dialog with the two given labels. On a pick, it writes the chosen label into the
     * given TextView and stores position + 1 in sex; picking the second option, for example,
     * stores "2". Both pickers share sex, so the last pick wins.
     */
    private void chooseSex(String firstOption, String secondOption, final TextView input) {
        final List<String> selectList = new ArrayList<>();
        selectList.add(firstOption);
        selectList.add(secondOption);
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int sexInt = position + 1;
                sex = sexInt + "";
                input.setText(selectList.get(position));
            }
        }, selectList);
    }

    //选择弹窗
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // The dialog is shown only while the activity is not finishing, but it is returned in
        // either case.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void partJobDetailyResult(final PartJonBean.DataBean dataBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result leaves the description text unchanged.
                if (dataBean != null) {
                    mPartContext.setText(dataBean.context);
                }
            }
        });
    }

    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(result)) {
                    // "20000" is the reply that counts as success; any other non-empty string is
                    // shown to the user as it is.
                    if (result.equals("20000")) {
                        startActivity(new Intent(PartJobActivity.this,PartSccussActivtiy.class));
                        finish();
                    } else {
                        MyToast.showMsg(PartJobActivity.this, result);
                    }
                } else {
                    MyToast.showMsg(PartJobActivity.this, getResources().getString(R.string.network_err));
                }
            }
        });
    }
}
