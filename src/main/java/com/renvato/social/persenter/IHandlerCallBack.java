/*
 * Callback set with start, cancel and finish notifications, plus a success call that delivers a
 * list of strings.
 */
package com.renvato.social.persenter;

import java.util.List;

public interface IHandlerCallBack {

    void onStart();
    void onCancel();
    void onFinish();
    void onSuccess(List<String> list);
}
