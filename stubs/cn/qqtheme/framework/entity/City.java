// Stand-in for AndroidPicker (cn.qqtheme.framework), written from the app's calls.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/** A city: {"areaId", "areaName", "counties": [...]}. */
public class City {

    public String areaId;
    public String areaName;
    public List<County> counties = new ArrayList<>();

    public String getAreaName() {
        return areaName;
    }

    public List<County> getCounties() {
        return counties;
    }
}
