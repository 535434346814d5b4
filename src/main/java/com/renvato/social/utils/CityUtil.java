package com.renvato.social.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.renvato.social.model.match.Cityinfo;

import java.util.HashMap;
import java.util.List;

/**
 * Reads the region list (assets/area.json): under "area0" the provinces as a list of
 * {"id", "city_name"}, and under "area1" each province id mapped to the list of its cities in the
 * same form.
 */
public class CityUtil {

    private final Gson gson = new Gson();

    /** The list stored under key. */
    public List<Cityinfo> getJSONParserResult(String json, String key) {
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        return gson.fromJson(root.get(key), new TypeToken<List<Cityinfo>>() {
        }.getType());
    }

    /** The lists stored under key, by parent id. */
    public HashMap<String, List<Cityinfo>> getJSONParserResultArray(String json, String key) {
        JsonObject root = new JsonParser().parse(json).getAsJsonObject();
        return gson.fromJson(root.get(key), new TypeToken<HashMap<String, List<Cityinfo>>>() {
        }.getType());
    }
}
