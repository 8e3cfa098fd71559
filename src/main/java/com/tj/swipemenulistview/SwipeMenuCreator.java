/*
 * Implemented by the app to add buttons to each new menu.
 */
package com.tj.swipemenulistview;

/**
 * Fills the swipe menu of a row; called once per view type with a menu carrying that type.
 */
public interface SwipeMenuCreator {

	void create(SwipeMenu menu);
}
