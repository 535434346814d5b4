/*
 * Callback that receives one string when the leave-or-dissolve guild request finishes: the server
 * message on success, otherwise null.
 */
package com.renvato.social.persenter.boller.aboutboll;

//退出/解散公会结果的回调
public interface OutGuildResult {
    void outGuildResult(String jsonStr);
}
