// Stand-in for the Udesk SDK (cn.udesk), written from the app's calls.
package cn.udesk;

import android.content.Context;

import cn.udesk.config.UdeskConfig;

/** No customer-service server is reachable here: nothing is set up, no chat opens, nothing is unread. */
public class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void initApiKey(Context context, String domain, String appKey, String appId) {
    }

    public int getCurrentConnectUnReadMsgCount(Context context, String sdkToken) {
        return 0;
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
    }
}
