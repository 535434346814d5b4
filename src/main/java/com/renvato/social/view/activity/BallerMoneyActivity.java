/*
 * Shows the user's wallet as two rows, cash balance and BALLER coins, and reloads both from a
 * presenter each time the screen resumes. initView registers with EventBus and builds the list.
 * onResume reads the user id and starts the query, and qeryMoneyResult writes the values into the
 * rows on the UI thread. A "comitSucess" event closes the screen, and onDestroy unregisters to
 * match the registration in initView.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.BallerMoneyBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.mine.QueryMoneyBean;
import com.renvato.social.persenter.mine.ballermoney.QeryMoneyResult;
import com.renvato.social.persenter.mine.ballermoney.QueryMoneyImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.BallerMoneyAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BallerMoneyActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,QeryMoneyResult{
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.baller_money_rv)
    RecyclerView mBallerMoneyRv;
    private List<BallerMoneyBean> list;
    private QueryMoneyImple queryMoneyImple = new QueryMoneyImple(this);
    private BallerMoneyAdapter ballerMoneyAdapter;
    /**
     * Read again in each onResume, so a changed stored id is used on the next return to this
     * screen.
     */
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baller_money_activity);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        userId = sp.getString("userId", "");
        // Runs on every resume, so coming back from the account or coin screen reloads the totals.
        queryMoneyImple.getOnceData("http://api.football-social.example/MySocket/BallerCoinController/selectMyWalletAccount?",userId);
    }

    private void initView() {
        // Done once in initView and paired with the unregister in onDestroy, because EventBus
        // refuses a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        mTvTitleHandInclude.setText("我的钱包");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        // Index 0 is the balance and index 1 is the coins; qeryMoneyResult and onItemClick both
        // depend on this order.
        list.add(new BallerMoneyBean("余额", R.drawable.yue_icon,"0"));
        list.add(new BallerMoneyBean("BALLER币", R.drawable.baller_icon,"0"));
        mBallerMoneyRv.setLayoutManager(new LinearLayoutManager(this));
        ballerMoneyAdapter = new BallerMoneyAdapter(R.layout.baller_money_item, list);
        mBallerMoneyRv.setAdapter(ballerMoneyAdapter);
        ballerMoneyAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }
    /**
     * Delivered on the main thread, so finish() runs there; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if (result.message.equals("comitSucess")) {
            finish();
        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<BallerMoneyBean> data = adapter.getData();
        switch (position) {
            case 0:
                // Forwards the balance row's current text, so the account screen gets the last
                // loaded value, or "0" before the first result.
                startActivity(new Intent(this, AccountNumberActivity.class).putExtra("number",data.get(position).number));
                break;
            case 1:
                startActivity(new Intent(this, MyMoneyActivity.class));
                break;
        }
    }

    @Override
    public void qeryMoneyResult(QueryMoneyBean queryMoneyBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (queryMoneyBean != null) {
                    // Only code "20000" counts as success; any other code shows the server's msg
                    // in a toast.
                    if (queryMoneyBean.code.equals("20000")) {
                        // Checks that both fixed indices exist before writing to them.
                        if (list != null && list.size() >= 2) {
                            // A missing userShoe or userCoin shows "0", and coin becomes text
                            // through +"".
                            list.get(0).setNumber(queryMoneyBean.data.userShoe==null?"0":queryMoneyBean.data.userShoe.ordersMoney );
                            list.get(1).setNumber(queryMoneyBean.data.userCoin==null?"0":queryMoneyBean.data.userCoin.coin+"" );
                        }
                        // Every branch rebinds the list, so the adapter shows the current values
                        // even on failure.
                        ballerMoneyAdapter.setNewData(list);
                    }else {
                        ballerMoneyAdapter.setNewData(list);
                        MyToast.showMsg(BallerMoneyActivity.this,queryMoneyBean.msg);
                    }
                } else {
                    ballerMoneyAdapter.setNewData(list);
                    MyToast.showMsg(BallerMoneyActivity.this,"网络异常");
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
