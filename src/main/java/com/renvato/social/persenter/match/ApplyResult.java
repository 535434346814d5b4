/*
 * Receives ApplyMatchImple's parsed bean whatever its code, or null on failure.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.ApplyMatchBean;

public interface ApplyResult {
    void applyResult(ApplyMatchBean applyMatchBean);
}
