/*
 * Holds a single record as a flat public bean with no methods; its fields match
 * ParkBean.BallListBean except that juli is an int, which defaults to 0 when unset.
 */
package com.renvato.social.model.bollpark;

public class ParkDetilyBean {

    public int id;
    public String name;
    public String coding;
    public String detailedaddress;
    public String phone;
    public String referral;
    public String districtcode;
    public String scene;
    public String tollcollectionmanner;
    public String baseinstallation;
    public String slideshow;
    public String intendedloadingcondition;
    public String status;
    public String thumbnail;
    public String x;
    public String y;
    public int juli;

}
