/*
 * Binds the user either to an agent by invite code or, as an agent, to another user by phone
 * number, chosen by the "type" extra, where "0" means invite-code mode. Each keystroke past a
 * length threshold sends a lookup whose result fills the avatar and name preview, and the button
 * sends the binding request with the trimmed input. Presenter callbacks come back through the
 * implemented result interfaces and are posted with runOnUiThread before they touch views. A
 * success code closes the screen.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.SreachFriendBean;
import com.renvato.social.model.partjob.AgentQueryBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.mine.SreachFriendImple;
import com.renvato.social.persenter.mine.SreachFriendResult;
import com.renvato.social.persenter.partjob.AgentBundingQueryImple;
import com.renvato.social.persenter.partjob.AgentQueryResult;
import com.renvato.social.persenter.partjob.BundingAgentImple;
import com.renvato.social.persenter.partjob.BundingUserImple;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;

public class BundingUserActivity extends BaseActivity implements SreachFriendResult, TextWatcher, AgentQueryResult, RequsetResult {


    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.sreach_friend)
    EditText mSreachFriend;
    @BindView(R.id.user_hand)
    ImageView mUserHand;
    @BindView(R.id.user_name)
    TextView mUserName;

    @BindView(R.id.bunding_bt)
    Button mBundingBt;
    /**
     * Created at field initialisation, before onCreate, each with this activity as its listener.
     */
    private SreachFriendImple sreachFriendImple = new SreachFriendImple(this);
    private AgentBundingQueryImple agentBundingQueryImple = new AgentBundingQueryImple(this);
    private BundingAgentImple bundingAgentImple = new BundingAgentImple(this);
    private BundingUserImple  bundingUserImple = new BundingUserImple(this);
    @BindView(R.id.bunding_iv)
    ImageView  mBundingIv;
    @BindView(R.id.bunding_tv)
    TextView  mBundingTv;
    /**
     * "0" selects invite-code mode in initView and onTextChanged.
     */
    private String type;
    /**
     * Sent with the phone number when binding a user.
     */
    private String userPartJobId;
    /**
     * Filled from the invite-code lookup result.
     */
    private String partJobId;
    /**
     * Read from shared preferences with an empty default and sent with the invite code.
     */
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bunding_user_activity);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        userPartJobId =  getIntent().getStringExtra("partJobId");
        userId = sp.getString("userId","");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // Every edit drives onTextChanged, which fires the preview lookups.
        mSreachFriend.addTextChangedListener(this);
        if (!TextUtils.isEmpty(type) && type.equals("0")) {
            mBundingIv.setImageResource(R.drawable.bunding_agent_bg);
            mBundingTv.setVisibility(View.GONE);
            mSreachFriend.setHint("请输入邀请码");
            mTvTitleHandInclude.setText("绑定经纪人");
        }else {
            mBundingIv.setImageResource(R.drawable.bunding_user_bg);
            mBundingTv.setVisibility(View.VISIBLE);
            mSreachFriend.setHint("请输入手机号码");
            mTvTitleHandInclude.setText("绑定用户");
        }
    }


    @OnClick({R.id.ib_back_hand_include, R.id.bunding_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.bunding_bt:

                String code = mSreachFriend.getText().toString().trim();

                // Any non-empty type, not only "0", takes the invite-code request here; only a
                // missing or empty type sends the user-binding request.
                if (!TextUtils.isEmpty(type)) {
                    // Empty or whitespace-only input sends nothing and shows a toast.
                    if (!TextUtils.isEmpty(code)) {
                        bundingAgentImple.getSecondeData("http://www.app-server.example/MySocket/partJobController/userBindingPart?", code, userId);
                    } else {
                        MyToast.showMsg(BundingUserActivity.this, "输入内容不能为空");
                    }
                }else {
                    if (!TextUtils.isEmpty(code)) {
                        // Passes the job id from the intent and the trimmed phone number.
                        bundingUserImple.getSecondeData("http://www.app-server.example/MySocket/partJobController/partBindingUser?", userPartJobId, mSreachFriend.getText().toString().trim());
                    } else {
                        MyToast.showMsg(BundingUserActivity.this, "输入内容不能为空");
                    }
                }


                break;
        }
    }

    @Override
    public void sreachFriendResult(final SreachFriendBean sreachFriendBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null bean, or a bean without data, is treated as an unknown user.
                if(sreachFriendBean != null  && sreachFriendBean.data != null) {
                    mUserName.setVisibility(View.VISIBLE);
                    mUserName.setText(sreachFriendBean.data.nickname);

                    ImageLoadUtils.loadImageRound(BundingUserActivity.this, sreachFriendBean.data.portrait, mUserHand, R.drawable.shulde_hand);
                }else {
                    // The avatar stays hidden until the input drops back to the threshold or
                    // below, where onTextChanged makes it visible again.
                    mUserHand.setVisibility(View.GONE);
                    mUserName.setText("该用户不存在");
                }
            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Lookups fire on every change beyond the threshold, with no debounce. In invite-code mode
        // that starts at 4 characters, otherwise at 11, so typing an 11-digit phone sends one
        // request at the eleventh digit and another for each further digit.
        if (!TextUtils.isEmpty(type) && type.equals("0")) {
            if (charSequence.length() > 3) {
                // Sends an empty first argument and the untrimmed field text.
                agentBundingQueryImple.getSecondeData("http://www.app-server.example/MySocket/partJobController/selectCodeMassage?", "", mSreachFriend.getText().toString());
            } else {
                // At or below the threshold, the preview resets to the placeholder avatar and the
                // default nickname text.
                mUserHand.setVisibility(View.VISIBLE);
                mUserHand.setImageResource(R.drawable.shulde_hand);
                mUserName.setText("用户昵称");
            }
        } else {
            if (charSequence.length() > 10) {
                sreachFriendImple.getOnceData("http://www.app-server.example/MySocket/UserController/selectUserInformation_Phone?", mSreachFriend.getText().toString());
            } else {
                mUserHand.setVisibility(View.VISIBLE);
                mUserHand.setImageResource(R.drawable.shulde_hand);
                mUserName.setText("用户昵称");
            }
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void agentQueryResult(final AgentQueryBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(bean != null  && bean.data != null) {
                    // Stored so the matched agent's id is kept after the preview is shown.
                    partJobId = bean.data.id;
                    mUserName.setVisibility(View.VISIBLE);
                    mUserName.setText(bean.data.name);

                    ImageLoadUtils.loadImageRound(BundingUserActivity.this, bean.data.portrait, mUserHand, R.drawable.shulde_hand);
                }else {
                    mUserHand.setVisibility(View.GONE);
                    mUserName.setText("该用户不存在");
                }
            }
        });
    }



    @Override
    public void requsetResult(final String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // null means the request failed or no user matched. "20000" is success and closes
                // the screen, and any other string is shown as-is.
                if (s != null) {
                    if (s.equals("20000")) {

                        MyToast.showMsg(BundingUserActivity.this, "绑定成功");
                        finish();

                    } else {
                        MyToast.showMsg(BundingUserActivity.this, s);
                    }
                } else {
                    MyToast.showMsg(BundingUserActivity.this, "网络异常或者该用户不存在");
                }
            }
        });
    }
}
