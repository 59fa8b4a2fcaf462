// Stand-in for AndroidPicker's City (no registry serves AndroidPicker): {areaId, areaName, counties} in city.json.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {
    private List<County> counties = new ArrayList<>();

    public List<County> getCounties() { return counties; }
    public void setCounties(List<County> counties) { this.counties = counties; }
}
