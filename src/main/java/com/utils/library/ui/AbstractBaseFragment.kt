/*
 * The framework calls onAttach, onCreateView, onViewCreated, onDestroyView and onDetach in turn.
 * The base fills and clears the binding, context and activity fields at those points and calls the
 * subclass's getBinding and onFragmentViewCreated in between. The view model and loading dialog
 * are made on first use and kept for the fragment's life, and views passed to setViewClickListener
 * all report to onClick, which a subclass overrides.
 */
package com.utils.library.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.SimpleProgressDialog

/**
 * Base of the app's tab fragments: a view binding, a view model of the class the subclass names,
 * the host activity and context, a loading dialog and click wiring for the subclass's views.
 */
abstract class AbstractBaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment(), View.OnClickListener {

    protected var _binding: VB? = null

    /** Valid only between onCreateView and onDestroyView. */
    protected val binding: VB get() = _binding!!

    var mContext: Context? = null
        private set

    var mActivity: FragmentActivity? = null
        private set

    /**
     * Scoped to this fragment, not its view, so it outlives onDestroyView; it is created the first
     * time it is read.
     */
    val mViewmodel: VM by lazy { ViewModelProvider(this)[getViewModel()] }

    /**
     * Needs an attached context on first read, because requireContext throws before onAttach.
     */
    val progressDialog: SimpleProgressDialog by lazy { requireContext().getShowSimpleDialogProgress() }

    protected abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected abstract fun getViewModel(): Class<VM>

    protected abstract fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = activity
    }

    override fun onDetach() {
        super.onDetach()
        mContext = null
        mActivity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is passed to getBinding so the root can get its layout params; the binding
        // is kept until onDestroyView.
        _binding = getBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    protected fun setViewClickListener(vararg views: View) {
        views.forEach { it.setOnClickListener(this) }
    }

    /**
     * Both overloads compile to a method taking View[], so this one needs its own JVM name.
     */
    @JvmName("setViewClickListenerArray")
    protected fun setViewClickListener(views: Array<View>) {
        views.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View) {
    }
}
