/*
 * Pairs a code and msg with a plain list of strings in data.
 */
package com.renvato.social.model.bean;

import java.util.List;

public class IconBean {

    public String code;
    public String msg;
    public List<String> data;
}
