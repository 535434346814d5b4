/*
 * Links a phone number to an outside sign-in whose openid, access_token and type arrive as Intent
 * extras. The user first asks for an SMS code, which starts a one-minute countdown on the code
 * button. The login button then sends the phone, the typed code and those extras to the server. On
 * a "20000" reply, the profile is saved to preferences, a push alias is set and the stored
 * location is uploaded. An invite code captured at the SMS step is bound, with its outcome
 * returning through requsetResult, and the screen then opens profile editing or closes.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.mine.MineMessage;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.QuyuRsult;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.partjob.BundingAgentImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.MyAgentWebView;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SanfangLoginActivity extends BaseActivity implements View.OnClickListener, RequsetResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;

    @BindView(R.id.et_username_sanfang_login)
    EditText mEtUsernameSanfangLogin;
    @BindView(R.id.btn_sms_sanfang_login)
    TextView mBtnSmsSanfangLogin;
    @BindView(R.id.et_pwd_sanfang_login)
    EditText mEtPwdSanfangLogin;
    @BindView(R.id.btn_sanfang_login)
    Button mBtnSanfangLogin;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.bound_agreement)
    TextView mBoundAgreement;
    @BindView(R.id.bound_agree)
    CheckBox mBoundAgree;
    @BindView(R.id.bound_invitent_code)
    EditText mBoundInvitentCode;
    /**
     * Started only after the server accepts the SMS request; its ticks lock the code button until
     * it finishes.
     */
    private MyCountDownTimer myCountDownTimer;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private String phone;
    private MineMessage mineMessage;
    /**
     * Coordinates and region text loaded from preferences in onCreate and sent with the region
     * upload after login.
     */
    private String x1,y;
    private String code;
    private QuyuRsult quyuRsult=new QuyuRsult();
    /**
     * Receives this activity as its RequsetResult, so the invite-code binding started after login
     * reports back through requsetResult.
     */
    private BundingAgentImple bundingAgentImple=new BundingAgentImple(SanfangLoginActivity.this);
    /**
     * Invite code as trimmed when the SMS button is pressed; it stays null if that button was
     * never used, which skips the binding step.
     */
    private String trim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sanfang_login);
        ButterKnife.bind(this);
        // 60000 ms in steps of 1000 ms, so the button counts down in whole seconds for a minute.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        mTvTitleHandInclude.setText("登录");
        StyledDialog.init(this);
        getPersentQuyu();
    }

    private void getPersentQuyu() {
        // Each value falls back to a built-in default when nothing was stored under its key.
        code=sp.getString("codeutils","湖北省武汉市");
        y=sp.getString("y",MyConstants.CY);
        x1=sp.getString("x",MyConstants.CX);

    }


    private void sanfangLogin() {
        Intent intent = getIntent();
        // The phone and code are read from the fields at send time, while openid, access_token and
        // type come from the Intent that opened this screen.
        RequestParams params = new RequestParams(HttpModel.route("https://www.fieldapp.example/AppServer/wx/appWxAccess?"));
        params.addQueryStringParameter("phone", mEtUsernameSanfangLogin.getText().toString());
        params.addQueryStringParameter("openid", intent.getStringExtra("openid"));
        params.addQueryStringParameter("yazheng", mEtPwdSanfangLogin.getText().toString());
        params.addQueryStringParameter("access_token", intent.getStringExtra("access_token"));
        params.addQueryStringParameter("type", intent.getStringExtra("type"));
        params.addQueryStringParameter("channel", "0");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("三方登录绑定返回", result);
                try {
                    //解析后返回数据
                    mineMessage = new Gson().fromJson(result, MineMessage.class);
                    // Only a code of "20000" counts as success; any other code skips the saving
                    // and falls through to the toast below.
                    if ("20000".equals(mineMessage.code)) {
                        /**
                         * 数据存储首先要登陆才有的信息
                         */
                        StyledDialog.dismissLoading();
                        // Each value is committed with its own edit, so every key is written
                        // before the next line runs.
                        sp.edit().putString("mine_message", result).commit();
                        sp.edit().putBoolean("isLogin", true).commit();
                        sp.edit().putString("userId", mineMessage.userId).commit();
                        sp.edit().putString("yaoqing", mineMessage.yaoqingma).commit();
                        sp.edit().putString("cardNumber", mineMessage.cardNumber).commit();
                        // Registers the user id as the push alias, with 1 as the sequence number
                        // that identifies this request in the result callback.
                        JPushInterface.setAlias(SanfangLoginActivity.this, 1, mineMessage.userId);
                        //数据存储user返回的信息
                        MineMessage.UserPBean user = mineMessage.userP;
                        sp.edit().putBoolean("isuser", true).commit();
                        sp.edit().putString("portrait", user.portrait).commit();
                        sp.edit().putString("synopsis", user.synopsis).commit();
                        sp.edit().putString("weight", user.weight).commit();
                        sp.edit().putString("shenglv", user.shenglv).commit();
                        sp.edit().putString("shengchang", user.shengchang).commit();
                        sp.edit().putString("phone", user.phone).commit();
                        sp.edit().putString("sex", user.sex).commit();
                        sp.edit().putString("nickname", user.nickname).commit();
                        sp.edit().putString("label", user.label).commit();
                        sp.edit().putString("hobby", user.hobby).commit();
                        sp.edit().putString("integeral", user.integeral).commit();
                        sp.edit().putString("height", user.height).commit();
                        sp.edit().putString("experience", user.experience).commit();
                        sp.edit().putString("dengji", user.dengji).commit();
                        sp.edit().putString("birthday", user.birthday).commit();
                        sp.edit().putString("fensishu", user.fensishu).commit();
                        sp.edit().putString("guanzhushu", user.guanzhushu).commit();
                        sp.edit().putString("zongchangshu", user.zongchangshu).commit();
                        sp.edit().putString("guard", user.guard).commit();
                        // This second write to "phone" replaces user.phone written a few lines
                        // above, so the number typed on this screen is the one that stays stored.
                        sp.edit().putString("phone",mEtUsernameSanfangLogin.getText().toString()).commit();
                        sp.edit().putString("sportsacrobatics", user.sportsacrobatics).commit();
                        sp.edit().putString("assault", user.assault).commit();
                        sp.edit().putString("physicalfitness", user.physicalfitness).commit();
                        sp.edit().putString("assist", user.assist).commit();
                        sp.edit().putString("stamina", user.stamina).commit();
                        sp.edit().putString("count", user.count).commit();
                        sp.edit().putString("address", user.movementarea).commit();
                        sp.edit().putString("weizhi", user.seat).commit();
                        // Sends the coordinates and region read in onCreate together with the new
                        // user id.
                        quyuRsult.upquyu(
                                x1, y, mineMessage.userId, code,
                                "http://www.fieldapp.example/MySocket/UserController/updateuserquyu?");
                        // Binding runs only when an invite code was captured; TextUtils.isEmpty is
                        // true for null, so a login without an SMS request through this screen
                        // skips it.
                        if (!TextUtils.isEmpty(trim)){
                            bundingAgentImple.getSecondeData("http://www.fieldapp.example/MySocket/partJobController/userBindingPart?",trim,mineMessage.userId);
                        }
                        // jumpChosse finishes the activity on both of its paths, so nothing stays
                        // on this screen after a successful login.
                        jumpChosse();
                    }
                    // Runs for success and failure alike, so the server's msg is shown either way.
                    StyledDialog.dismissLoading();
                    Toast.makeText(SanfangLoginActivity.this,mineMessage.msg,Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                StyledDialog.dismissLoading();
                Toast.makeText(SanfangLoginActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 跳转完善信息
     */
    private void jumpChosse() {
        // A loginorzhuce of "1" sends the user to EditorHandActivity with the user id; any other
        // value just closes this screen.
        if (mineMessage.loginorzhuce.equals("1")){
            Intent intent=new Intent(this,EditorHandActivity.class);
            intent.putExtra("userId",mineMessage.userId);
            startActivity(intent);
            finish();
        }else {
            finish();
        }

    }

    /**
     * Tapping the title text also closes the screen, the same as the back button.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.tv_title_hand_include})
    public void onIbBackSanfangLoginClicked() {
        finish();
    }

    @OnClick(R.id.btn_sms_sanfang_login)
    public void onBtnSmsSanfangLoginClicked() {
        // The invite code is captured here, not at login, so a code edited after requesting the
        // SMS is not the one that gets bound.
        trim = mBoundInvitentCode.getText().toString().trim();
        phone = mEtUsernameSanfangLogin.getText().toString();
        // The phone is saved before validation, so even a rejected number overwrites the stored
        // "phone".
        sp.edit().putString("phone",phone).commit();
        // The format check runs first, so the empty-phone dialog below shows only if isMobileNO
        // accepts the text.
        if (!MyToast.isMobileNO(phone)){
            MyToast.showMsg(this,"手机号码格式不正确");
        }else  if (TextUtils.isEmpty(phone)){
            new SweetAlertDialog(this)
                    .setTitleText("手机号不能为空！")
                    .show();
        }else {
            /**
             * 网络请求验证码
             */
            StyledDialog.buildLoading().show();
            // The loading dialog shown just before this call is closed in both the success and the
            // failure callbacks.
            HttpModel.getInstance().get("http://www.fieldapp.example/AppServer/MsgController/msg?phone="+ phone, new OnMyHttpCallBack() {
                @Override
                public void onSuccess(final String jsonStr) {
                    Log.i("登录验证码请求返回结果", jsonStr);
                    // The result is handled through mHandler, so the dialog, timer and toast are
                    // updated on that handler's thread rather than the callback's.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                StyledDialog.dismissLoading();
                                JSONObject jsonObject = new JSONObject(jsonStr);
                                String code = jsonObject.getString("code");
                                // Only a "20000" code starts the countdown; any other code shows
                                // the server's msg and leaves the button usable.
                                if ("20000".equals(code)){
                                    myCountDownTimer.start();
                                }else {
                                    String msg = jsonObject.getString("msg");
                                Toast.makeText(SanfangLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }

                @Override
                public void onFail(Call call, final IOException e) {
                    Log.e("登录验证码请求错误", e.toString());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            StyledDialog.dismissLoading();
                            Toast.makeText(SanfangLoginActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });

        }
    }

    @OnClick(R.id.btn_sanfang_login)
    public void onBtnSanfangLoginClicked() {
        phone = mEtUsernameSanfangLogin.getText().toString();
        // The checks run in order: agreement ticked, both fields filled, phone format valid. Only
        // then does the loading dialog open and the request go out; sanfangLogin closes the dialog
        // in its callbacks.
        if (mBoundAgree.isChecked()){
            if (TextUtils.isEmpty(phone)|| TextUtils.isEmpty(mEtPwdSanfangLogin.getText().toString())){
                new SweetAlertDialog(this)
                        .setTitleText("输入内容不能为空！")
                        .show();
            }else {
                if (!MyToast.isMobileNO(phone)){
                    MyToast.showMsg(this,"手机号码格式不正确");
                }else {
                    StyledDialog.buildLoading().show();
                    sanfangLogin();
                }

            }
        }else {
            MyToast.showMsg(this,getResources().getString(R.string.bound_agree));
        }


    }

    /**
     * Opens the disclaimer page in MyAgentWebView, titled with the bound_agree_1 string, for
     * whichever view this listener is set on.
     */
    @Override
    public void onClick(View view) {
        String url = "http://www.fieldapp.example/MySocket/mianze.jsp";
        Intent it = new Intent(this, MyAgentWebView.class);
        it.putExtra("url", url);
        it.putExtra("title", getResources().getString(R.string.bound_agree_1));
        startActivity(it);
    }

    @Override
    public void requsetResult(final String result) {
        // runOnUiThread lets this be called from any thread, while the preference writes and toast
        // still happen on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result!=null){
                    // "20000" stores the invite code captured at the SMS step; any other result is
                    // shown to the user and, like a null result, clears the stored code.
                    if (result.equals("20000")){
                        sp.edit().putString("invitecode",trim).commit();
                    }else {
                        MyToast.showMsg(SanfangLoginActivity.this,result);
                        sp.edit().putString("invitecode","").commit();
                    }
                }else {
                    sp.edit().putString("invitecode","").commit();
                }
            }
        });
    }

    /**
     * 获取验证码的定时器
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Disables the code button on every tick and shows the remaining whole seconds, so 42500
         * ms shows as 42s.
         */
        @Override
        public void onTick(long l) {
            mBtnSmsSanfangLogin.setClickable(false);
            mBtnSmsSanfangLogin.setText(l / 1000 + "s");
        }

        /**
         * Restores the button label and lets the button be pressed again once the minute is over.
         */
        @Override
        public void onFinish() {
            mBtnSmsSanfangLogin.setText("验证码");
            mBtnSmsSanfangLogin.setClickable(true);

        }
    }

}
