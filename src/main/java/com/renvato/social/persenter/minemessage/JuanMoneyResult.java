/*
 * Callback receiving the JuanMoneyBean parsed by JuanMoneyImple; never called on failure.
 */
package com.renvato.social.persenter.minemessage;

import com.renvato.social.model.mine.JuanMoneyBean;

public interface JuanMoneyResult {
    void juanMoneyResult(JuanMoneyBean juanMoneyBean);
}
