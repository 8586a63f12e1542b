/*
 * Settings screen whose five rows open the system app details page, open privacy, service or
 * agreement pages through PlancWebViewActivity, or copy the shown Android ID to the clipboard.
 * onCreated registers the rows for clicks and fills the two text fields, and onClick dispatches by
 * view id.
 */
package com.tortelix.jibu.ui.activity.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import com.obdelia.charging.ui.activity.PlancWebViewActivity
import com.tortelix.jibu.R
import com.tortelix.jibu.bi.track.EventType
import com.tortelix.jibu.bi.track.TractEventObject
import com.tortelix.jibu.databinding.ActivitySettingBinding
import com.renritra.iidentifier.utils.BiDevice
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.utils.toastContent
import util.HashUtil

class SettingActivity : AbstractBaseActivity<ActivitySettingBinding, ViewModel>() {
  override fun getViewModel(): Class<ViewModel> =
    ViewModel::class.java

  override fun setBindinglayout(): ActivitySettingBinding {
    return ActivitySettingBinding.inflate(layoutInflater)
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.item_layout1 -> {
        try {
          // Opens the system details page for this app's own package; if starting it throws, the
          // stack trace is printed and nothing else happens.
          val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
          intent.data = Uri.fromParts("package", packageName, null)
          startActivity(intent)
        } catch (exception: Exception) {
          exception.printStackTrace()
        }
      }
      R.id.item_layout2 -> PlancWebViewActivity.launch(
          this,
          HashUtil.getPrivacyUrl(this),
          getString(com.utils.library.R.string.setting_policy),
          AppInfoActivity::class.java
      )
      R.id.item_layout3 -> PlancWebViewActivity.launch(
          this,
          HashUtil.getServiceUrl(this),
          getString(R.string.setting_service)
      )
      R.id.item_layout4 -> PlancWebViewActivity.launch(
          this,
          HashUtil.getAgreementUrl(this),
          getString(R.string.setting_agreement)
      )
      R.id.item_layout5 -> copyToClipboard(binding.versionText.text.toString())
    }
  }

  private fun copyToClipboard(text: String) {
    // The copied text is logged as a COPY_ID event under the "click" key before it reaches the
    // clipboard.
    TractEventObject.tractEventMap(EventType.COPY_ID.value, mapOf(
        "click" to text
    ))
    val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    // The label "ru" only describes the clip; pasting uses the text alone.
    clipboardManager.setPrimaryClip(ClipData.newPlainText("ru", text))
    toastContent(this, "复制成功")
  }

  override fun onCreated(savedInstanceState: Bundle?) {
    initToolbar(0, "设置")
    setViewClickListener(
        binding.itemLayout2,
        binding.itemLayout1,
        binding.itemLayout3,
        binding.itemLayout4,
        binding.itemLayout5
    )
    // Fixed text that is not read from the package info.
    binding.cacheText.text = "1.0.6"
    // This is the value that a tap on itemLayout5 copies.
    binding.versionText.text = BiDevice.getAndroidId(this@SettingActivity)
  }
}
