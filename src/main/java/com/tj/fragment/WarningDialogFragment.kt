/*
 * Lists the names of WarningDto items in a dialog whose one button dismisses it. The list
 * constructor stores a copy as a parcelable ArrayList under "warningList", and onCreateView reads
 * the list from the arguments, so an instance made by the no-argument constructor and given those
 * arguments shows the same list.
 */
package com.tj.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.tj.dto.WarningDto
import shawn.cxwl.com.hlj.databinding.DialogWarningBinding

/**
 * 当前站点的预警列表，点确定关闭；列表存于arguments，旋转或进程恢复后重建时仍在
 */
class WarningDialogFragment() : DialogFragment() {

    constructor(warningList: List<WarningDto>) : this() {
        arguments = Bundle().apply { putParcelableArrayList("warningList", ArrayList(warningList)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws when there are no arguments or they lack "warningList", as with the bare
        // constructor and nothing set.
        val warningList = requireArguments().getParcelableArrayList<WarningDto>("warningList")!!
        val binding = DialogWarningBinding.inflate(inflater, container, false)
        binding.tvTitle.text = "预警信息"
        binding.listView.adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_list_item_1, warningList.map { it.name })
        binding.tvSure.text = "确定"
        binding.tvSure.setOnClickListener { dismiss() }
        return binding.root
    }
}
