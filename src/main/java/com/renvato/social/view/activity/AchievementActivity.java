/*
 * Shows achievement categories in one list and a user's achievements in a second list; tapping a
 * category reloads the second list for that type. initView starts two requests: one for the
 * category list and one for the user's achievements with an empty type. Their results arrive
 * through requsetResult, which takes raw JSON parsed with Gson, and myGetAchievement, which takes
 * a parsed bean. Both callbacks post to runOnUiThread before touching the adapters.
 * selectedPosition stops a repeat tap on the current category from reloading.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.mine.AchievementBean;
import com.renvato.social.model.mine.MyAchievementBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.mineachievement.GetAchievementImple;
import com.renvato.social.persenter.mineachievement.MyAchievementImple;
import com.renvato.social.persenter.mineachievement.MyGetAchievement;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.AchieAdapter;
import com.renvato.social.view.adapter.TitleAdapter;
import com.google.gson.Gson;

import java.util.List;

public class AchievementActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, RequsetResult, MyGetAchievement {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.title_rv)
    RecyclerView mTitleRv;
    @BindView(R.id.content_rv)
    RecyclerView mContentRv;
    private TitleAdapter titleAdapter;

    private AchieAdapter achieAdapter;
    /**
     * Both request helpers are given this activity, which implements the two result callbacks
     * below; field initializers run at construction, before onCreate.
     */
    private GetAchievementImple getAchievementImple = new GetAchievementImple(this);
    private MyAchievementImple myAchievementImple = new MyAchievementImple(this);

    private String userId;
    /**
     * -1 matches no row, so the first tap on any category always triggers a load.
     */
    private int selectedPosition = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // User id from the "id" extra, sent with every achievement request; null if the extra is
        // absent.
        userId = getIntent().getStringExtra("id");

        String url = "http://api.example/MySocket/BallerCoinController/achievementType?";
        getAchievementImple.getAchievement(url);

        String urlMy = "http://api.example/MySocket/CompetitionController/selachievementByType?";
        // The first load uses an empty type; later taps pass the tapped category's type instead.
        myAchievementImple.myAchievenment(urlMy, "", userId);

        mTvTitleHandInclude.setText("成就列表");
        mIbBackHandInclude.setVisibility(View.VISIBLE);

        mTitleRv.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters start with null data and are filled when the responses arrive, because
        // setNewData replaces their contents.
        titleAdapter = new TitleAdapter(R.layout.title_item, null, 1);
        mTitleRv.setAdapter(titleAdapter);

        mContentRv.setLayoutManager(new LinearLayoutManager(this));
        achieAdapter = new AchieAdapter(R.layout.achie_item, null);
        mContentRv.setAdapter(achieAdapter);

        titleAdapter.setOnItemClickListener(this);
        View view = View.inflate(this, R.layout.achie_hand, null);
        // The header sits at the top of the content list, so scrollToPosition(0) on a category
        // change brings it back into view.
        achieAdapter.addHeaderView(view);
        achieAdapter.openLoadAnimation();
    }

    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<AchievementBean.DataBean> dataBeen = adapter.getData();
        // Only titleAdapter has this listener, so adapter here is always the category list and
        // position indexes its data.
        String type = dataBeen.get(position).type;
        // A tap on the already-selected row does nothing, which avoids a duplicate request and
        // animation.
        if (selectedPosition != position) {
            String urlMy = "http://api.example/MySocket/CompetitionController/selachievementByType?";
            myAchievementImple.myAchievenment(urlMy, type, userId);

            selectedPosition = position;
            titleAdapter.setSelection(position);
            mContentRv.scrollToPosition(0);
            achieAdapter.openLoadAnimation(2);
        }

    }

    @Override
    public void requsetResult(final String result) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result is treated as a network failure and reported with a toast.
                if (result != null) {

                    AchievementBean achievementBean = new Gson().fromJson(result, AchievementBean.class);
                    // Only code "20000" fills the category list; any other code leaves it
                    // unchanged without a message.
                    if (achievementBean.code.equals("20000")) {


                        titleAdapter.setNewData(achievementBean.data);


                    }

                } else {

                    MyToast.showMsg(AchievementActivity.this, getResources().getString(R.string.network_err));
                }
            }
        });
    }

    @Override
    public void myGetAchievement(final MyAchievementBean myAchievementBean) {


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null bean leaves the achievement list as it was, with no message shown.
                if (myAchievementBean != null) {

                    achieAdapter.setNewData(myAchievementBean.data);

                    achieAdapter.setNumber(myAchievementBean.number);
                }
            }
        });
    }
}
