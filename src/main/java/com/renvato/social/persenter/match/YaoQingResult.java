/*
 * Listener contract with a single method that receives a result string.
 */
package com.renvato.social.persenter.match;

public interface YaoQingResult {
    void yaoQingResult(String str);
}
