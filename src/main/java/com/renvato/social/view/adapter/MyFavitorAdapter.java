/*
 * Binds news and favourite rows from ZixunBean.DataBean through BaseQuickAdapter, which calls
 * convert for each item shown. Each row gets title, time, a favourite check box, an optional
 * pinned badge and a thumbnail whose corner label depends on zixunType. Taps on the thumbnail and
 * the check box are reported to the host's child-click listener.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.bean.ZixunBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class MyFavitorAdapter extends BaseQuickAdapter<ZixunBean.DataBean, BaseViewHolder> {



    public MyFavitorAdapter(@LayoutRes int layoutResId, @Nullable List<ZixunBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunBean.DataBean item) {
        helper.addOnClickListener(R.id.news_icon);
        helper.addOnClickListener(R.id.video_zan);
        helper.setText(R.id.news_text,item.title)
                .setText(R.id.text_time,item.time);
        //收藏
        if(!TextUtils.isEmpty(item.shoucang)){
            if(item.shoucang.equals("1")){
                helper.setChecked(R.id.video_zan,true);
            }else{
                helper.setChecked(R.id.video_zan,false);
            }
        }

        //置顶
        if(item.stick.equals("1")){
            helper.setVisible(R.id.stick,true);
            // Pinned titles get leading spaces, replacing the plain title set above.
            helper.setText(R.id.news_text,"         "+item.title);
        }else{
            helper.setGone(R.id.stick,false);
            helper.setText(R.id.news_text,item.title);
        }

        //资讯类型的判断,1:是图片  2： 是视频
        if (item.zixunType == 1) {  //图片

            helper.setVisible(R.id.news_time, true);
            // Shows the first of N images, for example "1/3" for three; with no images it reads
            // "1/0".
            helper.setText(R.id.news_time, "1/" + item.temp.size());
            if (item.temp.size() == 0) {
                // With no images an empty URL is passed, with load_bg as the placeholder.
                ImageLoadUtils.loadImage(mContext, "", (ImageView) helper.getView(R.id.news_icon), R.drawable.load_bg);
            } else {
                ImageLoadUtils.loadImage(mContext, item.temp.get(0).img, (ImageView) helper.getView(R.id.news_icon), R.drawable.load_bg);
            }

        } else if (item.zixunType == 2) { //视频

            if (TextUtils.isEmpty(item.duration)) {
                helper.setGone(R.id.news_time, false);
            } else {
                helper.setVisible(R.id.news_time, true);
                helper.setText(R.id.news_time, item.duration);
            }
            ImageLoadUtils.loadImage(mContext, item.imgsurl, (ImageView) helper.getView(R.id.news_icon), R.drawable.load_bg);
        } else {

            // Types other than 1 and 2 hide the corner label and load no thumbnail.
            helper.setGone(R.id.news_time, false);
        }

    }
}
