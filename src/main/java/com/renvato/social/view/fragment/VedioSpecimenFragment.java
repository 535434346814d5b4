/*
 * Lists highlight videos for either a friend or the signed-in user, and ties video playback to the
 * fragment's lifecycle. mPaNumber picks the mode: 1 sends requests through FriendSpecimensImple
 * with the friend id from sp, and any other value goes through FavitorImple with the user's own
 * id. Both presenters receive this fragment as their callback. Pages of 10 are requested, first
 * from initView and then from onLoadMore when scrolling stops at the last item. favitorResult
 * builds the adapter from page 1 and appends later pages. Pausing, stopping, visibility changes,
 * view teardown and scrolling the playing row off screen all release JZVideoPlayer playback.
 */
package com.renvato.social.view.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.FavitorBean;
import com.renvato.social.model.bean.MessageEvent;
import com.renvato.social.model.mine.MineVideoBean;
import com.renvato.social.persenter.friendmessage.FriendSpecimensImple;
import com.renvato.social.persenter.myspecimens.FavitorImple;
import com.renvato.social.persenter.myspecimens.FavitorResult;
import com.renvato.social.view.adapter.VideoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Lint's ValidFragment check is suppressed because a constructor takes paNumber instead of
 * reading it from arguments.
 */
@SuppressLint("ValidFragment")
public class VedioSpecimenFragment extends BaseFragment implements FavitorResult {

    public static String[] videoUrlList = new String[]{
            "http://media.example/6ea7357bc3fa4658b29b7933ba575008/fbbba953374248eb913cb1408dc61d85-5287d2089db37e62345123a1be272f8b.mp4",
            "http://media.example/35b3dc97fbc240219961bd1fccc6400b/8d9b76ab5a584bce84a8afce012b72d3-5287d2089db37e62345123a1be272f8b.mp4",
            "http://media.example/df6096e7878541cbbea3f7298683fbed/ef76450342914427beafe9368a4e0397-5287d2089db37e62345123a1be272f8b.mp4",
            "http://media.example/384d341e000145fb82295bdc54ecef88/103eab5afca34baebc970378dd484942-5287d2089db37e62345123a1be272f8b.mp4",
            "http://media.example/f55530ba8a59403da0621cbf4faef15e/adae4f2e3ecf4ea780beb057e7bce84c-5287d2089db37e62345123a1be272f8b.mp4",
            "http://media.example/6340efd1962946ad80eeffd19b3be89c/65b499c0f16e4dd8900497e51ffa0949-5287d2089db37e62345123a1be272f8b.mp4",
            "http://media.example/f07fa9fddd1e45a6ae1570c7fe7967c1/c6db82685b894e25b523b1cb28d79f2e-5287d2089db37e62345123a1be272f8b.mp4",
            "http://media.example/d2e969f2ec734520b46ab0965d2b68bd/f124edfef6c24be8b1a7b7f996ccc5e0-5287d2089db37e62345123a1be272f8b.mp4",
            "http://media.example/4f965ad507ef4194a60a943a34cfe147/32af151ea132471f92c9ced2cff785ea-5287d2089db37e62345123a1be272f8b.mp4",
            "http://media.example/342a5f7ef6124a4a8faf00e738b8bee4/cf6d9db0bd4d41f59d09ea0a81e918fd-5287d2089db37e62345123a1be272f8b.mp4",
    };

    @BindView(R.id.video_specimen)
    RecyclerView mVideoSpecimen;
    @BindView(R.id.base_net_erro)
    ImageView mBaseNetErro;
    @BindView(R.id.base_net_loading)
    ImageView mBaseNetLoading;
    @BindView(R.id.base_net_ll)
    LinearLayout mBaseNetLl;
    @BindView(R.id.base_data_null)
    ImageView mBaseDataNull;
    @BindView(R.id.includ_hand)
    FrameLayout mIncludHand;
    private View view;
    private Unbinder unbinder;
    private VideoAdapter videoAdapter;
    /**
     * The response whose data list was handed to the adapter on page 1. Later pages are appended
     * to loadedBean.data before the adapter is notified.
     */
    private FavitorBean loadedBean;
    private AnimationDrawable animationDrawable;
    /**
     * The last requested page. initView resets it to 1 and onLoadMore increments it before
     * requesting. favitorResult uses page == 1 to choose between building the adapter and
     * appending.
     */
    private int page;
    private String userId;
    private String friendid;
    /**
     * True when the latest onScrolled delta was positive, meaning the list moved toward later
     * items. Only then does reaching the last item trigger a load.
     */
    private boolean isSlidingUpward = false;
    private FavitorImple favitorImple = new FavitorImple(this);
    private FriendSpecimensImple friendSpecimensImple = new FriendSpecimensImple(this);
    private String title;
    /**
     * The value 1 selects friend mode. It is set by the one-argument constructor and carried
     * through onSaveInstanceState.
     */
    private int mPaNumber;
    @Override
    public String getTitle() {
        return "视频集锦";
    }

    @Override
    public void onResume() {
        super.onResume();
        // backPress needs getView(), which exists by onResume, and it re-registers the key
        // listener on every resume.
        backPress();
    }

    /**
     * Used when the system recreates the fragment. mPaNumber then stays 0 until onCreateView
     * restores the saved value.
     */
    public VedioSpecimenFragment() {
    }

    public VedioSpecimenFragment(int paNumber) {
        mPaNumber = paNumber;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because a recreated fragment comes back through the no-argument constructor and
        // would otherwise lose friend mode.
        outState.putInt("paNumber", mPaNumber);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The current value is the fallback when the saved state has no such key.
            mPaNumber = savedInstanceState.getInt("paNumber", mPaNumber);
        }
        View view = inflater.inflate(R.layout.my_video_specimen, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        // Each newly created view starts again from the first page.
        page = 1;
        userId = sp.getString("userId", "");
        if (mPaNumber == 1) {
            friendid = sp.getString("friendid", "");
            // Friend mode reads both the friend id and the signed-in user id from sp. A missing
            // key becomes an empty string.
            friendSpecimensImple.friendSpecimens("http://www.football-social.example/Myzhuchang/userParticulars/selPersonalPicturesandvideos?", "1", "10", friendid, userId, "2");
        }else {
            favitorImple.favitor("http://www.football-social.example/Myzhuchang/userParticulars/selPersonalPicturesandvideos?", "1", "10", userId, "2");
        }

        // The loading animation starts alongside the request. favitorResult hides mBaseNetLl on
        // every response.
        mBaseNetLoading.setImageResource(R.drawable.loading_bg);
        animationDrawable = (AnimationDrawable) mBaseNetLoading.getDrawable();
        animationDrawable.start();
        mVideoSpecimen.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The scroll state is stored for onScrolled, which posts events only while it
                // equals 2, RecyclerView's settling state during a fling.
                srcoll = newState;
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
               // RecyclerView 状态为未滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                   // More is loaded only when scrolling has stopped with the final item fully
                   // visible and the last move went toward the end. Example: with 10 items, last
                   // visible index 9 and a positive dy, page 2 is requested.
                   int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                   int itemCount = manager.getItemCount();

                   if (lastItemPosition == (itemCount - 1) && isSlidingUpward) {
                       onLoadMore();
                   }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moved toward later items.
                isSlidingUpward = dy > 0;

                 //RecyclerView 向下滚动
                if (dy > 0&&srcoll==2) {
                    // During a fling, "videoa" is posted on the default EventBus for forward
                    // movement and "videob" for backward movement.
                    EventBus.getDefault().post(new MessageEvent("videoa"));
                }  else if (dy < 0&&srcoll==2) {
                    EventBus.getDefault().post(new MessageEvent("videob"));
                }

            }
        });
        //addOnChildAttachStateChangeListener 这个回调的意思就是当我们的每个item发生滑动的时候会触发,一般我们在这里做释放视频播放器资源处理
        mVideoSpecimen.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                        JZVideoPlayer jzVideoPlayer = (JZVideoPlayer) view.findViewById(R.id.jz_video);
                      // A detached row matters only if its player holds the data source that is
                      // currently playing. Other rows leaving the screen leave playback alone.
                      if (jzVideoPlayer != null&&JZUtils.dataSourceObjectsContainsUri(jzVideoPlayer.dataSourceObjects,JZMediaManager.getCurrentDataSource())) {
                        // 播放中的视频滑出列表且不是全屏时释放资源
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // A fullscreen player keeps playing even when its row scrolls out of the
                        // list.
                        if (currentJzvd != null && currentJzvd.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                            JZVideoPlayer.releaseAllVideos();
                    }
                  }

            }
        });
    }

    /**
     * Holds the latest value from onScrollStateChanged. It starts at 0, RecyclerView's idle state.
     */
    private int srcoll;

    /**
     * lodemore
     */
    private void onLoadMore() {
            // The counter is advanced before the request, so the response sees a page above 1 and
            // appends. Friend mode rereads both ids from sp into locals that shadow the fields.
            page++;
        if (mPaNumber == 1) {
            String userId = sp.getString("userId", "");
            String friendid = sp.getString("friendid", "");
            friendSpecimensImple.friendSpecimens("http://www.football-social.example/Myzhuchang/userParticulars/selPersonalPicturesandvideos?", String.valueOf(page), "10", friendid, userId, "2");
        }else {
            favitorImple.favitor("http://www.football-social.example/Myzhuchang/userParticulars/selPersonalPicturesandvideos?", String.valueOf(page), "10", userId, "2");
        }

    }

    @Override
    public void onPause() {
        // Playback is released before the fragment pauses, so no video keeps playing off screen.
        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any visibility change releases playback, whether the fragment is being shown or hidden.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onStop() {
        super.onStop();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void favitorResult(final FavitorBean favitorBean, final String result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The loading and error indicators are hidden before the outcome decides what to
                // show. A null bean re-shows the error image.
                mBaseNetLl.setVisibility(View.GONE);
                mBaseNetErro.setVisibility(View.GONE);
                if (favitorBean != null) {
                    if (page == 1) {
                        // An empty first page shows the empty-data image and creates no adapter,
                        // so the check below ignores any later pages.
                        if (favitorBean.data.size() == 0) {
                            mBaseDataNull.setVisibility(View.VISIBLE);
                        } else {
                            mIncludHand.setVisibility(View.GONE);
                            List<MineVideoBean> list = new ArrayList<>();
                            for (int i = 0; i < favitorBean.data.size(); i++) {
                                list.add(new MineVideoBean(favitorBean.data.get(i).shipin, "我的集锦"));
                            }
                            // The scroll listener casts the layout manager to LinearLayoutManager,
                            // which relies on the one set here.
                            mVideoSpecimen.setLayoutManager(new LinearLayoutManager(context));
                            videoAdapter = new VideoAdapter(context, favitorBean.data);
                            loadedBean = favitorBean;
                            mVideoSpecimen.setAdapter(videoAdapter);
                        }

                    }else {
                        mBaseNetErro.setVisibility(View.GONE);
                        // Appending needs the adapter built from page 1. Data is added to
                        // loadedBean.data and the whole list is redrawn.
                        if (videoAdapter != null && loadedBean != null) {
                            loadedBean.data.addAll(favitorBean.data);
                            videoAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    mBaseNetErro.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Playback is released here because its views are being destroyed.
        JZVideoPlayer.releaseAllVideos();
    }

    private void backPress() {
        // The root view must be focusable in touch mode and hold focus to receive key events
        // through its OnKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of the back key is handled. The player's backPress result is
                // returned, so back is consumed only when the player reports that it handled it.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    return JZVideoPlayer.backPress();
                } else {
                    return false;
                }
            }
        });
    }


}
