/*
 * Callback that receives a parsed friend list, or null on failure.
 */
package com.renvato.social.persenter.friend;

import com.renvato.social.model.aboutboll.CityFriendBean;

public interface FriendResult {
    void friendResult(CityFriendBean cityFriendBean);
}
