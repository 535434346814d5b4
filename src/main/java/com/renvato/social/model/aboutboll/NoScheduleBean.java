/*
 * Response carrying only WhetherTeam, msg and code strings, with no data payload.
 */
package com.renvato.social.model.aboutboll;

public class NoScheduleBean {


    public String WhetherTeam;
    public String msg;
    public String code;
}
