/*
 * Takes a url, user id and address id that DeleteAddressImple posts.
 */
package com.renvato.social.persenter.mineaddress;

public interface DeleteAddress {
    void deleteAddress(String url, String userid, String id);
}
