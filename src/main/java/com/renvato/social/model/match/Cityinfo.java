package com.renvato.social.model.match;

/**
 * A province or city read from assets/area.json: its id and its name.
 */
public class Cityinfo {

    public String id;
    public String city_name;

    public String getId() {
        return id;
    }

    public String getCity_name() {
        return city_name;
    }
}
