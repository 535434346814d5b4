/*
 * Listener that receives a parsed SignBean, or null.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.SignBean;

public interface SignPerson {
    void  signPerson(SignBean signBean);
}
