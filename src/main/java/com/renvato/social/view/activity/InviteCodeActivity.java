/*
 * Lets the user enter a four-character invite code, look it up to preview its reward, and submit
 * it for the stored user id. initView restores any saved code from the inherited preferences `sp`
 * and looks it up, and from then on every edit that reaches four characters starts another lookup
 * through inviteCodeIsImple. The submit button sends the code through codeComitImple. Both
 * presenters answer through this activity's callbacks, which hop onto the UI thread before
 * touching views. submittedCode carries the sent code from onClick to requsetResult, which saves
 * it or clears the saved code.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.InviteCodeBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.mine.CodeComitImple;
import com.renvato.social.persenter.mine.InviteCodeIsImple;
import com.renvato.social.persenter.mine.InviteCodeResult;
import com.renvato.social.utils.MyToast;

public class InviteCodeActivity extends BaseActivity implements TextWatcher, InviteCodeResult,RequsetResult {
	@BindView(R.id.logo_back)
	ImageButton mLogoBack;
	@BindView(R.id.bound_invitent_code)
	EditText mBoundInvitentCode;
	@BindView(R.id.view_text)
	TextView mViewText;
	@BindView(R.id.input_ok)
	ImageView mInputOk;
	@BindView(R.id.invite_park_name)
	TextView mInviteParkName;
	@BindView(R.id.invite_award)
	TextView mInviteAward;
	@BindView(R.id.invite_enery)
	TextView mInviteEnery;
	@BindView(R.id.bound_logo)
	Button mBoundLogo;
	@BindView(R.id.rl)
	RelativeLayout mRl;
	/**
	 * Both presenters get this activity as their callback: lookups answer in inviteCodeResult,
	 * submits answer in requsetResult.
	 */
	private InviteCodeIsImple inviteCodeIsImple = new InviteCodeIsImple(this);
	private CodeComitImple codeComitImple = new CodeComitImple(this);
	private String userid;
	/**
	 * Captured when submit is pressed, so later edits to the field during the request do not
	 * change what requsetResult saves.
	 */
	private String submittedCode;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invite_code_activity);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		// The reward panel stays hidden until a lookup returns a matching code.
		mRl.setVisibility(View.GONE);
		// A previously saved code is shown with the cursor at its end and looked up at once, so
		// the reward preview appears without retyping.
		String invitecode = sp.getString("invitecode", "");
		if(!TextUtils.isEmpty(invitecode)){
			mBoundInvitentCode.setText(invitecode);
			mBoundInvitentCode.setSelection(invitecode.length());
			inviteCodeIsImple.getOnceData("http://www.invite.example/MySocket/InvitationFriendController/InvitationUserCodeApp?",invitecode);
		}
		// Defaults to an empty string, and onClick sends it unchanged even when empty.
		userid = sp.getString("userId","");

		// Registered after setText, so restoring the saved code does not fire onTextChanged and
		// start a second lookup.
		mBoundInvitentCode.addTextChangedListener(this);
	}

	@OnClick({R.id.logo_back, R.id.bound_logo})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.logo_back:
				finish();
				break;
			case R.id.bound_logo:
				// Input is trimmed, and blank input sends nothing and shows no message.
				submittedCode = mBoundInvitentCode.getText().toString().trim();
				if(!TextUtils.isEmpty(submittedCode)){
					codeComitImple.getSecondeData("http://www.invite.example/MySocket/InvitationFriendController/inputInvitationCode?",userid,submittedCode);
				}
				break;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Length counts untrimmed characters, so " ab1" (4 with a leading space) starts a lookup
		// of the trimmed "ab1".
		int length = s.length();
		// A complete code has four characters; look it up as soon as it is entered
		if(length==4){
			inviteCodeIsImple.getOnceData("http://www.invite.example/MySocket/InvitationFriendController/InvitationUserCodeApp?",s.toString().trim());
		}else{
			mRl.setVisibility(View.GONE);
			mViewText.setVisibility(View.VISIBLE);
			mInputOk.setVisibility(View.GONE);
			// For example, 5 characters shows the invalid-code text, while 0 to 3 clears the hint.
			if(length>4){
				mViewText.setText("无效验证码");
			}else{
				mViewText.setText("");
			}

		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void inviteCodeResult(final InviteCodeBean inviteCodeBean) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(inviteCodeBean!=null){
					// Only response code "20000" fills the reward panel from data; any other code
					// marks the entry invalid and toasts the server's msg.
					if(inviteCodeBean.code.equals("20000")){
						mViewText.setVisibility(View.GONE);
						mInputOk.setVisibility(View.VISIBLE);
						mRl.setVisibility(View.VISIBLE);
						mInviteParkName.setText(inviteCodeBean.data.name);
						mInviteAward.setText("奖励:免费参加"+inviteCodeBean.data.card+"天BALLER球赛");
						mInviteEnery.setText("获得"+inviteCodeBean.data.energy+"能量");
					}else{
						mViewText.setText("无效验证码");
						MyToast.showMsg(InviteCodeActivity.this,inviteCodeBean.msg);
					}
				}else{
					// A null bean is reported as a network error.
					MyToast.showMsg(InviteCodeActivity.this,"网络异常");
				}
			}
		});
	}

	@Override
	public void requsetResult(final String result) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(result!=null){
					// On "20000" the code is saved and the screen closes; otherwise the result
					// string itself is toasted and the saved code is cleared so the next visit
					// does not restore it.
					if(result.equals("20000")){
						MyToast.showMsg(InviteCodeActivity.this,"提交成功");
						sp.edit().putString("invitecode",submittedCode).commit();
						finish();
					}else{
						MyToast.showMsg(InviteCodeActivity.this,result);
						sp.edit().putString("invitecode","").commit();
					}
				}else{
					MyToast.showMsg(InviteCodeActivity.this,"网络异常");
				}
			}
		});
	}
}
