package com.renvato.social.view.adapter.listener;

/**
 * Callbacks keyed by adapter position. The long-click result tells whether the event was consumed.
 */
public interface RecycleViewItemListener {

    /**
     * CallBack  item click.
     */
    public void onItemClick(int position);

    /**
     * CallBack item long click.
     */
    public boolean onItemLongClick(int position);
}
