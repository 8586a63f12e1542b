/*
 * Shows three saved weights (old, current and target) and three step-action views, and opens a
 * tips screen. All clicks are registered through the base's setViewClickListener and dispatched in
 * onClick by view id. Weights are read from StepHelper under three fixed keys when the view is
 * created. Tapping a weight opens InputDialog, and only a value that passes
 * LoginHelper.isValidWeight is written back under the same key and shown. Tapping a step action
 * starts a countdown that is given all three action views.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbFragmentStepBinding
import com.calnotra.jibuplanb.ui.TipsActivity
import com.calnotra.jibuplanb.ui.widget.CustomCountDownTextview
import com.utils.library.widget.GradientTextView
import util.LoginHelper
import dialog.InputDialog
import helper.StepHelper

class StepPlanbFragment() : PlanbBaseFragment<PlanbFragmentStepBinding, ViewModel>() {

    /**
     * This resolves to Fragment.getContext(), because the base's context field is private. Being
     * lazy, the helper is first built in onFragmentViewCreated, when the fragment is attached.
     */
    val stepHelper by lazy { StepHelper(context) }
    /**
     * The same key reads and writes each value, so renaming a key leaves earlier saved weights
     * unreadable.
     */
    private val oldWeightKey = "OLD_WEIGHT"
    private val currentWeightKey = "CURRENT_WEIGHT"
    private val targetWeightKey = "TARGET_WEIGHT"

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): PlanbFragmentStepBinding {
        // Both the supplied inflater and the container are ignored; a new inflater is built from
        // the attached context.
        return PlanbFragmentStepBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Đăng ký bắt sự kiện click cho các view
        setViewClickListener(
            binding.txtWeightEdit1,
            binding.txtWeightEdit2,
            binding.txtWeightEdit3,
            binding.txtStepAction1,
            binding.txtStepAction2,
            binding.txtStepAction3,
            binding.layoutTip
        )
        // Tải dữ liệu cân nặng đã lưu từ StepHelper
        binding.txtWeightEdit1.text = stepHelper.getWeight(oldWeightKey, "00.00").toString()
        // "00.00" is the fallback for a key that has never been saved.
        binding.txtWeightEdit2.text = stepHelper.getWeight(currentWeightKey, "00.00").toString()
        binding.txtWeightEdit3.text = stepHelper.getWeight(targetWeightKey, "00.00").toString()
    }

    override fun onClick(view: View?) {
        // A null view has a null id, so no branch runs.
        when (view?.id) {
            R.id.txt_weight_edit1, R.id.txt_weight_edit2, R.id.txt_weight_edit3 -> {
                // Hiển thị InputDialog khi người dùng nhấn vào TextView
                showWeightInputDialog { weight ->
                    if (view is TextView) {
                        // Lưu trữ giá trị nhập vào cho từng mục
                        val key = when (view.id) {
                            // For example, tapping txt_weight_edit2 stores the weight under
                            // CURRENT_WEIGHT.
                            R.id.txt_weight_edit1 -> oldWeightKey
                            R.id.txt_weight_edit2 -> currentWeightKey
                            else -> targetWeightKey
                        }

                        // Sử dụng StepHelper để lưu trữ giá trị
                        stepHelper.setWeight(key, weight)
                        // The view shows the entered string exactly as it was stored.
                        setTextSafely(view, weight)
                    }
                }
            }

            // The clicked view must be both a CustomCountDownTextview and a GradientTextView,
            // otherwise the casts throw ClassCastException.
            R.id.txt_step_action1, R.id.txt_step_action2, R.id.txt_step_action3 -> {
                (view as CustomCountDownTextview).startCountDown(
                    view as GradientTextView,
                    this, binding.txtStepAction1, binding.txtStepAction2, binding.txtStepAction3
                )

            }

            // Clicks only arrive while the view exists, so the context here belongs to the
            // attached fragment.
            R.id.layout_tip -> startActivity(Intent(context, TipsActivity::class.java))
        }
    }

    // Hàm hiển thị dialog và xử lý kết quả trả về
    private fun showWeightInputDialog(onSave: (String) -> Unit) {
        // When the fragment is detached there is no context, so no dialog is shown.
        context?.let {
            val inputDialog = InputDialog(it).apply {
                setOnConfirmListener { value ->
                    if (LoginHelper.isValidWeight(value)) {
                        // The non-null assertion holds only if isValidWeight returns false for
                        // null.
                        onSave(value!!)
                    }
                }
            }

            inputDialog.show()
        }
    }

    // Hàm an toàn để setText cho TextView
    private fun setTextSafely(view: TextView?, text: String) {
        // With a null view this does nothing.
        view?.text = text
    }

    /**
     * A plain ViewModel class satisfies the base; its lazy provider builds one only if it is
     * accessed.
     */
    override val viewModel: Class<ViewModel>
        get() = ViewModel::class.java
}
