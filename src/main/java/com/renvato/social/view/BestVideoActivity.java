/*
 * Shows a vertical list of videos fetched from the server and ties JZVideoPlayer playback to what
 * is on screen. onCreate reads the type and user id from the launching Intent and posts the list
 * request. When the response arrives, the work is posted to mHandler, which parses it with Gson
 * and builds the adapter. A child-detach listener stops playback when the row holding the playing
 * video scrolls away, unless that player is fullscreen. onPause releases every player, and
 * onBackPressed first lets the player consume the press.
 */
package com.renvato.social.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.renvato.social.R;
import com.renvato.social.base.BaseActivity;
import com.renvato.social.model.club.VideoBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.view.adapter.AdapterRecyclerViewVideo;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class BestVideoActivity extends BaseActivity {
    @BindView(R.id.tv_title_hand_include)
    TextView mTvTitleHandInclude;
    @BindView(R.id.ib_back_hand_include)
    ImageButton mIbBackHandInclude;
    /**
     * Read from the "zixunType" Intent extra and sent as the zixunType form field.
     */
    private String zixuntype;
    RecyclerView recyclerView;
    private String userId;
    AdapterRecyclerViewVideo adapterVideoList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_content);
        // Must come after setContentView so the @BindView fields can be found; initView relies on
        // them.
        ButterKnife.bind(this);
        zixuntype=getIntent().getStringExtra("zixunType");
        userId = getIntent().getStringExtra("userId");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // Asks for page 1 with 10 items and dianzantype 4. The adapter is only created when this
        // response arrives, so the list stays empty until then.
        getVideo("http://www.ballclub.example/MySocket/EssayController/chankanzixun?", "1", zixuntype, "1", "10","4",userId);
        initView();
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a video player return null here and are ignored.
                JZVideoPlayer jzVideoPlayer = (JZVideoPlayer) view.findViewById(R.id.videoplayer);
                // Acts only when the detached row's player holds the source the media manager is
                // currently playing, so scrolling other rows away does nothing.
                if (jzVideoPlayer != null && JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                    // A fullscreen player is no longer shown inside the list, so detaching its row
                    // must not stop it.
                    if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                }
            }
        });

    }

    private void initView() {
        mTvTitleHandInclude.setText("精选视频");
        mIbBackHandInclude.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the paging and user fields as a form body through HttpModel. The success callback
     * hands back the raw JSON, and all view work is posted to mHandler.
     */
    public void getVideo(final String url, String typeid, String zixunType, String pageNo, String pagesize, String dianzantype, final String userId) {

        FormBody formBody = new FormBody.Builder()
                .add("typeId", "")
                .add("zixunType", zixunType)
                .add("pageNo", pageNo)
                .add("pageSize", pagesize)
                .add("dianzantype", dianzantype)
                .add("userId", userId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                Log.e("视频请求", jsonStr);
                // RecyclerView may only be touched on the main thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Each successful response replaces both the layout manager and the
                        // adapter, so a later call shows only the newest page instead of appending
                        // to it. If Gson or adapter construction throws, the exception is caught
                        // and the list keeps its previous content.
                        try {
                            VideoBean videoBean = new Gson().fromJson(jsonStr, VideoBean.class);
                            recyclerView.setLayoutManager(new LinearLayoutManager(BestVideoActivity.this));
                            adapterVideoList = new AdapterRecyclerViewVideo(userId, videoBean.zixunList, BestVideoActivity.this);
                            recyclerView.setAdapter(adapterVideoList);
                        } catch (Exception e) {
                        }
                    }
                });
            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when a player consumed the press, for example by leaving
        // fullscreen, and then the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the activity leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up button closes the activity, and the event is still passed on to the
            // superclass.
            case android.R.id.home:
                this.finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached through the generated binding class, which wraps this in a debouncing listener.
     */
    @OnClick(R.id.ib_back_hand_include)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_hand_include:
                finish();
                break;
        }
    }
}
