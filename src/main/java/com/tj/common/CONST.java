package com.tj.common;

/**
 * 常量与当前位置
 */
public class CONST {

	// 应用服务器
	public static final String BASE_IP = "https://weather.example:8088";
	// 用户协议、隐私政策
	public static final String YHXY = BASE_IP + "/webnew/tjfile/agreement/yhxy.html";
	public static final String YSZC = BASE_IP + "/webnew/tjfile/agreement/yszc.html";
	public static final String APPID = "YOUR_APP_ID";

	// 无效值
	public static final String noValue = "999999";
	public static final double noValueDouble = 999999.0;
	public static final String INVALID = "999999";

	// 令牌失效
	public static final String ACCESS_TOKEN_INVALID12 = "12";
	public static final String ACCESS_TOKEN_INVALID13 = "13";

	// 预警颜色：编码、图片后缀
	public static final String[] blue = {"01", "_blue"};
	public static final String[] yellow = {"02", "_yellow"};
	public static final String[] orange = {"03", "_orange"};
	public static final String[] red = {"04", "_red"};

	// 当前位置：首页的最近站点应答之前为默认位置（天津市河西区、天津站）
	public static String LOCATION_NAME = "";
	public static double centerLat = 39.084158;
	public static double centerLng = 117.200983;
	public static String parentId = "120103";
	public static String id = "54527";
	public static String cityId = "120000";
	public static String stationCode = "54527";
	public static String stationName = "天津";
	public static String proName = "天津市";
	public static String cityName = "天津市";
	public static String disName = "河西区";
}
