/*
 * Listener contract with a single method that receives a PersonMatchDetailyBean.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.PersonMatchDetailyBean;

public interface PersonMatchDetailyResult {
    void  personMatchDetailyResult(PersonMatchDetailyBean personMatchDetailyBean);
}
