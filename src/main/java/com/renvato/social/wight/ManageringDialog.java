/*
 * Full-width, bottom-anchored dialog that hosts a TabLayout and a ViewPager with one fragment per
 * fixed title. The pages are served by a FragmentStatePagerAdapter on the FragmentManager given to
 * the constructor. onCreate runs initSet, which finds the views and positions the window, and then
 * initView, which builds the fragments and the adapter and links the tabs to the pager. initSet
 * must run first, because initView uses the views it finds.
 */
package com.renvato.social.wight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.factory.ListFragmentFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManageringDialog extends Dialog {

    /**
     * Each title becomes one fragment, and so one tab. The order here is the tab order.
     */
    List<String> mCompetion = Arrays.asList("图片收藏", "视频收藏", "资讯收藏");
    private TabLayout mTab;
    private ViewPager mVp;
    private LinearLayout mLl;
    private  FragmentStatePagerAdapter mDialogAdapter;
    private ArrayList<BaseFragment> mFragments;
    private FragmentManager supportFragmentManager;

    public ManageringDialog(@NonNull Context context, FragmentManager supportFragmentManager) {
        super(context, R.style.Theme_Design_BottomSheetDialog);
        this.supportFragmentManager = supportFragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.managering_dialog_layout);
        setCanceledOnTouchOutside(true);
        initSet();
        initView();
    }

    private void initSet() {
        mTab = (TabLayout) findViewById(R.id.managering_tab);
        mVp = (ViewPager) findViewById(R.id.dialog_vp);

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Top padding of 50 pixels on the decor view leaves space above the content, while side
        // and bottom padding is cleared.
        getWindow().getDecorView().setPadding(0, 50 ,0 , 0);
        getWindow().setAttributes(attributes);
    }

    private void initView() {
        // The adapter reads mFragments only when its methods are called, so creating it before the
        // list exists works as long as the list is filled before setAdapter below.
        mDialogAdapter = new FragmentStatePagerAdapter(supportFragmentManager) {

            @Override
            public Fragment getItem(int position) {

                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // getTitle comes from BaseFragment and becomes the tab label through
                // setupWithViewPager.
                return mFragments.get(position).getTitle();
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };


        mFragments = new ArrayList<>();
        for (String mTitle : mCompetion) {
            // ListFragmentFactory.create receives the title and 0.
            mFragments.add(ListFragmentFactory.create(mTitle,0));
        }
        mVp.setAdapter(mDialogAdapter);
        // Builds one tab per adapter page, labelled from getPageTitle, and keeps the tab selection
        // and the pager in step.
        mTab.setupWithViewPager(mVp);
    }
}
