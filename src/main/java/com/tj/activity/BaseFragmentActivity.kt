/*
 * Base activity that other screens extend to get a reusable loading dialog, status bar icon
 * styling, launch-time click statistics and a callback-based runtime permission flow for location,
 * storage, camera, phone state and calling. Each permission has its own callback field, an
 * in-memory "already asked" flag and a SharedPreferences file named after the permission string,
 * holding one "granted" key. A protected check method stores the callback and either answers at
 * once or asks the system. onRequestPermissionsResult then routes the answer back by request code,
 * marks the permission as asked and persists that mark.
 */
package com.tj.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowInsetsController
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tj.utils.AuthorityUtil
import com.tj.utils.StatisticUtil
import com.tj.view.DialogLoading

open class BaseFragmentActivity : FragmentActivity() {
    /**
     * Each callback receives a single boolean. It arrives synchronously from a check method, or
     * later from onRequestPermissionsResult once the system dialog closes.
     */
    interface LocationCallback { fun grantedLocation(isGranted: Boolean) }
    interface StorageCallback { fun grantedStorage(isGranted: Boolean) }
    interface CameraCallback { fun grantedCamera(isGranted: Boolean) }
    interface PhoneCallback { fun grantedPhone(isGranted: Boolean) }
    interface CallCallback { fun grantedCall(isGranted: Boolean) }

    /**
     * Only the latest callback per permission is kept, so a second check before the first result
     * arrives replaces the earlier listener.
     */
    private var locationCallback: LocationCallback? = null
    private var storageCallback: StorageCallback? = null
    private var cameraCallback: CameraCallback? = null
    private var phoneCallback: PhoneCallback? = null
    private var callCallback: CallCallback? = null

    /**
     * Created on first showDialog and reused afterwards; cancelDialog only dismisses it and keeps
     * the instance.
     */
    private var mDialog: DialogLoading? = null
    /**
     * Each flag starts false and becomes true once a permission result for that type has been
     * received; true makes the check methods skip the system request.
     */
    private var isCheckLocationAuthority: Boolean = false
    private var isCheckStorageAuthority: Boolean = false
    private var isCheckCameraAuthority: Boolean = false
    private var isCheckPhoneAuthority: Boolean = false
    private var isCheckCallAuthority: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the storage and call flags are read here, so those two come from SharedPreferences
        // before any subclass can call their check methods.
        getCheckStorageAuthority()
        getCheckCallAuthority()

        //统计该页面的点击量
        if (intent.hasExtra("activity_name") &&
            intent.hasExtra("column_id")) {
            // Statistics are sent only when both extras exist and neither is null or empty.
            val activityName = intent.getStringExtra("activity_name")
            val columnId = intent.getStringExtra("column_id")
            if (!TextUtils.isEmpty(columnId) && !TextUtils.isEmpty(activityName)) {
                // TextUtils.isEmpty returns true for null, so the non-null assertions are reached
                // only with real strings.
                StatisticUtil.clickCount(columnId!!, activityName!!)
            }
        }
    }

    /**
     * Sets the light-status-bar appearance bit, so the system draws dark status bar icons; below
     * API 30 the call does nothing.
     */
    fun setStatusBarDark() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        }
    }

    /**
     * Passing 0 as the value with the same mask clears the bit, giving light icons; no effect
     * below API 30.
     */
    fun setStatusBarLight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.setSystemBarsAppearance(0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        }
    }

    fun showDialog() {
        // Showing a dialog on a finishing or destroyed activity would fail with a window error, so
        // the request is silently dropped.
        if (!isFinishing && !isDestroyed) {
            if (mDialog == null) {
                mDialog = DialogLoading(this)
            }
            mDialog?.show()
        }
    }

    fun cancelDialog() {
        // Safe to call before showDialog, since nothing happens while no dialog has been created.
        if (mDialog != null) {
            mDialog?.dismiss()
        }
    }

    private fun getCheckLocationAuthority() {
        val sp = getSharedPreferences(Manifest.permission.ACCESS_FINE_LOCATION, Context.MODE_PRIVATE)
        // The current in-memory value is the default, so a missing preference leaves the flag
        // unchanged.
        isCheckLocationAuthority = sp.getBoolean("granted", isCheckLocationAuthority)
    }

    private fun setCheckLocationAuthority() {
        val sp = getSharedPreferences(Manifest.permission.ACCESS_FINE_LOCATION, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("granted", isCheckLocationAuthority)
        // apply writes asynchronously, so the in-memory flag is what the same activity instance
        // relies on immediately.
        editor.apply()
    }

    /**
     * Example: first call without the permission sees a false flag and opens the system dialog. A
     * denial then stores true and reports false. The next call reports false directly, with no
     * dialog, unless the permission was granted meanwhile.
     */
    protected fun checkLocationAuthority(locationCallback: LocationCallback?) {
        this.locationCallback = locationCallback
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (isCheckLocationAuthority) {
                locationCallback?.grantedLocation(false)
            } else {
                // Both fine and coarse location are requested, but the result handler reads only
                // the first entry, which is fine location.
                ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    AuthorityUtil.AUTHOR_LOCATION)
            }
        } else {
            locationCallback?.grantedLocation(true)
        }
    }

    private fun getCheckStorageAuthority() {
        val sp = getSharedPreferences(Manifest.permission.READ_EXTERNAL_STORAGE, Context.MODE_PRIVATE)
        // Same defaulting rule as the location flag, read from the storage permission's preference
        // file.
        isCheckStorageAuthority = sp.getBoolean("granted", isCheckStorageAuthority)
    }

    private fun setCheckStorageAuthority() {
        val sp = getSharedPreferences(Manifest.permission.READ_EXTERNAL_STORAGE, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("granted", isCheckStorageAuthority)
        editor.apply()
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked and requested; the asked-before flag is restored in
     * onCreate.
     */
    protected fun checkStorageAuthority(storageCallback: StorageCallback?) {
        this.storageCallback = storageCallback
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (isCheckStorageAuthority) {
                storageCallback?.grantedStorage(false)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE),
                    AuthorityUtil.AUTHOR_STORAGE)
            }
        } else {
            storageCallback?.grantedStorage(true)
        }
    }

    private fun getCheckCameraAuthority() {
        val sp = getSharedPreferences(Manifest.permission.CAMERA, Context.MODE_PRIVATE)
        // Camera flag read with the current value as default.
        isCheckCameraAuthority = sp.getBoolean("granted", isCheckCameraAuthority)
    }

    private fun setCheckCameraAuthority() {
        val sp = getSharedPreferences(Manifest.permission.CAMERA, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("granted", isCheckCameraAuthority)
        editor.apply()
    }

    /**
     * Follows the same three-way flow as location: granted, already asked, or request with
     * AuthorityUtil.AUTHOR_CAMERA.
     */
    protected fun checkCameraAuthority(cameraCallback: CameraCallback?) {
        this.cameraCallback = cameraCallback
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (isCheckCameraAuthority) {
                cameraCallback?.grantedCamera(false)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.CAMERA),
                    AuthorityUtil.AUTHOR_CAMERA)
            }
        } else {
            cameraCallback?.grantedCamera(true)
        }
    }

    private fun getCheckPhoneAuthority() {
        val sp = getSharedPreferences(Manifest.permission.READ_PHONE_STATE, Context.MODE_PRIVATE)
        // Phone state flag read with the current value as default.
        isCheckPhoneAuthority = sp.getBoolean("granted", isCheckPhoneAuthority)
    }

    private fun setCheckPhoneAuthority() {
        val sp = getSharedPreferences(Manifest.permission.READ_PHONE_STATE, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("granted", isCheckPhoneAuthority)
        editor.apply()
    }

    /**
     * Same flow for READ_PHONE_STATE, with the result arriving under AuthorityUtil.AUTHOR_PHONE.
     */
    protected fun checkPhoneAuthority(phoneCallback: PhoneCallback?) {
        this.phoneCallback = phoneCallback
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            if (isCheckPhoneAuthority) {
                phoneCallback?.grantedPhone(false)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.READ_PHONE_STATE),
                    AuthorityUtil.AUTHOR_PHONE)
            }
        } else {
            phoneCallback?.grantedPhone(true)
        }
    }

    private fun getCheckCallAuthority() {
        val sp = getSharedPreferences(Manifest.permission.CALL_PHONE, Context.MODE_PRIVATE)
        // Call flag read with the current value as default; invoked from onCreate.
        isCheckCallAuthority = sp.getBoolean("granted", isCheckCallAuthority)
    }

    private fun setCheckCallAuthority() {
        val sp = getSharedPreferences(Manifest.permission.CALL_PHONE, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("granted", isCheckCallAuthority)
        editor.apply()
    }

    /**
     * Same flow for CALL_PHONE, answered under AuthorityUtil.AUTHOR_CALL.
     */
    protected fun checkCallAuthority(callCallback: CallCallback?) {
        this.callCallback = callCallback
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (isCheckCallAuthority) {
                callCallback?.grantedCall(false)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.CALL_PHONE),
                    AuthorityUtil.AUTHOR_CALL)
            }
        } else {
            callCallback?.grantedCall(true)
        }
    }

    /**
     * Dispatches on the request code chosen by the matching check method; a code matching none of
     * the five AuthorityUtil constants is passed only to super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == AuthorityUtil.AUTHOR_LOCATION) {
            // The flag is set before reading grantResults, so a denial or an empty result also
            // counts as asked and later checks will not prompt again.
            isCheckLocationAuthority = true
            setCheckLocationAuthority()
            // Copying to a local keeps the reference used for both branches fixed while the
            // callback runs.
            val callback = locationCallback
            // An empty grantResults array, which the system can deliver when the request is
            // interrupted, is reported as not granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback?.grantedLocation(true)
            } else {
                callback?.grantedLocation(false)
            }
        } else if (requestCode == AuthorityUtil.AUTHOR_STORAGE) {
            // Storage result: mark and persist as asked, then report the first grant entry.
            isCheckStorageAuthority = true
            setCheckStorageAuthority()
            val callback = storageCallback
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback?.grantedStorage(true)
            } else {
                callback?.grantedStorage(false)
            }
        } else if (requestCode == AuthorityUtil.AUTHOR_CAMERA) {
            // Camera result handled with the same mark, persist and report steps.
            isCheckCameraAuthority = true
            setCheckCameraAuthority()
            val callback = cameraCallback
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback?.grantedCamera(true)
            } else {
                callback?.grantedCamera(false)
            }
        } else if (requestCode == AuthorityUtil.AUTHOR_PHONE) {
            // Phone state result handled with the same steps.
            isCheckPhoneAuthority = true
            setCheckPhoneAuthority()
            val callback = phoneCallback
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback?.grantedPhone(true)
            } else {
                callback?.grantedPhone(false)
            }
        } else if (requestCode == AuthorityUtil.AUTHOR_CALL) {
            // Call result handled with the same steps; the persisted flag is the one onCreate
            // restores next time.
            isCheckCallAuthority = true
            setCheckCallAuthority()
            val callback = callCallback
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback?.grantedCall(true)
            } else {
                callback?.grantedCall(false)
            }
        }
    }
}
