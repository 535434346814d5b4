/*
 * Listener contract with a single method that receives a SeatListBean.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.SeatListBean;

public interface SeatListResult {
    void  seatListResult(SeatListBean seatListBean);
}
