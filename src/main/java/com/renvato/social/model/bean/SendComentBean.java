/*
 * Holds msg, code, id and movementarea, all as plain strings.
 */
package com.renvato.social.model.bean;

public class SendComentBean {

    public String msg;
    public String code;
    public String id;
    public String movementarea;
}
