/*
 * Binds the user's published posts through BaseQuickAdapter. It fills in the time and text, routes
 * delete taps to the adapter's child-click listener, and decides from the post type whether to
 * show a preview image. Status "2" posts show the first link's video cover cropped to fill. Status
 * "1" posts show the first link's image fitted inside the frame. Any other status, or an empty
 * link list, hides the image container.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.MinePublishBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class MinePublishMouthAdapter extends BaseQuickAdapter<MinePublishBean.IntvitationBean, BaseViewHolder> {
    private Context context;
    public MinePublishMouthAdapter(@LayoutRes int layoutResId, @Nullable List data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MinePublishBean.IntvitationBean item) {

        helper.setText(R.id.user_time,item.time)
                .setText(R.id.user_content,item.invitation);
        // Taps on the delete view go to the listener registered on the adapter with
        // setOnItemChildClickListener; nothing here handles them.
        helper.addOnClickListener(R.id.delete);
        // setGone with true makes the container visible. It is reset on every bind so that a
        // recycled row hidden for an earlier post shows again when this post has an image.
        helper.setGone(R.id.user_cv, true);
        if("2".equals(item.status)){//动态
            // Only the first link is previewed; link must not be null, and an empty list hides the
            // container.
            if (item.link.size() !=0){
                // centerCrop fills the frame for video covers, while the status "1" branch uses
                // fitCenter. RESOURCE caches the transformed image on disk.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.load_bg)
                        .centerCrop()
                        .error(R.drawable.load_bg)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(context).load(item.link.get(0).videoImgs)
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.user_icon));
                ImageLoadUtils.loadImage(context,item.link.get(0).videoImgs,(ImageView) helper.getView(R.id.user_icon),R.drawable.load_bg);
            }else{
                helper.setGone(R.id.user_cv, false);
            }
        }else if("1".equals(item.status)){//言论
            if (item.link.size() !=0){
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.load_bg)
                        .fitCenter()
                        .error(R.drawable.load_bg)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(context).load(item.link.get(0).img)
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.user_icon));
            }else{
                helper.setGone(R.id.user_cv, false);
            }
        }else{
            helper.setGone(R.id.user_cv, false);
        }
    }
}
