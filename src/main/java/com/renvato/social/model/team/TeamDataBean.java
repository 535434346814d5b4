/*
 * Plain holders filled only through their constructors. TeamDataBean keeps one team card together
 * with its TeamBean overview rows. DataInfoBean is a separate detail-row type that TeamDataBean's
 * fields never reference. Every value is kept as the String it was given, so nothing is parsed or
 * checked here.
 */
package com.renvato.social.model.team;

import java.util.List;

/**
 * A team card of the data screen (name, emblem, average height and weight, wins, losses) with
 * its table rows. type "1" shows fu as it is, any other type shows sheng/fu as wins/losses.
 */
public class TeamDataBean {

    public String name;
    public String icon;
    public String height;
    public String weight;
    public String sheng;
    public String fu;
    public String type;
    /**
     * The constructor stores the list reference it is passed without copying it, so later changes
     * to the caller's list show up here.
     */
    public List<TeamBean> teamBeen;

    /**
     * sheng and fu are adjacent String parameters, so swapping them still compiles and silently
     * shows wins as losses.
     */
    public TeamDataBean(String name, String icon, String height, String weight, String sheng,
                        String fu, String type, List<TeamBean> teamBeen) {
        this.name = name;
        this.icon = icon;
        this.height = height;
        this.weight = weight;
        this.sheng = sheng;
        this.fu = fu;
        this.type = type;
        this.teamBeen = teamBeen;
    }

    /**
     * One overview row: points, rebounds, steals, assists and PR value.
     */
    public static class TeamBean {

        public String teamname;
        public String defen;
        public String lanban;
        public String qiangduan;
        public String zhugong;
        public String przhi;

        /**
         * All six parameters are Strings, so only their order ties each value to its field. The
         * order is teamname, defen, lanban, qiangduan, zhugong, przhi.
         */
        public TeamBean(String teamname, String defen, String lanban, String qiangduan,
                        String zhugong, String przhi) {
            this.teamname = teamname;
            this.defen = defen;
            this.lanban = lanban;
            this.qiangduan = qiangduan;
            this.zhugong = zhugong;
            this.przhi = przhi;
        }
    }

    /**
     * One detail row. type "1" marks the header row.
     */
    public static class DataInfoBean {

        public String teamname;
        public String changci;
        public String chushou;
        public String chushoulv;
        public String mingzhong;
        public String miongzhonglv;
        public String faqiu;
        public String faqiulv;
        public String gaimao;
        public String shiwu;
        public String fangui;
        public String type;

        /**
         * Twelve String parameters are assigned in field order, ending with type. Because every
         * parameter has the same type, a misplaced argument compiles and shows up in the wrong
         * column.
         */
        public DataInfoBean(String teamname, String changci, String chushou, String chushoulv,
                            String mingzhong, String miongzhonglv, String faqiu, String faqiulv,
                            String gaimao, String shiwu, String fangui, String type) {
            this.teamname = teamname;
            this.changci = changci;
            this.chushou = chushou;
            this.chushoulv = chushoulv;
            this.mingzhong = mingzhong;
            this.miongzhonglv = miongzhonglv;
            this.faqiu = faqiu;
            this.faqiulv = faqiulv;
            this.gaimao = gaimao;
            this.shiwu = shiwu;
            this.fangui = fangui;
            this.type = type;
        }
    }
}
