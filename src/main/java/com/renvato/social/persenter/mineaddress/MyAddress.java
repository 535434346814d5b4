/*
 * Takes a url and userid that MyAddressImple posts to fetch a MyAddressBean.
 */
package com.renvato.social.persenter.mineaddress;

public interface MyAddress {
    void myAddress(String url, String userid);
}
