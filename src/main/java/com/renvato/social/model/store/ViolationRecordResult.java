/*
 * Callback that receives one parsed violation record as a ViolationRecordBean.
 */
package com.renvato.social.model.store;

public interface ViolationRecordResult {
    void violationRecordResult(ViolationRecordBean bean);
}
