/*
 * Receives a MyAddressBean with code "20000", or null in every other case.
 */
package com.renvato.social.persenter.mineaddress;

import com.renvato.social.model.mine.MyAddressBean;

public interface MyAddressResult {
    void myAddressResult(MyAddressBean bean);
}
