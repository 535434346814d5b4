/*
 * Declares a request that posts an id, time and type to a URL.
 */
package com.renvato.social.persenter.minestatistical;

public interface GetStatistical {
    void getStatistical(String url,String id,String time,String type);
}
