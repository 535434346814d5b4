/*
 * Takes a url and address fields that ChangeAddressImple posts; id may be empty.
 */
package com.renvato.social.persenter.mineaddress;

public interface ChangeAddress {
    void changeAddress(String url, String id, String userid, String name,
                       String phone, String address, String state);
}
