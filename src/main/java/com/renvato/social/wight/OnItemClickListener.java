package com.renvato.social.wight;

import android.view.View;

/**
 * Row callback: onItemClick passes the view, onChatClick passes only the position.
 */
public interface OnItemClickListener {
    /**
     * 点击事件
     *
     * @param view
     * @param position
     */
    void onItemClick(View view, int position);

    void onChatClick(int position);
}
