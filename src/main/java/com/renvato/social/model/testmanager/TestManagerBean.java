package com.renvato.social.model.testmanager;

/**
 * One entry of the manager test list.
 */
public class TestManagerBean {
}
