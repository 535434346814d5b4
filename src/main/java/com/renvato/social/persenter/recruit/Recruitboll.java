/*
 * Declares a paged query by user, seat and site code sent to a URL.
 */
package com.renvato.social.persenter.recruit;

public interface Recruitboll {
    public void recruitboll(String url, String user, String seat,String pageNo,
                            String pageSize,String siteCode);
}
