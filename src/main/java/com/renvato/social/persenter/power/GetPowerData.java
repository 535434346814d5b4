/*
 * Declares the request for power data belonging to one user id.
 */
package com.renvato.social.persenter.power;

public interface GetPowerData {
    public void  getPowerData(String url, String userid);
}
