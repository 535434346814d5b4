/*
 * Searches teams by name as the user types and opens a team's detail screen when a row is tapped.
 * Typing sends at most one request at a time through SreachTeamImple. sreachTeamResult, run
 * through mHandler, clears the pending flag. It drops a reply whose text no longer matches the box
 * and requests the current text instead; otherwise it fills the adapter and toggles the
 * empty-result notice. The last accepted list is kept in data so onItemClick can turn a row
 * position into a team id. sreachResult and isChinese provide a local pinyin filter over a
 * TeamBean.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.aboutboll.TeamBean;
import com.renvato.social.persenter.team.SreachTeamImple;
import com.renvato.social.persenter.team.SreachTeamResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.MyTeamAdapter;
import com.renvato.social.view.adapter.TeamListAdapter;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SreachTeamActivity extends BaseActivity implements View.OnClickListener, TeamListAdapter.RecyleViewOnItemClickListener, SreachTeamResult, BaseQuickAdapter.OnItemClickListener {
    private EditText mSearchTextTeam;
    private ImageView mSearchIcon;
    private ImageButton mSearchDelete;
    private TextView mSearchCancel;
    private RecyclerView mSearchListView;
    private TeamListAdapter teamListAdapter;
    private String key;
    private TextView mSreachNull;
    private MyTeamAdapter myTeamAdapter;

    /**
     * Holds the team list of the last reply that matched the box. onItemClick reads it by
     * position.
     */
    private List<TeamBean.TeamListBean> data;

    // At most one search is in flight; sentKey is the text it was sent for.
    private boolean requestPending;
    private String sentKey;

    /**
     * Replies come back to sreachTeamResult because this activity is passed in as the listener.
     */
    private SreachTeamImple sreachTeamImple = new SreachTeamImple(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sreach_team);
        initView();
    }

    private void initView() {
        mSearchTextTeam = (EditText) findViewById(R.id.search_text_team);
        mSearchIcon = (ImageView) findViewById(R.id.search_icon);
        mSearchDelete = (ImageButton) findViewById(R.id.search_delete);
        mSearchDelete.setOnClickListener(this);
        mSearchCancel = (TextView) findViewById(R.id.search_cancel);
        mSearchCancel.setOnClickListener(this);
        mSearchListView = (RecyclerView) findViewById(R.id.search_list_view);
        mSearchListView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty. The sreach_null notice is shown or hidden only by
        // sreachTeamResult and sreachResult.
        myTeamAdapter = new MyTeamAdapter(R.layout.item_team, null, this);
        mSearchListView.setAdapter(myTeamAdapter);
        mSreachNull = (TextView) findViewById(R.id.sreach_null);
        myTeamAdapter.setOnItemClickListener(this);
        initData();
    }

    private void initData() {
        mSearchTextTeam.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String nameKey = s.toString();
                // Only non-empty text sends a request. While one is pending, the reply handler
                // sends the next one for whatever the text is by then.
                if (!TextUtils.isEmpty(nameKey)) {
                    if (!requestPending) {
                        sendSreach(nameKey);
                    }
                } else {
                    // Clearing the box empties the list at once, even while a request is pending.
                    // That pending reply is later dropped, because "" no longer matches sentKey.
                    myTeamAdapter.setNewData(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void sendSreach(String nameKey) {
        String code = "";
        String pageNo = "1";
        // userId is read again on every request and is empty when absent; always page "1".
        String userId = sp.getString("userId", "");
        // The flag is set before sending so that edits made while this request is in flight do not
        // send another one. sentKey lets the reply be matched against the box.
        requestPending = true;
        sentKey = nameKey;
        sreachTeamImple.sreachTeam("http://www.pitchapp.example/MySocket/BallTeamController/chakanqiudui?",userId, code, pageNo, "100", nameKey);
    }


    /**
     * Filters teamBean locally. The query becomes an upper-case key, through pinyin when isChinese
     * accepts it and directly otherwise. Each team whose name's pinyin contains the key is added
     * to a new data list. For example, key "AB" keeps a team whose name's pinyin contains "AB".
     * The adapter and the sreach_null notice are refreshed after every team checked, so the state
     * after the loop covers the whole list.
     */
    private void sreachResult(CharSequence s, TeamBean teamBean) {
        data = new ArrayList<TeamBean.TeamListBean>();
        // An empty query sets an empty list rather than null.
        if (TextUtils.isEmpty(s)) {
            myTeamAdapter.setNewData(data);
        } else {
            if (isChinese(s.toString())) {
                key = Pinyin.toPinyin(s.toString(), "").toUpperCase();
            } else {
                key = s.toString().toUpperCase();
            }
            if (teamBean != null) {
                for (int i = 0; i < teamBean.teamList.size(); i++) {
                    //获取每一个名字
                    String namePinyin = Pinyin.toPinyin(teamBean.teamList.get(i).name, "");
                    if (namePinyin.indexOf(key) != -1) {
                        data.add(teamBean.teamList.get(i));
                    }
                    //判断数据长度，信息显示
                    if (data.size() != 0) {
                        mSreachNull.setVisibility(View.GONE);
                        myTeamAdapter.setNewData(data);
                    } else {
                        myTeamAdapter.setNewData(data);
                        mSreachNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void sreachTeamResult(final TeamBean teamBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The flag is cleared first so that, when no resend happens below, the next edit
                // can send a request.
                requestPending = false;
                String current = mSearchTextTeam.getText().toString();
                // For example, a request for "a" is pending and the user types "ab". No request
                // goes out for "ab" yet. When the reply for "a" lands here, it is dropped and "ab"
                // is sent.
                if (!current.equals(sentKey)) {
                    // The text changed while waiting: this reply is dropped and the current text
                    // is searched instead, unless it is empty.
                    if (!TextUtils.isEmpty(current)) {
                        sendSreach(current);
                    }
                    return;
                }
                // data takes the reply's list even when the code is not "20000". In that case the
                // adapter gets null, so there are no rows to tap.
                if (teamBean != null) {
                    data = teamBean.teamList;
                }
                if (teamBean != null) {
                    // Rows are shown only for code "20000" with a non-empty list. An empty list or
                    // any other code shows the sreach_null notice instead.
                    if (teamBean.code.equals("20000")) {
                        if (teamBean.teamList.size() != 0) {
                            mSreachNull.setVisibility(View.GONE);
                            myTeamAdapter.setNewData(teamBean.teamList);
                        } else {
                            myTeamAdapter.setNewData(null);
                            mSreachNull.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myTeamAdapter.setNewData(null);
                        mSreachNull.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A null reply leaves the list as it was and shows a toast.
                    MyToast.showMsg(SreachTeamActivity.this, "网络异常");
                }

            }
        });

    }

    //判断是否是汉字
    public static boolean isChinese(String c) {
        // matches() requires the whole string to match, so the result is true only for a single
        // character in the pattern's range. "ab", or two such characters, returns false.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(c);
        if (m.matches()) {
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses data, which mirrors the adapter rows after an accepted reply, to find the team id
        // at the tapped position.
        Intent intent = new Intent(this, TeamDetailyActivity.class);
        intent.putExtra("teamId", data.get(position).id);
        startActivity(intent);
    }
}
