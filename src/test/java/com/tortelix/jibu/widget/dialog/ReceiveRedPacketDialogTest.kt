/*
 * Opens ReceiveRedPacketDialog with a listener and taps the packet to open it, then waits for the
 * received page. It then taps the button for the double, checks the doubled page and reads the
 * listener result. The rewarded-video service is shared by the whole app. So setUp, tearDown and
 * the gap between the two taps each advance the looper 9 s and sleep 1.6 s, keeping the second
 * play from being dropped.
 */
package com.tortelix.jibu.widget.dialog

import com.tortelix.jibu.waitFor
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quanefen.did.FAdsRewardedVideo
import com.tortelix.jibu.Screens
import com.tortelix.jibu.databinding.ReceiveRedPacketBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import prefs.AppPrefs
import server.PointsServer
import java.util.concurrent.TimeUnit

/** The cash red packet as the home tab opens it: opened by a video, then doubled by another. */
@RunWith(RobolectricTestRunner::class)
class ReceiveRedPacketDialogTest {
    private lateinit var server: PointsServer

    @Before
    fun setUp() {
        server = PointsServer.startForApp()
        // Login and init come before any dialog exists, so the first tap can play a video.
        AppPrefs.saveLoginId("oTestUser_0123456789abcdefgh")
        FAdsRewardedVideo.init(listOf("reward_unit"))
        // The video service is one for the app: let an earlier play's cooldown and throttle run out.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
        Thread.sleep(1600)
    }

    @After
    fun tearDown() {
        server.stop()
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
    }


    @Test
    fun aRedPacketIsOpenedAndDoubled() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Stays null until onResult is called.
        var result: Pair<Boolean, Int>? = null
        val dialog = ReceiveRedPacketDialog().apply {
            setArgs(null, object : ReceiveRedPacketDialog.RedPacketReceiveListener {
                override fun onResult(canClose: Boolean, resultType: Int) {
                    result = canClose to resultType
                }
            })
        }
        dialog.show(activity.supportFragmentManager, "pop_red_packet")
        // Idling lets the dialog create its view before it is bound.
        ShadowLooper.idleMainLooper()
        val binding = ReceiveRedPacketBinding.bind(dialog.requireView())

        binding.packetBinding.mainContent.performClick()
        // The received page counts as ready once it is visible and its points text is filled.
        waitFor("the opened packet") { binding.receiveBinding.root.visibility == View.VISIBLE && binding.receiveBinding.pointsText.text.isNotEmpty() }
        // Kept to compare with the doubled page.
        val opened = binding.receiveBinding.doublePointsText.text.toString()

        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
        Thread.sleep(1600)
        binding.receiveBinding.btnGet.performClick()
        // The button text changes to "开心收下" on the doubled page.
        waitFor("the doubled page") { binding.receiveBinding.btnGet.text.toString() == "开心收下" }
        Screens.show(dialog.requireDialog().ownerActivity ?: activity, "RedPacketDoubled")
        // The doubled page shows the red packets the doubling added, as many as were opened.
        assertEquals(opened, binding.receiveBinding.doublePointsText.text.toString())

        binding.receiveBinding.btnGet.performClick()
        ShadowLooper.idleMainLooper()
        // The last tap must report canClose true and resultType 1 to the listener.
        assertEquals(true to 1, result)
    }
}
