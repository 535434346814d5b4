/*
 * Request contract taking a URL, a user id, a value (seat) and a type label.
 */
package com.renvato.social.persenter.minemessage;

public interface UpSeat {
    void upSeat(String url, String userId, String seat, String type);
}
