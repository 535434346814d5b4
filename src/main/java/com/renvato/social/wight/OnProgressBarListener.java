/*
 * Callback that reports a progress change as current value and maximum.
 */
package com.renvato.social.wight;

public interface OnProgressBarListener {
    void onProgressChange(int current, int max);
}
