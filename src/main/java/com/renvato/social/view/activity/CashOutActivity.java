/*
 * Lets the user withdraw part or all of a balance that arrives as the launching intent's
 * "havemoney" extra. initView shows that balance and parses it into haveballer, which later caps
 * the amount. onClick handles the back button, the fill-all shortcut and the withdraw button,
 * which checks the account, amount and range and then asks for confirmation in a MyChooseDiloag.
 * Only on confirm does getMoneyImple send the user id, name, amount and account. The answer comes
 * back through requsetResult: success posts a MessageEvent, opens CodeSuccessActivity and closes
 * this screen, and anything else is shown as a toast.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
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
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.mine.juandtail.GetMoneyImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.wight.MyChooseDiloag;

import org.greenrobot.eventbus.EventBus;

public class CashOutActivity extends BaseActivity implements RequsetResult, TextWatcher {


    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.all_cash)
    TextView mAllCash;
    @BindView(R.id.money_number)
    TextView mMoneyNumber;
    @BindView(R.id.cash_out)
    Button mCashOut;
    @BindView(R.id.input_money)
    EditText mInputMoney;
    @BindView(R.id.input_ali_number)
    EditText mInputAliNumber;
    @BindView(R.id.bandks_name)
    TextView mBandksName;
    @BindView(R.id.input_name)
    EditText mInputName;


    /**
     * Kept in a field so the confirm and cancel callbacks can dismiss the dialog that the current
     * click created.
     */
    private MyChooseDiloag myChooseDiloag;
    private int onTextLength;
    private int beforeTextLength;
    private StringBuffer sb;
    private String moneyNumber,userid,userName,inputAliNumber;
    /**
     * The available balance, or 0 when the extra is missing or empty; it is the upper bound for
     * any withdrawal.
     */
    private float haveballer;
    /**
     * Given this activity, which implements RequsetResult, as the object that requsetResult is
     * defined on.
     */
    private GetMoneyImple getMoneyImple = new GetMoneyImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_out_activity);
        // Binding must precede initView, since initView writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("支付宝提现");
        userid = sp.getString("userId", "");

        mIbBackHandInclude.setVisibility(View.VISIBLE);

        sp.getString("userId", "");
        String havemoney = getIntent().getStringExtra("havemoney");
        if(!TextUtils.isEmpty(havemoney)){
            mMoneyNumber.setText(havemoney);
            // For example, "12.5" gives haveballer 12.5, which is the most the user may request.
            haveballer = Float.parseFloat(havemoney);
        }else{
            mMoneyNumber.setText("0");
            haveballer = 0;
        }

        mInputAliNumber.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @OnClick({R.id.ib_back_hand_include, R.id.all_cash, R.id.cash_out})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.all_cash:
                // Copies the displayed balance text into the amount input, so a withdrawal can
                // cover the full balance shown.
                moneyNumber = mMoneyNumber.getText().toString().trim();
                mInputMoney.setText(moneyNumber);
                break;
            case R.id.cash_out:
                // All three inputs are read and trimmed at click time. The confirm callback later
                // sends these stored field values, not the live inputs.
                moneyNumber = mInputMoney.getText().toString().trim();
                userName = mInputName.getText().toString().trim();
                inputAliNumber = mInputAliNumber.getText().toString().trim();

                if(TextUtils.isEmpty(inputAliNumber)){
                    MyToast.showMsg(this,"输入账号不能为空");
                    return;
                }

                if(TextUtils.isEmpty(moneyNumber)||TextUtils.isEmpty(inputAliNumber)){
                    MyToast.showMsg(CashOutActivity.this,"金额信息有误");
                    return;
                }
                float tmoneyNumber;
                try {
                    // A non-numeric amount such as "abc" fails parsing and gets the same error
                    // toast as an empty one.
                    tmoneyNumber = Float.parseFloat(moneyNumber);
                } catch (NumberFormatException e) {
                    MyToast.showMsg(CashOutActivity.this,"金额信息有误");
                    return;
                }

                // With haveballer 100, an amount of 0 or -5 is rejected, 100.01 is rejected, and
                // 100 passes on to confirmation.
                if (tmoneyNumber<= 0 || tmoneyNumber>haveballer) {
                    MyToast.showMsg(this, "输入金额可提现金额有误");
                    return;
                } else {
                    // A new dialog is built on every valid click, and its listener is attached
                    // before show.
                    myChooseDiloag = new MyChooseDiloag(CashOutActivity.this);
                    myChooseDiloag.setData("确认提示", "支付宝账号：" + inputAliNumber+"\n\n金额：¥" + tmoneyNumber, "确认", "取消");
                }
                myChooseDiloag.setOnButtonClickListener(new MyChooseDiloag.OnButtonClickListener() {
                    @Override
                    public void onComfireListener() {

                        if (myChooseDiloag != null && myChooseDiloag.isShowing()) {
                            myChooseDiloag.dismiss();
                        }
                        // Sends moneyNumber as the trimmed typed text, not the parsed float. So
                        // input "050" is sent as "050" while the dialog showed ¥50.0.
                        getMoneyImple.getFourData("https://www.app.example/MySocket/BallerCoinController/userShoeWithdrawal?",
                                userid,userName,moneyNumber,inputAliNumber);

                    }

                    @Override
                    public void onCancelListener() {
                        if (myChooseDiloag != null && myChooseDiloag.isShowing()) {
                            myChooseDiloag.dismiss();
                        }
                    }
                });
                myChooseDiloag.show();
                break;

        }
    }

    @Override
    public void requsetResult(final String result) {
        // 20000 表示请求成功
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    if (result.equals("20000")) {
                        // Notifies other EventBus subscribers of the successful submission before
                        // this screen moves on and finishes.
                        EventBus.getDefault().post(new MessageEvent("comitSucess"));
                        Intent it = new Intent(CashOutActivity.this, CodeSuccessActivity.class);
                        it.putExtra("type", "1");
                        startActivity(it);
                        finish();

                    } else {

                        // Any other non-null result is shown verbatim as the toast text.
                        MyToast.showMsg(CashOutActivity.this, result);
                    }
                } else {
                    // A null result is reported as a network error.
                    MyToast.showMsg(CashOutActivity.this, "网络异常");
                }
            }
        });
    }
}
