package com.renvato.social.model.club.likelist;

/**
 * Holds the state of a comment being written in the feed.
 */
public class CommentConfig {
}
