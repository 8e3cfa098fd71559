/*
 * Holds one extreme-value point, with coordinates and values kept as strings.
 */
package com.tj.dto;

/**
 * 极值点
 */
public class MarkerDto {
	public String geoLat = "", geoLng = "";
	public String stationName = "";
	public String val1 = "";
	public String val = "";
	public String distinct = "";
}
