package com.renvato.social.model;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One user slot of a schedule row: the user's name and portrait url. The slot's views and the
 * user id are taken but not kept.
 */
public class ContentBean {

    public String name;
    public String url;

    public ContentBean(ImageView icon, TextView text, String name, String url, String userId) {
        this.name = name;
        this.url = url;
    }
}
