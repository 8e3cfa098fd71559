/*
 * Callback contract with one no-argument notification for a successful switch.
 */
package com.tj.interfaces;

public interface SwitchCityCallback {

    void switchCitySuccess();
}
