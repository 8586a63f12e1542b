/*
 * Hosts BonusFragment in a plain AppCompatActivity and checks the sign-in strip and the bubble
 * pops against PointsServer. openTab starts the server before the fragment is added, so the tab's
 * first requests reach it. dividendAtServer reads nowBonusCash directly from the server, so a
 * change is seen whatever the tab draws. The take-all step logs a user in and inits the
 * rewarded-video service first, because it goes through that service.
 */
package com.tortelix.jibu.ui.fragment

import com.tortelix.jibu.waitFor
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.galmera.clibrary.net.model.response.BonusShowResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.quanefen.did.FAdsRewardedVideo
import com.tortelix.jibu.databinding.FragmentBonusBinding
import com.tortelix.jibu.widget.dialog.SignInDouebleDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import prefs.AppPrefs
import server.PointsServer
import java.util.concurrent.TimeUnit

/** The dividend tab, hosted in an activity as MainActivity's pager hosts it, against the points server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BonusFragmentTest {
    private lateinit var server: PointsServer
    private lateinit var activity: AppCompatActivity
    private lateinit var tab: FragmentBonusBinding

    @Before
    fun openTab() {
        server = PointsServer.startForApp()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BonusFragment()
        // commitNow runs the add at once, so requireView() already has a view to bind.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        tab = FragmentBonusBinding.bind(fragment.requireView())
    }

    @After
    fun tearDown() {
        server.stop()
        // Clears the login id so the next test starts logged out.
        AppPrefs.saveLoginId(null)
        // Let the video service's 8-second cooldown run out for the next test.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
    }


    /**
     * Blocks on showBonus and returns nowBonusCash; shown!! fails the test if the error callback
     * ran instead.
     */
    private fun dividendAtServer(): Int = runBlocking {
        var shown: BonusShowResponse? = null
        ApiRequestService.INSTANCES.cashConnector.showBonus({ shown = it }, { })
        shown!!.nowBonusCash
    }

    @Test
    fun signingInMarksTodayAndOffersTheDouble() {
        // The action button gets its listener only once the sign data arrives, so the click waits
        // for that.
        waitFor("the sign strip") { tab.actionButton.hasOnClickListeners() }
        tab.actionButton.performClick()
        waitFor("the double offer") { activity.supportFragmentManager.findFragmentByTag("signinDoubleDialog") is SignInDouebleDialog }
        // The seven day labels. After signing, at least one of them starts with "+".
        val tips = listOf(tab.bonusText1, tab.bonusText2, tab.bonusText3, tab.bonusText4, tab.bonusText5, tab.bonusText6, tab.bonusText7)
        waitFor("today marked") { tips.any { it.text.startsWith("+") } }
    }

    @Test
    fun takingOneBubbleAndTakingAllRaiseTheDividend() {
        waitFor("the bubbles") { tab.goldPopOne.visibility == View.VISIBLE }
        val start = dividendAtServer()
        tab.goldPopOne.performClick()
        // Polls the server, not the view, so the check passes only once the take has reached it.
        waitFor("one bubble taken") { dividendAtServer() > start }
        val afterOne = dividendAtServer()

        AppPrefs.saveLoginId("oTestUser_0123456789abcdefgh")
        FAdsRewardedVideo.init(listOf("reward_unit"))
        // Waits past the 1.5 s window so this play is not dropped.
        Thread.sleep(1600) // the video service drops a play within 1.5 s of the last
        tab.bonusText18.performClick()
        waitFor("all taken") { dividendAtServer() > afterOne }
        // The dividend label must end with "元" after take-all.
        assertTrue(tab.bonusText17.text.endsWith("元"))
        // An empty pullBonusPop list shows every bubble was taken. left starts at -1, so an error
        // callback fails the check.
        assertEquals(0, runBlocking {
            var left = -1
            ApiRequestService.INSTANCES.cashConnector.pullBonusPop({ left = it.size }, { })
            left
        })
    }
}
