/*
 * Binds each SportTable row of a popup list, showing the row's image resource and its name.
 */
package com.tortelix.jibu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tortelix.jibu.databinding.ItemEditSportPopBinding
import com.tortelix.jibu.db.room.dao.SportTable
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class EditSportAdapter(ddRecyclerViewLayout: CRecyclerViewLayout): SingleTypeListAdapter<SportTable,ItemEditSportPopBinding>(ddRecyclerViewLayout){
    /**
     * The parent is passed for layout params, but attachToParent is false because RecyclerView
     * attaches the row view itself.
     */
    override fun bindingLyoaut(parent: ViewGroup): ItemEditSportPopBinding {
        return ItemEditSportPopBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onItemBinding(binding: ItemEditSportPopBinding, item: SportTable, position: Int) {
        binding.imageView.setImageResource(item.image_resource)
        binding.textView.text =item.name
    }
}
