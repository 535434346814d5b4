/*
 * Callback contract taking a single string.
 */
package com.renvato.social.persenter.match;

public interface OfficalMatchStates {
    void match(String js);
}
