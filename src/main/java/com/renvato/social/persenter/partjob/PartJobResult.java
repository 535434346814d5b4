/*
 * Callback receiving a PartJonBean or null, plus the caller's type string.
 */
package com.renvato.social.persenter.partjob;

import com.renvato.social.model.partjob.PartJonBean;

public interface PartJobResult {
    void partJobResult(PartJonBean bean, String type);
}
