/*
 * Lists SportTable rows with an image, a name and a duration, and switches between a normal mode
 * and an edit mode. In normal mode each row shows an action button that is styled and labelled by
 * the row's type. In edit mode the button is hidden and an icon is shown instead. Setting editMode
 * rebinds every row so the whole list changes mode at once.
 */
package com.tortelix.jibu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.tortelix.jibu.R
import com.tortelix.jibu.databinding.ItemSportBinding
import com.tortelix.jibu.db.room.dao.SportTable
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class SportListAdapter(ddRecyclerViewLayout: CRecyclerViewLayout): SingleTypeListAdapter<SportTable,ItemSportBinding>(ddRecyclerViewLayout)  {


    /**
     * The setter calls notifyDataSetChanged, so every visible row is bound again and picks up the
     * new visibility of the button and the icon.
     */
    var editMode:Boolean=false
        set(value) {
            field=value
            notifyDataSetChanged()
        }
    override fun bindingLyoaut(parent: ViewGroup): ItemSportBinding {
        return ItemSportBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onItemBinding(binding: ItemSportBinding, item: SportTable, position: Int) {
        binding.actionButton.isVisible=!editMode
        binding.icon.isVisible=editMode
        binding.image.setImageResource(item.image_resource)
        binding.valueText.text=item.name
        // A time of 45 is shown as "45min".
        binding.titleText.text = "${item.time}min"
        // Type 0 means not started: bg_btn_ripper with "开始". Any other type value gets the
        // already-selected drawable with "进行中".
        binding.actionButton.background= if(item.type==0)
            ContextCompat.getDrawable(binding.actionButton.context, R.drawable.bg_btn_ripper)
        else
            ContextCompat.getDrawable(binding.actionButton.context, R.drawable.bg_btn_already_selsct_ripper)
        binding.actionButton.text= if(item.type==0) "开始" else "进行中"


    }
}
