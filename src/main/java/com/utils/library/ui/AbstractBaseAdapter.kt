/*
 * Keeps its items in a private list that only setNewDatas replaces. getItem and getItemCount read
 * that list for the subclass's binding code.
 */
package com.utils.library.ui

import androidx.recyclerview.widget.RecyclerView
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout

/**
 * Base of the library's list adapters: holds the items shown in [recyclerViewLayout].
 */
abstract class AbstractBaseAdapter<T>(protected val recyclerViewLayout: CRecyclerViewLayout?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val datas = ArrayList<T>()

    fun getItem(position: Int): T = datas[position]

    /** Replaces every item with [list]. */
    fun setNewDatas(list: List<T>) {
        datas.clear()
        // Copies the items, so later changes to the caller's list do not reach the adapter; then
        // every row is redrawn.
        datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = datas.size
}
