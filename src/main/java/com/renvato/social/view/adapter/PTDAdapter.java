/*
 * Binds the participant rows of a match detail screen in one of two modes, chosen by the type
 * string given at construction. Type "5" gives a casual-match row with sign-in time and an
 * attendance badge; any other type gives a personal-match row with guild name, team color and
 * invite button. The screen passes later state through setData, which sets the flag deciding
 * whether the three-hour badge applies, and through setListData, which supplies the full
 * participant list, the viewer's sign-in flag and user id. Both calls redraw every row, and
 * setListData must run before personal rows with squad 0 bind, because those rows read its first
 * entry.
 */
package com.renvato.social.view.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvato.social.R;
import com.renvato.social.model.match.PersonMatchDetailyBean;
import com.renvato.social.utils.ImageLoadUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PTDAdapter extends BaseQuickAdapter<PersonMatchDetailyBean.SaishiListBean.UserListBean, BaseViewHolder> {

    private String type, userid;
    private long start, end = 0, persent;
    private String bb;
    private Date date;

    private long time;

    public PTDAdapter(@LayoutRes int layoutResId, @Nullable List<PersonMatchDetailyBean.SaishiListBean.UserListBean> data, String types, String userid) {
        super(layoutResId, data);
        this.type = types;
        this.userid = userid;
    }

    private int temp = 0;
    public int k = 0;
    public int num = 0;

    private String signin;
    private List<PersonMatchDetailyBean.SaishiListBean.UserListBean> listData;
    /**
     * Team color backgrounds indexed by squad minus one; the 18 entries cover squads 1 to 18.
     */
    private int colors[] = {R.drawable.team_color, R.drawable.color_two, R.drawable.color_three, R.drawable.color_four, R.drawable.color_five, R.drawable.color_six,
            R.drawable.color_seven, R.drawable.color_ten, R.drawable.color_ten_a, R.drawable.color_ten_b, R.drawable.color_ten_c, R.drawable.color_ten_d,
            R.drawable.color_ten_e, R.drawable.color_ten_f, R.drawable.color_ten_g, R.drawable.color_ten_h, R.drawable.color_ten_i, R.drawable.color_ten_j};

    @Override
    protected void convert(BaseViewHolder helper, PersonMatchDetailyBean.SaishiListBean.UserListBean item) {
        if (!TextUtils.isEmpty(type) && type.equals("5")) {//散客场
            // The viewer's own row gets a red name and every other row a dark grey one.
            if (item.userId.equals(userid)) {
                helper.setTextColor(R.id.name, Color.argb(0xff, 0xbd, 0x00, 0x00));
            } else {
                helper.setTextColor(R.id.name, Color.argb(0xff, 0x28, 0x28, 0x28));
            }
            helper.setGone(R.id.up_number, false);
            helper.setGone(R.id.scat_item_ll, true);
            if (!TextUtils.isEmpty(item.signinTime)) {//签到时间
                // The current time is formatted and reparsed with the same pattern, so both times
                // are whole seconds. The elapsed milliseconds go into the field time, which the
                // badge check below reads.
                Date currentTime = new Date(System.currentTimeMillis());
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time1 = formatter.format(currentTime);
                try {
                    start = formatter.parse(item.signinTime).getTime();
                    persent = formatter.parse(time1).getTime();
                    time = persent - start;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Shows only hours and minutes: a time part of "18:45:30" after the space is shown
                // as "18:45".
                String time[] = item.signinTime.split(" ")[1].split(":");
                helper.setText(R.id.scat_item_time, time[0] + ":" + time[1]);
            } else {
                helper.setText(R.id.scat_item_time, "");
            }
            // Only type "0" reveals the real nickname and portrait; any other or empty type shows
            // the anonymous-player name and image.
            if (!TextUtils.isEmpty(item.type) && item.type.equals("0")) {
                helper.setText(R.id.name, item.nickname);
                ImageLoadUtils.loadImageRound(mContext, item.portrait, (ImageView) helper.getView(R.id.hand_icon), R.drawable.icon_hand_login);
            } else {
                helper.setText(R.id.name, "神秘球员");
                ImageLoadUtils.loadImageRound(mContext, R.drawable.shenmiren, (ImageView) helper.getView(R.id.hand_icon), R.drawable.icon_hand_login);
            }
            // A signed-in player gets the present badge. It switches to the three-hour badge only
            // when bb is non-empty, bb is not "1", and more than 10,800,000 ms (3 × 60 × 60 ×
            // 1000) have passed since sign-in. A player who has not signed in gets the absent
            // badge.
            if (!TextUtils.isEmpty(item.signin) && item.signin.equals("1")) {
                if (!TextUtils.isEmpty(bb) && !bb.equals("1")) {
                    if (time > (3 * 60 * 60 * 1000)) {//如果大于三个小时
                        helper.setImageResource(R.id.scat_item_stutes, R.drawable.inpark_three);
                    } else {
                        helper.setImageResource(R.id.scat_item_stutes, R.drawable.present_bg);
                    }
                } else {
                    helper.setImageResource(R.id.scat_item_stutes, R.drawable.present_bg);
                }
            } else {
                helper.setImageResource(R.id.scat_item_stutes, R.drawable.no_present_bg);
            }
        } else { // 个人赛
            // The invite button reports taps through the adapter's child-click callback.
            helper.addOnClickListener(R.id.yaoqing);
            //昵称
            helper.setText(R.id.name, item.nickname);
            //工会名
            if (item.union != null) {
                // The guild label appears only when the user has a union with a non-empty name.
                if (!TextUtils.isEmpty(item.union.name)) {
                    helper.setVisible(R.id.guild_name, true);
                    helper.setText(R.id.guild_name, item.union.name);
                } else {
                    helper.setVisible(R.id.guild_name, false);
                }
            } else {
                helper.setVisible(R.id.guild_name, false);
            }

            ImageLoadUtils.loadImageRound(mContext, item.portrait, (ImageView) helper.getView(R.id.hand_icon), R.drawable.icon_hand_login);

            if (item.squad != 0) {
                // squad counts from 1, so squad 1 maps to colors[0].
                helper.setImageResource(R.id.team_color, colors[item.squad - 1]);
            } else {
                if (helper.getLayoutPosition() < 19) { //如果位置没有装满，就根据分组进行为空位置分配队伍
                    // The squad terms cancel, so the index is the layout position minus one:
                    // position 3 gives colors[2]. Positions up to 18 keep the index within the 18
                    // colors.
                    helper.setImageResource(R.id.team_color, colors[(listData.get(0).squad + (helper.getLayoutPosition() - 1 - listData.get(0).squad))]);
                }
            }
            // The invite button is offered only when the viewer has signed in, the row belongs to
            // someone else, and that slot has no squad yet.
            if (!TextUtils.isEmpty(signin) && signin.equals("1") && !userid.equals(item.userId)) {
                if (item.squad == 0) {
                    helper.setVisible(R.id.yaoqing, true);
                    helper.setBackgroundRes(R.id.yaoqing, R.drawable.inivten);
                } else {
                    helper.setVisible(R.id.yaoqing, false);
                }
            } else {
                helper.setVisible(R.id.yaoqing, false);
            }
        }
    }

    /**
     * Stores the flag that the casual-row badge logic reads, then rebinds all rows.
     */
    public void setData(String bb) {
        this.bb = bb;
        notifyDataSetChanged();
    }

    /**
     * Also replaces the user id given to the constructor, so the own-row and invite checks use the
     * latest one.
     */
    public void setListData(List<PersonMatchDetailyBean.SaishiListBean.UserListBean> listData, String signin, String userid) {
        this.listData = listData;
        this.signin = signin;
        this.userid = userid;
        notifyDataSetChanged();
    }
}
