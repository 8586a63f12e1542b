/*
 * Base adapter that binds every row the same way: it looks up the item at the position and hands
 * it, with the holder's view binding, to onItemBinding.
 */
package com.utils.library.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.AbstractBaseAdapter

/**
 * item类型为相同的adapter基类
 * 如果实现类adapter的items不是全部都是相同的item类型，那么就重写[getItemViewType]方法自己定义类型
 * 如果items都是同一类型，那么无需重写[getItemViewType]
 *
 * Simple表示理想状况，只有一个item类型，当然你也可以像上面所讲定义多个item类型，跟上面多类型item是一样的
 *
 * */
abstract class SimpleViewBindingAdapter<T>(cRecyclerViewLayout: CRecyclerViewLayout) :
    AbstractBaseAdapter<T>(cRecyclerViewLayout) {

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException if the created holder is not a BindingViewHolder.
        val holder = holder1 as BindingViewHolder
        val item = getItem(position)
        // A subclass that overrides getItemViewType must tell its layouts apart inside this one
        // method, which serves every view type.
        onItemBinding(item, position, holder.binding)
    }

    /**
     * 绑定数据到view上
     *
     * @param item          需要绑定到view上的数据
     * @param position      数据所在位置
     * @param binding       用于初始化Item的布局的Binding
     * */
    abstract fun onItemBinding(item: T, position: Int, binding: ViewBinding)
}
