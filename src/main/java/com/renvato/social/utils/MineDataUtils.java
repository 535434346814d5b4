/*
 * Appends fixed icon, label and number entries to two lists owned by the caller: eight
 * MineLayoutBean entries and nine MineItemBean entries.
 */
package com.renvato.social.utils;

import com.renvato.social.R;
import com.renvato.social.model.mine.MineLayoutBean;
import com.renvato.social.view.fragment.MineItemBean;

import java.util.List;

public class MineDataUtils {
    /**
     * Neither list is cleared first, so calling this twice on the same lists duplicates every
     * entry. A null myListItem throws only after the eight layout entries are already added.
     */
    public static void addData(List<MineLayoutBean> listZong, List<MineItemBean> myListItem) {
        // The third arguments run 0, 1, 2, 4, 5, 7, 8 and 11, so from the fourth entry on they do
        // not match list positions.
        listZong.add(new MineLayoutBean(R.drawable.my_guild_icon, "我的公会", 0));
        listZong.add(new MineLayoutBean(R.drawable.my_shulde_icon, "我的日程", 1));
        listZong.add(new MineLayoutBean(R.drawable.shoes_trading, "球鞋交易", 2));
        listZong.add(new MineLayoutBean(R.drawable.my_money_icon, "我的钱包", 4));
        listZong.add(new MineLayoutBean(R.drawable.my_volume_icon, "我的卷包", 5));
        listZong.add(new MineLayoutBean(R.drawable.my_energy_icon, "我的能量", 7));
        listZong.add(new MineLayoutBean(R.drawable.my_order_icon, "我的订单", 8));
        listZong.add(new MineLayoutBean(R.drawable.my_achievement_icon, "个人成就", 11));

        // Here the third arguments also differ from list position, and the fourth argument is
        // empty for five of the nine entries.
        myListItem.add(new MineItemBean(R.drawable.baller_margin_icon, "BALLER保证金", 1, "0"));
        myListItem.add(new MineItemBean(R.drawable.baller_card_icon, "BALLER月卡", 2, "3"));
        myListItem.add(new MineItemBean(R.drawable.agent_icon, "经纪人邀请码", 3, ""));
        myListItem.add(new MineItemBean(R.drawable.event_insurance_icon, "我的保险", 8, ""));
        myListItem.add(new MineItemBean(R.drawable.invite_friend_icon, "邀请好友", 0, "4"));
        myListItem.add(new MineItemBean(R.drawable.my_zhuchang_icon, "我的主场", 10, "添加我的主场"));
        myListItem.add(new MineItemBean(R.drawable.referee_icon, "裁判评价端", 5, ""));
        myListItem.add(new MineItemBean(R.drawable.markers_icon, "记分员评价端", 6, ""));
        myListItem.add(new MineItemBean(R.drawable.scoring_icon, "录分员系统", 4, ""));
    }
}
