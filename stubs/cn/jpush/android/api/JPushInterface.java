// Stand-in for the JPush Android SDK (cn.jpush.android.api), written from the app's calls.
package cn.jpush.android.api;

import android.content.Context;

/** No push service is reachable here: aliases are neither set nor deleted. */
public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
