/*
 * Holds one item's icon resource, text, time, stuates value and id in public fields. The
 * constructor sets every field except time, which stays null until setTime is called.
 */
package com.renvato.social.view.fragment;

public class MineItemBean {
    public int icon;
    public String content;
    public String time;


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStuates() {
        return stuates;
    }

    public void setStuates(String stuates) {
        this.stuates = stuates;
    }

    public String stuates;
    public int id;
    public MineItemBean(int icon,String content,int id,String stuates){
        this.icon= icon;
        this.content=content;
        this.id=id;
        this.stuates=stuates;
    }
}
