/*
 * Callback that reports completion with an integer code.
 */
package com.renvato.social.utils;

public interface ICallBack {
    public void onCompleted(int code);
}
