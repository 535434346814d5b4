/*
 * Receives a phone lookup's outcome: the parsed bean, or null if it failed.
 */
package com.renvato.social.persenter.mine;

import com.renvato.social.model.mine.SreachFriendBean;

public interface SreachFriendResult {

  void sreachFriendResult(SreachFriendBean sreachFriendBean);

}
