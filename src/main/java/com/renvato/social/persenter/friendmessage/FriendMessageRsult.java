/*
 * Callback receiving a parsed FriendMssageBean, or null when the request fails.
 */
package com.renvato.social.persenter.friendmessage;

import com.renvato.social.model.mine.FriendMssageBean;

public interface FriendMessageRsult {
    void friendMessageResult(FriendMssageBean bean);
}
