/*
 * Collects a user's star rating, chosen tags and comment for a match's referee and scorekeeper,
 * then submits them. On creation it reads cid and energy from the launching intent and requests
 * the match details; judgeDatailyResult shows both people and splits the returned labels by type
 * into two lists. Moving a rating bar stores its whole-number rating and fills that section's four
 * check boxes from the matching block of four labels. Tapping the submit area maps checked boxes
 * back to label ids, serializes them to JSON and sends one request at a time; requsetResult closes
 * the dialog, allows sending again and finishes on success.
 */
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

/**
 * Receives three kinds of callbacks: rating bar changes, the match-detail result
 * (JudgeDatailyResult) and the submit result (RequsetResult). Both result callbacks hop to the UI
 * thread before touching views.
 */
public class JudgeActivtiy extends BaseActivity implements MaterialRatingBar.OnRatingChangeListener, JudgeDatailyResult, View.OnClickListener, RequsetResult {


    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    /**
     * Created with this activity as its callback target; judgeDatailyResult receives what it
     * fetches.
     */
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
    /**
     * Labels whose type is 1 (referee section); any other type goes to workerLabelList. Both are
     * read in blocks of four per star level, so index order must follow the server's order.
     */
    private List<JudgeLabelBean> judgeLabelList;
    private List<JudgeLabelBean> workerLabelList;
    /**
     * Match id from the intent extra "cid", sent with both the detail request and the submission.
     */
    private String cid;
    /**
     * Intent extra shown in the submit button text; not sent with the submission.
     */
    private String energy;
    private int labelType;
    /**
     * Sends the submission and reports back through requsetResult.
     */
    private JudgeCommitImple judgeCommitImple = new JudgeCommitImple(this);
    /**
     * Referee rating as an int, set in onRatingChanged; 0 means not rated yet and blocks
     * submission.
     */
    private int judge;
    private int judgping = 3;
    /**
     * Scorekeeper rating, set the same way as judge; 0 also blocks submission.
     */
    private int woker;
    private int workerping = 3;
    private List<JudgeBean> judgeCheckedList;
    private List<JudgeBean> workerCheckedList;
    /**
     * True while no submission is in flight. It is set false after a request is sent and back to
     * true in requsetResult, so repeated taps send only once.
     */
    private boolean isFastClike;
    /**
     * Progress dialog shown during submission; requsetResult dismisses it if it is showing.
     */
    private MyStyledDiloag myStyledDiloag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judge);
        // Binding must run after setContentView and before initVeiw, which uses the bound views.
        ButterKnife.bind(this);
        // 设置状态栏透明
        goneStatus();
        initVeiw();
    }

    /**
     * Lets content draw under the status bar. The transparent colour is set only on API 21 and
     * above, where setStatusBarColor exists.
     */
    private void goneStatus() {

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initVeiw() {
        // Allows the first submission.
        isFastClike=true;
        judgeLabelList = new ArrayList<JudgeLabelBean>();
        workerLabelList = new ArrayList<JudgeLabelBean>();
        mTvTitleHandInclude.setText("用户反馈");
        // Both extras are read once here. A missing extra leaves the field null.
        cid = getIntent().getStringExtra("cid");
        energy = getIntent().getStringExtra("energy");
        mJudgeRaBar.setOnRatingChangeListener(this);
        mWorkerRaBar.setOnRatingChangeListener(this);
        // Starts every tag box unchecked, before any labels are loaded.
        isChedkedFalse(mWorkerOne, mWorkerTwo, mWorkerThree, mWorkerFour);
        isChedkedFalse(mOneContent, mTwoContent, mThreeContent, mFourContent);


        // The detail response arrives in judgeDatailyResult, which fills the label lists that the
        // rating handler reads.
        judgeDetailyImple.judgeDetaily("http://www.football-app.example/MySocket/CompetitionController/selectStartClass?", cid);
        mComitNumber.setText("x" + energy + "点能量");


    }


    /**
     * ButterKnife routes all the listed ids here. Ids without a case below, such as judge_hand,
     * commit and the two rating bars, do nothing.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.judge_hand, R.id.commit, R.id.judge_raBar, R.id.worker_raBar,
            R.id.one_content, R.id.two_content, R.id.three_content, R.id.four_content, R.id.worker_one, R.id.worker_two,
            R.id.worker_three, R.id.worker_four, R.id.commit_ll})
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
            // Submit path: this runs only when both ratings are non-zero. Otherwise the toast
            // below is shown and nothing is sent.
            case R.id.commit_ll:
                String userId = sp.getString("userId", "");
                if (judge != 0 && woker != 0) {
                    String judgeComment = mJudgePinglunContent.getText().toString().trim();
                    String workerComment = mWorkerContentJ.getText().toString().trim();
                // New lists on each tap, so ids from an earlier attempt are not carried over.
                judgeCheckedList = new ArrayList<JudgeBean>();
                    workerCheckedList = new ArrayList<JudgeBean>();
                    getIsChecked(judgeCheckedList, mOneContent);
                    getIsChecked(judgeCheckedList, mTwoContent);
                    getIsChecked(judgeCheckedList, mThreeContent);
                    getIsChecked(judgeCheckedList, mFourContent);


                    getIsChecked2(workerCheckedList, mWorkerOne);
                    getIsChecked2(workerCheckedList, mWorkerTwo);
                    getIsChecked2(workerCheckedList, mWorkerThree);
                    getIsChecked2(workerCheckedList, mWorkerFour);

                    // Each checked label becomes a JudgeBean holding only its id. With one referee
                    // tag checked, the JSON is a one-element array; with none checked, it is an
                    // empty array.
                    String judgeLabel = new Gson().toJson(judgeCheckedList);
                    String woerkerLabel = new Gson().toJson(workerCheckedList);

                    // The lists and JSON are still built on every tap, but the request is sent
                    // only if no earlier one is pending.
                    if (isFastClike){
                        myStyledDiloag = new MyStyledDiloag(this);
                        myStyledDiloag.show();
                        judgeCommitImple.judgeCommit("http://www.football-app.example/MySocket/CompetitionController/evaluationRefereeAndScorer?", userId, cid, String.valueOf(judge), judgeComment, judgeLabel, String.valueOf(woker), workerComment, woerkerLabel);
                        // Cleared after sending; requsetResult sets it back when the server
                        // replies.
                        isFastClike = false;
                    }

                } else {
                    // Shown when either rating is still 0.
                    MyToast.showMsg(this, "您还没有评分");
                }


                break;

        }
    }

    /**
     * Scorekeeper version of getIsChecked. It matches the box text against workerLabelList
     * contents and adds the id of every label with that exact text, so two labels sharing a text
     * both add their id. An unchecked box adds nothing.
     */
    private void getIsChecked2(List<JudgeBean> list, CheckBox box) {
        if (box.isChecked()) {
            String judgeb = box.getText().toString();
            for (int i = 0; i < workerLabelList.size(); i++) {
                if (judgeb.equals(workerLabelList.get(i).content)) {
                    list.add(new JudgeBean(workerLabelList.get(i).id));
                }
            }
        }
    }

    /**
     * Referee version: it maps a checked box back to label ids by comparing the box text with each
     * judgeLabelList entry's content, since the boxes keep only text.
     */
    private void getIsChecked(List<JudgeBean> list, CheckBox mOne) {
        if (mOne.isChecked()) {
            String judgeb = mOne.getText().toString();
            for (int i = 0; i < judgeLabelList.size(); i++) {
                if (judgeb.equals(judgeLabelList.get(i).content)) {
                    list.add(new JudgeBean(judgeLabelList.get(i).id));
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


    /**
     * Picks labels by star level: the four shown labels for rating r are list indices (r-1)*4 to
     * r*4-1. For example, rating 3 uses indices 8 to 11. Each change also unchecks the four boxes,
     * so tags from another level are not sent.
     */
    @Override
    public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
        // Any bar other than the referee bar is treated as the scorekeeper bar.
        if (mJudgeRaBar == ratingBar) {
            // The float rating is truncated, so 2.5 becomes 2; a 0 rating matches no case, updates
            // no labels and blocks submission.
            judge = (int) rating;
            // Returns before reading labels if the list holds fewer than rating*4 entries. For
            // example, rating 5 needs 20 labels because it reads index 19. The rating itself is
            // already stored above.
            if (judgeLabelList.size() < (int) rating * 4) {
                return;
            }
            switch ((int) rating) {
                case 1:
                    mJudgePingContent.setText("一般");
                    mJudgePingContent.setTextColor(Color.argb(255, 76, 106, 204));
                    mOneContent.setText(judgeLabelList.get(0).content);
                    mTwoContent.setText(judgeLabelList.get(1).content);
                    mThreeContent.setText(judgeLabelList.get(2).content);
                    mFourContent.setText(judgeLabelList.get(3).content);
                    isChedkedFalse(mOneContent, mTwoContent, mThreeContent, mFourContent);
                    break;
                case 2:
                    mJudgePingContent.setText("良好");
                    mJudgePingContent.setTextColor(Color.argb(255, 251, 126, 16));
                    mOneContent.setText(judgeLabelList.get(4).content);
                    mTwoContent.setText(judgeLabelList.get(5).content);
                    mThreeContent.setText(judgeLabelList.get(6).content);
                    mFourContent.setText(judgeLabelList.get(7).content);
                    isChedkedFalse(mOneContent, mTwoContent, mThreeContent, mFourContent);
                    break;
                case 3:
                    mJudgePingContent.setText("优秀");
                    mJudgePingContent.setTextColor(Color.argb(255, 170, 218, 173));
                    mOneContent.setText(judgeLabelList.get(8).content);
                    mTwoContent.setText(judgeLabelList.get(9).content);
                    mThreeContent.setText(judgeLabelList.get(10).content);
                    mFourContent.setText(judgeLabelList.get(11).content);
                    isChedkedFalse(mOneContent, mTwoContent, mThreeContent, mFourContent);
                    break;
                case 4:
                    mJudgePingContent.setText("满意");
                    mJudgePingContent.setTextColor(Color.argb(255, 243, 57, 75));
                    mOneContent.setText(judgeLabelList.get(12).content);
                    mTwoContent.setText(judgeLabelList.get(13).content);
                    mThreeContent.setText(judgeLabelList.get(14).content);
                    mFourContent.setText(judgeLabelList.get(15).content);
                    isChedkedFalse(mOneContent, mTwoContent, mThreeContent, mFourContent);
                    break;
                case 5:
                    mJudgePingContent.setText("非常满意");
                    mJudgePingContent.setTextColor(Color.argb(255, 189, 0, 0));
                    mOneContent.setText(judgeLabelList.get(16).content);
                    mTwoContent.setText(judgeLabelList.get(17).content);
                    mThreeContent.setText(judgeLabelList.get(18).content);
                    mFourContent.setText(judgeLabelList.get(19).content);
                    isChedkedFalse(mOneContent, mTwoContent, mThreeContent, mFourContent);
                    break;

            }
        } else {
            // Same rules as the referee branch, applied to workerLabelList and the worker check
            // boxes.
            woker = (int) rating;
            // Returns when the list is too short for this level. This also covers the time before
            // the details arrive, when the list is empty.
            if (workerLabelList.size() < (int) rating * 4) {
                return;
            }
            switch ((int) rating) {
                case 1:
                    mWorkerPingji.setText("一般");
                    mWorkerPingji.setTextColor(Color.argb(255, 76, 106, 204));
                    mWorkerOne.setText(workerLabelList.get(0).content);
                    mWorkerTwo.setText(workerLabelList.get(1).content);
                    mWorkerThree.setText(workerLabelList.get(2).content);
                    mWorkerFour.setText(workerLabelList.get(3).content);
                    isChedkedFalse(mWorkerOne, mWorkerTwo, mWorkerThree, mWorkerFour);
                    break;
                case 2:
                    mWorkerPingji.setText("良好");
                    mWorkerPingji.setTextColor(Color.argb(255, 251, 126, 16));
                    mWorkerOne.setText(workerLabelList.get(4).content);
                    mWorkerTwo.setText(workerLabelList.get(5).content);
                    mWorkerThree.setText(workerLabelList.get(6).content);
                    mWorkerFour.setText(workerLabelList.get(7).content);
                    isChedkedFalse(mWorkerOne, mWorkerTwo, mWorkerThree, mWorkerFour);
                    break;
                case 3:
                    mWorkerPingji.setText("优秀");
                    mWorkerPingji.setTextColor(Color.argb(255, 170, 218, 173));
                    mWorkerOne.setText(workerLabelList.get(8).content);
                    mWorkerTwo.setText(workerLabelList.get(9).content);
                    mWorkerThree.setText(workerLabelList.get(10).content);
                    mWorkerFour.setText(workerLabelList.get(11).content);
                    isChedkedFalse(mWorkerOne, mWorkerTwo, mWorkerThree, mWorkerFour);
                    break;
                case 4:
                    mWorkerPingji.setText("满意");
                    mWorkerPingji.setTextColor(Color.argb(255, 243, 57, 75));
                    mWorkerOne.setText(workerLabelList.get(12).content);
                    mWorkerTwo.setText(workerLabelList.get(13).content);
                    mWorkerThree.setText(workerLabelList.get(14).content);
                    mWorkerFour.setText(workerLabelList.get(15).content);
                    isChedkedFalse(mWorkerOne, mWorkerTwo, mWorkerThree, mWorkerFour);
                    break;
                case 5:
                    mWorkerPingji.setText("非常满意");
                    mWorkerPingji.setTextColor(Color.argb(255, 189, 0, 0));
                    mWorkerOne.setText(workerLabelList.get(16).content);
                    mWorkerTwo.setText(workerLabelList.get(17).content);
                    mWorkerThree.setText(workerLabelList.get(18).content);
                    mWorkerFour.setText(workerLabelList.get(19).content);
                    isChedkedFalse(mWorkerOne, mWorkerTwo, mWorkerThree, mWorkerFour);
                    break;
            }

        }
    }


    /**
     * Unchecks all four boxes; used at start-up and whenever a rating level changes the box texts.
     */
    private void isChedkedFalse(CheckBox mOne, CheckBox mTwo, CheckBox mThree, CheckBox mFour) {
        mOne.setChecked(false);
        mTwo.setChecked(false);
        mThree.setChecked(false);
        mFour.setChecked(false);
    }


    /**
     * Receives the match details; a null bean is treated as a network failure.
     */
    @Override
    public void judgeDatailyResult(final JudgeDateilyBean judgeDateilyBean) {
        // Views are touched only on the UI thread, so the work is posted there whatever thread
        // delivers the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (judgeDateilyBean != null) {
                    // Referee and scorekeeper are each optional; a missing one leaves its avatar
                    // and name unchanged, while the match line below is still filled.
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
                    // Appends each label, in server order, to one of the two lists by its type.
                    // The rating handler's index blocks depend on that order.
                    for (int i = 0; i < judgeDateilyBean.data.labelList.size(); i++) {
                        labelType = judgeDateilyBean.data.labelList.get(i).type;
                        if (labelType == 1) {
                            judgeLabelList.add(new JudgeLabelBean(judgeDateilyBean.data.labelList.get(i).label, judgeDateilyBean.data.labelList.get(i).id));
                        } else {
                            workerLabelList.add(new JudgeLabelBean(judgeDateilyBean.data.labelList.get(i).label, judgeDateilyBean.data.labelList.get(i).id));
                        }
                    }
                    // Set only after both label lists are filled, because onRatingChanged reads
                    // them when choosing which labels to show.
                    mJudgeRaBar.setProgress(6);
                    mWorkerRaBar.setProgress(6);
                } else {
                    MyToast.showMsg(JudgeActivtiy.this, "网络异常");
                }
            }
        });

    }

    /**
     * Submission result: a non-null result is shown as a toast and closes the screen; null shows a
     * failure message and keeps the screen open.
     */
    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog exists only after a submit tap, so it is checked for null before
                // being dismissed.
                if (myStyledDiloag != null) {
                    if (myStyledDiloag.isShowing()){
                        myStyledDiloag.dismiss();
                    }
                }
                // Re-enabled in both outcomes, so a failed submission can be retried.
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
