/*
 * Builds match cards from SaishiListBean: name, distance, start time with weekday, venue,
 * registered-team count, thumbnail, countdown to start, up to five team emblems and a status
 * badge. convert fills the card top to bottom and passes the emblem strip to bindHand, which picks
 * how many slots to show from the size of joinTeam. TimeCalc supplies the weekday, date parsing,
 * the current time and the countdown display.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.MacthBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.TimeCalc;

import java.util.Date;
import java.util.List;

public class TuanMatchAdapter extends BaseQuickAdapter<MacthBean.SaishiListBean, BaseViewHolder> {
    /**
     * Emblem view ids in display order. bindHand loads joinTeam entry i into imgs[i], so five ids
     * are needed for its largest case.
     */
    private int[] imgs = {
            R.id.hand_1,
            R.id.hand_2,
            R.id.hand_3,
            R.id.hand_4,
            R.id.hand_5
    };

    public TuanMatchAdapter(@LayoutRes int layoutResId, @Nullable List<MacthBean.SaishiListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MacthBean.SaishiListBean item) {
        // event_zhe is shown only when mold is exactly "2". A null, empty or other mold sets it to
        // GONE through setGone(false).
        if (!TextUtils.isEmpty(item.mold)) {
            if (item.mold.equals("2")) {
                helper.setGone(R.id.event_zhe, true);
            } else {
                helper.setGone(R.id.event_zhe, false);
            }
        } else {
            helper.setGone(R.id.event_zhe, false);
        }

        // Calls in this chain can throw, for example on a null startTime or a null joinTeam at
        // size(). The exception is printed and swallowed: fields set before the failing call keep
        // their new values, and later ones are not updated on this bind.
        try {
            String[] week = item.startTime.split(" ");
            helper.setText(R.id.competition_item_title, item.name)
                    .setText(R.id.juli_weizhi, item.juli + "km")
                    .setText(R.id.person_time, item.startTime + " " + TimeCalc.dayForWeek(week[0]))
                    .setText(R.id.person_seat, item.site)
                    .setText(R.id.person_number, item.joinTeam.size() + "支队伍报名");

        } catch (Exception e) {
            e.printStackTrace();
        }


        ImageLoadUtils.loadImage(mContext, item.thumbnail, (ImageView) helper.getView(R.id.competition_item_bg), R.drawable.load_bg);

        // startTime carries no seconds, so ":00" is appended before parsing. This runs outside the
        // try above, so exceptions here are not caught in this method.
        Date startData = TimeCalc.strToDate(item.startTime + ":00");
        Date mData = TimeCalc.getNowDate();
        long nowTime = mData.getTime();
        long startTime = startData.getTime();
        // Milliseconds from now until the start, negative once the start has passed. The value
        // goes to TimeCalc.countDown with the day, hour, minute and second views.
        long cha = startTime - nowTime;
        TimeCalc.countDown(cha, (TextView) helper.getView(R.id.competition_match_item_day), (TextView) helper.getView(R.id.competition_match_item_hour),
                (TextView) helper.getView(R.id.competition_match_item_minit), (TextView) helper.getView(R.id.competition_match_item_s));

        // match_go_here is registered on every bind so the screen's item-child listener gets its
        // taps.
        helper.addOnClickListener(R.id.match_go_here);
        bindHand(helper, item, R.id.match_ba, R.id.hand_san, R.id.hand_1, R.id.hand_2, R.id.hand_3, R.id.hand_4, R.id.hand_5, imgs);

        // status 1 picks the person_statues badge by comstatus: 3 or 4 gives g_baoming, 5 gives
        // y_baoman, anything else g_jinxing. status 2 gives y_jinxing and status 3 gives r_jieshu;
        // only status 3 shows match_stutues. Any other status leaves both views as the recycled
        // row had them.
        if (item.status == 1) {
            if (item.comstatus == 3 || item.comstatus == 4) {
                helper.setBackgroundRes(R.id.person_statues, R.drawable.g_baoming);
                helper.setVisible(R.id.match_stutues, false);
            } else if (item.comstatus == 5) {
                helper.setBackgroundRes(R.id.person_statues, R.drawable.y_baoman);
                helper.setVisible(R.id.match_stutues, false);
            } else {
                helper.setBackgroundRes(R.id.person_statues, R.drawable.g_jinxing);
                helper.setVisible(R.id.match_stutues, false);
            }

        } else if (item.status == 2) {
            helper.setBackgroundRes(R.id.person_statues, R.drawable.y_jinxing);
            helper.setVisible(R.id.match_stutues, false);
        } else if (item.status == 3) {
            helper.setBackgroundRes(R.id.person_statues, R.drawable.r_jieshu);
            helper.setVisible(R.id.match_stutues, true);
        }

    }

    /**
     * hand_1 to hand_5 toggle slot visibility, and icon holds the same ids for image loading.
     * statusId shows only when no team has joined, and moreId only when more than five have.
     * Example: 3 teams shows hand_1 to hand_3 and loads entries 0 to 2; 7 teams falls to default,
     * loading entries 0 to 4 and showing moreId.
     */
    private void bindHand(BaseViewHolder helper, MacthBean.SaishiListBean item, int statusId, int moreId, int hand_1, int hand_2, int hand_3, int hand_4, int hand_5, int[] icon) {
        // A null joinTeam counts as zero teams here.
        switch (item.joinTeam == null ? 0 : item.joinTeam.size()) {
            case 0:
                helper.setVisible(statusId, true);
                helper.setVisible(moreId, false);
                helper.setVisible(hand_1, false);
                helper.setVisible(hand_2, false);
                helper.setVisible(hand_3, false);
                helper.setVisible(hand_4, false);
                helper.setVisible(hand_5, false);
                break;
            // Cases 1 to 5 each show exactly n slots and load entries 0 to n-1. The unused slots
            // are hidden so recycled rows do not keep old emblems visible.
            case 1:
                helper.setVisible(statusId, false);
                helper.setVisible(moreId, false);
                helper.setVisible(hand_1, true);
                helper.setVisible(hand_2, false);
                helper.setVisible(hand_3, false);
                helper.setVisible(hand_4, false);
                helper.setVisible(hand_5, false);
                ImageLoadUtils.loadImageRound(mContext, item.joinTeam.get(0).teamemblem,
                        (ImageView) helper.getView(icon[0]), R.drawable.enmuble);
                break;
            case 2:
                helper.setVisible(statusId, false);
                helper.setVisible(moreId, false);
                helper.setVisible(hand_1, true);
                helper.setVisible(hand_2, true);
                helper.setVisible(hand_3, false);
                helper.setVisible(hand_4, false);
                helper.setVisible(hand_5, false);
                for (int i = 0; i < 2; i++) {
                    ImageLoadUtils.loadImageRound(mContext, item.joinTeam.get(i).teamemblem,
                            (ImageView) helper.getView(icon[i]), R.drawable.enmuble);
                }
                break;
            case 3:
                helper.setVisible(statusId, false);
                helper.setVisible(moreId, false);
                helper.setVisible(hand_1, true);
                helper.setVisible(hand_2, true);
                helper.setVisible(hand_3, true);
                helper.setVisible(hand_4, false);
                helper.setVisible(hand_5, false);
                for (int i = 0; i < 3; i++) {
                    ImageLoadUtils.loadImageRound(mContext, item.joinTeam.get(i).teamemblem,
                            (ImageView) helper.getView(icon[i]), R.drawable.enmuble);
                }
                break;
            case 4:
                helper.setVisible(statusId, false);
                helper.setVisible(moreId, false);
                helper.setVisible(hand_1, true);
                helper.setVisible(hand_2, true);
                helper.setVisible(hand_3, true);
                helper.setVisible(hand_4, true);
                helper.setVisible(hand_5, false);
                for (int i = 0; i < 4; i++) {
                    ImageLoadUtils.loadImageRound(mContext, item.joinTeam.get(i).teamemblem,
                            (ImageView) helper.getView(icon[i]), R.drawable.enmuble);
                }
                break;
            case 5:
                helper.setVisible(statusId, false);
                helper.setVisible(moreId, false);
                helper.setVisible(hand_1, true);
                helper.setVisible(hand_2, true);
                helper.setVisible(hand_3, true);
                helper.setVisible(hand_4, true);
                helper.setVisible(hand_5, true);
                for (int i = 0; i < 5; i++) {
                    ImageLoadUtils.loadImageRound(mContext, item.joinTeam.get(i).teamemblem,
                            (ImageView) helper.getView(icon[i]), R.drawable.enmuble);
                }
                break;
            default:
                helper.setVisible(statusId, false);
                helper.setVisible(moreId, true);
                helper.setVisible(hand_1, true);
                helper.setVisible(hand_2, true);
                helper.setVisible(hand_3, true);
                helper.setVisible(hand_4, true);
                helper.setVisible(hand_5, true);
                for (int i = 0; i < 5; i++) {
                    ImageLoadUtils.loadImageRound(mContext, item.joinTeam.get(i).teamemblem,
                            (ImageView) helper.getView(icon[i]), R.drawable.enmuble);
                }
                break;
        }
    }
}
