/*
 * View contract for a web page screen: load progress, showing or hiding the web view and a
 * full-screen video view, and image click hookup.
 */
package com.renvato.social.persenter;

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
