/*
 * Two requests sharing a ballParkId: one by erweima, one by tiaoxingma.
 */
package com.renvato.social.persenter.scan;

public interface ParkScan {
    void parkScan(String url, String erweima, String ballParkId);

    void tiaoxinmaParkScan(String url, String tiaoxingma, String ballParkId);
}
