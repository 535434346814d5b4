/*
 * Single-method callback interface that hands one int to its implementer.
 */
package com.renvato.social.view.activity.storedetaily;

public interface SrcollMoveChangeLister {
    void srcollMoveChangeLister(int codi);
}
