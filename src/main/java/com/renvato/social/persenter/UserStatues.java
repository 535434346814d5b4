/*
 * Contract for posting an id, a user id and coordinates to a URL; UserStatuesImple implements it.
 */
package com.renvato.social.persenter;

public interface UserStatues {

    void userStatues(String url ,String createPlayId,String userId,String x ,String y );
}
