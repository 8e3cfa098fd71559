package com.tj.dto;

import java.util.ArrayList;

/**
 * 农业服务、报告、灾情反馈
 */
public class AgriDto {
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
}
