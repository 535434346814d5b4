/*
 * Shows the deposit the user has paid. Amount, payment time and record id come in as Intent extras
 * and are shown as a single row in a RecyclerView, with the amount also shown as text. The refund
 * button opens a confirmation dialog; confirming sends a refund request through
 * ApplyTuiMoneyImple, which reports back through requsetResult. That callback switches to the UI
 * thread, finishes the screen when it gets the success code, and otherwise shows a message.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.pay.BaoMoneyBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.paybaomoney.ApplyTuiMoneyImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.BaoAdapter;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

import java.util.ArrayList;
import java.util.List;

public class BaoZhengActivity extends BaseActivity implements View.OnClickListener, RequsetResult {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.bao_rv)
    RecyclerView mBaoRv;
    @BindView(R.id.bao_money)
    TextView mBaoMoney;
    @BindView(R.id.apply_tui_money)
    ImageView mApplyTuiMoney;
    private String baomoney;
    private String paytime;
    private String id;
    private String userId;
    /**
     * The presenter is built with this activity as its RequsetResult listener.
     */
    private ApplyTuiMoneyImple applyTuiMoneyImple=new ApplyTuiMoneyImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baozheng);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // userId and id are both sent with the refund request; baomoney and paytime are only
        // displayed.
        userId=sp.getString("userId","");
        baomoney=getIntent().getStringExtra("baomoney");
        id=getIntent().getStringExtra("id");
        paytime=getIntent().getStringExtra("paytime");
        // The list holds exactly one record, built from the intent extras.
        List<BaoMoneyBean> list=new ArrayList<>();
        list.add(new BaoMoneyBean("[支付保证金]您已成功缴纳保证金",baomoney,paytime));
        mTvTitleHandInclude.setText("BALLER保证金");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mBaoRv.setLayoutManager(new LinearLayoutManager(this));
        BaoAdapter baoAdapter=new BaoAdapter(R.layout.content_item,list);
        mBaoRv.setAdapter(baoAdapter);
        mBaoMoney.setText(baomoney);
        mApplyTuiMoney.setOnClickListener(this);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.apply_tui_money})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.apply_tui_money:
                // onFirst, the confirm choice, sends the refund request; onSecond closes the whole
                // screen, not just the dialog.
                StyledDialog.buildIosAlert("提示", "是否确认申请退还保证金,保证金将在1-3个工作日返还到你的个人账户！",  new MyDialogListener(){
                    @Override
                    public void onFirst() {
                        applyTuiMoneyImple.getSecondeData("http://www.api.example/MySocket/BallerCoinController/refundBond?",userId,id);
                    }

                    @Override
                    public void onSecond() {
                        finish();
                    }
                }).show();
                break;
        }

    }

    @Override
    public void requsetResult(final String result) {
        // The result may arrive on a worker thread; runOnUiThread makes the toasts and finish run
        // on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty or null result is treated as a network failure, only an exact match
                // with "20200" counts as success, and any other text is shown to the user as it
                // arrived.
                if(!TextUtils.isEmpty(result)){
                    if(result.equals("20200")){
                        MyToast.showMsg(BaoZhengActivity.this,"BALLER保证金申请成功,你的余额将在1到3个工作日原路返回到您的账户");
                        finish();
                    }else{
                        MyToast.showMsg(BaoZhengActivity.this,result);
                    }
                }else{
                    MyToast.showMsg(BaoZhengActivity.this,"网络异常，申请失败");
                }
            }
        });
    }
}
