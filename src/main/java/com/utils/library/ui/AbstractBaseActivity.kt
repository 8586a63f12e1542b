/*
 * Base activity that wires a view binding and a ViewModel into a subclass. onCreate darkens the
 * status bar, builds the binding through setBindinglayout, sets its root as content and then calls
 * onCreated, so subclasses see a ready layout. The ViewModel is created on first use from the
 * class given by getViewModel. startActivity tags outgoing intents with this activity's simple
 * class name, which the next activity reads with getFromActivityClassName. onRefresh and
 * onLoadMore set isRefresh to record which of the two ran last.
 */
package com.utils.library.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.utils.library.R
import com.utils.library.refresh.listener.OnCLoadMoreListener
import com.utils.library.refresh.listener.OnCRefreshListener
import com.utils.library.utils.StatusBarUtil
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.SimpleProgressDialog
import util.LoginHelper

abstract class AbstractBaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity(),
    View.OnClickListener, BaseContract.BaseView, OnCRefreshListener, OnCLoadMoreListener {


    /**
     * Runs last in onCreate, after the content view is set, so binding views are usable here.
     */
    protected abstract fun onCreated(savedInstanceState: Bundle?)

    /**
     * Called once, when binding is first read in onCreate.
     */
    protected abstract fun setBindinglayout(): VB

    protected abstract fun getViewModel(): Class<VM>

    private var simple_loading_dialog: SimpleProgressDialog? = null
    val progressDialog by lazy {
        getShowSimpleDialogProgress()
    }


    protected val EXTRA_PARENT_ACTIVITY_CLASS_NAME = "Base_Extra_ParentActivityClassName"

    protected val PAGESIZE = 20

    /**
     * Resolved on first read with no locking. Reading these before setContentView, or in a layout
     * without these ids, gives null.
     */
    protected val mToolbar by lazy(mode = LazyThreadSafetyMode.NONE) { findViewById<Toolbar>(R.id.m_toolbar) }


    protected val mToolbarBack by lazy(mode = LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.toolbar_back) }

    protected val mToolbarRight by lazy(mode = LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.toolbar_action) }

    protected val mToolbarTitle by lazy(mode = LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.toolbar_title) }



    /**
     * Scoped to this activity, so the same instance is returned across configuration changes.
     */
    val mViewmodel by lazy { ViewModelProvider(this).get(getViewModel()) }

    val binding by lazy { setBindinglayout() }

    /**
     * The callback returns false, so it consumes no message; mainly used for posting to the main
     * thread.
     */
    val mHandler: Handler = Handler(Looper.getMainLooper()) { message -> false }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        setContentView(binding.root)
        observeViewmodelEvent()
        onCreated(savedInstanceState)
    }


    /**
     * 获取上一个页面的类名
     */
    protected fun getFromActivityClassName(): String {
        val data = intent.getStringExtra(EXTRA_PARENT_ACTIVITY_CLASS_NAME)
        // Returns "" when LoginHelper.isEmpty reports the extra as empty; otherwise returns the
        // name stored by the launcher's startActivity.
        return if (LoginHelper.isEmpty(data)) "" else data!!
    }

    protected fun setViewClickListener(vararg views: View) {
        for (v in views)
            v.setOnClickListener(this)
    }


    protected open fun translucentNavigationBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }

    protected fun getRightToolbarIcon(): TextView {
        mToolbarRight.visibility = View.VISIBLE
        return mToolbarRight
    }

    protected fun getStatusBarHeight(): Int {
        var height = 0
        // A result of 0 means the dimen was not found, and the height stays 0.
        val resourceId = resources.getIdentifier(
            "status_bar_height",
            "dimen", "android"
        )
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

    /**
     * Starts true, so a first load before any callback counts as a refresh.
     */
    protected var isRefresh = true

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending posts so none run after destruction.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        val FRAGMENTS_TAG = "Android:support:fragments"
        outState.remove(FRAGMENTS_TAG)
    }


    override fun startActivity(intent: Intent?) {
        // A null intent gets no extra and is passed on unchanged.
        intent?.putExtra(EXTRA_PARENT_ACTIVITY_CLASS_NAME, javaClass.simpleName)
        super.startActivity(intent)
    }

    override fun onRefresh() {
        isRefresh = true
    }

    override fun onLoadMore() {
        isRefresh = false
    }


    private fun observeViewmodelEvent() {
    }
    fun startActivityWithFinished(clz: Class<out AppCompatActivity>) {
        // Replaces this activity's own intent, so getIntent returns the new one afterwards. It
        // still goes through startActivity, which adds the class-name extra.
        intent = Intent(this, clz)
        startActivity(intent)
        finish()
    }


    protected fun initToolbar(
        titleResourceId: Int = 0,
        titleResouceStr: String = "",
        showBack: Boolean = true
    ) {
        // A positive resource id wins. For example, initToolbar(titleResouceStr = "Home") leaves
        // the id at 0 and shows "Home".
        val title = if (titleResourceId > 0) resources.getString(titleResourceId) else titleResouceStr
        initToolbar(title, showBack)
    }
    private fun initToolbar(title: String, showBack: Boolean) {
        mToolbarTitle.text = title
        // With showBack false, no listener is set, and the back icon's visibility is not changed.
        if (showBack) {
            mToolbarBack.setOnClickListener { this.finish() }
        }
    }


    /**
     * Views passed to setViewClickListener arrive here. Subclasses override this to handle them.
     */
    override fun onClick(v: View) {
    }

}
