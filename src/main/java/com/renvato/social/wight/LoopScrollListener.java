/*
 * Callback that reports the selected item's position as an int.
 */
package com.renvato.social.wight;

public interface LoopScrollListener {
    void onItemSelect(int pos);
}
