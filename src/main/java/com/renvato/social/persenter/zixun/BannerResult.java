/*
 * Receives a parsed BannerBean from a banner request.
 */
package com.renvato.social.persenter.zixun;

import com.renvato.social.model.aboutboll.BannerBean;

public interface BannerResult {
    void bannerResult(BannerBean bannerBean);
}
