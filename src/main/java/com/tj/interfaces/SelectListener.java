/*
 * Callback contract through which a caller reports an integer count.
 */
package com.tj.interfaces;

public interface SelectListener {

	void setCount(int count);
}
