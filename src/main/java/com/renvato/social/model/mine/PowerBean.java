/*
 * Plain value object filled once through its constructor with an int icon and three strings, then
 * read back through public fields.
 */
package com.renvato.social.model.mine;

public class PowerBean {
    public int icon;
    public String title;
    public String content;
    public String state;

    public PowerBean(int icon, String title, String content, String state) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.state = state;
    }
}
