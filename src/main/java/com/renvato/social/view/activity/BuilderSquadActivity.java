/*
 * Lets the user fill a lineup of player slots for a room under a salary cap, either as a new entry
 * or as an edit of an existing lineup. Start-up reads the room data from the intent, builds the
 * empty slots and requests the candidate players and the cap. Each pick goes through
 * DataClassInfication, which either fills every slot at random or leads to ChooseBallerActivity,
 * whose result fills one slot. After each change getSum recomputes the remaining budget and the
 * per-slot allowance and decides whether the confirm button may submit. Submitting an edit sends
 * the update directly, while a new entry first asks for the user's ticket count and confirms in a
 * dialog before sending.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.ChooseBallerBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.teammanager.AllManagerBean;
import com.renvato.social.model.teammanager.JuanNumberBean;
import com.renvato.social.model.teammanager.ManagerListBean;
import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.teammanager.AllManagerResult;
import com.renvato.social.persenter.teammanager.AllManangerDataImple;
import com.renvato.social.persenter.teammanager.BuilderPlayersImple;
import com.renvato.social.persenter.teammanager.CrroSquadImple;
import com.renvato.social.persenter.teammanager.DataClassInfication;
import com.renvato.social.persenter.teammanager.DataClassResult;
import com.renvato.social.persenter.teammanager.JuanNumberImple;
import com.renvato.social.persenter.teammanager.JuanNumberReslt;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.adapter.BuilderSquadAdapter;
import com.renvato.social.wight.AllChangeDialog;
import com.renvato.social.wight.ComfireDialog;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for building or editing a lineup; it receives the network callbacks for the candidate
 * list, the slot classification, the submit result and the ticket count.
 */
public class BuilderSquadActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemClickListener,
        AllManagerResult, DataClassResult,
        View.OnClickListener,
        RequsetResult, BaseQuickAdapter.OnItemChildClickListener,
        JuanNumberReslt {

    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.sreach_hand)
    LinearLayout mSreachHand;
    @BindView(R.id.builder_squad_ll)
    LinearLayout mBuilderSquadLl;
    @BindView(R.id.pb)
    ProgressBar mPb;
    @BindView(R.id.builder_rv)
    RecyclerView mBuilderRv;
    @BindView(R.id.random_builder)
    Button mRandomBuilder;
    @BindView(R.id.comfire_builder)
    Button mComfireBuilder;
    /**
     * Loads the room's candidate players and salary cap; the answer arrives in allManagerResult.
     */
    private AllManangerDataImple allManangerDataImple = new AllManangerDataImple(this);
    /**
     * 选择球员点击事件类型的分类
     */
    private DataClassInfication dataClassInfication = new DataClassInfication(this);
    /**
     * Header button that empties all chosen slots; it is hidden in edit mode.
     */
    private Button mClearAll;
    private BuilderSquadAdapter builderSquadAdapter;
    /**
     * Salary cap as text from the server; clearData and getSum parse it, so it must be set by
     * allManagerResult before either runs.
     */
    private String salaryCap;
    /**
     * Remaining budget truncated to a whole number, passed to ChooseBallerActivity as "salaryCap".
     */
    private int personsalary;
    /**
     * Slot list backing the adapter: five fixed positions in the order of label, then upPeople
     * minus five "U" slots.
     */
    private List<ChooseBallerBean> list;
    private AllChangeDialog allChangeDialog;
    private List<AllManagerBean.DataBeanX> teamerList;
    private TextView mWorkTopMoney;
    //人均可用
    private TextView mPersenNumber;
    /**
     * Room id, taken from the "roomId" extra or else from the room data bean.
     */
    private String id;
    private float person;
    private float sum;
    private String userid;
    /**
     * Number of still empty slots, computed as upPeople minus the filled ones.
     */
    private float shengP;
    /**
     * Number of slots in the lineup; from the room's people count for a new entry, or from the
     * size of the existing lineup in edit mode.
     */
    private int upPeople;

    /**
     * Candidate players returned by the server; null until loaded or when the load returned
     * nothing, which makes the random button do nothing.
     */
    private List<AllManagerBean.DataBeanX> allData;
    /**
     * Slot index waiting for the ChooseBallerActivity result.
     */
    private int position;
    /**
     * 球员id
     */
    private String playerId;
    private BuilderPlayersImple builderPlayersImple = new BuilderPlayersImple(this);
    /**
     * Request code for TeamerMessageActivity, whose result removes a player from the lineup.
     */
    private static final int BUILDER_SQUAD = 100;
    /**
     * Request code for ChooseBallerActivity, whose result fills the slot at position.
     */
    private static final int RETURN_DATA = 200;
    /**
     * Budget available per empty slot, rounded half-up to two decimals.
     */
    private double renjun;
    private float salaryS;
    private boolean onclick;
    private ComfireDialog comfireDialog;
    private String size;
    private CrroSquadImple crroSquadImple = new CrroSquadImple(this);
    /**
     * Chosen players as JSON objects, built when a new entry is confirmed and sent later by the
     * ticket dialog.
     */
    private ArrayList jsonArrayList;
    private JSONObject jsonObject;
    /**
     * True in edit mode, when an existing lineup came in the "list" extra.
     */
    private boolean isCorr;
    private String title;
    private String typeNC;
    /**
     * Position codes in the same order as the fixed slots built by addList.
     */
    private String[] label = {"PF", "SF", "C", "PG", "SG", "U"};
    private float salaryTotal;
    /**
     * True while the chosen salaries do not exceed the cap; confirming requires it.
     */
    private boolean isCanWork;
    private ManagerListBean.DataBean detailydata;
    private boolean isEq;
    private int filledCount;
    private ManagerMineDataBean.DataBean minedetailydata;
    private List<ManagerMineDataBean.DataBean.LineupBean> datalist;
    private String ranks;
    private boolean isRandom = false;
    private JuanNumberImple juanNumberImple = new JuanNumberImple(this);
    private String wayLabel;
    /**
     * Counter for "U" slots while an existing lineup is copied in; must be -1 before the copy so
     * that the first "U" player lands at index 5.
     */
    private int uSlotIndex;
    private String juan;
    private String name;
    private String peoplenumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.builder_squad_acivity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        onclick = true;
        EventBus.getDefault().register(this);//订阅

        // The same "detailydata" key is read once as Serializable and once as Parcelable;
        // whichever is non-null supplies the id, ticket cost, title and people count.
        Bundle extras = getIntent().getExtras();
        detailydata = (ManagerListBean.DataBean) extras.getSerializable("detailydata");
        minedetailydata = extras.getParcelable("detailydata");
        datalist = extras.getParcelableArrayList("list");
        size = extras.getString("size");
        title = extras.getString("title");
        typeNC = extras.getString("type");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        id = extras.getString("roomId");
        ranks = extras.getString("ranks");

        if (detailydata != null) {
            if (TextUtils.isEmpty(id))
                id = detailydata.id + "";
            juan = detailydata.TicketsNumber + "";
            name = detailydata.rewardMsg;
            peoplenumber = detailydata.peopleNumber + "";
        } else if (minedetailydata != null) {
            if (TextUtils.isEmpty(id))
                id = minedetailydata.id + "";
            juan = minedetailydata.TicketsNumber + "";
            name = minedetailydata.rewardMsg;
            peoplenumber = minedetailydata.peopleNumber + "";

        }
        userid = sp.getString("userId", "");
        // Starts the candidate request before the list is built; the callback runs later on
        // another thread and switches to the UI thread itself.
        allManangerDataImple.getOnceData("http://www.social-app.example/MySocket/TeamManagerController/selectTeamManageRoomNBAplayers?", id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBuilderRv.setLayoutManager(linearLayoutManager);
        mBuilderRv.setOverScrollMode(View.OVER_SCROLL_NEVER);//去掉水波纹
        View handview = View.inflate(this, R.layout.builder_squad_hand, null);
        mClearAll = (Button) handview.findViewById(R.id.clear_all);
        mWorkTopMoney = (TextView) handview.findViewById(R.id.work_top_money);
        mPersenNumber = (TextView) handview.findViewById(R.id.persen_number);
        teamerList = new ArrayList<>();
        // Must be set before addList, since it decides how many "U" slots are created.
        if (!TextUtils.isEmpty(peoplenumber))
            upPeople = Integer.parseInt(peoplenumber);

        mBuilderSquadLl.setVisibility(View.GONE);
        mPb.setVisibility(View.VISIBLE);

        list = new ArrayList<>();
        // Edit mode: slot count comes from the existing lineup, and each saved player is copied
        // into the slot matching its position.
        if (datalist != null && datalist.size() > 0) {
            mClearAll.setVisibility(View.GONE);
            mTvTitleHandInclude.setText("修改阵容");
            isCorr = true;
            // Replaces the room's people count so that the number of slots equals the number of
            // saved players.
            upPeople = datalist.size();
            addList(list);
            uSlotIndex = -1;
            for (int i = 0; i < datalist.size(); i++) {
                getLabel(i);
            }

        } else {
            mTvTitleHandInclude.setText(name);
            mClearAll.setVisibility(View.VISIBLE);
            isCorr = false;
            addList(list);
        }
        builderSquadAdapter = new BuilderSquadAdapter(R.layout.builder_squad_item, list);
        mBuilderRv.setAdapter(builderSquadAdapter);
        mClearAll.setOnClickListener(this);//清空点击事件
        // The header holds the clear button and the budget texts, and scrolls with the slots.
        builderSquadAdapter.addHeaderView(handview);
        builderSquadAdapter.setOnItemClickListener(this);
        builderSquadAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 修改阵容的逻辑
     *
     * @param i
     */
    private void getLabel(int i) {
        switch (datalist.get(i).position) {
            case "PF":
                wayLabel = "大前锋";
                setTeamerData(0, i);
                break;
            case "SF":
                wayLabel = "小前锋";
                setTeamerData(1, i);
                break;
            case "C":
                wayLabel = "中锋";
                setTeamerData(2, i);
                break;
            case "PG":
                wayLabel = "控球后卫";
                setTeamerData(3, i);
                break;
            case "SG":
                wayLabel = "得分后卫";
                setTeamerData(4, i);
                break;
            case "U":
                wayLabel = "任意";
                setTeamerData(5, i);
                break;
        }

    }

    /**
     * 设置数据
     *
     * @param slot
     * @param index
     */
    private void setTeamerData(int slot, int index) {
        // Example with three "U" players: uSlotIndex goes from -1 to 0, 1 and 2, giving slots 5, 6
        // and 7.
        if (slot == 5) {
            uSlotIndex++;
            // 第一个任意放在索引5, 第二个任意放在索引6, 第三个任意放在索引7...
            slot = uSlotIndex + 5;
        }
        // The code set here is replaced by the label at the end of the method, so the slot ends up
        // showing wayLabel.
        list.get(slot).setPlaceCn(datalist.get(index).position);
        list.get(slot).setType(1);
        list.get(slot).setNameChs(datalist.get(index).nameChs);
        list.get(slot).setPhoto(datalist.get(index).photo);
        list.get(slot).setSalary(datalist.get(index).wages);
        list.get(slot).setTeamName("");
        list.get(slot).setPlayerId(datalist.get(index).playerId);
        list.get(slot).setPlaceCn(wayLabel);
    }

    /**
     * 添加队员
     *
     * @param list
     */
    private void addList(List<ChooseBallerBean> list) {
        // Each slot starts empty with salary "0" and type 0; the first two values are the Chinese
        // label and the position code.
        list.add(new ChooseBallerBean("大前锋", "PF", "", "", "", "0", "", 0));
        list.add(new ChooseBallerBean("小前锋", "SF", "", "", "", "0", "", 0));
        list.add(new ChooseBallerBean("中锋", "C", "", "", "", "0", "", 0));
        list.add(new ChooseBallerBean("控球后卫", "PG", "", "", "", "0", "", 0));
        list.add(new ChooseBallerBean("得分后卫", "SG", "", "", "", "0", "", 0));
        // Example: upPeople 8 adds three "U" slots, nine slots in all is never reached; with
        // upPeople of five or less only the five fixed slots exist.
        for (int i = 0; i < upPeople - 5; i++) {
            list.add(new ChooseBallerBean("任意", "U", "", "", "", "0", "", 0));
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.ib_back_hand_include, R.id.random_builder, R.id.comfire_builder})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include://点击返回
                closeActivty();
                break;
            case R.id.random_builder://随机生成阵容
                // The random lineup needs the candidate pool, so the button does nothing until it
                // has loaded.
                if (allData == null) {
                    break;
                }
                isRandom = true;
                // Empties every slot and resets the budget texts before the random fill.
                clearData();
                for (int i = 0; i < allData.size(); i++) {
                    // Resets the type flag on every candidate so that earlier picks are not
                    // treated as taken.
                    allData.get(i).setType(0);
                }
                // An empty position label together with isRandom asks for a whole lineup; the
                // answer comes back in dataClassResult.
                dataClassInfication.getDataClass(teamerList, "", allData, list, position, playerId, isRandom, label);
                break;
            case R.id.comfire_builder:
                isEq = true;
                if (isCorr) {//修改阵容
                    if (isCanWork) {
                        // With size "1", a changed lineup offers a choice dialog; option 1 submits
                        // the update, option 2 opens ChangeSquadActivity with the current slots.
                        // When MyUtil.getDiffrent returns true the screen closes without a
                        // request.
                        if (!TextUtils.isEmpty(size) && size.equals("1")) {
                            if (MyUtil.getDiffrent(datalist, list)) {
                                finish();
                            } else {
                                allChangeDialog = new AllChangeDialog(this);
                                allChangeDialog.setOnCliekChangeButton(new AllChangeDialog.OnCliekChangeButton() {
                                    @Override
                                    public void onCliekChangeButton(int index) {
                                        switch (index) {
                                            case 1://直接修改
                                                ArrayList jsonArrayList = getArrayList();
                                                // A slot without a player is left out of
                                                // getArrayList, so a shorter array means at least
                                                // one slot is empty.
                                                if (jsonArrayList.size() < list.size()) {
                                                    MyToast.showMsg(BuilderSquadActivity.this, "您的阵容未选择完整");
                                                } else {
                                                    if (allChangeDialog.isShowing()) {
                                                        allChangeDialog.dismiss();
                                                    }
                                                    crroSquadImple.getFourData("http://www.social-app.example/MySocket/TeamManagerController/updateMylineupRoom?", id, userid, ranks, jsonArrayList.toString());
                                                }
                                                break;
                                            case 2:
                                                Intent it = new Intent(BuilderSquadActivity.this, ChangeSquadActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putParcelableArrayList("list", (ArrayList) list);
                                                bundle.putString("title", title);
                                                bundle.putString("type", typeNC);
                                                it.putExtras(bundle);
                                                startActivity(it);
                                                break;
                                        }
                                    }
                                });
                                allChangeDialog.show();
                            }
                        } else {
                            // Without size "1", a changed and complete lineup is submitted
                            // straight away with a loading spinner.
                            if (MyUtil.getDiffrent(datalist, list)) {
                                finish();
                            } else {
                                ArrayList jsonArrayList = getArrayList();
                                if (jsonArrayList.size() < list.size()) {
                                    MyToast.showMsg(BuilderSquadActivity.this, "您的阵容未选择完整");
                                } else {
                                    StyledDialog.buildLoading().show();
                                    crroSquadImple.getFourData("http://www.social-app.example/MySocket/TeamManagerController/updateMylineupRoom?", id, userid, ranks, jsonArrayList.toString());
                                }
                            }
                        }
                    }
                } else {//报名
                    // New entry: a complete lineup within budget first asks for the user's ticket
                    // count, and juanNumberResult continues from there.
                    if (isCanWork) {
                        jsonArrayList = getArrayList();
                        if (jsonArrayList.size() < list.size()) {
                            MyToast.showMsg(BuilderSquadActivity.this, "您的阵容未选择完整");
                        } else {
                            juanNumberImple.getOnceData("http://www.social-app.example/MySocket/TeamManagerController/selectMygameTickets?", userid);
                        }
                    } else {
                        // Over budget only the incomplete-lineup message can appear; nothing is
                        // sent.
                        jsonArrayList = getArrayList();
                        if (jsonArrayList.size() < list.size()) {
                            MyToast.showMsg(BuilderSquadActivity.this, "您的阵容未选择完整");
                        }
                    }
                }
                break;
            case R.id.clear_all:
                clearAll("你确定清除你已选定的阵容吗？", 0);
                break;
        }
    }

    @NonNull
    private ArrayList getArrayList() {
        ArrayList jsonArrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            try {
                jsonObject = new JSONObject();
                jsonObject.put("position", list.get(i).weizhilabel);
                jsonObject.put("playerId", list.get(i).getPlayerId());
                jsonObject.put("wages", list.get(i).getSalary());
                if (!TextUtils.isEmpty(list.get(i).getPlayerId()))
                    jsonArrayList.add(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArrayList;
    }

    /**
     * Asks for confirmation, then either submits the update (index 1) or empties the slots (any
     * other index).
     */
    private void clearAll(String msg, final int index) {
        StyledDialog.init(this);
        StyledDialog.buildIosAlert("提示", msg, new MyDialogListener() {
            @Override
            public void onFirst() {
                if (index == 1) {
                    ArrayList jsonArrayList = getArrayList();
                    if (jsonArrayList.size() < list.size()) {
                        MyToast.showMsg(BuilderSquadActivity.this, "您的阵容未选择完整");
                    } else {
                        crroSquadImple.getFourData("http://www.social-app.example/MySocket/TeamManagerController/updateMylineupRoom?", id, userid, ranks, jsonArrayList.toString());
                    }
                } else {
                    clearData();
                }
            }

            @Override
            public void onSecond() {

            }
        }).show();
    }

    /**
     * Clears only slots that show a player name, then restores the full cap. Example: cap 100 over
     * 8 slots shows 12.5 per slot and $100.0 remaining.
     */
    private void clearData() {
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getNameChs())) {
                list.get(i).setPlayerId("");
                list.get(i).setType(0);
                list.get(i).setNameChs("");
                list.get(i).setPhoto("");
                list.get(i).setSalary("0");
                list.get(i).setTeamName("");
                list.get(i).setPlaceCn("");
            }
        }
        // Throws if salaryCap has not been set yet.
        float salaryTotal = Float.parseFloat(salaryCap);
        float persenL = salaryTotal / upPeople;
        double renjun = new BigDecimal(persenL).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        mPersenNumber.setText("人均可用($" + renjun + ")");
        personsalary = (int) salaryTotal;
        mWorkTopMoney.setText("$" + salaryTotal);
        // setNewData rebinds the adapter to the same list object, which also refreshes the
        // display.
        builderSquadAdapter.setNewData(list);
    }

    /**
     * 选择球员
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ChooseBallerBean> data = adapter.getData();
        if (TextUtils.isEmpty(data.get(position).getPlayerId()))
            onClickItem(data.get(position).weizhilabel, allData, list, position);
    }

    /**
     * Registered in initView and unregistered in onDestroy; another screen posts "buildermoreteam"
     * to close this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if (result.message.equals("buildermoreteam")) {
            finish();
        }
    }

    /**
     * 查询所有队员接口回调
     *
     * @param allManagerBean
     */
    @Override
    public void allManagerResult(final AllManagerBean allManagerBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBuilderSquadLl.setVisibility(View.VISIBLE);
                mPb.setVisibility(View.GONE);
                if (allManagerBean != null) {

                    salaryCap = allManagerBean.SalaryCap;
                    float salaryTotal = Float.parseFloat(salaryCap);
                    float result = salaryTotal / upPeople;
                    BigDecimal big = new BigDecimal(result);
                    renjun = big.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    mPersenNumber.setText("人均可用($" + renjun + ")");
                    personsalary = (int) salaryTotal;
                    mWorkTopMoney.setText("$" + salaryCap);
                    allData = allManagerBean.data;
                    for (int i = 0; i < allData.size(); i++) {
                        allData.get(i).setType(0);
                    }
                    // In edit mode the slots already hold players, so the budget is recomputed
                    // from their salaries.
                    if (datalist != null && datalist.size() > 0) {
                        getSum();
                    }
                } else {
                    // With no answer the cap becomes "0" and the pool stays null, which keeps the
                    // random button inactive.
                    salaryCap = "0";
                    allData = null;
                }
            }
        });
    }

    /**
     * Passes the slot's position label and the current state to DataClassInfication; the result
     * arrives in dataClassResult.
     */
    private void onClickItem(String weizhilabel, List<AllManagerBean.DataBeanX> allData, List<ChooseBallerBean> list, int position) {
        dataClassInfication.getDataClass(teamerList, weizhilabel, allData, list, position, playerId, isRandom, label);
    }

    /**
     * 选择球员的分类接口回调
     *
     * @param list1
     * @param dataBean
     * @param type
     * @param position
     */
    @Override
    public void dataClassResult(List<ChooseBallerBean> list1, List<AllManagerBean.DataBeanX> dataBean, String type, int position) {
        if (isRandom) {
            builderSquadAdapter.setNewData(list1);
            // The returned list becomes the backing list, so later edits go to the slots the
            // adapter shows.
            list = list1;
            sum = 0;
            filledCount = 0;
            for (int i = 0; i < list1.size(); i++) {
                String salary = list1.get(i).getSalary();
                if (TextUtils.isEmpty(salary)) {
                    person = 0;
                } else {
                    person = Float.parseFloat(salary);
                }
                sum += person;
                if (!TextUtils.isEmpty(list1.get(i).getNameChs())) {
                    filledCount++;
                }
            }
            salaryTotal = Float.parseFloat(salaryCap);
            shengP = upPeople - filledCount;
            // With no empty slot left, the whole remainder is shown instead of dividing by zero.
            if (shengP == 0) {
                salaryS = salaryTotal - sum;
                BigDecimal salaryBd = new BigDecimal(salaryS);
                renjun = salaryBd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                mPersenNumber.setText("人均可用($" + renjun + ")");

            } else {
                salaryS = (salaryTotal - sum) / shengP;
                BigDecimal salaryBd = new BigDecimal(salaryS);
                renjun = salaryBd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                mPersenNumber.setText("人均可用($" + renjun + ")");

            }
            mWorkTopMoney.setText("" + (salaryTotal - sum));
            personsalary = (int) (salaryTotal - sum);
            if ((salaryTotal - sum) >= 0) {
                isCanWork = true;
                if (isCorr) {
                    mComfireBuilder.setText("确认修改");
                } else {
                    mComfireBuilder.setText("创建阵容");
                }
            } else {
                isCanWork = false;
                mComfireBuilder.setText("经费不足");
            }
            // Reset so that the next classification result opens the chooser again.
            isRandom = false;
        } else {
            // Kept for onActivityResult, which writes the chosen player into this slot.
            this.position = position;
            Intent it = new Intent(this, ChooseBallerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", (ArrayList) dataBean);
            bundle.putParcelableArrayList("alldata", (ArrayList) list);
            bundle.putString("playerId", playerId);
            bundle.putString("type", type);
            bundle.putString("id", id);
            // Passes the remaining budget, the per-slot allowance and the number of open slots,
            // all as text.
            bundle.putString("salaryCap", personsalary + "");
            bundle.putString("personsalary", renjun + "");
            bundle.putString("position", position + "");
            bundle.putString("shengp", shengP + "");
            it.putExtras(bundle);
            startActivityForResult(it, RETURN_DATA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chosen player fills the stored slot, and the budget is recomputed.
        if (requestCode == RETURN_DATA) {
            if (data != null) {
                AllManagerBean.DataBeanX dataBean = data.getExtras().getParcelable("data");
                // Stored and passed on to later classification calls and to the chooser.
                playerId = dataBean.playerId;
                list.get(position).setType(1);
                list.get(position).setNameChs(dataBean.nameChs);
                list.get(position).setPhoto(dataBean.photo);
                list.get(position).setSalary(dataBean.salary);
                list.get(position).setTeamName(dataBean.teamName);
                list.get(position).setPlayerId(dataBean.playerId);
                list.get(position).setPlaceCn(dataBean.placeCn);
                builderSquadAdapter.notifyDataSetChanged();
                getSum();
            }
        } else if (requestCode == BUILDER_SQUAD) {
            if (data != null) {
                String plaryId = data.getStringExtra("plaryId");
                for (int i = 0; i < list.size(); i++) {
                    if (plaryId.equals(list.get(i).getPlayerId())) {
                        list.get(i).setType(0);
                        list.get(i).setNameChs("");
                        list.get(i).setPhoto("");
                        list.get(i).setSalary("");
                        list.get(i).setTeamName("");
                        list.get(i).setPlayerId("");
                        list.get(i).setPlaceCn("");
                    }
                }
                builderSquadAdapter.notifyDataSetChanged();
                getSum();
            }
        }


    }

    /**
     * 计算人员的总费用
     */
    private void getSum() {
        sum = 0;
        filledCount = 0;
        for (int i = 0; i < list.size(); i++) {
            String salary = list.get(i).getSalary();
            if (TextUtils.isEmpty(salary)) {
                person = 0;
            } else {
                person = Float.parseFloat(salary);
            }
            sum += person;
            if (!TextUtils.isEmpty(list.get(i).getNameChs())) {
                filledCount++;
            }
        }
        salaryTotal = Float.parseFloat(salaryCap);
        shengP = upPeople - filledCount;
        if (shengP == 0) {
            salaryS = salaryTotal - sum;
            BigDecimal salaryBd = new BigDecimal(salaryS);
            renjun = salaryBd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            mPersenNumber.setText("人均可用($" + renjun + ")");

        } else {
            salaryS = (salaryTotal - sum) / shengP;
            BigDecimal salaryBd = new BigDecimal(salaryS);
            renjun = salaryBd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            mPersenNumber.setText("人均可用($" + renjun + ")");
        }
        personsalary = (int) (salaryTotal - sum);
        mWorkTopMoney.setText("" + (salaryTotal - sum));
        if ((salaryTotal - sum) >= 0) {
            isCanWork = true;
            if (isCorr) {
                mComfireBuilder.setText("确认修改");
            } else {
                mComfireBuilder.setText("创建阵容");
            }
        } else {
            isCanWork = false;
            mComfireBuilder.setText("经费不足");
        }
    }

    /**
     * 报名修改阵容结果回调
     *
     * @param result
     */
    @Override
    public void requsetResult(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    StyledDialog.dismissLoading();
                    if (result.equals("20000")) {
                        // A successful edit just closes the screen.
                        if (isCorr) {
                            finish();
                            MyToast.showMsg(BuilderSquadActivity.this, "修改成功");
                        } else {
                            if (comfireDialog != null && comfireDialog.isShowing()) {
                                comfireDialog.dismiss();
                            }
                            onclick = true;
                            // Tells other screens about the new entry, then opens the success
                            // screen with the room data and the chosen slots.
                            EventBus.getDefault().post(new MessageEvent("managersuccess"));

                            Intent it = new Intent(BuilderSquadActivity.this, SuccessBallerActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("detaily", detailydata);
                            bundle.putParcelable("minedetaily", minedetailydata);
                            bundle.putString("title", name);
                            bundle.putParcelableArrayList("data", (ArrayList) list);
                            it.putExtras(bundle);
                            startActivity(it);
                            finish();
                            MyToast.showMsg(BuilderSquadActivity.this, "报名成功");
                        }
                    } else {
                        MyToast.showMsg(BuilderSquadActivity.this, result);
                        if (comfireDialog != null && comfireDialog.isShowing()) {
                            comfireDialog.dismiss();
                        }
                    }
                }
            }
        });
    }

    /**
     * 返回点击事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the back button and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeActivty();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes at once in edit mode or when no player is chosen; otherwise asks first, because
     * leaving drops the chosen players.
     */
    private void closeActivty() {
        ArrayList jsonArrayList = getArrayList();
        if (jsonArrayList.size() == 0 || isCorr) {
            finish();
        } else {
            StyledDialog.init(this);
            StyledDialog.buildIosAlert("提示", "返回将清空已选球员，是否确认返回？", new MyDialogListener() {
                @Override
                public void onFirst() {
                    finish();
                }

                @Override
                public void onSecond() {

                }
            }).show();
        }

    }

    /**
     * 点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<ChooseBallerBean> data = adapter.getData();
        switch (view.getId()) {
            case R.id.teamer_hand:
                if (TextUtils.isEmpty(data.get(position).getPlayerId())) {
                    onClickItem(data.get(position).weizhilabel, allData, list, position);
                } else {
                    Intent it = new Intent(this, TeamerMessageActivity.class);
                    it.putExtra("type", "builder");
                    it.putExtra("id", data.get(position).getPlayerId());
                    // Started for a result so that removing the player on that screen also empties
                    // the slot here.
                    startActivityForResult(it, BUILDER_SQUAD);
                }
                break;
            case R.id.add_button:
                onClickItem(data.get(position).weizhilabel, allData, list, position);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 券总数量回调
     *
     * @param juanNumberBean
     */
    @Override
    public void juanNumberResult(final JuanNumberBean juanNumberBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (juanNumberBean != null) {
                    if (juanNumberBean.tivkets != null) {
                        builderDilog(juan, juanNumberBean.tivkets.number);
                    } else {
                        builderDilog(juan, 0);
                    }
                } else {
                    MyToast.showMsg(BuilderSquadActivity.this, "网络异常");
                }
            }
        });
    }

    /**
     * Button 0 closes the dialog, button 1 sends the new entry with the JSON array built in
     * onClick, and button 2 opens the coupon screen.
     */
    private void builderDilog(String juan, int ticketsNumber) {
        comfireDialog = new ComfireDialog(this);
        comfireDialog.setData(juan, String.valueOf(ticketsNumber));
        comfireDialog.setOnClickButton(new ComfireDialog.OnClickButton() {
            @Override
            public void onClickButton(int index) {
                if (index == 0) {
                    if (comfireDialog != null && comfireDialog.isShowing()) {
                        comfireDialog.dismiss();
                    }
                } else if (index == 1) {
                    if (comfireDialog != null && comfireDialog.isShowing()) {
                        comfireDialog.dismiss();
                    }
                    StyledDialog.buildLoading().show();
                    // Relies on jsonArrayList having been filled by the confirm click before the
                    // ticket request was made.
                    builderPlayersImple.getThreeData("http://www.social-app.example/MySocket/TeamManagerController/addMyRoomLineup?", id, userid, jsonArrayList.toString());

                } else if (index == 2) {
                    if (comfireDialog != null && comfireDialog.isShowing()) {
                        comfireDialog.dismiss();
                    }
                    Intent it = new Intent(BuilderSquadActivity.this, GetMatchConpousActivity.class);
                    startActivity(it);
                }
            }
        });
        comfireDialog.show();
    }
}
