/*
 * Lets the user edit a personal signature. The field is filled from the preference key "sponsor",
 * and a counter shows how many of 50 characters remain. The header's text button saves the text
 * locally, sends it through UpSeatImple and closes the screen. The reply arrives in upResult,
 * which posts to mHandler before showing the reply's msg as a toast. sp and mHandler come from
 * BaseActivity, and ButterKnife.bind must follow setContentView so the @BindView fields are filled
 * before initView uses them.
 */
package com.renvato.social.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.minemessage.UpResult;
import com.renvato.social.persenter.minemessage.UpSeatImple;
import com.renvato.social.utils.MyToast;
import com.google.gson.Gson;

public class EditorSelfdomActivity extends BaseActivity implements UpResult {


    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_location_hand_include)
    ImageButton mIbLocationHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;

    @BindView(R.id.mine_slfem)
    EditText mMineSlfem;
    @BindView(R.id.text_number)
    TextView mTextNumber;
    /**
     * The presenter gets this activity as its UpResult, so replies to upSeat come back through
     * upResult.
     */
    private UpSeatImple upSeatImple = new UpSeatImple(this);


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_selfdom);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setVisibility(View.VISIBLE);
        mTvSettingHandInclude.setText("提交");
        mTvTitleHandInclude.setText("个人签名");
        // "sponsor" is the same key written on submit, so the field shows the last signature saved
        // on this device, or an empty string if none was saved.
        mMineSlfem.setText(sp.getString("sponsor",""));
        // Focusing is delayed by 100 ms through onFocusChange, after the content view has been set
        // up.
        onFocusChange(true);
        mMineSlfem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remaining count is 50 minus the current length. For example, 12 characters give
                // "38/50". At 53 characters i is -3, so the label is held at "0/50" rather than
                // showing a negative number, and the text itself is left as typed.
                int length = s.length();
                int i = 50 - length;
                if (i < 0) {
                    mTextNumber.setText( "0/50");
                } else {
                    mTextNumber.setText( i + "/50");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.ib_back_hand_include, R.id.tv_setting_hand_include})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_setting_hand_include:
                // userId falls back to an empty string when the preference is absent, and it is
                // sent as is.
                String userId = sp.getString("userId", "");
                String signature = mMineSlfem.getText().toString();
                // commit writes synchronously, so the new signature is stored locally before the
                // request starts and before the screen closes.
                sp.edit().putString("sponsor",signature).commit();
                upSeatImple.upSeat("https://www.backend.example/MySocket/UserController/updatePartuculars", userId, signature,"签名");
                // The screen closes without waiting for the reply; the presenter still delivers
                // the reply to upResult.
                finish();
                break;
        }
    }

    @Override
    public void upResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any failure while parsing the reply, for example a null or malformed result,
                    // is caught, and no toast is shown.
                    BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                    MyToast.showMsg(EditorSelfdomActivity.this, baseBean.msg);
                }catch (Exception e){

                }
            }
        });
    }


    // Shows or hides the soft keyboard for the signature field after a short delay.
    private void onFocusChange(final boolean isFocus) {
        // The Handler is created on the thread running onCreate and uses that thread's looper, so
        // the runnable runs there after 100 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (isFocus) {
                    // When isFocus is true, the keyboard state is toggled and the field takes
                    // focus. The cursor goes after the stored signature, for example at 3 for a
                    // stored "abc", which matches the text set in initView.
                    inputManager.toggleSoftInput(0,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    mMineSlfem.setFocusable(true);
                    mMineSlfem.setSelection(sp.getString("sponsor","").length());
                    mMineSlfem.requestFocus();
                } else {
                    // When isFocus is false, the keyboard is hidden using the field's window
                    // token.
                    inputManager.hideSoftInputFromWindow(mMineSlfem.getWindowToken(), 0);
                }
            }

        }, 100);


    }
}
