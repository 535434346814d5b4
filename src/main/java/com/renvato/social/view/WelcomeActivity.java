package com.renvato.social.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.view.activity.MainActivity;
import com.renvato.social.wight.AppStatusManager;

/**
 * The launcher. Marks the app as started, asks for the privacy agreement on the first run
 * ("config" has no isFirst=false yet), then opens MainActivity and closes itself.
 * Not agreeing closes the app.
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        if (sp.getBoolean("isFirst", true)) {
            final PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(this);
            dialog.setCancelable(false);
            dialog.setOnClickDialog(new PrivacyAgreementDialog.OnClickDialog() {
                @Override
                public void onClickDialog(int msg) {
                    dialog.dismiss();
                    if (msg == 1) {
                        finish();
                    } else {
                        sp.edit().putBoolean("isFirst", false).commit();
                        openMain();
                    }
                }
            });
            dialog.show();
        } else {
            openMain();
        }
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
