/*
 * Lets a user bind a phone number: first they request a verification code, then they log in with
 * that number and code. The code button checks the number's format and posts it. An accepted reply
 * starts a 60-second countdown that locks the button. The login button works only while the
 * agreement box is ticked. It posts the phone and code, and an accepted reply saves the returned
 * profile, sets the push alias, reports x, y and code through quyuRsult, and then closes or opens
 * the profile editor. Both network replies are handled in Runnables posted to mHandler, not inside
 * the callback itself.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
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

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.model.mine.MineMessage;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.QuyuRsult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.MyAgentWebView;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 手机绑定界面
 */
public class BoundActivity extends BaseActivity {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_setting_hand_include)
    TextView mTvSettingHandInclude;
    @BindView(R.id.bound_phone)
    EditText mBoundPhone;
    @BindView(R.id.bound_gain_code)
    TextView mBoundGainCode;
    @BindView(R.id.bound_import_code)
    EditText mBoundImportCode;
    @BindView(R.id.bound_logo)
    Button mBoundLogo;
    @BindView(R.id.bound_agree)
    CheckBox mBoundAgree;
    @BindView(R.id.bound_agreement)
    TextView mBoundAgreement;
    /**
     * Set from the phone field each time a code is requested, even when the number then fails the
     * format check.
     */
    private String phone;
    /**
     * Built once in initView with 60,000 ms in total and 1,000 ms per tick, and reused for every
     * accepted code request.
     */
    private MyCountDownTimer myCountDownTimer;
    private String userName;
    /**
     * Kept as a field because jumpChosse reads loginorzhuce and userId from it after the login
     * reply has been parsed.
     */
    private MineMessage mineMessage;
    /**
     * code, x and y are read once at creation and are used only when a login reply is accepted.
     */
    private String code;
    private String x;
    private String y;
    private QuyuRsult quyuRsult=new QuyuRsult();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bound);
        ButterKnife.bind(this);
        initView();
        // The stored values are read only here, so later changes to them are not seen by a login
        // made on this screen.
        getPersentQuyu();
    }

    private void getPersentQuyu() {
        // Uses a fixed place-name default when nothing is stored under "codeutils"; x and y fall
        // back to MyConstants values.
        code=sp.getString("codeutils","湖北省武汉市");
        y=sp.getString("x",MyConstants.CX);
        x=sp.getString("y",MyConstants.CY);
    }

    private void initView() {
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mTvTitleHandInclude.setText("绑定手机号");
        // Created here but started only in gainCode's accepted branch, so the code button stays
        // clickable until a code request succeeds.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);

    }

    /**
     * The checkbox id is bound here but has no case below, so its clicks do nothing in this
     * method; only its checked state, read for the login button, matters.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.bound_gain_code, R.id.bound_logo, R.id.bound_agree, R.id.bound_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
            break;
            case R.id.bound_gain_code:
                gainCode();
            break;
            case R.id.bound_logo:
                // No login request is made until the agreement box is ticked; until then only a
                // hint string is shown.
                if (mBoundAgree.isChecked()) {
                    onLogin();
                }else {
                    MyToast.showMsg(this,getResources().getString(R.string.bound_agree));
                }
                break;
            case R.id.bound_agreement:
                // Opens the agreement page in MyAgentWebView, passing the page address and a title
                // as the "url" and "title" extras.
                String url = "http://www.app-host.example/MySocket/mianze.jsp";
                Intent it = new Intent(this, MyAgentWebView.class);
                it.putExtra("url", url);
                it.putExtra("title", getResources().getString(R.string.bound_agree_1));
                startActivity(it);
                break;
        }
    }

    /**
     * 登录
     */
    private void onLogin() {
        // Both fields are read without trimming, so input made only of spaces passes the empty
        // check below.
        userName = mBoundPhone.getText().toString();
        String yanzheng=mBoundImportCode.getText().toString();
        // The request always carries an empty password along with the phone and the code.
        String password="";
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(yanzheng)) {
            MyToast.showMsg(this, "手机号码或验证码不能为空");
        } else {
            // This loading dialog is closed by the first statement of whichever callback runs,
            // success or failure.
            StyledDialog.buildLoading().show();
            String loginUrl = "http://www.app-host.example/MySocket/UserController/userLogin?";
            FormBody body = new FormBody.Builder()
                    .add("phone", userName)
                    .add("password", password)
                    .add("yanzheng",yanzheng)
                    .build();
            HttpModel.getInstance().post(loginUrl, body, new OnMyHttpCallBack() {
                @Override
                public void onSuccess(final String jsonStr) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                StyledDialog.dismissLoading();
                                // The dialog is dismissed before parsing, so a malformed reply
                                // still closes it; parse and field errors fall to the catch, which
                                // only prints the stack trace and skips the toast.
                                mineMessage = new Gson().fromJson(jsonStr, MineMessage.class);
                                // Only this exact code string counts as accepted; any other reply
                                // skips saving and navigation but still shows its msg below.
                                if ("20000".equals(mineMessage.code)) {
                                    // The raw reply is saved whole under "mine_message" before the
                                    // single fields are copied out of the parsed object.
                                    sp.edit().putString("mine_message", jsonStr).commit();
                                    sp.edit().putBoolean("isLogin", true).commit();
                                    sp.edit().putString("userId", mineMessage.userId).commit();
                                    sp.edit().putString("yaoqing", mineMessage.yaoqingma).commit();//邀请码
                                    // Sets the returned user id as the push alias, with sequence
                                    // number 1.
                                    JPushInterface.setAlias(BoundActivity.this, 1, mineMessage.userId);//极光推送用户id
                                    // userP is read with no null check: a reply without it throws
                                    // on the first field access, and the catch then skips every
                                    // later step, including the toast.
                                    MineMessage.UserPBean user = mineMessage.userP;
                                    sp.edit().putBoolean("isuser", true).commit();
                                    sp.edit().putString("synopsis", user.synopsis).commit();
                                    sp.edit().putString("weight", user.weight).commit();
                                    sp.edit().putString("shenglv", user.shenglv).commit();
                                    sp.edit().putString("shengchang", user.shengchang).commit();
                                    sp.edit().putString("sex", user.sex).commit();
                                    sp.edit().putString("nickname", user.nickname).commit();
                                    sp.edit().putString("label", user.label).commit();
                                    sp.edit().putString("hobby", user.hobby).commit();
                                    sp.edit().putString("integeral", user.integeral).commit();
                                    sp.edit().putString("height", user.height).commit();
                                    sp.edit().putString("sponsor", user.synopsis).commit();
                                    sp.edit().putString("experience", user.experience).commit();
                                    sp.edit().putString("dengji", user.dengji).commit();
                                    sp.edit().putString("birthday", user.birthday).commit();
                                    sp.edit().putString("fensishu", user.fensishu).commit();
                                    sp.edit().putString("guanzhushu", user.guanzhushu).commit();
                                    sp.edit().putString("zongchangshu", user.zongchangshu).commit();
                                    // The phone saved here is the one the user typed, not a value
                                    // taken from the reply.
                                    sp.edit().putString("phone",userName).commit();
                                    sp.edit().putString("guard", user.guard).commit();
                                    sp.edit().putString("sportsacrobatics", user.sportsacrobatics).commit();
                                    sp.edit().putString("assault", user.assault).commit();
                                    sp.edit().putString("physicalfitness",user.physicalfitness).commit();
                                    sp.edit().putString("assist", user.assist).commit();
                                    sp.edit().putString("stamina",user.stamina).commit();
                                    sp.edit().putString("count", user.count).commit();
                                    // Some keys differ from the bean fields: movementarea is saved
                                    // as "address" and seat as "weizhi".
                                    sp.edit().putString("address", user.movementarea).commit();
                                    sp.edit().putString("portrait", user.portrait).commit();
                                    sp.edit().putString("weizhi", user.seat).commit();
                                    // Sends the x, y and code loaded at creation, along with the
                                    // new user id, to quyuRsult before leaving.
                                    quyuRsult.upquyu(x,y,mineMessage.userId,code, "http://www.app-host.example/MySocket/UserController/updateuserquyu?");
                                    // Runs after all the saves; it finishes this activity, yet the
                                    // toast on the next line is still shown.
                                    jumpChosse();//根据是否注册过跳转
                                }
                                // Shown for every reply that parses, accepted or not, using the
                                // msg text from the server.
                                Toast.makeText(BoundActivity.this, mineMessage.msg, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }

                @Override
                public void onFail(Call call, IOException e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A network failure only closes the dialog and shows a toast; the
                            // typed phone and code stay for a retry.
                            StyledDialog.dismissLoading();
                            Toast.makeText(BoundActivity.this,"网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }

    /**
     * 根据是否注册过 是否 跳入编辑界面
     */
    private void jumpChosse(){
        // A loginorzhuce of "1" opens EditorHandActivity with the user id; any other value just
        // closes this screen. This activity finishes in both cases.
        if (mineMessage.loginorzhuce.equals("1")) {
            Intent intent = new Intent(this, EditorHandActivity.class);
            intent.putExtra("userId", mineMessage.userId);
            startActivity(intent);
            finish();
        }else{
            finish();
        }
    }
    /**
     * 获取验证码
     */
    private void gainCode() {
        // The form body is built before the format check, but it is sent only when isMobileNO
        // accepts the number.
        phone = mBoundPhone.getText().toString();
        FormBody body = new FormBody.Builder()
                .add("phone", phone)
                .build();
        if (!MyToast.isMobileNO(phone)) {
            MyToast.showMsg(this, "手机号码格式不正确");
        } else {
            Log.i("登录验证码请求", "http://www.app-host.example/Myzhuchang/MsgController/msg?phone=" + phone);
            HttpModel.getInstance().post("http://www.app-host.example/Myzhuchang/MsgController/msg?", body, new OnMyHttpCallBack() {
                @Override
                public void onSuccess(final String jsonStr) {
                    Log.i("登录验证码请求返回结果", jsonStr);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                                if ("20000".equals(baseBean.code)) {
                                    // The countdown starts only on an accepted reply, so after a
                                    // rejected or failed request the button can be used again at
                                    // once.
                                    myCountDownTimer.start();
                                } else {
                                    Toast.makeText(BoundActivity.this, baseBean.msg, Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                // A reply that cannot be parsed lands here and shows the same
                                // failure text as a network error.
                                e.printStackTrace();
                                MyToast.showMsg(BoundActivity.this, "验证码获取失败");
                            }
                        }
                    });

                }

                @Override
                public void onFail(Call call, IOException e) {
                    Log.e("登录验证码请求错误", e.toString());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(BoundActivity.this, "验证码获取失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }

    /**
     * Drives the lock on the code button: every tick makes it unclickable and shows the whole
     * seconds left, and onFinish restores the label and clickability.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            mBoundGainCode.setClickable(false);
            // Integer division drops the fraction: with 45,700 ms left the label reads 45s
            // followed by padding spaces.
            mBoundGainCode.setText(l / 1000 + "s       ");
        }

        @Override
        public void onFinish() {
            mBoundGainCode.setText("获取验证码");
            // Clickability comes back only when the full 60 s have run out.
            mBoundGainCode.setClickable(true);
        }
    }
}
