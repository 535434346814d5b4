/*
 * Binds news list rows of three view types (video, text and right-image club cards), chosen per
 * item by getItemType and mapped to layouts in the constructor. convert fills each row from the
 * item's favourite flag, stick flag, title, view count, time and first temp entry, and formats the
 * time through TimeCalc.getDate. Instance state is shared across binds: convertCount rises on
 * every bind and picks the text layout variant, and zixunTime carries the padded time within one
 * bind.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.bean.ZixunBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.TimeCalc;

import java.text.ParseException;
import java.util.List;

public class InformationAdapter extends BaseMultiItemQuickAdapter<ZixunBean.DataBean, BaseViewHolder> {

    /**
     * View-type keys; each must match a value returned by ZixunBean.DataBean.getItemType for that
     * layout to be used.
     */
    private static final int IAVIDEO = 1;
    private static final int IATEXT = 3;
    private static final int IARIGHT = 4;
    /**
     * Counts every convert call, across all view types and rebinds from scrolling, so it follows
     * bind order rather than list position.
     */
    private int convertCount;

    private Context context;
    private String zixunTime;

    /**
     * context is kept for the Glide and ImageLoadUtils image loads in convert.
     */
    public InformationAdapter(List<ZixunBean.DataBean> data, Context context) {
        super(data);
        this.context = context;
        addItemType(IAVIDEO, R.layout.information_video_item);
        addItemType(IATEXT, R.layout.information_text_item);
        addItemType(IARIGHT, R.layout.club_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunBean.DataBean item) {
        // Registered for every row type, so taps on video_zan reach the adapter's child-click
        // listener whichever layout is bound.
        helper.addOnClickListener(R.id.video_zan);
        convertCount++;
        switch (item.getItemType()) {
            case IAVIDEO:
                JZVideoPlayerStandard jz = helper.getView(R.id.video_jz);
                try {
                    // An empty or null shoucang leaves zan_iv's background untouched, so a
                    // recycled view keeps what the previous item set; '1' shows the pressed
                    // favourite image, any other text the normal one.
                    if (!TextUtils.isEmpty(item.shoucang)) {
                        if (item.shoucang.equals("1")) {
                            helper.setBackgroundRes(R.id.zan_iv, R.drawable.video_favitor_press);
                        } else {
                            helper.setBackgroundRes(R.id.zan_iv, R.drawable.video_favitor_nomor);
                        }
                    }
                    // stick '1' shows the stick badge and pads the title with five spaces;
                    // otherwise the badge is gone and the title is unpadded.
                    if(item.stick.equals("1")){
                        helper.setVisible(R.id.stick,true);
                        helper.setText(R.id.video_title, "     "+item.title);
                    }else{
                        helper.setGone(R.id.stick,false);
                        helper.setText(R.id.video_title, item.title);
                    }
                    // TimeCalc.getDate is fed a 19-character time: any other length gets ':00'
                    // appended, e.g. a 16-character value becomes 19.
                    if(item.time.length()!=19){
                        zixunTime=item.time+":00";
                    }else{
                        zixunTime=item.time;
                    }
                    helper.setText(R.id.video_see, item.number + " 次浏览").setText(R.id.video_time, TimeCalc.getDate(zixunTime));
                    // Needs at least one temp entry; the first entry's video is the player source
                    // and imgsurl the thumbnail.
                    jz.setUp(item.temp.get(0).video, 1, "");
                    Glide.with(context).load(item.imgsurl).into(jz.thumbImageView);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case IATEXT:
                // Every fourth bind counted by convertCount (4, 8, 12 and so on) shows hecom_right
                // and hides hecom_icon; other binds show the reverse. Because the count includes
                // other types and rebinds, the same item can switch variants when it is scrolled
                // back in.
                if (convertCount % 4 == 0) {
                    try {
                        helper.setVisible(R.id.hecom_right, true);
                        helper.setGone(R.id.hecom_icon, false);
                        if (!TextUtils.isEmpty(item.shoucang)) {
                            if (item.shoucang.equals("1")) {
                                helper.setBackgroundRes(R.id.zan_iv, R.drawable.video_favitor_press);
                            } else {
                                helper.setBackgroundRes(R.id.zan_iv, R.drawable.video_favitor_nomor);
                            }
                        }
                        // This variant toggles stick1, not stick.
                        if(item.stick.equals("1")){
                            helper.setVisible(R.id.stick1,true);
                        }else{
                            helper.setGone(R.id.stick1,false);
                        }
                        if(item.time.length()!=19){
                            zixunTime=item.time+":00";
                        }else{
                            zixunTime=item.time;
                        }
                        // The title goes to club_title here but to text_titel in the other
                        // variant; both get seven leading spaces whatever the stick flag.
                        helper.setText(R.id.club_title, "       "+item.title).setText(R.id.text_see, item.number + " 次浏览")
                                .setText(R.id.text_time, TimeCalc.getDate(zixunTime));
                        ImageLoadUtils.loadImage(context,item.temp.get(0).img, (ImageView) helper.getView(R.id.club_picture), R.drawable.load_bg);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        helper.setVisible(R.id.hecom_right, false);
                        helper.setVisible(R.id.hecom_icon, true);
                        if (!TextUtils.isEmpty(item.shoucang)) {
                            if (item.shoucang.equals("1")) {
                                helper.setBackgroundRes(R.id.zan_iv, R.drawable.video_favitor_press);
                            } else {
                                helper.setBackgroundRes(R.id.zan_iv, R.drawable.video_favitor_nomor);
                            }
                        }
                        if(item.stick.equals("1")){
                            helper.setVisible(R.id.stick,true);
                        }else{
                            helper.setGone(R.id.stick,false);
                        }
                        if(item.time.length()!=19){
                            zixunTime=item.time+":00";
                        }else{
                            zixunTime=item.time;
                        }
                        helper.setText(R.id.text_titel, "       "+item.title).setText(R.id.text_see, item.number + " 次浏览")
                                .setText(R.id.text_time, TimeCalc.getDate(zixunTime));
                        ImageView iv_single = helper.getView(R.id.text_img);
                        ImageLoadUtils.loadImage(context,item.temp.get(0).img, iv_single, R.drawable.load_bg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Club card: no favourite state is set, only stick badge, title, view count, time and
            // picture.
            case IARIGHT:
                try {
                    if(item.stick.equals("1")){
                        helper.setVisible(R.id.stick,true);
                    }else{
                        helper.setGone(R.id.stick,false);
                    }
                    helper.setText(R.id.club_title, item.title).setText(R.id.club_see, item.number + " 次浏览")
                            .setText(R.id.club_time, TimeCalc.getDate(item.time));
                    ImageLoadUtils.loadImage(context,item.temp.get(0).img, (ImageView) helper.getView(R.id.club_picture), R.drawable.load_bg);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
