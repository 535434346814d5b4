package com.renvato.social.model;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One user slot of a schedule row: its views, and the user's name, portrait url and id.
 */
public class ContentBean {

    public ImageView icon;
    public TextView text;
    public String name;
    public String url;
    public String userId;

    public ContentBean(ImageView icon, TextView text, String name, String url, String userId) {
        this.icon = icon;
        this.text = text;
        this.name = name;
        this.url = url;
        this.userId = userId;
    }
}
