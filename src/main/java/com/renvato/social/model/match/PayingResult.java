/*
 * Callback contract: an implementer receives one PayingBean through payingResult.
 */
package com.renvato.social.model.match;

public interface PayingResult {
    void payingResult(PayingBean datas);
}
