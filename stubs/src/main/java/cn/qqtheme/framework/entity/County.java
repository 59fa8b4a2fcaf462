// Stand-in for AndroidPicker's County (no registry serves AndroidPicker): {areaId, areaName} in city.json.
package cn.qqtheme.framework.entity;

public class County extends Area {
}
