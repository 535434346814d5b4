/*
 * Searches matches for a keyword passed in by the previous screen, lists the results and opens a
 * detail screen for a tapped row. initView starts a loading animation, reads the user id and the x
 * and y values from sp, and picks one of two search endpoints by the "type" extra. It also sets up
 * an empty PTAdapter. SearchMatchDataImple reports back through searchMatchDataResult, which
 * switches to the UI thread and replaces the loading state with either the list or an empty-data
 * image. onItemClick repeats the same type check, so the two checks must stay in step.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.match.PersonTeamBean;
import com.renvato.social.persenter.search.SearchMatchDataImple;
import com.renvato.social.persenter.search.SearchMatchDataResult;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.adapter.PTAdapter;

import java.util.List;

public class MatchListActivity extends BaseActivity implements SearchMatchDataResult, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    /**
     * Built during field initialisation with this activity as its result callback, before onCreate
     * runs.
     */
    private SearchMatchDataImple searchMatchDataImple = new SearchMatchDataImple(this);
    private String key;
    @BindView(R.id.all_team_rv)
    RecyclerView mAllTeamRv;
    private String userId;
    private String x;
    private String y;
    private AnimationDrawable animationDrawable;
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.base_data_null)
    ImageView mBaseDataNull;
    /**
     * The "type" extra: the value "2" selects the first endpoint in initView and PTDActivity in
     * onItemClick, while any other value, including null, takes the other branches.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_all_activity);
        ButterKnife.bind(this);

        initView();
    }

    private PTAdapter pTAdapter;

    private void initView() {
        mTvTitleHandInclude.setText("赛事搜索结果");
        mIbBackHandInclude.setVisibility(View.VISIBLE);

        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        // The cast assumes loading_bg is an animation drawable, and searchMatchDataResult later
        // stops this same instance.
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();

        userId = sp.getString("userId", "");
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        key = getIntent().getStringExtra("tag");
        type = getIntent().getStringExtra("type");
        // With type "2" the search is sent with an empty user id; otherwise the stored userId is
        // passed along with x, y and the "tag" keyword.
        if (!TextUtils.isEmpty(type) && type.equals("2")) {
            searchMatchDataImple.searchMatchData("http://www.sports-site.example/MySocket/CompetitionController/SearArenaFree?", "", x, y, key);
        } else {
            searchMatchDataImple.searchMatchData("http://www.sports-site.example/MySocket/CompetitionController/SearchchallengeRound?", userId, x, y, key);
        }
        mAllTeamRv.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with null data, and rows appear only once searchMatchDataResult calls
        // setNewData.
        pTAdapter = new PTAdapter(R.layout.person_new_item, null);
        mAllTeamRv.setAdapter(pTAdapter);
        pTAdapter.setOnItemClickListener(this);

    }

    @OnClick({R.id.ib_back_hand_include})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }

    @Override
    public void searchMatchDataResult(final PersonTeamBean personTeamBean) {

        // The result callback may arrive off the main thread, so every view change is posted
        // through runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                animationDrawable.stop();
                mBaseNetLoading.setVisibility(View.GONE);
                // A null bean or an empty saishiList hides the list and shows the empty-data
                // image. Only a non-empty list hides the mBaseNetLl container and fills the
                // adapter.
                if (personTeamBean == null || personTeamBean.saishiList.size() == 0) {
                    mAllTeamRv.setVisibility(View.GONE);
                    mBaseDataNull.setVisibility(View.VISIBLE);
                } else {
                    mBaseNetLl.setVisibility(View.GONE);
                    mAllTeamRv.setVisibility(View.VISIBLE);
                    pTAdapter.setNewData(personTeamBean.saishiList);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are read from the adapter's current data, which is the list last passed to
        // setNewData.
        List<PersonTeamBean.DataBean> list = adapter.getData();
        // Taps do nothing unless MyUtil.isLogin reports a logged-in user.
        if (MyUtil.isLogin(this)) {
            if (!TextUtils.isEmpty(type) && type.equals("2")) {
                Intent it = new Intent(this, PTDActivity.class);
                it.putExtra("matchid", list.get(position).id);
                it.putExtra("icon", list.get(position).thumbnail);
                startActivity(it);
            } else {
                // Outside type "2", a row whose status is "3" opens CelebritiesActivity with its
                // id as "cid". Any other status opens PersonMatchDetailyActivity with the id, park
                // id, thumbnail and an empty "juli" extra.
                if (list.get(position).status.equals("3")) {
                    Intent it = new Intent(MatchListActivity.this, CelebritiesActivity.class);
                    it.putExtra("cid", list.get(position).id);
                    startActivity(it);
                } else {
                    Intent it = new Intent(this, PersonMatchDetailyActivity.class);
                    it.putExtra("matchid", list.get(position).id);
                    it.putExtra("parkid", list.get(position).ballParkId);
                    it.putExtra("icon", list.get(position).thumbnail);
                    it.putExtra("juli", "");
                    startActivity(it);
                }
            }

        }
    }
}
