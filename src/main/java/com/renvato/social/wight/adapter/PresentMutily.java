/*
 * Pairs a schedule data entry with a view-type code (TEXT or IMG) so a multi-type list adapter can
 * choose a layout. getItemType returns whatever code was passed to the constructor.
 */
package com.renvato.social.wight.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvato.social.model.match.MatchSchedulBean;

import java.util.List;

public class PresentMutily extends MatchSchedulBean.DataBean implements MultiItemEntity {
    public static final int TEXT = 1;
    public static final int IMG = 2;
    private int itemType;
    private List<MatchSchedulBean.DataBean>data;

    public PresentMutily(int itemType, List<MatchSchedulBean.DataBean>data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
