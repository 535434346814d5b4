/*
 * Lets the user pick one player from the roster passed in the launching intent, and returns that
 * player to the caller with result code 100. initView marks roster entries that already appear in
 * the "alldata" list, works out a suggested salary ceiling from the remaining players and the cap,
 * and fills the adapter. The header, the search bar and the game-filter dialog then swap the
 * adapter's list between the full roster, a name-search subset and a game subset. Child clicks
 * resolve positions against whichever list the adapter currently shows, and onActivityResult
 * depends on itemData and detailPosition saved by the last detail-page click.
 */
package com.renvato.social.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.renvato.social.model.ChooseBallerBean;
import com.renvato.social.model.teammanager.AllManagerBean;
import com.renvato.social.model.teammanager.ManagerRoomBean;
import com.renvato.social.persenter.teammanager.ManagerRoomImple;
import com.renvato.social.persenter.teammanager.ManagerRoomResult;
import com.renvato.social.utils.MyStyledDiloag;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.ChooseBallerAdapter;
import com.renvato.social.wight.ScreeningDiloag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择球员
 */
public class ChooseBallerActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, ManagerRoomResult, TextWatcher {
    /**
     * Request code for the player detail page; onActivityResult only acts on replies that carry
     * it.
     */
    private static final int CHOOSE_TEAMER = 102;

    private static final int RETURNDATA = 200;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.builder_rv)
    RecyclerView mBuilderRv;
    @BindView(R.id.bt_ll)
    LinearLayout mBtLl;
    private TextView mWageTv;
    private ImageView mSortingIv;
    /**
     * Tracks which sort icon is showing; each toggle reverses the roster in place rather than
     * sorting it again.
     */
    private boolean isDescend;
    private ChooseBallerAdapter chooseBallerAdapter;
    /**
     * Full roster from the intent. Every reset of the adapter returns to this list, and the sort
     * toggles reverse it in place.
     */
    private List<AllManagerBean.DataBeanX> data;
    private List<ChooseBallerBean> list;
    @BindView(R.id.user_money)
    TextView mUserMoney;
    @BindView(R.id.user_jun)
    TextView mUserJun;
    @BindView(R.id.user_max)
    TextView mUserMax;
    @BindView(R.id.tishi_ll)
    LinearLayout mTishiLl;
    /**
     * Lowest and highest salary among players not yet chosen (type 0); both stay 0 when no such
     * player is left.
     */
    private int min;
    private int max;
    private float muserp;
    private float psalary;
    /**
     * Suggested maximum salary for this pick; it is passed to the adapter and shown in mUserMax.
     */
    private int jianynum;
    @BindView(R.id.tv_search_hand_include)
    ImageButton mTvSearchHandInclude;
    @BindView(R.id.sreach_hand)
    LinearLayout mSreachHand;
    @BindView(R.id.search_cancel)
    TextView mSearchCancel;
    @BindView(R.id.search_text_team)
    EditText mSearchTextTeam;
    @BindView(R.id.search_delete)
    ImageButton mSearchDelete;
    private ManagerRoomImple managerRoomImple = new ManagerRoomImple(this);
    private String userid;
    private String id;
    private MyStyledDiloag myStyledDiloag;
    private TextView mGetMatch;
    /**
     * Reused search result list, cleared and refilled on every keystroke and handed to the adapter
     * as is.
     */
    private List<AllManagerBean.DataBeanX> keyData;
    /**
     * Position and list snapshot from the last detail click, read back in onActivityResult.
     */
    private int detailPosition;
    private List<AllManagerBean.DataBeanX> itemData;
    private List<AllManagerBean.DataBeanX> screendata;
    private String keyname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.builder_squad_acivity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        keyData = new ArrayList<>();
        mTishiLl.setVisibility(View.VISIBLE);
        mTvSearchHandInclude.setVisibility(View.VISIBLE);
        mTvSearchHandInclude.setImageResource(R.drawable.friend_sreach);
        // Reads the roster, the already-chosen list and the cap values; "shengp" and "salaryCap"
        // are parsed with Float.valueOf below, so both must be numeric strings.
        Bundle bundle = getIntent().getExtras();
        data = bundle.getParcelableArrayList("data");
        list = bundle.getParcelableArrayList("alldata");
        String type = bundle.getString("type");
        String position = bundle.getString("position");
        String playerId = bundle.getString("playerId");
        String salaryCap = bundle.getString("salaryCap");
        String personsalary = bundle.getString("personsalary");
        String shengp = bundle.getString("shengp");
        id = bundle.getString("id");
        userid = sp.getString("userId", "");
        mTvTitleHandInclude.setText("选择球员");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        mBtLl.setVisibility(View.GONE);
        mBuilderRv.setLayoutManager(new LinearLayoutManager(this));
        mBuilderRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        List<Integer> salary = new ArrayList<>();
        // Gives type 1 to each roster player whose playerId matches a non-empty playerId in the
        // chosen list. Only players left at type 0 add their salary to the min/max pool, and an
        // empty salary counts as 0.
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if(!TextUtils.isEmpty(list.get(j).playerId)) {
                    if (list.get(j).playerId.equals(data.get(i).playerId)) {
                        data.get(i).setType(1);
                    }
                }
            }
            if (data.get(i).getType() == 0) {
                salary.add(TextUtils.isEmpty(data.get(i).salary)?0:Integer.parseInt(data.get(i).salary));
            }
        }
        // Keeps the cheapest salary in reserve for each other remaining slot (shengp minus this
        // one), then caps the leftover at the dearest available salary. Example: unpicked salaries
        // 10, 20 and 50, shengp 4, cap 100 gives muserp = 10 * 3 = 30 and jian = 70; 70 > 50, so
        // jianynum = 50. With cap 35, jian = 5 < min 10, and the label shows the shortage text.
        float shengyu = Float.valueOf(shengp) - 1;
        float salarycap = Float.valueOf(salaryCap);
        if (salary.size() > 0) {
            max = Collections.max(salary);
            min = Collections.min(salary);
        } else {
            max = 0;
            min = 0;
        }
        if(TextUtils.isEmpty(personsalary)){
            psalary=0;
        }else{
            psalary = Float.parseFloat(personsalary);
        }
        muserp = (float) min *shengyu;
        float jian = salarycap - muserp;
        if(jian>max){
            jianynum = max;
        }else{
            // The cast truncates toward zero, so 45.9 becomes 45.
            jianynum = (int) jian;
        }

        mUserMoney.setText("$" + salarycap);
        mUserJun.setText("人均 $" + personsalary);
        // A negative per-person budget, or a ceiling below the cheapest salary, shows the shortage
        // text instead of a figure.
        if(psalary<0){
            mUserMax.setText("经费不足");
        }else{
            if(jianynum<min){
                mUserMax.setText("经费不足");
            }else{
                mUserMax.setText("建议最高 $" + jianynum);
            }
        }
        isDescend = false;
        // The adapter receives data itself, so reversing data later also reorders the shown list.
        chooseBallerAdapter = new ChooseBallerAdapter(R.layout.choose_baller_item, data);
        mBuilderRv.setAdapter(chooseBallerAdapter);
        chooseBallerAdapter.setData(jianynum);
        // The header row holds the sort label, the sort icon and the game-filter button. They are
        // wired to onClick here because ButterKnife only binds views in the activity layout.
        View handview = View.inflate(this, R.layout.choose_baller_hand, null);
        mSortingIv = (ImageView) handview.findViewById(R.id.sorting_iv);
        mWageTv = (TextView) handview.findViewById(R.id.wage_tv);
        mGetMatch = (TextView) handview.findViewById(R.id.get_match);

        chooseBallerAdapter.addHeaderView(handview);
        chooseBallerAdapter.setOnItemClickListener(this);
        chooseBallerAdapter.setOnItemChildClickListener(this);
        mWageTv.setOnClickListener(this);
        mSortingIv.setOnClickListener(this);
        mGetMatch.setOnClickListener(this);
        mSearchTextTeam.addTextChangedListener(this);
        // 搜索框失去焦点时收起软键盘
        mSearchTextTeam.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                InputMethodManager inputManager =
                        (InputMethodManager) ChooseBallerActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (!hasFocus) {
                    if (inputManager != null) {
                        inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }

    @OnClick({R.id.ib_back_hand_include, R.id.tv_search_hand_include, R.id.search_cancel, R.id.search_delete})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.tv_search_hand_include:
                mSreachHand.setVisibility(View.VISIBLE);
                mSearchTextTeam.requestFocus();
                break;
            case R.id.search_delete:
                // Clearing the text first fires onTextChanged, which fills keyData with every
                // player, since any name contains "". setNewData(data) then puts the full roster
                // back.
                mSearchTextTeam.setText("");
                chooseBallerAdapter.setNewData(data);
                break;
            case R.id.search_cancel:
                mSearchTextTeam.setText("");
                mSreachHand.setVisibility(View.GONE);
                chooseBallerAdapter.setNewData(data);
                break;
            case R.id.get_match:
                // Shows a loading dialog and requests the game list; managerRoomResult dismisses
                // the dialog and opens the filter dialog.
                myStyledDiloag = new MyStyledDiloag(ChooseBallerActivity.this);
                myStyledDiloag.show();
                managerRoomImple.getSecondeData("http://api.example/MySocket/TeamManagerController/selectTeamManageRoomNBAschedule?", userid, id);
                break;
            case R.id.wage_tv:
                // Both header controls do the same thing: reverse the full roster in place, show
                // it and flip the icon. Any search or game filter on screen is replaced by the
                // full list.
                Collections.reverse(data);
                chooseBallerAdapter.setNewData(data);
                if (isDescend) {
                    isDescend = false;
                    mSortingIv.setImageResource(R.drawable.ascending_icon);
                } else {
                    isDescend = true;
                    mSortingIv.setImageResource(R.drawable.descending_icon);
                }
                break;
            case R.id.sorting_iv:
                Collections.reverse(data);
                chooseBallerAdapter.setNewData(data);
                if (isDescend) {
                    isDescend = false;
                    mSortingIv.setImageResource(R.drawable.ascending_icon);
                } else {
                    isDescend = true;
                    mSortingIv.setImageResource(R.drawable.descending_icon);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions index the list the adapter shows now, which may be a search or game subset, so
        // the item is looked up there and not in data.
        itemData = adapter.getData();
        switch (view.getId()) {
            case R.id.teamer_hand:
                detailPosition = position;
                Intent it = new Intent(this, TeamerMessageActivity.class);
                // The detail page gets type "choose" and the player id; its reply is handled in
                // onActivityResult under CHOOSE_TEAMER.
                it.putExtra("type", "choose");
                it.putExtra("id", itemData.get(position).playerId);
                startActivityForResult(it, CHOOSE_TEAMER);
                break;
            case R.id.add_button:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", itemData.get(position));
                intent.putExtras(bundle);
                // Result code 100 with the player under "data" tells the caller which player was
                // picked.
                setResult(100, intent);
                finish();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The player is returned only when the detail page replies with a "plaryId" equal to the
        // one opened at detailPosition. Any other reply leaves this screen open.
        if (requestCode == CHOOSE_TEAMER && data != null) {
            String plaryId = data.getStringExtra("plaryId");
            if (plaryId.equals(itemData.get(detailPosition).playerId)) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", itemData.get(detailPosition));
                intent.putExtras(bundle);
                setResult(100, intent);
                finish();
            }
        }
    }

    @Override
    public void managerRoomResult(final ManagerRoomBean managerRoomBean) {
        // Posts to the UI thread so the dialog and toast calls run there; a null result only shows
        // the network error toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(myStyledDiloag!=null&&myStyledDiloag.isShowing()){
                    myStyledDiloag.dismiss();
                }
                if(managerRoomBean!=null){
                    viewDiloag(managerRoomBean.data);
                }else{
                    MyToast.showMsg(ChooseBallerActivity.this,"网络异常");
                }
            }
        });
    }

    /**
     * Choosing null restores the full roster. Choosing a game keeps unpicked players whose
     * teamName appears anywhere in "t1name@t2name", so a team name that is a substring of either
     * name also matches. The dialog closes after either choice.
     */
    private void viewDiloag(final List<ManagerRoomBean.DataBean> diloagdata) {
        final ScreeningDiloag screeningDiloag = new ScreeningDiloag(ChooseBallerActivity.this);
        screeningDiloag.setData(diloagdata);
        screeningDiloag.setOnItemClickDialog(new ScreeningDiloag.OnItemClickDialog() {
            @Override
            public void onItemClickDialog(ManagerRoomBean.DataBean item) {
                if(item==null){
                    chooseBallerAdapter.setNewData(data);
                }else{
                    screendata = new ArrayList<>();
                    keyname = item.t1name+"@"+item.t2name;
                    for(int i=0;i<data.size();i++){
                        if(keyname.contains(data.get(i).teamName)&&data.get(i).getType()==0){
                            screendata.add(data.get(i));
                        }
                    }
                    chooseBallerAdapter.setNewData(screendata);
                }
                if (screeningDiloag != null && screeningDiloag.isShowing()) {
                    screeningDiloag.dismiss();
                }
            }
        });
        screeningDiloag.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filters the full roster on every change by substring of nameChs; trimmed empty text
        // matches every player.
        String keyText = s.toString().trim();
        keyData.clear();
        for (int j = 0; j < data.size(); j++) {
            if (data.get(j).nameChs.contains(keyText)) {
                keyData.add(data.get(j));
            }
        }
        chooseBallerAdapter.setNewData(keyData);
    }
    @Override
    public void afterTextChanged(Editable s) {
    }
}
