/*
 * Holds one wind grid's size, corner values, file time, LatLng ends and WindDto points.
 */
package com.tj.dto;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 风场格点数据
 */
public class WindData {
	public int width, height;
	public double x0, y0, x1, y1;
	public String filetime = "";
	public LatLng latLngStart, latLngEnd;
	public ArrayList<WindDto> dataList = new ArrayList<>();
}
