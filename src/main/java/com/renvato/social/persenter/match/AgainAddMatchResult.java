/*
 * Receives a bean only for replies whose code is "20000", otherwise null.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.AddPersonMatchBean;

public interface AgainAddMatchResult {
    void againAddMatch(AddPersonMatchBean againMatchBean);
}
