package com.tj.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 农业服务、报告、灾情反馈
 */
public class AgriDto implements Parcelable {
	public String id = "";
	public String columnId = "";
	public String name = "";
	public String title = "";
	public String icon = "";
	public String dataUrl = "";
	public String type = "";
	public String content = "";
	public String addr = "";
	public String disasterType = "";
	public String time = "";
	public String createtime = "";
	public String status_cn = "";
	public boolean isSelected;
	public ArrayList<String> imgList = new ArrayList<>();

	public AgriDto() {
	}

	protected AgriDto(Parcel in) {
		id = in.readString();
		columnId = in.readString();
		name = in.readString();
		title = in.readString();
		icon = in.readString();
		dataUrl = in.readString();
		type = in.readString();
		content = in.readString();
		addr = in.readString();
		disasterType = in.readString();
		time = in.readString();
		createtime = in.readString();
		status_cn = in.readString();
		isSelected = in.readByte() != 0;
		imgList = in.createStringArrayList();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(columnId);
		dest.writeString(name);
		dest.writeString(title);
		dest.writeString(icon);
		dest.writeString(dataUrl);
		dest.writeString(type);
		dest.writeString(content);
		dest.writeString(addr);
		dest.writeString(disasterType);
		dest.writeString(time);
		dest.writeString(createtime);
		dest.writeString(status_cn);
		dest.writeByte((byte) (isSelected ? 1 : 0));
		dest.writeStringList(imgList);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AgriDto> CREATOR = new Creator<AgriDto>() {
		@Override
		public AgriDto createFromParcel(Parcel in) {
			return new AgriDto(in);
		}

		@Override
		public AgriDto[] newArray(int size) {
			return new AgriDto[size];
		}
	};
}
