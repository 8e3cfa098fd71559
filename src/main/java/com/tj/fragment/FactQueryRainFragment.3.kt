package com.tj.fragment

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.ztqtj.R
import com.tj.activity.ZdWeatherActivity
import com.tj.adapter.FactQueryRainAdapter
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.dto.FactDto
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import okhttp3.Request
import shawn.cxwl.com.hlj.databinding.FragmentFactQueryRainBinding

class FactQueryRainFragment : BaseFactQueryFragment(), View.OnClickListener {

    private var selectType = "pre"
    var selectCityAdcode = CONST.parentId

    // 所有站
    lateinit var binding: FragmentFactQueryRainBinding
    var allAdapter: FactQueryRainAdapter? = null
    val allList: MutableList<FactDto> = ArrayList()
    private var allSelectHour = ""


    // 自动站
    var autoAdapter: FactQueryRainAdapter? = null
    val autoList: MutableList<FactDto> = ArrayList()
    private var autoSelectHour = ""

    // 国家站
    var nationAdapter: FactQueryRainAdapter? = null
    val nationList: MutableList<FactDto> = ArrayList()
    private var nationSelectHour = ""

    /**
     * This wires the all-stations list to allList. Any later refill has to change allList in place
     * and notify allAdapter, because the adapter was built on that same list object.
     */
    private fun initAllListView() {

        // 给列表加上分隔线
        val itemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        val divider = ContextCompat.getDrawable(requireActivity(), R.drawable.light_gray_divider05)
        divider?.let {
            itemDecoration.setDrawable(it)
        }
        binding.lvAll.addItemDecoration(itemDecoration)
        // 设置动画
        binding.lvAll.itemAnimator = DefaultItemAnimator()
        // 创建布局管理器
        val manager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding.lvAll.layoutManager = manager
        allAdapter = FactQueryRainAdapter(activity, allList)
        binding.lvAll.adapter = allAdapter
        binding.lvAll.addOnItemTouchListener(object : OnItemClickListener(binding.lvAll) {
            override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                // The position comes straight from the touch helper and indexes allList. It must
                // stay in step with what the adapter shows, or the wrong station opens, or the
                // index can go out of range after a clear.
                val item = allList[position]
                val it = Intent(activity, ZdWeatherActivity::class.java)
                // ZdWeatherActivity receives the station name under "activity_name" and the
                // station id under "id". These keys must match the ones the activity reads.
                it.putExtra("activity_name", item.stationName)
                it.putExtra("id", item.id)
                startActivity(it)
            }

            // Long presses are left to do nothing.
            override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) {}
        })
    }

    private fun initAutoListView() {

        // 给列表加上分隔线
        val itemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(requireActivity(), R.drawable.light_gray_divider05)
        divider?.let {
            itemDecoration.setDrawable(it)
        }
        binding.lvAuto.addItemDecoration(itemDecoration)
        // 设置动画
        binding.lvAuto.itemAnimator = DefaultItemAnimator()
        // 创建布局管理器
        val manager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding.lvAuto.layoutManager = manager
        autoAdapter = FactQueryRainAdapter(activity, autoList)
        binding.lvAuto.adapter = autoAdapter
        binding.lvAuto.addOnItemTouchListener(object :
            OnItemClickListener(binding.lvAuto) {
            override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                // This reads autoList at the touched position, so it relies on that list matching
                // what the auto adapter currently shows.
                val item = autoList[position]
                val it = Intent(activity, ZdWeatherActivity::class.java)
                it.putExtra("activity_name", item.stationName)
                it.putExtra("id", item.id)
                startActivity(it)
            }

            override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) {}
        })
    }

    private fun initNationListView() {
        // 给列表加上分隔线
        val itemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(requireActivity(), R.drawable.light_gray_divider05)
        divider?.let {
            itemDecoration.setDrawable(it)
        }
        binding.lvNation.addItemDecoration(itemDecoration)
        // 设置动画
        binding.lvNation.itemAnimator = DefaultItemAnimator()
        // 创建布局管理器
        val manager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding.lvNation.layoutManager = manager
        nationAdapter = FactQueryRainAdapter(activity, nationList)
        binding.lvNation.adapter = nationAdapter
        binding.lvNation.addOnItemTouchListener(object :
            OnItemClickListener(binding.lvNation) {
            override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                // This reads nationList at the touched position, so it relies on that list
                // matching what the nation adapter currently shows.
                val item = nationList[position]
                val it = Intent(activity, ZdWeatherActivity::class.java)
                it.putExtra("activity_name", item.stationName)
                it.putExtra("id", item.id)
                startActivity(it)
            }

            override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) {}
        })
    }

    fun okHttpList() {
        // Nothing is set up when the arguments carry no "data" entry, so no list loads and no
        // header clicks are wired. When the entry exists, "data" must hold a ColumnData, because
        // the !! throws if getParcelable returns null.
        if (requireArguments().containsKey("data")) {
            val data = requireArguments().getParcelable<ColumnData>("data")!!
            for (i in 0 until data.child.size) {
                val item = data.child[i]
                // Only selected children act. Each of the three id groups feeds one list, so a
                // selected child wires that list's header and starts its request. Two selected
                // children with ids from the same group would run that branch twice.
                if (item.isSelected) {
                    when (item.columnId) {
                        "1600200100100", "100300100200100100", "100200300500100100" -> {
                            binding.ivAll.setOnClickListener(this)
                            binding.tvAllCheck.setOnClickListener(this)

                            binding.allTitle.llValue1All.setOnClickListener(
                                this
                            )
                            binding.allTitle.llValue2All.setOnClickListener(
                                this
                            )
                            binding.allTitle.llValue3All.setOnClickListener(
                                this
                            )
                            binding.allTitle.llValue4All.setOnClickListener(
                                this
                            )
                            binding.allTitle.llValue5All.setOnClickListener(
                                this
                            )
                            // The "1 hour" label with its unit is the starting selection. It is
                            // held per list, so each list keeps its own choice apart from the
                            // others.
                            allSelectHour = "1小时(${getString(R.string.unit_mm)})"
                            okHttpAllList()
                        }

                        // 自动站
                        "1600200100200", "100300100200100200", "100200300500100200" -> {

                            binding.ivAuto.setOnClickListener(this)
                            binding.tvAutoCheck.setOnClickListener(this)
                            binding.autoTitle.llValue1.setOnClickListener(this)
                            binding.autoTitle.llValue2.setOnClickListener(this)
                            binding.autoTitle.llValue3.setOnClickListener(this)
                            binding.autoTitle.llValue4.setOnClickListener(this)
                            binding.autoTitle.llValue5.setOnClickListener(this)

                            autoSelectHour = "1小时(${getString(R.string.unit_mm)})"
                            okHttpAutoList()
                        }

                        // 国家站
                        "1600200100300", "100300100200100300", "100200300500100300" -> {

                            binding.ivNation.setOnClickListener(this)
                            binding.tvNationCheck.setOnClickListener(this)
                            binding.nationTitle.llValue1Nation.setOnClickListener(
                                this
                            )
                            binding.nationTitle.llValue2Nation.setOnClickListener(
                                this
                            )
                            binding.nationTitle.llValue3Nation.setOnClickListener(
                                this
                            )
                            binding.nationTitle.llValue4Nation.setOnClickListener(
                                this
                            )
                            binding.nationTitle.llValue5Nation.setOnClickListener(
                                this
                            )
                            nationSelectHour = "1小时(${getString(R.string.unit_mm)})"
                            okHttpNationList()
                        }
                    }
                }
            }
        }
    }

    private fun okHttpAllList() {
        binding.tvLoadingAll.visibility = View.VISIBLE
        // The list is cleared and the adapter told before the request goes out. This way old rows
        // never stay on screen next to the loading view while the new data is fetched.
        allList.clear()
        allAdapter?.notifyDataSetChanged()
        // The request is enqueued from a plain worker thread. The callback gets this fragment, so
        // any change to the views it makes must run on the main thread.
        Thread(Runnable {
            val url =
                "${CONST.BASE_IP}/pytjapp/api/select_sk_rank?stationtype=0&type=${selectType}&adcode=${selectCityAdcode}"
            LogUtil.d(url)
            val request = Request.Builder().url(url).build()
            OkHttpUtil.enqueue(
                request,
                OkHttpAllListCallback(this@FactQueryRainFragment)
            )
        }).start()
    }

}
