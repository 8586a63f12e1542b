/*
 * Runs a two-step bottom sheet for picking a sport and then a duration. Two four-column grids
 * share one dialog, and the sport grid shows first. A sport click copies its name and icon into
 * one reused SportTable and swaps to the duration grid. A duration click adds the time, passes
 * that record to the listener and closes. The item lists and adapters are lazy and read binding,
 * so they are first touched from createViewed onward.
 */
package com.tortelix.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.tortelix.jibu.R
import com.tortelix.jibu.adapter.EditSportAdapter
import com.tortelix.jibu.adapter.EditSportTimeAdapter
import com.tortelix.jibu.databinding.EditSportPopBinding
import com.tortelix.jibu.db.room.dao.SportTable
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog

/**
 * 编辑运动弹窗。
 *
 * 先选择运动项目，再选择时长，
 * 将最终选择的运动与时长通过接口回传给使用方。
 */
class EditSportDialog : StrongBottomSheetDialog<EditSportPopBinding>() {

    /** 选择回调接口，返回用户选择的运动记录（含名称、图标、时长）。 */
    interface OnSportSelectedListener { fun onSportSelected(sportTable: SportTable) }

    private var listener: OnSportSelectedListener? = null

    /**
     * Lazy so each adapter is built from its recycler view only after binding exists; accessing it
     * earlier would fail the !! check.
     */
    private val sportAdapter by lazy { EditSportAdapter(binding!!.firstRecyclerLayout) }
    private val sportTimeAdapter by lazy { EditSportTimeAdapter(binding!!.secondRecyclerLayout) }
    /**
     * One record is filled field by field across both steps, and the same instance is handed to
     * the listener on every completed pick.
     */
    private var sportSelectItem = SportTable()

    // 运动名称与对应图标资源 id
    private val items: List<SportTable> by lazy {
        // Each sport pairs a localized name with an icon resource id; time is not given here and
        // comes from the second step.
        listOf(
            SportTable(name = binding!!.root.context.getString(R.string.sport_item_qixing), image_resource = 2131558450),
            SportTable(name = binding!!.root.context.getString(R.string.sport_item_zuqiu), image_resource = 2131558462),
            SportTable(name = binding!!.root.context.getString(R.string.sport_item_lanqiu), image_resource = 2131558446),
            SportTable(name = binding!!.root.context.getString(R.string.sport_item_paobu), image_resource = 2131558447),
            SportTable(name = binding!!.root.context.getString(R.string.sport_item_youyong), image_resource = 2131558460),
            SportTable(name = binding!!.root.context.getString(R.string.sport_item_tiaosheng), image_resource = 2131558459),
            SportTable(name = binding!!.root.context.getString(R.string.sport_item_yujia), image_resource = 2131558461),
            SportTable(name = binding!!.root.context.getString(R.string.sport_item_shendun), image_resource = 2131558454))
    }

    private val timeItems: List<SportTable> by lazy {
        // Duration choices carry only time; with four columns the eight values form two rows, 10
        // to 40 and then 50 to 100.
        listOf(
            SportTable(time = 10), SportTable(time = 20), SportTable(time = 30),
            SportTable(time = 40), SportTable(time = 50), SportTable(time = 60),
            SportTable(time = 80), SportTable(time = 100))
    }

    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): EditSportPopBinding {
        return EditSportPopBinding.inflate(inflater)
    }

    override fun createViewed() {
        binding.iconImage.setOnClickListener(::onCloseClick)
        // Four columns lay the eight sports out as two rows of four.
        binding.firstRecyclerLayout.layoutManager = GridLayoutManager(binding.firstRecyclerLayout.context, 4)
        binding.firstRecyclerLayout.adapter = sportAdapter

        binding.secondRecyclerLayout.layoutManager = GridLayoutManager(binding.secondRecyclerLayout.context, 4)
        binding.secondRecyclerLayout.adapter = sportTimeAdapter

        sportAdapter.setNewDatas(items)
        sportTimeAdapter.setNewDatas(timeItems)
        // The dialog always opens on the sport step, and the duration grid stays hidden until a
        // sport is picked.
        binding.firstRecyclerLayout.visibility = View.VISIBLE
        binding.secondRecyclerLayout.visibility = View.GONE
        binding.firstRecyclerLayout.setOnItemClickListener { parent, view, position ->
            onSportItemClick(binding, parent, view, position)
        }

        binding.secondRecyclerLayout.setOnItemClickListener { parent, view, position ->
            onTimeItemClick(binding, parent, view, position)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSportItemClick(binding: EditSportPopBinding, parent: FamiliarRecyclerView, view: View, position: Int) {
        // Only the icon and name are copied, read from the adapter item at the clicked position,
        // and then the grids swap to the duration step.
        sportSelectItem.image_resource = sportAdapter.getItem(position).image_resource
        sportSelectItem.name = sportAdapter.getItem(position).name
        binding.firstRecyclerLayout.visibility = View.GONE
        binding.secondRecyclerLayout.visibility = View.VISIBLE
    }

    private fun onTimeItemClick(binding: EditSportPopBinding, parent: FamiliarRecyclerView, view: View, position: Int) {
        // Completes the record with the chosen time; for example, tapping the third cell sets 30
        // and then reports it. Without a listener the pick is dropped.
        sportSelectItem.time = sportTimeAdapter.getItem(position).time
        listener?.onSportSelected(sportSelectItem)
        // The sport step is restored before dismissing, so the grids return to their initial
        // state.
        binding.firstRecyclerLayout.visibility = View.VISIBLE
        binding.secondRecyclerLayout.visibility = View.GONE
        dismiss()
    }

    /**
     * Must be set before a duration is tapped, or that selection is not delivered.
     */
    fun setListener(listener: OnSportSelectedListener) {
        this.listener = listener
    }
}
