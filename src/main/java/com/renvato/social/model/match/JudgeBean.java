/*
 * Wraps a single id string, given through the only constructor.
 */
package com.renvato.social.model.match;

/**
 * 裁判
 */
public class JudgeBean {

	public String id;

	public JudgeBean(String id) {
		this.id = id;
	}
}
