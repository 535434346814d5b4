package com.renvato.social.persenter.minemessage;

/**
 * Sends the whole profile of userId to url.
 */
public interface OnlyMessage {
    void onlyMessage(String url, String nickname, String sex, String birthday, String synopsis, String hobby, String label, String height, String weight, String schoolName, String seat, String userId, String movementarea);
}
