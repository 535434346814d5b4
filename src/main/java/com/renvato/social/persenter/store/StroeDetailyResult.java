package com.renvato.social.persenter.store;

import com.renvato.social.model.store.StroeDetailyBean;

public interface StroeDetailyResult {
    void stroeDetailyResult(StroeDetailyBean stroeDetailyBean);
}
