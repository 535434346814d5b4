/*
 * Lazy-holder singleton: the nested class is initialized once, on the first getInstance call, and
 * that creates the instance every call returns.
 */
package com.renvato.social.persenter;

public class jHttp {

    private static class jHttpHolder {
        private static final jHttp INSTANCE = new jHttp();
    }

    private jHttp() {}

    public static final jHttp getInstance() {
        return jHttpHolder.INSTANCE;
    }

    private void jLogin() {
    }
}
