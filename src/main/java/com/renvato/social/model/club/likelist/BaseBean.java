/*
 * Empty Serializable base type whose only member fixes its own serialVersionUID at 1.
 */
package com.renvato.social.model.club.likelist;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
