/*
 * Provides a base bottom-sheet dialog fragment whose content subclasses supply through a view
 * binding. The fragment builds a CustomBottomDialog, and onCreateView stores the binding returned
 * by setBindinglayout. onViewCreated then forces the sheet expanded and non-hideable before
 * calling createViewed, and onStart makes the sheet's background transparent. show does nothing
 * when the fragment manager is destroyed or has already saved its state.
 */
package com.utils.library.widget.dialogPop

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.utils.library.R

abstract class StrongBottomSheetDialog<VB : ViewBinding> : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CustomBottomDialog(requireContext())
    }

    private var _binding: VB? = null

    /**
     * This non-null accessor throws a NullPointerException if it is read before onCreateView has
     * set _binding.
     */
    protected val binding: VB
        get() = _binding!!

    protected abstract fun setBindinglayout(
        inflater: LayoutInflater, container: ViewGroup?,
    ): VB

    abstract fun createViewed()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        _binding = setBindinglayout(inflater, container)
        return binding.root
    }


    override fun onStart() {// 底部弹窗背景设为透明
        super.onStart()
        // Both casts assume the dialog created in onCreateDialog, and design_bottom_sheet is the
        // Material sheet container whose default background is replaced here.
        val bottomSheetDialog: BottomSheetDialog = (getDialog() as BottomSheetDialog?)!!
        bottomSheetDialog.getWindow()!!.findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun dismiss() {

        // Dismissing this way still works after state was saved, where a plain dismiss can throw
        // IllegalStateException.
        this.dismissAllowingStateLoss()
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast relies on onCreateDialog returning CustomBottomDialog, and subclasses'
        // createViewed runs only once the sheet is expanded and can no longer be swiped away.
        val dialog = dialog as CustomBottomDialog
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED // 关键代码
        dialog.behavior.isHideable = false


        createViewed()

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing when the manager is destroyed or its state is saved, where committing a
        // transaction would throw.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            try { // 先移除已添加的实例，再重新显示
                // Removing this instance first lets the same fragment be shown again, and an
                // exception from either step is printed and the show is dropped.
                manager.beginTransaction().remove(this).commit()
                super.show(manager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return super.show(transaction, tag)
    }
}
