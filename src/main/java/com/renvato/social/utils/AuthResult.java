/*
 * Parses the SDK's map once, in the constructor, into fields that the getters only read. A null
 * map leaves every field null. A missing "result" keeps the three raw values but leaves resultCode
 * and authCode null. Keys other than result_code and auth_code are ignored.
 */
package com.renvato.social.utils;

import java.util.Map;

/**
 * The answer of an Alipay authorisation: resultStatus, result and memo from the SDK's map, and
 * from result ("k=v&k=v...") the result_code and auth_code. With removeBrackets the quotes around
 * those values are dropped.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        // Each pair is split at its first '=', so a value may itself contain '='. Pairs with no
        // '=' are skipped, and a repeated key keeps its last value. For example, with
        // removeBrackets, result_code="200"&auth_code="ab" gives 200 and ab.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = strip(value);
            }
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    /**
     * Takes off at most one quote at each end, each end on its own, so "x gives x and a lone "
     * gives the empty string.
     */
    private static String strip(String value) {
        if (value.startsWith("\"")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
