/*
 * Request contract that GetLoadNumberImple implements; it posts x and y as lng and lat.
 */
package com.renvato.social.persenter.loadnumber;

public interface GetLoadNumber {
     void getLoadNumber(String url, String pageNo, String pageSize, String x, String y);

}
