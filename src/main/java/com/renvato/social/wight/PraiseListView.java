/*
 * Builds "♥ " followed by the likers' nicknames in list order, separated by full-width commas, and
 * shows it in a fixed blue. Two likers A and B give "♥ A，B". An empty list leaves only "♥ ", and a
 * null list throws.
 */
package com.renvato.social.wight;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.renvato.social.model.bean.EventListBean;

import java.util.List;

/**
 * The "liked by" line under a post: the likers' nicknames joined by commas.
 */
public class PraiseListView extends AppCompatTextView {

    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDatas(List<EventListBean.IntvitationBean.DianzanyonghuNikeNameBean> datas) {
        StringBuilder names = new StringBuilder("♥ ");
        for (int i = 0; i < datas.size(); i++) {
            if (i > 0) {
                names.append("，");
            }
            names.append(datas.get(i).nickname);
        }
        setTextColor(Color.parseColor("#576B95"));
        setText(names);
    }
}
