/*
 * Screen for leaving a venue after a code scan. It shows the refund for the scanned entry, lets
 * the user pick how many people are leaving, and submits the exit request. onCreate binds the
 * views and asks the server for refund data using the stored user id and the scan result from the
 * intent. That data comes back through applyOutMoneyResult, which sets the person limit, the entry
 * id and the per-person refund. The minus and plus buttons and the confirm button then read those
 * values. Confirm sends user id, entry id and count, and requsetResult handles the server's
 * answer.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.scan.ApplyOutMoneyBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.scan.ApplyOutMoneyImple;
import com.renvato.social.persenter.scan.ApplyOutMoneyResult;
import com.renvato.social.persenter.scan.ComfireOutMOneyImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.TimeCalc;
import com.hss01248.dialog.StyledDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanMaActivity extends BaseActivity implements ApplyOutMoneyResult, RequsetResult {
    @BindView(R.id.jian_icon)
    ImageButton mJianIcon;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.add_icon)
    ImageButton mAddIcon;
    @BindView(R.id.time_view)
    TextView mTimeView;
    @BindView(R.id.park_money)
    TextView mParkMoney;
    @BindView(R.id.gz_content_1)
    TextView mGzContent1;
    @BindView(R.id.gz_content)
    TextView mGzContent;
    @BindView(R.id.confirm_button)
    TextView mConfirmButton;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.choose_ll)
    LinearLayout mChooseLl;
    @BindView(R.id.net_erro)
    ImageView mNetErro;
    @BindView(R.id.net_ok)
    LinearLayout mNetOk;
    /**
     * Number of people leaving. It starts at 1 and the buttons keep it between 1 and numMax.
     */
    private int num;
    /**
     * Upper limit from the server's data.number. It stays 0 until data arrives, so until then
     * every tap on plus only shows the limit toast.
     */
    private int numMax;
    private String foundTime;
    private String userid;
    /**
     * Scan result string taken from the intent extra "result" and sent with the first request.
     */
    private String result;
    /**
     * Both request helpers get this activity, which implements ApplyOutMoneyResult and
     * RequsetResult; the callback methods below update the screen.
     */
    private ApplyOutMoneyImple applyOutMoneyImple=new ApplyOutMoneyImple(this);
    private ComfireOutMOneyImple comfireOutMOneyImple=new ComfireOutMOneyImple(this);
    /**
     * Entry id from data.data.id, sent with the confirm request.
     */
    private int  id;
    /**
     * Refund per person. The displayed total is this times num, and a value of 0 or less makes
     * confirm close the screen without sending.
     */
    private float tuiMoney;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanma);
        ButterKnife.bind(this);
        // initView runs after ButterKnife.bind because it writes to the bound views.
        initView();



    }

    private void initView() {
        num=1;
        result=getIntent().getStringExtra("result");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("扫码退场");

        mNumber.setText(""+num);
        // The user id comes from sp, which is inherited from BaseActivity, and is an empty string
        // if none is stored.
        userid = sp.getString("userId", "");
        applyOutMoneyImple.getSecondeData("http://www.sample-host.example/Myzhuchang/CompetitionController/selectExitMoney?",userid,result);
    }

    @OnClick({R.id.jian_icon, R.id.add_icon, R.id.confirm_button,R.id.ib_back_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.jian_icon:
                // The count never drops below 1. For example, with tuiMoney 5.0 and num 3, one tap
                // gives num 2 and the text "¥ 10.0".
                if (num!=1){
                    num--;
                    mNumber.setText(""+num);

                    mParkMoney.setText("¥ "+tuiMoney*num);


                }
                break;
            case R.id.add_icon:
                // At the limit the count is left unchanged. With numMax 2 and num 2, a tap only
                // shows the toast.
                if (num>=numMax){
                    MyToast.showMsg(this,"入场人数已达上限");
                }else {
                    num++;
                    mNumber.setText(""+num);
                    mParkMoney.setText("¥ "+tuiMoney*num);
                }

                break;
            case R.id.confirm_button:
                // Nothing happens unless MyUtil.isLogin reports the user as logged in.
                if (MyUtil.isLogin(this)){
                    if (tuiMoney<=0){
                        finish();
                        return;
                    }
                    // The loading dialog shown here is dismissed in requsetResult on every
                    // outcome.
                    StyledDialog.buildLoading().show();
                    comfireOutMOneyImple.getThreeData("http://www.sample-host.example/Myzhuchang/CompetitionController/Exit_application?",userid,String.valueOf(id),String.valueOf(num));
                }
                break;
        }
    }

    @Override
    public void applyOutMoneyResult(final ApplyOutMoneyBean data) {
        // The body runs through runOnUiThread so the views are updated on the UI thread, whichever
        // thread calls this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data!=null) {
                    mNetOk.setVisibility(View.VISIBLE);
                    mNetErro.setVisibility(View.GONE);
                    numMax = data.number;
                    // The people chooser is shown only when more than one person can leave.
                    if (data.number > 1) {
                        mChooseLl.setVisibility(View.VISIBLE);
                    } else {
                        mChooseLl.setVisibility(View.GONE);
                    }
                    mParkMoney.setText("¥ "+data.refundMoney);
                    foundTime=data.time;
                    id=data.data.id;
                    tuiMoney=data.refundMoney;
                    try {
                        // The current time goes through the same format and is parsed back, so
                        // both dates use whole seconds. A start of 10:00:00 and a current time of
                        // 10:30:00 give 1,800,000 ms.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String nowTime=formatter.format(new Date());
                        Date startTime=formatter.parse(foundTime);
                        Date endTime=formatter.parse(nowTime);
                        long mTimePark = endTime.getTime() - startTime.getTime();
                        mTimeView.setText(TimeCalc.generateTimeFormatte(mTimePark,2));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The fee rule text is built from the free duration, base fee, interval,
                    // per-interval fee and cap values of data.data.period.
                    mGzContent1.setText("球员进场前"+data.data.period.Free_duration+"分钟,扫描球馆退场码将返回入场费"+data.data.period.Capping_cost+"元，超过"+data.data.period.Free_duration+"分钟收取"+data.data.period.Bottom_cost+"元入场费，每间隔"+data.data.period.Fee_Interval+"分钟，扣除入场费"+data.data.period.Time_cost+"元，依次叠加，封顶"+data.data.period.Capping_cost+"元。");
                    mGzContent.setText("单人退场金额，多人退场退场金额请找球馆工作人员确认后，退还金额将即时到账。");
                }else {
                    mNetErro.setVisibility(View.INVISIBLE);
                    mNetOk.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the code "20000" counts as success and closes the screen. Any other code,
                // or a null result, shows the already-applied message and keeps the screen open.
                if (result!=null){
                    StyledDialog.dismissLoading();
                    if (result.equals("20000")){
                        MyToast.showMsg(ScanMaActivity.this, "申请退款成功，请找工作人员确认");
                        finish();
                    }else {
                        MyToast.showMsg(ScanMaActivity.this, "你已申请退款，请勿重复申请");
                    }

                }else {
                    StyledDialog.dismissLoading();
                    MyToast.showMsg(ScanMaActivity.this, "你已申请退款，请勿重复申请");
                }
            }
        });
    }
}
