/*
 * Plain holder for one location's air-quality reading; every value except rank is kept as text.
 */
package com.tj.dto;

public class AirPolutionDto {

    public int rank;
    public String name;
    public String aqi;
    public String level;
    public String pm10;
    public String pm2_5;
    public String time;
    public String longitude;
    public String latitude;
    public String areaId;
}
