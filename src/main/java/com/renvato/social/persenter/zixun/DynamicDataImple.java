/*
 * Posts a page number and page size to a URL and feeds the reply into a GetZiXunResult callback,
 * the same type the list loader uses. Both outcomes here pass isRefresh as false.
 */
package com.renvato.social.persenter.zixun;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class DynamicDataImple implements DynamicData {
    private GetZiXunResult getZiXunResult;

    public DynamicDataImple(GetZiXunResult getZiXunResult) {
        this.getZiXunResult = getZiXunResult;
    }

    @Override
    public void dynamicData(String url, String pageNo, String pageSize) {
        FormBody formBody = new FormBody.Builder()
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // Unlike the list loader, this call has no try around it, so an exception thrown
                // by the listener is not caught here.
                getZiXunResult.getZiXunResult(data, false);
            }

            @Override
            public void onFail(Call call, IOException e) {
                getZiXunResult.getZiXunResult(null, false);
            }
        });
    }
}
