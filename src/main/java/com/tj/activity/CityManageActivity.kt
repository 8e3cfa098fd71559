/*
 * Lists the cities saved in the CITYS table of stations.db, lets the user delete one by swiping,
 * pick one as the current city, switch location use on or off, or open CityActivity to add a city.
 * onCreate binds the layout, initWidget wires the listeners and fills cityList through
 * getCityInfo, and initListView then builds the adapter over that same list. Picking a city copies
 * its fields into CONST, stores them as one string in SharedPreferences, sends a widget update
 * broadcast and returns RESULT_OK. A city added in CityActivity is passed straight back to this
 * screen's caller.
 */
package com.tj.activity

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.adapter.CityManageAdapter
import com.tj.common.CONST
import com.tj.dto.CityDto
import com.tj.manager.DBManager
import com.tj.swipemenulistview.SwipeMenu
import com.tj.swipemenulistview.SwipeMenuCreator
import com.tj.swipemenulistview.SwipeMenuItem
import com.tj.utils.CityDBUtil
import com.tj.utils.CommonUtil
import com.tj.utils.SPUtil
import com.tj.utils.StatusBarUtils
import com.tj.widget.MyAppWidgetProvider
import shawn.cxwl.com.hlj.databinding.ActivityCityManageBinding

class CityManageActivity : BaseActivity(), View.OnClickListener {
    private var context: Context? = null
    private var cityAdapter: CityManageAdapter? = null
    private val cityList: MutableList<CityDto> = ArrayList()
    /**
     * Compared with SwipeMenu.viewType: rows of type 0 get no swipe items, and rows of type 1 get
     * the delete item.
     */
    private var notShowRemove = 0
    private val showRemove = 1

    private lateinit var binding:ActivityCityManageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCityManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        StatusBarUtils.with(this).init()
        initWidget()
        initListView()
    }

    private fun initWidget() {
        binding.clTitle.root.setBackgroundColor(Color.TRANSPARENT)
        binding.clTitle.llBack.setOnClickListener(this)
        binding.tvAddCity.setOnClickListener(this)
        binding.clTitle.tvTitle.text = "城市管理"
        // The checkbox starts from the stored "key_location" flag.
        binding.cbLocation.isChecked = SPUtil.getSPBoolean(this, "key_location")
        binding.cbLocation.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checking the box asks for location permission first. If permission is denied,
                // setting isChecked to false fires this listener again through the else branch,
                // and false is stored.
                checkLocationAuthority(object : BaseActivity.LocationCallback {
                    override fun grantedLocation(isGranted: Boolean) {
                        if (!isGranted) {
                            Toast.makeText(context, "定位权限已被用户拒绝，再次开启请到设置中设置权限", Toast.LENGTH_SHORT).show()
                        }
                        binding.cbLocation.isChecked = isGranted
                        SPUtil.setSPBoolean(context!!, "key_location", isGranted)
                    }
                })
            } else {
                // Unchecking stores false with no permission check.
                SPUtil.setSPBoolean(this, "key_location", isChecked)
            }
        }

        // This runs before initListView, so cityAdapter is still null and the notify in
        // getCityInfo is skipped. The adapter is then built over the already filled list.
        getCityInfo()
    }

    private fun getCityInfo() {
        cityList.clear()
        val dbManager = DBManager(this)
        dbManager.openDateBase()
        dbManager.closeDatabase()
        val DB_PATH = DBManager.DB_PATH.toString() + "/"
        val DATABASE_FILENAME = "stations.db"
        val dbPath = DB_PATH + DATABASE_FILENAME
        // openOrCreateDatabase creates an empty file at this path if none exists there.
        val sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(
            dbPath,
            null
        )
        val cursor = sqLiteDatabase.rawQuery("select * from CITYS", null)
        val type = cursor.count
        // Each row is read by its absolute position, from 0 to count - 1.
        for (i in 0 until type) {
            cursor.moveToPosition(i)

            //放入数据库内容
            val ctDto = CityDto()
            ctDto.parentId = cursor.getString(cursor.getColumnIndex("pid"))
            ctDto.id = cursor.getString(cursor.getColumnIndex("id"))
            ctDto.cityId = cursor.getString(cursor.getColumnIndex("cityId"))
            ctDto.stationCode = cursor.getString(cursor.getColumnIndex("scode"))
            ctDto.stationName = cursor.getString(cursor.getColumnIndex("sname"))
            ctDto.provinceName = cursor.getString(cursor.getColumnIndex("pro"))
            ctDto.cityName = cursor.getString(cursor.getColumnIndex("city"))
            ctDto.areaName = cursor.getString(cursor.getColumnIndex("area"))
            ctDto.lat = cursor.getDouble(cursor.getColumnIndex("lat"))
            ctDto.lng = cursor.getDouble(cursor.getColumnIndex("lng"))

            // The row whose station matches CONST.stationName goes to the front. For rows A, B, C
            // where B matches, the list becomes B, A, C. If several rows match, the last one read
            // ends up first.
            ctDto.isSelected = TextUtils.equals(
                CONST.stationName,
                ctDto.stationName
            )

            if (ctDto.isSelected) {
                cityList.add(0, ctDto)
            } else {
                cityList.add(ctDto)
            }
        }
        cityAdapter?.notifyDataSetChanged()
        // The prompt is shown only when two or more cities are listed.
        if (cityList.size > 1) {
            binding.tvPrompt.visibility = View.VISIBLE
        } else {
            binding.tvPrompt.visibility = View.GONE
        }
    }

    private fun initListView() {
        cityAdapter = CityManageAdapter(this, cityList)
        binding.listView.adapter = cityAdapter
        val creator1: SwipeMenuCreator = object : SwipeMenuCreator {
            override fun create(menu: SwipeMenu) {
                val viewType = menu.viewType
                if (viewType == notShowRemove) {

                } else if (viewType == showRemove) {
                    createMenu1(menu)
                }
            }

            // Builds the single red "删除" item, 70dp wide, shown for rows of type 1.
            private fun createMenu1(menu: SwipeMenu) {
                val item3 = SwipeMenuItem(context)
                item3.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.corner_left_right_red
                )
                // set item width
                item3.width = CommonUtil.dip2px(context, 70f).toInt()
                // set item title
                item3.setTitle("删除")
                // set item title font color
                item3.setTitleColor(Color.WHITE)
                // set item title fontsize
                item3.titleSize = 14
                // add to menu
                menu.addMenuItem(item3)
            }
        }
        binding.listView.setMenuCreator(creator1)
        binding.listView.setOnMenuItemClickListener { position, menu, index ->
            val viewType = menu.viewType
            if (viewType == notShowRemove) {

            } else if (viewType == showRemove) {
                // The entry is read before removeAt, so the database delete gets the same row the
                // user swiped.
                val cityDto = cityList[position]
                CityDBUtil.deleteCityInfo(this, cityDto)
                cityList.removeAt(position)
                // The prompt rule is checked again after the delete, so dropping from 2 cities to
                // 1 hides it.
                if (cityList.size > 1) {
                    binding.tvPrompt.visibility = View.VISIBLE
                } else {
                    binding.tvPrompt.visibility = View.GONE
                }
                cityAdapter?.notifyDataSetChanged()
            }
        }
        binding.listView.setOnItemClickListener { parent, view, position, id ->
            val cityDto = cityList[position]
            // The click position indexes cityList directly, which assumes the list view has no
            // header rows.
            CONST.parentId = cityDto.parentId
            CONST.id = cityDto.id
            CONST.cityId = cityDto.cityId
            CONST.stationCode = cityDto.stationCode
            CONST.stationName = cityDto.stationName
            CONST.proName = cityDto.provinceName
            CONST.cityName = cityDto.cityName
            CONST.disName = cityDto.areaName
            CONST.centerLat = cityDto.lat
            CONST.centerLng = cityDto.lng

            //更新缓存
            val positionInfo: String =
                CONST.centerLat.toString() + "," + CONST.centerLng + "," + CONST.parentId + "," + CONST.id + "," + CONST.cityId + "," + CONST.stationCode + "," + CONST.stationName + "," + CONST.proName + "," + CONST.cityName + "," + CONST.disName + ","
            SPUtil.setSPString(this, "key_position_info", positionInfo)

            //刷新组建
            val intent: Intent = Intent(this, MyAppWidgetProvider::class.java)
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            sendBroadcast(intent)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.llBack -> finish()
            // Request code 1001 is the one onActivityResult checks for.
            R.id.tvAddCity -> startActivityForResult(
                Intent(
                    this,
                    CityActivity::class.java
                ), 1001
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 1001 is handled: CityActivity's result and data are passed on
        // unchanged and this screen closes. Any other result leaves the list as it is, without
        // reloading it.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            setResult(resultCode, data)
            finish()
        }
    }
}
