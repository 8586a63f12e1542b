package com.tortelix.jibu.widget.dialog

import androidx.appcompat.app.AppCompatActivity
import com.renritra.iidentifier.ui.StartedApp
import com.tortelix.jibu.R
import com.tortelix.jibu.Screens
import com.tortelix.jibu.databinding.SignDialogBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.PointsServer
import java.util.concurrent.TimeUnit

/** The sign-in list as the home tab's task row opens it: signing in marks today. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedApp::class)
class SignListDialogTest {
    private lateinit var server: PointsServer

    @Before
    fun setUp() {
        server = PointsServer.startForApp()
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun completedDays(binding: SignDialogBinding) = listOf(
        binding.imgSign1, binding.imgSign2, binding.imgSign3, binding.imgSign4,
        binding.imgSign5, binding.imgSign6, binding.imgSign7
    ).count { shadowOf(it.drawable).createdFromResId == R.mipmap.sign_completed }

    @Test
    fun signingInFromTheListMarksToday() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = SignListDialog()
        dialog.show(activity.supportFragmentManager, "signlistDialog")
        ShadowLooper.idleMainLooper()
        val binding = SignDialogBinding.bind(dialog.requireView())
        waitFor("the sign-in list") { binding.imgSign1.drawable != null }
        assertEquals(0, completedDays(binding))

        binding.btnSign.performClick()
        waitFor("today marked") { completedDays(binding) == 1 }
        assertEquals(R.drawable.gray_gradient_btn_13, shadowOf(binding.btnSign.background).createdFromResId)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("signinDoubleDialog") != null)
        Screens.show(activity, "SignList")
    }
}
