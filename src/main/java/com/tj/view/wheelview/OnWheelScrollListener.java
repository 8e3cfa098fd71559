/*
 * Callbacks that WheelView invokes when a gesture begins and when the wheel has settled
 * afterwards.
 */
package com.tj.view.wheelview;

/**
 * Told when a WheelView starts moving under a finger and when it has come to rest on an item.
 */
public interface OnWheelScrollListener {

	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
