/*
 * Tests that returning to the foreground starts BackgroundSplashActivity. The startup provider is
 * set up by hand. A plain FragmentActivity is then taken through pause/stop and start/resume, so
 * the process lifecycle sees a background followed by a foreground. The started intent is checked,
 * and the splash is built from it and run for TPSplash.SHOW_MILLIS of looper time.
 */
package com.tortelix.jibu.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.tradplus.ads.open.splash.TPSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The app's return to the foreground shows the splash ad, which ends its screen when it closes. */
@RunWith(RobolectricTestRunner::class)
class BackgroundSplashActivityTest {
    @Test
    fun aReturnToTheForegroundShowsTheSplashUntilItsAdCloses() {
        // Android creates the manifest's providers at start; the startup provider starts
        // ProcessLifecycleOwner. Robolectric leaves providers to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.tortelix.jibu.androidx-startup")
        // The return is detected at process level, so the splash is started from the application
        // context. Its intent is therefore queued on the application's shadow, and Android
        // requires FLAG_ACTIVITY_NEW_TASK for such a start.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // 1 s of looper clock lets the first start's lifecycle events settle. That first start
        // must not count as a return.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull("the first start opens no splash", app.nextStartedActivity)

        // The app goes to the background, then comes back.
        screen.pause().stop()
        // ProcessLifecycleOwner dispatches its stop only after a short delay, so the looper is run
        // 1 s for the process to register as backgrounded before it comes back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.start().resume()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        val intent = app.nextStartedActivity
        assertNotNull("the return opens the background splash", intent)
        assertEquals(BackgroundSplashActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val splash = Robolectric.buildActivity(BackgroundSplashActivity::class.java, intent).setup().get()
        // After 1 s the ad is still showing, so the splash must not be finishing yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse("the splash stays while its ad shows", splash.isFinishing)
        // Running SHOW_MILLIS more of looper clock takes the ad past its display time, after which
        // its close must finish the splash.
        ShadowLooper.idleMainLooper(TPSplash.SHOW_MILLIS, TimeUnit.MILLISECONDS)
        assertTrue("the splash ends when its ad closes", splash.isFinishing)
    }
}
