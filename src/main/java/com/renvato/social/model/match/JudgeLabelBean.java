/*
 * Pairs a content string with an id, both set by its only constructor.
 */
package com.renvato.social.model.match;

public class JudgeLabelBean {

	public JudgeLabelBean(String content, String id) {
		this.content = content;
		this.id = id;
	}

	public String content;
	public String id;
}
