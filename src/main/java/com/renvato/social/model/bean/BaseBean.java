/*
 * Carries status, code, msg, data and randomNumber as public strings; the sole constructor fills
 * msg alone and leaves the rest null.
 */
package com.renvato.social.model.bean;

public class BaseBean {
    public String status;
    public String code;
    /**
     * 错误信息
     */
    public String msg;
    /**
     * 返回结果
     */
    public String data;

    public BaseBean(String errorMsg){
        this.msg = errorMsg;
    }

    public String randomNumber;
}
