package com.renvato.social.model.teammanager;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The name and picture views of one lineup slot on the success screen.
 */
public class SuccessBallerBean {

    public TextView mtv;
    public ImageView miv;

    public SuccessBallerBean(TextView mtv, ImageView miv) {
        this.mtv = mtv;
        this.miv = miv;
    }
}
