/*
 * Shows a list of rooms from TeamManagerImple in a RecyclerView, topped by a header view with a
 * banner, ticket and energy counts, league toggle buttons and shortcuts to other screens. initView
 * builds the header and sends two requests: one for user data through GetMineImple and one for the
 * room list. onResume and pull-to-refresh send the room-list request again. Both result callbacks
 * post to mHandler before touching views, and they fill fields (ticket count, energy, month-card
 * and insurance details) that the click handlers later copy into Intents. The league code in
 * typeNC is passed to the adapter when the list arrives and whenever the toggle changes.
 */
package com.renvato.social.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.mine.NewUserBean;
import com.renvato.social.model.teammanager.ManagerListBean;
import com.renvato.social.model.teammanager.NbaDataBean;
import com.renvato.social.persenter.mine.GetMineImple;
import com.renvato.social.persenter.mine.UserResult;
import com.renvato.social.persenter.teammanager.TeamManagerImple;
import com.renvato.social.persenter.teammanager.TeamManagerResult;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.ShareUtils;
import com.renvato.social.utils.TextUtils;
import com.renvato.social.view.activity.GetMatchConpousActivity;
import com.renvato.social.view.activity.MatchDetailyActivity;
import com.renvato.social.view.activity.MineScheduleActivity;
import com.renvato.social.view.activity.MonthCardActivity;
import com.renvato.social.view.activity.MyJuanDetailActivity;
import com.renvato.social.view.activity.WebDdetailsActivity;
import com.renvato.social.view.activity.storedetaily.NewStoreDetailyActivity;
import com.renvato.social.view.adapter.ManagerListAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for item, view, refresh and banner clicks, and as the result callback
 * for both presenters, which are built with this.
 */
public class ManagerListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, TeamManagerResult, SwipeRefreshLayout.OnRefreshListener, UserResult,OnBannerListener {


    private Unbinder unbinder;
    @BindView(R.id.manager_rv)
    RecyclerView mManagerRv;
    @BindView(R.id.manager_stucas)
    ImageView mManagerStucas;
    @BindView(R.id.manager_srl)
    SwipeRefreshLayout mManagerSrl;
    @BindView(R.id.dingwei_tv)
    TextView mDingweiTv;
    private View view;
    private View handview;
    /**
     * Set only by userResult and forwarded to MonthCardActivity; stays false until a non-null user
     * result arrives.
     */
    private boolean ifForceInsurance;
    private int insuranceMoney;
    private ManagerListAdapter managerListAdapter;
    /**
     * Created at field initialisation with this as callback, so it exists before initView sends
     * its first request.
     */
    private TeamManagerImple teamManagerImple = new TeamManagerImple(this);
    private String userid;
    /**
     * Set by teamManagerResult; stays 0 until the first non-null room list, and is passed on as a
     * string to the detail screen.
     */
    private int ticketsNumber;
    private String energyNumber;
    private TextView mJuanNumber;
    private TextView mGetJuan;
    private TextView mGetJuanTv;
    private TextView mShosePay;
    private ProgressBar mPb;
    private LinearLayout mMannagerStore;
    private LinearLayout mManagerJuan;
    /**
     * Holds "1" after the nba_iv toggle and "5" after the cba_iv toggle, starting at "1" in
     * initView; it is the third argument of every managerListAdapter.setData call.
     */
    private String typeNC;
    @BindView(R.id.ll)
    LinearLayout mLl;
    private TextView consponsNumber;
    @BindView(R.id.cv)
    CardView mCv;
    /**
     * Compared with "yes" in userResult to decide whether monthCardTime is read from the user's
     * month-card record.
     */
    private String isMonthCard;
    private GetMineImple getMineImple = new GetMineImple(this);
    private NewUserBean.UserPBean userP;
    private String cardMoney;
    private String monthCardTime;
    private ImageView mNbaBt;
    private ImageView mCbaBt;
    private TextView mTutorial;
    private TextView mInviteFriend;
    private TextView mMyEnery;
    private TextView mTodayMatch;
    private List<NbaDataBean> nbaList;
    private String cardNumber;
    private Banner banner;


    @Override
    public String getTitle() {
        return "赛事大厅";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.manager_list2_fragment, container, false);
        // Binding must come before initView, which immediately uses the bound fields mCv,
        // mManagerSrl, mManagerRv and mLl.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }


    @Override
    public void initView(View view) {
        mCv.setVisibility(View.GONE);
        typeNC = "1";
        nbaList = new ArrayList<>();
        // Holds drawable resource ids; the banner's image loader casts each entry back to Integer,
        // so only resource ids may be added here.
        List micon = new ArrayList<>();
        micon.add(R.drawable.shose_pay);
        micon.add(R.drawable.what_manager_bg);
        // The spinner is shown at start and stopped only in teamManagerResult.
        mManagerSrl.setRefreshing(true);
        mManagerRv.setLayoutManager(new LinearLayoutManager(context));
        managerListAdapter = new ManagerListAdapter(R.layout.manager_list_item, null);
        mManagerRv.setAdapter(managerListAdapter);
        mManagerRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Looked up in the host activity's view tree, not in this fragment's layout, so the
        // activity layout must contain this id; getManager and onResume dereference it.
        mTutorial = (TextView) getActivity().findViewById(R.id.tutorial_hand_include);
        // The header is inflated without a parent and its children are found by hand, because they
        // are not part of the bound fragment layout.
        handview = View.inflate(context, R.layout.manager_hand_view, null);
        mMannagerStore = (LinearLayout) handview.findViewById(R.id.manager_store);
        banner = (Banner) handview.findViewById(R.id.manager_banner);
        mNbaBt = (ImageView) handview.findViewById(R.id.nba_iv);
        mCbaBt = (ImageView) handview.findViewById(R.id.cba_iv);
        mTodayMatch = (TextView) handview.findViewById(R.id.today_match);
        mGetJuanTv = (TextView) handview.findViewById(R.id.get_juan);
        mShosePay = (TextView) handview.findViewById(R.id.shose_pay);
        mInviteFriend = (TextView) handview.findViewById(R.id.invite_friend);
        mTodayMatch.setOnClickListener(this);
        mGetJuanTv.setOnClickListener(this);
        mShosePay.setOnClickListener(this);
        mInviteFriend.setOnClickListener(this);
        consponsNumber = (TextView) handview.findViewById(R.id.conspons_number);
        mManagerJuan = (LinearLayout) handview.findViewById(R.id.manager_juan);
        mJuanNumber = (TextView) handview.findViewById(R.id.juan_number);
        mMyEnery = (TextView) handview.findViewById(R.id.my_enery);
        mPb = (ProgressBar) handview.findViewById(R.id.pb);
        managerListAdapter.addHeaderView(handview);
        // Falls back to an empty string when no user id is stored; both requests are still sent
        // with it.
        userid = sp.getString("userId", "");
        getMineImple.getOnceData("http://app.example/MySocket/UserController/updategerenuserxiang?", userid);
        getManager();

        mMannagerStore.setOnClickListener(this);
        banner.setOnBannerListener(this);
        mManagerJuan.setOnClickListener(this);
        managerListAdapter.setOnItemClickListener(this);
        mManagerSrl.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mNbaBt.setOnClickListener(this);
        mCbaBt.setOnClickListener(this);
        consponsNumber.setOnClickListener(this);
        mLl.setBackgroundResource(R.color.dyBt);
        TextUtils.setTextType(consponsNumber, context);
        // Starts the banner with the two images collected above, in that order, which
        // OnBannerClick relies on.
        runBanner(micon);
    }

    /**
     * Shows the tutorial view and requests the room list; the answer arrives in teamManagerResult.
     */
    private void getManager() {
        mTutorial.setVisibility(View.VISIBLE);
        teamManagerImple.getOnceData("http://app.example/MySocket/TeamManagerController/selectTeamManageRoomList?", userid);
    }

    @Override
    public void onResume() {
        super.onResume();
        mTutorial.setVisibility(View.VISIBLE);
        teamManagerImple.getOnceData("http://app.example/MySocket/TeamManagerController/selectTeamManageRoomList?", userid);
    }


    /**
     * One handler for the header views registered in initView and for manager_stucas, bound by
     * ButterKnife; ids without a case, manager_stucas among them, do nothing.
     */
    @OnClick({R.id.manager_stucas})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shose_pay:
                // Closes the host activity and stores the tostore flag; commit writes it
                // synchronously before returning.
                getActivity().finish();
                sp.edit().putBoolean("tostore", true).commit();
                break;
            case R.id.get_juan:
                // energyNumber is still null if no room list has arrived yet.
                startActivity(new Intent(context, GetMatchConpousActivity.class).putExtra("energy", energyNumber));
                break;
            case R.id.today_match:
                startActivity(new Intent(context, MineScheduleActivity.class).putExtra("type", "1"));
                break;
            case R.id.invite_friend:
                // Only a logged-in user can share; the share_icon layout is drawn into a bitmap
                // the size of the activity's decor view and handed to ShareUtils.
                if(MyUtil.isLogin(context)) {
                    int width = getActivity().getWindow().getDecorView().getWidth();
                    int height = getActivity().getWindow().getDecorView().getHeight();
                    View view = LayoutInflater.from(context)
                            .inflate(R.layout.share_icon, null, false);
                    ShareUtils.WxBitmapShare(context, ShareUtils.createBitmap3(view, width, height));
                }
                break;
            case R.id.nba_iv:
                // The league toggle updates typeNC, swaps both buttons' images and backgrounds,
                // and reapplies the code to the adapter.
                typeNC = "1";
                mNbaBt.setBackgroundResource(R.drawable.manager_choose_bg);
                mNbaBt.setImageResource(R.drawable.nba_icon_manager);
                mCbaBt.setImageResource(R.drawable.cba_icon_manager);
                mCbaBt.setBackgroundResource(R.color.white);
                managerListAdapter.setData(0, 0, typeNC);
                break;
            case R.id.cba_iv:
                typeNC = "5";
                mCbaBt.setBackgroundResource(R.drawable.manager_choose_bg);
                mNbaBt.setBackgroundResource(R.color.white);
                mNbaBt.setImageResource(R.drawable.nba_no_choose);
                mCbaBt.setImageResource(R.drawable.cba_choose);
                managerListAdapter.setData(0, 0, typeNC);
                break;
            case R.id.conspons_number:
                startActivity(new Intent(context, MyJuanDetailActivity.class));
                break;
            case R.id.manager_store:
                Intent intent = new Intent(context, NewStoreDetailyActivity.class);
                intent.putExtra("id", "57");
                intent.putExtra("type", "1");
                context.startActivity(intent);
                break;
            case R.id.manager_juan:
                // Copies values filled by userResult; before that result they are null, except
                // insuranceMoney, which is sent as "0".
                if(MyUtil.isLogin(context)) {
                    Intent it = new Intent(context, MonthCardActivity.class);
                    it.putExtra("monthCard", isMonthCard);
                    it.putExtra("money", cardMoney);
                    it.putExtra("cardnumber", cardNumber);
                    it.putExtra("ifForceInsurance", ifForceInsurance);
                    // Concatenation turns the int into a string, for example 25 into "25", so the
                    // extra is a String, not an int.
                    it.putExtra("insuranceMoney", "" + insuranceMoney);
                    it.putExtra("time", monthCardTime);
                    startActivity(it);
                }
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      if(MyUtil.isLogin(context)){
          List<ManagerListBean.DataBean> data = adapter.getData();
          Intent it = new Intent(context, MatchDetailyActivity.class);
          Bundle bundle = new Bundle();
          bundle.putString("ticketsNumber", "" + ticketsNumber);
          bundle.putSerializable("data", data.get(position));
          it.putExtras(bundle);
          startActivity(it);}
    }

    @Override
    public void teamManagerResult(final ManagerListBean managerListBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mManagerSrl.setRefreshing(false);
                if (managerListBean != null) {
                    handview.setVisibility(View.VISIBLE);
                    ticketsNumber = managerListBean.ticketsNumber;
                    energyNumber = managerListBean.energy;
                    mJuanNumber.setText("参赛卷x" + ticketsNumber);
                    consponsNumber.setText(ticketsNumber + "");
                    mMyEnery.setText("拥有能量："+managerListBean.energy);
                    if (managerListBean.data.size() == 0) {
                        managerListAdapter.setNewData(null);
                        mLl.setBackgroundResource(R.color.white);
                    } else {
                        mManagerStucas.setVisibility(View.GONE);
                        managerListAdapter.setNewData(managerListBean.data);
                        // Runs after setNewData, so the league chosen before a refresh is applied
                        // to the new rows.
                        managerListAdapter.setData(0, 0, typeNC);
                        mLl.setBackgroundResource(R.color.dyBt);
                    }
                } else {
                    // The header is hidden on failure, so counts from an earlier result are not
                    // left on screen.
                    handview.setVisibility(View.GONE);
                    managerListAdapter.setNewData(null);
                    mJuanNumber.setText("参赛卷剩余x0");
                    mManagerStucas.setVisibility(View.VISIBLE);
                    mManagerStucas.setImageResource(R.drawable.net_expersion);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        teamManagerImple.getOnceData("http://app.example/MySocket/TeamManagerController/selectTeamManageRoomList?", userid);
    }


    @Override
    public void userResult(final NewUserBean newUserBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (newUserBean != null) {
                    userP = newUserBean.userP;
                    ifForceInsurance = newUserBean.ifForceInsurance;
                    insuranceMoney = (int) newUserBean.InsuranceMoney;
                    isMonthCard = userP.MonthCard;
                    cardMoney = userP.CardsMap.money;
                    cardNumber = newUserBean.cardNumber;
                    // The isEmpty check comes first because it also covers null, so equals is
                    // never called on a null string; any value other than "yes" clears
                    // monthCardTime.
                    if (!android.text.TextUtils.isEmpty(isMonthCard) && isMonthCard.equals("yes")) {
                        monthCardTime = userP.MonthCardUser.expireTime;
                    } else {
                        monthCardTime = "";
                    }

                }
            }
        });
    }
    /**
     * Expects a list of drawable resource ids, because the loader below casts each path to
     * Integer.
     */
    private void runBanner(List icon){
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImages(icon);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path,  ImageView imageView) {
                // Loads from resources, not from a path or URL, so a non-Integer entry would throw
                // ClassCastException.
                imageView.setImageResource((Integer) path);
            }
        });
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        // The delay above is in milliseconds, so each image stays for 3 seconds.
        banner.setIndicatorGravity(7);

        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void OnBannerClick(int position) {
        switch (position){
            case 0:
                getActivity().finish();
                sp.edit().putBoolean("tostore", true).commit();
                break;
            case 1:
                Intent it  = new Intent(context, WebDdetailsActivity.class);
                it.putExtra("url", "http://app.example/MySocket/lanqiujingliguonei.jsp");
                it.putExtra("newtype","100");
                it.putExtra("title","什么是球队经理");
                context.startActivity(it);
                break;
        }
    }
}
