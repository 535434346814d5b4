package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.view.MyAgentWebView;

/**
 * 帮助 of a manager-game match: the game's rules page in the in-app browser.
 */
public class DetailyHelpActivity extends MyAgentWebView {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getIntent().putExtra("url", MyHttpUrl.WHATMANAGER).putExtra("title", "帮助");
        super.onCreate(savedInstanceState);
    }
}
