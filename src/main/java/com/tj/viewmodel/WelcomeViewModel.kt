/*
 * Builds the display version string by prefixing CommonUtil.getVersion's result with "V".
 */
package com.tj.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.tj.utils.CommonUtil

class WelcomeViewModel : ViewModel() {

    fun version(context: Context): String {
        return "V" + CommonUtil.getVersion(context)
    }
}
