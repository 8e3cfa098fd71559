/*
 * Shows one WarningDto, passed as the "data" argument, by copying its time, content, name,
 * standard and unit into text views and loading its icon from the app assets. The binding is
 * created in onCreateView and then filled once through initWidget from onViewCreated, so it exists
 * before any view is touched.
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
import java.util.Locale
import shawn.cxwl.com.hlj.databinding.FragmentWarningDetailBinding

class WarningDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentWarningDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWarningDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget()
    }


    private fun initWidget() {
        // Throws if the "data" argument is missing. A field that is empty leaves its view with the
        // text the layout defines.
        val data = requireArguments().getParcelable<WarningDto>("data")!!
        if (!TextUtils.isEmpty(data.time)) {
            binding.tvTime.text = data.time
        }
        if (!TextUtils.isEmpty(data.content)) {
            binding.tvIntro.text = data.content
            // The guide line is shown only when a guide exists and the content does not already
            // contain "1、". Otherwise tvGuide keeps its layout visibility.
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
        // The icon name is tried as given, then lower-cased with Locale.ROOT. For example, icon
        // "AbC" tries img_warn/AbC.png and then img_warn/abc.png. If both fail, the image view is
        // left unchanged.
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

}
