/*
 * Only sets the activity_mine_indent layout as its content; no views are bound and no clicks are
 * handled here.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;

public class MineIndentActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_indent);
    }
}
