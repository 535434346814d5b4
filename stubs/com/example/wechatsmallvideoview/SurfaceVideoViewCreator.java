// Stand-in for the local wechatsmallvideoview module (com.example.wechatsmallvideoview), written from the app's calls.
package com.example.wechatsmallvideoview;

/** Only declared as a field by the app and never used. */
public class SurfaceVideoViewCreator {
}
