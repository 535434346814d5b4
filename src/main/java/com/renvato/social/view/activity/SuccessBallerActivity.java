/*
 * Shows the result screen after a lineup is picked. The intent extras carry either a match list
 * item or a mine-page item, plus the chosen players. initView fills the header, five position
 * slots, a horizontal list of the players labelled U, and a detached share card. Taps go through
 * onClick: back and the my-match button close the screen, the build-more button passes the players
 * and league on to BuilderMoreTeamActivity, and the share area turns the card into a bitmap for a
 * QQ/WeChat share panel. The activity registers with EventBus in onCreate, unregisters in
 * onDestroy, and closes itself when a build-more event arrives.
 */
package com.renvato.social.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.model.ChooseBallerBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.teammanager.ManagerListBean;
import com.renvato.social.model.teammanager.ManagerMineDataBean;
import com.renvato.social.model.teammanager.SuccessBallerBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.teammanager.ShareResultImple;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.utils.ShareUtils;
import com.renvato.social.utils.TimeCalc;
import com.renvato.social.view.adapter.TeamerAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuccessBallerActivity extends BaseActivity implements RequsetResult {
    @BindView(R.id.back)
    ImageButton mBack;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.teamer_rv)
    RecyclerView mTeamerRv;
    @BindView(R.id.match_name)
    TextView mMatchName;
    @BindView(R.id.match_time)
    TextView mMatchTime;
    @BindView(R.id.match_person)
    TextView mMatchPerson;
    @BindView(R.id.reward_num)
    TextView mRewardNum;
    @BindView(R.id.builder_more_match)
    Button mBuilderMoreMatch;
    @BindView(R.id.goto_my_match)
    Button mGotoMyMatch;
    @BindView(R.id.share_match_rl)
    RelativeLayout mShareMatchRl;
    @BindView(R.id.c_icon)
    ImageView mCIcon;
    @BindView(R.id.c_name)
    TextView mCName;
    @BindView(R.id.pf_icon)
    ImageView mPfIcon;
    @BindView(R.id.pf_name)
    TextView mPfName;
    @BindView(R.id.sf_icon)
    ImageView mSfIcon;
    @BindView(R.id.sf_name)
    TextView mSfName;
    @BindView(R.id.pg_icon)
    ImageView mPgIcon;
    @BindView(R.id.pg_name)
    TextView mPgName;
    @BindView(R.id.sg_icon)
    ImageView mSgIcon;
    @BindView(R.id.sg_name)
    TextView mSgName;
    /**
     * Match item from the list screen; when it is null, minedetaily supplies the header values
     * instead.
     */
    private ManagerListBean.DataBean detaily;
    /**
     * Chosen players from the intent; the first five fill the on-screen slots by index, and each
     * entry with a known position label fills the share card.
     */
    private ArrayList<ChooseBallerBean> data;
    /**
     * Share card inflated without a parent; it is never attached to the window and is only turned
     * into a bitmap when sharing.
     */
    private View view;
    /**
     * Avatar and name views on the share card, one pair for each position label, U included.
     */
    private ImageView mPfHand;
    private ImageView mSfHand;
    private ImageView mPgHand;
    private ImageView mSgHand;
    private ImageView mCHand;
    private ImageView mUHand;
    private TextView mPfName1;
    private TextView mSfName1;
    private TextView mPgName1;
    private TextView mSgName1;
    private TextView mCName1;
    private TextView mUName;
    private ManagerMineDataBean.DataBean minedetaily;
    /**
     * Set just before BuilderMoreTeamActivity is launched, from whichever of detaily or
     * minedetaily is present.
     */
    private String league;
    /**
     * Read from preferences when sharing starts; the share callbacks send it with the share-record
     * request.
     */
    private String userid;
    /**
     * Sends the share-record request and reports back to this activity, which implements
     * RequsetResult.
     */
    private ShareResultImple shareResultImple = new ShareResultImple(this);
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_baller_activity);
        // initView reads the bound views, so ButterKnife.bind must run before it.
        ButterKnife.bind(this);
        setStatubar(2);
        initView();

        // Pairs with the unregister in onDestroy; onMessageEvent is the subscriber.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        // Expects extras holding detaily or minedetaily, the player list under "data", and the
        // title.
        Bundle bundle = getIntent().getExtras();
        detaily = (ManagerListBean.DataBean) bundle.getSerializable("detaily");
        minedetaily = bundle.getParcelable("minedetaily");
        data = bundle.getParcelableArrayList("data");
        String title = bundle.getString("title");
        mMatchName.setText(title);

        // Pairs each on-screen slot's name view with its avatar view, in PF, SF, C, PG, SG order.
        // Slot i takes data entry i whatever that player's own label is, so data[2] always lands
        // in the C slot.
        List<SuccessBallerBean> list = new ArrayList<>();
        list.add(new SuccessBallerBean(mPfName, mPfIcon));
        list.add(new SuccessBallerBean(mSfName, mSfIcon));
        list.add(new SuccessBallerBean(mCName, mCIcon));
        list.add(new SuccessBallerBean(mPgName, mPgIcon));
        list.add(new SuccessBallerBean(mSgName, mSgIcon));

        // Loops over the five slots rather than over data, so only the first five players appear
        // on screen.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).mtv.setText(data.get(i).getNameChs());
            ImageLoadUtils.loadImageRound(this, data.get(i).getPhoto(), list.get(i).miv, R.drawable.shulde_hand);
        }

        // Copies the players labelled exactly "U" into a new list for the horizontal list; with
        // labels PF, SF, C, PG, SG, U, U it holds the last two.
        List<ChooseBallerBean> uList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).weizhilabel.equals("U")) {
                uList.add(new ChooseBallerBean(data.get(i).weizhi, data.get(i).weizhilabel,
                        data.get(i).teamName, data.get(i).nameChs, data.get(i).photo,
                        data.get(i).salary, data.get(i).playerId,data.get(i).type));
            }
        }

        // A null root with attachToRoot false keeps the card outside the activity's view tree.
        view = LayoutInflater.from(this).inflate(R.layout.share_success_icon, null, false);
        mPfHand = view.findViewById(R.id.pf_hand);
        mPgHand = view.findViewById(R.id.pg_hand);
        mCHand = view.findViewById(R.id.c_hand);
        mUHand = view.findViewById(R.id.u_hand);
        mSfHand = view.findViewById(R.id.sf_hand);
        mSgHand = view.findViewById(R.id.sg_hand);
        mPfName1 = view.findViewById(R.id.pf_name);
        mPgName1 = view.findViewById(R.id.pg_name);
        mCName1 = view.findViewById(R.id.c_name);
        mUName = view.findViewById(R.id.u_name);
        mSfName1 = view.findViewById(R.id.sf_name);
        mSgName1 = view.findViewById(R.id.sg_name);

        // Unlike the slots above, the card is filled by each player's label. A label outside the
        // six cases is skipped, and when two players share a label, such as two U players, the
        // later one wins.
        for (int i = 0; i < data.size(); i++) {
            switch (data.get(i).weizhilabel) {
                case "PF":
                    mPfName1.setText(data.get(i).getNameChs());
                    ImageLoadUtils.loadImageRound(this, data.get(i).getPhoto(), mPfHand, R.drawable.shulde_hand);
                    break;
                case "PG":
                    mPgName1.setText(data.get(i).getNameChs());
                    ImageLoadUtils.loadImageRound(this, data.get(i).getPhoto(), mPgHand, R.drawable.shulde_hand);
                    break;
                case "C":
                    mCName1.setText(data.get(i).getNameChs());
                    ImageLoadUtils.loadImageRound(this, data.get(i).getPhoto(), mCHand, R.drawable.shulde_hand);
                    break;
                case "U":
                    mUName.setText(data.get(i).getNameChs());
                    ImageLoadUtils.loadImageRound(this, data.get(i).getPhoto(), mUHand, R.drawable.shulde_hand);
                    break;
                case "SF":
                    mSfName1.setText(data.get(i).getNameChs());
                    ImageLoadUtils.loadImageRound(this, data.get(i).getPhoto(), mSfHand, R.drawable.shulde_hand);
                    break;
                case "SG":
                    mSgName1.setText(data.get(i).getNameChs());
                    ImageLoadUtils.loadImageRound(this, data.get(i).getPhoto(), mSgHand, R.drawable.shulde_hand);
                    break;
            }
        }

        // Header values come from detaily when it is present, otherwise from minedetaily, by the
        // same rules as setView.
        if (detaily != null) {
            setView(detaily);
        } else {
            if (!TextUtils.isEmpty(minedetaily.playType) && minedetaily.playType.equals("2")) {
                int rewardNumber = (int) (minedetaily.joinUser * minedetaily.TicketsNumber * 300 * minedetaily.conversion);
                mMatchPerson.setText(minedetaily.joinUser + 1 + "/不限");
                mRewardNum.setText(rewardNumber + "");
            } else {
                mMatchPerson.setText(minedetaily.joinUser + 1 + "/" + minedetaily.upperPeople);
                mRewardNum.setText(minedetaily.reward.reward + "");
            }
            mMatchTime.setText(TimeCalc.strZoDate(minedetaily.OpeningTime, 0) + "开赛");
        }

        // Horizontal list of the U players; focus is turned off so the RecyclerView does not take
        // focus inside the scroll view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTeamerRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mTeamerRv.setLayoutManager(linearLayoutManager);
        mTeamerRv.setFocusable(false);
        TeamerAdapter teamerAdapter = new TeamerAdapter(R.layout.teamer_item, uList);
        mTeamerRv.setAdapter(teamerAdapter);
        mNsv.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Fills the player count, reward and start time from a list item.
     */
    private void setView(ManagerListBean.DataBean detaily1) {
        // For playType "2" the count has no cap and the reward is joinUser × TicketsNumber × 300 ×
        // conversion, truncated to int: 4 users, 2 tickets and conversion 0.5 give 1200. Any other
        // playType uses upperPeople as the cap and the reward object's value.
        if (!TextUtils.isEmpty(detaily1.playType) && detaily1.playType.equals("2")) {
            int rewardNumber = (int) (detaily1.joinUser * detaily1.TicketsNumber * 300 * detaily1.conversion);
            // joinUser + 1 is added as numbers before the text is joined, so 4 users show as
            // "5/不限".
            mMatchPerson.setText(detaily1.joinUser + 1 + "/不限");
            mRewardNum.setText(rewardNumber + "");
        } else {
            mMatchPerson.setText(detaily1.joinUser + 1 + "/" + (int) detaily1.upperPeople);
            mRewardNum.setText(detaily1.reward.reward + "");
        }
        mMatchTime.setText(TimeCalc.strZoDate(detaily1.OpeningTime, 0) + "开赛");
    }

    /**
     * Closes this screen when "buildermoreteam" is posted; other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent result) {
        if (result.message.equals("buildermoreteam")) {
            finish();
        }
    }

    @OnClick({R.id.back, R.id.share_match_rl, R.id.goto_my_match, R.id.builder_more_match})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share_match_rl:
                // Sharing goes ahead only for a logged-in user; otherwise this case does nothing
                // more here.
                if (MyUtil.isLogin(this)) {
                    int width = 1080;
                    int height = 1920;
                    // Stored before the panel opens because the share callbacks read it later.
                    userid = sp.getString("userId", "");
                    // Passes the detached card to ShareUtils.createBitmap3 with 1080 by 1920 and
                    // shares the bitmap it returns.
                    WxBitmapShare(this, ShareUtils.createBitmap3(this.view, width, height));
                }
                break;
            case R.id.goto_my_match:
                // finish runs before the post, so the screen is already closing when "tomymatch"
                // subscribers react.
                finish();
                EventBus.getDefault().post(new MessageEvent("tomymatch"));
                break;
            case R.id.builder_more_match:
                // Takes the league from whichever source filled the header.
                if (detaily != null) {
                    league = detaily.league;
                } else {
                    league = minedetaily.league;
                }
                // Passes the same player list, and the league under "type", to
                // BuilderMoreTeamActivity.
                Intent it = new Intent(this, BuilderMoreTeamActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("data", data);
                bundle.putString("type", league);
                it.putExtras(bundle);
                startActivity(it);
                break;
        }
    }

    /**
     * Opens a share panel offering only QQ and WeChat, with the bitmap as its image; context is
     * cast to Activity for ShareAction, so it must be one.
     */
    public void WxBitmapShare(final Context context, Bitmap bitmap) {
        UMImage image = new UMImage(context, bitmap);
        new ShareAction((Activity) context)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        // A QQ share sends the share-record request here when it starts, as well
                        // as in onResult.
                        if (share_media.getName().equals("qq")) {
                            shareResultImple.getOnceData(MyHttpUrl.SHAREMANAGER, userid);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Logs the platform name and sends the share-record request for each
                        // platform that reports a result.
                        Log.e("share_media", share_media.getName().toString());
                        shareResultImple.getOnceData(MyHttpUrl.SHAREMANAGER, userid);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // Error and cancel only show a toast; neither sends a request.
                        MyToast.showMsg(context, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        MyToast.showMsg(context, "取消分享失败");
                    }
                }).open();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer holds this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the share-record reply and posts to mHandler a Runnable that leaves the screen
     * unchanged.
     */
    @Override
    public void requsetResult(String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
