/*
 * Shows one video with its comments: it plays the URL passed in the intent, loads the first page
 * of comments through a presenter, and lets the user post comments, like them and open detail
 * pages. Network results come back through callback methods and are handed to mHandler before the
 * views change. The loaded VideoDetailyBean is kept, and its data list is indexed by adapter row
 * when a row is tapped. A successful post reloads page one, which replaces the list shown.
 */
package com.renvato.social.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.bean.VideoDetailyBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.myspecimens.FavitorDetailyImple;
import com.renvato.social.persenter.myspecimens.MyVideoLikeImpl;
import com.renvato.social.persenter.myspecimens.SendPingLunImple;
import com.renvato.social.persenter.myspecimens.VideoDetailyResult;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.VideoDetailyAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailyActivity extends BaseActivity implements VideoDetailyResult, BaseQuickAdapter.OnItemChildClickListener, RequsetResult {

    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    @BindView(R.id.video_detaily)
    JZVideoPlayerStandard mVideoDetaily;
    @BindView(R.id.video_pinlun)
    TextView mVideoPinlun;
    @BindView(R.id.video_favitor)
    RadioButton mVideoFavitor;
    @BindView(R.id.video_rv)
    RecyclerView mVideoRv;
    private VideoDetailyAdapter videoDetailyAdapter;
    /**
     * Loads a page of comments; the result reaches videoDetailyResult.
     */
    private FavitorDetailyImple favitorDetailyImple = new FavitorDetailyImple(this);
    private String userId;
    /**
     * Last loaded comments. onItemChildClick reads data.get(position), so adapter rows 0 to 2 must
     * stay the same objects as data indices 0 to 2.
     */
    private VideoDetailyBean videoDetailyBean;
    /**
     * Holds the like button of the row tapped most recently; it is reassigned on every like tap.
     */
    private RadioButton mTopicLikeBt;
    private MyVideoLikeImpl myVideoLikeImpl = new MyVideoLikeImpl(this);
    @BindView(R.id.topic_send_et)
    EditText mTopicSendEt;
    @BindView(R.id.send_bt)
    Button mSendBt;
    private SendPingLunImple sendPingLunImple = new SendPingLunImple(this);
    /**
     * Taken from the "utid" extra; used for both loading and posting comments.
     */
    private String videoId;
    @BindView(R.id.null_data)
    ImageView mNullData;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_detaily_activity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitleHandInclude.setText("视频详情");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
        // Falls back to an empty string when no "userId" is stored in the inherited sp
        // preferences.
        userId = sp.getString("userId", "");
        String videoUrl = getIntent().getStringExtra("url");
        // The "sta" extra must be present, because equals is called on it below.
        final String videoStatus = getIntent().getStringExtra("sta");
        String videoIcon = getIntent().getStringExtra("icon");
        videoId = getIntent().getStringExtra("utid");

        mVideoDetaily.setUp(videoUrl, 1, "");
        ImageLoadUtils.loadImage(VideoDetailyActivity.this, videoIcon, mVideoDetaily.thumbImageView, R.drawable.load_bg);
        if (videoStatus.equals("1")) {
            mVideoFavitor.setChecked(true);
        } else {
            mVideoFavitor.setChecked(false);
        }
        //设置布局管理器
        linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Asks for page "1" with size "10"; requsetResult repeats the same request to refresh.
        favitorDetailyImple.favitorDetaily("http://www.app.example/Myzhuchang/userParticulars/selshipinComment?", userId, videoId, 1 + "", 10 + "");
        //设置布局管理器
        mVideoRv.setLayoutManager(linearLayoutManager);
        //设置适配器
        videoDetailyAdapter = new VideoDetailyAdapter(R.layout.item_topic_pinglun, null, this, "");
        mVideoRv.setAdapter(videoDetailyAdapter);
        videoDetailyAdapter.setOnItemChildClickListener(this);
    }


    @OnClick({R.id.ib_back_hand_include, R.id.video_pinlun, R.id.video_favitor, R.id.send_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
            case R.id.video_pinlun:
                onFocusChange(true);
                break;
            case R.id.send_bt:
                String comment = mTopicSendEt.getText().toString();
                // isEmpty only rejects null or zero length, so a comment made only of spaces is
                // still sent.
                if (TextUtils.isEmpty(comment)) {
                    MyToast.showMsg(this, "评论内容不能为空");
                } else {
                    // The field is cleared before the request is sent, so a failed post loses the
                    // typed text.
                    mTopicSendEt.setText("");
                    sendPingLunImple.sendPingLun("http://www.app.example/Myzhuchang/userParticulars/addshipinComment?", userId, comment, videoId);
                    onFocusChange(false);
                }
                break;
        }
    }

    /**
     * 是否获取焦点 自动弹出输入法
     *
     * @param focus
     */
    private void onFocusChange(final boolean focus) {
        // Waits 100 ms on a Handler bound to the calling thread's looper before touching the
        // keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (focus) {
                    //调起键盘
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    mTopicSendEt.setFocusable(true);
                    mTopicSendEt.requestFocus();
                } else {
                    //隐藏键盘
                    inputManager.hideSoftInputFromWindow(mTopicSendEt.getWindowToken(), 0);
                }
            }
        }, 100);
    }

    @Override
    public void videoDetailyResult(final VideoDetailyBean videoDetailyBean) {
        this.videoDetailyBean = videoDetailyBean;
        // Builds the rows inside mHandler rather than on the thread that delivered the callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                List<VideoDetailyBean.DataBean> dataBeens = new ArrayList<>();
                // With five comments, rows 0 to 2 are the first three comments and row 3 is the
                // "see more" item, so the list is capped at four rows.
                if (videoDetailyBean.data.size() > 2) {
                    for (int i = 0; i < 3; i++) {
                        dataBeens.add(videoDetailyBean.data.get(i));
                    }
                    dataBeens.add(new VideoDetailyBean.DataBean("查看更多"));
                } else {
                    if (videoDetailyBean.data.size() > 0) {
                        // Reuses the bean's own list, so the footer row is also appended to
                        // videoDetailyBean.data at index size; this keeps the row and data indices
                        // equal.
                        dataBeens = videoDetailyBean.data;
                        dataBeens.add(new VideoDetailyBean.DataBean("无更多内容"));
                    } else {
                        // Nothing is shown and the empty-data image appears; setNewData then
                        // receives the empty list.
                        mNullData.setVisibility(View.VISIBLE);
                    }
                }
                videoDetailyAdapter.setNewData(dataBeens);
            }
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        String pinglunId;
        String pinglunUrl;
        Intent intent;
        switch (view.getId()) {
            //进入好友详情
            case R.id.topic_id_icon:
                Intent intent1 = new Intent(VideoDetailyActivity.this, FriendMessageActivity.class);
                // The row position indexes the bean's data directly, which holds only for comment
                // rows 0 to 2.
                intent1.putExtra("userId", String.valueOf(videoDetailyBean.data.get(position).userid));
                startActivity(intent1);
                break;

            case R.id.topic_like_bt:
                mTopicLikeBt = (RadioButton) view.findViewById(R.id.topic_like_bt);
                // The stored count is never updated here, so the text shown is always count, count
                // plus one, or count minus one.
                int dianzanshu = videoDetailyBean.data.get(position).dianzanshu;
                // The like request is sent on every tap before the local state changes, whatever
                // the current state is.
                pinglun(position);
                // The state moves from "2" to "3", "1" to "4", "3" to "2", and from anything else
                // to "1". For example, with a count of 5 and state "2", the text becomes 6 and the
                // button is checked; a second tap moves the state to "3" and the text back to 5,
                // unchecked.
                if ("2".equals(videoDetailyBean.data.get(position).shifoudianzan)) {
                    videoDetailyBean.data.get(position).shifoudianzan = "3";
                    mTopicLikeBt.setText((dianzanshu + 1) + "");
                    mTopicLikeBt.setChecked(true);
                } else if ("1".equals(videoDetailyBean.data.get(position).shifoudianzan)) {
                    videoDetailyBean.data.get(position).shifoudianzan = ("4");
                    mTopicLikeBt.setText((dianzanshu - 1) + "");
                    mTopicLikeBt.setChecked(false);
                } else if ("3".equals(videoDetailyBean.data.get(position).shifoudianzan)) {
                    videoDetailyBean.data.get(position).shifoudianzan = "2";
                    mTopicLikeBt.setText((dianzanshu) + "");
                    mTopicLikeBt.setChecked(false);
                } else {
                    videoDetailyBean.data.get(position).shifoudianzan = "1";
                    mTopicLikeBt.setText((dianzanshu) + "");
                    mTopicLikeBt.setChecked(true);
                }
                break;
            //含有回复的item进入回复详情界面
            case R.id.topic_item_ll:
                pinglunId = String.valueOf(videoDetailyBean.data.get(position).utsid);
                String commentid = String.valueOf(videoDetailyBean.data.get(position).id);
                // utsid goes in as shipinid, and the comment's id goes in as commentid, on a fixed
                // first page of 10.
                pinglunUrl = "http://www.app.example/Myzhuchang/userParticulars/shipinzipinglun?" + "&pageNo=1&pageSize=10&shipinid=" + pinglunId + "&userid=" + userId + "&commentid=" + commentid;
                intent = new Intent(VideoDetailyActivity.this, WebDdetailsActivity.class);
                intent.putExtra("title", "回复详情");
                intent.putExtra("url", pinglunUrl);
                startActivity(intent);
                break;
            //进入全部评论
            case R.id.see_more:
                // The "see more" row sits one past the last comment it follows. At row 3, position
                // - 1 reads data index 2 for the video's utsid.
                pinglunId = String.valueOf(videoDetailyBean.data.get(position - 1).utsid);
                pinglunUrl = "http://www.app.example/Myzhuchang/userParticulars/allshipinPinglun?" + "&pageNo=1&pageSize=100&shipinid=" + pinglunId + "&userid=" + userId;
                intent = new Intent(VideoDetailyActivity.this, WebDdetailsActivity.class);
                intent.putExtra("title", "全部评论");
                intent.putExtra("url", pinglunUrl);
                startActivity(intent);
                break;
        }
    }

    private void pinglun(int position) {
        // The comment's numeric id is sent as a string together with the current userId.
        String id = videoDetailyBean.data.get(position).id + "";
        myVideoLikeImpl.commentLike("http://www.app.example/Myzhuchang/userParticulars/dianjidianzan?", id, userId);
    }

    @Override
    public void requsetResult(final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only "20000" has an effect: it reloads page one and shows a success toast. Any
                // other result is ignored.
                if (result.equals("20000")) {
                    favitorDetailyImple.favitorDetaily("http://www.app.example/Myzhuchang/userParticulars/selshipinComment?", userId, videoId, 1 + "", 10 + "");
                    MyToast.showMsg(VideoDetailyActivity.this, "发表成功");

                }
            }
        });
    }
}
