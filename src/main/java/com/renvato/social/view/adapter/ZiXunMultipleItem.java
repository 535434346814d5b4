/*
 * Wraps a news entry with an item type for a multi-type list. getItemType returns the type given
 * at construction, which a multi-item adapter uses to choose the row layout. The item also carries
 * a list of entries and a position, both set only in the constructor.
 */
package com.renvato.social.view.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvato.social.model.club.EventList;

import java.util.List;

public class ZiXunMultipleItem extends EventList.ZixunListBean implements MultiItemEntity{
    private int itemType;
    private List<EventList.ZixunListBean> list;
    private int position;
    /**
     * The two type codes meant for the itemType argument. The constructor does no check, so any
     * int passes through.
     */
    public static final int PIACTRUE=100;
    public static final int ITEM=101;

    public List<EventList.ZixunListBean> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }




    public ZiXunMultipleItem(int itemType, List<EventList.ZixunListBean> list, int position) {
        this.itemType = itemType;
        this.list = list;
        this.position = position;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
