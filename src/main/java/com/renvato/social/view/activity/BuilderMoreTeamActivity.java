/*
 * Lets the user pick several rooms from a list and submit one lineup to all of them. initView
 * reads a player list and a type from the intent extras, then asks teamManagerImple for the room
 * list. teamManagerResult fills the adapter with that list. Toggling a row's checkbox goes through
 * onItemChildClick and chooseItem, which update idList and the ticket total shown on the button.
 * The submit button turns idList and the player list into two JSON array strings and sends them
 * through builderMoreTeamImple; requsetResult then reports the outcome and finishes on success.
 */
package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.ChooseBallerBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.teammanager.ManagerListBean;
import com.renvato.social.model.teammanager.MoreChooseBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.teammanager.BuilderMoreTeamImple;
import com.renvato.social.persenter.teammanager.TeamManagerImple;
import com.renvato.social.persenter.teammanager.TeamManagerResult;
import com.renvato.social.utils.MyStyledDiloag;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.ManagerListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BuilderMoreTeamActivity extends BaseActivity implements TeamManagerResult,BaseQuickAdapter.OnItemChildClickListener,RequsetResult,BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.manager_match_rv)
    RecyclerView mManagerMatchRv;
    @BindView(R.id.manager_match_srl)
    SwipeRefreshLayout mManagerMatchSrl;
    @BindView(R.id.juan_number)
    TextView mJuanNumber;
    @BindView(R.id.builer_more_bt)
    Button mBuilerMoreBt;
    /**
     * Both helper objects receive this activity. The activity implements TeamManagerResult and
     * RequsetResult, which is how teamManagerResult and requsetResult get called.
     */
    private TeamManagerImple teamManagerImple = new TeamManagerImple(this);
    private ManagerListAdapter managerListAdapter;
    private String userid;
    private int ticketsNumber;
    /**
     * Players passed in under the "data" extra. getArrayList reads it for the submission, and
     * teamManagerResult passes its size to the adapter.
     */
    private ArrayList<ChooseBallerBean> data;
    private BuilderMoreTeamImple builderMoreTeamImple = new BuilderMoreTeamImple(this);
    /**
     * The rooms currently selected in the list. Each entry carries a room id and that row's
     * TicketsNumber; chooseItem adds and removes entries, and roomIdGetArrayList reads them.
     */
    private List<MoreChooseBean> idList;
    private JSONObject jsonObject;
    private MyStyledDiloag myStyledDiloag;
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_schedule);
        // Binding must come before initView, because initView writes to the bound views right
        // away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("更多赛事");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        idList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // getExtras() is dereferenced without a check, so the activity expects to be started with
        // extras.
        data = bundle.getParcelableArrayList("data");
        type = bundle.getString("type");
        userid = sp.getString("userId", "");
        // Requests the room list for the stored userId, which defaults to an empty string. The
        // reply arrives in teamManagerResult.
        teamManagerImple.getOnceData("http://api.football.example/MySocket/TeamManagerController/selectTeamManageRoomList?", userid);
        mManagerMatchRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mManagerMatchRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows. Rows appear only once teamManagerResult calls
        // setNewData.
        managerListAdapter = new ManagerListAdapter(R.layout.manager_list_item, null);
        managerListAdapter.setOnItemClickListener(this);
        mManagerMatchRv.setAdapter(managerListAdapter);
        managerListAdapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.ib_back_hand_include, R.id.builer_more_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.builer_more_bt:
                // Only the player list is checked before sending, so a submission can go out with
                // an empty room list. For example, two selected rooms with ids "a" and "b" plus
                // one player send the room argument [{"roomId":"a"}, {"roomId":"b"}].
                ArrayList roomIdJsonArrayList = roomIdGetArrayList();
                ArrayList jsonArrayList = getArrayList();
                if (jsonArrayList.size()!=0){
                    // The progress dialog stays up until requsetResult dismisses it.
                    myStyledDiloag = new MyStyledDiloag(this);
                    myStyledDiloag.show();
                    builderMoreTeamImple.getFourData("http://api.football.example/MySocket/TeamManagerController/addMyMultipleRoomLineup?", userid,jsonArrayList.toString(),roomIdJsonArrayList.toString(),"builder");
                }else {
                    MyToast.showMsg(this,"请选中你要创建的阵容");
                }
                break;
        }
    }

    @Override
    public void teamManagerResult(ManagerListBean managerListBean) {
        // All view updates in this callback go through mHandler, since the callback touches the
        // refresh layout, a text view and the adapter.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mManagerMatchSrl.setRefreshing(false);
                if (managerListBean!=null){
                    ticketsNumber = managerListBean.ticketsNumber;
                    mJuanNumber.setText("参赛卷x" + ticketsNumber);
                    // An empty data list and a null bean both end with setNewData(null), so either
                    // way the list shows no rows.
                    if (managerListBean.data.size() == 0) {

                        managerListAdapter.setNewData(null);
                    } else {
                        managerListAdapter.setNewData(managerListBean.data);
                        if (data!=null){
                            // The adapter is given the count of incoming players and the type
                            // extra only when the intent supplied players.
                            managerListAdapter.setData(1,data.size(), type);
                        }
                    }
                }else {
                    managerListAdapter.setNewData(null);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        chooseTeam(adapter,view,position);
    }

    /**
     * Finds the row's iv_choose CheckBox through the clicked view's parent, which is cast to
     * LinearLayout. Only a click whose view id is iv_choose changes the selection.
     */
    private void chooseTeam(BaseQuickAdapter adapter, View view, int position) {
        List<ManagerListBean.DataBean> data = adapter.getData();
        String id = data.get(position).id;
        CheckBox mIvChoose = (CheckBox) ((LinearLayout) view.getParent()).findViewById(R.id.iv_choose);
        switch (view.getId()) {
            case R.id.iv_choose:
                chooseItem(position, data, mIvChoose);
                break;
        }
    }

    private void chooseItem(int position, List<ManagerListBean.DataBean> data, CheckBox mIvChoose) {
        // By the time this runs, the CheckBox already shows its new state. An unchecked box means
        // the row is being deselected, so entries with a matching id are removed; a checked box
        // appends a new entry.
        if (mIvChoose.isChecked() == false) {
            //移除list集合中的id
            if (idList != null && idList.size() > 0) {
                for (int i = 0; i < idList.size(); i++) {
                    if (idList.get(i).id.equals(data.get(position).id)) {
                        idList.remove(i);
                    }
                }
            }
        } else {
            idList.add(new MoreChooseBean(data.get(position).id,0,data.get(position).TicketsNumber));
        }
        // The button text is rebuilt from the sum of the selected rows' ticket counts. For
        // example, rows with 2 and 3 tickets give juanTotal 5, and the button shows that 5. A
        // total of 0 restores the default prompt.
        int juanTotal = 0;
        for (int i = 0; i < idList.size(); i++) {
            juanTotal+=idList.get(i).juanNumber;
        }
        if (juanTotal == 0) {
            mBuilerMoreBt.setText("选择阵容，立即加入");
        } else {
            mBuilerMoreBt.setText("共" + juanTotal + "参赛卷，立即加入");
        }
    }

    @NonNull
    private ArrayList roomIdGetArrayList() {
        // Builds one {"roomId": id} object per selected room and skips empty ids.
        // ArrayList.toString joins the objects' JSON text with ", " inside brackets, which is how
        // the caller turns the list into an array string.
        ArrayList jsonArrayList = new ArrayList();
        for (int i = 0; i < idList.size(); i++) {
            try {
                jsonObject = new JSONObject();
                jsonObject.put("roomId",idList.get(i).id);
                if (!TextUtils.isEmpty(idList.get(i).id)) {
                    jsonArrayList.add(jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArrayList;
    }

    @NonNull
    private ArrayList getArrayList() {
        // Builds one object per player with its position label, playerId and salary as "wages".
        // Players whose playerId is empty are left out, so a list containing only empty ids blocks
        // submission in onClick.
        ArrayList jsonArrayList = new ArrayList();
        for (int i = 0; i < data.size(); i++) {
            try {
                jsonObject = new JSONObject();
                jsonObject.put("position",data.get(i).weizhilabel);
                jsonObject.put("playerId", data.get(i).getPlayerId());
                jsonObject.put("wages", data.get(i).getSalary());
                if (!TextUtils.isEmpty(data.get(i).getPlayerId())) {
                    jsonArrayList.add(jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArrayList;
    }

    @Override
    public void requsetResult(String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed before any branch runs, so it closes whether the request
                // succeeded, failed or returned nothing.
                if (myStyledDiloag!=null&&myStyledDiloag.isShowing()){
                    myStyledDiloag.dismiss();
                }
                if (result!=null){
                    // "20000" counts as success: the activity shows a toast, posts a
                    // "buildermoreteam" MessageEvent on EventBus and finishes. Any other non-null
                    // result is shown to the user as is, and null gets the network error text.
                    if (result.equals("20000")){
                        MyToast.showMsg(BuilderMoreTeamActivity.this,"报名成功");
                        EventBus.getDefault().post(new MessageEvent("buildermoreteam"));
                        finish();
                    }else {
                        MyToast.showMsg(BuilderMoreTeamActivity.this,result);
                    }
                }else {
                    MyToast.showMsg(BuilderMoreTeamActivity.this,"网络异常");
                }
            }
        });
    }
}
