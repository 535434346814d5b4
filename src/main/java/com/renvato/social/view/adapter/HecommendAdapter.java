/*
 * Binds news entries in two layouts, one built around a picture and one standard, chosen by each
 * item's type. Each row finds its news entry from the shared list and its own index and formats
 * the entry's timestamp. It then fills the title, view count, time and cover image into whichever
 * view ids that layout uses.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.club.EventList;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.TimeCalc;

import java.text.ParseException;
import java.util.List;

public class HecommendAdapter extends BaseMultiItemQuickAdapter<ZiXunMultipleItem, BaseViewHolder> {
    private Context context;
    /**
     * Holds the formatted time of the row currently being bound; the field is shared across binds.
     */
    private  String time;
    public HecommendAdapter(Context context, List<ZiXunMultipleItem> data) {
        super(data);
        this.context=context;
        // Maps each item type to a layout; an item of any other type gets no view binding in
        // convert.
        addItemType(ZiXunMultipleItem.PIACTRUE, R.layout.club_item_picture);
        addItemType(ZiXunMultipleItem.ITEM, R.layout.club_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZiXunMultipleItem item) {
        int itemType = item.getItemType();
        // Each item carries the whole list plus its own index.
        EventList.ZixunListBean zixunListBean = item.getList().get(item.getPosition());
        try {
            // If parsing fails, the exception is only printed and time keeps whatever the previous
            // row set, or null for the first row.
            time = TimeCalc.getDate(zixunListBean.time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (itemType==ZiXunMultipleItem.PIACTRUE){
            helper.setText(R.id.club_recommend_tv,zixunListBean.title)
                    .setText(R.id.club_recommend_see,zixunListBean.number+"次浏览")
                    .setText(R.id.club_recommend_time, time);
            ImageLoadUtils.loadImage(context,zixunListBean.imgsurl, (ImageView) helper.getView(R.id.club_recommend_iv),R.drawable.load_bg);
        }else if (itemType == ZiXunMultipleItem.ITEM){
            helper.setText(R.id.club_title,zixunListBean.title)
                    .setText(R.id.club_see,zixunListBean.number+"次浏览")
                    .setText(R.id.club_time, time);
            ImageLoadUtils.loadImage(context,zixunListBean.imgsurl, (ImageView) helper.getView(R.id.club_picture),R.drawable.load_bg);
        }
    }
}
