/*
 * Callback receiving the parsed bean, or null when the request fails.
 */
package com.renvato.social.persenter.scan;

import com.renvato.social.model.scan.ApplyOutMoneyBean;

public interface ApplyOutMoneyResult {
    void applyOutMoneyResult(ApplyOutMoneyBean applyOutMoneyBean);
}
