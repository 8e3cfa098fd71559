/*
 * Shows a grid of forecast entries taken from the selected children of a ColumnData argument, and
 * opens a different screen for each entry's columnId when it is tapped. onCreateView only inflates
 * the layout; the title and grid are filled in the init() override. The isInit flag makes that
 * setup run once per fragment instance. dataList is shared by the adapter and the click listener,
 * so a grid position indexes straight into it.
 */
package com.tj.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tj.activity.CityForecastActivity
import com.tj.activity.GuideForecastActivity
import com.tj.activity.HbhForecastActivity
import com.tj.activity.HealthWeatherActivity
import com.tj.activity.MinuteFallActivity
import com.tj.activity.NationForecastActivity
import com.tj.activity.PointForeActivity
import com.tj.activity.StrongStreamActivity
import com.tj.activity.WebviewActivity
import com.tj.adapter.WeatherForeAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import shawn.cxwl.com.hlj.databinding.FragmentWeatherForeBinding

class WeatherForeFragment : BaseFragment() {

    private lateinit var binding: FragmentWeatherForeBinding

    /**
     * Makes init() set the title and build the grid only on its first call. Later calls return
     * right after super.init().
     */
    private var isInit = false

    private var mAdapter: WeatherForeAdapter? = null
    /**
     * Backing list for the adapter. The click handler reads it by grid position, so it must hold
     * the same items, in the same order, that the adapter shows.
     */
    private val dataList: ArrayList<ColumnData> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWeatherForeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        super.init()
        if (isInit) return
        isInit = true
        // Inside apply, this is the argument string. A null or empty title leaves the layout's
        // text in tvTitle.
        requireArguments().getString("activity_name").apply {
            if (!TextUtils.isEmpty(this)) {
                binding.tvTitle.text = this
            }
        }
        initGridView()
    }

    private fun initGridView() {
        // The list is cleared before refilling so that a repeated call cannot add items twice. If
        // the "data" argument is absent, the method returns with an empty list and installs
        // neither an adapter nor a click listener.
        dataList.clear()
        if (!requireArguments().containsKey("data")) return
        val columnData = requireArguments().getParcelable<ColumnData>("data")!!
        // Only children flagged isSelected are kept, in their original order. For example,
        // children A (selected), B (not selected) and C (selected) give dataList [A, C], and
        // tapping position 1 opens C's screen.
        for (index in 0 until columnData.child.size) {
            val data = columnData.child[index]
            if (data.isSelected) {
                dataList.add(data)
            }
        }
        mAdapter = WeatherForeAdapter(activity, dataList)
        binding.gridView.adapter = mAdapter
        binding.gridView.setOnItemClickListener { _, _, position, _ ->
            val data = dataList[position]
            // Dispatch is on the column id string. Ids 100500001 through 100500006 all open
            // WebviewActivity with the item's own dataUrl as web_Url. The remaining ids open their
            // own activities. Any id without a branch, such as 100500010 or 100500012, falls to
            // the empty else, so the tap does nothing.
            when (data.columnId) {
                "100500001" -> {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", data.name)
                    intent.putExtra("web_Url", data.dataUrl)
                    startActivity(intent)

                }
                "100500002" -> {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", data.name)
                    intent.putExtra("web_Url", data.dataUrl)
                    startActivity(intent)
                }
                "100500003" -> {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", data.name)
                    intent.putExtra("web_Url", data.dataUrl)
                    startActivity(intent)
                }

                "100500004" -> {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", data.name)
                    intent.putExtra("web_Url", data.dataUrl)
                    startActivity(intent)
                }
                "100500005" -> {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", data.name)
                    intent.putExtra("web_Url", data.dataUrl)
                    startActivity(intent)
                }
                "100500006" -> {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra("activity_name", data.name)
                    intent.putExtra("web_Url", data.dataUrl)
                    startActivity(intent)
                }
                "100500007" -> {
                    // This branch and the next three pass only the title under activity_name. Each
                    // target screen decides on its own what data to load.
                    val intent = Intent(activity, CityForecastActivity::class.java) // 全市预报
                    intent.putExtra("activity_name", data.name)
                    startActivity(intent)
                }
                "100500008" -> {
                    val intent = Intent(activity, PointForeActivity::class.java)
                    intent.putExtra("activity_name", data.name)
                    startActivity(intent)
                }
                "100500009" -> {
                    val intent = Intent(activity, MinuteFallActivity::class.java)
                    intent.putExtra("activity_name", data.name)
                    startActivity(intent)
                }
                "100500011" -> {
                    val intent = Intent(activity, StrongStreamActivity::class.java)
                    intent.putExtra("activity_name", data.name)
                    startActivity(intent)
                }
                "100500013" -> {
                    // This branch and the next one pass a fixed URL under web_Url instead of the
                    // item's dataUrl. Changing the item's dataUrl has no effect on what these
                    // screens receive.
                    val intent = Intent(activity, NationForecastActivity::class.java)//世界预报
                    intent.putExtra("activity_name", data.name)
                    intent.putExtra("web_Url", "http://hfapi.tianqi.cn/101_weather_data/getworldybdata.html")
                    startActivity(intent)

                }
                "100500014" -> {
                    val intent = Intent(activity, HbhForecastActivity::class.java) // 华北预报
                    intent.putExtra("activity_name", data.name)
                    intent.putExtra("web_Url", "https://decision-admin.tianqi.cn/Home/work2019/decision_bh_cityids")
                    startActivity(intent)

                }
                "100500015" -> {
                    val intent = Intent(activity, HealthWeatherActivity::class.java) // 健康气象
                    intent.putExtra("activity_name", data.name)
                    startActivity(intent)

                }
                "100500016" -> {
                    // Besides the title, this screen receives its own column id. Its URL is built
                    // by appending a fixed path to CONST.BASE_IP, so it follows whatever host that
                    // constant holds.
                    val intent = Intent(activity, GuideForecastActivity::class.java) // 指导预报
                    intent.putExtra("activity_name", data.name)
                    intent.putExtra("column_id", data.columnId)
                    intent.putExtra("web_Url", CONST.BASE_IP + "/prod-api/appdata/zdyb")
                    startActivity(intent)


                }
                else -> {}
            }
        }


    }


}
