/*
 * Contract for requesting banner data from a URL.
 */
package com.renvato.social.persenter;

public interface BannerBoll {
    void getData(String url);
}
