package com.renvato.social.persenter;

/**
 * GetAllFragmentDataimplt sends the six params under these names, in this order.
 */
public interface GetAllFragmentData {
    void getData(String url, String typeId, String zixunType, String pageNo, String pageSize, String dianzantype, String userId);
}
