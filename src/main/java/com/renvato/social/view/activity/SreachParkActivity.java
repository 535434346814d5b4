/*
 * Searches ball parks as the user types and opens a park's detail screen when a row is tapped.
 * Each non-empty edit of the search box sends a request through SreachParkImple with the stored
 * coordinates and the typed text. The reply arrives in nearlyParkResult, which posts the adapter
 * update through mHandler. Clearing the box, or a failed or unreadable reply, empties the list. A
 * tapped row is copied field by field into the Intent for ParkDateliyActivity.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bollpark.ParkBean;
import com.renvato.social.persenter.park.NearlyParkResult;
import com.renvato.social.persenter.park.SreachParkImple;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.MyParkAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

public class SreachParkActivity extends BaseActivity implements TextWatcher, NearlyParkResult, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.search_text_team)
    EditText mSearchTextTeam;
    @BindView(R.id.search_icon)
    ImageView mSearchIcon;
    @BindView(R.id.search_delete)
    ImageButton mSearchDelete;
    @BindView(R.id.search_cancel)
    TextView mSearchCancel;
    @BindView(R.id.search_list_view)
    RecyclerView mSearchListView;
    /**
     * Built with this activity as its NearlyParkResult listener, so search replies come back to
     * nearlyParkResult.
     */
    private SreachParkImple sreachParkImple = new SreachParkImple(this);
    /**
     * x and y are read once in initView from the stored keys "x" and "y", with "" as the default,
     * and are sent unchanged with every search.
     */
    private String x;
    private String y;
    private MyParkAdapter myParkAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sreach_park);
        // Binding must follow setContentView, because it looks the annotated views up in the
        // inflated layout; initView then relies on those fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        x = sp.getString("x", "");
        y = sp.getString("y", "");
        mSearchListView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, so rows appear only once a search reply is set.
        myParkAdapter = new MyParkAdapter(R.layout.item_team, null, this);
        mSearchListView.setAdapter(myParkAdapter);
        mSearchTextTeam.addTextChangedListener(this);
        myParkAdapter.setOnItemClickListener(this);
    }

    /**
     * The binding class routes both the delete and the cancel view here. Delete empties the box,
     * which fires onTextChanged and so clears the list. Cancel closes the screen.
     */
    @OnClick({R.id.search_delete, R.id.search_cancel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_delete:
                mSearchTextTeam.setText("");
                break;
            case R.id.search_cancel:
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change sends its own request, with no delay and no check for one still pending, so
        // typing "abc" sends three requests. An empty box clears the list without any request.
        String key = s.toString();
        if (TextUtils.isEmpty(key)) {
            myParkAdapter.setNewData(null);
        } else {
            // The three empty strings are passed in the slots between the coordinates and the
            // typed key.
            sreachParkImple.sreachPark("http://www.pitchapp.example/MySocket/BallPartkController/ballList?", x, y, "", "", "", key);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void nearlyParkResult(final String result) {
        // The adapter is changed inside a Runnable posted to mHandler rather than on the caller's
        // thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    ParkBean parkBean;
                    // A reply that is not valid JSON for ParkBean is caught here and treated like
                    // a null one.
                    try {
                        parkBean = new Gson().fromJson(result, ParkBean.class);
                    } catch (JsonParseException e) {
                        parkBean = null;
                    }
                    // Parks are shown only for code "20000". Any other code, or a null or
                    // unreadable reply, empties the list.
                    if (parkBean != null && "20000".equals(parkBean.code)) {
                        myParkAdapter.setNewData(parkBean.ballList);
                    } else {
                        myParkAdapter.setNewData(null);
                    }
                } else {
                    myParkAdapter.setNewData(null);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's own data is read, so positions match the rows on screen. An empty list
        // shows the network-error string instead of opening a screen.
        List<com.renvato.social.model.bollpark.ParkBean.BallListBean> data = adapter.getData();
        if (data == null || data.size() == 0) {
            MyToast.showMsg(this, getResources().getString(R.string.network_err));
        } else {
            // juli is parsed as a number and divided by 1000, so "1500" becomes 1.5 and is passed
            // on as the string "1.5".
            double juli = Double.parseDouble(data.get(position).juli) / 1000;
            // Each extra copies one field of the tapped park under its own key.
            Intent intent = new Intent(this, ParkDateliyActivity.class);
            intent.putExtra("juli", juli + "");
            intent.putExtra("parkIcon", data.get(position).thumbnail);
            intent.putExtra("label", data.get(position).baseinstallation);
            intent.putExtra("parkphone", data.get(position).phone);
            intent.putExtra("parkname", data.get(position).detailedaddress);
            intent.putExtra("parkstatus", data.get(position).status);
            intent.putExtra("tollcollectionmanner", data.get(position).tollcollectionmanner);
            intent.putExtra("parkXuzhi", data.get(position).intendedloadingcondition);
            intent.putExtra("referral", data.get(position).referral);
            intent.putExtra("y", data.get(position).y);
            intent.putExtra("x", data.get(position).x);
            intent.putExtra("id", data.get(position).id);
            startActivity(intent);
        }
    }
}
