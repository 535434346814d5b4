/*
 * Lists matches in three row types chosen by each item's type: 1 uses the league layout, while 4
 * (individual match) and 5 (open-play session) share the person layout. convert fills the
 * type-specific status and time fields. Types 4 and 5 then go through personMatch for title,
 * address, sign-up count, rounded distance and up to five participant avatars. Date text comes
 * from TimeCalc applied to startTime; formatting exceptions are printed and skipped, leaving that
 * text as the recycled row had it.
 */
package com.renvato.social.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.PGMatchBean;
import com.renvato.social.utils.ImageLoadUtils;
import com.renvato.social.utils.TimeCalc;

import java.math.BigDecimal;
import java.util.List;

public class MyMatchAdapter extends BaseMultiItemQuickAdapter<PGMatchBean.DataBean, BaseViewHolder> {

    private Long nowTime;
    private int ite;
    private long startTime;
    private Context context;

    /**
     * The five avatar slots in display order; personMatch fills them by participant index.
     */
    private int[] imgs = {R.id.hand_one, R.id.hand_two, R.id.hand_three, R.id.hand_four, R.id.hand_five};


    public MyMatchAdapter(Context context, String userId, String x, String y, List<PGMatchBean.DataBean> data) {
        super(data);
        this.context = context;
        //联赛赛事条目
        addItemType(1, R.layout.competition_match_item);
        //个人赛条目
        addItemType(4, R.layout.person_new_item);
        //散客场条目
        addItemType(5, R.layout.person_new_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PGMatchBean.DataBean item) {
        switch (helper.getItemViewType()) {
            case 1: //比赛信息

                //是否结束和报名状态  3 结束
                if (item.status == 3) {
                    // Status 3 means finished: the status banner is shown with the finished badge.
                    helper.setVisible(R.id.match_stutues, true);
                    helper.setBackgroundRes(R.id.person_statues, R.drawable.r_jieshu);

                } else if (item.status == 1) {

                    // For status 1 the badge comes from comstatus: "3" or "4" gives the sign-up
                    // badge and "5" the full badge. Any other value clears the background without
                    // touching match_stutues.
                    if (!TextUtils.isEmpty(item.comstatus)) {

                        if (item.comstatus.equals("4") || item.comstatus.equals("3")) {
                            helper.setVisible(R.id.match_stutues, false);
                            helper.setBackgroundRes(R.id.person_statues, R.drawable.g_baoming);
                        } else if (item.comstatus.equals("5")) {
                            helper.setVisible(R.id.match_stutues, false);
                            helper.setBackgroundRes(R.id.person_statues, R.drawable.g_baoman);
                        } else {
                            helper.setBackgroundRes(R.id.person_statues, 0);
                        }


                    } else {
                        // With an empty comstatus, match_stutues is hidden and the person_statues
                        // background is cleared.
                        helper.setGone(R.id.match_stutues, false);
                        helper.setBackgroundRes(R.id.person_statues, 0);
                    }

                } else {
                    // Any status other than 1 or 3 gets the in-progress badge.
                    helper.setVisible(R.id.match_stutues, false);
                    helper.setBackgroundRes(R.id.person_statues, R.drawable.g_jinxing);

                }



                //时间
                try {
                    // The part before the first space is the date handed to dayForWeek; the full
                    // string goes to strZoDate with mode 2.
                    String[] week = item.startTime.split(" ");
                    helper.setText(R.id.person_time,TimeCalc.strZoDate(item.startTime, 2) + " " + TimeCalc.dayForWeek(week[0]));
                } catch (Exception e) {
                    e.printStackTrace();
                }


                //地址和球队人数
                if (item.joinTeam != null) {
                    // A null joinTeam counts as zero teams; the distance below is printed as
                    // stored, while personMatch rounds it.
                    helper.setText(R.id.person_seat, item.site).setText(R.id.person_number, item.joinTeam.size() + " 支队伍已报名");
                } else {
                    helper.setText(R.id.person_seat, item.site).setText(R.id.person_number, "0" + " 支队伍已报名");
                }

                //名字
                helper.setText(R.id.competition_item_title, item.name)
                        .setText(R.id.juli_weizhi, "距离" + item.juli + "km");
                //地址
                helper.setText(R.id.competition_match_item_address, "地点：" + item.area);
                //图片
                ImageLoadUtils.loadImage(context, item.thumbnail, (ImageView) helper.getView(R.id.competition_item_bg), R.drawable.load_bg);

                //距离和位置信息
                helper.addOnClickListener(R.id.juli_weizhi);
                break;
            case 4: //个人赛

                // Split before the try, so only the formatting calls below are guarded.
                String[] week = item.startTime.split(" ");

                try {
                    // Home (主场) rows leave person_time_start blank.
                    if (!TextUtils.isEmpty(item.Myzhuchang) && item.Myzhuchang.equals("1")) {
                        helper.setText(R.id.match_type, "个人赛·主场").setText(R.id.person_time_start, "");
                    } else {
                        helper.setText(R.id.match_type, "个人赛").setText(R.id.person_time_start, TimeCalc.strZoDate(item.startTime, 2) + "  " + TimeCalc.dayForWeek(week[0]));
                    }

                        // Inside the try, so for non-home rows the background is set only if the
                        // date text above was built without an exception.
                        helper.setBackgroundRes(R.id.match_type, R.drawable.import_button_bg);



                } catch (Exception e) {
                    e.printStackTrace();
                }

                //展示布局
                personMatch(helper, item);

                //状态图片
                if (item.status == 1) {
                    // Status 1 shows the not-open image, 2 the open image, and any other status
                    // the closed image; type 5 uses the same mapping.
                    helper.setImageResource(R.id.scat_stautes, R.drawable.scat_no_open);
                } else if (item.status == 2) {
                    helper.setImageResource(R.id.scat_stautes, R.drawable.scat_is_open);
                } else {
                    helper.setImageResource(R.id.scat_stautes, R.drawable.scat_is_close);
                }

                break;

            case 5:  //散客场


                String[] week1 = item.startTime.split(" ");
                item.endTime.split(" ");

                try {
                    // Type 5 has no home variant; every such row gets the same label plus
                    // formatted start time.
                    helper.setText(R.id.match_type, "散客场").setText(R.id.person_time_start, TimeCalc.strZoDate(item.startTime, 2) + "  " + TimeCalc.dayForWeek(week1[0]));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //状态图片
                if (item.status == 1) {
                    helper.setImageResource(R.id.scat_stautes, R.drawable.scat_no_open);
                } else if (item.status == 2) {
                    helper.setImageResource(R.id.scat_stautes, R.drawable.scat_is_open);
                } else {
                    helper.setImageResource(R.id.scat_stautes, R.drawable.scat_is_close);
                }
                //展示布局
                personMatch(helper, item);

                break;
        }
    }

    private void personMatch(BaseViewHolder helper, PGMatchBean.DataBean item) {

        // Distance is rounded half-up to two places, so 0.125 shows "0.13" and 2.5 shows "2.50".
        BigDecimal df = new BigDecimal(item.juli);

        //名字 地点 人数
        helper.setText(R.id.person_title, item.name)
                .setText(R.id.person_seat, "比赛地址:" + item.site)
                .setText(R.id.person_number, (item.userList == null ? 0 : item.userList.size()) + "已报名")
                .setText(R.id.juli_weizhi, "距离" + df.setScale(2, BigDecimal.ROUND_HALF_UP) + "km");
        //图片
        ImageLoadUtils.loadImage(mContext, item.thumbnail, (ImageView) helper.getView(R.id.competition_item_bg), R.drawable.team_bg);
        //定位点击
        helper.addOnClickListener(R.id.juli_weizhi);
        //头像
        if (item.userList != null && item.userList.size() > 5) {
            // More than five participants: the first five fill the slots, later ones are skipped,
            // and hand_all is shown; hand_san is not changed in this branch.
            for (int i = 0; i < item.userList.size(); i++) {
                if (i < 5) {
                    helper.setGone(imgs[i], true);
                    ImageLoadUtils.loadImageRound(mContext, item.userList.get(i).portrait, (ImageView) helper.getView(imgs[i]), R.drawable.icon_hand_login);
                }
            }
            helper.setVisible(R.id.hand_all, true);
        } else if (item.userList != null && item.userList.size() < 6 && item.userList.size() > 0) {
            // One to five participants: slot i is shown and loaded while i is below the count, so
            // three participants fill slots 0 to 2 and remove slots 3 and 4.
            for (int i = 0; i < imgs.length; i++) {
                if ((i - item.userList.size()) >= 0) {
                    helper.setGone(imgs[i], false);
                } else {
                    helper.setGone(imgs[i], true);
                    ImageLoadUtils.loadImageRound(mContext, item.userList.get(i).portrait, (ImageView) helper.getView(imgs[i]), R.drawable.icon_hand_login);
                }
            }
            helper.setGone(R.id.hand_san, false);
            helper.setVisible(R.id.hand_all, true);
        } else {//没有人
            // With no participants or a null list the avatar slots keep their previous visibility;
            // only hand_san is removed and hand_all made invisible.
            helper.setGone(R.id.hand_san, false);
            helper.setVisible(R.id.hand_all, false);
        }

    }

}
