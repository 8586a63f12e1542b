/*
 * Provides a base activity that builds its view binding and view model lazily from factories the
 * subclass supplies. onCreate sets the status bar color, installs binding.root as the content view
 * and only then calls onCreated, so subclasses can use binding there. Both onSaveInstanceState
 * overloads strip saved fragment state before it is persisted, and startActivity tags each
 * outgoing intent with the launching activity's simple class name.
 */
package com.calnotra.jibuplanb.ui

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.calnotra.jibuplanb.R
import com.utils.library.utils.StatusBarUtil
import com.utils.library.utils.ktxGetColor

abstract class PlanbBaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity(), View.OnClickListener {

    /**
     * Extra key under which startActivity records the caller's simple class name, for example
     * "PlanbMainActivity".
     */
    private val parentActivityExtraKey = "Base_Extra_ParentActivityClassName"

    protected abstract fun onCreated(savedInstanceState: Bundle?)

    protected abstract fun setBindinglayout(): VB

    protected abstract fun getViewModel(): Class<VM>

    private val mViewModel by lazy { ViewModelProvider(this).get(getViewModel()) }

    /**
     * Built on first access by calling setBindinglayout; onCreate touches it first in
     * setContentView, so the subclass factory runs once, after super.onCreate.
     */
    val binding: VB by lazy { setBindinglayout() }

    override fun onClick(v: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(this, ktxGetColor(this, R.color.colorPrimary1));
        setContentView(binding.root)
        observeViewmodelEvent()
        onCreated(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Removes the fragment state saved under this key in the persistable variant as well.
        outState.remove("android:support:fragments")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // AndroidX saves the fragments under this key inside the saved-state registry's bundle, and
        // ViewPager2 keeps keys to them in the views' state; dropping both keeps the fragments from
        // being restored on recreation.
        outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.remove("android:support:fragments")
        outState.remove("android:viewHierarchyState")
    }

    override fun startActivity(intent: Intent?) {
        // A null intent skips the extra through the safe call and is passed to super unchanged.
        intent?.putExtra(parentActivityExtraKey, this::class.java.simpleName)
        super.startActivity(intent)
    }

    private fun observeViewmodelEvent() {

    }
}
