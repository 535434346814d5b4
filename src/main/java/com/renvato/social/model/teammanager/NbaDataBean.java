package com.renvato.social.model.teammanager;

/**
 * One NBA data entry of the manager list.
 */
public class NbaDataBean {
}
