/*
 * Posts userid and cid to the given url and passes the unparsed response text straight to the
 * BiFenRequstResult listener, together with the caller's type. A network failure delivers null
 * with the same type. The listener therefore parses the body itself, and it can tell which request
 * answered by the type.
 */
package com.renvato.social.persenter.loadnumber;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 获取浏览权限实现类
 */
public class ViewPermissionsImple implements ViewPermissions {
    private BiFenRequstResult biFenRequstResult;


    public ViewPermissionsImple(BiFenRequstResult biFenRequstResult) {
        this.biFenRequstResult =biFenRequstResult;
    }


    @Override
    public void viewPermissions(String url, String userId, String cid, final int type) {
        FormBody formBody = new FormBody.Builder()
                .add("userid", userId)
                .add("cid", cid)
                .build();
        HttpModel.getInstance().post(url, formBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                biFenRequstResult.biFenRequsrResulst(jsonStr,type);
            }

            @Override
            public void onFail(Call call, IOException e) {
                biFenRequstResult.biFenRequsrResulst(null,type);
            }
        });
    }
}
