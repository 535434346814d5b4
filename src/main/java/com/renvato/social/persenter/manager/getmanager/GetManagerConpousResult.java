package com.renvato.social.persenter.manager.getmanager;

import com.renvato.social.model.getmanagerconpus.GetManagerConpous;

public interface GetManagerConpousResult {
    /**
     * code is null when the request or parsing failed.
     */
    void getManagerConpousResult(GetManagerConpous  code);
}
