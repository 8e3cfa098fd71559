/*
 * Shows the child entries of a ColumnData passed in the arguments as a vertical list whose rows
 * can be reordered by dragging. onViewCreated reads the "data" argument into channelData, and a
 * later init() call builds the RecyclerView from it. The adapter and the ItemTouchHelper callback
 * get the same child list, so a swap made while dragging is what the adapter then shows. A dragged
 * row is dimmed until it is dropped, and every move calls AppTreeUtil.setNeedRefreshTrue().
 */
package com.tj.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.solmevex.ztqtj.R
import com.tj.adapter.SettingColumnDecisionTempAdapter
import com.tj.common.ColumnData
import com.tj.recycleview.OnItemClickListener
import com.tj.utils.AppTreeUtil
import java.util.Collections
import shawn.cxwl.com.hlj.databinding.FragmentSettingColumn3Binding

class SettingColumnFragment3 : BaseFragment() {
    /**
     * Set by the first init() call, so the decoration, touch helper and click listener are
     * attached to the RecyclerView only once; repeated calls return early.
     */
    private var isInit = false
    private lateinit var binding: FragmentSettingColumn3Binding
    private lateinit var channelData: ColumnData
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingColumn3Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    /**
     * Needs a "data" argument. Without one, channelData stays uninitialized, so init() must only
     * be called for instances given a ColumnData.
     */
    private fun initData() {
        if (!requireArguments().containsKey("data")) {
            return
        }
        channelData = requireArguments().getParcelable("data")!!
    }

    /**
     * Builds the list lazily on the first call and not in onViewCreated. It must run after
     * onViewCreated, because initRecycleView reads channelData.
     */
    override fun init() {
        super.init()
        if (isInit) {
            return
        }
        isInit = true
        initRecycleView()
    }

    /**
     * Shows or hides the clContent container after the base class has handled the same flag.
     */
    override fun showContent(isShow: Boolean) {
        super.showContent(isShow)
        if (isShow) {
            binding.clContent.visibility = View.VISIBLE
        } else {
            binding.clContent.visibility = View.GONE
        }
    }

    private fun initRecycleView() {
        // The divider uses transparent_divider5 when the resource resolves; if getDrawable returns
        // null, the decoration keeps its default drawable.
        val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        val drawable =
            ContextCompat.getDrawable(requireActivity(), R.drawable.transparent_divider5)
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }
        binding.recycleView.addItemDecoration(dividerItemDecoration)
        binding.recycleView.itemAnimator = DefaultItemAnimator()
        binding.recycleView.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        // channelData.child is passed both to the adapter and to the callback, so the callback's
        // in-place swaps and removals change the data the adapter binds.
        val adapter = SettingColumnDecisionTempAdapter(requireActivity(), channelData.child)
        val callback: ItemTouchHelper.Callback = MyItemTouchCallback(adapter, channelData.child)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.recycleView)
        binding.recycleView.adapter = adapter
        binding.recycleView.addOnItemTouchListener(object : OnItemClickListener(binding.recycleView){
            override fun onItemClick(viewHolder: ViewHolder, position: Int) {
                val item = channelData.child[position]
            }

            override fun onItemLongClick(viewHolder: ViewHolder, position: Int) {}
        })
    }

    /**
     * Drives dragging for the list. It mutates mArrayList directly and then notifies the
     * RecyclerView's adapter so the rows follow the new order.
     */
    private class MyItemTouchCallback(
        private val adapter: SettingColumnDecisionTempAdapter,
        private val mArrayList: MutableList<ColumnData>
    ) : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: ViewHolder
        ): Int {
            // 首先回调的 这里判断是GridLayoutManager还是LinearLayoutManager。
            val dragFlags: Int
            val swipeFlags: Int // 滑动方向
            // Grid layouts may drag in all four directions, and linear layouts only up and down.
            // Swipe flags are 0 in both branches.
            if (recyclerView.layoutManager is GridLayoutManager) {
                dragFlags =
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                swipeFlags = 0
            } else {
                dragFlags =
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN // 拖拽的方向,也可以设置EFT，RIGHT，上下左右滑动
                swipeFlags = 0
            }
            //不是dragFlags, 是必须要用makeMovementFlags()这个方法设置方向。
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: ViewHolder,
            target: ViewHolder
        ): Boolean {
            // Shifts the item one step at a time, so the rows in between keep their order.
            // Example: dragging 1 to 3 swaps (1,2) then (2,3), so the item from index 1 ends at 3
            // and items 2 and 3 move up to 1 and 2.
            val dragPosition = viewHolder.adapterPosition
            val targetPosition = target.adapterPosition
            if (dragPosition < targetPosition) {
                for (i in dragPosition until targetPosition) {
                    Collections.swap(mArrayList, i, i + 1)
                }
            } else if (dragPosition > targetPosition) {
                for (i in dragPosition downTo targetPosition + 1) {
                    //如果往前拖拽，就执行每两个数交换位置，一次次的交换下去。
                    Collections.swap(mArrayList, i, i - 1)
                }
            }
            // Called after the list is updated, so the adapter animates a move that already
            // matches its data.
            recyclerView.adapter!!.notifyItemMoved(dragPosition, targetPosition)
            AppTreeUtil.setNeedRefreshTrue()
            return true
        }

        /**
         * Only a swipe toward END removes the row from the shared list; other directions change
         * nothing.
         */
        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
            val position = viewHolder.adapterPosition
            if (direction == ItemTouchHelper.END) {
                mArrayList.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }

        override fun onSelectedChanged(
            viewHolder: ViewHolder?,
            actionState: Int
        ) {
            // 滑动状态改变回调
            super.onSelectedChanged(viewHolder, actionState)
            // Dims the row only when a drag starts. In the drag state ItemTouchHelper passes the
            // dragged holder, which is non-null.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder!!.itemView.alpha = 0.6f
            }
        }

        /**
         * Runs when the interaction ends, undoing the dimming set in onSelectedChanged.
         */
        override fun clearView(
            recyclerView: RecyclerView,
            viewHolder: ViewHolder
        ) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.alpha = 1f // 恢复透明度
        }
    }
}
