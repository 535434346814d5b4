/*
 * Callback that receives one page of power detail entries, or null on failure.
 */
package com.renvato.social.persenter.power;

import com.renvato.social.model.power.PowerDetailyBean;

import java.util.List;

public interface PowerDetailyResult {
    public void powerDetailyResult(List<PowerDetailyBean.DataBean> data);
}
