/*
 * Callback receiving a JuanBean, or null when the request failed.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.mine.JuanBean;

public interface JuanResult {
    void juanResult(JuanBean juanBean);
}
