/*
 * Walks the app's real start path under Robolectric. It first supplies what Android would, a
 * device id and the androidx startup provider. It then builds the launcher activity named in the
 * manifest, and keeps building whichever activity the current one starts, drawing and printing
 * each through Screens.show. The walk ends when nothing is started, when the next class cannot be
 * loaded, or when MAX_SCREENS is reached. A PointsServer is started once in @BeforeClass, and at
 * the end the number of init calls it received is printed.
 */
package com.tortelix.jibu

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.startup.InitializationProvider
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import server.PointsServer
import java.util.concurrent.TimeUnit

/**
 * The program's start, as Android does it: the manifest's application, then the launcher activity,
 * then each screen that the app opens by itself. Prints every screen reached and draws it to a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // A phone has an Android id; Robolectric's device has none until it is given one.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f2c8e1a9b3d7c40")
        // Android creates the manifest's providers at start; this one starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.tortelix.jibu.androidx-startup")
        // Robolectric creates the application class named in the manifest, so this prints which
        // one actually ran.
        println("application: ${context.javaClass.name}")
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertNotNull("the manifest names a launcher", launcher)
        var intent: Intent? = launcher
        var screens = 0
        // MAX_SCREENS bounds the walk, so two screens that start each other cannot loop forever.
        while (intent != null && screens < MAX_SCREENS) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            // setup runs create, start, resume and visible, so the window exists when it is drawn.
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // 200 ms of looper clock lets posted layout and first callbacks run before the picture
            // is taken.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Screens.show(activity)
            screens++
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
            // The splash waits for the server's answer to its login, which takes real time.
            val end = System.currentTimeMillis() + 5000
            // peek leaves the intent queued. Each round advances the looper 100 ms and sleeps 10
            // ms of real time, for up to 5 s of real time.
            while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(10)
            }
            // nextStartedActivity removes the intent from the queue. A null here ends the loop.
            intent = shadowOf(activity).nextStartedActivity
            // A class that cannot be loaded becomes a printed note and ends the walk, instead of
            // failing the test.
            if (intent != null && runCatching { Class.forName(intent.component!!.className) }.isFailure) {
                println("next screen ${intent.component!!.className} is not in the build yet")
                intent = null
            }
        }
        println("server: app.init received ${server.inits.get()} time(s)")
    }

    companion object {
        /**
         * Upper bound on how many screens one run builds.
         */
        const val MAX_SCREENS = 4

        /** The points server stand-in, started before the application boots; the host setting points at it. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // JUnit runs @BeforeClass once, before the test method, so the server is already
            // listening when the application is created.
            server = PointsServer.startForApp()
        }

        /**
         * Assigned only in startServer and read at the end of start.
         */
        private lateinit var server: PointsServer
    }
}
