/*
 * Posts the paging fields and the user id as a form. It returns the reply text, or null on
 * failure, to GetZiXunResult, together with the caller's isRefresh flag passed through unchanged.
 */
package com.renvato.social.persenter.zixun;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetZiXunListImpl implements GetZiXunList {
    private GetZiXunResult getZiXunResult;

    public GetZiXunListImpl(GetZiXunResult getZiXunResult) {
        this.getZiXunResult = getZiXunResult;
    }

    @Override
    public void getZiXunList(String url, String pageNo, String pageSize,String userId, final boolean isRefresh) {
        FormBody formBody = new FormBody.Builder()
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .add("userid", userId)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // If the listener throws, it is called again with null and the same flag.
                    getZiXunResult.getZiXunResult(data, isRefresh);
                } catch (Exception E) {
                    getZiXunResult.getZiXunResult(null, isRefresh);
                }
            }
            @Override
            public void onFail(Call call, IOException e) {
                getZiXunResult.getZiXunResult(null, isRefresh);
            }
        });
    }
}
