package com.renvato.social.utils;

/**
 * Script run in the app's web pages when a page has loaded: a video that enters full screen
 * tells the page's "onClick" JavaScript interface, so the screen can go full screen too.
 */
public class TagUtils {

    public static String getJs(String url) {
        return "javascript:(function(){var v=document.getElementsByTagName('video');"
                + "for(var i=0;i<v.length;i++){v[i].addEventListener('webkitbeginfullscreen',function(){"
                + "if(window.onClick){window.onClick.fullscreen();}});}})()";
    }
}
