/*
 * Shows the set-password layout and nothing more; it binds no views and adds no handlers beyond
 * what BaseActivity supplies.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;

public class SetPasswordActivity extends BaseActivity{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
    }

}
