/*
 * Binds news rows that show either a picture or a video. A stick value of "1" shows the pinned
 * marker; zixunType 1 picks the image branch, and any other value sets up the JZ video player.
 * Both view fields are reassigned on each bind and refer only to the row being bound.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.bean.ZixunBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class BallerNewsAdapter extends BaseQuickAdapter<ZixunBean.DataBean, BaseViewHolder> {


    private ImageView mIcon;
    private JZVideoPlayerStandard mJZ;

    public BallerNewsAdapter(int layoutResId, @Nullable List<ZixunBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunBean.DataBean item) {
        helper.addOnClickListener(R.id.news_icon);
        helper.addOnClickListener(R.id.video_zan);
        mJZ = helper.getView(R.id.news_video);
        mIcon = helper.getView(R.id.news_icon);
        // stick must not be null, since equals is called on it. The leading spaces pad the start
        // of the title only in pinned rows.
        if (item.stick.equals("1")) {
            helper.setVisible(R.id.stick, true);
            helper.setText(R.id.news_text, "         " + item.title)
                    .setText(R.id.text_time, item.time);
        } else {
            // setGone hides the marker and removes its space, while the pinned branch makes it
            // visible with setVisible.
            helper.setGone(R.id.stick, false);
            helper.setText(R.id.news_text, item.title)
                    .setText(R.id.text_time, item.time);
        }

        // Image rows show a count such as "1/4" for four pictures and load only the first. An
        // empty temp list gives "1/0" and an empty url.
        if (item.zixunType == 1) {
            helper.setText(R.id.news_time, "1/" + item.temp.size());
            helper.setGone(R.id.news_time, true);
            ImageLoadUtils.loadImage(mContext, item.temp.size() == 0 ? "" : item.temp.get(0).img, (ImageView) helper.getView(R.id.news_icon), R.drawable.big_news_bg);
            mIcon.setVisibility(View.VISIBLE);
            mJZ.setVisibility(View.GONE);
        } else {
            // Video rows put duration into news_time but then hide that view; the stream url comes
            // from the first temp entry and the thumbnail from imgsurl.
            helper.setText(R.id.news_time, item.duration);
            mJZ.setUp(item.temp.size() == 0 ? "" : item.temp.get(0).video, 0, "");
            ImageLoadUtils.loadImage(mContext, item.imgsurl, mJZ.thumbImageView, R.drawable.big_news_bg);
            mJZ.setVisibility(View.VISIBLE);
            mIcon.setVisibility(View.GONE);
            helper.setGone(R.id.news_time, false);
        }
    }
}
