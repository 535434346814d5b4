/*
 * Receives AddPersonMatchImple's parsed bean, or null when the request or parsing fails.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.AddPersonMatchBean;

public interface AddPersonMatch {
    void addPersonMatch(AddPersonMatchBean addPersonMatchBean);
}
