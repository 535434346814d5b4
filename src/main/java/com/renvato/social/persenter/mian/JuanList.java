/*
 * Declares juanList, taking a URL, a user id and a type.
 */
package com.renvato.social.persenter.mian;

public interface JuanList {
    void juanList(String url,String userid,String type);
}
