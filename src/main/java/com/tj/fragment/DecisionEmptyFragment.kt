/*
 * Shows one picture for a decision column. When the base class calls init, the fragment reads a
 * ColumnData from its arguments under "data", picks an image address by its columnId, and has
 * Picasso load it into the bound image view. The binding exists only after onCreateView, so init
 * must come after it.
 */
package com.tj.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import com.tj.common.ColumnData
import shawn.cxwl.com.hlj.databinding.FragmentDecisionEmptyBinding

class DecisionEmptyFragment : BaseDecisionFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:FragmentDecisionEmptyBinding
    private var isInit = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDecisionEmptyBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        super.init()
        // Repeated init calls on the same instance return here, so the image is requested only
        // once.
        if (isInit){
            return
        }
        isInit = true
        initWidget()
    }

    private fun initWidget() {
        // requireArguments throws if no arguments were set; a missing "data" entry yields null,
        // and nothing is loaded.
        val data = requireArguments().getParcelable<ColumnData>("data")
        data?.let {
            // Fallback for any unmatched columnId; "100102000" maps to this same address.
            var url = "https://www.weather-service.example:8088/webnew/tjfile/picture/new/2025/hhly.jpg"
            when(data.columnId){
                "100101500"->{//高温
                    url = "https://www.weather-service.example:8088/webnew/tjfile/picture/new/2025/gaowen.jpg"
                }
                "100102000"->{
                    url = "https://www.weather-service.example:8088/webnew/tjfile/picture/new/2025/hhly.jpg"
                }
                "100101900"->{//降雪
                    url = "https://www.weather-service.example:8088/webnew/tjfile/picture/new/2025/jiangxue.jpg"

                }
                "100101700"->{//大风
                    url = "https://www.weather-service.example:8088/webnew/tjfile/picture/new/2025/dafeng.jpg"
                }
                "100101800"->{//降雨
                    url = "https://www.weather-service.example:8088/webnew/tjfile/picture/new/2025/jiangyu.jpg"
                }
            }
            // Loading is asynchronous, so the image appears only after the download finishes.
            Picasso.get().load(url).into(binding.imageView)
        }
    }
}
