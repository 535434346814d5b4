/*
 * Holds one entry's int icon, title, content and int id in public mutable fields, all set by the
 * single constructor.
 */
package com.renvato.social.model.aboutboll;

public class AboutBean {
    public int icon;
    public String title;
    public String content;
    public int id;


    public AboutBean(int icon, String title,String content,int id) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.id = id;
    }
}
