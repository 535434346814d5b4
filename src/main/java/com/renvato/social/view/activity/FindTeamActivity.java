/*
 * Shows a match-finding screen with a three-page tab pager of lists, a title, back and search
 * buttons, and a possible event dialog. onCreate calls initView, which requests location
 * permission, looks up views, reads the type extra and starts the event query. Then initViewPager,
 * which needs type and mVp from initView, then initSet, which attaches the tabs once the pager has
 * its adapter, and finally initAddress. IsEventImple answers through isEventResult, which moves to
 * the UI thread and may open the dialog. The sp preferences supply the user id and location.
 */
package com.renvato.social.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.constants.MyConstants;
import com.renvato.social.factory.ListFragmentFactory;
import com.renvato.social.model.event.IsEventBean;
import com.renvato.social.persenter.event.IsEventImple;
import com.renvato.social.persenter.event.IsEventResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.wight.EventDioag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FindTeamActivity extends BaseActivity implements View.OnClickListener ,IsEventResult{
    private String userid;
    /**
     * Built with this activity as its callback receiver; its answer arrives through isEventResult.
     */
    private IsEventImple isEventImple=new IsEventImple(this);
    private TabLayout mTab;
    private ViewPager mVp;
    private TextView mFindTitle;
    private ImageButton mFindBack;
    private ImageButton mFindSearch;
    private FragmentStatePagerAdapter mAdapter;
    private ArrayList<BaseFragment> mFragments;
    /**
     * Three labels mean three pages in this order; initViewPager starts on index 0 or 1 depending
     * on type.
     */
    List<String> mCompetion = Arrays.asList("散人赛", "路人赛","我的比赛");
    private String type;
    private EventDioag eventDioag;
    private static final int REQUEST_CODE=200;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_team);
        ButterKnife.bind(this);
        initView();
        initViewPager();
        initSet();
        initAddress();
    }

    private void initAddress() {
        // Both coordinates must be present; if either one is empty, both are overwritten along
        // with the city code.
        String x=sp.getString("x","");
        String y=sp.getString("y","");
        // No stored location: fall back to fixed default coordinates and city code
        if (TextUtils.isEmpty(x)||TextUtils.isEmpty(y)){
            // Each key is committed in its own edit, so the three values are written one at a
            // time.
            sp.edit().putString("y",MyConstants.CY).commit();
            sp.edit().putString("x",MyConstants.CX).commit();
            sp.edit().putString("citycode","027").commit();
            MyToast.showMsg(this,"定位未开启，部分功能可能无法正常使用");
        }
    }

    /**
     * Builds and shows a new dialog on every call with the given counts and rate. Its callback
     * closes the dialog for the close view; any other view opens WebDdetailsActivity with the
     * stored user id in the URL and then dismisses.
     */
    private void initDioag(int zongnumber, int number, float gailv) {
        eventDioag=new EventDioag(this);
        eventDioag.setData(zongnumber,number,gailv);
        eventDioag.setSeeDetaily(new EventDioag.SeeDetaily() {
            @Override
            public void seeDetaily(View view) {
                switch (view.getId()){
                    case R.id.close:
                        // The check skips dismissing a dialog that is no longer showing.
                        if (eventDioag.isShowing()){
                            eventDioag.dismiss();
                        }
                        break;
                    default:
                        String userId=sp.getString("userId","");
                        String url="http://api.football-social.example/MySocket/CompetitionController/selectwinning?userid="+userId+"&number=0&switch=0";
                        startActivity(new Intent(FindTeamActivity.this,WebDdetailsActivity.class).putExtra("newtype","100").putExtra("url",url).putExtra("title","热门活动"));
                        eventDioag.dismiss();
                        break;
                }
            }
        });
        eventDioag.show();
    }

    private void initViewPager() {
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {

                return mFragments.get(position).getTitle();
            }
            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        mFragments = new ArrayList<>();
        for (String pagerName: mCompetion) {
            mFragments.add(ListFragmentFactory.create(pagerName,0));
        }
        mVp.setAdapter(mAdapter);
        // Requires the launching intent to carry a type extra, since a null type makes equals
        // throw; "1" opens the first page and any other value the second.
        if (type.equals("1")){
            mVp.setCurrentItem(0);
        }else{
            mVp.setCurrentItem(1);
        }
        // A limit of 2 keeps up to two pages on each side alive, so all three pages stay created.
        mVp.setOffscreenPageLimit(2);
    }

    private void initView() {
        setStatubar(1);
        // Permission is requested only when not yet granted; the answer arrives later in
        // onRequestPermissionsResult and setup continues meanwhile.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},REQUEST_CODE);
        }
        mFindTitle = (TextView) findViewById(R.id.tv_title_hand_include);
        mFindBack = (ImageButton) findViewById(R.id.find_back);
        mFindSearch = (ImageButton) findViewById(R.id.tv_search_hand_include);
        mTab = (TabLayout) findViewById(R.id.find_team_tl);
        mVp = (ViewPager) findViewById(R.id.find_team_vp);
        type = getIntent().getStringExtra("type");
        userid = sp.getString("userId", "");
        // Starts the event query with the stored user id, which is an empty string when none is
        // stored.
        isEventImple.isEvent("http://api.football-social.example/MySocket/CompetitionController/LuckyDraw?",userid);
        // A selected tab gets a custom 16sp dark-grey TextView with its text; unselecting clears
        // the custom view so the tab shows its default label again.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView titleTab=new TextView(FindTeamActivity.this);
                titleTab.setTextSize(16);
                titleTab.setTextColor(Color.argb(255,40,40,40));
                titleTab.setText(tab.getText());
                tab.setCustomView(titleTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initSet() {
        // Runs after initViewPager, so the pager already has its adapter and the tabs are built
        // from its page titles.
        mTab.setupWithViewPager(mVp);
        mFindTitle.setText("找比赛");
        mFindBack.setVisibility(View.VISIBLE);
        mFindBack.setOnClickListener(this);
        mFindSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view identity, not by id.
        if (view == mFindBack){
            finish();
        }else if (view == mFindSearch){
            startActivity(new Intent(this, SreachTeamActivity.class));
        }
    }

    @Override
    public void isEventResult(final IsEventBean isEventBean) {
        // The dialog is built inside runOnUiThread, whatever thread delivers the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isEventBean!=null){
                    if (!TextUtils.isEmpty(isEventBean.look)){
                        // The dialog opens only when look equals "0"; a null bean, an empty look
                        // or any other value does nothing.
                        if (isEventBean.look.equals("0")){
                            // A non-numeric zongnumber makes parseInt throw.
                            int zong=Integer.parseInt(isEventBean.data.zongnumber);
                            // The rate is truncated to an int before being passed on as a float,
                            // e.g. 37.9 becomes 37.
                            int gailv=(int)isEventBean.data.gailv;
                            initDioag(zong,isEventBean.data.number,gailv);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because a single permission was requested; a denial
        // shows a toast and the screen keeps working, and an empty result array shows nothing.
        if (requestCode==REQUEST_CODE&&grantResults.length>0&&grantResults[0]!=PackageManager.PERMISSION_GRANTED){
            Toast.makeText(this, "请开启定位权限", Toast.LENGTH_SHORT).show();
        }
    }

}
