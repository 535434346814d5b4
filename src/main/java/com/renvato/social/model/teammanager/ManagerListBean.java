package com.renvato.social.model.teammanager;

import java.io.Serializable;
import java.util.List;

/**
 * The open manager-match rooms, with the user's ticket count and energy. DataBean is
 * Serializable because a room travels to the detail screens in a Bundle.
 */
public class ManagerListBean {

    public String code;
    public String msg;
    public int ticketsNumber;
    public String energy;
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String id;
        public String name;
        /** "1" marks a room that opens whatever the number of entrants. */
        public String type;
        /** "2" marks an even-split (均分场) room. */
        public String playType;
        /** "1" NBA, "5" CBA. */
        public String league;
        /** "yes" when the user has already joined. */
        public String joinStatus;
        public int joinSize;
        public String OpeningTime;
        public String rewardMsg;
        public int joinUser;
        /** 10000 means unlimited. */
        public float upperPeople;
        public int rewardSize;
        public int peopleNumber;
        public int TicketsNumber;
        public float conversion;
        public int Topwinners;
        public int rewardId;
        public RewardBean reward;

        public static class RewardBean implements Serializable {

            public String reward;
            /** 1 energy, 2 goods or phone credit, 3 coupon. */
            public int rewardType;
        }
    }
}
