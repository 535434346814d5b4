/*
 * Places an order by GET, putting every field into the query string, and reports to the
 * RequsetResult given at construction. On a response with code "20000" the caller gets the whole
 * raw JSON text, otherwise null, so callers must parse it again to read anything beyond success.
 */
package com.renvato.social.persenter.store;

import com.renvato.social.model.bean.BaseBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;

public class BuyBallerShoppingImple implements BuyBallerShopping {
    private RequsetResult requsetResult;

    public BuyBallerShoppingImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void buyBallerShopping(String url, String userid, String bid, String name, String address, String remarks) {
        // url must already end with "?" or "&". name, address and remarks are URL-encoded, and remarks
        // goes out under the key "Remarks".
        String rurl = url + "userid=" + userid + "&bid=" + bid + "&name=" + enc(name) + "&address=" + enc(address) + "&Remarks=" + enc(remarks);
        HttpModel.getInstance().get(rurl, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // BaseBean is parsed only to read code; the string passed on is jsonStr
                    // itself.
                    BaseBean baseBean = new Gson().fromJson(jsonStr, BaseBean.class);
                    if (baseBean.code.equals("20000")) {
                        requsetResult.requsetResult(jsonStr);
                    } else {
                        requsetResult.requsetResult(null);
                    }
                } catch (Exception e) {
                    requsetResult.requsetResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult(null);
            }
        });
    }

    /**
     * Encodes in the form-urlencoded style using UTF-8, so for example "a b&c" becomes "a+b%26c".
     * String.valueOf turns null into the text "null", so a null argument is sent as that word
     * rather than failing.
     */
    private static String enc(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }
}
