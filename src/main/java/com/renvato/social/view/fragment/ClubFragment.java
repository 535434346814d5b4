/*
 * Builds the community screen: a header with the stored city, a publish button, and two tabs of
 * child lists in a ViewPager. onCreateView binds the views and then runs three setup steps in an
 * order that matters. initSet(View) finds the tab strip and pager and measures them, initViewPager
 * gives the pager its fragments, and initSet() links the tabs to the already filled pager. Tapping
 * publish opens the publishing screen only for a logged-in user.
 */
package com.renvato.social.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.factory.ListFragmentFactory;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.activity.PublishActivity;
import com.renvato.social.view.adapter.HomeFragmentAdapter;
import com.renvato.social.wight.Wight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClubFragment extends BaseFragment {
    private View view;
    private TabLayout mTab;
    private ViewPager mVp;
    /**
     * There is one tab per name, and each name is also passed to ListFragmentFactory to build that
     * tab's fragment.
     */
    List<String> mPagerNames = Arrays.asList("资讯", "根据地");

    private HomeFragmentAdapter mAdapter;
    private ArrayList<BaseFragment> mFragments;
    private TextView mClubAddress;
    private ImageButton mClubAdd;
    private String city;
    private TextView mTitle;
    //声明mlocationClient对象

    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象

    public AMapLocationClientOption mLocationOption = null;
    @BindView(R.id.hand)
    RelativeLayout mHand;
    private Unbinder unbinder;
    @BindView(R.id.tv_publish)
    ImageView mTvPublish;

    @Override
    public String getTitle() {
        return "社区";
    }

    @Override
    public void initView(View view) {


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club, container, false);
        unbinder = ButterKnife.bind(this, view);
        //初始化控件
        initSet(view);
        //初始化ViewPager
        initViewPager();
        //初始化监听
        initSet();
        return view;
    }

    private void initSet(View view) {
        mTvPublish.setVisibility(View.VISIBLE);
        // A city that was never saved shows as empty text in the header.
        city = sp.getString("city", "");
        mTab = (TabLayout) view.findViewById(R.id.club_tab);
        mVp = (ViewPager) view.findViewById(R.id.club_vp);
        mClubAddress = (TextView) view.findViewById(R.id.tv_address);
        mTitle = (TextView) view.findViewById(R.id.tv_title_hand_include);
        // UNSPECIFIED specs with size 0 let the tab strip and header report their natural height
        // before any layout pass.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mTab.measure(w, h);
        mHand.measure(w, h);
        int height = mTab.getMeasuredHeight();
        int handHeight = mHand.getMeasuredHeight();
        // The summed height is stored under tabhandheight; for example, a 48 px strip under a 56
        // px header saves 104. commit writes it synchronously.
        sp.edit().putInt("tabhandheight", height + handHeight).commit();

    }

    /***
     * 初始化监听
     */
    private void initSet() {
        mClubAddress.setVisibility(View.VISIBLE);
        // setupWithViewPager takes its tab titles from the pager's adapter, so initViewPager must
        // have run first.
        mTab.setupWithViewPager(mVp);
        Wight.reflex(mTab);
        mTitle.setText("社区");
        mClubAddress.setText(city);
        String city = sp.getString("city", "武汉市");

    }


    private void initViewPager() {
        // The child fragment manager ties the tab fragments to this fragment rather than to the
        // activity.
        mAdapter = new HomeFragmentAdapter(getChildFragmentManager());
        mFragments = new ArrayList<>();

        for (String name :
                mPagerNames) {
            mFragments.add(ListFragmentFactory.create(name, 0));
        }


        mAdapter.setFragments(mFragments);
        mVp.setAdapter(mAdapter);

    }

    @OnClick(R.id.tv_publish)
    public void onClick(View v) {
        switch (v.getId() ){
            case R.id.tv_publish:
                // Without a login, the tap does nothing here.
                if (MyUtil.isLogin(context)){
                    startActivity(new Intent(context, PublishActivity.class));
                }
                break;

        }

    }

    private void chosseAdress() {

    }
}
