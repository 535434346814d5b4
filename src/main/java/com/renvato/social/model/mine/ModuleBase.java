/*
 * Empty Serializable base with no fields or methods of its own.
 */
package com.renvato.social.model.mine;

import java.io.Serializable;

public class ModuleBase implements Serializable {
}
