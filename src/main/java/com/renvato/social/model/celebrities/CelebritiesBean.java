/*
 * Holds one reply made of a single UdataBean, two lists of DataBean and WangdataBean rows, and
 * code and msg. The three nested types repeat many field names but not their types, so code that
 * moves values between them must convert.
 */
package com.renvato.social.model.celebrities;

import java.util.List;

/**
 * 赛况游戏各球员排行图
 */
public class CelebritiesBean {

    public UdataBean udata;
    public List<DataBean> data;
    public List<WangdataBean> wangdata;
    public String code;
    public String msg;

    /**
     * Only this type carries the scorer and referee flags, which default to false when unset.
     */
    public static class UdataBean {
        public boolean scorer;
        public boolean referee;

        /**
         * userId is an int here and in DataBean but a String in WangdataBean.
         */
        public int userId;
        public String portrait;
        public String nickname;
        public String changci;
        public String shenglv;
        public String energy;
        public String MVP;
        public String lanban;
        public String defen;
        public String zhugong;
        public String xiaoyinzhi;
        public String zhugongwang;
        public String lanbanwang;
        public String defenwang;
        /**
         * randomNumber is an int in all three nested types.
         */
        public int randomNumber;

        public String unionEnergy;

    }

    public static class DataBean {

        public int userId;
        public String portrait;
        public String nickname;
        public String changci;
        public String shenglv;
        public String MVP;
        public String lanban;
        public String defen;
        public String zhugong;
        public String xiaoyinzhi;
        public String zhugongwang;
        public String lanbanwang;
        public String defenwang;
        public int randomNumber;
        /**
         * energy is an int and unionEnergy a float here, while the other two nested types keep
         * both as strings.
         */
        public int energy;
        public String Myzhuchang;//身在外地 我的主场

        public float unionEnergy;
    }

    public static class WangdataBean {

        public String userId;
        public String portrait;
        public String nickname;
        public String changci;

        public String shenglv;
        public String MVP;
        public String lanban;
        public String defen;
        public String zhugong;
        public String xiaoyinzhi;
        public String zhugongwang;
        public String lanbanwang;
        public String defenwang;
        public int randomNumber;


        public String energy;
        public String unionEnergy;


    }
}
