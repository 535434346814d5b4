/*
 * Holds a login reply as public fields, all strings except the nested UserBean, with no checks or
 * conversions.
 */
package com.renvato.social.model.boller;

import com.renvato.social.model.mine.UserBean;

import java.io.Serializable;

/**
 * 登录
 */
public class LoginBean implements Serializable {
    public String msg;
    public String code;
    public String pwdstatus;
    public String userId;
    public UserBean userP;
    public String yaoqingma;
    public String cardNumber;

    @Override
    public String toString() {
        // String concatenation prints unset fields as null and renders userP through its own
        // toString, so an empty bean shows code='null'.
        return "LoginBean{" +
                "msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                ", pwdstatus='" + pwdstatus + '\'' +
                ", userId='" + userId + '\'' +
                ", userP=" + userP +
                ", yaoqingma='" + yaoqingma + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                '}';
    }
}
