/*
 * Shows TempThisVersionEntity items in three row layouts: a section title, a rounded background
 * block and a program row with an icon, a label and an action button. onCreateViewHolder picks the
 * layout from the view type it receives. onItemBinding then branches on the binding's class rather
 * than on the view type, so each row is filled according to the layout it was inflated with.
 */
package com.tortelix.jibu.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.tortelix.jibu.databinding.ItemCornerBgBinding
import com.tortelix.jibu.databinding.ItemProgramBinding
import com.tortelix.jibu.databinding.ItemProgramTitleBinding
import com.tortelix.jibu.model.entity.TempThisVersionEntity
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.BindingViewHolder
import com.utils.library.ui.adapter.MultiTypeListAdapter
import com.utils.library.utils.ktxGetColor
import com.utils.library.utils.ktxGetDrawable

class ProgramAdapter(ddRecyclerViewLayout: CRecyclerViewLayout,private val roundOneItemBg : Boolean) :
    MultiTypeListAdapter<TempThisVersionEntity>(ddRecyclerViewLayout) {
    override fun onItemBinding(
        item: TempThisVersionEntity,
        position: Int,
        binding: ViewBinding
    ) {
        when(binding){
            is ItemProgramBinding->{
                binding.label.text = item.title
                binding.icon.setImageResource(item.imgId)
                binding.actionButton.text = item.btnText
            }
            is ItemProgramTitleBinding->{
                // The title depends only on position. At position 0 it reads "每日任务" on a
                // transparent background, and a title at any other position reads "限量任务" on the
                // white_70 colour.
                binding.title.text = if(position==0) "每日任务" else "限量任务"
                binding.root.setBackgroundColor(if(position==0) Color.TRANSPARENT else binding.root.context.ktxGetColor(com.tortelix.jibu.R.color.white_70))
            }
            is ItemCornerBgBinding->{
                binding.constraintLayout.apply {
                    // An item with top set gets the item_main_bg_down drawable; any other item
                    // gets item_corner_white_bg.
                    background = context.ktxGetDrawable(if(item.top) com.tortelix.jibu.R.drawable.item_main_bg_down else com.tortelix.jibu.R.drawable.item_corner_white_bg)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 is a title row and type 1 a background block. Every other value, including
        // unexpected ones, falls to else and becomes a program row.
        return when(viewType){
            0->BindingViewHolder(
                ItemProgramTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            )
            1->BindingViewHolder(
                ItemCornerBgBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            )
            else->BindingViewHolder(
                ItemProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
