/*
 * Callback for an ErWeimaBean result, given null when none is available.
 */
package com.renvato.social.persenter.scan;

import com.renvato.social.model.scan.ErWeimaBean;

public interface ErWeimaResult {
    void erWeimaResult(ErWeimaBean erWeimaBean);
}
