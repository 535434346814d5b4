/*
 * Contract for a speech engine: init first, then playText and stopSpeak, isPlaying for state,
 * destroy to release, events via ICallBack.
 */
package com.renvato.social.utils;

public interface TTS {
    public void init();

    /**
     * 朗读方法
     * @param str
     */
    public void playText(String str);

    /**
     * 销毁方法
     */
    public void destroy();


    /**
     * 停止方法
     */

    public void stopSpeak();

    /**
     * 是否处于播放状态
     */

    public boolean isPlaying();

    /**
     * 设置回调
     */
    public void setCallback(ICallBack iCallBack);

}
