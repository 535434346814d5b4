/*
 * Builds a six-field paging form and posts it to the given URL; both HTTP callbacks have empty
 * bodies, so no result reaches the caller.
 */
package com.renvato.social.persenter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class GetAllFragmentDataimplt implements GetAllFragmentData {

    @Override
    public void getData(String url, String typeId, String zixunType, String pageNo, String pageSize, String dianzantype, String userId) {
        // All six values must be non-null, since FormBody.Builder.add throws NullPointerException
        // on null.
        FormBody body = new FormBody.Builder()
                .add("typeId",typeId)
                .add("zixunType",zixunType)
                .add("pageNo",pageNo)
                .add("pageSize",pageSize)
                .add("dianzantype",dianzantype)
                .add("userId",userId)
                .build();
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(Call call, IOException e) {

            }
        });
    }
}
