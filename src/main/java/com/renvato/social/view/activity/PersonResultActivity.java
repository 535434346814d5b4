/*
 * Shows the outcome of a scanned code. onCreate reads the "erweima" extra, posts it with the
 * stored user id to the server, and shows a loading dialog until a reply arrives. The HTTP
 * callbacks are not assumed to run on the UI thread, so each one posts its work to mHandler before
 * it touches any view. A parsed reply switches between the result panel (mLlResult with mNumber)
 * and the empty panel (mLlNo) and toasts the server message. A network failure closes the screen
 * instead.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.utils.MyToast;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class PersonResultActivity extends BaseActivity {


    @BindView(R.id.hand_back)
    ImageView mHandBack;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.ll_no)
    LinearLayout mLlNo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_activity);
        ButterKnife.bind(this);
        // The scanned value arrives as the "erweima" extra and is sent unchanged as the form field
        // of the same name.
        String result = getIntent().getStringExtra("erweima");
        StyledDialog.init(this);
        getData("http://www.app-server.example/MySocket/CompetitionController/saomiaoerweima?", result);
        // The dialog is shown only after the request has been queued. It stays up until a callback
        // dismisses it through the handler.
        StyledDialog.buildMdLoading().show();
    }

    private void getData(String url, String result) {
        // The user id comes from the shared preferences inherited from BaseActivity. If none is
        // stored, an empty string is sent.
        String userId = sp.getString("userId", "");
        FormBody body = new FormBody.Builder()
                .add("erweima", result)
                .add("userid", userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                // Parsing and view updates are posted to mHandler so they run on the thread that
                // owns the views.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A body that Gson cannot map, or one without a code, throws here or
                            // at the comparisons below. Both cases fall into the catch, which
                            // dismisses the dialog and shows the failure toast.
                            BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                            StyledDialog.dismissLoading();

                            // Codes "20000" and "20002" are handled the same way: hide mLlNo, show
                            // mLlResult with the returned randomNumber, and toast msg. Any code
                            // other than the three tested leaves both panels as the layout set
                            // them, and only the dialog is dismissed.
                            if (baseBean.code.equals("20000")) {
                                mLlNo.setVisibility(View.GONE);
                                mLlResult.setVisibility(View.VISIBLE);
                                mNumber.setText(baseBean.randomNumber);
                                MyToast.showMsg(PersonResultActivity.this, baseBean.msg);
                            } else if (baseBean.code.equals("20002")) {
                                mLlNo.setVisibility(View.GONE);
                                mLlResult.setVisibility(View.VISIBLE);
                                mNumber.setText(baseBean.randomNumber);
                                MyToast.showMsg(PersonResultActivity.this, baseBean.msg);
                            } else if (baseBean.code.equals("20001")) {
                                mLlNo.setVisibility(View.VISIBLE);
                                mLlResult.setVisibility(View.GONE);
                                MyToast.showMsg(PersonResultActivity.this, baseBean.msg);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            StyledDialog.dismissLoading();
                            MyToast.showMsg(PersonResultActivity.this, "网络异常签到失败");
                        }
                    }
                });
            }

            @Override
            public void onFail(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // On a network failure the dialog is dismissed and the activity is
                        // finished. The toast is shown against the finishing activity.
                        StyledDialog.dismissLoading();
                        finish();
                        MyToast.showMsg(PersonResultActivity.this, "网络异常签到失败");
                    }
                });
            }
        });
    }


    /**
     * Only the back image is bound here, so the switch has a single case, which closes the screen.
     */
    @OnClick(R.id.hand_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hand_back:
                finish();
                break;
        }
    }
}
