/*
 * Binds one card per match, showing its kind label, start date with weekday, venue, sign-up count,
 * rounded distance, status badge, cover image and up to five participant avatars. Every value
 * comes from the bound DataBean. The label logic differs between casual matches (type 5) and all
 * other types, while the rest of the card is filled the same way for both.
 */
package com.renvato.social.view.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.PersonTeamBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.TimeCalc;

import java.math.BigDecimal;
import java.util.List;

public class PTAdapter extends BaseQuickAdapter<PersonTeamBean.DataBean, BaseViewHolder> {
    private long cha, startTime, nowTime;
    private String[] week2;

    public PTAdapter(@LayoutRes int layoutResId, @Nullable List<PersonTeamBean.DataBean> data) {
        super(layoutResId, data);

    }

    /**
     * Avatar slots in display order; the strip shows at most five participants.
     */
    private int imgs[] = {R.id.hand_one, R.id.hand_two, R.id.hand_three, R.id.hand_four, R.id.hand_five};
    private int k;

    @Override
    protected void convert(BaseViewHolder helper, PersonTeamBean.DataBean item) {
        // startTime is expected as date and time separated by a space; week[0] is the date part
        // passed to dayForWeek.
        String week[] = item.startTime.split(" ");
        BigDecimal df;
        // juli is parsed as a decimal; an empty value becomes zero, so the distance line still
        // reads 0.00km.
        if (TextUtils.isEmpty(item.juli)) {
            df = new BigDecimal("0");
        } else {
            df = new BigDecimal(item.juli);
        }

        // Type 5 is the casual match, which gets a fixed label and no background change; every
        // other type picks its label and background below.
        if (item.type == 5) {

            week2 = item.endTime.split(" ");
            helper.setText(R.id.match_type, "散客场");
            // A date formatting failure is only logged, and the time view keeps whatever text it
            // already held.
            try {
                helper.setText(R.id.person_time_start, TimeCalc.strZoDate(item.startTime, 2) + "  " + TimeCalc.dayForWeek(week[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A match the viewer created (Myzhuchang "1") gets the home label and button
            // background before classType is checked. Otherwise an empty classType means a
            // personal match, "1" campus and "2" venue, and any other classType sets no label
            // here.
            if (!TextUtils.isEmpty(item.Myzhuchang) && item.Myzhuchang.equals("1")) {//自己创建的
                helper.setText(R.id.match_type, "个人赛·主场");
                helper.setBackgroundRes(R.id.match_type, R.drawable.import_button_bg);
            } else {
                if (TextUtils.isEmpty(item.classType)) {
                    helper.setText(R.id.match_type, "个人赛");
                    helper.setBackgroundRes(R.id.match_type, R.drawable.import_label_bg);
                } else {
                    if (item.classType.equals("1")) {
                        helper.setText(R.id.match_type, "校园赛");
                        helper.setBackgroundRes(R.id.match_type, R.drawable.import_label_bg);
                    } else if (item.classType.equals("2")) {
                        helper.setText(R.id.match_type, "场馆赛");
                        helper.setBackgroundRes(R.id.match_type, R.drawable.import_socity_bg);
                    }

                }
            }

            try {
                helper.setText(R.id.person_time_start, TimeCalc.strZoDate(item.startTime, 2) + "  " + TimeCalc.dayForWeek(week[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The sign-up count is the size of userList, with null counted as zero.
        helper.setText(R.id.person_title, item.name)
                .setText(R.id.person_seat, item.site)
                .setText(R.id.person_number, (item.userList == null ? 0 : item.userList.size()) + "已报名")
                .setText(R.id.juli_weizhi, "距离" + df.setScale(2, BigDecimal.ROUND_HALF_UP) + "km");
        // Status "1" shows the not-open badge, "2" the open badge, and any other value the closed
        // badge.
        if (item.status.equals("1")) {
            helper.setImageResource(R.id.scat_stautes, R.drawable.scat_no_open);
        } else if (item.status.equals("2")) {
            helper.setImageResource(R.id.scat_stautes, R.drawable.scat_is_open);
        } else {
            helper.setImageResource(R.id.scat_stautes, R.drawable.scat_is_close);
        }
        ImageLoadUtils.loadImage(mContext, item.thumbnail, (ImageView) helper.getView(R.id.competition_item_bg), R.drawable.team_bg);
        helper.addOnClickListener(R.id.juli_weizhi);
        helper.setVisible(R.id.hand_all, true);
        // setGone(id, true) makes the view visible and false hides it. With more than five
        // sign-ups, all five slots show the first five portraits.
        if (item.userList != null && item.userList.size() > 5) {
            for (int i = 0; i < item.userList.size(); i++) {
                if (i < 5) {
                    helper.setGone(imgs[i], true);
                    ImageLoadUtils.loadImageRound(mContext, item.userList.get(i).portrait, (ImageView) helper.getView(imgs[i]), R.drawable.icon_hand_login);
                }
            }
        } else if (item.userList != null && item.userList.size() < 6 && item.userList.size() > 0) {
            // With one to five sign-ups, a slot is hidden once its index reaches the list size:
            // three users fill slots 0 to 2 and hide slots 3 and 4.
            for (int i = 0; i < imgs.length; i++) {
                if (i - item.userList.size() >= 0) {
                    helper.setGone(imgs[i], false);
                } else {
                    helper.setGone(imgs[i], true);
                    ImageLoadUtils.loadImageRound(mContext, item.userList.get(i).portrait, (ImageView) helper.getView(imgs[i]), R.drawable.icon_hand_login);
                }
            }
            helper.setGone(R.id.hand_san, false);
        } else {
            // No sign-ups, or a null list, hides the whole avatar strip.
            helper.setGone(R.id.hand_san, false);
            helper.setVisible(R.id.hand_all, false);
        }
    }
}
