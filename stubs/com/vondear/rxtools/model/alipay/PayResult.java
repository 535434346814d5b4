// Stand-in for RxTools by vondear (com.vondear.rxtools), written from the app's calls.
package com.vondear.rxtools.model.alipay;

import java.util.Map;

/** The Alipay payV2 answer map, read by its keys resultStatus, result and memo. */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
