/*
 * Callback with no arguments, so it carries no result data.
 */
package com.renvato.social.persenter.aboutboll;

public interface SreachResult {
    void sreachResult();
}
