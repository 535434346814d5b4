package com.renvato.social.persenter.weather;

/**
 * Receives weather JSON only when resultcode was "200", otherwise null.
 */
public interface GetWeatherResult {
    void weatherResult(String data);
}
