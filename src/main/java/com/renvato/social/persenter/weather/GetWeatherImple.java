/*
 * Builds a GET query from a base URL and city and parses the reply with Gson into WeatherBean. It
 * passes the raw text to GetWeatherResult only when resultcode is "200"; every other path,
 * including network failure, reports null.
 */
package com.renvato.social.persenter.weather;

import com.renvato.social.model.bean.WeatherBean;
import com.renvato.social.persenter.HttpModel;
import com.renvato.social.persenter.OnMyHttpCallBack;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;

public class GetWeatherImple implements  GetWeather {
    private GetWeatherResult getWeatherResult;

    public GetWeatherImple(GetWeatherResult getWeatherResult) {
        this.getWeatherResult =getWeatherResult;
    }

    @Override
    public void getWeather(String url, String city) {
        final String mUrl = url + "?format=2&cityname=" + city + "&key=YOUR_API_KEY";
        HttpModel.getInstance().get(mUrl, new OnMyHttpCallBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    // A Gson parse error, a null body (which leaves weatherBean null) or a missing
                    // resultcode all throw into the catch below, which reports null.
                    WeatherBean weatherBean = new Gson().fromJson(data, WeatherBean.class);
                    if (weatherBean.resultcode.equals("200")) {
                        getWeatherResult.weatherResult(data);
                    } else {
                        getWeatherResult.weatherResult(null);
                    }
                } catch (Exception E) {
                    getWeatherResult.weatherResult(null);
                }
            }

            @Override
            public void onFail(Call call, IOException e) {
                getWeatherResult.weatherResult(null);
            }
        });
    }
}
