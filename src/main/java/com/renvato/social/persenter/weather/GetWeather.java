/*
 * Contract for requesting weather for a city from a given base URL.
 */
package com.renvato.social.persenter.weather;

public interface GetWeather {
    void getWeather(String url,String city);
}
