/*
 * Shows a single month's temperature extremes taken from a FactDto passed in the fragment
 * arguments under the "data" key. onCreateView inflates the view binding, and onViewCreated then
 * fills the month label and the max/min text from that record.
 */
package com.tj.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solmevex.ztqtj.R
import com.tj.dto.FactDto

import shawn.cxwl.com.hlj.databinding.FragmentDecisionTempHistoryWeatherBinding

class DecisionTempHistoryWeatherFragment : BaseDecisionFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; the later non-null assertions rely on it having been set before
     * initWidget runs.
     */
    private var binding: FragmentDecisionTempHistoryWeatherBinding? = null

    private val TAG = "DecisionTempHistoryWeatherFragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDecisionTempHistoryWeatherBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWidget()
    }

    private fun initWidget() {
        // arguments is checked first because requireArguments throws when there are none; a
        // missing key or a null record leaves the layout's default text.
        if (arguments != null && requireArguments().containsKey("data")) {
            val factDtoRecord = requireArguments().getParcelable<FactDto>("data")
            if (factDtoRecord != null) {
                binding!!.tvMonth.text = "" + factDtoRecord.factTime + "月极值"
                // For factTempMax 30 and factTempMin 18 this yields "30/18" followed by the
                // unit_degree string.
                binding!!.tvMonthTemp.text = ("" + factDtoRecord.factTempMax + "/"
                        + factDtoRecord.factTempMin + getString(R.string.unit_degree))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
        }
    }
}
