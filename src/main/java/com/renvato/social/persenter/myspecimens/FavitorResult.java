/*
 * Callback taking a FavitorBean and its raw JSON, both possibly null.
 */
package com.renvato.social.persenter.myspecimens;

import com.renvato.social.model.FavitorBean;

public interface FavitorResult {
    void favitorResult(FavitorBean favitorBean,String json);
}
