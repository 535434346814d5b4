package com.renvato.social.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Short messages to the user, and the phone-number and money helpers that screens call from here.
 */
public class MyToast {

    public static void showMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** A mainland mobile number: 11 digits starting with 1 and then 3-9. */
    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("1[3-9]\\d{9}");
    }

    /** The phone number with its middle four digits hidden, e.g. 138****5678. */
    public static String mobileEncrypt(String mobile) {
        if (mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** The amount rounded to two decimals, e.g. 17.00. */
    public static String format1(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toString();
    }
}
