/*
 * Receives the parsed LoadNumberBean from GetLoadNumberImple, or null when the request or parsing
 * fails.
 */
package com.renvato.social.persenter.loadnumber;

import com.renvato.social.model.loadbumber.LoadNumberBean;

public interface GetLoadNumberResult  {
    void getLoadNumber(LoadNumberBean vip);
}
