/*
 * Shows a tabbed list of article types. After laying out the screen it posts zixunType=2 to the
 * type-list endpoint. When the reply arrives it builds one tab per article type, plus a leading
 * all tab. The HTTP callback hops back onto the main thread through mHandler, parses the JSON into
 * articleBean, fills mList and only then calls initViewPager, so the pager has no adapter until
 * that reply succeeds. initSet links the TabLayout to the ViewPager before any adapter exists, and
 * the tabs fill in once setAdapter runs.
 */
package com.renvato.social.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.factory.ListFragmentFactory;
import com.renvato.social.model.aboutboll.ContentBean;
import com.renvato.social.model.club.ArticleBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.wight.Wight;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

public class ArticleActivity extends AppCompatActivity implements View.OnClickListener {


    private TabLayout mTab;
    private ViewPager mVp;
    private FragmentStatePagerAdapter mAdapter;
    private ArrayList<BaseFragment> mFragments;
    private ImageButton mBack;
    private TextView mTitle;
    /**
     * Handler bound to the thread that constructs the activity, the main thread, so network
     * results posted through it can touch views.
     */
    private Handler mHandler=new Handler();
    private ArticleBean articleBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_article);
        initView();
        initSet();

        requstData("http://api.football.example/MySocket/EssayController/selecttypeBytypeId?");
    }

    private void initView() {
        mTab = (TabLayout) findViewById(R.id.article_tab);
        mVp = (ViewPager) findViewById(R.id.article_vp);
        mBack = (ImageButton) findViewById(R.id.ib_back_hand_include);
        mTitle = (TextView) findViewById(R.id.tv_title_hand_include);
    }
    /**
     * Tab definitions in display order: index 0 is the all entry with code 0, then each server
     * type in reply order. The list is rebuilt on every successful reply.
     */
    private List<ContentBean> mList;
    /**
     * The request runs asynchronously, so this returns at once with whatever articleBean currently
     * holds. The parsed reply only lands in articleBean later, inside the posted Runnable.
     */
    public ArticleBean requstData(String url) {
        FormBody body=new FormBody.Builder()
                .add("zixunType","2")
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        articleBean=new Gson().fromJson(jsonStr,ArticleBean.class);
                        mList = new ArrayList<>();
                        // Fixed first tab: with, say, two server types the list ends up with three
                        // entries and the pager shows three pages.
                        mList.add(new ContentBean("全部", 0));
                        for (int i=0;i<articleBean.typeList.size();i++){
                            mList.add(new ContentBean(articleBean.typeList.get(i).typeName,articleBean.typeList.get(i).id));
                        }
                        // Must run only after mList is complete, because initViewPager iterates it
                        // to build the fragments.
                        initViewPager();
                    }
                });

            }

            @Override
            public void onFail(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });

        return articleBean;

    }
    private void initSet() {
        mBack.setVisibility(View.VISIBLE);
        mBack.setOnClickListener(this);
        mTab.setupWithViewPager(mVp);
        Wight.reflex(mTab);
        mTitle.setText("资讯文章");
    }
    List<String> mPaNames = new ArrayList<>();
    private void initViewPager() {
        // The adapter reads mFragments only when asked, so filling that list after creating the
        // adapter but before setAdapter is enough.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            //第一个参数是 页面显示的位置
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            //这个方法是 每一页显示的文字
            @Override
            public CharSequence getPageTitle(int position) {
                // Tab labels come from each fragment's own title, which the TabLayout picks up
                // through setupWithViewPager in initSet.
                return mFragments.get(position).getTitle();
            }

            // 返回一共显示多少页面
            @Override
            public int getCount() {
                return mFragments.size();
            }


        };

        mFragments = new ArrayList<>();
        for (ContentBean pagerName : mList) {
            mFragments.add(ListFragmentFactory.create(pagerName.getName(), pagerName.getCode()));
        }

        //setAdapter 要求的类型就是PagerAdapter

        // 设置viewpager的适配器 这个适配器决定了 页面显示的内容

        mVp.setAdapter(mAdapter);
        // Keeps up to four pages on either side alive, so with five or fewer tabs no fragment is
        // torn down while swiping.
        mVp.setOffscreenPageLimit(4);
        mVp.setCurrentItem(0);

    }

    List mPaNumber = new ArrayList();

    @Override
    public void onClick(View v) {
        // Only the header back button is registered with this listener, in initSet.
        if (v == mBack){
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
