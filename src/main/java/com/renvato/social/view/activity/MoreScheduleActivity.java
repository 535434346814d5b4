/*
 * Screen that only shows the activity_more_schedul layout on top of BaseActivity's setup; it binds
 * no views and handles no input.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;

public class MoreScheduleActivity extends BaseActivity{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_schedul);
    }
}
