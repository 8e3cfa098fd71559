package com.tj.fragment

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.amap.api.maps.AMap
import com.solmevex.ztqtj.R
import com.squareup.picasso.Picasso
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.dto.LayerDto
import com.tj.dto.MarkerDto
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import com.tj.utils.LogUtil
import com.tj.utils.OkHttpUtil
import com.tj.utils.PopupWindowUtil
import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

import shawn.cxwl.com.hlj.databinding.FragmentMonitorBinding
import shawn.cxwl.com.hlj.databinding.FragmentMonitorContentBinding

/**
 * 监测管理
 */
class MonitorFragment : BaseFragment(), View.OnClickListener, AMap.OnMarkerClickListener,
    AMap.OnCameraChangeListener, AMap.InfoWindowAdapter, AMap.OnMapScreenShotListener {

    private var layerSeekbarThread: LayerSeekbarThread? = null

    /**
     * 播放状态
     */
    private val STATE_PLAYING = 1

    /**
     * sdf2 reads the server time key and sdf4 formats it for display; both are used only in
     * okHttpList.
     */
    val sdf2 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
    val sdf4 = SimpleDateFormat("dd日HH时", Locale.CHINA)

    private lateinit var binding: FragmentMonitorBinding
    lateinit var contentBinding: FragmentMonitorContentBinding

    val columnList: MutableList<FactDto?> = ArrayList()

    private var selectItemNameEn: String = "" // 选中的栏目英文名称(全局变量)
    private var selectItemName: String = "" // 选中的栏目名称(全局变量)
    private var selectCityId: String = "" // 选中的城市ID(全局变量)
    private var selectItemId: String = "" // 选中的要素ID(全局变量)

    /**
     * 获取最新栏目
     */
    private fun okHttpTab() {

        Thread {
            //构建参数内容类型

            val mJson = JSONObject()
            val jsonParams = mJson.toString()

            val tabUrl = CONST.BASE_IP + "/prod-api/appdata/giscpmdata"

            LogUtil.d(tabUrl)

            val httpUrl = tabUrl.toHttpUrlOrNull()!!
            val url = httpUrl.newBuilder()
            val type = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(type, jsonParams)

            OkHttpUtil.enqueue(
                Request.Builder()
                    .url(url.build())//地址
                    .post(requestBody)//添加请求体
                    .headers(AppTreeUtil.getHeaders().build())
                    .build(), object : OkHttpUtil.MyCallBack() {
                    override fun onFiled(error: String?) {
                        // The error toast is shown only when the current tree node has no link.
                        val link = AppTreeUtil.currentTreeNode?.link
                        if (TextUtils.isEmpty(link)) {
                            showToastLong(error!!)
                        }
                    }

                    override fun onSuccess(result: String?) {
                        LogUtil.d("Tab = $result")

                        // The list is cleared before parsing; a response that fails to parse
                        // leaves it empty.
                        columnList.clear()
                        val jsonObject = JSONObject(result)

                        // Either token-invalid code opens the popup and stops parsing, so
                        // columnList stays empty and addColumn is not called.
                        if (TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID12
                            ) || TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID13
                            )
                        ) {
                            PopupWindowUtil.othterPopupWindow(requireActivity())
                            return
                        }

                        val subjson = jsonObject.getJSONObject("data")
                        val numsGrid = subjson.getJSONArray("features")

                        for (i in 0 until numsGrid.length()) {
                            val obj = numsGrid.getJSONObject(i)
                            val dto = FactDto()
                            dto.id = obj.getString("speck") // 标识
                            dto.name = obj.getString("name") // 名称
                            dto.icon = obj.getString("val") // 图标
                            dto.icon1 = obj.getString("legend1") // 小屏 图例
                            dto.icon2 = obj.getString("legend2") // 大屏 图例
                            dto.nameEn = obj.getString("speckEn") // 用于请求数掘传参
                            // The flag is inverted: "true" is stored as "0", and any other value
                            // is stored as "1".
                            dto.zoom = if (obj.getString("zoom") == "true") "0" else "1"

                            val itemList = ArrayList<FactDto>()
                            for (row in 0 until obj.getJSONArray("time").length()) {
                                val sub = obj.getJSONArray("time").getJSONObject(row)

                                val itemDto = FactDto()

                                itemDto.id = sub.getString("speckUtc") // id
                                itemDto.name = sub.getString("name") // 名称
                                itemDto.icon = sub.getString("val")
                                itemDto.legendList.clear()

                                // legendList is kept flat as pairs: an even index holds a color
                                // and the odd index after it holds its number.
                                for (innerRow in 0 until sub.getJSONArray("legend").length()) {
                                    val legendObj = sub.getJSONArray("legend").getJSONObject(innerRow)
                                    itemDto.legendList.add(legendObj.getString("color"))
                                    itemDto.legendList.add(legendObj.getString("num"))
                                }

                                itemList.add(itemDto)
                            }

                            dto.itemList = itemList

                            columnList.add(dto)

                        }

                        // Tabs are rebuilt only after the whole response has been parsed; the
                        // first tab is selected and loads its items.
                        addColumn()

                    }


                })
        }.start()

    }

    /**
     * 加载栏目布局
     * */
    fun addColumn() {
        contentBinding.llContainer.removeAllViews()
        for (i in columnList.indices) {
            val dto = columnList[i]
            val textView = TextView(activity)
            textView.text = dto!!.name
            textView.gravity = Gravity.CENTER
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                if (CommonUtil.isTablet(activity)) 18f else 16f
            )

            // 内部控件距离上下左右的距离
            textView.setPadding(
                CommonUtil.dip2px(activity, 10f).toInt(),
                CommonUtil.dip2px(activity, 3f).toInt(),
                CommonUtil.dip2px(activity, 10f).toInt(),
                CommonUtil.dip2px(activity, 3f).toInt()
            )

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 控件距离右侧的距离
            params.rightMargin = CommonUtil.dip2px(requireActivity(), 10f).toInt()
            textView.layoutParams = params
            contentBinding.llContainer.addView(textView)

            // The first tab is highlighted and loaded at build time, so a selection exists without
            // a click.
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
                textView.setBackgroundResource(R.drawable.corner_left_right_white)

                // 默认加载第一个
                selectItemNameEn = dto.nameEn

                // 默认加载第一个item
                addItem(dto)

            } else {
                textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                textView.setBackgroundResource(R.drawable.corner_left_right_transparent)
            }

            textView.setOnClickListener {

                // The match is by displayed text, so tabs with the same name are all highlighted,
                // and addItem runs once for each match.
                for (j in 0 until contentBinding.llContainer.childCount) {
                    val view = contentBinding.llContainer.getChildAt(j) as TextView
                    if (TextUtils.equals(textView.text.toString(), view.text.toString())) {
                        view.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.blue
                            )
                        )
                        view.setBackgroundResource(R.drawable.corner_left_right_white)
                        selectItemNameEn = dto.nameEn
                        addItem(dto)
                    } else {
                        view.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.white
                            )
                        )
                        view.setBackgroundResource(R.drawable.corner_left_right_transparent)
                    }
                }

            }
        }
    }

    /**
     * 加载栏目的item
     * */
    private fun addItem(dto: FactDto?) {
        if (CommonUtil.isTablet(activity)) {
            // A tablet shows only the large legend (icon2), a phone only the small one (icon1).
            // The cache entry is cleared first so an image at an unchanged URL is loaded again.
            if (!TextUtils.isEmpty(dto!!.icon2)) {
                Picasso.get().invalidate(dto.icon2)
                Picasso.get().load(dto.icon2).into(contentBinding.layoutFact.ivLegend2)
                contentBinding.layoutFact.ivLegend2.visibility = View.VISIBLE
            }
        } else {
            if (!TextUtils.isEmpty(dto!!.icon1)) {
                Picasso.get().invalidate(dto.icon1)
                Picasso.get().load(dto.icon1).into(contentBinding.layoutFact.ivLegend1)
                contentBinding.layoutFact.ivLegend1.visibility = View.VISIBLE
            }
        }

        contentBinding.layoutFact.llContainerItem.removeAllViews()
        selectItemName = dto.name
        val size = dto.itemList.size

        // With one item or none the item list is hidden. With none, no layer request is made and
        // the previous selectItemId stays.
        if (size <= 1) {
            contentBinding.layoutFact.llContainerItem.visibility = View.GONE
        }
        for (i in 0 until size) {
            val dto1 = dto.itemList[i]
            val textView = TextView(activity)
            textView.text = dto1.name
            // The tag carries the item id, so the click handler can read selectItemId back from
            // the view.
            textView.tag = dto1.id
            textView.gravity = Gravity.CENTER
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)

            // 内部控件距离上下左右的距离
            textView.setPadding(
                CommonUtil.dip2px(activity, 5f).toInt(),
                CommonUtil.dip2px(activity, 8f).toInt(),
                CommonUtil.dip2px(activity, 5f).toInt(),
                CommonUtil.dip2px(activity, 8f).toInt()
            )

            contentBinding.layoutFact.llContainerItem.addView(textView)

            // The first item is selected by default and starts the layer chain right away.
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.blue))
                contentBinding.layoutFact.tvFactItem.text = dto1.name
                selectItemId = dto1.id

                // 默认加载第一个item
                okHttpLayer()
            } else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_color3
                    )
                )
            }

            textView.setOnClickListener {

                // The list closes as soon as an item is picked.
                contentBinding.layoutFact.llContainerItem.visibility = View.GONE

                for (j in 0 until contentBinding.layoutFact.llContainerItem.childCount) {
                    val view = contentBinding.layoutFact.llContainerItem.getChildAt(j) as TextView
                    // The match is by text, so an item that shares its name with another triggers
                    // okHttpLayer once per match.
                    if (TextUtils.equals(view.text.toString(), textView.text.toString())) {
                        view.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.blue
                            )
                        )
                        contentBinding.layoutFact.tvFactItem.text = view.text.toString()
                        selectItemId = view.tag.toString()
                        okHttpLayer()
                    } else {
                        view.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.text_color3
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 切换item后获取图层信息
     */
    private fun okHttpLayer() {
        // Any running playback is stopped and the old layer cleared before the new request goes
        // out, so frames from the previous item are not shown over the new one.
        removeLayerSeekbarThread()
        resetFactLayer()

        Thread {
            //构建参数内容类型

            val mJson = JSONObject()
            val jsonParams = mJson.toString()

            val layerUrl = CONST.BASE_IP + "/prod-api/appdata/giscpmpic"

            LogUtil.d(layerUrl)

            val httpUrl = layerUrl.toHttpUrlOrNull()!!
            val url = httpUrl.newBuilder()
            // These query values are read when the thread runs, so a selection changed in the
            // meantime is the one sent.
            url.addQueryParameter("speckArea", selectCityId)
            url.addQueryParameter("speckEle", selectItemNameEn)
            url.addQueryParameter("speckUtc", selectItemId)
            // The body is always an empty JSON object; all filters go in the query string.
            url.addQueryParameter("speckFirst", "false") // 是否是第一次获取时间列表
            val type = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(type, jsonParams)

            LogUtil.d("selectCityId = $selectCityId, selectItemNameEn = $selectItemNameEn, selectItemId = $selectItemId")

            OkHttpUtil.enqueue(
                Request.Builder()
                    .url(url.build())//地址
                    .post(requestBody)//添加请求体
                    .headers(AppTreeUtil.getHeaders().build())
                    .build(), object : OkHttpUtil.MyCallBack() {
                    override fun onFiled(error: String?) {
                        val link = AppTreeUtil.currentTreeNode?.link
                        if (TextUtils.isEmpty(link)) {
                            showToastLong(error!!)
                        }
                    }

                    override fun onSuccess(result: String?) {
                        LogUtil.d("Layer = $result")

                        if (TextUtils.isEmpty(result)) {
                            return
                        }

                        val jsonObject = JSONObject(result)

                        if (TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID12
                            ) || TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID13
                            )
                        ) {
                            PopupWindowUtil.othterPopupWindow(requireActivity())
                            return
                        }

                        val subjson = jsonObject.getJSONObject("data")
                        val numsGrid = subjson.getJSONArray("features")

                        // Only the first feature is read; an empty features array throws here, so
                        // no layer, time list or extreme values are loaded.
                        val sub = numsGrid.getJSONObject(0)
                        val layerDto = LayerDto()

                        layerDto.quality = sub.getString("quality") + "%" // 质量
                        layerDto.previewPic = sub.getString("previewPic") // 小图
                        layerDto.pic = sub.getString("pic") // 大图

                        val contourList = layerDto.contourList
                        // "range" is first read as a string only to test for emptiness; when it is
                        // not empty it is read again as an array, so a non-array value throws.
                        if (!TextUtils.isEmpty(sub.getString("range"))) {
                            for (row in 0 until sub.getJSONArray("range").length()) {
                                val obj = sub.getJSONArray("range").getString(row)
                                contourList.add(obj)
                            }
                        }

                        layerDto.minLng = sub.getString("minLng")
                        layerDto.maxLat = sub.getString("maxLat")
                        layerDto.maxLng = sub.getString("maxLng")
                        layerDto.minLat = sub.getString("minLat")

                        // 更新选中图层
                        factLayerOntach(layerDto)

                        // An empty "speck" stops the chain after the layer is drawn, so neither
                        // the time list nor the extreme values are requested.
                        if (TextUtils.isEmpty(sub.getString("speck"))) {
                            return
                        }

                        /**
                         * 开始获取时间列表
                         * */
                        okHttpList(sub.getString("speck"))
                    }

                })

        }.start()
    }

    /**
     * 获取选中要素下面的时间列表
     */
    private fun okHttpList(speckTime: String) {
        if (!TextUtils.isEmpty(speckTime)) {
            // speckTime must match sdf2 ("yyyyMMddHH"); e.g. "2024010108" shows as "01日08时". A
            // value that doesn't parse throws before the request below is sent.
            binding.content.layoutFact.tvLayerTime.text = sdf4.format(sdf2.parse(speckTime))
            // For the "24小时" item the label becomes a range ending at speckTime and starting 24 *
            // 60 * 60 * 1000 = 86,400,000 ms earlier, e.g. "31日08时~01日08时".
            if (TextUtils.equals(contentBinding.layoutFact.tvFactItem.text, "24小时")) {
                binding.content.layoutFact.tvLayerTime.text =
                    sdf4.format(
                        sdf2.parse(speckTime).time - 24 * 60 * 60 * 1000
                    ) + "~" + sdf4.format(sdf2.parse(speckTime))
            }
        }

        Thread {
            //构建参数内容类型

            val mJson = JSONObject()
            val jsonParams = mJson.toString()

            val listUrl = CONST.BASE_IP + "/prod-api/appdata/giscpmpic"

            LogUtil.d(listUrl)

            val httpUrl = listUrl.toHttpUrlOrNull()!!
            val url = httpUrl.newBuilder()
            url.addQueryParameter("speckArea", selectCityId)
            url.addQueryParameter("speckEle", selectItemNameEn)
            url.addQueryParameter("speckUtc", selectItemId)
            url.addQueryParameter("speckFirst", "false") // 是否是第一次获取时间列表
            url.addQueryParameter("speckTime", speckTime)


            val type = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(type, jsonParams)
            LogUtil.d("selectCityId = $selectCityId, selectItemNameEn = $selectItemNameEn, selectItemId = $selectItemId, speckTime = $speckTime")

            OkHttpUtil.enqueue(
                Request.Builder()
                    .url(url.build())//地址
                    .post(requestBody)//添加请求体
                    .headers(AppTreeUtil.getHeaders().build())
                    .build(), object : OkHttpUtil.MyCallBack() {
                    override fun onFiled(error: String?) {
                        val link = AppTreeUtil.currentTreeNode?.link
                        if (TextUtils.isEmpty(link)) {
                            showToastLong(error!!)
                        }
                    }

                    override fun onSuccess(result: String?) {
                        LogUtil.d("List = $result")

                        if (TextUtils.isEmpty(result)) {
                            return
                        }

                        val jsonObject = JSONObject(result)

                        if (TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID12
                            ) || TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID13
                            )
                        ) {
                            PopupWindowUtil.othterPopupWindow(requireActivity())
                            return
                        }

                        val subjson = jsonObject.getJSONObject("data")
                        val numsGrid = subjson.getJSONArray("features")

                        for (i in 0 until numsGrid.length()) {
                            val sub = numsGrid.getJSONObject(i)
                            val dto = LayerDto()
                            dto.id = sub.getString("speck") // id

                            // layerList is not cleared here, so each call appends to entries from
                            // earlier selections.
                            layerList.add(dto)

                        }

                        // 开始获取极值
                        okHttpJZValue(speckTime)
                    }

                })
        }.start()
    }

    /**
     * 获取极值
     * */
    private fun okHttpJZValue(speckTime: String) {
        // Old extreme markers are removed before the request, so they are gone even if the request
        // fails.
        removeJZMarker()

        Thread {
            //构建参数内容类型

            val mJson = JSONObject()
            val jsonParams = mJson.toString()

            val listUrl = CONST.BASE_IP + "/prod-api/appdata/gisextreme"

            LogUtil.d(listUrl)

            val httpUrl = listUrl.toHttpUrlOrNull()!!
            val url = httpUrl.newBuilder()
            url.addQueryParameter("speckArea", selectCityId)
            url.addQueryParameter("speckEle", selectItemNameEn)
            url.addQueryParameter("speckUtc", selectItemId)
            url.addQueryParameter("speckFirst", "false") // 是否是第一次获取时间列表
            url.addQueryParameter("speckTime", speckTime)
            val type = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(type, jsonParams)

            LogUtil.d("selectCityId = $selectCityId, selectItemNameEn = $selectItemNameEn, selectItemId = $selectItemId, speckTime = $speckTime")

            OkHttpUtil.enqueue(
                Request.Builder()
                    .url(url.build())//地址
                    .post(requestBody)//添加请求体
                    .headers(AppTreeUtil.getHeaders().build())
                    .build(), object : OkHttpUtil.MyCallBack() {
                    override fun onFiled(error: String?) {
                        // Unlike the other requests, this failure callback always shows a toast,
                        // whatever the current tree node link is.
                        showToastLong(error!!)
                    }

                    override fun onSuccess(result: String?) {
                        LogUtil.d("JZValue = $result")

                        // jzList is emptied before the empty-result check, so an empty response
                        // leaves no extreme markers; the old markers were already removed in
                        // removeJZMarker.
                        jzList.clear()
                        if (TextUtils.isEmpty(result)) {
                            return
                        }

                        val jsonObject = JSONObject(result)

                        if (TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID12
                            ) || TextUtils.equals(
                                jsonObject.getString("code"),
                                CONST.ACCESS_TOKEN_INVALID13
                            )
                        ) {
                            PopupWindowUtil.othterPopupWindow(requireActivity())
                            return
                        }

                        jzList.clear()
                        val subjson = jsonObject.getJSONObject("data")
                        val numsGrid = subjson.getJSONArray("features")

                        for (i in 0 until numsGrid.length()) {
                            val sub = numsGrid.getJSONObject(i)
                            val dto = MarkerDto()
                            dto.geoLng = sub.getString("geoLng")
                            dto.geoLat = sub.getString("geoLat")
                            dto.val1 = sub.getString("name")
                            dto.stationName = sub.getString("type")
                            dto.`val` = sub.getString("val")
                            dto.distinct = sub.getString("distinct")
                            jzList.add(dto)
                        }

                        addJZMarker()

                    }

                })
        }.start()

    }

    /**
     * 重设Seekbar的进度
     * */
    fun setSeekbarProgress(selectIndex: Int) {
        // The seek thread is created only when first needed. If it is playing it is paused and the
        // play icon restored before the index jumps, so playback doesn't carry on from the new
        // index.
        if (layerSeekbarThread == null) {
            layerSeekbarThread = LayerSeekbarThread()
        }
        if (layerSeekbarThread!!.currentState == STATE_PLAYING) {
            layerSeekbarThread!!.pause()
            contentBinding.layoutFact.ivLayerPlay.setImageResource(R.drawable.iv_play)
        }
        layerSeekbarThread!!.setCurrentIndex(selectIndex)
        layerSeekbarThread!!.switchLayerData()
    }
}
