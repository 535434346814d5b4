package com.renvato.social.model.teammanager;

import java.util.List;

/**
 * The reward tiers of a manager room: the ranks (number, e.g. "1-3"), the reward, its kind
 * (rewardType "1" energy, "2" goods, "3" coupon) and the energy it is worth.
 */
public class RewardDetailyBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String reward;
        public String number;
        /** Set by the screen: this tier's share of the first tier, 0..100. */
        public int progree;
        public String rewardType;
        public String ballerShoppingId;
        public String img;
        public int energy;

        public DataBean(String reward, String number, int progree) {
            this.reward = reward;
            this.number = number;
            this.progree = progree;
        }

        public void setProgree(int progree) {
            this.progree = progree;
        }
    }
}
