// Stand-in for the old WeChat SDK libammsdk (com.tencent.mm.sdk), written from the app's calls.
package com.tencent.mm.sdk.modelbase;

/** A WeChat answer; errCode 0 means success. */
public class BaseResp {
    public int errCode;
}
