package com.tj.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.solmevex.ztqtj.R
import com.tj.activity.FactQuerySectionActivity
import com.tj.adapter.FactQueryRainAdapter
import com.tj.common.CONST
import com.tj.dto.FactDto
import com.tj.utils.AnimationUtil
import org.json.JSONArray
import shawn.cxwl.com.hlj.databinding.FragmentFactQueryRainBinding

// Click handling toggles the list panels and title bars, switches the rank sort and starts,
// pauses or resumes the layer seekbar playback.
class FactQueryRainFragment : BaseFactQueryFragment(), View.OnClickListener {

    internal lateinit var binding: FragmentFactQueryRainBinding
    /**
     * allList, nationList and autoList back the three tables. The header clicks reorder these
     * lists directly.
     */
    internal val allList = mutableListOf<FactDto>()
    internal val nationList = mutableListOf<FactDto>()
    internal val autoList = mutableListOf<FactDto>()

    /**
     * The adapters are nullable and are called with the safe-call operator. A header click before
     * they are created still sorts the list but redraws nothing.
     */
    internal var allAdapter: FactQueryRainAdapter? = null
    internal var nationAdapter: FactQueryRainAdapter? = null
    internal var autoAdapter: FactQueryRainAdapter? = null

    /**
     * One flag holds the sort direction for all three tables and every column. Reversing in one
     * table sets the starting direction for the next sort in any other table. Choosing a new
     * column keeps the current direction instead of resetting it. Example: on the first click of
     * any header, the header text differs from the empty selected hour, so rankSort stays false
     * and the list sorts descending. A second click on the same header flips rankSort to true and
     * the list sorts ascending.
     */
    private var rankSort = false
    /**
     * These three fields hold the header text of the last sorted column in each table. A column is
     * recognised by its text alone, so two headers with the same label count as the same column
     * and a click on either reverses the order.
     */
    private var allSelectHour = ""
    private var nationSelectHour = ""
    private var autoSelectHour = ""
    private var layerSeekbarThread: LayerSeekbarThread? = null
    internal var selectCityAdcode = CONST.parentId
    private val STATE_PLAYING: Int
    private val STATE_PAUSE: Int

    override fun onClick(v: View?) {
        // The view is force-unwrapped, so a null view throws here. Clicks on ids not listed below
        // do nothing.
        when (v!!.id) {
            R.id.clPro -> {
                if (binding.lvPro.visibility == View.VISIBLE) {
                    binding.lvPro.visibility = View.GONE
                } else {
                    binding.lvPro.visibility = View.VISIBLE
                }
                // Opening or closing the province list always hides the city list, so at most one
                // dropdown is ever open.
                binding.lvCity.visibility = View.GONE
            }
            R.id.clCity -> {
                if (binding.lvCity.visibility == View.VISIBLE) {
                    binding.lvCity.visibility = View.GONE
                } else {
                    binding.lvCity.visibility = View.VISIBLE
                }
                // This mirrors the province branch: the province list always closes when the city
                // list is toggled.
                binding.lvPro.visibility = View.GONE
            }
            R.id.llValue1All -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(allSelectHour, binding.allTitle.tvValue1All.text)) {
                    rankSort = !rankSort
                } else {
                    allSelectHour = binding.allTitle.tvValue1All.text.toString()
                }
                // Exactly one header in the table gets the highlight colour and every other header
                // goes back to the bar colour. Each header branch must set all five, or an earlier
                // highlight would stay on.
                binding.allTitle.llValue1All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.text_color5
                    )
                )
                binding.allTitle.llValue2All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue3All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue4All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue5All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                // Only the arrow of the selected column is shown. INVISIBLE keeps the space for
                // the other arrows, so the header widths do not shift when the selection changes.
                binding.allTitle.ivValue1All.visibility = View.VISIBLE
                binding.allTitle.ivValue2All.visibility = View.INVISIBLE
                binding.allTitle.ivValue3All.visibility = View.INVISIBLE
                binding.allTitle.ivValue4All.visibility = View.INVISIBLE
                binding.allTitle.ivValue5All.visibility = View.INVISIBLE

                // dto names the same list object, not a copy, so sorting it reorders allList
                // itself.
                val dto = allList
                if (rankSort) {
                    // The top icon goes with the ascending comparator (o1 before o2), and the
                    // bottom icon goes with descending.
                    binding.allTitle.ivValue1All.setImageResource(R.drawable.icon_rank_top)
                    // The sort changes allList in place, and the adapter is only notified after
                    // the sort. If notifyDataSetChanged ran first, or were left out, the rows on
                    // screen would not match the new order.
                    dto.sortWith { o1, o2 -> o1.one.compareTo(o2.one) }
                } else {
                    binding.allTitle.ivValue1All.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.one.compareTo(o1.one) }
                }
                allAdapter?.notifyDataSetChanged()
                // The header tag must be a JSONArray set before the header can be clicked. A null
                // tag or a tag of any other type makes this cast throw and ends the click handler.
                parseAllProp(binding.allTitle.llValue1All.tag as JSONArray)
            }

            R.id.llValue2All -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(allSelectHour, binding.allTitle.tvValue2All.text)) {
                    rankSort = !rankSort
                } else {
                    allSelectHour = binding.allTitle.tvValue2All.text.toString()
                }
                binding.allTitle.llValue1All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue2All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.text_color5
                    )
                )
                binding.allTitle.llValue3All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue4All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue5All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.allTitle.ivValue1All.visibility = View.INVISIBLE
                binding.allTitle.ivValue2All.visibility = View.VISIBLE
                binding.allTitle.ivValue3All.visibility = View.INVISIBLE
                binding.allTitle.ivValue4All.visibility = View.INVISIBLE
                binding.allTitle.ivValue5All.visibility = View.INVISIBLE

                val dto = allList
                if (rankSort) {
                    binding.allTitle.ivValue2All.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.two.compareTo(o2.two) }
                } else {
                    binding.allTitle.ivValue2All.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.two.compareTo(o1.two) }
                }
                allAdapter?.notifyDataSetChanged()
                parseAllProp(binding.allTitle.llValue2All.tag as JSONArray)
            }

            R.id.llValue3All -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(allSelectHour, binding.allTitle.tvValue3All.text)) {
                    rankSort = !rankSort
                } else {
                    allSelectHour = binding.allTitle.tvValue3All.text.toString()
                }
                binding.allTitle.llValue1All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue2All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue3All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.allTitle.llValue4All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue5All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.allTitle.ivValue1All.visibility = View.INVISIBLE
                binding.allTitle.ivValue2All.visibility = View.INVISIBLE
                binding.allTitle.ivValue3All.visibility = View.VISIBLE
                binding.allTitle.ivValue4All.visibility = View.INVISIBLE
                binding.allTitle.ivValue5All.visibility = View.INVISIBLE

                val dto = allList
                if (rankSort) {
                    binding.allTitle.ivValue3All.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.three.compareTo(o2.three) }
                } else {
                    binding.allTitle.ivValue3All.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.three.compareTo(o1.three) }
                }
                allAdapter?.notifyDataSetChanged()
                parseAllProp(binding.allTitle.llValue3All.tag as JSONArray)
            }

            R.id.llValue4All -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(allSelectHour, binding.allTitle.tvValue4All.text)) {
                    rankSort = !rankSort
                } else {
                    allSelectHour = binding.allTitle.tvValue4All.text.toString()
                }
                binding.allTitle.llValue1All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue2All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue3All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue4All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.allTitle.llValue5All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.allTitle.ivValue1All.visibility = View.INVISIBLE
                binding.allTitle.ivValue2All.visibility = View.INVISIBLE
                binding.allTitle.ivValue3All.visibility = View.INVISIBLE
                binding.allTitle.ivValue4All.visibility = View.VISIBLE
                binding.allTitle.ivValue5All.visibility = View.INVISIBLE

                val dto = allList
                if (rankSort) {
                    binding.allTitle.ivValue4All.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.four.compareTo(o2.four) }
                } else {
                    binding.allTitle.ivValue4All.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.four.compareTo(o1.four) }
                }
                allAdapter?.notifyDataSetChanged()
                parseAllProp(binding.allTitle.llValue4All.tag as JSONArray)
            }

            R.id.llValue5All -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(allSelectHour, binding.allTitle.tvValue5All.text)) {
                    rankSort = !rankSort
                } else {
                    allSelectHour = binding.allTitle.tvValue5All.text.toString()
                }
                binding.allTitle.llValue1All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue2All.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.allTitle.llValue3All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue4All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.allTitle.llValue5All.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )

                binding.allTitle.ivValue1All.visibility = View.INVISIBLE
                binding.allTitle.ivValue2All.visibility = View.INVISIBLE
                binding.allTitle.ivValue3All.visibility = View.INVISIBLE
                binding.allTitle.ivValue4All.visibility = View.INVISIBLE
                binding.allTitle.ivValue5All.visibility = View.VISIBLE

                val dto = allList
                if (rankSort) {
                    binding.allTitle.ivValue5All.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.five.compareTo(o2.five) }
                } else {
                    binding.allTitle.ivValue5All.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.five.compareTo(o1.five) }
                }
                allAdapter?.notifyDataSetChanged()
                parseAllProp(binding.allTitle.llValue5All.tag as JSONArray)
            }

            // The nation table follows the same rules as the all table. It keeps its own selected
            // header text but shares rankSort, and it reads its property array from the tag of the
            // clicked header.
            R.id.llValue1Nation -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(
                        nationSelectHour,
                        binding.nationTitle.tvValue1Nation.text
                    )
                ) {
                    rankSort = !rankSort
                } else {
                    nationSelectHour = binding.nationTitle.tvValue1Nation.text.toString()
                }
                binding.nationTitle.llValue1Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.text_color5
                    )
                )
                binding.nationTitle.llValue2Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue3Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue4Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue5Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.nationTitle.ivValue1Nation.visibility = View.VISIBLE
                binding.nationTitle.ivValue2Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue3Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue4Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue5Nation.visibility = View.INVISIBLE

                // nationList is sorted in place before the adapter is notified, for the same
                // reason as in the all table.
                val dto = nationList
                if (rankSort) {
                    binding.nationTitle.ivValue1Nation.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.one.compareTo(o2.one) }
                } else {
                    binding.nationTitle.ivValue1Nation.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.one.compareTo(o1.one) }
                }
                nationAdapter?.notifyDataSetChanged()
                parseNationProp(binding.nationTitle.llValue1Nation.tag as JSONArray)
            }

            R.id.llValue2Nation -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(nationSelectHour, binding.nationTitle.tvValue2Nation.text)) {
                    rankSort = !rankSort
                } else {
                    nationSelectHour = binding.nationTitle.tvValue2Nation.text.toString()
                }
                binding.nationTitle.llValue1Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue2Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.text_color5
                    )
                )
                binding.nationTitle.llValue3Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue4Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue5Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.nationTitle.ivValue1Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue2Nation.visibility = View.VISIBLE
                binding.nationTitle.ivValue3Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue4Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue5Nation.visibility = View.INVISIBLE

                val dto = nationList
                if (rankSort) {
                    binding.nationTitle.ivValue2Nation.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.two.compareTo(o2.two) }
                } else {
                    binding.nationTitle.ivValue2Nation.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.two.compareTo(o1.two) }
                }
                nationAdapter?.notifyDataSetChanged()
                parseNationProp(binding.nationTitle.llValue2Nation.tag as JSONArray)
            }

            R.id.llValue3Nation -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(nationSelectHour, binding.nationTitle.tvValue3Nation.text)) {
                    rankSort = !rankSort
                } else {
                    nationSelectHour = binding.nationTitle.tvValue3Nation.text.toString()
                }
                binding.nationTitle.llValue1Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue2Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue3Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.nationTitle.llValue4Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue5Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.nationTitle.ivValue1Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue2Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue3Nation.visibility = View.VISIBLE
                binding.nationTitle.ivValue4Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue5Nation.visibility = View.INVISIBLE

                val dto = nationList
                if (rankSort) {
                    binding.nationTitle.ivValue3Nation.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.three.compareTo(o2.three) }
                } else {
                    binding.nationTitle.ivValue3Nation.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.three.compareTo(o1.three) }
                }
                nationAdapter?.notifyDataSetChanged()
                parseNationProp(binding.nationTitle.llValue3Nation.tag as JSONArray)
            }

            R.id.llValue4Nation -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(nationSelectHour, binding.nationTitle.tvValue4Nation.text)) {
                    rankSort = !rankSort
                } else {
                    nationSelectHour = binding.nationTitle.tvValue4Nation.text.toString()
                }
                binding.nationTitle.llValue1Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue2Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue3Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue4Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.nationTitle.llValue5Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.nationTitle.ivValue1Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue2Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue3Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue4Nation.visibility = View.VISIBLE
                binding.nationTitle.ivValue5Nation.visibility = View.INVISIBLE

                val dto = nationList
                if (rankSort) {
                    binding.nationTitle.ivValue4Nation.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.four.compareTo(o2.four) }
                } else {
                    binding.nationTitle.ivValue4Nation.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.four.compareTo(o1.four) }
                }
                nationAdapter?.notifyDataSetChanged()
                parseNationProp(binding.nationTitle.llValue4Nation.tag as JSONArray)
            }

            R.id.llValue5Nation -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(nationSelectHour, binding.nationTitle.tvValue5Nation.text)) {
                    rankSort = !rankSort
                } else {
                    nationSelectHour = binding.nationTitle.tvValue5Nation.text.toString()
                }
                binding.nationTitle.llValue1Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue2Nation.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.fact_title_bar
                    )
                )
                binding.nationTitle.llValue3Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue4Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.nationTitle.llValue5Nation.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )

                binding.nationTitle.ivValue1Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue2Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue3Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue4Nation.visibility = View.INVISIBLE
                binding.nationTitle.ivValue5Nation.visibility = View.VISIBLE

                val dto = nationList
                if (rankSort) {
                    binding.nationTitle.ivValue5Nation.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.five.compareTo(o2.five) }
                } else {
                    binding.nationTitle.ivValue5Nation.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.five.compareTo(o1.five) }
                }
                nationAdapter?.notifyDataSetChanged()
                parseNationProp(binding.nationTitle.llValue5Nation.tag as JSONArray)
            }

            // The auto table uses the same pattern with unsuffixed view ids. Its selected-column
            // memory is autoSelectHour, and the sort direction is the shared rankSort.
            R.id.llValue1 -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(autoSelectHour, binding.autoTitle.tvValue1.text)) {
                    rankSort = !rankSort
                } else {
                    autoSelectHour = binding.autoTitle.tvValue1.text.toString()
                }
                binding.autoTitle.llValue1.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.autoTitle.llValue2.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue3.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue4.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue5.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.autoTitle.ivValue1.visibility = View.VISIBLE
                binding.autoTitle.ivValue2.visibility = View.INVISIBLE
                binding.autoTitle.ivValue3.visibility = View.INVISIBLE
                binding.autoTitle.ivValue4.visibility = View.INVISIBLE
                binding.autoTitle.ivValue5.visibility = View.INVISIBLE

                // autoList is sorted in place, so the order stays in effect until the next sort or
                // until the list is refilled.
                val dto = autoList
                if (rankSort) {
                    binding.autoTitle.ivValue1.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.one.compareTo(o2.one) }
                } else {
                    binding.autoTitle.ivValue1.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.one.compareTo(o1.one) }
                }
                autoAdapter?.notifyDataSetChanged()
                parseAutoProp(binding.autoTitle.llValue1.tag as JSONArray)
            }

            R.id.llValue2 -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(autoSelectHour, binding.autoTitle.tvValue2.text)) {
                    rankSort = !rankSort
                } else {
                    autoSelectHour = binding.autoTitle.tvValue2.text.toString()
                }
                binding.autoTitle.llValue1.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue2.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.autoTitle.llValue3.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue4.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue5.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.autoTitle.ivValue1.visibility = View.INVISIBLE
                binding.autoTitle.ivValue2.visibility = View.VISIBLE
                binding.autoTitle.ivValue3.visibility = View.INVISIBLE
                binding.autoTitle.ivValue4.visibility = View.INVISIBLE
                binding.autoTitle.ivValue5.visibility = View.INVISIBLE

                val dto = autoList
                if (rankSort) {
                    binding.autoTitle.ivValue2.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.two.compareTo(o2.two) }
                } else {
                    binding.autoTitle.ivValue2.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.two.compareTo(o1.two) }
                }
                autoAdapter?.notifyDataSetChanged()
                parseAutoProp(binding.autoTitle.llValue2.tag as JSONArray)
            }

            R.id.llValue3 -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(autoSelectHour, binding.autoTitle.tvValue3.text)) {
                    rankSort = !rankSort
                } else {
                    autoSelectHour = binding.autoTitle.tvValue3.text.toString()
                }
                binding.autoTitle.llValue1.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue2.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue3.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.autoTitle.llValue4.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue5.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.autoTitle.ivValue1.visibility = View.INVISIBLE
                binding.autoTitle.ivValue2.visibility = View.INVISIBLE
                binding.autoTitle.ivValue3.visibility = View.VISIBLE
                binding.autoTitle.ivValue4.visibility = View.INVISIBLE
                binding.autoTitle.ivValue5.visibility = View.INVISIBLE

                val dto = autoList
                if (rankSort) {
                    binding.autoTitle.ivValue3.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.three.compareTo(o2.three) }
                } else {
                    binding.autoTitle.ivValue3.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.three.compareTo(o1.three) }
                }
                autoAdapter?.notifyDataSetChanged()
                parseAutoProp(binding.autoTitle.llValue3.tag as JSONArray)
            }

            R.id.llValue4 -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(autoSelectHour, binding.autoTitle.tvValue4.text)) {
                    rankSort = !rankSort
                } else {
                    autoSelectHour = binding.autoTitle.tvValue4.text.toString()
                }
                binding.autoTitle.llValue1.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue2.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue3.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue4.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )
                binding.autoTitle.llValue5.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )

                binding.autoTitle.ivValue1.visibility = View.INVISIBLE
                binding.autoTitle.ivValue2.visibility = View.INVISIBLE
                binding.autoTitle.ivValue3.visibility = View.INVISIBLE
                binding.autoTitle.ivValue4.visibility = View.VISIBLE
                binding.autoTitle.ivValue5.visibility = View.INVISIBLE

                val dto = autoList
                if (rankSort) {
                    binding.autoTitle.ivValue4.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.four.compareTo(o2.four) }
                } else {
                    binding.autoTitle.ivValue4.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.four.compareTo(o1.four) }
                }
                autoAdapter?.notifyDataSetChanged()
                parseAutoProp(binding.autoTitle.llValue4.tag as JSONArray)
            }

            R.id.llValue5 -> {
                // Same column clicked again: reverse the order
                if (TextUtils.equals(autoSelectHour, binding.autoTitle.tvValue5.text)) {
                    rankSort = !rankSort
                } else {
                    autoSelectHour = binding.autoTitle.tvValue5.text.toString()
                }
                binding.autoTitle.llValue1.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue2.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue3.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue4.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.fact_title_bar)
                )
                binding.autoTitle.llValue5.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.text_color5)
                )

                binding.autoTitle.ivValue1.visibility = View.INVISIBLE
                binding.autoTitle.ivValue2.visibility = View.INVISIBLE
                binding.autoTitle.ivValue3.visibility = View.INVISIBLE
                binding.autoTitle.ivValue4.visibility = View.INVISIBLE
                binding.autoTitle.ivValue5.visibility = View.VISIBLE

                val dto = autoList
                if (rankSort) {
                    binding.autoTitle.ivValue5.setImageResource(R.drawable.icon_rank_top)
                    dto.sortWith { o1, o2 -> o1.five.compareTo(o2.five) }
                } else {
                    binding.autoTitle.ivValue5.setImageResource(R.drawable.icon_rank_bottom)
                    dto.sortWith { o1, o2 -> o2.five.compareTo(o1.five) }
                }
                autoAdapter?.notifyDataSetChanged()
                parseAutoProp(binding.autoTitle.llValue5.tag as JSONArray)
            }

            // The visibility of lvAll decides the state. The title row, the list and the property
            // block are always shown or hidden together, so none of them can be shown without the
            // others.
            R.id.ivAll -> {
                if (binding.lvAll.visibility == View.VISIBLE) {
                    // The arrow turns from 0 to 180 degrees on collapse and from 180 back to 0 on
                    // expand. Its angle therefore follows the list visibility and keeps no state
                    // of its own.
                    AnimationUtil.rotateAnimation(binding.ivAll, 0f, 180f)
                    binding.allTitle.root.visibility = View.GONE
                    binding.lvAll.visibility = View.GONE
                    binding.layoutPropAll.root.visibility = View.GONE
                } else {
                    AnimationUtil.rotateAnimation(binding.ivAll, 180f, 0f)
                    binding.allTitle.root.visibility = View.VISIBLE
                    binding.lvAll.visibility = View.VISIBLE
                    binding.layoutPropAll.root.visibility = View.VISIBLE
                }
            }

            // The nation panel uses the same collapse rule, keyed on lvNation visibility.
            R.id.ivNation -> {
                if (binding.lvNation.visibility == View.VISIBLE) {
                    AnimationUtil.rotateAnimation(binding.ivNation, 0f, 180f)
                    binding.nationTitle.root.visibility = View.GONE
                    binding.lvNation.visibility = View.GONE
                    binding.layoutPropNation.root.visibility = View.GONE
                } else {
                    AnimationUtil.rotateAnimation(binding.ivNation, 180f, 0f)
                    binding.nationTitle.root.visibility = View.VISIBLE
                    binding.lvNation.visibility = View.VISIBLE
                    binding.layoutPropNation.root.visibility = View.VISIBLE
                }
            }

            // The auto panel uses the same collapse rule, keyed on lvAuto visibility.
            R.id.ivAuto -> {
                if (binding.lvAuto.visibility == View.VISIBLE) {
                    AnimationUtil.rotateAnimation(binding.ivAuto, 0f, 180f)
                    binding.autoTitle.root.visibility = View.GONE
                    binding.lvAuto.visibility = View.GONE
                    binding.layoutPropAuto.root.visibility = View.GONE
                } else {
                    AnimationUtil.rotateAnimation(binding.ivAuto, 180f, 0f)
                    binding.autoTitle.root.visibility = View.VISIBLE
                    binding.lvAuto.visibility = View.VISIBLE
                    binding.layoutPropAuto.root.visibility = View.VISIBLE
                }
            }

            // Opens the section screen for the all table. The header text is passed as the screen
            // title.
            R.id.tvAllCheck -> {
                val intent = Intent(activity, FactQuerySectionActivity::class.java)
                intent.putExtra("activity_name", binding.tvAllCheck.text.toString())
                // The dataType strings "0", "1" and "2" stand for the all, nation and auto tables.
                // The three check buttons differ only in this value and the title.
                intent.putExtra("dataType", "0")
                // selectCityAdcode starts as CONST.parentId and is sent as it is at the moment of
                // the click. This gives the section screen the same area as the list.
                intent.putExtra("id", selectCityAdcode)
                startActivity(intent)
            }

            // Opens the section screen for the nation table, with dataType "1".
            R.id.tvNationCheck -> {
                val intent = Intent(activity, FactQuerySectionActivity::class.java)
                intent.putExtra("activity_name", binding.tvNationCheck.text.toString())
                intent.putExtra("dataType", "1")
                intent.putExtra("id", selectCityAdcode)
                startActivity(intent)
            }

            // Opens the section screen for the auto table, with dataType "2".
            R.id.tvAutoCheck -> {
                val intent = Intent(activity, FactQuerySectionActivity::class.java)
                intent.putExtra("activity_name", binding.tvAutoCheck.text.toString())
                intent.putExtra("dataType", "2")
                intent.putExtra("id", selectCityAdcode)
                startActivity(intent)
            }

            // The play button has three states: playing goes to pause, paused goes to resume, and
            // anything else starts playback. The icon is updated in each branch to match the new
            // state, showing pause while running and play while paused.
            R.id.ivLayerPlay -> {
                if (layerSeekbarThread != null && layerSeekbarThread!!.getCurrentState() == STATE_PLAYING) {
                    layerSeekbarThread?.pause()
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_play)
                } else if (layerSeekbarThread != null && layerSeekbarThread!!.getCurrentState() == STATE_PAUSE) {
                    layerSeekbarThread?.play()
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_pause)
                } else {
                    // A thread is created only when none exists yet. Otherwise the existing
                    // instance is started again, for example after it has left both the playing
                    // and the paused state.
                    if (layerSeekbarThread == null){
                        layerSeekbarThread = LayerSeekbarThread()
                    }
                    layerSeekbarThread!!.start()
                    binding.ivLayerPlay.setImageResource(R.drawable.iv_pause)
                }
            }
        }
    }
}
