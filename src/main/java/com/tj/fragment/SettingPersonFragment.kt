/*
 * Lets the user pick a map colour and a radar speed, each shown as a four-column grid and saved to
 * shared preferences under key_map_color and key_radar_speed. init builds both grids once. Each
 * build first reloads its list from the stored value, then attaches an adapter and a click
 * listener. A tap stores the tapped value and marks every item with that value as selected, so
 * each grid shows a single choice.
 */
package com.tj.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.adapter.MapColorAdapter
import com.tj.adapter.RadarSpeedAdapter
import com.tj.dto.FactDto
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.SPUtil
import shawn.cxwl.com.hlj.databinding.FragmentSettingPersonBinding

class SettingPersonFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentSettingPersonBinding
    private val colorList = mutableListOf<FactDto>()
    private val speedList = mutableListOf<FactDto>()
    private var colorAdapter: MapColorAdapter? = null
    private var speedAdapter: RadarSpeedAdapter? = null

    /**
     * Set by the first init call, so later calls neither rebuild the lists nor add a second touch
     * listener to the RecyclerViews.
     */
    private var isInit = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingPersonBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        super.init()
        if (isInit)
            return
        isInit = true
        initColor()
        initSpeed()
    }

    @SuppressLint("WrongConstant")
    private fun initColor() {
        initColorData()
        binding.rvMapColor.itemAnimator = DefaultItemAnimator()
        binding.rvMapColor.layoutManager = GridLayoutManager(requireActivity(), 4, GridLayoutManager.VERTICAL, false)
        colorAdapter = MapColorAdapter(requireActivity(), colorList)
        binding.rvMapColor.adapter = colorAdapter
        binding.rvMapColor.addOnItemTouchListener(object : OnItemClickListener(binding.rvMapColor) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // Selection compares colour values, not positions.
                val factDto = colorList[position]
                SPUtil.setSPInt(requireActivity(), "key_map_color", factDto.bgColor)
                for (i in colorList.indices) {
                    colorList[i].isSelected = factDto.bgColor == colorList[i].bgColor
                }
                colorAdapter!!.notifyDataSetChanged()
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {

            }

        })
    }

    private fun initColorData() {
        // Defaults to black when nothing is stored, so the first swatch starts selected; a stored
        // colour matching neither swatch selects none.
        val bgColor = SPUtil.getSPInt(requireActivity(), "key_map_color", ContextCompat.getColor(requireActivity(), R.color.black))
        colorList.clear()
        var factDto = FactDto()
        factDto.bgColor = ContextCompat.getColor(requireActivity(), R.color.black)
        factDto.isSelected = (factDto.bgColor == bgColor)
        colorList.add(factDto)
        factDto = FactDto()
        // The second swatch is a fixed ARGB int literal, compared directly with the stored value.
        factDto.bgColor = -0x7fffe0
        factDto.isSelected = (factDto.bgColor == bgColor)
        colorList.add(factDto)
    }

    @SuppressLint("WrongConstant")
    private fun initSpeed() {
        initSpeedData()
        binding.rvRadarSpeed.itemAnimator = DefaultItemAnimator()
        binding.rvRadarSpeed.layoutManager = GridLayoutManager(requireActivity(), 4, GridLayoutManager.VERTICAL, false)
        speedAdapter = RadarSpeedAdapter(requireActivity(), speedList)
        binding.rvRadarSpeed.adapter = speedAdapter
        binding.rvRadarSpeed.addOnItemTouchListener(object : OnItemClickListener(binding.rvRadarSpeed) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
                val factDto = speedList[position]
                // Stores level, which is the speed number itself rather than the list index; for
                // example, tapping the third cell saves 300.
                SPUtil.setSPInt(requireActivity(), "key_radar_speed", factDto.level)
                for (i in speedList.indices) {
                    speedList[i].isSelected = factDto.level == speedList[i].level
                }
                speedAdapter!!.notifyDataSetChanged()
            }

            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {

            }

        })
    }

    private fun initSpeedData() {
        // Defaults to 400, so with nothing stored the fourth of the ten values is selected. A
        // stored value not in the array, such as 450, selects none.
        val speed = SPUtil.getSPInt(requireActivity(), "key_radar_speed", 400)
        speedList.clear()
        // Ten values in four columns give three rows, and the last row holds 900 and 1000.
        val data = arrayOf(100, 200, 300, 400, 500, 600, 700, 800, 900, 1000)
        var factDto: FactDto
        for (dataDto in data) {
            factDto = FactDto()
            factDto.level = dataDto
            factDto.isSelected = factDto.level == speed
            speedList.add(factDto)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

        }
    }
}
