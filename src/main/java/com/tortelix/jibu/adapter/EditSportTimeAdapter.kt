/*
 * Fills a popup list from the same SportTable rows as the sport picker, but shows only each row's
 * time with a unit suffix.
 */
package com.tortelix.jibu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tortelix.jibu.databinding.ItemEditSportTimePopBinding
import com.tortelix.jibu.db.room.dao.SportTable
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class EditSportTimeAdapter(ddRecyclerViewLayout: CRecyclerViewLayout): SingleTypeListAdapter<SportTable,ItemEditSportTimePopBinding>(ddRecyclerViewLayout) {
    override fun bindingLyoaut(parent: ViewGroup): ItemEditSportTimePopBinding {

        return ItemEditSportTimePopBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onItemBinding(binding: ItemEditSportTimePopBinding, item: SportTable, position: Int) {
        // For example, a time of 30 is shown as "30Min".
        binding.textView.text = item.time.toString()+"Min"
    }
}
