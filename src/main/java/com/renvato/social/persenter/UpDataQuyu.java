/*
 * Contract for sending a region update or a name update to a URL; QuyuRsult implements both.
 */
package com.renvato.social.persenter;

public interface UpDataQuyu {
    void upquyu(String x, String y,String id,String code,String url);

    void upMessage(String userId,String name,String url);

}
