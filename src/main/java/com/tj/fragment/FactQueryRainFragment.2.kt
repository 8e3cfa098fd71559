package com.tj.fragment

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.solmevex.ztqtj.R
import com.tj.adapter.FactQueryCityAdapter
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.AppTreeUtil
import com.tj.utils.LogUtil
import com.tj.utils.MonitorUtil
import com.tj.utils.OkHttpUtil
import com.tj.view.CustomSeekbar
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentFactQueryRainBinding

class FactQueryRainFragment: BaseFactQueryFragment(), View.OnClickListener {

    private lateinit var binding: FragmentFactQueryRainBinding
    private var tjBoundary: String = ""
    private var factOverlay: GroundOverlay? = null
    private val STATE_PLAYING = 0
    private var dashlineSeekbar: CustomSeekbar? = null
    var aMap: AMap? = null

    // 下拉列表省份、城市数据
    private val proDataMap = HashMap<String, List<FactDto>>()
    var selectProAdcode: String? = null
    var selectCityAdcode = CONST.parentId
    private val cityList = mutableListOf<FactDto?>()
    private var cityAdapter: FactQueryCityAdapter? = null
    private var layerSeekbarThread: LayerSeekbarThread? = null

    private fun initCityListView() {
        val divider: RecyclerView.ItemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        val color = ContextCompat.getColor(requireActivity(), R.color.light_gray)
        binding.lvCity.addItemDecoration(divider)

        binding.lvCity.itemAnimator = DefaultItemAnimator()
        binding.lvCity.layoutManager = LinearLayoutManager(requireActivity(),
            RecyclerView.VERTICAL, false)
        cityAdapter = FactQueryCityAdapter(requireActivity(), cityList)
        binding.lvCity.adapter = cityAdapter
        binding.lvCity.addOnItemTouchListener(object : OnItemClickListener(binding.lvCity) {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {

                // A position of -1 means the touch hit no item and is ignored.
                if (position == -1) {
                    return
                }
                for ((i, city) in cityList.withIndex()) {
                    // The flag is reset on every row so exactly one city stays selected.
                    city!!.isSelected = i == position
                }
                cityAdapter!!.notifyDataSetChanged()
                val city = cityList[position]!!
                selectCityAdcode = city.stationCode
                tjBoundary = city.boundary
                binding.tvCity.text = city.stationName
                binding.lvCity.visibility = View.GONE
                // The layer label is built from the texts already on screen, so the city text must
                // be set before this call.
                setLayerName(binding.tvPro.text.toString(), binding.tvCity.text.toString())
                MonitorUtil.okHttpBoundary(requireActivity(), tjBoundary, aMap)
                okHttpLayer(selectCityAdcode, "rain", "1")

                // 切换城市时刷新当前显示的列表
                if (binding.clAll.visibility == View.VISIBLE) okHttpAllList()
                if (binding.clAuto.visibility == View.VISIBLE) okHttpAutoList()
                if (binding.clNation.visibility == View.VISIBLE) okHttpNationList()
                // 切换城市时刷新降雨数据
                okHttpRain13Hour()
                okHttpRainChart()
            }
            override fun onItemLongClick(viewHolder: RecyclerView.ViewHolder, position: Int) {}
        })
    }

    fun nitifyCityList(){
        // The list is cleared even when no province is selected, which leaves the city list empty.
        cityList.clear()
        if (!TextUtils.isEmpty(selectProAdcode)){
            val cityChinas = proDataMap[selectProAdcode]
            // This throws if proDataMap has no entry for the selected code, so the province data
            // must be loaded before the province is selected.
            cityList.addAll(cityChinas!!)
            cityAdapter?.notifyDataSetChanged()
        }
    }

    // 所属市
    private fun okHttpProCity(){
        Thread {
            val url = CONST.BASE_IP + "/pytjapp/api/select_skrank_area"
            LogUtil.d(url)
            val request = Request.Builder().url(url)
                .build()
            OkHttpUtil.enqueue(request, ProCityCallback(this))
        }.start()
    }

    // 图层
    fun okHttpLayer(selectCityId: String, selectItemNameEn: String, selectItemId: String) {
        // The previous overlay and seekbar thread are dropped first, so a new city never shows the
        // old image or keeps animating the old time list.
        resetFactLayer()
        removeLayerSeekbarThread()

        // Only codes starting with 11, 12 or 13 have a layer. Any other city hides the layer panel
        // and returns before any request, after the old overlay and player thread have already
        // been cleared.
        if (!selectCityId.startsWith("11") && !selectCityId.startsWith("12") && !selectCityId.startsWith("13")){
            binding.clLayer.visibility = View.GONE
            return
        } else {
            binding.clLayer.visibility = View.VISIBLE
        }
        Thread {
            // The POST body is an empty JSON object, and all the parameters travel in the query
            // string.
            val json = JSONObject().toString()
            val url = CONST.BASE_IP + "/prod-api/appdata/giscpmpic"
            LogUtil.d(url)
            // The URL is a fixed constant plus a path, so parsing is expected to succeed. A
            // malformed BASE_IP throws on the background thread.
            val httpUrl = url.toHttpUrlOrNull()!!.newBuilder()
            // 按城市编码确定请求的区域编码
            val areaCode: String = if (selectCityId.startsWith("11") || selectCityId.startsWith("12")){
                when (selectCityId) {
                    "110100" -> "11"
                    "120100" -> "12"
                    else -> {
                        selectCityId
                    }
                }
            } else if (selectCityId.startsWith("13")) {
                if (selectCityId == "130000"){
                    "13"
                } else selectCityId.substring(0,4)
            } else {
                selectCityId.substring(0,4)
            }
            httpUrl.addQueryParameter("speckArea", areaCode)

            httpUrl.addQueryParameter("speckEle", selectItemNameEn)
            httpUrl.addQueryParameter("speckUtc", selectItemId)
            httpUrl.addQueryParameter("speckFirst", "false")
            val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody: RequestBody = json.toRequestBody(mediaType)
            LogUtil.d("selectCityId = $selectCityId, selectItemNameEn = $selectItemNameEn, selectItemId = $selectItemId")
            val request = Request.Builder().url(httpUrl.build()).post(requestBody)
                .headers(AppTreeUtil.getHeaders().build())
                .build()
            OkHttpUtil.enqueue(request, LayerCallback(this))
        }.start()
    }

    val factTimes: MutableList<String> = ArrayList()

    fun setSeekbarProgress(selectIndex: Int) {
        // The thread is created lazily, so selecting a time before any playback still works.
        if (layerSeekbarThread == null) layerSeekbarThread  = LayerSeekbarThread()
        // Picking a time by hand pauses playback first, so the player does not move straight past
        // the chosen frame. The play icon is reset to match.
        if (layerSeekbarThread!!.currentState == STATE_PLAYING){
            layerSeekbarThread!!.pause()
            binding.ivLayerPlay.setImageResource(R.drawable.iv_play)
        }
        layerSeekbarThread!!.setCurrentIndex(selectIndex)
        layerSeekbarThread!!.switchLayerData()
    }

    private fun changeLayerSeekbarProgress(progress: Int, max: Int) {
        // A non-positive max means there are no frames, so indexing factTimes would fail. The
        // progress value itself is not range-checked here.
        if (max <= 0) return
        binding.tvLayerTime.text = factTimes[progress]
        dashlineSeekbar?.setCurrentIndex(progress)
    }

    private fun okHttpFactBitmap(obj: JSONObject?) {
        try {
            // 左下、右上
            val minLat = obj!!.getString("leftlonlat").split(",")[1].toDouble()
            val maxLat = obj.getString("rightlonlat").split(",")[0].toDouble()
            val maxLng = obj.getString("rightlonlat").split(",")[1].toDouble()
            val minLng = obj.getString("leftlonlat").split(",")[0].toDouble()
            val url = CONST.BASE_IP + "/webnew/tjfile" + obj.getString("path")
            LogUtil.d(url)

            Thread {
                val request = Request.Builder().url(url).build()
                // The bounds are passed to the callback so the image can be placed once it
                // arrives.
                OkHttpUtil.enqueue(request, FactBitmapCallback(this, minLat, maxLat, maxLng, minLng))
            }.start()

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun drawFactBitmap(bitmap: Bitmap?, max: LatLng, min: LatLng) {
        // A failed or undecodable image leaves the current overlay and camera untouched.
        if (bitmap == null) return

        val bitmapDes = BitmapDescriptorFactory.fromBitmap(bitmap)
        val bounds = LatLngBounds.Builder().include(max).include(min).build()
        // Padding of 100 pixels keeps the overlay's edges off the map border. The camera moves on
        // every draw, including when the overlay is only updated.
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))

        if (factOverlay == null){
            factOverlay = aMap!!.addGroundOverlay(
                GroundOverlayOptions()
                    .anchor(0.5f, 0.5f)
                    .positionFromBounds(bounds)
                    .image(bitmapDes)
                    .transparency(0.2f)
            )
        } else {
            // The old image is cleared before the bounds change, so the previous bitmap is never
            // drawn stretched over the new bounds. The new image is then set on the same overlay.
            factOverlay!!.setImage(null)
            factOverlay!!.setPositionFromBounds(bounds)
            factOverlay!!.setImage(bitmapDes)
        }
    }

    private fun resetFactLayer(){
        if (factOverlay != null){
            // The overlay is removed from the map and the reference is nulled, so the next draw
            // creates a fresh overlay instead of updating a removed one.
            factOverlay?.remove()
            factOverlay = null
        }
    }
}
