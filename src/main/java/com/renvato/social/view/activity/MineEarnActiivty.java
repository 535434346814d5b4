/*
 * Inflates the activity_mine_earn layout and does nothing else: no views are bound, no data is
 * loaded and no clicks are handled.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;

/**
 * 我的收益
 */

public class MineEarnActiivty extends BaseActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_earn);
    }
}
