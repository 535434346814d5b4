/*
 * Listener that receives the search bean, or null on any failure.
 */
package com.renvato.social.persenter.match;

import com.renvato.social.model.match.SearchMatchBean;

public interface SearchMatchResult {
    void  searchMatchResult(SearchMatchBean searchMatchBean);
}
