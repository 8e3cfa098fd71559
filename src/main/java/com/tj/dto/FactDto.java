package com.tj.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 实况、站点、图层要素
 */
public class FactDto implements Parcelable {
	public String id = "";
	public String name = "";
	public String nameEn = "";
	public String title = "";
	public String type = "";
	public int level;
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
	public int inst6, inst8, inst10, inst12;
	public String factWindLevel = "";
	public String factRainStr = "", factRain3Str = "", factRain6Str = "", factRain12Str = "", factRain24Str = "";
	public float factRain, factRain3, factRain6, factRain12, factRain24, factRain48, factRain72;
	public float factTemp, factTempMax, factTempMin;
	public float factHumidity, factPressure, factVisible;
	public float factWind, factWindDir, factWindJd;
	public double val, val1;
	public double lat, lng;
	public int sort, index;
	public int bgColor, lineColor;
	public boolean isSelected, isObs, isNationStation;
	public float x, y, xTemp, yTemp, y1, y2;// 绘图坐标
	public ArrayList<FactDto> itemList = new ArrayList<>();
	public ArrayList<String> legendList = new ArrayList<>();

	public FactDto() {
	}

	// 排序用：降水排行的 1、3、6、12、24 小时列（one … five）
	public float getOne() {
		return factRain;
	}

	public float getTwo() {
		return factRain3;
	}

	public float getThree() {
		return factRain6;
	}

	public float getFour() {
		return factRain12;
	}

	public float getFive() {
		return factRain24;
	}

	protected FactDto(Parcel in) {
		id = in.readString();
		name = in.readString();
		nameEn = in.readString();
		title = in.readString();
		type = in.readString();
		level = in.readInt();
		icon = in.readString();
		icon1 = in.readString();
		icon2 = in.readString();
		imgUrl = in.readString();
		zoom = in.readString();
		boundary = in.readString();
		stationCode = in.readString();
		stationName = in.readString();
		cityName = in.readString();
		area = in.readString();
		area1 = in.readString();
		time = in.readString();
		timeString = in.readString();
		timeStart = in.readString();
		timeParams = in.readString();
		factTime = in.readString();
		temp = in.readString();
		windDir = in.readString();
		windSpeed = in.readString();
		inst6 = in.readInt();
		inst8 = in.readInt();
		inst10 = in.readInt();
		inst12 = in.readInt();
		factWindLevel = in.readString();
		factRainStr = in.readString();
		factRain3Str = in.readString();
		factRain6Str = in.readString();
		factRain12Str = in.readString();
		factRain24Str = in.readString();
		factRain = in.readFloat();
		factRain3 = in.readFloat();
		factRain6 = in.readFloat();
		factRain12 = in.readFloat();
		factRain24 = in.readFloat();
		factRain48 = in.readFloat();
		factRain72 = in.readFloat();
		factTemp = in.readFloat();
		factTempMax = in.readFloat();
		factTempMin = in.readFloat();
		factHumidity = in.readFloat();
		factPressure = in.readFloat();
		factVisible = in.readFloat();
		factWind = in.readFloat();
		factWindDir = in.readFloat();
		factWindJd = in.readFloat();
		val = in.readDouble();
		val1 = in.readDouble();
		lat = in.readDouble();
		lng = in.readDouble();
		sort = in.readInt();
		index = in.readInt();
		bgColor = in.readInt();
		lineColor = in.readInt();
		isSelected = in.readByte() != 0;
		isObs = in.readByte() != 0;
		isNationStation = in.readByte() != 0;
		x = in.readFloat();
		y = in.readFloat();
		xTemp = in.readFloat();
		yTemp = in.readFloat();
		y1 = in.readFloat();
		y2 = in.readFloat();
		itemList = in.createTypedArrayList(CREATOR);
		legendList = in.createStringArrayList();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(nameEn);
		dest.writeString(title);
		dest.writeString(type);
		dest.writeInt(level);
		dest.writeString(icon);
		dest.writeString(icon1);
		dest.writeString(icon2);
		dest.writeString(imgUrl);
		dest.writeString(zoom);
		dest.writeString(boundary);
		dest.writeString(stationCode);
		dest.writeString(stationName);
		dest.writeString(cityName);
		dest.writeString(area);
		dest.writeString(area1);
		dest.writeString(time);
		dest.writeString(timeString);
		dest.writeString(timeStart);
		dest.writeString(timeParams);
		dest.writeString(factTime);
		dest.writeString(temp);
		dest.writeString(windDir);
		dest.writeString(windSpeed);
		dest.writeInt(inst6);
		dest.writeInt(inst8);
		dest.writeInt(inst10);
		dest.writeInt(inst12);
		dest.writeString(factWindLevel);
		dest.writeString(factRainStr);
		dest.writeString(factRain3Str);
		dest.writeString(factRain6Str);
		dest.writeString(factRain12Str);
		dest.writeString(factRain24Str);
		dest.writeFloat(factRain);
		dest.writeFloat(factRain3);
		dest.writeFloat(factRain6);
		dest.writeFloat(factRain12);
		dest.writeFloat(factRain24);
		dest.writeFloat(factRain48);
		dest.writeFloat(factRain72);
		dest.writeFloat(factTemp);
		dest.writeFloat(factTempMax);
		dest.writeFloat(factTempMin);
		dest.writeFloat(factHumidity);
		dest.writeFloat(factPressure);
		dest.writeFloat(factVisible);
		dest.writeFloat(factWind);
		dest.writeFloat(factWindDir);
		dest.writeFloat(factWindJd);
		dest.writeDouble(val);
		dest.writeDouble(val1);
		dest.writeDouble(lat);
		dest.writeDouble(lng);
		dest.writeInt(sort);
		dest.writeInt(index);
		dest.writeInt(bgColor);
		dest.writeInt(lineColor);
		dest.writeByte((byte) (isSelected ? 1 : 0));
		dest.writeByte((byte) (isObs ? 1 : 0));
		dest.writeByte((byte) (isNationStation ? 1 : 0));
		dest.writeFloat(x);
		dest.writeFloat(y);
		dest.writeFloat(xTemp);
		dest.writeFloat(yTemp);
		dest.writeFloat(y1);
		dest.writeFloat(y2);
		dest.writeTypedList(itemList);
		dest.writeStringList(legendList);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<FactDto> CREATOR = new Creator<FactDto>() {
		@Override
		public FactDto createFromParcel(Parcel in) {
			return new FactDto(in);
		}

		@Override
		public FactDto[] newArray(int size) {
			return new FactDto[size];
		}
	};
}
