/*
 * Callback for a parsed WeHaveDetailyBean; WeHaveMoneyImple passes null on failure.
 */
package com.renvato.social.model.wehave;

import com.renvato.social.model.mine.WeHaveDetailyBean;

public interface WeHaveDetailyResult {
    void weHaveDetailyResult(WeHaveDetailyBean weHaveDetailyBean);
}
