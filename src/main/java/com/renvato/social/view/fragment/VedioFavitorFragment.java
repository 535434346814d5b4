/*
 * Tab of the user's favourited videos. onCreateView inflates the layout, binds the fields and
 * calls initView, which starts the request through favitorImple. The answer comes back in
 * favitorResult, which posts to mHandler and then shows the error image, the empty image or the
 * list. onPause stops every video the player library is playing. onDestroyView unbinds, which sets
 * the bound fields back to null.
 */
package com.renvato.social.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayer;

import com.renvato.social.R;
import com.renvato.social.base.BaseFragment;
import com.renvato.social.model.FavitorBean;
import com.renvato.social.persenter.myspecimens.FavitorImple;
import com.renvato.social.persenter.myspecimens.FavitorResult;
import com.renvato.social.utils.MyToast;
import com.renvato.social.view.adapter.VideoAdapter;

/**
 * 视频收藏: the videos the user has favourited, each playable in the list.
 */
public class VedioFavitorFragment extends BaseFragment implements FavitorResult {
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
    private Unbinder unbinder;
    /**
     * Built with this fragment as its FavitorResult, so its answer arrives in favitorResult below.
     */
    private FavitorImple favitorImple = new FavitorImple(this);

    @Override
    public String getTitle() {
        return "视频收藏";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_video_specimen, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        mVideoSpecimen.setLayoutManager(new LinearLayoutManager(context));
        // If no userId is stored, the request is sent with an empty string.
        String userId = sp.getString("userId", "");
        // type "2" asks for the favourited videos; IconFavitorFragment sends "1" for pictures.
        favitorImple.favitor("http://www.app-server.example/Myzhuchang/userParticulars/wodeshoucang?", "1", "10", userId, "2");
    }

    @Override
    public void favitorResult(final FavitorBean favitorBean, String result) {
        // The view changes are not made directly in this callback; they run in a Runnable posted
        // to mHandler.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // After onDestroyView the bound fields are null, so a result that arrives late
                // stops here instead of touching views that are gone.
                if (mBaseNetLl == null) {
                    return;
                }
                // The loading row is hidden in every outcome, including failure and an empty list.
                mBaseNetLl.setVisibility(View.GONE);
                // A null bean means the request gave nothing usable: a toast, the error image, and
                // the list hidden.
                if (favitorBean == null) {
                    MyToast.showMsg(context, "网络异常");
                    mBaseNetErro.setVisibility(View.VISIBLE);
                    mVideoSpecimen.setVisibility(View.GONE);
                } else if (favitorBean.data.size() == 0) {
                    mBaseNetErro.setVisibility(View.GONE);
                    mBaseDataNull.setVisibility(View.VISIBLE);
                } else {
                    mBaseNetErro.setVisibility(View.GONE);
                    // With data, the header area is hidden and the list gets a new VideoAdapter
                    // over favitorBean.data.
                    mIncludHand.setVisibility(View.GONE);
                    mVideoSpecimen.setAdapter(new VideoAdapter(context, favitorBean.data));
                }
            }
        });
    }

    @Override
    public void onPause() {
        // Stops playback when the fragment leaves the foreground, so videos in the list do not
        // keep playing.
        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, which runs before this.
        unbinder.unbind();
    }
}
