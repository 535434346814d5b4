/*
 * Seven private String fields, such as name, pic and avgAge, with only the implicit no-argument
 * constructor.
 */
package com.renvato.social.model.match;

/**
 * 球队属性
 */

public class TeamNatureBean {
    private String name;
    private String pic;
    private String statues;
    private String avgAge;
    private String avgHeight;
    private String avgWeight;
    private String duanwei;
}
