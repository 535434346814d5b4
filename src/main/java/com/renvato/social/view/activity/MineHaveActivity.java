/*
 * Shows the user's money totals and opens CashOutActivity. initView sets the title, reads the user
 * id from sp and asks WeHaveMoneyImple for the account data once. The answer comes back through
 * weHaveDetailyResult, which switches to the UI thread with runOnUiThread, fills the text views
 * and stores ordersMoney in haveMoney. The cash-out button forwards haveMoney as the "havemoney"
 * extra.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.WeHaveDetailyBean;
import com.renvato.social.model.wehave.WeHaveDetailyResult;
import com.renvato.social.model.wehave.WeHaveMoneyImple;

public class MineHaveActivity extends BaseActivity implements WeHaveDetailyResult {
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.today_money)
    TextView mTodayMoney;
    @BindView(R.id.total_money)
    TextView mTotalMoney;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.weichushou_money)
    TextView mWeichushouMoney;
    @BindView(R.id.yichushou_money)
    TextView mYichushouMoney;
    @BindView(R.id.cash_out)
    Button mCashOut;
    private WeHaveMoneyImple weHaveMoneyImple  = new WeHaveMoneyImple(this);
    /**
     * Holds ordersMoney as text. It stays null until a non-null result arrives, so a cash-out
     * click before then passes a null extra.
     */
    private String haveMoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_have_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("我有");
       String userid =  sp.getString("userId","");
        // Requested only here, once per activity creation; the figures are not refreshed on
        // resume.
        weHaveMoneyImple.getOnceData("http://www.social-app.example/MySocket/BallerCoinController/selectShoeAccount?",userid);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.cash_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.cash_out:
                Intent it = new Intent(this,CashOutActivity.class);
                it.putExtra("havemoney",haveMoney);
                startActivity(it);
                break;
        }
    }

    @Override
    public void weHaveDetailyResult(final WeHaveDetailyBean weHaveDetailyBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != weHaveDetailyBean){
                    // ordersMoney fills both the money and total fields and becomes the value
                    // passed to cash-out.
                    haveMoney = String.valueOf(weHaveDetailyBean.data.ordersMoney);
                    mMoney.setText(weHaveDetailyBean.data.ordersMoney+"");
                    mTotalMoney.setText(weHaveDetailyBean.data.ordersMoney+"");
                    mWeichushouMoney.setText("求购："+weHaveDetailyBean.data.buyMoney);
                    mYichushouMoney.setText("出售："+weHaveDetailyBean.data.purMoney);
                }else{
                    mMoney.setText("0");
                    mTotalMoney.setText("0");
                    mWeichushouMoney.setText("求购："+0);
                    mYichushouMoney.setText("出售："+0);
                }
            }
        });

    }
}
