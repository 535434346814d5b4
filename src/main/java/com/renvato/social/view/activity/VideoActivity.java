package com.renvato.social.view.activity;

/**
 * Plays the post's picked video (the "video" extra). It is the same full-screen player as
 * MyVideoActivity, which IssueActiivty starts with the same extra.
 */
public class VideoActivity extends MyVideoActivity {
}
