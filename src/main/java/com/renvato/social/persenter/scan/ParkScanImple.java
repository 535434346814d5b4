/*
 * Posts a ballParkId together with either an erweima or a tiaoxingma value to the given URL and
 * relays the outcome to a RequsetResult. The two methods differ only in that second form field,
 * and their response handling is identical. The listener receives the entire raw JSON body
 * whenever the code is one of eight accepted values, so the caller re-parses it and decides per
 * code. Any other code, an unreadable body, a missing code or a network error is reported as null.
 */
package com.renvato.social.persenter.scan;

import com.renvato.social.model.mine.ScanParkBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.renvato.social.persenter.RequsetResult;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

public class ParkScanImple implements ParkScan {
    /**
     * Shared by both methods, so when calls overlap, the listener cannot tell which request a
     * reply belongs to.
     */
    private RequsetResult requsetResult;

    public ParkScanImple(RequsetResult requsetResult) {
        this.requsetResult = requsetResult;
    }

    @Override
    public void parkScan(String url, String erweima, String ballParkId) {
        // Sends ballParkId first and erweima second. A null for either makes the builder throw
        // before the request is sent.
        FormBody requestBody = new FormBody.Builder()
                .add("ballParkId", ballParkId)
                .add("erweima", erweima)

                .build();
        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    // ScanParkBean is parsed only to read code. The listener gets the raw result
                    // string, not this bean.
                    ScanParkBean scanParkBean = new Gson().fromJson(result, ScanParkBean.class);
                    // The accepted codes are 20000, 20010 through 20015, and 30000. For example, a
                    // body with code 20013 is forwarded whole, while 20016 or 40000 becomes null.
                    if (scanParkBean.code.equals("20010")) {
                        requsetResult.requsetResult(result);
                    } else if (scanParkBean.code.equals("20000")) {
                        requsetResult.requsetResult(result);
                    } else if (scanParkBean.code.equals("20014")) {
                        requsetResult.requsetResult(result);
                    } else if (scanParkBean.code.equals("20012")) {
                        requsetResult.requsetResult(result);
                    } else if (scanParkBean.code.equals("20013")) {
                        requsetResult.requsetResult(result);
                    } else if (scanParkBean.code.equals("20011")) {
                        requsetResult.requsetResult(result);
                    } else if (scanParkBean.code.equals("20015")) {
                        requsetResult.requsetResult(result);
                    } else if (scanParkBean.code.equals("30000")) {
                        requsetResult.requsetResult(result);
                    } else {
                        requsetResult.requsetResult(null);
                    }
                } catch (Exception e) {
                    // A body Gson cannot parse, or one lacking code, throws and ends here as null.
                    requsetResult.requsetResult(null);
                }

            }

            @Override
            public void onFail(Call call, IOException e) {
                requsetResult.requsetResult(null);
            }
        });
    }

    @Override
    public void tiaoxinmaParkScan(String url, String tiaoxingma, String ballParkId) {

        // Same request shape as parkScan, with the tiaoxingma key in place of erweima.
        FormBody requestBody = new FormBody.Builder()
                .add("ballParkId", ballParkId)
                .add("tiaoxingma", tiaoxingma)

                .build();
        HttpModel.getInstance().post(url, requestBody, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    ScanParkBean scanParkBean = new Gson().fromJson(result, ScanParkBean.class);
                    // Accepts the same eight codes as parkScan, so a change to that list must be
                    // made in both methods.
                    if (scanParkBean.code.equals("20010")) {
                        requsetResult.requsetResult(result);
                    } else if (scanParkBean.code.equals("20000")) {
                        requsetResult.requsetResult(result);
                    } else if (scanParkBean.code.equals("20014")) {
                        requsetResult.requsetResult(result);
                    } else if (scanParkBean.code.equals("20012")) {
                        requsetResult.requsetResult(result);
                    } else if (scanParkBean.code.equals("20013")) {
                        requsetResult.requsetResult(result);
                    } else if (scanParkBean.code.equals("20011")) {
                        requsetResult.requsetResult(result);
                    } else if (scanParkBean.code.equals("20015")) {
                        requsetResult.requsetResult(result);
                    } else if (scanParkBean.code.equals("30000")) {
                        requsetResult.requsetResult(result);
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
}
