/*
 * Wraps android.util.Log with one fixed tag and a global on/off switch, and prefixes each message
 * with the calling class's simple name and method.
 */
package com.tj.utils

import android.util.Log

object LogUtil {

    private val DEFAULT_TAG = "TJLog"
    /**
     * On by default; while it is false, all five level methods drop messages without building
     * them.
     */
    private var isLogEnabled = true

    /**
     * Enable the Log or Disable.
     */
    fun setLogEnabled(enabled: Boolean) {
        isLogEnabled = enabled
    }

    fun v(msg: String) {
        if (isLogEnabled) {
            Log.v(DEFAULT_TAG, buildMessage(msg))
        }
    }

    fun d(msg: String) {
        if (isLogEnabled) {
            Log.d(DEFAULT_TAG, buildMessage(msg))
        }
    }

    fun i(msg: String) {
        if (isLogEnabled) {
            Log.i(DEFAULT_TAG, buildMessage(msg))
        }
    }

    fun w(msg: String) {
        if (isLogEnabled) {
            Log.w(DEFAULT_TAG, buildMessage(msg))
        }
    }

    fun e(msg: String) {
        if (isLogEnabled) {
            Log.e(DEFAULT_TAG, buildMessage(msg))
        }
    }

    private fun buildMessage(msg: String): String {
        // Index 2 skips buildMessage and the level method, so it points at the caller:
        // MainActivity.onCreate calling d("x") logs "MainActivity.onCreate(): x".
        val caller = Throwable().fillInStackTrace().getStackTrace()[2]
        var clazz = caller.className
        clazz = clazz.substring(clazz.lastIndexOf('.') + 1)
        val methodName = caller.methodName
        return clazz + "." + methodName + "(): " + msg
    }
}
