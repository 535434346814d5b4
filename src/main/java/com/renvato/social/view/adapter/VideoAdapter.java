/*
 * RecyclerView adapter for favorite video entries. Each row gets a JZ video player set up with the
 * entry's video and title, a thumbnail, a title text and a favorite checkbox. The adapter keeps
 * the caller's list reference. It also keeps a GetFavitorImple built with this adapter as its
 * callback, so a tap on the checkbox sends the item id through that presenter and the answer
 * arrives in requsetResult.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.renvato.social.R;
import com.renvato.social.model.FavitorBean;
import com.renvato.social.persenter.RequsetResult;
import com.renvato.social.persenter.myspecimens.GetFavitorImple;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder>  implements RequsetResult{
    private Context context;
    private List<FavitorBean.DataBean> list;
    /**
     * Receives this adapter as its RequsetResult, so responses to the favorite request come back
     * to requsetResult.
     */
    private GetFavitorImple getFavitorImple = new GetFavitorImple(this);

    public VideoAdapter(Context context, List<FavitorBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_specimen_item, parent, false);
        VideoViewHolder vh = new VideoViewHolder(view);
        return vh;

    }

    /**
     * Reads the entry at position from list. The player gets shipin as its source, the int
     * argument 1 and saishiname as its title. tupian loads into the player's thumbnail view with
     * the load_bg drawable.
     */
    @Override
    public void onBindViewHolder(VideoViewHolder holder, final int position) {
        //设置视频位置
        holder.mJzVideo.setUp(list.get(position).shipin,
                1, list.get(position).saishiname);

        //加载图片
        ImageLoadUtils.loadImage(context, list.get(position).tupian,holder.mJzVideo.thumbImageView,R.drawable.load_bg );

        //设置标题
        holder.mVideoTitle.setText(list.get(position).saishiname);

        // Only the exact string 1 in shoucang checks the box, and any other value unchecks it.
        // Both branches set the state, which clears anything left on a recycled row.
        if (list.get(position).shoucang.equals("1")) {
            holder.mVideoFavitor.setChecked(true);
        } else {
            holder.mVideoFavitor.setChecked(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        holder.mVideoFavitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the clicked entry's id and the fixed value 217 to the favorite endpoint.
                // The CheckBox has already toggled itself locally by the time this runs.
                getFavitorImple.getFavitor("http://www.football-app.example/Myzhuchang/userParticulars/dianjishoucang?", String.valueOf(list.get(position).id),"217");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return list != null ? list.size() : 0;
    }
    class VideoViewHolder extends RecyclerView.ViewHolder {

        private JZVideoPlayerStandard mJzVideo;
        private TextView mVideoTitle;
        private TextView mVideoCom;
        private CheckBox mVideoFavitor;


        /**
         * The four child views are looked up once when the row is inflated, so binding never
         * repeats findViewById.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            mJzVideo = (JZVideoPlayerStandard)itemView.findViewById(R.id.jz_video);
            mVideoTitle = (TextView)itemView.findViewById(R.id.video_title);
            mVideoCom = (TextView) itemView.findViewById(R.id.video_com);
            mVideoFavitor =(CheckBox) itemView.findViewById(R.id.video_favitor);
        }
    }

    @Override
    public void requsetResult(String result) {

    }
}
