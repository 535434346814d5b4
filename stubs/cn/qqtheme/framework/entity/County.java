// Stand-in for AndroidPicker (cn.qqtheme.framework), written from the app's calls.
package cn.qqtheme.framework.entity;

/** A county: {"areaId", "areaName"}. */
public class County {

    public String areaId;
    public String areaName;

    public String getAreaName() {
        return areaName;
    }
}
