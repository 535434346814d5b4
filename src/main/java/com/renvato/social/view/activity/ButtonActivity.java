/*
 * Wraps every layout passed to setContentView in a FloatingDragger view and installs that view as
 * the content. It then looks up the floatingBtn button inside it for subclasses to use.
 */
package com.renvato.social.view.activity;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.Button;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.wight.FloatingDragger;

public class ButtonActivity extends BaseActivity {

    public  Button floating ;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {

        View view = new FloatingDragger(ButtonActivity.this, layoutResID).getView();
        super.setContentView(view);
        initView(view);
    }


    //重写父布局的setContentView()  然后在initView()方法中初始化子Acticity

    private void initView(View view) {
        floating = (Button) view.findViewById(R.id.floatingBtn);
    }



}
