/*
 * Central table of app-wide constants: two map coordinates built with the AMap 2D SDK's LatLng, a
 * large set of string literals that mostly spell their own constant name in lowercase or
 * camelCase, and a few small integer codes. Everything is static, so values are read straight off
 * the class and are never per-instance. Most members are final and fixed at class load. A handful
 * are non-final statics (ISOUTORAPPLY, NUM, ISBANNER, SERACH, KEY, URL) that form process-wide
 * mutable state: any class can overwrite them, and every reader sees the last write.
 */
package com.renvato.social.constants;

import com.amap.api.maps2d.model.LatLng;

/**
 * Has no instance fields or methods, so creating an instance gains nothing; callers reference
 * members as MyConstants.NAME.
 */
public class MyConstants {

    /**
     * LatLng takes latitude first, then longitude, so XIAN is latitude 34.341568 and longitude
     * 108.940174. Swapping the arguments would put the point at latitude 108.94, which is outside
     * the valid range of -90 to 90.
     */
    public static final LatLng XIAN = new LatLng(34.341568, 108.940174);
    public static final LatLng BEIJING = new LatLng(39.904030, 116.407525);

    /**
     * Holds the same value, 5000, as TIME_OUT further down, but the two are separate constants, so
     * changing one leaves the other at 5000.
     */
    public static final int DELYED = 5000;
    public static final String X = "x";
    public static final String Y = "y";
    /**
     * CX and CY are decimal strings rather than numbers or a LatLng, so they must be parsed, for
     * example with Double.parseDouble, before any numeric use. CX is 114.338383, which is above
     * 90, so it can only be a longitude; CY, at 30.500929, fits the latitude range.
     */
    public static final String CX = "114.338383";
    public static final String CY = "30.500929";
    public static final String AGE_BIRTHDAY = "age_birthday";
    public static final String IS_LOGIN = "isLogin";
    public static final String PHONE = "phone";
    public static final String USER_ID = "userId";
    public static final String NICKNAME = "nickname";
    public static final String PORTRAIT = "portrait";
    public static final String PERSON_NUMBRE = "person_numbre";
    public static final String QUIT = "quit";
    public static final String SCANT_TYPE = "scant_type";
    public static final String SCANT_ID = "scant_id";
    public static final String ABOUT_DATA = "about_data";
    public static final String ABOUT_EVENT = "about_event";
    public static final String ABOUT_STORE = "about_store";
    public static final String MINE_MESSAGE = "mine_message";
    public static final String MESSAGE_DATA = "message_data";
    public static final String PAY_OK = "pay_ok";
    /**
     * APP_ID and WEIXIN_APPID hold the identical string, so any equality check treats them as the
     * same value; editing only one makes them diverge.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    //商户id
    public static final String MCH_ID = "YOUR_MCH_ID";
    public static final String API_KEY = "YOUR_API_KEY";
    //验证
    public static final String WEIXIN_APPID = "YOUR_WECHAT_APP_ID";
    /**
     * SECRET starts with "&" and ends with "code=", so it is a query-string fragment. Appending a
     * value directly after it fills the code parameter, and GRANTTYPE then supplies one more
     * "&"-prefixed parameter. Example: base + SECRET + "abc" + GRANTTYPE produces
     * "...&secret=...&code=abc&grant_type=authorization_code".
     */
    public static final String SECRET = "&secret=YOUR_WECHAT_APP_SECRET&code=";
    public static final String GRANTTYPE = "&grant_type=authorization_code";
    public static final String ISUSER = "isuser";
    /**
     * ISOUTORAPPLY and NUM are plain mutable ints starting at 0, with no synchronization. Writes
     * from different threads are not guaranteed to be visible to each other. Their values last
     * only while the class stays loaded in the process and are never persisted.
     */
    public static int ISOUTORAPPLY = 0;
    public static int NUM = 0;
    // 支付密码返回码
    public static final String PAYPWDSTATUS = "Pay";
    //是否填写密码
    public static final String PWDSTATUS = "pwdstatus";
    public static final String BUILDERICON = "buildericon";
    public static final String BUILDERY = "buildery";
    public static final String BUILDER = "builder";
    public static final String BUILDERX = "builderx";
    public static final String CLOSE = "closebuilder";
    public static final String BUILDE_TIEM = "builde_tiem";
    public static final String BUILDECODE = "buildecode";
    public static final String BUILDENAME = "buildename";
    /**
     * BUILDERNMAE ("buildernmae") and BUILDENAME ("buildename") are different strings, so they act
     * as two distinct keys, not aliases.
     */
    public static final String BUILDERNMAE = "buildernmae";
    public static final String BUILDERADDRESS = "builderaddress";
    public static final String BGPORTRAIT = "bgportrait";
    /**
     * BALLPACKID and BALLPATKID differ by one letter in both name and value, so they are distinct
     * and not interchangeable.
     */
    public static final String BALLPACKID = "ballpackid";
    public static final String BALLPATKID = "ballpatkid";
    public static final String HECOMMEND = "hecommend";
    public static final String MATACHID = "matachid";
    public static final String STATISTICAL = "statistical";
    public static final String ISREVISE = "isrevise";
    public static final String FNAME = "fname";
    public static final String FPHONE = "fphone";
    public static final String COUPONSID = "couponsid";
    public static final String COUNT = "count";
    public static final String GUARD = "guard";
    public static final String BANNER = "banner";
    public static final String BANNERDATA = "bannerData";
    public static final String RECOMMENDDATA = "recommendData";
    public static final String TOPICDATA = "topicData";
    public static final String DYNAMICDATA = "dynamicData";
    public static final String EVENTDATA = "eventData";
    public static final String EMBLEDATA = "embleData";
    public static final String ISPAY = "ispay";
    public static final String BIMONEY = "bimoney";
    public static final String SPONSOR = "sponsor";
    public static final String TEAMID = "teamid";
    public static final String MATACHNUMBER = "matachnumber";
    public static final String MATACHTIME = "matachtime";
    public static final String BAOMONEY = "baomoney";
    public static final String REPLAEA = "replaea";
    public static final String NAME = "name";
    public static final String ADDRESS = "address";
    public static final String BIRTHDAY = "birthday";
    public static final String IDENTITY = "identity";
    public static final String UPSET_SEX = "upset_sex";
    public static final String AREA = "area";
    public static final String PAYTYPE = "paytype";
    public static final String SCHOOL_ID = "schoolId";
    public static final String SCHOOL_NAME = "schoolName";
    public static final String MYDATA = "mydata";
    public static final String PATTERN = "pattern";
    /**
     * ZIXUNTYPE is 0 and ZIXUNFAVITOR is 1; any code that tells them apart depends only on the two
     * values staying different.
     */
    public static final int ZIXUNTYPE = 0;
    public static final int ZIXUNFAVITOR = 1;
    public static final String CODEUTILS = "codeutils";
    public static final String WEATHER = "weather";
    public static final String FSITE = "fsite";
    public static final String IS_FIRST = "isFirst";
    public static final String CANNOTQIAN = "cannotqian";
    public static final String LABEL = "label";
    public static final String HUODONGMESSAGE = "huodongmessage";
    public static final String XITONGMESSAGE = "xitongmessage";
    public static final String ZONGCHANGSHU = "zongchangshu";
    public static final String SHENGCHANG = "shengchang";
    public static final String LUN = "lun";
    public static final String TEANDATEILY = "teandateily";
    //球队标签
    public static final String TEAMLABEL = "teamlabel";
    public static final String WEIZHI = "weizhi";
    public static final String DENGJI = "dengji";
    public static final String XINZUO = "xinzuo";
    public static final String SHENGLV = "shenglv";
    /**
     * TEMAEMBLEM ("temaemblem") and TEAMEMBLEM ("teamemblem") are two different strings, so using
     * one where the other is expected will not match.
     */
    public static final String TEMAEMBLEM = "temaemblem";
    public static final String SCROLL = "scroll";
    /**
     * SCHOOLNAME is "schoolname" while SCHOOL_NAME is "schoolName". String comparison and map
     * lookups are case-sensitive, so these are two separate keys.
     */
    public static final String SCHOOLNAME = "schoolname";
    public static final String YAOQING = "yaoqing";
    public static final String GUANZHUSHU = "guanzhushu";
    public static final String FENSISHU = "fensishu";
    public static final String ZIXUNLIST = "zixunlist";
    /**
     * REFRESH, LOAD_MORE and SINGLE_REFRESH are the consecutive codes 7, 8 and 9. They do not
     * overlap the SET_ codes (16 to 22), so a value from one group can never equal one from the
     * other.
     */
    public static final int REFRESH = 7;
    public static final int LOAD_MORE = 8;
    public static final int SINGLE_REFRESH = 9;
    /**
     * Shares its value 5000 with DELYED; the two stay independent.
     */
    public static final int TIME_OUT = 5000;
    public static final String COMPETITION_ID = "competition_id";
    public static final String INTENT = "intent";
    //保证金或押金
    public static final String BAOZHENGMONEY = "baozhengmoney";
    //推荐码
    public static final String INVITECODE = "invitecode";
    // 推荐数量
    public static final String INVITATIONNUMBER = "INVITATIONNUMBER";
    //积分
    public static final String INTEGERAL = "integeral";
    public static final String DESCRIBE = "describe";
    public static final String TEAMEMBLEM = "teamemblem";
    public static final String TEAM_DETAILS = "team_details";
    public static final String ISTEAM = "isTeam";
    public static final String HAVE_TEAM = "haveTeam";
    public static final String BOND = "bond";
    public static final String STBOND = "stbond";
    public static final String CARDNUMBER = "cardNumber";
    public static final String CHAMPIONSHIPCOMPLAINTID = "championshipcomplaintid";
    public static final String HOBBY = "hobby";
    public static final String STOR_ALL = "stor_all";
    public static final String DRAWLOTS = "drawlots";
    public static final String HOMEPOSITION = "homePosition";
    //搜索记录
    public static final String SEARCH_HISTORY = "search_history";
    public static final String ASSAULT = "assault";
    public static final String KEYONGJUAN = "keyongjuan";
    public static final String ASSIST = "assist";
    public static final String STATUS = "status";
    /**
     * Is an int code (2) among string constants; it is unrelated to STATUS, which is the string
     * "status".
     */
    public static final int ISOPEN = 2;
    public static final String SYNOPSIS = "synopsis";
    public static final String PHYSICALFITNESS = "physicalfitness";
    public static final String TABHANDHEIGHT = "tabhandheight";
    public static final String SPORTSACROBATICS = "sportsacrobatics";
    public static final String TARGET = "target";
    public static final String STAMINA = "stamina";
    public static final String SHIFOUDUIZHANG = "shifouduizhang";
    public static final String EXPERIENCE = "experience";
    public static final String PUSITE = "pusite";
    public static final String SITE = "site";
    public static final String CLIKEFRAGMENT = "clikefragment";
    public static final String DETAILS = "details";
    public static final String SCANTAPPLYMONEY = "scantapplymoney";
    public static final String BUILDERTEAMID = "builderteamid";
    public static final String BUILDERPARKNAME = "builderparkname";
    public static final String ISBOND = "isbond";
    public static final String PARKERID = "parkerid";
    public static final String AFTERSALE = "aftersale";
    public static final String EVENTLIST = "eventlist";
    public static final String TUPIAN = "tupian";
    public static final String EDITORADDRESS = "editoraddress";
    public static final String PUBLISHERUSERID = "publisheruserid";
    public static final String OFFICIALMATCH = "officialmatch";
    public static final String OFFICIALNO = "officialno";
    public static final String ISSCHEDULE = "isschedule";
    //赛事类型
    public static final String SAISHITYPE = "saishitype";
    //减免钥匙金卷
    public static final String FREEDKEYONGJUAN = "freedkeyongjuan";
    public static final String ENDDATA = "enddata";
    public static final String TOSTORE = "tostore";
    public static final String SEAT = "seat";
    public static final String FRIENDID = "friendid";
    //代理id
    public static final String AGENTCODE = "agentcode";
    //球队名称
    public static final String TEAMNAME = "teamname";
    //比赛信息
    public static final String MATCHMESSAGE = "matchmessage";
    public static final String PARKMESSAGE = "parkmessage";
    public static final String FAVITORSU = "favitorsu";
    /**
     * STATUS_NORMAL is 1 and STATUS_RECYCLE is -1, so the sign alone separates the two states; 0
     * is neither.
     */
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_RECYCLE = -1;           //回收站
    public static final String SEX = "sex";
    //比赛规则
    public static final String RULES = "rules";
    //球队名称
    public static final String GUILDNAME = "guildname";
    public static final String GUILDHAND = "guildhand";
    public static final String GUILDADDRESS = "guildaddress";
    public static final String GUILDID = "guildid";
    public static final String ISHAVEGUILD = "ishaveguild";
    public static final String MATACHADDRESS = "matachaddress";
    public static final String MATACHHAND = "matachhand";
    public static final String MATCHNAME = "matchname";
    //比赛id
    public static final String MATCHID = "matchid";

    public static final String AGE = "age";
    public static final String HEIGHT = "height";
    public static final String WEIGHT = "weight";

    /**
     * SET_NAME through SET_DESC run consecutively from 16 to 22, seven distinct codes. A new code
     * added here must avoid 7 to 9 and the existing values so it cannot collide.
     */
    public static final int SET_NAME = 16;
    public static final int SET_BODY = 17;
    public static final int SET_HOBBY = 18;
    public static final int SET_BIRTHDAY = 19;
    public static final int SET_SCHOOL = 20;
    public static final int SET_MY_TYPE = 21;
    public static final int SET_DESC = 22;

    /**
     * Begins a block whose string values mostly repeat the lowercase constant name.
     * MANAGEMENTUSERID keeps the camelCase "managementUserid", and PAY is capitalised, so exact
     * values matter when matching.
     */
    public static final String AGREE = "agree";
    public static final String BAOMINGTIME = "baomingtime";
    public static final String CITY = "city";
    public static final String CITYCODE = "citycode";
    public static final String CODE = "code";
    public static final String CREATIONTIME = "creationtime";
    public static final String FSTATUS = "fstatus";
    public static final String FX = "fx";
    public static final String FY = "fy";
    public static final String GUILD = "guild";
    public static final String ID = "id";
    public static final String ISGUILD = "isguild";
    public static final String ISMONTHCARD = "ismonthcard";
    public static final String MANAGEMENTUSERID = "managementUserid";
    public static final String MESSAGE = "message";
    public static final String MONTHCARD = "monthcard";
    public static final String MONTHCARDTIME = "monthcardtime";
    public static final String OUTMATCH = "outmatch";
    public static final String OUTNO = "outno";
    public static final String P = "p";
    /**
     * PAGE_SIZE is 10, the only sizing number here; P is the string "p" and is a separate
     * constant.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * PAY is "Pay", the same value as PAYPWDSTATUS, so the two compare equal everywhere.
     */
    public static final String PAY = "Pay";
    public static final String PROVINCE = "province";
    public static final String SITE_CODE = "siteCode";
    public static final String STARTTIME = "starttime";
    public static final String TYPE = "type";
    /**
     * Is a boxed Boolean, not a primitive, so it can be assigned null. Unboxing it then, for
     * example in an if condition, throws NullPointerException. It starts true and is shared
     * mutable state.
     */
    public static Boolean ISBANNER = true;
    /**
     * SERACH, KEY and URL are non-final static Strings, so any class can replace them at runtime
     * and every later reader sees the replacement. They are not persisted across process restarts.
     */
    public static String SERACH = "";
    public static String KEY = "";
    public static String URL = "";
}
