/*
 * Shows the current user's lineup for one room as an expandable list, writes the user's rank and
 * score into the host activity's title bar, and lets the user share a rendered ranking card to QQ
 * or WeChat. initView reads the user id and the activity's "rommId" and "ranks" extras, sends the
 * lineup request and sets up the list with an empty adapter. The reply comes back through
 * getMineRankingResult, which posts to mHandler to fill the off-screen share card and the title
 * bar before handing the lineup to the adapter. Tapping share_result draws that card into a
 * 1080x1920 bitmap and opens the share panel. Share reports go through ShareResultImple, whose
 * messages come back to requsetResult as toasts.
 */
package com.renvato.social.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.model.teammanager.MineRankingBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.teammanager.GetMineRankingImple;
import com.renvato.social.persenter.teammanager.GetMineRankingResult;
import com.renvato.social.persenter.teammanager.ShareResultImple;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.utils.MyUtil;
import com.renvato.social.view.activity.TeamerMessageActivity;
import com.renvato.social.view.adapter.MyManagerTeamAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own listener for row child clicks, lineup results, the share button and share
 * request results, so every callback lands on this instance.
 */
public class MyTeamFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener,GetMineRankingResult,View.OnClickListener ,RequsetResult{
    private Unbinder unbinder;
    private View view;
    @BindView(R.id.my_team_rv)
    RecyclerView mMyTeamRv;
    private List list;
    private MyManagerTeamAdapter myManagerTeamAdapter;
    /**
     * Holds one expand/collapse state for the whole fragment rather than one per row, and is reset
     * to false whenever the visibility hint changes.
     */
    private boolean isOpen;
    private String userId;
    /**
     * Built with this fragment as its GetMineRankingResult receiver.
     */
    private GetMineRankingImple getMineRankingImple=new GetMineRankingImple(this);
    private ArrayList<MineRankingBean.DataBean.MylineupDataBean> data;
    private TextView mIsNoway;
    private LinearLayout mWardLl;
    private TextView mWardName;
    private ImageView mWardIcon;
    /**
     * Inflated with no parent and never added to a window in this class, so its only measure,
     * layout and draw happen in createBitmap3.
     */
    private View shareView;
    private TextView mRankingNumber;
    /**
     * Given this fragment as its RequsetResult, so its messages are delivered to requsetResult.
     */
    private ShareResultImple shareResultImple=new ShareResultImple(this);
    private TextView mRanking;
    private TextView mShareResult;
    private TextView mPingFen;

    @Override
    public String getTitle() {
        return "我的阵容";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment manager.
        View viwe=inflater.inflate(R.layout.my_team_fragment,container,false);
        // Binding must come before initView, because initView uses mMyTeamRv straight away.
        unbinder=ButterKnife.bind(this,viwe);
        initView(viwe);
        return viwe;
    }

    @Override
    public void initView(View view) {
        userId=sp.getString("userId","");
        // With a null root, the card's root layout params are not applied; its size comes only
        // from the exact specs passed to createBitmap3.
        shareView = LayoutInflater.from(context).inflate(R.layout.share_reslut_icon, null, false);
        mRankingNumber = shareView.findViewById(R.id.ranking_number);
        mIsNoway = shareView.findViewById(R.id.is_noway);
        mWardIcon = shareView.findViewById(R.id.ward_icon);
        mWardName = shareView.findViewById(R.id.ward_name);
        mWardLl = shareView.findViewById(R.id.ward_ll);

        // Both extras come from the host activity's intent and are null if the activity was
        // started without them; they are passed to the request unchanged.
        String rommId = getActivity().getIntent().getStringExtra("rommId");
        String ranks = getActivity().getIntent().getStringExtra("ranks");

        //标题栏
        mRanking = getActivity().findViewById(R.id.ranking);
        // These views belong to the activity's layout, not the fragment's, so the activity must
        // have set its content view before initView runs; a missing share_result would make the
        // setOnClickListener call below throw.
        mPingFen = getActivity().findViewById(R.id.pingfen);
        mShareResult = getActivity().findViewById(R.id.share_result);
        mShareResult.setOnClickListener(this);
        // Reads the same key as the userId field above.
        String userid = sp.getString("userId", "");
        // The reply is applied inside mHandler.post, so it is queued rather than run inside this
        // call.
        getMineRankingImple.getThreeData("http://www.social-app.example/MySocket/TeamManagerController/selectMylineupData?",userid,rommId,ranks);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        mMyTeamRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mMyTeamRv.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; rows appear only when getMineRankingResult calls
        // setNewData.
        myManagerTeamAdapter=new MyManagerTeamAdapter(R.layout.my_manager_team_item,null);
        mMyTeamRv.setAdapter(myManagerTeamAdapter);
        myManagerTeamAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Resetting here means the next open_close tap after a page switch always takes the expand
        // branch.
        isOpen=false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<MineRankingBean.DataBean.MylineupDataBean> data = adapter.getData();
        LinearLayout linearLayout= (LinearLayout) view.getParent();
        LinearLayout mUserData=linearLayout.findViewById(R.id.user_data);
        TextView tv_open=linearLayout.findViewById(R.id.tv_open);
        RadioButton one_rb=linearLayout.findViewById(R.id.one_rb);
        RadioButton two_rb=linearLayout.findViewById(R.id.two_rb);
        RadioButton three_rb=linearLayout.findViewById(R.id.three_rb);
        RadioButton four_rb=linearLayout.findViewById(R.id.four_rb);
        ImageView jt=linearLayout.findViewById(R.id.jt);
        switch (view.getId()){
            case R.id.open_close:
                // Because the flag is shared, expanding one row and then tapping open_close on a
                // different row takes the collapse branch for that second row.
                if(!isOpen) {
                    mUserData.setVisibility(View.VISIBLE);
                    tv_open.setText("收起");
                    // Expanding marks only the first radio button with the yes background; the
                    // other three keep whatever they had.
                    one_rb.setBackgroundResource(R.drawable.import_button_yes_icon);
                    jt.setImageResource(R.drawable.close_jt);
                    isOpen=true;
                }else{
                    mUserData.setVisibility(View.GONE);
                    tv_open.setText("展开");
                    // Collapsing clears all four checks, so the row reopens with nothing selected.
                    one_rb.setChecked(false);
                    two_rb.setChecked(false);
                    three_rb.setChecked(false);
                    four_rb.setChecked(false);
                    jt.setImageResource(R.drawable.open_jt);
                    isOpen=false;
                }
                break;
            // Each radio case changes only one_rb's background: yes when one_rb itself is tapped,
            // no when any other of the four is tapped.
            case R.id.one_rb:
                one_rb.setBackgroundResource(R.drawable.import_button_yes_icon);
                break;
            case R.id.two_rb:
                one_rb.setBackgroundResource(R.drawable.import_button_no_icon);
                break;
            case R.id.three_rb:
                one_rb.setBackgroundResource(R.drawable.import_button_no_icon);
                break;
            case R.id.four_rb:
                one_rb.setBackgroundResource(R.drawable.import_button_no_icon);
                break;
            case R.id.person_icon://跳转详情数據
                Intent it=new Intent(context, TeamerMessageActivity.class);
                it.putExtra("type","see");
                // playerId wins when it is non-empty; otherwise pid is used. For example, playerId
                // "" and pid 42 give the id "42". The "" prefix turns either value into a String.
                it.putExtra("id",TextUtils.isEmpty(data.get(position).playerId)?""+data.get(position).pid:""+data.get(position).playerId);
                startActivity(it);
                break;
        }
    }

    @Override
    public void getMineRankingResult(final MineRankingBean mineRankingBean) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if(mineRankingBean!=null){
                    if(mineRankingBean.data!=null){
                        if(mineRankingBean.data.MylineupData.size()>0){
                            // An empty allScore counts as no ranking: the card shows the
                            // no-ranking text and the title bar shows "0/0" and "0.00". Otherwise,
                            // rownum 3 and allUser 50 show as "3/50".
                            if(!TextUtils.isEmpty(mineRankingBean.data.MyRanking.allScore)){
                                mRankingNumber.setText("本场排名:"+mineRankingBean.data.MyRanking.rownum);
                                mRanking.setText(mineRankingBean.data.MyRanking.rownum+"/"+mineRankingBean.data.MyRanking.allUser);
                                mPingFen.setText(mineRankingBean.data.MyRanking.allScore);
                            }else {
                                mRankingNumber.setText("暂无排名");
                                mRanking.setText("0/0");
                                mPingFen.setText("0.00");
                            }

                            // Reward type "1" shows the fixed energy icon, and "2" shows the
                            // reward image only when ballerShoppingId is non-empty. Any other
                            // value, or an empty one, hides the reward row and shows is_noway
                            // instead.
                            if(!TextUtils.isEmpty(mineRankingBean.data.MyRanking.rewardType)){
                                switch (mineRankingBean.data.MyRanking.rewardType){
                                    case "1":
                                        mWardLl.setVisibility(View.VISIBLE);
                                        mIsNoway.setVisibility(View.GONE);
                                        mWardIcon.setVisibility(View.VISIBLE);
                                        mWardIcon.setImageResource(R.drawable.success_get_enery);
                                        // An energy of 20, for example, shows as "20能量".
                                        mWardName.setText(mineRankingBean.data.MyRanking.energy+"能量");
                                        break;
                                    case "2":
                                        mWardLl.setVisibility(View.VISIBLE);
                                        mIsNoway.setVisibility(View.GONE);
                                        if (!TextUtils.isEmpty(mineRankingBean.data.MyRanking.ballerShoppingId)) {
                                            mWardIcon.setVisibility(View.VISIBLE);
                                            ImageLoadUtils.loadImage(context, mineRankingBean.data.MyRanking.img, mWardIcon, R.color.transparent);
                                            mWardName.setText(""+mineRankingBean.data.MyRanking.energy);
                                        } else {
                                            mWardIcon.setVisibility(View.GONE);
                                            mWardName.setText(""+mineRankingBean.data.MyRanking.energy);
                                        }
                                        break;
                                    default:
                                        mWardLl.setVisibility(View.GONE);
                                        mIsNoway.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }else {
                                mWardLl.setVisibility(View.GONE);
                                mIsNoway.setVisibility(View.VISIBLE);
                            }
                            Log.e("size",""+mineRankingBean.data.MylineupData.size());
                            // setNewData replaces the whole list, so rows from an earlier reply
                            // are dropped.
                            myManagerTeamAdapter.setNewData(mineRankingBean.data.MylineupData);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The tap does nothing when MyUtil.isLogin returns false.
        if (MyUtil.isLogin(context)) {
            // The card is always drawn at 1080x1920 whatever the device screen size.
            int width=1080;
            int height=1920;
            WxBitmapShare(context, createBitmap3(shareView, width,height));
        }
    }

    /**
     * context is cast to Activity, so the caller must pass an Activity context, as the fragment's
     * own context is here.
     */
    public void WxBitmapShare(final Context context, Bitmap bitmap) {
        UMImage image = new UMImage(context, bitmap);

        new ShareAction((Activity) context)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        // A QQ share is reported when it starts and again from onResult, which
                        // reports for every platform, so one QQ share can send two report
                        // requests.
                        if(platform.getName().equals("qq")){
                            shareResultImple.getOnceData(MyHttpUrl.SHAREMANAGER,userId);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        shareResultImple.getOnceData(MyHttpUrl.SHAREMANAGER,userId);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        MyToast.showMsg(context, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        MyToast.showMsg(context, "取消分享失败");
                    }
                })
                .open();
    }

    //按指定尺寸测量并绘制视图，用于生成分享截图
    public Bitmap createBitmap3(View v, int width, int height) {
        // EXACTLY specs force the view to exactly the given size regardless of its own layout
        // params.
        int w = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        v.measure(w, h);
        // The card is never attached to a window, so layout must be called here; without it
        // getWidth and getHeight stay 0 and Bitmap.createBitmap throws for a zero size.
        v.layout(0,0,v.getMeasuredWidth(), v.getMeasuredHeight());

        // ARGB_8888 takes 4 bytes per pixel, so a 1080x1920 card needs 1080 × 1920 × 4 = 8,294,400
        // bytes, about 7.9 MB.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(bmp);
        // The white fill goes first so that transparent parts of the card come out white in the
        // shared image.
        c.drawColor(Color.WHITE);
        v.draw(c);
        return bmp;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the share SDK's UMShareAPI.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requsetResult(final String result) {
        // The message is shown on mHandler's thread exactly as it was received.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                MyToast.showMsg(context,result);
            }
        });
    }
}
