// Stand-in for Umeng U-Share (com.umeng.socialize), written from the app's calls.
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE;

    /** The lower-case constant name, e.g. "qq" for QQ. */
    public String getName() {
        return name().toLowerCase(Locale.US);
    }
}
