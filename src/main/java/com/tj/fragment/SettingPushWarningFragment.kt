/*
 * Builds a push-warning settings screen from a ColumnData tree passed in the fragment arguments
 * under "data". initWidget walks the tree's direct children once. Depending on each child's
 * columnId, it fills the push switch or the city label, or adds threshold rows or warning-level
 * rows to llWarning. Tapping the push icon flips that child's isSelected and sends only that node
 * through okHttpCustomizedModule. showElement then shows or hides the city, warning and modify
 * views to match the new flag.
 */
package com.tj.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.solmevex.ztqtj.R
import com.tj.common.CONST
import com.tj.common.ColumnData
import com.tj.utils.AppTreeUtil
import com.tj.utils.CommonUtil
import org.json.JSONArray
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.FragmentSettingPushWarningBinding
import shawn.cxwl.com.hlj.databinding.LayoutSettingFactItemBinding
import shawn.cxwl.com.hlj.databinding.LayoutSettingWarningItemBinding

class SettingPushWarningFragment : BaseDecisionFragment(), View.OnClickListener {
    private lateinit var binding: FragmentSettingPushWarningBinding
    /**
     * Set on the first init call so that the rows in llWarning are built only once, even if init
     * runs again.
     */
    private var isInit = false
    /**
     * Holds the tree read from the arguments; its children are edited in place when the push
     * switch is toggled.
     */
    private var columnData: ColumnData? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent, so the root gets no
        // layout params from the container.
        binding = FragmentSettingPushWarningBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        super.init()
        // Guard: a second call returns before initWidget, so no widgets are rebuilt and no
        // listeners are reattached.
        if (isInit) return
        isInit = true
        initWidget()
    }

    private fun initWidget() {
        binding.tvModify.setOnClickListener(this)
        // Shows the city and district joined by a single space, e.g. cityName "A" and disName "B"
        // give "A B".
        binding.tvCityName.setText(CONST.cityName + " " + CONST.disName)
        // Clears any existing rows so that llWarning holds only the rows built in this pass.
        binding.llWarning.removeAllViews()
        var params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Gives an 8dp bottom margin, converted to pixels for the activity's density. This one
        // params object is assigned to every row added below, so all rows share it.
        params.setMargins(0, 0, 0, CommonUtil.dip2px(activity, 8f).toInt())
        // Without a "data" argument, only the city label and the modify listener are set up and no
        // rows are added.
        if (requireArguments().containsKey("data")) {
            // The !! throws if the key is present but maps to null.
            columnData = requireArguments().getParcelable("data")!!
            for (i in 0 until columnData!!.child.size) {
                val child = columnData!!.child[i]
                // Children are matched by exact columnId strings; a child whose id is not listed
                // is skipped without any view.
                when (child.columnId) {
                    "200200100", "200200200", "200200300", "200200400", "200200500",
                    "200300100", "200300200", "200300300", "200300400", "200300500" -> {
                        // Each threshold child hides the warning-level heading, order label and
                        // the four colour blocks on the main layout. A later warning-level child
                        // sets the heading text again but leaves it GONE.
                        binding.tvWarningLevel.setText("")
                        binding.tvWarningLevel.visibility = View.GONE
                        binding.tvWarningOrder.visibility = View.GONE
                        binding.clRed.visibility = View.GONE
                        binding.clOrange.visibility = View.GONE
                        binding.clYellow.visibility = View.GONE
                        binding.clBlue.visibility = View.GONE
                        var binding2 = LayoutSettingFactItemBinding.inflate(layoutInflater)
                        binding2.tvFact.setText(child.name)
                        // The range runs one step past the last index, and that extra step breaks
                        // at once, so each grandchild is visited exactly once. A name starting
                        // with 高 fills the high row and one starting with 低 fills the low row. Any
                        // other name is ignored, and a later match with the same prefix overwrites
                        // the earlier one.
                        for (j in 0 until child.child.size + 1) {
                            if (j >= child.child.size) {
                                break
                            }
                            val child2 = child.child[j]
                            if (child2.name.startsWith("高")) {
                                binding2.llHigh.visibility = View.VISIBLE
                                binding2.ivHigh.visibility = View.VISIBLE
                                binding2.tvHigh.setText(child2.name)
                                binding2.etHigh.setText(child2.value)
                                binding2.tvHighUnit.setText(child2.unit)
                                if (child2.isSelected) {
                                    binding2.ivHigh.setImageResource(R.drawable.icon_checkbox_on)
                                } else {
                                    binding2.ivHigh.setImageResource(R.drawable.icon_checkbox_off)
                                }
                            } else if (child2.name.startsWith("低")) {
                                binding2.llLow.visibility = View.VISIBLE
                                binding2.ivLow.visibility = View.VISIBLE
                                binding2.tvLow.setText(child2.name)
                                binding2.etLow.setText(child2.value)
                                binding2.tvLowUnit.setText(child2.unit)
                                if (child2.isSelected) {
                                    binding2.ivLow.setImageResource(R.drawable.icon_checkbox_on)
                                } else {
                                    binding2.ivLow.setImageResource(R.drawable.icon_checkbox_off)
                                }
                            }
                        }

                        // Attaches the shared margin params before the row is added, so rows are
                        // spaced 8dp apart.
                        binding2.root.layoutParams = params
                        binding.llWarning.addView(binding2.root)
                    }
                    "200200600", "200300600", "200400100" -> {
                        // 是否推送
                        binding.tvPush.setText(child.name)
                        // Sets the switch icon and the dependent sections from the flag stored in
                        // the data before any tap.
                        showElement(child.isSelected)

                        // The listener keeps this child, so each tap flips the same node's
                        // isSelected in the columnData tree.
                        binding.ivPush.setOnClickListener {
                            child.isSelected = !child.isSelected
                            // The request is built after the flag has been flipped, so it carries
                            // the new selected value. The views are redrawn right after this call
                            // returns.
                            okHttpCustomizedModule(child)
                            showElement(child.isSelected)
                        }
                    }
                    "200200700", "200300700", "200400200" -> {
                        // 城市
                        binding.tvPushCity.setText(child.name)
                    }
                    "200400300" -> {
                        // 预警等级
                        binding.tvWarningLevel.setText(child.name)
                        // Adds one row per grandchild in list order. Each row's red, orange,
                        // yellow and blue slots are filled from great-grandchildren whose names
                        // start with 红, 橙, 黄 or 蓝. A name with none of these prefixes fills no
                        // slot.
                        for (j in 0 until child.child.size) {
                            // 预警等级顺次排列
                            val child2 = child.child[j]
                            var binding4 = LayoutSettingWarningItemBinding.inflate(layoutInflater)
                            binding4.tvWarning.setText(child2.name)
                            for (k in 0 until child2.child.size) {
                                val child3 = child2.child[k]
                                if (child3.name.startsWith("红")) {
                                    binding4.tvRed.setText(child3.name)
                                    if (child3.isSelected) {
                                        binding4.ivRed.setImageResource(R.drawable.icon_setting_checkbox_on)
                                    } else {
                                        binding4.ivRed.setImageResource(R.drawable.icon_setting_checkbox_off)
                                    }
                                } else if (child3.name.startsWith("橙")) {
                                    binding4.tvOrange.setText(child3.name)
                                    if (child3.isSelected) {
                                        binding4.ivOrange.setImageResource(R.drawable.icon_setting_checkbox_on)
                                    } else {
                                        binding4.ivOrange.setImageResource(R.drawable.icon_setting_checkbox_off)
                                    }
                                } else if (child3.name.startsWith("黄")) {
                                    binding4.tvYellow.setText(child3.name)
                                    if (child3.isSelected) {
                                        binding4.ivYellow.setImageResource(R.drawable.icon_setting_checkbox_on)
                                    } else {
                                        binding4.ivYellow.setImageResource(R.drawable.icon_setting_checkbox_off)
                                    }
                                } else if (child3.name.startsWith("蓝")) {
                                    binding4.tvBlue.setText(child3.name)
                                    if (child3.isSelected) {
                                        binding4.ivBlue.setImageResource(R.drawable.icon_setting_checkbox_on)
                                    } else {
                                        binding4.ivBlue.setImageResource(R.drawable.icon_setting_checkbox_off)
                                    }
                                }
                            }

                            // Same shared params as the threshold rows, so both kinds of row get
                            // the same bottom margin.
                            binding4.root.layoutParams = params
                            binding.llWarning.addView(binding4.root)
                        }
                    }
                }

            }
        }
    }

    /**
     * Keeps the push icon, the city block, the warning block and the modify link in step: all
     * shown when the flag is true, all GONE when it is false.
     */
    private fun showElement(isCheck: Boolean) {
        if (isCheck) {
            binding.ivPush.setImageResource(R.drawable.icon_checkbox_on)
            binding.clCity.visibility = View.VISIBLE
            binding.clWarning.visibility = View.VISIBLE
            binding.tvModify.visibility = View.VISIBLE
        } else {
            binding.ivPush.setImageResource(R.drawable.icon_checkbox_off)
            binding.clCity.visibility = View.GONE
            binding.clWarning.visibility = View.GONE
            binding.tvModify.visibility = View.GONE
        }
    }

    /**
     * 更新设置
     *
     * @param child
     */
    private fun okHttpCustomizedModule(child: ColumnData) {
        // Wraps just the one toggled node in a fresh array, so each request carries a single
        // entry.
        val trees = JSONArray()
        dealSingleModule(child, trees)
        AppTreeUtil.okHttpCustomizedModule(trees)
    }

    private fun dealSingleModule(
        child: ColumnData,
        trees: JSONArray
    ) {
        // 保存子节点信息
        val obj = JSONObject()
        // Encodes the boolean as 1 or 0. For example, a selected node becomes an object with
        // selected 1 plus its moduleId, sort and value.
        if (child.isSelected) {
            obj.put("selected", 1)
        } else {
            obj.put("selected", 0)
        }
        obj.put("moduleId", child.id)
        obj.put("sort", child.sort)
        obj.put("value", child.value)
        // Appends the object to the caller's array, which okHttpCustomizedModule then passes on.
        trees.put(obj)
    }

    /**
     * Receives clicks from tvModify, registered in initWidget. The !! throws if the view is null,
     * and dispatch is by view id.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_modify -> {

            }
        }
    }
}
