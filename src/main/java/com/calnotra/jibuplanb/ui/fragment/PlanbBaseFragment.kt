package com.calnotra.jibuplanb.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class PlanbBaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment(), View.OnClickListener {
    private var container: ViewGroup? = null
    private var _binding: VB? = null
    private var context: Context? = null

    /**
     * Resolved on first access, using the class returned by the subclass's viewModel property;
     * this fragment is the owner.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this)[viewModel]
    }

    /**
     * Valid only between onCreateView and onDestroyView; accessing it outside that window throws a
     * NullPointerException.
     */
    protected val binding: VB get() = _binding!!

    // Cho phép Fragment kế thừa xác định ViewBinding và ViewModel
    protected abstract fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): VB
    protected abstract val viewModel: Class<VM>

    // Hàm để Fragment xử lý khi view đã được tạo (tùy chỉnh theo nhu cầu)
    protected abstract fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The container is handed to the subclass, but whether it is used as parent is up to
        // getBinding.
        _binding = getBinding(inflater, container)
        this.container = container
        // Null when the fragment has no container, which shadows Fragment's own context for
        // subclasses that read it.
        context = container?.context
        return binding.root // Trả về root của binding
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view, does not hold the destroyed view
        // hierarchy.
        _binding = null // Giải phóng binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Đảm bảo binding đã được khởi tạo trước khi sử dụng
        if (_binding == null) return
        // Runs before onFragmentViewCreated, so subclass setup sees any observers already
        // registered.
        observeViewmodelEvent()
        onFragmentViewCreated(view, savedInstanceState) // Gọi hàm để Fragment con sử dụng binding
    }

    // Hỗ trợ xử lý sự kiện click cho nhiều view
    protected fun setViewClickListener(vararg views: View) {
        views.forEach {
            it.setOnClickListener(this)
        }
    }

    private fun observeViewmodelEvent(){

    }
}
