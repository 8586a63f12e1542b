/*
 * Shows the "Me" screen, whose four rows open three web pages and this app's system settings page.
 * The base fragment calls onFragmentViewCreated once the binding is inflated, and that is where
 * each row gets its own lambda listener. Because no view is registered through the base's
 * setViewClickListener, the inherited onClick is never used here.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbFragmentMeBinding
import com.obdelia.charging.ui.activity.PlancWebViewActivity

/**
 * The three strings are passed straight to PlancWebViewActivity as the pages for privacy, rights
 * and user agreement; all three open under the app name as title.
 */
class MeFragment(
    private val privacy: String,
    private val right: String,
    private val user: String
) :
    PlanbBaseFragment<PlanbFragmentMeBinding, ViewModel>(){
    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): PlanbFragmentMeBinding {
        // The container is not passed, so the root is inflated unattached; the base onCreateView
        // returns it for the fragment manager to attach.
        return PlanbFragmentMeBinding.inflate(inflater)
    }

    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Each lambda ignores the clicked view and only picks which handler runs.
            navPrivacy.setOnClickListener { openPrivacy(it)  }
            navRights.setOnClickListener {openRights(it)  }
            navAgreement.setOnClickListener { openUserAgreement(it)  }
            permissionSetting.setOnClickListener { openAppSettings(it)  }
        }
    }

    override val viewModel: Class<ViewModel>
        get() = ViewModel::class.java

    /**
     * This override is required because the base implements View.OnClickListener, but it stays
     * empty since the rows use the lambdas above.
     */
    override fun onClick(v: View?) {

    }


    // Xử lý các sự kiện click
    private fun openPrivacy(view: View) {
        PlancWebViewActivity.launch(requireContext(), privacy, getString(R.string.app_name))
    }

    private fun openRights(view: View) {
        PlancWebViewActivity.launch(requireContext(), right, getString(R.string.app_name))
    }

    private fun openUserAgreement(view: View) {
        PlancWebViewActivity.launch(requireContext(), user, getString(R.string.app_name))
    }

    private fun openAppSettings(view: View) {
        try {
            // Mở màn hình cài đặt ứng dụng
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // A "package:" URI with this app's own package name makes the settings screen open
                // on this app's details page.
                data = Uri.fromParts("package", requireContext().packageName, null)
            }
            startActivity(intent)
        } catch (e: Exception) {
            // If no activity handles the intent, the exception is only printed and the tap does
            // nothing.
            e.printStackTrace()
        }
    }
}
