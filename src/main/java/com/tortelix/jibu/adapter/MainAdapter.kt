/*
 * Single-type adapter for EditSportEntity rows that passes no refresh layout to its base class;
 * because onItemBinding sets nothing, every row shows only its inflated layout's defaults.
 */
package com.tortelix.jibu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tortelix.jibu.databinding.ItemMainBinding
import com.tortelix.jibu.model.entity.EditSportEntity
import com.utils.library.ui.adapter.SingleTypeListAdapter

class MainAdapter protected constructor() :
    SingleTypeListAdapter<EditSportEntity, ItemMainBinding>(null) {


    override fun bindingLyoaut(parent: ViewGroup): ItemMainBinding {
        return ItemMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onItemBinding(binding: ItemMainBinding, item: EditSportEntity, position: Int) {
    }
}
