/*
 * Reads feedback text from an EditText, rejects blank input with a toast, and otherwise posts a
 * form with userId and content to MyHttpUrl.FEEDBACK through HttpModel. A loading dialog is shown
 * before the request. Both the success and failure callbacks end in result, which dismisses the
 * dialog on mHandler and either toasts and finishes, or toasts an error and keeps the screen open.
 * The server reply counts as success only when it parses into a BaseBean whose code is "20000".
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.utils.MyToast;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 意见反馈: sends the user's text to the feedback endpoint.
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Looked up once in onCreate and read only when the commit button is clicked.
     */
    private EditText mFeedbackContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.tv_title_hand_include)).setText("意见反馈");
        mFeedbackContent = (EditText) findViewById(R.id.feedback_content);
        // The activity is the click listener for both the back and commit views, so onClick
        // switches on the view id.
        findViewById(R.id.ib_back_hand_include).setOnClickListener(this);
        findViewById(R.id.feedback_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.feedback_commit:
                // Trimming means input made only of spaces counts as empty and is rejected with
                // the toast.
                String content = mFeedbackContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    MyToast.showMsg(this, "请输入反馈内容");
                } else {
                    commit(content);
                }
                break;
        }
    }

    private void commit(String content) {
        // The dialog is opened before the request and is dismissed only in result, which both
        // callbacks reach.
        StyledDialog.buildLoading().show();
        // userId comes from the sp preferences, falling back to an empty string when none is
        // stored.
        FormBody body = new FormBody.Builder()
                .add("userId", sp.getString("userId", ""))
                .add("content", content)
                .build();
        HttpModel.getInstance().post(MyHttpUrl.FEEDBACK, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                // If Gson throws on a malformed reply, bean stays null and the catch below lets it
                // fall through to a failure.
                BaseBean bean = null;
                try {
                    bean = new Gson().fromJson(jsonStr, BaseBean.class);
                } catch (Exception e) {
                    // shown as a failure below
                }
                // "20000".equals(bean.code) is false when code is null, so a reply without a code
                // is treated as a failure.
                result(bean != null && "20000".equals(bean.code));
            }

            @Override
            public void onFail(Call call, IOException e) {
                // Network errors take the same path as a rejected reply.
                result(false);
            }
        });
    }

    private void result(final boolean success) {
        // The dialog, toast and finish run in a Runnable on mHandler, whatever thread the HTTP
        // callback came in on.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                if (success) {
                    MyToast.showMsg(FeedbackActivity.this, "提交成功，感谢您的反馈");
                    finish();
                } else {
                    MyToast.showMsg(FeedbackActivity.this, "提交失败");
                }
            }
        });
    }
}
