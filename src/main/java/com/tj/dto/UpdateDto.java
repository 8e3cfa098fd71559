/*
 * Plain holder of three strings, each defaulting to empty rather than null.
 */
package com.tj.dto;

public class UpdateDto
{
	public String version = "";
	public String description = "";
	public String downloadUrl = "";
}
