/*
 * Bundles three Android TextView references, week, staute and weather. The constructor sets all
 * three together, and each can then be swapped on its own through its setter. The fields are
 * package-private, so code outside this package reaches them only through the getters and setters.
 */
package com.renvato.social.model.bean;

import android.widget.TextView;

public class ViewBean {
    TextView week;
    TextView staute;
    TextView weather;

    public TextView getWeek()
    {
        return week;
    }
    public void setWeek(TextView week)
    {
        this.week=week;
    }
    public TextView getStaute()
    {
        return staute;
    }
    public void setStaute(TextView staute)
    {
        this.staute=staute;
    }
    public TextView getWeather()
    {
        return weather;
    }
    public void setWeather(TextView weather)
    {
        this.weather=weather;
    }
    public ViewBean(TextView week,TextView staute,TextView weather){
        this.week=week;
        this.staute=staute;
        this.weather=weather;
    }
}
