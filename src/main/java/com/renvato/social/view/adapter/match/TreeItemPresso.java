/*
 * Declares an empty class with no fields or methods.
 */
package com.renvato.social.view.adapter.match;

public class TreeItemPresso {
}
