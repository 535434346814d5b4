/*
 * Shows how a referee or scorer was rated for one match. It reads the match id, the role and a
 * time caption from the Intent, asks JudgeDImple for the matching evaluation, and fills a list
 * whose header holds the stored user's portrait and nickname, a row of five stars and a grid of
 * labels. initView sends the request with this activity as its JudgeDResult listener. judgeDResult
 * then moves to the UI thread, feeds the list rows, lights the stars through bindPing and turns
 * the raw response JSON into labels. The header widgets are looked up by hand because the header
 * is inflated separately from the layout that ButterKnife binds.
 */
package com.renvato.social.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.match.JudgeDBean;
import com.renvato.social.model.match.JudgeLabelBean;
import com.renvato.social.persenter.match.JudgeDImple;
import com.renvato.social.persenter.match.JudgeDResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.view.adapter.JDLAdpter;
import com.renvato.social.view.adapter.JDadapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 详情
 */

public class BiFenDetailyActivty extends BaseActivity implements JudgeDResult {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    /**
     * Built with this activity as its result listener, so whatever it fetches comes back through
     * judgeDResult.
     */
    private JudgeDImple judgeDImple = new JudgeDImple(this);
    @BindView(R.id.judge_detaily_rv)
    RecyclerView mJudgeDetailyRv;
    private JDadapter jdAdapter;
    private JDLAdpter jDLAdpter;
    /**
     * Labels for the four-column grid, one for each top-level key of the response JSON.
     * judgeDResult fills it and hands the whole list to jDLAdpter.
     */
    private List<JudgeLabelBean> list;
    @BindView(R.id.ben_type_ping)
    TextView mBenTypePing;
    RecyclerView mJudgeLabelRv;
    ImageView mJudgeHand;
    TextView mJudgeName, mJudgeContent, mJudgePingContent;
    /**
     * The five star views in the header, from left to right; bindPing sets their backgrounds.
     */
    private TextView mOneX, mTwoX, mThreeX, mFoueX, mFiveX;

    MaterialRatingBar mJudgeRaBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidetaily);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("评分");
        list=new ArrayList<>();
        String time = getIntent().getStringExtra("time");
        String type = getIntent().getStringExtra("type");
        String cid = getIntent().getStringExtra("cid");
        // type "2" (the referee list in BiFenLoadActivity) fetches the referee evaluation. Every
        // other value, such as "3" for scorers, fetches the scorer evaluation, and the caption is
        // set to match.
        if (type.equals("2")){
            judgeDImple.judgeD("http://www.football.example/MySocket/CompetitionController/TheRefereeEvaluation?",cid);
            mBenTypePing.setText("本场裁判评分");
        }else {
            judgeDImple.judgeD("http://www.football.example/MySocket/CompetitionController/TheScorerEvaluation?",cid);
            mBenTypePing.setText("本场记分员评分");
        }

        mJudgeDetailyRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive through setNewData in judgeDResult.
        jdAdapter = new JDadapter(R.layout.jd_item, null);
        mJudgeDetailyRv.setAdapter(jdAdapter);
        // Inflated with no parent and added as the list header, so it scrolls together with the
        // evaluation rows.
        View view = View.inflate(this, R.layout.bifen_detaily_hand, null);
        jdAdapter.addHeaderView(view);
        mJudgeLabelRv = view.findViewById(R.id.judge_label_rv);
        mJudgeHand = view.findViewById(R.id.judge_hand);
        mJudgeName = view.findViewById(R.id.judge_name);
        mJudgeContent = view.findViewById(R.id.judge_content);
        mJudgePingContent = view.findViewById(R.id.judge_ping_content);
        mOneX = view.findViewById(R.id.one_x);
        mTwoX = view.findViewById(R.id.two_x);
        mThreeX = view.findViewById(R.id.three_x);
        mFoueX = view.findViewById(R.id.four_x);
        mFiveX = view.findViewById(R.id.five_x);

        // Four labels per row; jDLAdpter also starts empty and is filled in judgeDResult.
        mJudgeLabelRv.setLayoutManager(new GridLayoutManager(this,4));
        jDLAdpter=new JDLAdpter(R.layout.jdl_item,null);
        mJudgeLabelRv.setAdapter(jDLAdpter);
        // time arrives as the match start time, a space and the match name, as
        // BiFenLoadActivity.onItemClick builds it.
        mJudgeContent.setText("负责于" + time);
        // The portrait and nickname are read from the shared preferences held by BaseActivity,
        // with an empty string when nothing is stored under those keys.
        ImageLoadUtils.loadImageRound(this, sp.getString("portrait", ""), mJudgeHand, R.drawable.icon_hand_login);
        mJudgeName.setText(sp.getString("nickname", ""));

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
    public void judgeDResult(JudgeDBean judgeDBean,String string) {
        // Moves to the UI thread before touching views, whatever thread the presenter answers on.
        // A null bean leaves the screen unchanged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (judgeDBean!=null) {
                    jdAdapter.setNewData(judgeDBean.data);
                    bindPing(judgeDBean);
                    // every key/value pair of the raw JSON becomes a label
                    JSONObject obj = JSONObject.parseObject(string);
                    for(Iterator iterator = obj.keySet().iterator(); iterator.hasNext();) {
                    String key = (String)iterator.next();
                     String value = obj.getString(key);
                    list.add(new JudgeLabelBean(key,value));
                    }
                    // The adapter is given the whole field list, including anything added to it
                    // earlier.
                    jDLAdpter.setNewData(list);

                }
            }
        });
    }

    /**
     * A start value of 1 to 5 lights that many stars from the left with xx_liang, dims the rest
     * with xx_an, and sets a matching word and colour. For example, start 3 lights three stars,
     * dims two and shows "优秀". Any other value leaves the stars and the text as they were.
     */
    private void bindPing(JudgeDBean judgeDBean) {
        switch (judgeDBean.start) {
            case 1:
                mOneX.setBackgroundResource(R.drawable.xx_liang);
                mTwoX.setBackgroundResource(R.drawable.xx_an);
                mThreeX.setBackgroundResource(R.drawable.xx_an);
                mFoueX.setBackgroundResource(R.drawable.xx_an);
                mFiveX.setBackgroundResource(R.drawable.xx_an);
                mJudgePingContent.setText("一般");
                mJudgePingContent.setTextColor(Color.argb(0xff,0x4c,0x6a,0xcc));
                break;
            case 2:
                mOneX.setBackgroundResource(R.drawable.xx_liang);
                mTwoX.setBackgroundResource(R.drawable.xx_liang);
                mThreeX.setBackgroundResource(R.drawable.xx_an);
                mFoueX.setBackgroundResource(R.drawable.xx_an);
                mFiveX.setBackgroundResource(R.drawable.xx_an);
                mJudgePingContent.setText("良好");
                mJudgePingContent.setTextColor(Color.argb(0xff,0xfb,0x7e,0x10));
                break;
            case 3:
                mOneX.setBackgroundResource(R.drawable.xx_liang);
                mTwoX.setBackgroundResource(R.drawable.xx_liang);
                mThreeX.setBackgroundResource(R.drawable.xx_liang);
                mFoueX.setBackgroundResource(R.drawable.xx_an);
                mFiveX.setBackgroundResource(R.drawable.xx_an);
                mJudgePingContent.setText("优秀");
                mJudgePingContent.setTextColor(Color.argb(0xff,0xaa,0xda,0xad));
                break;
            case 4:
                mOneX.setBackgroundResource(R.drawable.xx_liang);
                mTwoX.setBackgroundResource(R.drawable.xx_liang);
                mThreeX.setBackgroundResource(R.drawable.xx_liang);
                mFoueX.setBackgroundResource(R.drawable.xx_liang);
                mFiveX.setBackgroundResource(R.drawable.xx_an);
                mJudgePingContent.setText("满意");
                mJudgePingContent.setTextColor(Color.argb(0xff,0xf3,0x39,0x4b));
                break;
            case 5:
                mOneX.setBackgroundResource(R.drawable.xx_liang);
                mTwoX.setBackgroundResource(R.drawable.xx_liang);
                mThreeX.setBackgroundResource(R.drawable.xx_liang);
                mFoueX.setBackgroundResource(R.drawable.xx_liang);
                mFiveX.setBackgroundResource(R.drawable.xx_liang);
                mJudgePingContent.setText("非常满意");
                mJudgePingContent.setTextColor(Color.argb(0xff,0xbd,0x00,0x00));
                break;
        }
    }
}
