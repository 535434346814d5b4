// Stand-in for the Udesk SDK (cn.udesk), written from the app's calls.
package cn.udesk;

import android.content.Context;

import cn.udesk.config.UdeskConfig;

/**
 * No customer-service server is reachable here: nothing is set up, nothing is unread, and no chat opens;
 * the settings of the last chat asked for are kept (chat, chatToken).
 */
public class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    public UdeskConfig chat;
    public String chatToken;

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void initApiKey(Context context, String domain, String appKey, String appId) {
    }

    public int getCurrentConnectUnReadMsgCount(Context context, String sdkToken) {
        return 0;
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
        chat = config;
        chatToken = sdkToken;
    }
}
