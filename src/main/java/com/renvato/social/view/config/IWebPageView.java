/*
 * Declares view operations for progress, web view and full-screen video visibility, and image
 * click listeners.
 */
package com.renvato.social.view.config;

import android.view.View;

public interface IWebPageView {

    void startProgress(int newProgress);

    void hindProgressBar();

    void showWebView();

    void hindWebView();

    void fullViewAddView(View view);

    void showVideoFullView();

    void hindVideoFullView();

    void addImageClickListener();
}
