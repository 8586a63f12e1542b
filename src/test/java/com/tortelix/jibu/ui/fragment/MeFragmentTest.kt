/*
 * Checks in once on PointsServer and reads the check-in info and the points straight from the API.
 * It then adds MeFragment and waits until the header shows the same points and the matching
 * sign-in day text. Screens.show runs only after both waits pass.
 */
package com.tortelix.jibu.ui.fragment

import com.tortelix.jibu.waitFor
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.galmera.clibrary.net.model.response.SignListResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.tortelix.jibu.Screens
import com.tortelix.jibu.databinding.MeHeaderBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.PointsServer

/** The Me tab shows the user's points and sign-in days from the points server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MeFragmentTest {
    /**
     * Created in setUp and stopped in tearDown.
     */
    private lateinit var server: PointsServer

    @Before
    fun setUp() {
        server = PointsServer.startForApp()
    }

    @After
    fun tearDown() = server.stop()


    @Test
    fun meTabShowsPointsAndSignInDays() {
        val api = ApiRequestService.INSTANCES
        var list: SignListResponse? = null
        runBlocking {
            // The first fetch supplies the id to check in with; the second reads the state after
            // the check-in. Their order inside runBlocking matters.
            api.signConnector.fetchCheckinInfo(onSuccess = { list = it })
            api.signConnector.checkin(list!!.pointsInfo.id, { }, { })
            api.signConnector.fetchCheckinInfo(onSuccess = { list = it })
        }
        var points = 0
        // Points are read after the check-in, and the header must show this exact number.
        runBlocking { api.goldsConnector.fetchCashPreview({ points = it.totalPoints }, { }) }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = MeHeaderBinding.bind(fragment.requireView())
        waitFor("the points") { binding.coinTextView.text.toString() == points.toString() }
        waitFor("the sign-in days") {
            // The day count is checkinDaysTotal / 2 with integer division, so 3 becomes 1 and 4
            // becomes 2.
            binding.todayTextView.text.toString() == "已签到${list!!.checkinDaysTotal / 2}天"
        }
        assertEquals(points.toString(), binding.coinTextView.text.toString())
        Screens.show(activity, "MeTab")
    }
}
