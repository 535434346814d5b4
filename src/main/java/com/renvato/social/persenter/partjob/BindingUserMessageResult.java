/*
 * Callback receiving a parsed BindingUserMessgeBean, or null when no reply could be parsed.
 */
package com.renvato.social.persenter.partjob;

import com.renvato.social.model.partjob.BindingUserMessgeBean;

public interface BindingUserMessageResult {
    void bindingUserMessageResult(BindingUserMessgeBean bindingUserMessgeBean);
}
