/*
 * Subclasses supply the binding through setBindinglayout and fill it in createViewed, which
 * onViewCreated calls once the root view exists. onCreateView clears the window background before
 * inflating, so only the layout's own shapes show. mContext follows onAttach and onDetach. show
 * skips quietly when the manager is destroyed, its state is saved or the dialog is already added,
 * and dismiss always goes through the state-loss variant.
 */
package com.utils.library.widget.dialogPop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's centred dialogs: inflates a view binding, draws on a transparent window and
 * shows and dismisses without throwing after the state is saved.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null

    /** Valid from onCreateView on; reading it earlier throws. */
    protected val binding: VB
        get() = _binding!!

    /** The context the dialog is attached to; null before onAttach and after onDetach. */
    var mContext: Context? = null
        private set

    protected abstract fun setBindinglayout(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Runs from onViewCreated, after the binding is set, so it may read binding freely.
     */
    abstract fun createViewed()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = setBindinglayout(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createViewed()
    }

    override fun dismiss() {
        // Never throws after onSaveInstanceState, though the removal may be lost if the state is
        // later restored.
        dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // After the state is saved a commit would throw, so the dialog is not shown then.
        if (!manager.isDestroyed && !manager.isStateSaved && !isAdded) {
            super.show(manager, tag)
        }
    }
}
