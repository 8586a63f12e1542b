/*
 * Shows ExtractListDialog twice. The first time there are no payouts, and the dialog toasts "暂无记录"
 * and closes itself. The second time a new-user reward is taken and withdrawn through the API
 * first, and the dialog lists exactly one row. Rows are read after a forced measure and layout,
 * because RecyclerView creates no children until laid out.
 */
package com.tortelix.jibu.widget.dialog

import com.tortelix.jibu.waitFor
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.tortelix.jibu.Screens
import com.tortelix.jibu.databinding.ExtractListDialogBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.PointsServer

/** The wallet's payout records (its "提现记录" button opens them), against the points server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ExtractListDialogTest {
    private lateinit var server: PointsServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        server = PointsServer.startForApp()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()


    @Test
    fun payoutRecordsListWhatWasWithdrawn() {
        val empty = ExtractListDialog()
        empty.show(activity.supportFragmentManager, "records")
        waitFor("the empty answer") { ShadowToast.getTextOfLatestToast() == "暂无记录" }
        // A null dialog shows the fragment dismissed itself after the empty answer.
        waitFor("the empty list to close") { empty.dialog == null }

        val api = ApiRequestService.INSTANCES
        runBlocking {
            // checkNewUserReward supplies the task id that takeNewUserReward needs, so the two
            // calls must run in this order before withdrawRed.
            var taskId = 0L
            api.evenlopeConnector.checkNewUserReward({ taskId = it.taskId }, { })
            api.evenlopeConnector.takeNewUserReward(taskId, { }, { })
            // Withdraws to an openId of "o" plus 27 letters.
            api.cashConnector.withdrawRed("o" + "A".repeat(27), { }, { })
        }
        val records = ExtractListDialog()
        records.show(activity.supportFragmentManager, "records")
        // Idling lets the dialog create its view before requireView() is called.
        shadowOf(Looper.getMainLooper()).idle()
        val list = ExtractListDialogBinding.bind(records.requireView()).list
        waitFor("the records") { (list.adapter?.itemCount ?: 0) > 0 }
        // Exact 1080x1920 specs make the list create its row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Each laid-out row is turned into the list of texts it shows.
        val rows = (0 until list.childCount).map { Screens.texts(list.getChildAt(it)) }
        assertEquals(1, rows.size)
        // The row must contain both "红包提现" and "+0.3元", and the row texts are the failure message.
        assertTrue(rows.toString(), rows[0].containsAll(listOf("红包提现", "+0.3元")))
    }
}
