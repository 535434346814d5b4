/*
 * Contract with one method taking a URL and a string named jsonStr.
 */
package com.renvato.social.persenter.boller.builder;

//创建足球队伍
public interface BuilderIcon {
    void builderIcon(String url, String jsonStr);
}
