/*
 * Callback for JuanNumberBean results; null means only a network or parse failure.
 */
package com.renvato.social.persenter.teammanager;

import com.renvato.social.model.teammanager.JuanNumberBean;

public interface JuanNumberReslt {
    void juanNumberResult(JuanNumberBean bean);
}
