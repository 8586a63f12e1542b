/*
 * Shows cash-withdrawal history entries, one row per ExtractCashHistoryResponse, with the pay
 * method, date text and amount.
 */
package com.tortelix.jibu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tortelix.jibu.databinding.ItemExtractBinding
import com.galmera.clibrary.net.model.response.ExtractCashHistoryResponse
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class ExtractItemAdapter(ddRecyclerViewLayout: CRecyclerViewLayout): SingleTypeListAdapter<ExtractCashHistoryResponse,ItemExtractBinding>(ddRecyclerViewLayout) {
    override fun bindingLyoaut(parent: ViewGroup): ItemExtractBinding {
        return ItemExtractBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onItemBinding(
        binding: ItemExtractBinding,
        item: ExtractCashHistoryResponse,
        position: Int
    ) {
        binding.textView2.text=item.payMethod
        binding.textView1.text=item.dateTime
        // The amount always gets a leading "+" and a 元 suffix, so a cash value of 5 is shown as
        // "+5元".
        binding.textView3.text="+${item.cash}元"
    }
}
