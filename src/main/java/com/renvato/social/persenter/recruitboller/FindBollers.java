/*
 * Declares a paged search by seat and movement area made on behalf of a user id.
 */
package com.renvato.social.persenter.recruitboller;

public interface FindBollers {
    public void findBollers(String url, String pageNo, String pageSize,String seat,
                            String movementarea, String userId);
}
