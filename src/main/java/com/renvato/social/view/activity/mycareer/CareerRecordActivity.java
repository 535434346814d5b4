/*
 * Shows a static career record screen: it inflates its layout after the base activity's setup and
 * loads no data of its own.
 */
package com.renvato.social.view.activity.mycareer;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;

public class CareerRecordActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.career_record);
    }
}
