/*
 * Fills the same warning views from a WarningDto argument and also records the height of its root
 * view, which a caller reads through getContentHeight(). onViewCreated first fills the views and
 * then posts a height measurement. Because of that, the public getter returns 0 until the posted
 * task has run on the main thread.
 */
package com.tj.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solmevex.ztqtj.R
import com.tj.dto.WarningDto
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import java.util.Locale
import shawn.cxwl.com.hlj.databinding.FragmentWarningDetailSceneBinding

class WarningDetailSceneFragment : BaseFragment() {

    private lateinit var binding: FragmentWarningDetailSceneBinding
    /**
     * Root view height in pixels. It is written only by the task posted in getContentHeight(view)
     * and stays 0 before that.
     */
    private var height = 0


    fun getContentHeight(): Int {
        LogUtil.d(height.toString())
        return height
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWarningDetailSceneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget()
        getContentHeight(view)
    }


    private fun initWidget() {
        // Throws if the "data" argument is missing. Empty fields leave the layout's text, and
        // tvGuide appears only when content lacks "1、" and a guide exists.
        val data = requireArguments().getParcelable<WarningDto>("data")!!
        if (!TextUtils.isEmpty(data.time)) {
            binding.tvTime.text = data.time
        }
        if (!TextUtils.isEmpty(data.content)) {
            binding.tvIntro.text = data.content
            if (!data.content.contains("1、") && !TextUtils.isEmpty(data.guide)) {
                binding.tvGuide.text = getString(R.string.warning_guide) + data.guide
                binding.tvGuide.visibility = View.VISIBLE
            }
        }
        if (!TextUtils.isEmpty(data.name)) {
            binding.tvName.text = data.name
        }
        if (!TextUtils.isEmpty(data.standard)) {
            binding.tvStandard.text = getString(R.string.warning_standard) + data.standard
            binding.tvStandard.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(data.unit)) {
            binding.tvUnit.text = getString(R.string.warning_unit) + data.unit
        }
        // The icon is looked up first by its exact name and then in lower case with Locale.ROOT.
        // If neither asset exists, the image view stays as laid out.
        var bm = CommonUtil.getImageFromAssetsFile(
            activity,
            "img_warn/${data.icon}.png"
        )
        if (bm == null) {
            bm = CommonUtil.getImageFromAssetsFile(
                activity,
                "img_warn/${data.icon.lowercase(Locale.ROOT)}.png"
            )
        }
        if (bm != null) {
            binding.imageView.setImageBitmap(bm)
        }
    }


    /**
     * 获取大布局高度
     */
    private fun getContentHeight(view: View) {
        // Posting to the view defers the read until after the pending layout pass, so view.height
        // reflects the laid-out size rather than 0.
        view.post {
            height = view.height
            // If layout still gives 0, the view is measured explicitly. It gets the screen width
            // as an exact width and no height limit, so measuredHeight is the height the content
            // needs at full screen width.
            if (height == 0) {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY
                    ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                height = view.measuredHeight
            }
            LogUtil.d(height.toString())
        }
    }


}
