// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

import android.content.Context;

public class AgentWebConfig {

    /** No AgentWeb page keeps a disk cache here, so there is nothing to clear. */
    public static void clearDiskCache(Context context) {
    }
}
