/*
 * Holds one callback interface used to signal that initialization is complete.
 */
package com.tj.utils

object InterfaceUtil {

    /**
     * 初始化完成回调
     */
    interface InitCallback {
        fun initComplete()
    }
}
