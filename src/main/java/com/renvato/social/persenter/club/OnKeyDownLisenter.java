/*
 * Single-method, argument-free callback interface; implementers decide what triggers it.
 */
package com.renvato.social.persenter.club;

public interface OnKeyDownLisenter {
    void onKeyDownLisenter();
}
