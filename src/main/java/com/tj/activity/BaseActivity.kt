/*
 * Provides a base activity that other screens extend for status-bar styling, a loading dialog and
 * runtime permission checks. On creation it restores saved request flags. If the launching intent
 * names both an activity and a column, it also reports a click to StatisticUtil. Each check method
 * either answers its callback at once or asks the system for the permission, keeping the callback
 * in a field so onRequestPermissionsResult can answer it later. When a result for a permission
 * arrives, a flag is set and written to that permission's own SharedPreferences file. After that,
 * checks that find the permission still missing reply false without prompting again.
 */
package com.tj.activity

import android.Manifest
import android.app.Activity
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowInsetsController
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tj.utils.AuthorityUtil
import com.tj.utils.StatisticUtil
import com.tj.view.DialogLoading

open class BaseActivity : Activity() {
    private var mDialog: DialogLoading? = null
    /**
     * Per-permission flags that become true once a request result has arrived. They start false
     * and are reloaded from preferences by the matching private getters, so false means the system
     * dialog may still be shown.
     */
    private var isCheckLocationAuthority = false
    private var isCheckStorageAuthority = false
    private var isCheckCameraAuthority = false
    private var isCheckPhoneAuthority = false
    private var isCheckCallAuthority = false
    /**
     * Listeners from the latest check call for each permission, kept so the asynchronous result
     * can reach them. A newer check call replaces the previous listener, and a null listener means
     * the result is dropped.
     */
    private var locationCallback: LocationCallback? = null
    private var storageCallback: StorageCallback? = null
    private var cameraCallback: CameraCallback? = null
    private var phoneCallback: PhoneCallback? = null
    private var callCallback: CallCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading these properties runs their getters for the side effect of loading the saved
        // location, storage and call flags before any subclass calls a check method.
        checkLocationAuthority
        checkStorageAuthority
        checkCallAuthority
        // Both extras must be present and non-empty. TextUtils.isEmpty treats null as empty, so
        // the !! below cannot fail once this check passes.
        if (intent.hasExtra("activity_name") && intent.hasExtra("column_id")) {
            val activityClass = intent.getStringExtra("activity_name")
            val column_id = intent.getStringExtra("column_id")
            if (!TextUtils.isEmpty(column_id) && !TextUtils.isEmpty(activityClass)) {
                StatisticUtil.clickCount(column_id!!, activityClass!!)
            }
        }
    }

    /**
     * 设置状态栏字体颜色为深色(适用于亮色背景)
     */
    fun setStatusBarDark() {
        // Below API 30 this does nothing. The mask argument limits the change to the
        // light-status-bar bit, so other appearance flags keep their values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.decorView.windowInsetsController
            controller?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    }

    /**
     * 设置状态栏字体颜色为浅色(适用于暗色背景)
     */
    fun setStatusBarLight() {
        // A value of 0 under the light-status-bar mask clears only that bit, so the status bar
        // uses light icons. On older APIs nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = window.decorView.windowInsetsController
            controller?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    }

    fun showDialog() {
        // A dialog cannot be shown on a finishing or destroyed activity's window, so the call is
        // skipped then. The dialog is created on first use and reused afterwards.
        if (!this@BaseActivity.isFinishing && !this@BaseActivity.isDestroyed) {
            if (mDialog == null) {
                mDialog = DialogLoading(this@BaseActivity)
            }
            mDialog!!.show()
        }
    }

    fun cancelDialog() {
        // Does nothing if showDialog has never created the dialog.
        mDialog?.dismiss()
    }

    // Loads whether the permission has already been requested once
    private val checkLocationAuthority: Unit
        /**
         * The preferences file is named after the permission string and the key is "granted". The
         * current field value serves as the default, so with nothing saved the flag stays false.
         */
        private get() {
            val sharedPreferences =
                getSharedPreferences(Manifest.permission.ACCESS_FINE_LOCATION, MODE_PRIVATE)
            isCheckLocationAuthority =
                sharedPreferences.getBoolean("granted", isCheckLocationAuthority)
        }

    private fun setCheckLocationAuthority() {
        val editor: SharedPreferences.Editor =
            getSharedPreferences(Manifest.permission.ACCESS_FINE_LOCATION, MODE_PRIVATE).edit()
        // Stores the in-memory flag, which onRequestPermissionsResult has just set true. apply
        // updates the in-memory preferences at once and writes to disk in the background.
        editor.putBoolean("granted", isCheckLocationAuthority)
        editor.apply()
    }

    /**
     * Callers implement these to receive the outcome: true when the permission is held, false
     * otherwise. The call comes either immediately from a check method or later from
     * onRequestPermissionsResult.
     */
    interface LocationCallback {
        fun grantedLocation(isGranted: Boolean)
    }

    interface StorageCallback {
        fun grantedStorage(isGranted: Boolean)
    }

    interface CameraCallback {
        fun grantedCamera(isGranted: Boolean)
    }

    interface PhoneCallback {
        fun grantedPhone(isGranted: Boolean)
    }

    interface CallCallback {
        fun grantedCall(isGranted: Boolean)
    }

    /**
     * Answers true at once if fine location is held. If not, and a result has come back before, it
     * answers false without prompting. Otherwise it asks for fine and coarse location together,
     * and the answer arrives through onRequestPermissionsResult under AUTHOR_LOCATION.
     */
    protected fun checkLocationAuthority(locationCallback: LocationCallback?) {
        this.locationCallback = locationCallback
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (isCheckLocationAuthority) {
                locationCallback?.grantedLocation(false)
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    AuthorityUtil.AUTHOR_LOCATION
                )
            }
        } else {
            locationCallback?.grantedLocation(true)
        }
    }
    private val checkStorageAuthority: Unit
        private get() {
            val sharedPreferences =
                getSharedPreferences(Manifest.permission.READ_EXTERNAL_STORAGE, MODE_PRIVATE)
            isCheckStorageAuthority =
                sharedPreferences.getBoolean("granted", isCheckStorageAuthority)
        }

    private fun setCheckStorageAuthority() {
        val editor: SharedPreferences.Editor =
            getSharedPreferences(Manifest.permission.READ_EXTERNAL_STORAGE, MODE_PRIVATE).edit()
        editor.putBoolean("granted", isCheckStorageAuthority)
        editor.apply()
    }

    /**
     * Same three-way flow as the location check, for READ_EXTERNAL_STORAGE alone under
     * AUTHOR_STORAGE.
     */
    protected fun checkStorageAuthority(storageCallback: StorageCallback?) {
        this.storageCallback = storageCallback
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (isCheckStorageAuthority) {
                storageCallback?.grantedStorage(false)
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    AuthorityUtil.AUTHOR_STORAGE
                )
            }
        } else {
            storageCallback?.grantedStorage(true)
        }
    }
    private val checkCameraAuthority: Unit
        private get() {
            val sharedPreferences =
                getSharedPreferences(Manifest.permission.CAMERA, MODE_PRIVATE)
            isCheckCameraAuthority =
                sharedPreferences.getBoolean("granted", isCheckCameraAuthority)
        }

    private fun setCheckCameraAuthority() {
        val editor: SharedPreferences.Editor =
            getSharedPreferences(Manifest.permission.CAMERA, MODE_PRIVATE).edit()
        editor.putBoolean("granted", isCheckCameraAuthority)
        editor.apply()
    }

    /**
     * Same three-way flow for CAMERA under AUTHOR_CAMERA.
     */
    protected fun checkCameraAuthority(cameraCallback: CameraCallback?) {
        this.cameraCallback = cameraCallback
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (isCheckCameraAuthority) {
                cameraCallback?.grantedCamera(false)
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    AuthorityUtil.AUTHOR_CAMERA
                )
            }
        } else {
            cameraCallback?.grantedCamera(true)
        }
    }
    private val checkPhoneAuthority: Unit
        private get() {
            val sharedPreferences =
                getSharedPreferences(Manifest.permission.READ_PHONE_STATE, MODE_PRIVATE)
            isCheckPhoneAuthority =
                sharedPreferences.getBoolean("granted", isCheckPhoneAuthority)
        }

    private fun setCheckPhoneAuthority() {
        val editor: SharedPreferences.Editor =
            getSharedPreferences(Manifest.permission.READ_PHONE_STATE, MODE_PRIVATE).edit()
        editor.putBoolean("granted", isCheckPhoneAuthority)
        editor.apply()
    }

    /**
     * Same three-way flow for READ_PHONE_STATE under AUTHOR_PHONE.
     */
    protected fun checkPhoneAuthority(phoneCallback: PhoneCallback?) {
        this.phoneCallback = phoneCallback
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (isCheckPhoneAuthority) {
                phoneCallback?.grantedPhone(false)
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    AuthorityUtil.AUTHOR_PHONE
                )
            }
        } else {
            phoneCallback?.grantedPhone(true)
        }
    }
    private val checkCallAuthority: Unit
        private get() {
            val sharedPreferences =
                getSharedPreferences(Manifest.permission.CALL_PHONE, MODE_PRIVATE)
            isCheckCallAuthority =
                sharedPreferences.getBoolean("granted", isCheckCallAuthority)
        }

    private fun setCheckCallAuthority() {
        val editor: SharedPreferences.Editor =
            getSharedPreferences(Manifest.permission.CALL_PHONE, MODE_PRIVATE).edit()
        editor.putBoolean("granted", isCheckCallAuthority)
        editor.apply()
    }

    /**
     * Same three-way flow for CALL_PHONE under AUTHOR_CALL.
     */
    protected fun checkCallAuthority(callCallback: CallCallback?) {
        this.callCallback = callCallback
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (isCheckCallAuthority) {
                callCallback?.grantedCall(false)
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    AuthorityUtil.AUTHOR_CALL
                )
            }
        } else {
            callCallback?.grantedCall(true)
        }
    }

    /**
     * Dispatches on the request code. A code that matches none of the five AuthorityUtil constants
     * falls through with no callback. In each branch the flag is set and saved before the callback
     * runs, so a callback that checks again while still denied gets false rather than a second
     * prompt.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == AuthorityUtil.AUTHOR_LOCATION) {
            // Set whether the user granted or denied, so the flag records that an answer came
            // back, not what it was.
            isCheckLocationAuthority = true
            setCheckLocationAuthority()
            // Only the first result, which belongs to fine location, decides the answer. For
            // grantResults [DENIED, GRANTED] (fine refused, coarse allowed) the callback gets
            // false. An empty array, which the system gives when the request is interrupted, also
            // yields false, yet the flag has already been saved.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationCallback?.grantedLocation(true)
            } else {
                locationCallback?.grantedLocation(false)
            }
        } else if (requestCode == AuthorityUtil.AUTHOR_STORAGE) {
            isCheckStorageAuthority = true
            setCheckStorageAuthority()
            // As with location, only grantResults[0] is read; an empty array counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                storageCallback?.grantedStorage(true)
            } else {
                storageCallback?.grantedStorage(false)
            }
        } else if (requestCode == AuthorityUtil.AUTHOR_CAMERA) {
            isCheckCameraAuthority = true
            setCheckCameraAuthority()
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraCallback?.grantedCamera(true)
            } else {
                cameraCallback?.grantedCamera(false)
            }
        } else if (requestCode == AuthorityUtil.AUTHOR_PHONE) {
            isCheckPhoneAuthority = true
            setCheckPhoneAuthority()
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                phoneCallback?.grantedPhone(true)
            } else {
                phoneCallback?.grantedPhone(false)
            }
        } else if (requestCode == AuthorityUtil.AUTHOR_CALL) {
            isCheckCallAuthority = true
            setCheckCallAuthority()
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callCallback?.grantedCall(true)
            } else {
                callCallback?.grantedCall(false)
            }
        }
    }
}
