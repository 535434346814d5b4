package com.renvato.social.model.power;

/**
 * Energy rewards response. The per-action amounts are Strings even though the sample values are
 * numbers.
 */
public class GetPowerBean {

    /**
     * code : 200
     * msg : 成功
     * signin : null
     * pinglun : null
     * fatie : null
     * zhuceEnergy : 10
     * signinEnergy : 10
     * teamEnergy : 10
     * pinglunEnergy : 10
     * fatieEnergy : 10
     * fenxiangEnergy : 10
     * userData : {"coin":5,"id":5,"userid":10,"energy":50}
     * fenxiang : null
     * team : null
     */

    public String code;
    public String msg;
    /**
     * signin, pinglun, fatie, fenxiang and team are null in the sample.
     */
    public String signin;
    public String pinglun;
    public String fatie;
    public String zhuceEnergy;
    public String signinEnergy;
    public String teamEnergy;
    public String pinglunEnergy;
    public String fatieEnergy;
    public String fenxiangEnergy;
    public UserDataBean userData;
    public String fenxiang;
    public String team;


    /**
     * Unlike the other user beans, coin is a String here and energy is an int.
     */
    public static class UserDataBean {
        /**
         * coin : 5
         * id : 5
         * userid : 10
         * energy : 50
         */

        public String coin;
        public int id;
        public String userid;
        public int energy;
    }
}
