/*
 * Lists achievements with a title, a condition, an energy reward and an icon loaded through Glide.
 * Progress is shown as "(count/target)". The count for unfinished rows is one adapter-wide value
 * supplied through setNumber, not a per-item value. Finished rows show the target over itself.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.mine.MyAchievementBean;

import java.util.List;

public class AchieAdapter extends BaseQuickAdapter<MyAchievementBean.DataBean,BaseViewHolder> {

    /**
     * One shared progress count for every unfinished row. It stays 0 until setNumber is called.
     */
    private int number;

    public AchieAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAchievementBean.DataBean item) {
        helper.setText(R.id.ah_title,item.name).setText(R.id.ah_content,item.condition).setText(R.id.ah_neng,"x"+item.energy);
        // The same drawable serves as placeholder and as error image. RESOURCE caches only the
        // final transformed image on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.achieve_load_bg)
                .error(R.drawable.achieve_load_bg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext)
                .load(item.Icon)
                .apply(options)
                .into((ImageView)helper.getView(R.id.ah_icon));
        // Only "0" counts as unfinished, and any other value renders as done. For example, with
        // number 3 and item.number 10 the row shows "(3/10)", and once done it shows "(10/10)".
        // wancheng must be non-null.
        if(item.wancheng.equals("0")){
            helper.setBackgroundRes(R.id.ah_bg,R.drawable.achie_ing);
            helper.setText(R.id.ah_ing,"("+number+"/"+item.number+")");
        }else {
            helper.setBackgroundRes(R.id.ah_bg,R.drawable.achie_ed);
            helper.setText(R.id.ah_ing,"("+item.number+"/"+item.number+")");
        }
    }

    public void setNumber(int number){
        this.number = number;
        // Rebinds every row, because the new count appears in all unfinished rows at once.
        notifyDataSetChanged();
    }

}
