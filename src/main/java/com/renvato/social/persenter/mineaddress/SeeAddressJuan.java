/*
 * Takes a url and userid that SeeAddressJuanImple posts as a form.
 */
package com.renvato.social.persenter.mineaddress;

public interface SeeAddressJuan {
    void seeAddressJuan(String url, String userid);
}
