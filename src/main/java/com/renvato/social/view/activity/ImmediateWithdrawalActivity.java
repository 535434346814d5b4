/*
 * Lets a user withdraw part-time job earnings. initView reads the stored user id and the "week"
 * and "money" intent extras. It compares today's weekday from TimeCalc with the allowed day and
 * shows or hides the notice to match. Tapping the all-cash text copies the balance into the amount
 * field. The withdraw button checks the amount and account and, only on the allowed day, sends
 * them through ImmediateWithdrawalImple. The outcome arrives in requsetResult, which posts its
 * work to the UI thread before touching views.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.partjob.ImmediateWithdrawalImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.TimeCalc;

/**
 * 兼职接单提现
 */
public class ImmediateWithdrawalActivity extends BaseActivity implements RequsetResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.input_money)
    EditText mInputMoney;
    @BindView(R.id.money_number)
    TextView mMoneyNumber;
    @BindView(R.id.withdrawal_bt)
    Button mWithdrawalBt;
    @BindView(R.id.input_alipay_nu)
    EditText mInputAlipayNu;
    @BindView(R.id.all_cash)
    TextView mAllCash;
    @BindView(R.id.tishi)
    TextView mTishi;
    private String alipayNu;
    private String userid;
    /**
     * The presenter is given this activity as its RequsetResult, so the server reply comes back
     * through requsetResult.
     */
    private ImmediateWithdrawalImple immediateWithdrawalImple = new ImmediateWithdrawalImple(this);
    private String moneyNumber;
    private String inputMoney;
    /**
     * getWeek is the allowed withdrawal day passed in by the caller; it is compared by equals with
     * week, so both must use the same text form.
     */
    private String getWeek;
    private String week;
    private String money;
    private float inputmoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.immediate_withdrawal_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // An empty string stands in when no user id has been saved; it is still sent with the
        // request.
        userid = sp.getString("userId", "");
        getWeek = getIntent().getStringExtra("week");
        money = getIntent().getStringExtra("money");
        // Today's weekday is computed once here and reused at click time, so a screen left open
        // past midnight keeps the old day.
        week = TimeCalc.dayForWeek(TimeCalc.getNowDateString());
        mTishi.setText("抱歉，当前无法提现。每"+getWeek+"00:00-24:00进行提现");
        // The notice is hidden only when today matches the allowed day; otherwise it stays visible
        // and the withdraw click is refused at the same check below.
        if (week.equals(getWeek)) {
            mTishi.setVisibility(View.GONE);
        } else {
            mTishi.setVisibility(View.VISIBLE);
        }
        mTvTitleHandInclude.setText("提现");
        mMoneyNumber.setText(money);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.all_cash,R.id.withdrawal_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.all_cash:
                // Copies the displayed balance text unchanged, so a balance of "0" or below shows
                // a toast instead of filling the field.
                moneyNumber = mMoneyNumber.getText().toString().trim();
                float money = Float.parseFloat(moneyNumber);
                if (money <= 0) {
                    MyToast.showMsg(this,getResources().getString(R.string.cash_input_tv));
                } else {
                    mInputMoney.setText(moneyNumber);
                }
                break;
            case R.id.withdrawal_bt:
                alipayNu = mInputAlipayNu.getText().toString().trim();
                inputMoney = mInputMoney.getText().toString().trim();
                // Empty or unparsable input falls back to 0, for example "abc" becomes 0 and is
                // rejected at the next check, so only a positive amount reaches the request.
                if (!TextUtils.isEmpty(inputMoney)) {
                    try {
                        inputmoney = Float.parseFloat(inputMoney);
                    } catch (NumberFormatException e) {
                        inputmoney = 0;
                    }
                } else {
                    inputmoney = 0;
                }
                if (inputmoney <= 0) {
                    MyToast.showMsg(this,getResources().getString(R.string.cash_out_tv));
                }else if (TextUtils.isEmpty(alipayNu)) {
                    MyToast.showMsg(this,"输入账号不能为空！");
                } else {
                    if (week.equals(getWeek)) {
                        // The trimmed text inputMoney is sent rather than the parsed float, so
                        // "10.50" goes exactly as typed.
                        immediateWithdrawalImple.getThreeData("https://api.football.example/MySocket/partJobController/addPartJobWithdrawal?", userid, inputMoney, alipayNu);
                    } else {
                        MyToast.showMsg(this,"抱歉，当前无法提现。每" + getWeek + "00:00-24:00进行提现");
                    }
                }
                break;
        }
    }
    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "20000" is treated as success and opens CodeSuccessActivity with type "3" before
                // closing this screen; any other result string is shown directly as the toast
                // text.
                if (result.equals("20000")) {
                    MyToast.showMsg(ImmediateWithdrawalActivity.this,"提现成功，请注意查收！");
                    startActivity(new Intent(ImmediateWithdrawalActivity.this,CodeSuccessActivity.class)
                            .putExtra("type","3"));
                    finish();
                } else {
                    MyToast.showMsg(ImmediateWithdrawalActivity.this,result);
                }
            }
        });
    }
}
