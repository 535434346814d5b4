/*
 * Receives a SeeAddressJuanBean with code "20000", or null otherwise.
 */
package com.renvato.social.persenter.mineaddress;

import com.renvato.social.model.mine.SeeAddressJuanBean;

public interface SeeAddressJuanResult {
    void seeAddressJuanResult(SeeAddressJuanBean data);
}
