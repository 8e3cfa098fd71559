/*
 * Mutable holder of start, current and previous x/y values, a life counter, velocity components
 * and a LatLng.
 */
package com.tj.dto;

import com.amap.api.maps.model.LatLng;

public class WindDto
{

	public WindDto()
	{
	}

	// 初始坐标
	public float initX, initY;
	// 当前坐标
	public float x = 0, y = 0;

	public float oldX = -1, oldY = -1;

	public int life = 0;

	public String speed, date;

	public LatLng latLng = null;

	public float vx, vy;
}
