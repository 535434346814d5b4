/*
 * Shows one player's details. initView sends a request keyed by the "id" extra, shows a loading
 * dialog, builds three tabs and sets up the add/remove button from the "type" extra. The presenter
 * answers through playerMessageResult, which fills the header, charts up to five total scores and
 * adds the match-data fragment. Selecting a tab switches fragments through changeFragment, which
 * hides the visible fragment and shows or adds the next one, with mContent tracking which one is
 * shown. The add/remove button returns the id to the caller with result code 100.
 */
package com.renvato.social.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.teammanager.PlayerMessageBean;
import com.renvato.social.persenter.teammanager.PlayerMessageImple;
import com.renvato.social.persenter.teammanager.PlayerMessageResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyStyledDiloag;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.fragment.BaseMassageFragment;
import com.renvato.social.view.fragment.MassageNewsFragment;
import com.renvato.social.view.fragment.MatchdataFragment;
import com.renvato.social.wight.MyLineChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own tab listener and as the result callback of the presenter created below.
 */
public class TeamerMessageActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, PlayerMessageResult {


    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.teamer_name)
    TextView mTeamerName;
    @BindView(R.id.teamer_num)
    TextView mTeamerNum;
    @BindView(R.id.teamer_chanajun)
    MyLineChart mTeamerChanajun;
    @BindView(R.id.teamer_working)
    TextView mTeamerWorking;
    @BindView(R.id.teamer_hand)
    ImageView mTeamerHand;
    @BindView(R.id.teamer_chuzhan)
    TextView mTeamerChuzhan;
    @BindView(R.id.teamer_onece)
    TextView mTeamerOnece;
    @BindView(R.id.teamer_get)
    TextView mTeamerGet;
    @BindView(R.id.teamer_tab)
    TabLayout mTeamerTab;
    @BindView(R.id.teamer_container)
    FrameLayout mTeamerContainer;
    @BindView(R.id.bt_add_remove)
    Button mBtAddRemove;
    @BindView(R.id.park_number)
    TextView mParkNumber;
    @BindView(R.id.nc_icon)
    ImageView mNcIcon;
    /**
     * Fragment currently visible in the container. changeFragment compares against it so that it
     * skips re-showing the same fragment.
     */
    private Fragment mContent;
    /**
     * Player id taken from the "id" extra. It is sent to the server and handed back to the caller
     * on add/remove.
     */
    private String plaryId;


    /**
     * Created with this activity as its callback, so playerMessageResult runs when the request
     * completes.
     */
    private PlayerMessageImple playerMessageImple = new PlayerMessageImple(this);

    private MatchdataFragment matchdataFragment;
    private BaseMassageFragment baseMassageFragment;
    private MassageNewsFragment massageNewsFragment;

    /**
     * Set by playerMessageResult and null until the response arrives. The basic-info tab copies
     * whatever it holds at that tab's first selection.
     */
    public PlayerMessageBean.DataBeanX.PlayerBean playerBean;
    public List<PlayerMessageBean.DataBeanX.DataBean> list;
    private boolean isRemove;
    /**
     * Holds the total score of every returned game. The list is reversed in playerMessageResult,
     * and its first five entries after reversal feed the chart.
     */
    private List<Float> totale;
    private float sum;
    private float avgScore;
    /**
     * Chart points, padded with zeros toward five entries when there are fewer games.
     */
    private List<Float> mList;
    private MyStyledDiloag myStyledDiloag;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamer_message);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        totale = new ArrayList<>();

        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // The type extra sets the button mode: "builder" shows the remove label, "see" hides the
        // button, and any other value, including a missing extra, shows the add label.
        String type = getIntent().getStringExtra("type");
        plaryId = getIntent().getStringExtra("id");
        // With an empty or missing id no request is sent, so playerMessageResult never runs and
        // nothing here dismisses the dialog.
        if (!TextUtils.isEmpty(plaryId)) {
            playerMessageImple.getOnceData("http://www.app-server.example/MySocket/TeamManagerController/selecPlayersInfromation?", plaryId);
        }
        myStyledDiloag = new MyStyledDiloag(this);
        // The dialog stays up until the response arrives. While it shows, onKeyDown ignores the
        // hardware back key.
        myStyledDiloag.show();
        mTvTitleHandInclude.setText("球员详情");

        mTeamerTab.addTab(mTeamerTab.newTab().setText("比赛数据"));
        mTeamerTab.addTab(mTeamerTab.newTab().setText("基本信息"));
        mTeamerTab.addTab(mTeamerTab.newTab().setText("相关新闻"));


        // Registered after the tabs are added, so the first tab's initial selection does not call
        // onTabSelected. The first fragment is added in playerMessageResult instead.
        mTeamerTab.addOnTabSelectedListener(this);

        if (!TextUtils.isEmpty(type) && type.equals("builder")) {
            isRemove = false;
            mBtAddRemove.setText("移除该球员");
        } else if (!TextUtils.isEmpty(type) && type.equals("see")) {
            mBtAddRemove.setVisibility(View.GONE);
        } else {
            isRemove = true;
            mBtAddRemove.setText("添加该球员");
        }


        mList = new ArrayList<>();
    }


    @OnClick({R.id.ib_back_hand_include, R.id.bt_add_remove})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            // The result carries the id under "plaryId" with code 100 in both add and remove
            // modes. isRemove is not consulted here.
            case R.id.bt_add_remove:
                Intent intent = new Intent();
                intent.putExtra("plaryId", plaryId);
                setResult(100, intent);
                finish();
                break;
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        switch (tab.getPosition()) {
            case 0:
                // Before the response arrives this field is null, and changeFragment then does
                // nothing.
                changeFragment(matchdataFragment);
                break;
            case 1:
                if (baseMassageFragment != null) {

                    changeFragment(baseMassageFragment);

                } else {
                    // Built once, on the first selection. Its bundle captures playerBean as it is
                    // at that moment, and later selections reuse the same instance.
                    baseMassageFragment = new BaseMassageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", playerBean);
                    baseMassageFragment.setArguments(bundle);
                    changeFragment(baseMassageFragment);
                }

                break;
            case 2:
                if (massageNewsFragment != null) {

                    changeFragment(massageNewsFragment);

                } else {
                    massageNewsFragment = new MassageNewsFragment();
                    changeFragment(massageNewsFragment);
                }

                break;
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * fragment替换
     *
     * @param fragment 要显示的fragment
     */
    public void changeFragment(Fragment fragment) {
        // Null fragments and the already visible one are ignored, so reselecting the current
        // content does nothing.
        if (fragment != null && mContent != fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (mContent != null) {
                transaction.hide(mContent);
            }
            if (!fragment.isAdded()) {    // 先判断是否被add过
                transaction.add(R.id.teamer_container, fragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.show(fragment).commit(); // 隐藏当前的fragment，显示下一个
            }
            // Recorded after the commit so that the next call knows which fragment to hide.
            mContent = fragment;
        }
    }

    @Override
    public void playerMessageResult(final PlayerMessageBean playerMessageBean) {

        // The response updates views, so the work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                myStyledDiloag.dismiss();
                // A null response only clears list and playerBean. No fragment is added, and the
                // dialog has already been dismissed.
                if (playerMessageBean != null) {
                    if (playerMessageBean.data.player != null) {
                        list = playerMessageBean.data.data;
                        playerBean = playerMessageBean.data.player;
                        // A leagueId of "5" selects one league icon, and any other value selects
                        // the other.
                        if (playerMessageBean.data.player.leagueId.equals("5")){
                            mNcIcon.setImageResource(R.drawable.cba_icon);
                        }else {
                            mNcIcon.setImageResource(R.drawable.nba_icon);
                        }
                        mTeamerName.setText("" + playerBean.nameChs);
                        mTeamerNum.setText(playerBean.teamName + "#" + playerBean.number);
                        mTeamerWorking.setText("$" + playerBean.salary);
                        // Any exception from image loading is swallowed, so a bad photo does not
                        // stop the rest of the screen from filling.
                        try {
                            ImageLoadUtils.loadImage(TeamerMessageActivity.this, playerBean.photo, mTeamerHand, R.drawable.person_no_choose);
                        } catch (Exception e) {
                        }
                        // Each TotalScore string is parsed with Float.valueOf, so a non-numeric
                        // value throws here.
                        for (int i = 0; i < playerMessageBean.data.data.size(); i++) {
                            totale.add(Float.valueOf(playerMessageBean.data.data.get(i).TotalScore));
                        }

                        // After reversal the last returned game comes first. For example, scores
                        // 10,12,14,16,18,20 become 20,18,16,14,12,10. The chart then takes
                        // 20,18,16,14,12, which sum to 80.
                        Collections.reverse(totale);
                        sum = 0;
                        if (totale != null) {
                            if (totale.size() >= 5) {
                                for (int i = 0; i < 5; i++) {
                                    mList.add(totale.get(i));
                                    sum += totale.get(i);
                                }
                            } else {
                                for (int i = 0; i < totale.size(); i++) {
                                    mList.add(totale.get(i));
                                    sum += totale.get(i);
                                }
                                // pad the chart data up to five points
                                for (int i = 0; i < 4; i++) {
                                    // At most four zeros are added. With one to four games the
                                    // list reaches five entries, but with no games it ends at
                                    // four, and the size check below then skips the chart update.
                                    if (mList.size() < 5) {
                                        mList.add((float) 0);
                                    }
                                }
                            }

                            // The divisor is 5 whatever the game count. For example, two games
                            // scoring 30 and 20 give a sum of 50 and an avgScore of 10.
                            avgScore = sum / 5;
                            if (mList != null && mList.size() == 5) {
                                mTeamerChanajun.setVisibility(View.VISIBLE);

                                mTeamerChanajun.setData(mList);
                            }


                            // Shows the count of every returned game, not just the five that are
                            // charted.
                            mTeamerChuzhan.setText("" + list.size());
                            mParkNumber.setText("场均：" + MyUtil.getNumberTwo(avgScore));
                        }

                    } else {
                        mTeamerChanajun.setVisibility(View.GONE);
                        mParkNumber.setText("暂无数据");
                        MyToast.showMsg(TeamerMessageActivity.this, "该球员无数据");
                    }
                    // These two labels get fixed values for every non-null response, whether or
                    // not player data came back.
                    mTeamerOnece.setText("0");
                    mTeamerGet.setText("0/5");

                    // The match-data fragment is added directly and recorded in mContent, so the
                    // first tab's content appears without a tab event.
                    matchdataFragment = new MatchdataFragment();
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.teamer_container, matchdataFragment);
                    mContent = matchdataFragment;
                    transaction.commit();
                    Bundle bundle = new Bundle();
                    // The cast requires data.data to be an ArrayList whose items are Parcelable,
                    // or it throws ClassCastException.
                    bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) playerMessageBean.data.data);
                    matchdataFragment.setArguments(bundle);
                } else {


                    list = null;
                    playerBean = null;
                }
            }
        });
    }



    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Back key events are consumed. Back finishes the screen only once the loading dialog is no
        // longer showing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_DOWN) {

            if (!myStyledDiloag.isShowing()) {
                finish();
            }
            return true;
        }

        // Every key except back keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }
}
