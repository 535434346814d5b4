/*
 * Receives one message string; PublishRecuritImple and RequstVideoLike report through it.
 */
package com.renvato.social.persenter;

public interface RequsetResult {
    void requsetResult(String msg);
}
