/*
 * Subclasses supply bindingLyoaut to inflate a row and onItemBinding to fill it. The adapter wraps
 * each binding in a BindingViewHolder and hands it back together with the item at that position.
 */
package com.utils.library.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.AbstractBaseAdapter

/**
 * An adapter whose rows all use one binding type [VB].
 */
abstract class SingleTypeListAdapter<T, VB : ViewBinding>(cRecyclerViewLayout: CRecyclerViewLayout?) :
    AbstractBaseAdapter<T>(cRecyclerViewLayout) {

    /** Inflates one row's binding. */
    abstract fun bindingLyoaut(parent: ViewGroup): VB

    abstract fun onItemBinding(binding: VB, item: T, position: Int)

    /**
     * viewType is ignored, since every row has the same binding type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(bindingLyoaut(parent))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because every holder comes from onCreateViewHolder above.
        onItemBinding((holder as BindingViewHolder).binding as VB, getItem(position), position)
    }
}
