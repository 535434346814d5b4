/*
 * Shows a share card with the user's nickname, avatar and invitation code, and a QR image when a
 * code is passed. Once the user is logged in, the share button draws the card layout into a bitmap
 * and hands it to ShareUtils.WxBitmapShare. onCreate must bind the views before initView fills
 * them. The saved nickname and portrait come from the sp preferences inherited from BaseActivity.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.ShareUtils;
import com.renvato.social.zxing.encoding.EncodingUtils;

public class ShareMineActivity extends BaseActivity {

    @BindView(R.id.share)
    Button mShare;
    @BindView(R.id.user_icon)
    ImageView mUserIcon;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.invite_code)
    TextView mInviteCode;
    @BindView(R.id.share_ll)
    LinearLayout mShareLl;
    @BindView(R.id.down_app)
    ImageView mDownApp;
    @BindView(R.id.close)
    TextView mClose;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_mine_activity);
        // Must run before initView, which writes to every bound field it uses.
        ButterKnife.bind(this);
        initView();
        setStatubar(0);
    }

    private void initView() {
        Intent intent = getIntent();
        String code = intent.getStringExtra("code");
        // The intent must carry a "code" extra, because equals is called on it directly; an empty
        // code skips QR generation and leaves mDownApp as the layout set it.
        if (!code.equals("")){
            Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_round);
            // The invitation code is appended to the URL query, and the result is encoded as a 900
            // by 900 pixel QR bitmap with the round logo passed in alongside.
            Bitmap qrCodeBitmap = EncodingUtils.createQRCode("http://www.football-app.example/MySocket/InvitationFriendController/agentInvitation?phone=" + code, 900, 900, mBitmap);
            mDownApp.setImageBitmap(qrCodeBitmap);
        }
        mUserName.setText(sp.getString("nickname",""));
        mInviteCode.setText(code);
        ImageLoadUtils.loadImageRound(this, sp.getString("portrait", ""), mUserIcon, R.drawable.shulde_hand);
    }

    @OnClick({R.id.close, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.share:
                // Sharing is only attempted for a logged-in user; otherwise the click does nothing
                // here.
                if (MyUtil.isLogin(this)) {
                    // The size is read at click time, after layout has run, so the captured bitmap
                    // matches the card as it is drawn on screen.
                    int width = mShareLl.getWidth();
                    int height = mShareLl.getHeight();
                    Bitmap bitmap = ShareUtils.createBitmap3(mShareLl, width, height);
                    ShareUtils.WxBitmapShare(this, bitmap);
                }
                break;
        }
    }
}
