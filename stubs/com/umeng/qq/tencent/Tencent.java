// Stand-in for the QQ SDK class bundled with Umeng U-Share (com.umeng.qq.tencent), written from the app's calls.
package com.umeng.qq.tencent;

import android.content.Context;

public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }
}
