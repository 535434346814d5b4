/*
 * Holds icon, content and id, all set by one constructor whose parameter order, icon then content
 * then id, reverses the field order.
 */
package com.renvato.social.model.mine;

public class MineLayoutBean {
    public int id;
    public String content;
    public int icon;

    public MineLayoutBean(int icon, String content, int id) {
        this.icon = icon;
        this.content = content;
        this.id = id;
    }

}
