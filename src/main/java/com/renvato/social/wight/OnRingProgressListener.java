/*
 * Callback that receives a single int progress value named dur.
 */
package com.renvato.social.wight;

public interface OnRingProgressListener {
    void durProgressChange(int dur);
}
