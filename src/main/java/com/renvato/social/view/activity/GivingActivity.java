/*
 * Lets the user give an item, identified by the "id" intent extra, to another user found through a
 * search box. Each text change clears the chosen recipient. Once the input is longer than 10
 * characters, a lookup starts, and its callback sreachFriendResult stores giveUserId and shows the
 * found name and avatar. The confirm button sends the current user's id from sp, giveUserId and
 * the item id to the give request. requsetResult then toasts the reply and closes the screen, or
 * toasts a failure. Each request shows a loading dialog that its callback dismisses.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.mine.GivePeopleImple;
import com.renvato.social.persenter.mine.SreachFriendImple;
import com.renvato.social.persenter.mine.SreachFriendResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.GivingAdapter;
import com.hss01248.dialog.StyledDialog;

public class GivingActivity extends BaseActivity implements TextWatcher, SreachFriendResult, RequsetResult {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.sreach_friend)
    EditText mSreachFriend;
    @BindView(R.id.giving_rv)
    RecyclerView mGivingRv;
    @BindView(R.id.sreach_hand)
    ImageView mSreachHand;
    @BindView(R.id.sreach_name)
    TextView mSreachName;
    @BindView(R.id.comfire_bt)
    Button mComfireBt;
    private SreachFriendImple sreachFriendImple = new SreachFriendImple(this);
    private GivePeopleImple givePeopleImple = new GivePeopleImple(this);
    private String id, userid;
    /**
     * Holds the recipient from the last lookup that returned data. It stays null until such a
     * lookup arrives and is reset on every keystroke, so confirm only sends for the text that was
     * last searched.
     */
    private String giveUserId;//好友ID
    private GivingAdapter givingAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.giving_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        // Falls back to an empty string when sp holds no "userId", and that empty value is then
        // sent as the giver.
        userid = sp.getString("userId", "");
        mTvTitleHandInclude.setText("赠送好友");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // Registering the activity as TextWatcher is what drives the searches in onTextChanged.
        mSreachFriend.addTextChangedListener(this);
    }

    /**
     * sreach_friend is listed, but its id has no case in the switch, so a tap on the search box
     * does nothing here.
     */
    @OnClick({R.id.ib_back_hand_include, R.id.sreach_friend, R.id.comfire_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.comfire_bt:
                String sreach_friend = mSreachFriend.getText().toString();
                // Both checks are needed because text can be present while giveUserId is still
                // null: the lookup failed, has not returned yet, or the input has 10 characters or
                // fewer.
                if (!TextUtils.isEmpty(sreach_friend)) {
                    if (!TextUtils.isEmpty(giveUserId)) {
                        givePeopleImple.getThreeData("http://www.backend.example/MySocket/BallerCoinController/GivePeopleCompetitionCoupon?", userid, giveUserId, id);

                        // The dialog stays up until requsetResult dismisses it.
                        StyledDialog.buildLoading().show();
                    } else {

                        MyToast.showMsg(this, "该用户不存");
                    }
                } else {
                    MyToast.showMsg(this, "请搜索赠送好友");
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Cleared before the length test. For example, typing 12 digits starts a lookup; deleting
        // one leaves 11, clears the old id and starts a new lookup.
        giveUserId = null;
        // Only input of 11 or more characters is searched. Each further keystroke at that length
        // starts another lookup and shows another loading dialog.
        if (charSequence.length() > 10) {
            sreachFriendImple.getOnceData("http://www.backend.example/MySocket/UserController/selectUserInformation_Phone?", mSreachFriend.getText().toString());
            StyledDialog.buildLoading().show();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void sreachFriendResult(final SreachFriendBean sreachFriendBean) {
        // The view updates run inside a Runnable posted through mHandler, not directly in the
        // callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                // A null bean or null data hides the result views and leaves giveUserId null, so
                // confirm then shows its not-found toast.
                if (sreachFriendBean != null && sreachFriendBean.data != null) {
                    // Appending "" turns data.id into a String for the give request.
                    giveUserId = sreachFriendBean.data.id + "";
                    mSreachName.setText(sreachFriendBean.data.nickname);
                    ImageLoadUtils.loadImageRound(GivingActivity.this, sreachFriendBean.data.portrait, mSreachHand, R.drawable.icon_hand_login);
                    mSreachName.setVisibility(View.VISIBLE);
                    mSreachHand.setVisibility(View.VISIBLE);
                } else {
                    mSreachName.setVisibility(View.GONE);
                    mSreachHand.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StyledDialog.dismissLoading();
                // Any non-null reply counts as success and becomes the toast text before the
                // screen closes. A null reply keeps the screen open so the user can retry.
                if (result != null) {
                    MyToast.showMsg(GivingActivity.this, result);
                    finish();
                } else {
                    MyToast.showMsg(GivingActivity.this, "赠送失败");
                }
            }
        });
    }
}
