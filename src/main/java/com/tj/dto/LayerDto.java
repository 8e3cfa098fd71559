/*
 * Holds one grid layer's id, quality, image references, string bounds and contour strings, all
 * starting empty.
 */
package com.tj.dto;

import java.util.ArrayList;

/**
 * 格点图层
 */
public class LayerDto {
	public String id = "";
	public String quality = "";
	public String previewPic = "";
	public String pic = "";
	public String minLat = "", minLng = "", maxLat = "", maxLng = "";
	public ArrayList<String> contourList = new ArrayList<>();
}
