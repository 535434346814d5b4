/*
 * Callback passed to HttpModel.post: success delivers the response body as a string, and failure
 * delivers the OkHttp Call and its IOException.
 */
package com.renvato.social.persenter;

import java.io.IOException;

import okhttp3.Call;

public interface OnMyHttpCallBack {
    void onSuccess(String jsonStr);
    void onFail(Call call, IOException e);
}
