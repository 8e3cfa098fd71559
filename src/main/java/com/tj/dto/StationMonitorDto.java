/*
 * Holds one forecast step's values as strings, plus float x and y.
 */
package com.tj.dto;

/**
 * 单点预报要素
 */
public class StationMonitorDto {
	public String time = "";
	public String precipitation3h = "";
	public String cloud = "";
	public String windSpeed = "";
	public String windDir = "";
	public float x, y;
}
