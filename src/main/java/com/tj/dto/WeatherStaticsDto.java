/*
 * Plain holder for a name, station and area ids, level and coordinates.
 */
package com.tj.dto;

public class WeatherStaticsDto
{
	public String name;
	public String stationId;// 站点id
	public String areaId;// 区县id

	public String level;
	public double lat, lng;
}
