package com.renvato.social.persenter;

/**
 * GetAllFragmentDataimplt sends the six params as typeId, zixunType, pageNo, pageSize, dianzantype
 * and userId, in that order.
 */
public interface GetAllFragmentData {
    void getData(String url, String param1, String param2, String param3, String param4, String param5, String param6);
}
