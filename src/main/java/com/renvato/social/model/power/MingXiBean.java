/*
 * Groups an energy statement for display: a balance, two lists of totals, and a list of PowerData
 * rows. Both classes only store what their constructors are given. The lists are kept by
 * reference, so later changes made through the caller's lists show up here too.
 */
package com.renvato.social.model.power;

import java.util.List;

public class MingXiBean {
    public int yue;
    //下标0是波为单位，下标1是碎为单位
    public List<Integer> getEnergy;
    public List<Integer> useEnergy;
    public List<PowerData> powerDatas;

    public MingXiBean(int yue, List<Integer> getEnergy, List<Integer> useEnergy, List<PowerData> powerDatas) {
        this.yue = yue;
        this.getEnergy = getEnergy;
        this.useEnergy = useEnergy;
        this.powerDatas = powerDatas;
    }

    /**
     * One statement row, filled only through its constructor; energy is a plain int, and type says
     * which way it went.
     */
    public static class PowerData {
        /*
        type: 类型(1.获得2.使用)
         */
        public String content;
        public String time;
        public int energy;
        public int type;

        public PowerData(String content, String time, int energy, int type) {
            this.content = content;
            this.time = time;
            this.energy = energy;
            this.type = type;
        }
    }
}
