/*
 * Holds one weather record (hourly, daily low and high, wind, air quality and position values) and
 * can be passed between Android components as a Parcelable. writeToParcel writes a fixed sequence
 * of values, and the Parcel constructor reads them back in exactly that order and type. CREATOR
 * routes unparceling to that constructor. Only some fields are parceled; the rest come out of a
 * round trip with their declared defaults.
 */
package com.tj.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherDto implements Parcelable
{
	public int hourlyTemp = 0; // 每小时最高温度
	public String hourlyTime = ""; // 每小时时间
	public double hourTemp = 0d;
	public double hourlyHumidity = 0d;// 每小时湿度
	public String hourlyPhe = ""; // 每小时天气
	public int hourlyWindDirCode = 0;
	public int hourlyWindForceCode = 0;
	public String hourlyWindForce = "";
	public int hourlyCode = 0; // 每小时天气id
	public float x = 0; // 每小时天气
	public float y = 0; // 每小时天气
	public String week = ""; // 星期
	public String date = ""; // 日期
	public String windDirStr = ""; // 风向
	public String lowPhe = ""; // 最低天气
	public int lowPheCode = 0;
	public int lowTemp = 0; // 最低温度
	public int lowWindDir = 0;
	public int lowWindForce = 0;
	public float lowX = 0; // 最低温度动画位置
	public float lowY = 0; // 最低温度动画位置
	public String highPhe = ""; // 最高天气
	public int highPheCode = 0;
	public int highTemp = 0; // 最高温度
	public int highWindDir = 0;
	public int highWindForce = 0;
	public String rain = "";
	public double pre = 0d;
	public int preInt = 0;
	public float highX = 0;
	public float highY = 0;
	public int windDir = 0;
	public int windForce = 0;
	public String windForceString = "";
	public String aqi = "";
	public String aqiStr = "";

	public String factTemp;
	public String factTime;
	public String cityId;
	public String cityName;
	public String stationId;
	public String level;

	/**
	 * Parceled as the last two doubles of the sequence.
	 */
	public double lat, lng;

	public WeatherDto()
	{

	}

	/**
	 * Reads in the same order and types that writeToParcel writes, so reordering one side without
	 * the other shifts every later value. Field initializers run before this body, so fields not
	 * read here keep their defaults: zero or empty for hourTemp, pre and aqiStr, and null for
	 * factTemp through level.
	 */
	protected WeatherDto(Parcel in)
	{
		index = in.readInt();
		minuteFall = in.readFloat();
		hourlyTemp = in.readInt();
		hourlyTime = in.readString();
		hourlyCode = in.readInt();
		hourlyPhe = in.readString();
		x = in.readFloat();
		y = in.readFloat();
		hourlyWindDirCode = in.readInt();
		hourlyWindForceCode = in.readInt();
		week = in.readString();
		date = in.readString();
		lowPhe = in.readString();
		lowPheCode = in.readInt();
		lowTemp = in.readInt();
		lowX = in.readFloat();
		lowY = in.readFloat();
		highPhe = in.readString();
		highPheCode = in.readInt();
		highTemp = in.readInt();
		rain = in.readString();
		highX = in.readFloat();
		highY = in.readFloat();
		windDir = in.readInt();
		windForce = in.readInt();
		windForceString = in.readString();
		aqi = in.readString();
		lat = in.readDouble();
		lng = in.readDouble();
	}

	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * The write order is the wire layout: index and minuteFall first, then the hourly, low, high
	 * and wind values, with lat and lng last.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(index);
		dest.writeFloat(minuteFall);
		dest.writeInt(hourlyTemp);
		dest.writeString(hourlyTime);
		dest.writeInt(hourlyCode);
		dest.writeString(hourlyPhe);
		dest.writeFloat(x);
		dest.writeFloat(y);
		dest.writeInt(hourlyWindDirCode);
		dest.writeInt(hourlyWindForceCode);
		dest.writeString(week);
		dest.writeString(date);
		dest.writeString(lowPhe);
		dest.writeInt(lowPheCode);
		dest.writeInt(lowTemp);
		dest.writeFloat(lowX);
		dest.writeFloat(lowY);
		dest.writeString(highPhe);
		dest.writeInt(highPheCode);
		dest.writeInt(highTemp);
		dest.writeString(rain);
		dest.writeFloat(highX);
		dest.writeFloat(highY);
		dest.writeInt(windDir);
		dest.writeInt(windForce);
		dest.writeString(windForceString);
		dest.writeString(aqi);
		dest.writeDouble(lat);
		dest.writeDouble(lng);
	}

	/**
	 * Android looks up this static field by name to rebuild instances from a Parcel.
	 */
	public static final Creator<WeatherDto> CREATOR = new Creator<WeatherDto>()
	{
		@Override
		public WeatherDto createFromParcel(Parcel in)
		{
			return new WeatherDto(in);
		}

		@Override
		public WeatherDto[] newArray(int size)
		{
			return new WeatherDto[size];
		}
	};

	/**
	 * Parceled second, right after index, even though it is declared down here.
	 */
	public float minuteFall = 0f;

	/**
	 * Not parceled, so both are zero after a round trip.
	 */
	public double maxTemp, minTemp;
	public int index;
}
