package com.renvato.social.model.match;

/**
 * A group row of an expandable person list.
 */
public class PersonBean {
}
