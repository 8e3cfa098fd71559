package com.tj.dto;

/**
 * 城市/站点
 */
public class CityDto {
	public String parentId = "";
	public String id = "";
	public String cityId = "";
	public String stationCode = "";
	public String stationName = "";
	public String provinceName = "";
	public String cityName = "";
	public String areaName = "";
	public String boundary = "";
	public String sectionName = "";
	public int section;
	public double lat, lng;
	public boolean isSelected;
}
