/*
 * Callback taking a StatisticalBean and its raw JSON, both possibly null.
 */
package com.renvato.social.persenter.minestatistical;

import com.renvato.social.model.mine.StatisticalBean;

public interface StatisticalResult {
    void statisticalResult(StatisticalBean statisticalBean,String json);
}
