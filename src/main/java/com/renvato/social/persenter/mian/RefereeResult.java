/*
 * Callback that GetLoadRefereeImple calls with a LoadNumberBean or null.
 */
package com.renvato.social.persenter.mian;

import com.renvato.social.model.loadbumber.LoadNumberBean;

public interface RefereeResult {
    void refereeResult(LoadNumberBean refereeBean);
}
