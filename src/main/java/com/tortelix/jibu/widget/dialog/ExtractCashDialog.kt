/*
 * Shows a withdrawal dialog whose title text acts as the action button. Accepted clicks alternate
 * on the isExtracting flag: the first calls requestExtract and the next dismisses. Clicks within
 * 1.5 seconds of the last accepted one only show a toast.
 */
package com.tortelix.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortelix.jibu.R
import com.tortelix.jibu.databinding.ExtractCashDialogBinding
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.flow.SingleLivedata
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.BaseDialogFragment
import h6.ToastUtil

/**
 * 提现弹窗。
 *
 * 领取按钮点击有 1.5 秒防抖：首次点击发起提现，再次点击关闭弹窗；
 * 过快的重复点击会给出提示。
 */
class ExtractCashDialog: BaseDialogFragment<ExtractCashDialogBinding>(), View.OnClickListener {

    /**
     * requireContext throws unless the fragment is attached, so the first access must happen while
     * it is.
     */
    private val progressDialog by lazy { requireContext().getShowSimpleDialogProgress() }
    private val apiService by lazy { ApiRequestService.INSTANCES }
    private val cashLiveData = SingleLivedata<Boolean>()

    private var isExtracting = false

    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): ExtractCashDialogBinding {
        return ExtractCashDialogBinding.inflate(inflater)
    }

    override fun createViewed() {
        bindClickListeners()
    }

    /**
     * 事件绑定
     */
    private fun bindClickListeners(){
        // 记录上一次点击时间
        var lastClickTime: Long = 0L
        // lastClickTime is local to this call but captured by the lambda, so it persists across
        // clicks, and starting at 0 lets the first click through.
        binding.titleText.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // For example, a click accepted at T means a click at T+1000 gets the toast and leaves
            // lastClickTime at T, while one at T+1600 is accepted.
            if (currentTime - lastClickTime > 1500L) {
                lastClickTime = currentTime
                if (!isExtracting){
                    isExtracting = true
                    requestExtract()
                }else{
                    isExtracting = false
                    this.dismiss()
                }
            }else{
                ToastUtil.show(binding.titleText.context,"请勿频繁操作")
            }
        }
        binding.thirdImage.setOnClickListener(this)
    }

    /**
     * 请求提现
     */
    private fun requestExtract() {
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Dismisses only for a view whose id is R.id.icon_image; any other view, including null, is
     * ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.icon_image -> {
                this.dismiss()
            }
            else -> {}
        }
    }
}
