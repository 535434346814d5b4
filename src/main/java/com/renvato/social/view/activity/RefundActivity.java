/*
 * Lets the user send a refund request for one order item. onCreate reads the item's name, icon,
 * price, quantity, id and the refund type from the launching intent and shows them. Tapping the
 * reason row opens a ChooseWayDialog, but only when the type is "2". Commit joins the reason with
 * the typed note and passes it, the user id, the item id and the type to RefundMoneyImple.
 * RefundMoneyImple answers through requsetResult, which on a non-null result shows it, posts a
 * "refund" MessageEvent and closes the screen.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.CbBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.orders.RefundMoneyImple;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.wight.ChooseWayDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefundActivity extends BaseActivity implements RequsetResult {
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.refund_ll)
    LinearLayout mRefundLl;

    @BindView(R.id.return_why)
    TextView mReturnWhy;
    @BindView(R.id.commit)
    Button mCommit;

    /**
     * Created with this activity as its RequsetResult, so the outcome of refundMoney arrives in
     * requsetResult.
     */
    private RefundMoneyImple refundMoneyImple = new RefundMoneyImple(this);
    @BindView(R.id.store_icon)
    ImageView mStoreIcon;
    @BindView(R.id.store_name)
    TextView mStoreName;
    @BindView(R.id.store_price)
    TextView mStorePrice;
    @BindView(R.id.store_number)
    TextView mStoreNumber;
    @BindView(R.id.money_number)
    TextView mMoneyNumber;
    @BindView(R.id.tui_qestion)
    EditText mTuiQestion;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    private String userid;
    private String type;
    private String icon;
    private String money;
    private String name;
    private String number;
    private String mWhy;
    private String mQuestion;
    private String id;
    private ChooseWayDialog chooseWayDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refund_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        userid = sp.getString("userId", "");
        // RefundTypeActivity sends "1" or "2" here. It must be non-null, because initView and
        // onClick both call equals on it.
        type = getIntent().getStringExtra("type");
        name = getIntent().getStringExtra("bname");
        icon = getIntent().getStringExtra("icon");
        money = getIntent().getStringExtra("money");
        number = getIntent().getStringExtra("number");
        id = getIntent().getStringExtra("id");
        mStoreName.setText(name);
        // The price and the refund amount both show the same money extra with a yuan sign in
        // front; for example, money "25" shows as "￥25".
        mStorePrice.setText("￥" + money);
        mMoneyNumber.setText("￥" + money);
        mStoreNumber.setText("x" + number);
        ImageLoadUtils.loadImage(this, icon, mStoreIcon, R.drawable.load_bg);
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // Any type other than "1" gets the title for refund with return of goods.
        if (type.equals("1")) {
            mTvTitleHandInclude.setText("退款原因");
        } else {
            mTvTitleHandInclude.setText("退款退货原因");
        }
    }


    @OnClick({R.id.ib_back_hand_include, R.id.refund_ll, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.refund_ll:
                // Only type "2" lets the user pick a reason from the dialog; for type "1" a tap on
                // the row does nothing.
                if (type.equals("2")) {
                    chooseWayDialog = new ChooseWayDialog(RefundActivity.this);
                    chooseWayDialog.setOnItemClick(new ChooseWayDialog.OnItemClick() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, int position) {
                            // The adapter's data is treated as CbBean entries, and position picks
                            // the entry that was tapped; its content becomes the shown reason.
                            List<CbBean> data = adapter.getData();
                            mReturnWhy.setText(data.get(position).content);
                            chooseWayDialog.dismiss();
                        }
                    });
                    chooseWayDialog.show();
                }

                break;
            case R.id.commit:
                mWhy = mReturnWhy.getText().toString().trim();
                // If the reason text still matches the "refund reason" label, no reason counts as
                // chosen and it becomes empty, so only the note is sent.
                if (mWhy.equals("退款原因")) {
                    mWhy = "";
                } else {
                    // Reads the same trimmed text again, so mWhy keeps the chosen reason.
                    mWhy = mReturnWhy.getText().toString().trim();
                }
                mQuestion = mTuiQestion.getText().toString().trim();
                // The reason and the note are joined with no separator: reason "A" and note "B"
                // send "AB", and an unchosen reason sends just the note.
                refundMoneyImple.refundMoney("http://api.football-social.example/MySocket/BallerCoinController/Applydrawback?",
                        userid, id, type, mWhy+mQuestion);
                break;
        }
    }

    @Override
    public void requsetResult(final String result) {
        // requsetResult may be called off the main thread, so the toast and finish are posted to
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any non-null result counts as success, whatever its text: it is shown, the
                // "refund" event lets subscribers such as RefundTypeActivity close, and this
                // screen finishes. Only null keeps the screen open with a retry message.
                if(result!=null){
                    MyToast.showMsg(RefundActivity.this,result);
                    EventBus.getDefault().post(new MessageEvent("refund"));
                    finish();
                }else{
                    MyToast.showMsg(RefundActivity.this,"请求失败，请重试");
                }
            }
        });
    }
}
