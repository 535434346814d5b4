package com.renvato.social.persenter.match;

import com.renvato.social.model.match.MacthBean;

public interface GfMatchResult {

    /**
     * macthBean is null on any failure, and type echoes the request's boolean.
     */
    void gfMatchResult(MacthBean macthBean,boolean type);
}
