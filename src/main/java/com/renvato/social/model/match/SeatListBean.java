/*
 * Mutable list model: one msg and code pair plus a list of DataBean entries, each with an adCode,
 * id, cityName and cityCode. The keys in the existing sample comment match the field names
 * exactly, both at the top level and per entry. Entries can be filled either through DataBean's
 * three-argument constructor or by assigning the public fields.
 */
package com.renvato.social.model.match;

import java.util.List;

public class SeatListBean {

    /**
     * data : [{"adCode":"710000","id":0,"cityName":"台湾","cityCode":"400"},{"adCode":"810000","id":0,"cityName":"香港","cityCode":"071"},{"adCode":"650000","id":0,"cityName":"新疆维吾尔自治区","cityCode":"0991"},{"adCode":"640000","id":0,"cityName":"宁夏回族自治区","cityCode":"0951"},{"adCode":"140000","id":0,"cityName":"山西","cityCode":"0351"},{"adCode":"610000","id":0,"cityName":"陕西","cityCode":"029"},{"adCode":"370000","id":0,"cityName":"山东","cityCode":"0531"},{"adCode":"540000","id":0,"cityName":"西藏","cityCode":"0891"},{"adCode":"510000","id":0,"cityName":"四川","cityCode":"028"},{"adCode":"520000","id":0,"cityName":"贵州","cityCode":"0851"},{"adCode":"530000","id":0,"cityName":"云南","cityCode":"0871"},{"adCode":"630000","id":0,"cityName":"青海","cityCode":"0971"},{"adCode":"620000","id":0,"cityName":"甘肃","cityCode":"0931"},{"adCode":"500000","id":0,"cityName":"重庆","cityCode":"023"},{"adCode":"410000","id":0,"cityName":"河南","cityCode":"0371"},{"adCode":"420000","id":0,"cityName":"湖北","cityCode":"027"},{"adCode":"360000","id":0,"cityName":"江西","cityCode":"0791"},{"adCode":"340000","id":0,"cityName":"安徽","cityCode":"0551"},{"adCode":"150000","id":0,"cityName":"内蒙古自治区","cityCode":"0471"},{"adCode":"460000","id":0,"cityName":"海南","cityCode":"0898"},{"adCode":"450000","id":0,"cityName":"广西壮族自治区","cityCode":"0771"},{"adCode":"440000","id":0,"cityName":"广东","cityCode":"020"},{"adCode":"130000","id":0,"cityName":"河北","cityCode":"0311"},{"adCode":"110000","id":0,"cityName":"北京市","cityCode":"010"},{"adCode":"320000","id":0,"cityName":"江苏","cityCode":"025"},{"adCode":"330000","id":0,"cityName":"浙江","cityCode":"0571"},{"adCode":"520102","id":0,"cityName":"安顺","cityCode":"852"},{"adCode":"530100","id":0,"cityName":"昆明","cityCode":"871"},{"adCode":"530300","id":0,"cityName":"曲靖","cityCode":"874"},{"adCode":"530400","id":0,"cityName":"玉溪","cityCode":"877"},{"adCode":"530500","id":0,"cityName":"保山","cityCode":"875"},{"adCode":"530600","id":0,"cityName":"昭通","cityCode":"870"},{"adCode":"530900","id":0,"cityName":"临沧","cityCode":"883"},{"adCode":"532300","id":0,"cityName":"楚雄彝族自治州","cityCode":"878"},{"adCode":"530701","id":0,"cityName":"思茅市","cityCode":"879"},{"adCode":"533300","id":0,"cityName":"怒江傈僳族自治州","cityCode":"886"},{"adCode":"530800","id":0,"cityName":"普洱","cityCode":"879"},{"adCode":"532900","id":0,"cityName":"大理白族自治州","cityCode":"872"},{"adCode":"533100","id":0,"cityName":"德宏傣族景颇族自治州","cityCode":"692"},{"adCode":"532500","id":0,"cityName":"红河哈尼族彝族自治州","cityCode":"873"},{"adCode":"532700","id":0,"cityName":"怒江傈僳族自治州","cityCode":"886"},{"adCode":"532800","id":0,"cityName":"西双版纳傣族自治州","cityCode":"691"},{"adCode":"530702","id":0,"cityName":"思茅县","cityCode":""},{"adCode":"530703","id":0,"cityName":"江城哈尼族彝族自治县","cityCode":"868"},{"adCode":"530704","id":0,"cityName":"普洱哈尼族彝族自治县","cityCode":"879"},{"adCode":"531000","id":0,"cityName":"下关","cityCode":"872"},{"adCode":"530321","id":0,"cityName":"富源县","cityCode":"874"},{"adCode":"530380","id":0,"cityName":"宣威县","cityCode":"874"},{"adCode":"530401","id":0,"cityName":"个旧市","cityCode":"873"},{"adCode":"530403","id":0,"cityName":"开远市","cityCode":"873"},{"adCode":"531100","id":0,"cityName":"怒江傈僳族自治州","cityCode":"886"},{"adCode":"530301","id":0,"cityName":"龙陵县","cityCode":""},{"adCode":"530700","id":0,"cityName":"怒江傈僳族自治州","cityCode":"886"},{"adCode":"530402","id":0,"cityName":"江川县","cityCode":"861"},{"adCode":"530425","id":0,"cityName":"大理白族自治州","cityCode":"872"},{"adCode":"530103","id":0,"cityName":"宜良县","cityCode":""},{"adCode":"530114","id":0,"cityName":"呈贡县","cityCode":""},{"adCode":"530900","id":0,"cityName":"氹仔市","cityCode":"853"}]
     * msg : 成功
     * code : 200
     */

    public String msg;
    /**
     * code is a String, so the sample's 200 has to be compared as text, not as a number.
     */
    public String code;
    /**
     * data is null until assigned. In the sample, one adCode value appears on two entries with
     * different cityName values, some cityName and cityCode values repeat, and some cityCode
     * values are empty. None of the three fields is therefore a unique key.
     */
    public List<DataBean> data;

    /**
     * DataBean is static and declares only a three-argument constructor, so it has no no-argument
     * constructor, and each entry must be created with a name, a code and an adCode.
     */
    public static class DataBean {
        /**
         * adCode : 710000
         * id : 0
         * cityName : 台湾
         * cityCode : 400
         */

        public String adCode;
        /**
         * The constructor never sets id, so entries built through it keep 0. Every entry in the
         * sample also shows 0.
         */
        public int id;
        public String cityName;
        public String cityCode;

        /**
         * The parameter order (cityName, cityCode, adCode) differs from the field order (adCode,
         * id, cityName, cityCode). All three are Strings, so a call like new DataBean(adCode,
         * cityName, cityCode) compiles and stores the adCode as cityName.
         */
        public DataBean(String cityName, String cityCode, String adCode) {
            this.cityName = cityName;
            this.cityCode = cityCode;
            this.adCode = adCode;
        }
    }
}
