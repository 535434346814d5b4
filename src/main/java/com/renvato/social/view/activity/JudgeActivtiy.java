package com.renvato.social.view.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.match.JudgeBean;
import com.renvato.social.model.match.JudgeDateilyBean;
import com.renvato.social.model.match.JudgeLabelBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.match.JudgeCommitImple;
import com.renvato.social.persenter.match.JudgeDatailyResult;
import com.renvato.social.persenter.match.JudgeDetailyImple;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyStyledDiloag;
import com.renvato.social.utils.MyToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class JudgeActivtiy extends BaseActivity implements MaterialRatingBar.OnRatingChangeListener, JudgeDatailyResult, View.OnClickListener, RequsetResult {


    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    private JudgeDetailyImple judgeDetailyImple = new JudgeDetailyImple(this);
    @BindView(R.id.judge_hand)
    ImageView mJudgeHand;
    @BindView(R.id.judge_name)
    TextView mJudgeName;
    @BindView(R.id.judge_content)
    TextView mJudgeContent;
    @BindView(R.id.one_content)
    CheckBox mOneContent;
    @BindView(R.id.two_content)
    CheckBox mTwoContent;
    @BindView(R.id.three_content)
    CheckBox mThreeContent;
    @BindView(R.id.four_content)
    CheckBox mFourContent;
    @BindView(R.id.commit)
    TextView mCommit;
    @BindView(R.id.comit_number)
    TextView mComitNumber;
    @BindView(R.id.content_number)
    TextView mContentNumber;
    @BindView(R.id.commit_ll)
    RelativeLayout mCommitLl;
    @BindView(R.id.judge_raBar)
    MaterialRatingBar mJudgeRaBar;
    @BindView(R.id.judge_ping_content)
    TextView mJudgePingContent;
    @BindView(R.id.worker_hand)
    ImageView mWorkerHand;
    @BindView(R.id.worker_name)
    TextView mWorkerName;
    @BindView(R.id.worker_content)
    TextView mWorkerContent;
    private CheckBox[] judgeBoxe = {mOneContent, mTwoContent, mThreeContent, mFourContent};
    @BindView(R.id.worker_one)
    CheckBox mWorkerOne;
    @BindView(R.id.worker_two)
    CheckBox mWorkerTwo;
    @BindView(R.id.worker_three)
    CheckBox mWorkerThree;
    @BindView(R.id.worker_four)
    CheckBox mWorkerFour;
    @BindView(R.id.worker_raBar)
    MaterialRatingBar mWorkerRaBar;
    @BindView(R.id.worker_pingji)
    TextView mWorkerPingji;
    private CheckBox[] workerBoxe = {mWorkerOne, mWorkerTwo, mWorkerThree, mWorkerFour};
    @BindView(R.id.judge_pinglun_content)
    EditText mJudgePinglunContent;
    @BindView(R.id.worker_content_j)
    EditText mWorkerContentJ;
    private List<JudgeLabelBean> list1;
    private List<JudgeLabelBean> list2;
    private String cid;
    private String energy;
    private int labelType;
    private JudgeCommitImple judgeCommitImple = new JudgeCommitImple(this);
    private int judge;
    private int judgping = 3;
    private int woker;
    private int workerping = 3;
    private List<JudgeBean> l1;
    private List<JudgeBean> l2;
    private boolean isFastClike;
    private MyStyledDiloag myStyledDiloag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judge);
        ButterKnife.bind(this);
        // 设置状态栏透明
        goneStatus();
        initVeiw();
    }

    private void goneStatus() {

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initVeiw() {
        isFastClike=true;
        list1 = new ArrayList<JudgeLabelBean>();
        list2 = new ArrayList<JudgeLabelBean>();
        mTvTitleHandInclude.setText("用户反馈");
        cid = getIntent().getStringExtra("cid");
        energy = getIntent().getStringExtra("energy");
        mJudgeRaBar.setOnRatingChangeListener(this);
        mWorkerRaBar.setOnRatingChangeListener(this);
        isChedkedFalse(mWorkerOne, mWorkerTwo, mWorkerThree, mWorkerFour);
        isChedkedFalse(mOneContent, mTwoContent, mThreeContent, mFourContent);


        judgeDetailyImple.judgeDetaily("http://www.football-app.example/MySocket/CompetitionController/selectStartClass?", cid);
        mComitNumber.setText("x" + energy + "点能量");


    }


    @OnClick({2131755357, 2131755731, 2131755353, 2131755735, 2131755751, 2131755741, 2131755742, 2131755743,
            2131755744, 2131755752, 2131755753, 2131755754, 2131755755, 2131755757})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.one_content:
                setContent(mOneContent);

                break;
            case R.id.two_content:
                setContent(mTwoContent);

                break;
            case R.id.three_content:
                setContent(mThreeContent);

                break;
            case R.id.four_content:
                setContent(mFourContent);
                break;
            case R.id.worker_one:
                setContent(mWorkerOne);

                break;
            case R.id.worker_two:
                setContent(mWorkerTwo);

                break;
            case R.id.worker_three:
                setContent(mWorkerThree);

                break;
            case R.id.worker_four:
                setContent(mWorkerFour);


                break;
            case R.id.commit_ll:
                String userId = sp.getString("userId", "");
                if (judge != 0 && woker != 0) {
                    String mJudgeContent = mJudgePinglunContent.getText().toString().trim();
                    String mWorkerContent = mWorkerContentJ.getText().toString().trim();
                l1 = new ArrayList<JudgeBean>();
                    l2 = new ArrayList<JudgeBean>();
                    getIsChecked(l1, mOneContent);
                    getIsChecked(l1, mTwoContent);
                    getIsChecked(l1, mThreeContent);
                    getIsChecked(l1, mFourContent);


                    getIsChecked2(l2, mWorkerOne);
                    getIsChecked2(l2, mWorkerTwo);
                    getIsChecked2(l2, mWorkerThree);
                    getIsChecked2(l2, mWorkerFour);

                    String judgeLabel = new Gson().toJson(l1);
                    String woerkerLabel = new Gson().toJson(l2);

                    if (isFastClike){
                        myStyledDiloag = new MyStyledDiloag(this);
                        myStyledDiloag.show();
                        judgeCommitImple.judgeCommit("http://www.football-app.example/MySocket/CompetitionController/evaluationRefereeAndScorer?", userId, cid, String.valueOf(judge), mJudgeContent, judgeLabel, String.valueOf(woker), mWorkerContent, woerkerLabel);
                        isFastClike = false;
                    }

                } else {
                    MyToast.showMsg(this, "您还没有评分");
                }


                break;

        }
    }

    private void getIsChecked2(List<JudgeBean> list, CheckBox mWorkerOne) {
        if (mWorkerOne.isChecked()) {
            String judgeb = mWorkerOne.getText().toString();
            for (int i = 0; i < list2.size(); i++) {
                if (judgeb.equals(list2.get(i).content)) {
                    list.add(new JudgeBean(list2.get(i).id));
                }
            }
        }
    }

    private void getIsChecked(List<JudgeBean> list, CheckBox mOne) {
        if (mOne.isChecked()) {
            String judgeb = mOne.getText().toString();
            for (int i = 0; i < list1.size(); i++) {
                if (judgeb.equals(list1.get(i).content)) {
                    list.add(new JudgeBean(list1.get(i).id));
                }
            }
        }
    }

    private void setContent(CheckBox mOne) {
        if (!mOne.isChecked()) {
            mOne.setChecked(false);
        } else {
            mOne.setChecked(true);
        }
    }


    @Override
    public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
        if (mJudgeRaBar == ratingBar) {
            judge = (int) rating;
            if (list1.size() < (int) rating * 4) {
                return;
            }
            switch ((int) rating) {
                case 1:
                    mJudgePingContent.setText("一般");
                    mJudgePingContent.setTextColor(Color.argb(255, 76, 106, 204));
                    mOneContent.setText(list1.get(0).content);
                    mTwoContent.setText(list1.get(1).content);
                    mThreeContent.setText(list1.get(2).content);
                    mFourContent.setText(list1.get(3).content);
                    isChedkedFalse(mOneContent, mTwoContent, mThreeContent, mFourContent);
                    break;
                case 2:
                    mJudgePingContent.setText("良好");
                    mJudgePingContent.setTextColor(Color.argb(255, 251, 126, 16));
                    mOneContent.setText(list1.get(4).content);
                    mTwoContent.setText(list1.get(5).content);
                    mThreeContent.setText(list1.get(6).content);
                    mFourContent.setText(list1.get(7).content);
                    isChedkedFalse(mOneContent, mTwoContent, mThreeContent, mFourContent);
                    break;
                case 3:
                    mJudgePingContent.setText("优秀");
                    mJudgePingContent.setTextColor(Color.argb(255, 170, 218, 173));
                    mOneContent.setText(list1.get(8).content);
                    mTwoContent.setText(list1.get(9).content);
                    mThreeContent.setText(list1.get(10).content);
                    mFourContent.setText(list1.get(11).content);
                    isChedkedFalse(mOneContent, mTwoContent, mThreeContent, mFourContent);
                    break;
                case 4:
                    mJudgePingContent.setText("满意");
                    mJudgePingContent.setTextColor(Color.argb(255, 243, 57, 75));
                    mOneContent.setText(list1.get(12).content);
                    mTwoContent.setText(list1.get(13).content);
                    mThreeContent.setText(list1.get(14).content);
                    mFourContent.setText(list1.get(15).content);
                    isChedkedFalse(mOneContent, mTwoContent, mThreeContent, mFourContent);
                    break;
                case 5:
                    mJudgePingContent.setText("非常满意");
                    mJudgePingContent.setTextColor(Color.argb(255, 189, 0, 0));
                    mOneContent.setText(list1.get(16).content);
                    mTwoContent.setText(list1.get(17).content);
                    mThreeContent.setText(list1.get(18).content);
                    mFourContent.setText(list1.get(19).content);
                    isChedkedFalse(mOneContent, mTwoContent, mThreeContent, mFourContent);
                    break;

            }
        } else {
            woker = (int) rating;
            if (list2.size() < (int) rating * 4) {
                return;
            }
            switch ((int) rating) {
                case 1:
                    mWorkerPingji.setText("一般");
                    mWorkerPingji.setTextColor(Color.argb(255, 76, 106, 204));
                    mWorkerOne.setText(list2.get(0).content);
                    mWorkerTwo.setText(list2.get(1).content);
                    mWorkerThree.setText(list2.get(2).content);
                    mWorkerFour.setText(list2.get(3).content);
                    isChedkedFalse(mWorkerOne, mWorkerTwo, mWorkerThree, mWorkerFour);
                    break;
                case 2:
                    mWorkerPingji.setText("良好");
                    mWorkerPingji.setTextColor(Color.argb(255, 251, 126, 16));
                    mWorkerOne.setText(list2.get(4).content);
                    mWorkerTwo.setText(list2.get(5).content);
                    mWorkerThree.setText(list2.get(6).content);
                    mWorkerFour.setText(list2.get(7).content);
                    isChedkedFalse(mWorkerOne, mWorkerTwo, mWorkerThree, mWorkerFour);
                    break;
                case 3:
                    mWorkerPingji.setText("优秀");
                    mWorkerPingji.setTextColor(Color.argb(255, 170, 218, 173));
                    mWorkerOne.setText(list2.get(8).content);
                    mWorkerTwo.setText(list2.get(9).content);
                    mWorkerThree.setText(list2.get(10).content);
                    mWorkerFour.setText(list2.get(11).content);
                    isChedkedFalse(mWorkerOne, mWorkerTwo, mWorkerThree, mWorkerFour);
                    break;
                case 4:
                    mWorkerPingji.setText("满意");
                    mWorkerPingji.setTextColor(Color.argb(255, 243, 57, 75));
                    mWorkerOne.setText(list2.get(12).content);
                    mWorkerTwo.setText(list2.get(13).content);
                    mWorkerThree.setText(list2.get(14).content);
                    mWorkerFour.setText(list2.get(15).content);
                    isChedkedFalse(mWorkerOne, mWorkerTwo, mWorkerThree, mWorkerFour);
                    break;
                case 5:
                    mWorkerPingji.setText("非常满意");
                    mWorkerPingji.setTextColor(Color.argb(255, 189, 0, 0));
                    mWorkerOne.setText(list2.get(16).content);
                    mWorkerTwo.setText(list2.get(17).content);
                    mWorkerThree.setText(list2.get(18).content);
                    mWorkerFour.setText(list2.get(19).content);
                    isChedkedFalse(mWorkerOne, mWorkerTwo, mWorkerThree, mWorkerFour);
                    break;
            }

        }
    }


    private void isChedkedFalse(CheckBox mOne, CheckBox mTwo, CheckBox mThree, CheckBox mFour) {
        mOne.setChecked(false);
        mTwo.setChecked(false);
        mThree.setChecked(false);
        mFour.setChecked(false);
    }


    @Override
    public void judgeDatailyResult(final JudgeDateilyBean judgeDateilyBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (judgeDateilyBean != null) {
                    if (judgeDateilyBean.data.referee != null) {
                        ImageLoadUtils.loadImageRound(JudgeActivtiy.this, judgeDateilyBean.data.referee.portrait, mJudgeHand, R.drawable.icon_hand_login);
                        mJudgeName.setText(judgeDateilyBean.data.referee.nickname);
                    }
                    if (judgeDateilyBean.data.scorekeeper != null) {
                        ImageLoadUtils.loadImageRound(JudgeActivtiy.this, judgeDateilyBean.data.scorekeeper.portrait, mWorkerHand, R.drawable.icon_hand_login);
                        mWorkerName.setText(judgeDateilyBean.data.scorekeeper.nickname);
                    }

                    mJudgeContent.setText("负责于" + judgeDateilyBean.data.startTime + " " + judgeDateilyBean.data.name);
                    mWorkerContent.setText("负责于" + judgeDateilyBean.data.startTime + " " + judgeDateilyBean.data.name);
                    for (int i = 0; i < judgeDateilyBean.data.labelList.size(); i++) {
                        labelType = judgeDateilyBean.data.labelList.get(i).type;
                        if (labelType == 1) {
                            list1.add(new JudgeLabelBean(judgeDateilyBean.data.labelList.get(i).label, judgeDateilyBean.data.labelList.get(i).id));
                        } else {
                            list2.add(new JudgeLabelBean(judgeDateilyBean.data.labelList.get(i).label, judgeDateilyBean.data.labelList.get(i).id));
                        }
                    }
                    mJudgeRaBar.setProgress(6);
                    mWorkerRaBar.setProgress(6);
                } else {
                    MyToast.showMsg(JudgeActivtiy.this, "网络异常");
                }
            }
        });

    }

    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (myStyledDiloag != null) {
                    if (myStyledDiloag.isShowing()){
                        myStyledDiloag.dismiss();
                    }
                }
                isFastClike = true;
                if (result != null) {
                    MyToast.showMsg(JudgeActivtiy.this, result);
                    finish();
                } else {
                    MyToast.showMsg(JudgeActivtiy.this, "评分失败");
                }
            }
        });
    }
}
