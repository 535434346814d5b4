/*
 * Serializable login reply holding a message, a code, pwdstatus, a user id and a nested UserBean;
 * toString prints all of them, including the nested bean's own text.
 */
package com.renvato.social.model.bean;

import java.io.Serializable;

public class LoginBean implements Serializable{

    public String msg;
    public String code;
    public String pwdstatus;
    public String userId;
    /**
     * Serializing this object also serializes the UserBean it refers to, which is why UserBean
     * implements Serializable as well.
     */
    public UserBean userP;

    @Override
    public String toString() {
        return "LoginBean{" +
                "msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                ", pwdstatus='" + pwdstatus + '\'' +
                ", userId='" + userId + '\'' +
                ", userP=" + userP +
                '}';
    }
}
