/*
 * Callback contract that receives a city name string to select.
 */
package com.tj.interfaces;

public interface SelectViewPagerListener {

	void setCurrentItem(String cityName);
}
