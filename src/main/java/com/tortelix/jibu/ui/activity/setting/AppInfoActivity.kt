/*
 * Displays a diagnostic text block listing the Android ID, the stored app configs, the tracking
 * value from AppPrefs and the CHANNEL meta value, each separated by a blank line.
 */
package com.tortelix.jibu.ui.activity.setting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renritra.iidentifier.utils.BiDevice
import com.tortelix.jibu.databinding.ActivityAppinfoBinding
import prefs.AppPrefs

class AppInfoActivity : AppCompatActivity() {
  /**
   * The binding is inflated on first access, which happens in onCreate when setContentView needs
   * its root.
   */
  private val bindingLazy = lazy { ActivityAppinfoBinding.inflate(layoutInflater) }
  private val binding by bindingLazy

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    binding.versionText.text = "androidId=${AppPrefs.getAndroidId()}" +
        "\n\n应用内配置=${AppPrefs.getAppConfigs()}" +
        "\n\ntracked=${AppPrefs.getTrack()}" +
        "\n\nchannel=${BiDevice.getMetaValue(this, "CHANNEL")}" +
        "\n\n"
  }
}
