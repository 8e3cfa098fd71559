/*
 * Carries one warning, or one set of warning counts, between Android components through a Parcel.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them. Both
 * sequences must change together, because one field added to only one side shifts every later
 * value into the wrong field. The boolean travels as a single byte, and the other fields use the
 * matching typed read and write calls. The platform rebuilds single objects and arrays through the
 * static CREATOR.
 */
package com.tj.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预警
 */
public class WarningDto implements Parcelable {

	public String html = "";// 预警详情地址，或"区域编码-城市-类型颜色"
	public String item0 = "";// 区域编码
	public String provinceId = "";
	public String areaId = "";
	public String areaKey = "";
	public String areaName = "";
	public String shortName = "";
	public String name = "";
	public String type = "";// 预警类型编码，如11B03
	public String color = "";// 预警颜色编码，如01
	public String colorName = "";
	public String eventTypeCn = "";
	public String time = "";
	public String time2 = "";
	public String icon = "";
	public String content = "";
	public String guide = "";
	public String standard = "";
	public String unit = "";
	public double lat, lng;
	public boolean isUpdate;
	public int count;
	/**
	 * The per-colour and per-level counts are held as strings, while count is an int and travels
	 * with writeInt.
	 */
	public String warningCount = "", redCount = "", orangeCount = "", yellowCount = "", blueCount = "";
	public String nationCount = "", proCount = "", cityCount = "", disCount = "";

	public WarningDto() {
	}

	/**
	 * Each read must match the write at the same position. A string written as null is read back
	 * as null, so the empty defaults do not come back for such a field.
	 */
	protected WarningDto(Parcel in) {
		html = in.readString();
		item0 = in.readString();
		provinceId = in.readString();
		areaId = in.readString();
		areaKey = in.readString();
		areaName = in.readString();
		shortName = in.readString();
		name = in.readString();
		type = in.readString();
		color = in.readString();
		colorName = in.readString();
		eventTypeCn = in.readString();
		time = in.readString();
		time2 = in.readString();
		icon = in.readString();
		content = in.readString();
		guide = in.readString();
		standard = in.readString();
		unit = in.readString();
		lat = in.readDouble();
		lng = in.readDouble();
		// Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
		isUpdate = in.readByte() != 0;
		count = in.readInt();
		warningCount = in.readString();
		redCount = in.readString();
		orangeCount = in.readString();
		yellowCount = in.readString();
		blueCount = in.readString();
		nationCount = in.readString();
		proCount = in.readString();
		cityCount = in.readString();
		disCount = in.readString();
	}

	/**
	 * Writes the fields in the fixed order the Parcel constructor reads them; flags is not
	 * consulted.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(html);
		dest.writeString(item0);
		dest.writeString(provinceId);
		dest.writeString(areaId);
		dest.writeString(areaKey);
		dest.writeString(areaName);
		dest.writeString(shortName);
		dest.writeString(name);
		dest.writeString(type);
		dest.writeString(color);
		dest.writeString(colorName);
		dest.writeString(eventTypeCn);
		dest.writeString(time);
		dest.writeString(time2);
		dest.writeString(icon);
		dest.writeString(content);
		dest.writeString(guide);
		dest.writeString(standard);
		dest.writeString(unit);
		dest.writeDouble(lat);
		dest.writeDouble(lng);
		dest.writeByte((byte) (isUpdate ? 1 : 0));
		dest.writeInt(count);
		dest.writeString(warningCount);
		dest.writeString(redCount);
		dest.writeString(orangeCount);
		dest.writeString(yellowCount);
		dest.writeString(blueCount);
		dest.writeString(nationCount);
		dest.writeString(proCount);
		dest.writeString(cityCount);
		dest.writeString(disCount);
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The platform finds this static field by its name to recreate WarningDto from a Parcel.
	 * newArray returns an array of nulls of the requested size.
	 */
	public static final Creator<WarningDto> CREATOR = new Creator<WarningDto>() {
		@Override
		public WarningDto createFromParcel(Parcel in) {
			return new WarningDto(in);
		}

		@Override
		public WarningDto[] newArray(int size) {
			return new WarningDto[size];
		}
	};
}
