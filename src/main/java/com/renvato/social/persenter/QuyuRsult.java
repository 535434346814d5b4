/*
 * Implements UpDataQuyu by building one of two form bodies and sending it through the shared
 * RequstRsult helper. upquyu sends coordinates, a user id and a region code, and upMessage sends a
 * user id and a name. The helper logs each raw success body, then reads the reply's code on the
 * Handler's thread; failures are logged with the exception text.
 */
package com.renvato.social.persenter;

import android.os.Handler;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class QuyuRsult  implements UpDataQuyu{
    Handler mHandler =new Handler();
    @Override
    public void upquyu(String x, String y, String id,String code, String url) {
        // id goes out under userId, and code under quyucode.
        FormBody body = new FormBody.Builder()
                .add("x",x)
                .add("y",y)
                .add("userId",id)
                .add("quyucode",code).build();
                RequstRsult(url, body);
    }

    @Override
    public void upMessage(String userId, String name, String url) {
        FormBody body = new FormBody.Builder()
                .add("userId",userId)
                .add("name",name).build();
        RequstRsult(url, body);
    }

    private void RequstRsult(String url, FormBody body) {
        HttpModel.getInstance().post(url, body, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(final String jsonStr) {
                Log.i("请求结果",jsonStr);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Android's JSONObject.getString coerces a numeric value, so
                            // {"code":20000} still yields "20000". A missing key or a non-JSON
                            // body throws JSONException, which is printed.
                            String code = new JSONObject(jsonStr).getString("code");
                            if ("20000".equals(code)){

                            }else{

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });
            }

            @Override
            public void onFail(Call call, IOException e) {
                Log.e("登录请求错误",e.toString());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {


                    }
                });

            }
        });
    }
}
