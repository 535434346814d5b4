/*
 * Callback receiving the parsed event bean and its raw JSON, or two nulls.
 */
package com.renvato.social.persenter.mian;

import com.renvato.social.model.aboutboll.AboutEventBean;

public interface AboutEventResult {
    void aboutEventResult(AboutEventBean aboutEventBean, String json);
}
