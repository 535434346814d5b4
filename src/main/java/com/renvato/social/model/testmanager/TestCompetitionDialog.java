/*
 * Shows a dialog that lists a lineup, with its summed salary and rounded total score in the title,
 * and hands the list back through a listener when the button is pressed. Callers set the list,
 * title, button text and listener through the setters before the dialog is first shown, because
 * onCreate reads them only once. initView looks up the views, initData fills the list and title,
 * and initEvent wires the button. Values set after that first show do not reach the views.
 */
package com.renvato.social.model.testmanager;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.model.teammanager.MineRankingBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TestCompetitionDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener
{
    private Button yes;
    private String titleStr;
    private String yesStr;
    private TextView titleTv;
    private RecyclerView mRv;
    private TestAdapter testAdapter;
    private LinearLayout mSign;
    /**
     * Set by setList; the adapter shows this same list, and it is the instance passed to
     * onYesClick.
     */
    private List<MineRankingBean.DataBean.MylineupDataBean> resultList;
    private StringBuilder sb;
    private List userList;
    private String userId;
    private int salaryTotal;
    private float scoreTotal;
    private TextView mRuleHand;
    private TextView mRuleFoot;

    /**
     * A null str keeps any earlier button text, but the listener is replaced even when null, which
     * leaves the button with nothing to call.
     */
    public void setSendOnclickListener(String str, SendOnclickListener onSendOnclickListener) {
        if (str != null) {
            this.yesStr = str;
        }
        this.onSendOnclickListener = onSendOnclickListener;
    }

    private SendOnclickListener onSendOnclickListener;

    public interface SendOnclickListener {
        void onYesClick(List<MineRankingBean.DataBean.MylineupDataBean> resultList);
    }

    public TestCompetitionDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_exercise_sure_dialog_layout);
        this.setCanceledOnTouchOutside(true);
        // initView must run first, because initData and initEvent use the views it finds.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; what happens after the click is left to the
                // listener.
                if (onSendOnclickListener != null) {
                    onSendOnclickListener.onYesClick(resultList);
                }
            }
        });
    }

    private void initData() {
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        // With a null or empty list no adapter is attached, and the title keeps titleStr.
        if (resultList != null && resultList.size() != 0) {
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            testAdapter = new TestAdapter(R.layout.add_person_item, resultList);
            mRv.setAdapter(testAdapter);
            salaryTotal = 0;
            scoreTotal = 0;
            // Sum salary and score over the whole lineup
            for (int i = 0; i < resultList.size(); i++) {
                // Each salary and TotalScore must parse as a number; a null or non-numeric value
                // throws NumberFormatException out of onCreate.
                int salary = Integer.parseInt(resultList.get(i).salary);
                float score = Float.parseFloat(resultList.get(i).TotalScore);
                salaryTotal+=salary;
                scoreTotal+=score;
            }
            // new BigDecimal(float) takes the float's exact binary value, and setScale then rounds
            // it half up to two places; for example, scores "10.5" and "2.25" give 12.75.
            double fscoreTotal=new BigDecimal(scoreTotal).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            // Overwrites any title from setTitle; with salaries 3000 and 2500 and that score, the
            // title reads 工资-5500评分-12.75.
            titleTv.setText("工资-" + salaryTotal + "评分-" + fscoreTotal);
        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }


    }

    private void initView() {
        sb = new StringBuilder();
        userList = new ArrayList();
        // userId comes from setList, so this adds null unless setList ran before the first show.
        userList.add(userId);
        yes = (Button) findViewById(R.id.send_invite);
        titleTv = (TextView) findViewById(R.id.dialog_title);
        mRv = (RecyclerView) findViewById(R.id.dialog_rv);
        mSign = (LinearLayout) findViewById(R.id.sign_ll);
        mRuleHand = (TextView) findViewById(R.id.rule_hand);
        mRuleFoot = (TextView) findViewById(R.id.rule_foot);
    }

    /**
     * Only stores the text; initData applies it, so call this before the first show.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Call before the dialog is first shown, or the list and totals will not appear.
     */
    public void setList(List<MineRankingBean.DataBean.MylineupDataBean> resultList, String userid) {
        this.resultList = resultList;
        this.userId=userid;
    }
}
