/*
 * Single-method callback interface whose one method receives a ParkGzBean argument.
 */
package com.renvato.social.persenter.scan;

import com.renvato.social.model.scan.ParkGzBean;

public interface ParkGzResult {
    void parkGzResult(ParkGzBean parkGzBean);
}
