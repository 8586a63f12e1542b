/*
 * Runs ApiRequestService's connectors end to end against a PointsServer that each test starts
 * first and stops last, so every test meets a fresh set of per-device accounts. Each connector
 * call runs inside runBlocking. Results from its success or failure lambdas are copied into local
 * variables and asserted on, which assumes those lambdas have run by the time the call returns.
 * The last two tests check other paths: a view model's error state when the server is down, and
 * the request-body encryption.
 */
package app.points

import com.galmera.clibrary.net.interceptor.EncryptJsonInterceptor
import com.galmera.clibrary.net.model.ApiRequestBody
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.model.response.SignListResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.net.okcore.ServerHost
import com.tortelix.jibu.model.viewmodel.MainFragmentViewModel
import crypto.getCoreKey
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reward.state.PointsViewState
import server.PointsServer

/** The connectors of ApiRequestService against the points server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConnectorsTest {
    private lateinit var server: PointsServer
    private val api = ApiRequestService.INSTANCES

    @Before
    fun startServer() {
        // startForApp binds a free loopback port and sets ServerHost.PROPERTY to the server's base
        // URL.
        server = PointsServer.startForApp()
    }

    @After
    fun stopServer() = server.stop()

    private fun preview(): PointsPrivewResponse = runBlocking {
        var result: PointsPrivewResponse? = null
        // The failure lambda is empty, so if the call fails, result stays null and the !! below
        // throws.
        api.goldsConnector.fetchCashPreview({ result = it }, { })
        result!!
    }

    @Test
    fun signInIsAcceptedOnceADay() = runBlocking {
        var list: SignListResponse? = null
        api.signConnector.fetchCheckinInfo(onSuccess = { list = it })
        val task = list!!.pointsInfo
        var points = 0
        var refused: String? = null
        // A fresh account has no check-in yet, so the task from the info call is the one the
        // server accepts.
        api.signConnector.checkin(task.id, { points = it.points }, { refused = it })
        assertEquals(task.point, points)
        assertNull(refused)
        // The same task on the same day must be refused and reported through the failure lambda.
        api.signConnector.checkin(task.id, { }, { refused = it })
        assertNotNull(refused)
        api.signConnector.fetchCheckinInfo(onSuccess = { list = it })
        assertTrue(list!!.todayCheckedIn)
        // The account starts at zero points, so the total must equal the check-in reward alone.
        assertEquals(task.point, preview().totalPoints)
    }

    @Test
    fun takingABubbleRaisesThePreviewsPoints() = runBlocking {
        var bubbles: List<BubbleListPopResponse> = emptyList()
        api.bubbleConnector.loadBubbleList({ bubbles = it }, { })
        // On a fresh account no bubble has been taken, so a points bubble with no countdown
        // exists.
        val bubble = bubbles.first { it.bubbleType == "POINTS" && it.remainTime == 0 }
        val before = preview().totalPoints
        api.bubbleConnector.takeBubble(bubble.taskId, 30, "pangle", "req-1", false, false, { }, { })
        // For a 100-point bubble on a fresh account, this is 0 + 100 = 100.
        assertEquals(before + bubble.points, preview().totalPoints)
        api.bubbleConnector.loadBubbleList({ bubbles = it }, { })
        // Taking a bubble starts its countdown, so its remaining time is now above zero.
        assertTrue(bubbles.first { it.taskId == bubble.taskId }.remainTime > 0)
    }

    @Test
    fun aWithdrawalBelowTheMinimumIsRefused() = runBlocking {
        var code = 0
        var paid: String? = null
        // A fresh account has no balance, so the server refuses with code 40002 and paid stays
        // null.
        api.cashConnector.withdrawByWechat(1L, { paid = it }, { c, _ -> code = c })
        assertNull(paid)
        assertEquals(40002, code)
    }

    @Test
    fun serverDownPostsTheErrorAndTheFlowEnds() = runBlocking {
        // With the server stopped, the view model's request cannot connect.
        server.stop()
        val viewModel = MainFragmentViewModel()
        viewModel.loadPoints()
        // single() also checks that exactly one event was posted.
        val state = viewModel.events.value!!.single() as PointsViewState.MainFragmentViewState
        assertTrue(state.errorMsg.isNotEmpty())
    }

    /** Equal bodies never go out equal, and a request with no body passes the encryption as it is. */
    @Test
    fun theGatewayEncryptsEachBodyAfreshAndPassesABodilessRequest() {
        val body = ApiRequestBody("points.checkin.info")
        // Each call draws a new random IV, so the same body gives two different strings.
        assertNotEquals(body.toEncryptString(getCoreKey()), body.toEncryptString(getCoreKey()))
        val client = OkHttpClient.Builder().addInterceptor(EncryptJsonInterceptor()).build()
        client.newCall(Request.Builder().url(ServerHost.apiUrl()).build()).execute().use {
            // The response carries the request as sent, so this checks that the interceptor kept
            // GET.
            assertEquals("GET", it.request.method)
        }
    }
}
