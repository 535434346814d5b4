package com.renvato.social.model;

/**
 * The app update check answer: newest version, its change log ("/br" for line breaks) and the
 * apk url.
 */
public class UpdateBean {

    public String client_version;
    public String update_log;
    public String download_url;
}
