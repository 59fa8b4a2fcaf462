// Stand-in for AndroidPicker's area bean (no registry serves AndroidPicker): what Province, City and County share, as
// fastjson fills it from assets/city.json.
package cn.qqtheme.framework.entity;

public abstract class Area {
    private String areaId;
    private String areaName;

    public String getAreaId() { return areaId; }
    public void setAreaId(String areaId) { this.areaId = areaId; }
    public String getAreaName() { return areaName; }
    public void setAreaName(String areaName) { this.areaName = areaName; }
}
