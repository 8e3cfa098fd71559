/*
 * Holds one life index entry's name, description and image URL, all starting empty.
 */
package com.tj.dto;

/**
 * 生活指数
 */
public class LifeNumberDto {
	public String name = "";
	public String des = "";
	public String imgUrl = "";
}
