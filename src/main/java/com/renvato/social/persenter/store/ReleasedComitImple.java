/*
 * Uploads a multipart form of image files and order fields to a routed endpoint and reports the
 * outcome through the RequsetResult given to the constructor. gettwentData builds its own OkHttp
 * client, adds every file and form field, then sends the call asynchronously and returns at once.
 * The callback later hands the caller the string "20000" on success, the server's msg for any
 * other code, or null on a network or parse failure.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.RequsetResult;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ReleasedComitImple implements GetTwentData {
    /**
     * Gets one call per request, and that call runs on OkHttp's callback thread, not on the thread
     * that called gettwentData.
     */
    private RequsetResult requsetResult;

    public ReleasedComitImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }


    @Override
    public void gettwentData(String url, String userid, String BallerShoppingid, String shoeSizeId, String number,
                             String ExpectMoney, String EarnestMoney, String taxMoney, String ServiceMoney, String income,
                             String addressId, String orders, List<File> files, int tabType, String shosMarketBuyId,
                             String Bankservicefee, String Packagingfee, String Packingfee) {
        // A new client is built on every call with a 15 * 1000 ms (15 s) connect timeout; read and
        // write timeouts keep OkHttp's defaults.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().
                connectTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        OkHttpClient mOkHttpClient = builder.build();



        MultipartBody.Builder requestBody = new MultipartBody.Builder().
                setType(MultipartBody.FORM);
        //MediaType.parse() 里面是上传的文件类型。
        for (File file : files) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            String filename = file.getName();
            //上传至服务器的名称
            requestBody.addFormDataPart("files", filename, fileBody);
        }
        requestBody.addFormDataPart("BallerShoppingid", BallerShoppingid);
        requestBody.addFormDataPart("shoeSizeId", shoeSizeId);
        requestBody.addFormDataPart("number", number);
        requestBody.addFormDataPart("ExpectMoney", ExpectMoney);
        requestBody.addFormDataPart("EarnestMoney", EarnestMoney);
        requestBody.addFormDataPart("taxMoney", taxMoney);
        requestBody.addFormDataPart("ServiceMoney", ServiceMoney);
        requestBody.addFormDataPart("income", income);
        requestBody.addFormDataPart("addressId", addressId);
        requestBody.addFormDataPart("orders", orders);
        requestBody.addFormDataPart("userId", userid);
        requestBody.addFormDataPart("Bankservicefee", Bankservicefee);
        requestBody.addFormDataPart("Packagingfee", Packagingfee);
        requestBody.addFormDataPart("Packingfee", Packingfee);
        // shosMarketBuyId is sent only when tabType is 1; for any other tab the field is left out
        // rather than sent empty.
        if (tabType == 1) {
            requestBody.addFormDataPart("shosMarketBuyId", shosMarketBuyId);
        }


        Request request = new Request.Builder()
                .url(HttpModel.route(url))
                .post(requestBody.build())//参数
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                requsetResult.requsetResult(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                // Both code and msg must be present, because getString throws for a missing key; a
                // success reply without msg still ends in the catch and reports null.
                try {
                    JSONObject oriData = new JSONObject(str);
                    String code = oriData.getString("code");
                    String msg = oriData.getString("msg");
                    if (code.equals("20000"))
                        requsetResult.requsetResult(code);
                    else
                        requsetResult.requsetResult(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    requsetResult.requsetResult(null);
                }
            }
        });
    }
}
