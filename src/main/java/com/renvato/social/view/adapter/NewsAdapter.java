/*
 * Shows news entries in two layouts, news_item for type 100 and news_item_right for type 101, and
 * unwraps each NewZiXunBean into its inner data bean before binding. Show sets the title and time,
 * the saved toggle, a pinned marker that indents the title, and the media area. A zixunType 1
 * entry gets a "1/n" image count and its first image, type 2 gets a duration and a cover image,
 * and other types get neither. Taps on the icon and the toggle are passed to the host as child
 * clicks.
 */
package com.renvato.social.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.bean.ZixunBean;
import com.renvato.social.model.club.NewZiXunBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.util.List;

public class NewsAdapter extends BaseMultiItemQuickAdapter<NewZiXunBean, BaseViewHolder> {


    public NewsAdapter(List<NewZiXunBean> data) {
        super(data);
        addItemType(100, R.layout.news_item);
        addItemType(101, R.layout.news_item_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewZiXunBean data) {
        ZixunBean.DataBean item = data.dataBeen;

        Show(helper, item, data);

    }

    private void Show(BaseViewHolder helper, ZixunBean.DataBean item, NewZiXunBean data) {
        // Registered on each bind so the adapter's child-click listener receives taps on these two
        // views.
        helper.addOnClickListener(R.id.news_icon);
        helper.addOnClickListener(R.id.video_zan);

        helper.setText(R.id.news_text, item.title).setText(R.id.text_time, item.time);
        // When shoucang is empty the toggle is left untouched, so it keeps whatever checked state
        // the recycled view already had.
        if (!TextUtils.isEmpty(item.shoucang)) {
            if (item.shoucang.equals("1")) {
                helper.setChecked(R.id.video_zan, true);
            } else {
                helper.setChecked(R.id.video_zan, false);
            }
        }


        if (item.stick.equals("1")) {
            helper.setVisible(R.id.stick, true);
            // indent the title so it does not overlap the pinned label
            switch (data.type) {
                case 100:
                    // The two layouts use different indents, eight spaces for 100 and five for
                    // 101; any other type keeps the plain title set above.
                    helper.setText(R.id.news_text, "        " + item.title);
                    break;
                case 101:
                    helper.setText(R.id.news_text, "     " + item.title);
                    break;
                default:
            }


        } else {
            helper.setGone(R.id.stick, false);
            helper.setText(R.id.news_text, item.title);
        }

        if (item.zixunType == 1) {
            helper.setVisible(R.id.news_time, true);
            // e.g. three images give "1/3" and the first image's url; an empty list gives "1/0"
            // and an empty url, so the big_news_bg placeholder is shown.
            helper.setText(R.id.news_time, "1/" + item.temp.size());
            if (item.temp.size() == 0) {
                ImageLoadUtils.loadImage(mContext, "", (ImageView) helper.getView(R.id.news_icon), R.drawable.big_news_bg);
            } else {
                ImageLoadUtils.loadImage(mContext, item.temp.get(0).img, (ImageView) helper.getView(R.id.news_icon), R.drawable.big_news_bg);
            }

        } else if (item.zixunType == 2) {

            if (TextUtils.isEmpty(item.duration)) {
                helper.setGone(R.id.news_time, false);
            } else {
                helper.setVisible(R.id.news_time, true);
                helper.setText(R.id.news_time, item.duration);
            }
            ImageLoadUtils.loadImage(mContext, item.imgsurl, (ImageView) helper.getView(R.id.news_icon), R.drawable.big_news_bg);
        } else {
            helper.setGone(R.id.news_time, false);
        }
    }


}
