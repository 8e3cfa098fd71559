package com.tj.dto;

import java.util.ArrayList;

/**
 * 实况、站点、图层要素
 */
public class FactDto {
	public String id = "";
	public String name = "";
	public String nameEn = "";
	public String title = "";
	public String type = "";
	public String level = "";
	public String icon = "", icon1 = "", icon2 = "";
	public String imgUrl = "";
	public String zoom = "";
	public String boundary = "";
	public String stationCode = "";
	public String stationName = "";
	public String cityName = "";
	public String area = "", area1 = "";
	public String time = "";
	public String timeString = "", timeStart = "", timeParams = "";
	public String factTime = "";
	public String temp = "", windDir = "", windSpeed = "";
	public String inst6 = "", inst8 = "", inst10 = "", inst12 = "";
	public String factWindLevel = "";
	public String factRainStr = "", factRain3Str = "", factRain6Str = "", factRain12Str = "", factRain24Str = "";
	public float factRain, factRain3, factRain6, factRain12, factRain24, factRain48, factRain72;
	public float factTemp, factTempMax, factTempMin;
	public float factHumidity, factPressure, factVisible;
	public float factWind, factWindDir, factWindJd;
	public float one;
	public double val, val1;
	public double lat, lng;
	public int sort, index;
	public int bgColor, lineColor;
	public boolean isSelected, isObs, isNationStation;
	public float x, y, xTemp, yTemp, y1, y2;// 绘图坐标
	public ArrayList<FactDto> itemList = new ArrayList<>();
	public ArrayList<String> legendList = new ArrayList<>();
}
