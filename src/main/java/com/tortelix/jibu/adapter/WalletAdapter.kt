/*
 * Lists TaskCash entries in the wallet dialog, showing each task's name and its approximate coin
 * cost, with an extra line for one marked entry.
 */
package com.tortelix.jibu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tortelix.jibu.databinding.ItemWalletDialogBinding
import com.galmera.clibrary.net.model.response.TaskCash
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class WalletAdapter(ddRecyclerViewLayout: CRecyclerViewLayout): SingleTypeListAdapter<TaskCash,ItemWalletDialogBinding>(ddRecyclerViewLayout) {
    override fun bindingLyoaut(parent: ViewGroup): ItemWalletDialogBinding {
        return ItemWalletDialogBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onItemBinding(binding: ItemWalletDialogBinding, item: TaskCash, position: Int) {
        binding.primaryText.text=item.taskName
        // A points value of 300 reads "(消耗约300金币)".
        binding.secondaryText.text="(消耗约${item.points}金币)"
        // Only a taskId of -1 shows tertiaryText. Every other row sets GONE explicitly, because a
        // recycled view would otherwise keep a VISIBLE state from its previous binding.
        binding.tertiaryText.visibility= if(item.taskId==-1L) View.VISIBLE else View.GONE
    }
}
