package com.renvato.social.persenter.manager.getmanager;

import com.renvato.social.model.getmanagerconpus.GetManagerConpous;

public interface GetManagerConpousResult {
    /**
     * managerConpous is null when the request or parsing failed.
     */
    void getManagerConpousResult(GetManagerConpous  managerConpous);
}
