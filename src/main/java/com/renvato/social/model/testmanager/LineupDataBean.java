/*
 * Plain data holder pairing a user's id, name and photo with a float sum and a list of lineup
 * entries. It also nests a record of per-player stat fields. Every field is public, so the getters
 * and setters are optional ways in rather than the only access.
 */
package com.renvato.social.model.testmanager;

import com.renvato.social.model.teammanager.MineRankingBean;

import java.util.List;

public  class LineupDataBean {
    public String userid;
    public String name;
    public String photo;
    public float sum;
    /**
     * Entries use MineRankingBean's nested lineup type, not the MylineupDataBean declared inside
     * this class.
     */
    public List<MineRankingBean.DataBean.MylineupDataBean> MylineupData;

    public float getSum() {
        return sum;
    }

    public void setSum(float sum) {
        this.sum = sum;
    }

    public List<MineRankingBean.DataBean.MylineupDataBean> getMylineupData() {
        return MylineupData;
    }

    public void setMylineupData(List<MineRankingBean.DataBean.MylineupDataBean> mylineupData) {
        MylineupData = mylineupData;
    }

    /**
     * sum is not set here and keeps its default 0.0f until setSum is called.
     */
    public LineupDataBean(String userid, String name, String photo, List<MineRankingBean.DataBean.MylineupDataBean> mylineupData) {
        this.name = name;
        this.userid = userid;
        this.photo = photo;
        MylineupData = mylineupData;
    }

    /**
     * Per-player stat record; the numeric stats are ints, while TotalScore is held as a String.
     */
    public static class MylineupDataBean
    {
        public int Score;
        public String TotalScore;
        public int BlockShot;
        public String position;
        public String photo;
        public String date;
        public int Steals;
        public int salary;
        public int pid;
        public int Anerror;
        public int Assists;
        public int id;
        public int Backboard;
        public int playerId;
        public String teamName;
        public String nameChs;
    }
}
