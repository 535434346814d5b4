/*
 * Callback interface delivering a single MatchConpousBean to its implementer.
 */
package com.renvato.social.persenter.conpous;

import com.renvato.social.model.mine.MatchConpousBean;

public interface GetConpousResult {
    void getConpousResult(MatchConpousBean matchConpousBean);
}
