/*
 * Declares an empty public class with no fields or methods.
 */
package com.renvato.social.factory;

public class ItemFactory {
}
