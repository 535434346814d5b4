/*
 * Groups a code, a msg, six top-level values and six nested objects: aboutMe, huodong, xitong,
 * gonghui, bisai and CommunityMessageList each hold one object rather than a list. The nested
 * classes only declare public fields, so readers access them directly and must handle an unset
 * object as null.
 */
package com.renvato.social.model.message;

public class MessageBean {

   public String code;
   public String msg;
   public String shequweudu;
   public String bisaiweidu;
    public String xitongweidu;
    public String gonghuiweudu;
    public String huodongweidu;
   /**
    * The only int among these six values; the other five are Strings.
    */
   public int guanyuwiweudu;
   public AboutMeBean aboutMe;
   public HuodongBean huodong;
   public XitongBean xitong;
   public GonghuiBean gonghui;
   public BisaiBean bisai;
   public CommunityMessageListBean CommunityMessageList;

public static class AboutMeBean{

   public String time;
    public String message;
   public String type;
    public String headline;
   public int id;
   public String status;
    public int userId;
}
public static class HuodongBean{

   public int id;
   public String headline;
   public String content;
   public String status;
   public String shenqingtime;
    public String time;
   public String type;
   public String message;
   public int userId;
   public int JumpId;
   public String identity;
}
public static class XitongBean{

   public String headline;
   public int id;
    public String time;
   public String read;
   public int systemId;
    public String message;
   public String type;
   public int userId;
   /**
    * status is an int here, while AboutMeBean, HuodongBean and BisaiBean declare it as a String.
    */
   public int status;
}
public static class GonghuiBean{
   public int PresidentId;
    public int id;
   public String content;
    public String time;
    /**
     * userId is a String in this class but an int in the other nested classes.
     */
    public String userId;
   public String read;
   public String type;
}
public static class BisaiBean{
   public int userId;
   public String identity;
   public String headline;
    public String content;
    public String message;
   public String time;
   public String shenqingtime;
   public String type;
   public String status;
   public int id;
}
public static class CommunityMessageListBean{
   public int id;
   public int communityId;
    public int essayId;
   public String headline;
    public String message;
    public String time;
   public int status;
   public String read;
   public int userId;
}
}
