/*
 * Shows the user's pay records in a bottom sheet and closes itself when there are none. Creating
 * the view attaches a new adapter to the list, wires the close image and starts the request
 * through the shared API service. A progress dialog is shown for the request and dismissed on both
 * success and error, so it never outlives the call.
 */
package com.tortelix.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortelix.jibu.adapter.ExtractItemAdapter
import com.tortelix.jibu.databinding.ExtractListDialogBinding
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog
import h6.ToastUtil

class ExtractListDialog : StrongBottomSheetDialog<ExtractListDialogBinding>() {

    private var adapter: ExtractItemAdapter? = null

    private val apiService by lazy { ApiRequestService.INSTANCES }
    /**
     * Lazy because requireContext only works once the dialog is attached, which is true by the
     * time the request starts.
     */
    private val progressDialog by lazy {
        requireContext().getShowSimpleDialogProgress()
    }

    override fun createViewed() {
        binding.apply {
            adapter = ExtractItemAdapter(list)
            image.setOnClickListener { dismiss() }

            list.apply {
                layoutManager = LinearLayoutManager(binding.root.context)
                // The qualified name is needed because inside list.apply a bare adapter would
                // refer to the RecyclerView's own property and assign it to itself.
                adapter = this@ExtractListDialog.adapter
            }
            loadHistory()
        }
    }

    private fun loadHistory() {
        lifecycleScope.launchWhenCreated {
            // The block runs while the lifecycle is at least CREATED and is cancelled when it is
            // destroyed.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                progressDialog.show()
                apiService.cashConnector.loadPayRecords(onSuccess = {
                    progressDialog.dismiss()
                    adapter?.setNewDatas(it)
                    // Nothing to show: tell the user and close the sheet
                    if (adapter?.itemCount == 0) {
                        ToastUtil.show(requireContext(), "暂无记录")
                        dismiss()
                    }
                }, onError = {
                    progressDialog.dismiss()
                })
            }
        }

    }

    /**
     * The parent argument is unused, so the binding is inflated without layout params from a
     * container.
     */
    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): ExtractListDialogBinding =
        ExtractListDialogBinding.inflate(inflater)


}
