/*
 * Provides a base Fragment that handles runtime requests for storage and phone-call permissions, a
 * reusable loading dialog and click statistics. onViewCreated loads two persisted "asked before"
 * flags and reports a click when the arguments carry activity_name and id. The check methods keep
 * the caller's callback, then report a grant at once, ask the system, or, if already asked, report
 * a denial and open settings through AuthorityUtil. onRequestPermissionsResult saves the flag and
 * passes the outcome on, so checks belong after onViewCreated.
 */
package com.tj.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.tj.utils.AuthorityUtil
import com.tj.utils.StatisticUtil
import com.tj.view.DialogLoading

/**
 * 界面的基类
 *
 */
open class BaseFragment : Fragment() {
    private var mDialog: DialogLoading? = null
    /**
     * True once a storage request result has come back, whether granted or not; loaded from and
     * saved to SharedPreferences.
     */
    private var isCheckStorageAuthority = false// 存储权限是否拒绝过
    private var isCheckCallAuthority = false// 电话权限是否拒绝过
    private var locationCallback: LocationCallback? = null
    private var cameraCallback: CameraCallback? = null
    private var phoneCallback: PhoneCallback? = null
    private var storageCallback: StorageCallback? = null
    /**
     * Latest callback passed to checkCallAuthority, kept for the asynchronous permission result.
     */
    private var callCallback: CallCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads call requireActivity, which throws IllegalStateException if the fragment is
        // not attached.
        getCheckStorageAuthority()
        getCheckCallAuthority()
        // 统计使用
        if (arguments != null && requireArguments().containsKey("activity_name") && requireArguments().containsKey("id")) {
            val flag = requireArguments().getString("activity_name")
            val id = requireArguments().getString("id")
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(flag)) {
                StatisticUtil.clickCount(id!!, flag!!)
            }
        }
    }

    open fun init() {}

    private fun getCheckStorageAuthority() {
        // The preferences file is named after the permission string, and its "granted" key holds
        // whether the user was asked; the field's current value, false on a new fragment, is the
        // default.
        val sp = requireActivity().getSharedPreferences(Manifest.permission.READ_EXTERNAL_STORAGE, Context.MODE_PRIVATE)
        isCheckStorageAuthority = sp.getBoolean("granted", isCheckStorageAuthority)
    }

    private fun setCheckStorageAuthority() {
        val sp = requireActivity().getSharedPreferences(Manifest.permission.READ_EXTERNAL_STORAGE, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("granted", isCheckStorageAuthority)
        editor.apply()
    }

    /**
     * 检测存储权限
     *
     */
    protected fun checkStorageAuthority(storageCallback: StorageCallback?) {
        this.storageCallback = storageCallback
        // Three outcomes: already granted reports true; not granted and asked before reports false
        // and opens the settings prompt, but only when a callback was given; not granted and never
        // asked starts the system request, whose answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //第一次请求失败，第二次不请求，并提示到设置去开启
            if (isCheckStorageAuthority) {
                if (storageCallback != null) {
                    storageCallback.grantedStorage(false)
                    AuthorityUtil.intentAuthorSetting(requireActivity(), "请开启媒体和文件权限")
                }
            } else {
                // The request code AuthorityUtil.AUTHOR_STORAGE lets onRequestPermissionsResult
                // tell this answer apart from the call permission one.
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), AuthorityUtil.AUTHOR_STORAGE)
            }
        } else {
            if (storageCallback != null) {
                storageCallback.grantedStorage(true)
            }
        }
    }

    private fun getCheckCallAuthority() {
        val sp = requireActivity().getSharedPreferences(Manifest.permission.CALL_PHONE, Context.MODE_PRIVATE)
        isCheckCallAuthority = sp.getBoolean("granted", isCheckCallAuthority)
    }

    private fun setCheckCallAuthority() {
        val sp = requireActivity().getSharedPreferences(Manifest.permission.CALL_PHONE, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("granted", isCheckCallAuthority)
        editor.apply()
    }

    /**
     * 检测电话权限
     *
     */
    protected fun checkCallAuthority(callCallback: CallCallback?) {
        this.callCallback = callCallback
        // Same decision as checkStorageAuthority, using the CALL_PHONE flag and the request code
        // AuthorityUtil.AUTHOR_CALL.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //第一次请求失败，第二次不请求，并提示到设置去开启
            if (isCheckCallAuthority) {
                if (callCallback != null) {
                    callCallback.grantedCall(false)
                    AuthorityUtil.intentAuthorSetting(requireActivity(), "请开电话权限")
                }
            } else {
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), AuthorityUtil.AUTHOR_CALL)
            }
        } else {
            if (callCallback != null) {
                callCallback.grantedCall(true)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The flag is set and saved before the result is read, so after one answer, granted or
        // denied, later checks never show the system dialog again and go to settings while the
        // permission is missing.
        if (requestCode == AuthorityUtil.AUTHOR_STORAGE) {
            // 存储权限
            isCheckStorageAuthority = true
            setCheckStorageAuthority()
            // Only the first entry is read, since one permission is requested; an empty result
            // array counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (storageCallback != null) {
                    storageCallback!!.grantedStorage(true)
                }
            } else {
                if (storageCallback != null) {
                    storageCallback!!.grantedStorage(false)
                }
            }
        } else if (requestCode == AuthorityUtil.AUTHOR_CALL) {
            // 打电话权限
            isCheckCallAuthority = true
            setCheckCallAuthority()
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (callCallback != null) {
                    callCallback!!.grantedCall(true)
                }
            } else {
                if (callCallback != null) {
                    callCallback!!.grantedCall(false)
                }
            }
        }
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    open fun showContent(isShow: Boolean) {}

    open fun showDialog() {
        // Shows only while the fragment is added and its activity is neither finishing nor
        // destroyed; the dialog is created on first use and reused afterwards.
        if (isAdded && activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            if (mDialog == null && activity != null) {
                mDialog = DialogLoading(requireActivity())
            }
            mDialog!!.show()
        }
    }

    open fun cancelDialog() {
        // Does nothing if showDialog never created a dialog.
        if (mDialog != null) {
            mDialog!!.dismiss()
        }
    }

    /**
     * 定位权限回调
     */
    interface LocationCallback {
        /**
         * 是否开启定位
         *
         * @param isGranted
         */
        fun grantedLocation(isGranted: Boolean)
    }

    /**
     * 相机权限回调
     */
    interface CameraCallback {
        /**
         * 是否开启相机
         *
         * @param isGranted
         */
        fun grantedCamera(isGranted: Boolean)
    }

    /**
     * 手机信息权限回调
     */
    interface PhoneCallback {
        /**
         * 是否开启手机信息权限
         *
         * @param isGranted
         */
        fun grantedPhone(isGranted: Boolean)
    }

    /**
     * 存储权限回调
     */
    interface StorageCallback {
        /**
         * 是否开启存储权限
         *
         * @param isGranted
         */
        fun grantedStorage(isGranted: Boolean)
    }

    /**
     * 电话权限回调
     */
    interface CallCallback {
        /**
         * 是否开启电话权限
         *
         * @param isGranted
         */
        fun grantedCall(isGranted: Boolean)
    }
}
