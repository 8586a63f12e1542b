/*
 * Base adapter for lists that mix item kinds: each item reports its own view type, and binding
 * passes the item, its position and the holder's view binding to the subclass's onItemBinding.
 */
package com.utils.library.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.AbstractBaseAdapter

/**
 * item类型为[MultiTypeItem]的adapter基类
 *
 * */
abstract class MultiTypeListAdapter<T : MultiTypeListAdapter.MultiTypeItem>(cRecyclerViewLayout: CRecyclerViewLayout) :
    AbstractBaseAdapter<T>(cRecyclerViewLayout) {

    override fun getItemViewType(position: Int): Int {
        // The item's getItemType value is used unchanged as the RecyclerView view type, so each
        // layout needs its own number.
        return (getItem(position) as MultiTypeItem).getItemType()
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        // The holder must be a BindingViewHolder, or this cast throws ClassCastException.
        val holder = holder1 as BindingViewHolder
        val item = getItem(position) as MultiTypeItem
        onItemBinding(item as T, position, holder.binding)
    }

    /**
     * 绑定数据到view上
     *
     * @param item          需要绑定到view上的数据
     * @param position      数据所在位置
     * @param binding       用于初始化Item的布局的Binding
     * */
    abstract fun onItemBinding(item: T, position: Int, binding: ViewBinding)

    interface MultiTypeItem{
        fun getItemType():Int
    }
}
