package com.tj.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 栏目树的一个节点
 */
public class ColumnData implements Parcelable {

	public String id = "";
	public String columnId = "";// 栏目编码 dataCode
	public String name = "";
	public String icon = "";
	public String icon2 = "";
	public String desc = "";
	public String dataUrl = "";
	public String showType = "";
	public String value = "";
	public String unit = "";
	public String link = "";
	public String sceneTrigger = "0";// 场景触发状态，"0"为未触发
	public boolean isSelected = false;
	public boolean isPress = false;
	public int sort = 0;
	// 设置页图标：选中、按下、未选中；底部标签图标：普通、按下
	public int drawable, drawable2, drawable3, drawable4, drawable5;
	public ArrayList<ColumnData> child = new ArrayList<>();

	public ColumnData() {
	}

	protected ColumnData(Parcel in) {
		id = in.readString();
		columnId = in.readString();
		name = in.readString();
		icon = in.readString();
		icon2 = in.readString();
		desc = in.readString();
		dataUrl = in.readString();
		showType = in.readString();
		value = in.readString();
		unit = in.readString();
		link = in.readString();
		sceneTrigger = in.readString();
		isSelected = in.readByte() != 0;
		isPress = in.readByte() != 0;
		sort = in.readInt();
		drawable = in.readInt();
		drawable2 = in.readInt();
		drawable3 = in.readInt();
		drawable4 = in.readInt();
		drawable5 = in.readInt();
		child = in.createTypedArrayList(CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(columnId);
		dest.writeString(name);
		dest.writeString(icon);
		dest.writeString(icon2);
		dest.writeString(desc);
		dest.writeString(dataUrl);
		dest.writeString(showType);
		dest.writeString(value);
		dest.writeString(unit);
		dest.writeString(link);
		dest.writeString(sceneTrigger);
		dest.writeByte((byte) (isSelected ? 1 : 0));
		dest.writeByte((byte) (isPress ? 1 : 0));
		dest.writeInt(sort);
		dest.writeInt(drawable);
		dest.writeInt(drawable2);
		dest.writeInt(drawable3);
		dest.writeInt(drawable4);
		dest.writeInt(drawable5);
		dest.writeTypedList(child);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ColumnData> CREATOR = new Creator<ColumnData>() {
		@Override
		public ColumnData createFromParcel(Parcel in) {
			return new ColumnData(in);
		}

		@Override
		public ColumnData[] newArray(int size) {
			return new ColumnData[size];
		}
	};
}
