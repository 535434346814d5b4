// Stand-in for AndroidPicker (cn.qqtheme.framework), written from the app's calls.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/** A province of assets/city.json: {"areaId", "areaName", "cities": [...]}. */
public class Province {

    public String areaId;
    public String areaName;
    public List<City> cities = new ArrayList<>();

    public String getAreaName() {
        return areaName;
    }

    public List<City> getCities() {
        return cities;
    }
}
