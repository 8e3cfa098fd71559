/*
 * Holds one radar or cloud frame: its time, numeric bounds and selection flag.
 */
package com.tj.dto;

/**
 * 雷达、云图帧
 */
public class RadarDto {
	public String url = "";// 网络地址，下载后为本地文件路径
	public String time = "";
	public double minLat, minLng, maxLat, maxLng;
	public boolean isSelect;
}
