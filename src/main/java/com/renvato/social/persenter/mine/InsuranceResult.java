/*
 * Receives an insurance lookup's outcome: the parsed bean, or null when it failed.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.mine.InsuranceBean;

public interface InsuranceResult {

    void insuranceResult(InsuranceBean insuranceBean);

}
