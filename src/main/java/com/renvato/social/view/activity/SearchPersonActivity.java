/*
 * Searches for people as the user types. Each change to non-empty text sends a request through
 * allFriendImple with the stored x/y values, userId and the typed text. An empty box just clears
 * the list. Answers arrive in friendResult, which parses them with Gson into CityFriendBean. It
 * then fills MyPersonAdapter or shows the "no result" label, and shows a toast for a null answer.
 * Tapping a row opens MyDataActivity with that person's userId as "friendId".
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
import com.renvato.social.model.aboutboll.CityFriendBean;
import com.renvato.social.persenter.friendmessage.AllFriendImple;
import com.renvato.social.persenter.friendmessage.FriendResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.MyPersonAdapter;
import com.google.gson.Gson;

import java.util.List;

public class SearchPersonActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, FriendResult {
    private EditText mSearchTextTeam;
    private ImageView mSearchIcon;
    private ImageButton mSearchDelete;
    private TextView mSearchCancel;
    private RecyclerView mSearchListView;
    private String x;
    private String y;
    /**
     * Created with this activity as the FriendResult callback that receives every search answer.
     */
    private AllFriendImple allFriendImple = new AllFriendImple(this);
    private String key;
    private List<CityFriendBean.BallFriendBean> data;
    private MyPersonAdapter myPersonAdapter;
    private TextView mSreachNull;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sreach_team);
        initView();
    }

    private void initView() {
        // The x and y values are read once at creation, with an empty string as default, and are
        // reused for every search.
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        mSearchTextTeam = (EditText) findViewById(R.id.search_text_team);
        mSearchIcon = (ImageView) findViewById(R.id.search_icon);
        mSearchDelete = (ImageButton) findViewById(R.id.search_delete);
        mSearchDelete.setOnClickListener(this);
        mSearchCancel = (TextView) findViewById(R.id.search_cancel);
        mSearchCancel.setOnClickListener(this);
        mSearchListView = (RecyclerView) findViewById(R.id.search_list_view);
        mSearchListView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, so the list stays empty until the first answer arrives.
        myPersonAdapter = new MyPersonAdapter(R.layout.item_team, null, this);
        mSearchListView.setAdapter(myPersonAdapter);
        mSreachNull = (TextView) findViewById(R.id.sreach_null);
        myPersonAdapter.setOnItemClickListener(this);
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
                // userId is read fresh on every keystroke, and a request is sent for each
                // non-empty change.
                String userId = sp.getString("userId", "");
                if (!TextUtils.isEmpty(nameKey)) {
                    allFriendImple.allFriend("http://www.social-app.example/MySocket/BallfriendController/qiuyou?",
                            x, y, userId, nameKey);
                } else {
                    // Clearing the text empties the list without a request, and it leaves the "no
                    // result" label as it was.
                    myPersonAdapter.setNewData(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<CityFriendBean.BallFriendBean> list = adapter.getData();
        Intent intent = new Intent(this, MyDataActivity.class);
        // Appending "" turns userId into a String extra whatever its field type is.
        intent.putExtra("friendId", list.get(position).userId + "");
        startActivity(intent);
    }

    @Override
    public void friendResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                // Gson returns null for a null string, so parsing before the null check does not
                // throw; cityFriendBean is used only inside the non-null branch.
                CityFriendBean cityFriendBean = gson.fromJson(result, CityFriendBean.class);
                if (result != null) {
                    data = cityFriendBean.ballfriend;
                    // Only the code "20000" counts as success; any other code clears the list and
                    // shows the "no result" label.
                    if (cityFriendBean.code.equals("20000")) {
                        // A successful answer with an empty list is handled like a failed one: the
                        // list is cleared and the label is shown.
                        if (data.size() != 0) {
                            mSreachNull.setVisibility(View.GONE);
                            myPersonAdapter.setNewData(data);
                        } else {
                            myPersonAdapter.setNewData(null);
                            mSreachNull.setVisibility(View.VISIBLE);
                        }

                    } else {
                        myPersonAdapter.setNewData(null);
                        mSreachNull.setVisibility(View.VISIBLE);
                    }
                } else {
                    MyToast.showMsg(SearchPersonActivity.this, "网络异常");

                }
            }
        });

    }
}
