package com.tortelix.jibu.ui

import android.view.ViewGroup
import com.tortelix.jibu.databinding.ActivitySplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun showsTheVersionThenOpensTheTabHost() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = ActivitySplashBinding.bind(content)
        assertEquals("v1.0.6", binding.versionText.text.toString())
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        ShadowLooper.idleMainLooper(SplashActivity.LOADING_MILLIS + 100, TimeUnit.MILLISECONDS)
        assertEquals(100, binding.progressBar.progress)
        assertEquals("com.tortelix.jibu.ui.MainActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
