/*
 * Search page for matches. The user can type a tag, tap a server-supplied hot tag, or tap a
 * history row or one of the next five dates. Each path records the choice in the comma-joined
 * search_history preference and opens MatchListActivity with that tag and the intent's type.
 * initView starts the hot-tag request, builds the history list newest first and adds a header
 * holding the tag cloud and the date list. searchMatchResult fills the tag cloud and keeps its
 * data for tag clicks, while saveSearchHistory and setData append new entries, skip duplicates and
 * redraw the history list.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.match.SearchBean;
import com.renvato.social.model.match.SearchMatchBean;
import com.renvato.social.persenter.match.SearchMatchImple;
import com.renvato.social.persenter.match.SearchMatchResult;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.adapter.HiTimeAdapter;
import com.renvato.social.view.adapter.HistoryAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 搜索比赛
 */

public class SreachMatchActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, SearchMatchResult, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.search_delete)
    ImageButton mSearchDelete;
    @BindView(R.id.search_cancel)
    TextView mSearchCancel;
    @BindView(R.id.search_text_team)
    EditText mSearchTextTeam;
    @BindView(R.id.search_list_view)
    RecyclerView mSearchListView;
    private String newHistory;
    private InputMethodManager imm;
    private List<SearchBean> historyList;
    private HistoryAdapter historyAdapter;
    private String mSreachText;
    private String type;
    private TagFlowLayout mHotSrach;
    private RecyclerView mHotSrachRv;
    private HiTimeAdapter hiTimeAdapter;
    private String userid;
    private String x,y;
    /**
     * Passes this activity as the SearchMatchResult callback, so the hot-tag answer arrives in
     * searchMatchResult.
     */
    private SearchMatchImple searchMatchImple = new SearchMatchImple(this);
    /**
     * Hot tags from the last answer; the tag click listener reads a tag by its position here.
     */
    private List<SearchMatchBean.DataBean> data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sreach_park);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        searchMatchImple.searchMatch("http://www.matchapp.example/MySocket/CompetitionController/selChallengeRoundTAGS?",type);

        // History is stored oldest first, so reading backwards shows the newest first: "a,b,c"
        // becomes c, b, a. Past 10 entries the loop stops at index 1, which leaves out the oldest
        // entry.
        String[] tmpHistory = sp.getString("search_history", "").split(",");
        historyList = new ArrayList<>();
        if (tmpHistory.length > 10) {
            for (int i = tmpHistory.length - 1; i >= 1; i--) {
                historyList.add(new SearchBean(tmpHistory[i], ""));
            }
        } else {
            for (int i = tmpHistory.length - 1; i >= 0; i--) {
                historyList.add(new SearchBean(tmpHistory[i], ""));
            }
        }
        // Kept for hiding the keyboard after a typed search.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mSearchTextTeam.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                boolean isSearch = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = mSearchTextTeam.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        // An empty key puts this text in the field instead of searching.
                        mSearchTextTeam.setText("请输入您想要搜索的地址");
                    } else {
                        search(key);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    isSearch = true;
                }
                return isSearch;
            }
        });
        mSearchListView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter(R.layout.sreach_item, historyList);
        mSearchListView.setAdapter(historyAdapter);
        historyAdapter.setOnItemChildClickListener(this);
        historyAdapter.setOnItemClickListener(this);

        // The header scrolls with the history list and holds both the tag cloud and the date list.
        View view = View.inflate(this, R.layout.sreach_hand, null);
        mHotSrach = view.findViewById(R.id.re_sreach_content);
        mHotSrachRv = view.findViewById(R.id.re_sreach_rv);
        historyAdapter.addHeaderView(view);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        List<SearchBean> list = new ArrayList<>();
        // Builds rows for today and the next four days, each formatted yyyy-MM-dd with its
        // dayForWeek value as the week. A date that throws is left out.
        for(int i=0;i<5;i++){
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, i);
            String date = sdf.format(c.getTime());
            try {
                list.add(new SearchBean(date, TimeCalc.dayForWeek(date)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mHotSrachRv.setLayoutManager(new LinearLayoutManager(this));
        hiTimeAdapter = new HiTimeAdapter(R.layout.sreach_item, list);
        mHotSrachRv.setAdapter(hiTimeAdapter);
        // Date rows share onItemClick with history rows, which is why that method handles a
        // non-empty week.
        hiTimeAdapter.setOnItemClickListener(this);

        mHotSrach.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //添加搜索历史到sp
                saveSearchHistory(data.get(position).tag);
                Intent it = new Intent(SreachMatchActivity.this, MatchListActivity.class);
                it.putExtra("tag", data.get(position).tag);
                it.putExtra("type", type);
                startActivity(it);
                return false;
            }
        });
    }

    /**
     * Typed searches go through the same history save as tag and row clicks before the list opens.
     */
    private void search(String key) {
        //添加key到sp
        saveSearchHistory(key);
        Intent it = new Intent(this, MatchListActivity.class);
        it.putExtra("tag", key);
        it.putExtra("type", type);
        startActivity(it);
    }

    /**
     * The delete button is bound here too, but it falls to default and does nothing.
     */
    @OnClick({R.id.search_cancel, R.id.search_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Blank input is ignored. Otherwise the current entry count picks the lower bound that setData
     * uses when it rebuilds the list.
     */
    private void saveSearchHistory(String inputText) {
        if (!TextUtils.isEmpty(inputText)) {
            String longHistory = sp.getString("search_history", "");
            //截取存入到sp中的历史纪录
            String[] tmpHistory = longHistory.split(",");
            if (tmpHistory.length > 10) {
                setData(1, inputText, longHistory, tmpHistory);
            } else {
                setData(0, inputText, longHistory, tmpHistory);
            }
        }
    }

    /**
     * t is the lowest stored index shown: 1 drops the oldest entry and 0 keeps all. If an entry
     * already equals inputText, the stored string is left unchanged; otherwise inputText is
     * appended, so "a,b" plus "c" gives "a,b,c" and rows c, b, a. The stored string itself is
     * never trimmed.
     */
    private void setData(int t, String inputText, String longHistory, String[] tmpHistory) {
        boolean exists = false;
        for (int i = 0; i < tmpHistory.length; i++) {
            if (tmpHistory[i].equals(inputText)) {
                exists = true;
                break;
            }
        }
        if (exists) {
            newHistory = longHistory;
        } else if (TextUtils.isEmpty(longHistory)) {
            newHistory = inputText;
        } else {
            newHistory = longHistory + "," + inputText;
        }
        //存入到sp
        sp.edit().putString("search_history", newHistory).commit();
        String[] tmpNewHistory = newHistory.split(",");
        historyList = new ArrayList<>();
        for (int i = tmpNewHistory.length - 1; i >= t; i--) {
            historyList.add(new SearchBean(tmpNewHistory[i], ""));
        }
        // setNewData swaps in the fresh list, and the adapter redraws the rows below its header.
        historyAdapter.setNewData(historyList);
    }

    /**
     * A click on any child view in a history row clears the whole stored history and empties the
     * list.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //清除历史纪录
        sp.edit().putString("search_history", "").commit();
        // Passing null empties the rows, while the header with its tags and dates stays.
        historyAdapter.setNewData(null);
    }

    @Override
    public void searchMatchResult(final SearchMatchBean searchMatchBean) {
        // The update touches views, so it runs on the UI thread. A null answer leaves the cloud
        // and data as they were.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (searchMatchBean != null){
                    data = searchMatchBean.data;
                    mHotSrach.setAdapter(new TagAdapter<SearchMatchBean.DataBean>(searchMatchBean.data) {
                        @Override
                        public View getView(FlowLayout parent, int position, SearchMatchBean.DataBean dataBean) {
                            TextView tv = (TextView) View.inflate(parent.getContext(),
                                    R.layout.hot_item, null);
                            tv.setText(dataBean.tag);
                            return tv;
                        }
                    });
                }
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<SearchBean> list = adapter.getData();
        // History and date rows both land here. A date row is stored with its week in brackets; a
        // history row carries an empty week and is stored as it is. Only the bare content is sent
        // as the tag.
        saveSearchHistory(TextUtils.isEmpty(list.get(position).week) ? list.get(position).content
                : list.get(position).content + "(" + list.get(position).week + ")");
        //点击之后跳转到列表页
        Intent it = new Intent(this,MatchListActivity.class);
        it.putExtra("tag",list.get(position).content);
        it.putExtra("type",type);
        startActivity(it);
    }
}
