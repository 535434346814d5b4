/*
 * Listener for a VsDataLunBean, or null, plus the request's type string.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.VsDataLunBean;

public interface GetVsDataLunResult {
    void getVsDataLunResult(VsDataLunBean vsDataLunBean, String type);
}
