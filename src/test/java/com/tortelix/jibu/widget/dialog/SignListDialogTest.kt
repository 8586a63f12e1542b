package com.tortelix.jibu.widget.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortelix.jibu.ui.MainActivity
import com.tortelix.jibu.ui.fragment.MainFragment
import com.renritra.iidentifier.ui.StartedApp
import com.tortelix.jibu.R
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

    /** The task list's row that shows [title], as a user taps it. */
    private fun taskRow(root: View, title: String): View {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == title -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row = find(root)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    @Test
    fun signingInFromTheTaskListMarksToday() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val home = activity.supportFragmentManager.fragments.first { it is MainFragment }.requireView()
        taskRow(home, "签到最高得88元现金").performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("signlistDialog") as SignListDialog
        val binding = SignDialogBinding.bind(dialog.requireView())
        waitFor("the sign-in list") { binding.imgSign1.drawable != null }
        assertEquals(0, completedDays(binding))

        binding.btnSign.performClick()
        waitFor("today marked") { completedDays(binding) == 1 }
        assertEquals(R.drawable.gray_gradient_btn_13, shadowOf(binding.btnSign.background).createdFromResId)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("signinDoubleDialog") != null)
    }
}
