package com.renvato.social.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renvato.social.constants.MyHttpUrl;
import com.renvato.social.view.MyAgentWebView;

/**
 * 教程 of the basketball-manager game: its rules page in the in-app browser.
 */
public class TutorialActivity extends MyAgentWebView {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getIntent().putExtra("url", MyHttpUrl.WHATMANAGER).putExtra("title", "教程");
        super.onCreate(savedInstanceState);
    }
}
