/*
 * Fills the screen with a transparent FrameLayout, shows a progress dialog, and hands the
 * container to FAdsSplash.show with a listener. The dialog closes once the splash ad shows, closes
 * or fails. The activity finishes only on close or failure, so it stays alive while the ad is
 * pending or on screen.
 */
package com.tortelix.jibu.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.quanefen.did.FAdsSplash
import com.quanefen.did.FAdsSplashListenerExtend
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.utils.ktxGetColor

class BackgroundSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val splashContainer = FrameLayout(this)
        splashContainer.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        splashContainer.setBackgroundColor(ktxGetColor(this, android.R.color.transparent))
        setContentView(splashContainer)

        val loadingDialog = getShowSimpleDialogProgress()
        loadingDialog.show()
        val controller = FAdsSplash()
        val appId = "YOUR_SPLASH_AD_ID"
        controller.show(this, appId, splashContainer, object :FAdsSplashListenerExtend() {
            override fun onSplashAdClosed() {
                loadingDialog.dismiss()
                finish()
            }

            override fun onSplashAdFailed(errId: String) {
                loadingDialog.dismiss()
                finish()
            }

            // Once the ad is visible only the dialog goes, and the activity waits for
            // onSplashAdClosed before it finishes.
            override fun onSplashAdShowed() {
                loadingDialog.dismiss()
                super.onSplashAdShowed()
            }




        })
    }


}
